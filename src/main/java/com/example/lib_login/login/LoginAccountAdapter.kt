/*
 * Binds each AccountBean row of the login account list, showing its account text in a single
 * TextView.
 */
package com.example.lib_login.login

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_framework.model.AccountBean
import com.example.lib_login.R

class LoginAccountAdapter(data: MutableList<AccountBean>) :
    BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.adapter_login_type, data) {
    override fun convert(holder: BaseViewHolder, item: AccountBean) {
        val tvType = holder.getView<TextView>(R.id.tv_type)

        tvType.text = item.account

        // Rows with sel true use color_038 and all other rows use color_020, so the chosen account
        // stands out.
        tvType.setTextColor(context.getColor(if (item.sel) R.color.color_038 else R.color.color_020))
    }
}
