/*
 * Builds the fixed side-drawer entries, each pairing a localized label with an icon, in two
 * variants that differ only in the icon set. getNightData uses the default icons and getWhiteData
 * uses the resources whose names end in _white. Each call creates a new mutable list, so changes a
 * caller makes to it do not reach later calls.
 */
package com.example.lib_main.data

import android.content.Context

import com.example.lib_framework.model.DrawerItemBean
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R

object DrawerDataProvide {

    /**
     * Labels are resolved through the passed context, while icons are loaded by
     * UiUtil.getResDrawable without it. The seven entries appear in the same order as in
     * getWhiteData, so both lists carry the same label at each index.
     */
    fun getNightData(context: Context): MutableList<DrawerItemBean> {
        val list = mutableListOf<DrawerItemBean>()
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_settings),
                UiUtil.getResDrawable(R.mipmap.icon_setting)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_optional_contract_management),
                UiUtil.getResDrawable(R.mipmap.icon_zxhy)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_about),
                UiUtil.getResDrawable(R.mipmap.icon_about)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_customer_service),
                UiUtil.getResDrawable(R.mipmap.icon_kf)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_clear_cache),
                UiUtil.getResDrawable(R.mipmap.icon_clean)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_change_password),
                UiUtil.getResDrawable(R.mipmap.icon_password)
            )
        )
        // Log out is added last in both methods, so it sits at index 6 in either list.
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_log_out),
                UiUtil.getResDrawable(R.mipmap.icon_quit)
            )
        )

        return list
    }

    /**
     * Mirrors getNightData entry for entry, with the same labels in the same order; only the
     * drawables switch to the _white variants. Any entry added or reordered here must be matched
     * there to keep the two lists index-aligned.
     */
    fun getWhiteData(context: Context): MutableList<DrawerItemBean> {
        val list = mutableListOf<DrawerItemBean>()
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_settings),
                UiUtil.getResDrawable(R.mipmap.icon_setting_white)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_optional_contract_management),
                UiUtil.getResDrawable(R.mipmap.icon_zxhy_white)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_about),
                UiUtil.getResDrawable(R.mipmap.icon_about_white)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_customer_service),
                UiUtil.getResDrawable(R.mipmap.icon_kf_white)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_clear_cache),
                UiUtil.getResDrawable(R.mipmap.icon_clean_white)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_change_password),
                UiUtil.getResDrawable(R.mipmap.icon_password_white)
            )
        )
        list.add(
            DrawerItemBean(
                UiUtil.getResString(context, R.string.s_log_out),
                UiUtil.getResDrawable(R.mipmap.icon_quit_white)
            )
        )

        return list
    }

}
