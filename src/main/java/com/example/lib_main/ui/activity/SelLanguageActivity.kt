/*
 * Shows three languages in a list and marks the one whose type matches the saved value. Tapping an
 * entry applies that language through LanguageHelper, relaunches MainActivity in a cleared task
 * and finishes this screen. onPause writes the current languageType back under "languageType", and
 * the night and white mode hooks swap the background, back icon and title colour.
 */
package com.example.lib_main.ui.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseDataBindActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.LanguageType
import com.example.lib_framework.utils.LanguageHelper
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.LanguageSelAdapter
import com.example.lib_main.databinding.ActivitySelLanguageBinding
import com.example.lib_main.model.LanguageSelBean

/**
 * Every constructor parameter has a default, so a no-argument constructor exists for Android. An
 * instance created by the system therefore always uses activity_sel_language.
 */
class SelLanguageActivity(private val layoutRes:Int= R.layout.activity_sel_language) :
    BaseDataBindActivity<ActivitySelLanguageBinding>() {



    private val mAdapter: LanguageSelAdapter by lazy {
        LanguageSelAdapter()
    }


    /**
     * List order defines adapter positions: the click handler reads titleList[position], so
     * reordering entries changes which language a row applies.
     */
    private val titleList by lazy { listOf(
        LanguageSelBean(LanguageType.CHINESE),
        LanguageSelBean(LanguageType.CHINESE_TRADITIONAL),
        LanguageSelBean(LanguageType.ENGLISH)
    ) }

    /**
     * Holds CHINESE.type until initData replaces it with the stored value.
     */
    private var languageType=LanguageType.CHINESE.type


    override fun getLayoutRes(): Int = layoutRes


    override fun initView() {
        super.initView()
        initClick()
        initRv()
    }

    override fun initData() {
        super.initData()

        // Falls back to 1 when nothing is stored.
        languageType=SpUtils.getInt("languageType",1)
        // Only an entry whose type equals the stored value is marked selected. If none match, no
        // row is marked.
        titleList.forEach { it.isSel=it.languageType.type==languageType }
        mAdapter.setList(titleList)
    }

    private fun initRv() {
        bindingView.apply {
            rv.adapter=mAdapter
            rv.layoutManager=LinearLayoutManager(this@SelLanguageActivity,LinearLayoutManager.VERTICAL,false)
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rv.setHasFixedSize(true)
        }


        mAdapter.setOnItemClickListener{ _, _, position ->
            languageType=titleList[position].languageType.type
            // The new type is not persisted here; finish() later triggers onPause, which saves it.
            LanguageHelper.setAppLanguage(this@SelLanguageActivity, languageType)

            startActivity(Intent(this@SelLanguageActivity,MainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK removes every existing activity in the task,
                // so MainActivity starts fresh as the only one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }

    }

    private fun initClick() {
        bindingView.ivBack.onClick {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including the one caused by finish() after a selection, so the last
        // chosen type is what gets stored.
        SpUtils.put("languageType",languageType)
    }


    override fun initNightModeUI() {
        super.initNightModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_020)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_f2f2))
    }

    override fun initWhiteModeUI() {
        super.initWhiteModeUI()
        bindingView.clBg.setBackgroundResource(R.color.color_fbf)
        bindingView.ivBack.setImageResource(R.mipmap.icon_back_white)
        bindingView.tvTitle.setTextColor(UiUtil.getResColor(R.color.color_020))
    }


}
