/*
 * Lets the user choose a default price type for one of three order contexts and saves that choice
 * to preferences. initData reads a serialized SelPriceArg from the "arg" intent extra and wraps
 * each PriceType in a selectable bean. The arg's type picks both the screen title and the
 * preference key to read. The bean whose type matches the stored value is marked selected and
 * handed to the adapter. Row clicks move the selection and update defaultPriceType, and onPause
 * writes that value back under the same key chosen by argType.
 */
package com.example.lib_main.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.lib_common.utils.SpUtils
import com.example.lib_framework.base.BaseDataBindActivity
import com.example.lib_framework.ext.onClick
import com.example.lib_framework.helper.PriceType
import com.example.lib_framework.utils.UiUtil
import com.example.lib_main.R
import com.example.lib_main.adapter.PriceTypeSelAdapter
import com.example.lib_main.databinding.ActivitySelPriceBinding
import com.example.lib_main.model.PriceTypeSelBean
import com.example.lib_main.model.SelPriceArg

class SelPriceActivity(private val layoutRes: Int = R.layout.activity_sel_price) :
  BaseDataBindActivity<ActivitySelPriceBinding>() {
  override fun getLayoutRes() = layoutRes
  private var list: List<PriceType> = emptyList()
  /**
   * Falls back to the market price type; if argType is not 1, 2 or 3, this value is never replaced
   * from preferences and onPause never saves it.
   */
  private var defaultPriceType = PriceType.MARKET_PRICE.type
  private val titleSelList = mutableListOf<PriceTypeSelBean>()
  private var argType: Int = 1
  private val mAdapter: PriceTypeSelAdapter by lazy { PriceTypeSelAdapter() }

  override fun initView() {
    super.initView()
    initClick()
    initRv()
  }

  override fun initData() {
    super.initData()
    // The "arg" extra must be present and be a SelPriceArg, otherwise this cast throws.
    val argumentsBean = intentExtras.getSerializable("arg") as SelPriceArg
    list = argumentsBean.list
    argType = argumentsBean.type
    // Beans are appended in the same order as list, so an adapter position indexes both lists
    // alike, which the click handler relies on.
    list.forEach {
      titleSelList.add(PriceTypeSelBean(it))
    }
    when (argType) {
      1 -> {
        bindingView.tvTitle.text = UiUtil.getResString(this, R.string.s_backhand_price_setting)
        defaultPriceType = SpUtils.getInt("handBackDefaultPriceType", PriceType.MARKET_PRICE.type)
      }
      2 -> {
        bindingView.tvTitle.text = UiUtil.getResString(this, R.string.s_trade_price_setting)
        defaultPriceType = SpUtils.getInt("orderDefaultPriceType", PriceType.MARKET_PRICE.type)
      }
      3 -> {
        bindingView.tvTitle.text = UiUtil.getResString(this, R.string.s_condition_price_setting)
        defaultPriceType = SpUtils.getInt("conditionOrderDefaultPriceType", PriceType.MARKET_PRICE.type)
      }
    }

    // If the stored type matches no entry (for example stored 5 while the list holds types 1 and
    // 2), no row starts selected.
    titleSelList.forEach {
      it.isSel = it.priceType.type==defaultPriceType
    }
    mAdapter.setList(titleSelList)
  }

  private fun initRv() {
    val rv = bindingView.rv
    rv.adapter = mAdapter
    rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    rv.setHasFixedSize(true)
    mAdapter.setOnItemClickListener { _, _, position ->
      defaultPriceType = list[position].type
      titleSelList.forEachIndexed { index, sortBean ->
        sortBean.isSel = index == position
      }
      mAdapter.setList(titleSelList)
    }
  }

  private fun initClick() {
    bindingView.ivBack.onClick {
      finish()
    }
  }

  /**
   * Saving in onPause stores the last selection whenever the screen leaves the foreground,
   * including when ivBack finishes it.
   */
  override fun onPause() {
    super.onPause()
    when (argType) {
      1 -> {
        SpUtils.put("handBackDefaultPriceType", defaultPriceType)
      }
      2 -> {
        SpUtils.put("orderDefaultPriceType", defaultPriceType)
      }
      3 -> {
        SpUtils.put("conditionOrderDefaultPriceType", defaultPriceType)
      }
    }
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
