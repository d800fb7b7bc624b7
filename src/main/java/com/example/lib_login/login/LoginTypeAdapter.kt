/*
 * Binds each login type to one row, showing its type text in color_038 when sel is true and
 * color_020 otherwise.
 */
package com.example.lib_login.login

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_framework.model.LoginTypeBean
import com.example.lib_login.R

class LoginTypeAdapter(data: MutableList<LoginTypeBean>): BaseQuickAdapter<LoginTypeBean, BaseViewHolder>(R.layout.adapter_login_type,data) {
    override fun convert(holder: BaseViewHolder, item: LoginTypeBean) {
        holder.getView<TextView>(R.id.tv_type).let {
            it.text = item.type
            // The color is read only at bind time, so a sel change shows once the item is bound
            // again, as LoginPopup does through setNewInstance.
            it.setTextColor(context.getColor(if (item.sel)R.color.color_038 else R.color.color_020))
        }
    }

}
