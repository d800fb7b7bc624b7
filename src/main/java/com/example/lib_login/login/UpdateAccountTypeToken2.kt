package com.example.lib_login.login

import com.example.lib_framework.model.AccountBean
import com.google.gson.reflect.TypeToken

//登录时更新账户信息
class UpdateAccountTypeToken2 : TypeToken<List<AccountBean>>()
