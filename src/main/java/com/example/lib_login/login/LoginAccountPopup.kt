/*
 * Shows an attached popup that lists accounts in a vertical RecyclerView. setData swaps in the
 * list and refreshes the adapter. Tapping a row marks only that row as selected, reports its
 * position through the registered CallBack and then dismisses the popup.
 */
package com.example.lib_login.login

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_framework.model.AccountBean
import com.example.lib_login.R
import com.lxj.xpopup.core.AttachPopupView

/**
 * 账号选择
 */
class LoginAccountPopup(context: Context) : AttachPopupView(context) {

    private lateinit var rv: RecyclerView

    private var typeList: MutableList<AccountBean> = mutableListOf()

    private val adapter by lazy {
        LoginAccountAdapter(typeList)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_login_account_select

    fun setData(typeList: MutableList<AccountBean>) {
        this.typeList = typeList
        adapter.setList(typeList)
    }

    override fun onCreate() {
        super.onCreate()
        rv = findViewById(R.id.rv)!!

        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        rv.adapter = adapter

        // After this loop only the tapped entry has sel true; for example, tapping position 2
        // clears the flag on every other row.
        adapter.setOnItemClickListener { _, _, position ->
            typeList.forEachIndexed { index, sportsTypeBean ->
                sportsTypeBean.sel = position == index
            }

            adapter.setNewInstance(typeList)

            rv.adapter = adapter
            // Nothing is reported if setCallBack was never called.
            callBack?.onCallBack(position)

            dismiss()
        }
    }

    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    interface CallBack {
        fun onCallBack(position: Int)
    }

}
