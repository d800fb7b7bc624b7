/*
 * Shows an attached popup with the login types in a vertical list. setData replaces both the list
 * and the adapter's data. A tap marks only the tapped item as selected, reports its position
 * through CallBack, then closes the popup.
 */
package com.example.lib_login.login

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_framework.model.LoginTypeBean
import com.example.lib_login.R
import com.lxj.xpopup.core.AttachPopupView

class LoginPopup(context: Context) : AttachPopupView(context) {

    private lateinit var rv: RecyclerView
    /**
     * Built on first use with whatever typeList holds then, so a setData call before onCreate
     * creates it with that list.
     */
    private val adapter: LoginTypeAdapter by lazy { LoginTypeAdapter(typeList) }
    private var typeList: MutableList<LoginTypeBean> = mutableListOf()


    override fun getImplLayoutId(): Int {
        return R.layout.popup_login_select
    }

    fun setData(typeList: MutableList<LoginTypeBean>){
        this.typeList = typeList
        adapter.setList(typeList)
    }

    private var callBack : CallBack? = null

    override fun onCreate() {
        super.onCreate()
        rv = findViewById(R.id.rv)!!
        rv.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            typeList.forEachIndexed { index, item ->
                item.sel = index == position
            }
            adapter.setNewInstance(typeList)
            rv.adapter = adapter
            // The position goes out before dismiss, and with no callBack set the popup just
            // closes.
            callBack?.onCallBack(position)
            dismiss()


        }
    }

    fun setCallBack(callBack: CallBack?){
        this.callBack = callBack
    }

    // 定义一个回调接口
    interface CallBack {
        fun onCallBack(position : Int)
    }
}
