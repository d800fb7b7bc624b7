/*
 * Sets the global default header and footer factories of SmartRefreshLayout, which new layouts
 * call to build their classic header and footer.
 */
package com.java.ys_client.task

import com.example.task.Task
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class InitRefreshLayoutTask : Task() {

    override fun run() {
        // Before returning the header, the creator sets each layout's primary color to white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(android.R.color.white)//全局设置主题颜色
                ClassicsHeader(context)//指定为经典Header
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) } //指定为经典Footer
    }

    override fun needWait(): Boolean {
        return true
    }

}
