package com.example.lib_login.login

import com.example.lib_framework.model.AccountBean
import com.google.gson.reflect.TypeToken

//获取账户列表
class GetAccountListTypeToken : TypeToken<List<AccountBean>>()
