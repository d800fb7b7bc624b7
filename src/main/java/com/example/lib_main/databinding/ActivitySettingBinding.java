/*
 * Holds typed handles to the views of the settings layout and one bindable ViewModelSetting, plus
 * static factories that produce an instance for that layout. Callers either inflate
 * R.layout.activity_setting or bind a view already inflated from it; both routes go through
 * ViewDataBinding with that fixed layout id, and the resulting binding receives every view through
 * the protected constructor. Storing a model is left to the subclass through setViewModel, while
 * getViewModel only reads the shared mViewModel field. Every non-deprecated factory falls back to
 * DataBindingUtil's default component, so callers normally never pass one.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;
import com.example.lib_main.view_model.ViewModelSetting;
import com.suke.widget.SwitchButton;

/**
 * Abstract because setViewModel has no body here; an instance always comes from the factories
 * below, never from direct construction.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Root container of the layout. Subclasses pass the views to the constructor by position, so the
   * constructor's parameter order is a contract with them and must not be reshuffled on its own.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ImageView handles are listed alphabetically, matching the constructor parameters; when a
   * view is added or removed, the field, the parameter and the assignment must all change
   * together.
   */
  @NonNull
  public final ImageView ivChartIndicator;

  @NonNull
  public final ImageView ivChartIndicatorArrow;

  @NonNull
  public final ImageView ivChartPeriod;

  @NonNull
  public final ImageView ivChartPeriodArrow;

  @NonNull
  public final ImageView ivConditionPrice;

  @NonNull
  public final ImageView ivConditionPriceBack;

  @NonNull
  public final ImageView ivHandBackPrice;

  @NonNull
  public final ImageView ivHandBackPriceBack;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLanguageBack;

  @NonNull
  public final ImageView ivMainContract;

  @NonNull
  public final ImageView ivPositionBtnNum;

  @NonNull
  public final ImageView ivRemainingTime;

  @NonNull
  public final ImageView ivShowChartTime;

  @NonNull
  public final ImageView ivShowLine;

  @NonNull
  public final ImageView ivShowLineArrow;

  @NonNull
  public final ImageView ivSupPrice;

  @NonNull
  public final ImageView ivSupPriceBack;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivTimeLineDay;

  @NonNull
  public final ImageView ivTimeLineDayArrow;

  @NonNull
  public final ImageView ivTradeHint;

  @NonNull
  public final ImageView ivTradeNum;

  @NonNull
  public final ImageView ivTradeNumBack;

  @NonNull
  public final ImageView ivTradePrice;

  @NonNull
  public final ImageView ivTradePriceBack;

  @NonNull
  public final ImageView ivUpAndDown;

  @NonNull
  public final ImageView ivUpAndDownBack;

  @NonNull
  public final ImageView ivUpAndDownPrice;

  @NonNull
  public final ImageView ivUpAndDownPriceBack;

  /**
   * Row containers for the settings entries; this class only exposes them and attaches no
   * listeners.
   */
  @NonNull
  public final RelativeLayout rlChartIndicator;

  @NonNull
  public final RelativeLayout rlChartPeriod;

  @NonNull
  public final RelativeLayout rlConditionPrice;

  @NonNull
  public final RelativeLayout rlHandBackPrice;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlMainContract;

  @NonNull
  public final RelativeLayout rlRemainingTime;

  @NonNull
  public final RelativeLayout rlShowLine;

  @NonNull
  public final RelativeLayout rlSupPrice;

  @NonNull
  public final RelativeLayout rlTimeLineDay;

  @NonNull
  public final RelativeLayout rlTradeHint;

  @NonNull
  public final RelativeLayout rlTradeNum;

  @NonNull
  public final RelativeLayout rlTradePrice;

  @NonNull
  public final RelativeLayout rlUpAndDown;

  @NonNull
  public final RelativeLayout rlUpAndDownPrice;

  /**
   * Toggle widgets from the com.suke.widget library; this class neither reads nor sets their
   * checked state, so any wiring between them and the view model sits outside this abstract type.
   */
  @NonNull
  public final SwitchButton swMainContract;

  @NonNull
  public final SwitchButton swPositionBtnNum;

  @NonNull
  public final SwitchButton swRemainingTime;

  @NonNull
  public final SwitchButton swShowChartTime;

  @NonNull
  public final SwitchButton swTradeHint;

  /**
   * Label and value text views; nothing in this class writes to them, so their text comes from the
   * layout or from code that uses these handles.
   */
  @NonNull
  public final TextView tvBlackMode;

  @NonNull
  public final TextView tvChartIndicator;

  @NonNull
  public final TextView tvChartPeriod;

  @NonNull
  public final TextView tvConditionPrice;

  @NonNull
  public final TextView tvConditionPriceHint;

  @NonNull
  public final TextView tvHandBackPrice;

  @NonNull
  public final TextView tvHandBackPriceHint;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageType;

  @NonNull
  public final TextView tvMainContract;

  @NonNull
  public final TextView tvPositionBtnNum;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvShowChartTime;

  @NonNull
  public final TextView tvShowLine;

  @NonNull
  public final TextView tvSupPriceHint;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTimeLineDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeHint;

  @NonNull
  public final TextView tvTradeNumHint;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradePriceHint;

  @NonNull
  public final TextView tvUpAndDown;

  @NonNull
  public final TextView tvUpAndDownPriceHint;

  @NonNull
  public final TextView tvUpAndDownType;

  @NonNull
  public final TextView tvWhiteMode;

  /**
   * Dividers typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected ViewModelSetting mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView ivBack, ImageView ivChartIndicator,
      ImageView ivChartIndicatorArrow, ImageView ivChartPeriod, ImageView ivChartPeriodArrow,
      ImageView ivConditionPrice, ImageView ivConditionPriceBack, ImageView ivHandBackPrice,
      ImageView ivHandBackPriceBack, ImageView ivLanguage, ImageView ivLanguageBack,
      ImageView ivMainContract, ImageView ivPositionBtnNum, ImageView ivRemainingTime,
      ImageView ivShowChartTime, ImageView ivShowLine, ImageView ivShowLineArrow,
      ImageView ivSupPrice, ImageView ivSupPriceBack, ImageView ivTheme, ImageView ivTimeLineDay,
      ImageView ivTimeLineDayArrow, ImageView ivTradeHint, ImageView ivTradeNum,
      ImageView ivTradeNumBack, ImageView ivTradePrice, ImageView ivTradePriceBack,
      ImageView ivUpAndDown, ImageView ivUpAndDownBack, ImageView ivUpAndDownPrice,
      ImageView ivUpAndDownPriceBack, RelativeLayout rlChartIndicator, RelativeLayout rlChartPeriod,
      RelativeLayout rlConditionPrice, RelativeLayout rlHandBackPrice, RelativeLayout rlLanguage,
      RelativeLayout rlMainContract, RelativeLayout rlRemainingTime, RelativeLayout rlShowLine,
      RelativeLayout rlSupPrice, RelativeLayout rlTimeLineDay, RelativeLayout rlTradeHint,
      RelativeLayout rlTradeNum, RelativeLayout rlTradePrice, RelativeLayout rlUpAndDown,
      RelativeLayout rlUpAndDownPrice, SwitchButton swMainContract, SwitchButton swPositionBtnNum,
      SwitchButton swRemainingTime, SwitchButton swShowChartTime, SwitchButton swTradeHint,
      TextView tvBlackMode, TextView tvChartIndicator, TextView tvChartPeriod,
      TextView tvConditionPrice, TextView tvConditionPriceHint, TextView tvHandBackPrice,
      TextView tvHandBackPriceHint, TextView tvLanguage, TextView tvLanguageType,
      TextView tvMainContract, TextView tvPositionBtnNum, TextView tvRemainingTime,
      TextView tvShowChartTime, TextView tvShowLine, TextView tvSupPriceHint, TextView tvTheme,
      TextView tvTimeLineDay, TextView tvTitle, TextView tvTradeHint, TextView tvTradeNumHint,
      TextView tvTradePrice, TextView tvTradePriceHint, TextView tvUpAndDown,
      TextView tvUpAndDownPriceHint, TextView tvUpAndDownType, TextView tvWhiteMode, View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.ivChartIndicator = ivChartIndicator;
    this.ivChartIndicatorArrow = ivChartIndicatorArrow;
    this.ivChartPeriod = ivChartPeriod;
    this.ivChartPeriodArrow = ivChartPeriodArrow;
    this.ivConditionPrice = ivConditionPrice;
    this.ivConditionPriceBack = ivConditionPriceBack;
    this.ivHandBackPrice = ivHandBackPrice;
    this.ivHandBackPriceBack = ivHandBackPriceBack;
    this.ivLanguage = ivLanguage;
    this.ivLanguageBack = ivLanguageBack;
    this.ivMainContract = ivMainContract;
    this.ivPositionBtnNum = ivPositionBtnNum;
    this.ivRemainingTime = ivRemainingTime;
    this.ivShowChartTime = ivShowChartTime;
    this.ivShowLine = ivShowLine;
    this.ivShowLineArrow = ivShowLineArrow;
    this.ivSupPrice = ivSupPrice;
    this.ivSupPriceBack = ivSupPriceBack;
    this.ivTheme = ivTheme;
    this.ivTimeLineDay = ivTimeLineDay;
    this.ivTimeLineDayArrow = ivTimeLineDayArrow;
    this.ivTradeHint = ivTradeHint;
    this.ivTradeNum = ivTradeNum;
    this.ivTradeNumBack = ivTradeNumBack;
    this.ivTradePrice = ivTradePrice;
    this.ivTradePriceBack = ivTradePriceBack;
    this.ivUpAndDown = ivUpAndDown;
    this.ivUpAndDownBack = ivUpAndDownBack;
    this.ivUpAndDownPrice = ivUpAndDownPrice;
    this.ivUpAndDownPriceBack = ivUpAndDownPriceBack;
    this.rlChartIndicator = rlChartIndicator;
    this.rlChartPeriod = rlChartPeriod;
    this.rlConditionPrice = rlConditionPrice;
    this.rlHandBackPrice = rlHandBackPrice;
    this.rlLanguage = rlLanguage;
    this.rlMainContract = rlMainContract;
    this.rlRemainingTime = rlRemainingTime;
    this.rlShowLine = rlShowLine;
    this.rlSupPrice = rlSupPrice;
    this.rlTimeLineDay = rlTimeLineDay;
    this.rlTradeHint = rlTradeHint;
    this.rlTradeNum = rlTradeNum;
    this.rlTradePrice = rlTradePrice;
    this.rlUpAndDown = rlUpAndDown;
    this.rlUpAndDownPrice = rlUpAndDownPrice;
    this.swMainContract = swMainContract;
    this.swPositionBtnNum = swPositionBtnNum;
    this.swRemainingTime = swRemainingTime;
    this.swShowChartTime = swShowChartTime;
    this.swTradeHint = swTradeHint;
    this.tvBlackMode = tvBlackMode;
    this.tvChartIndicator = tvChartIndicator;
    this.tvChartPeriod = tvChartPeriod;
    this.tvConditionPrice = tvConditionPrice;
    this.tvConditionPriceHint = tvConditionPriceHint;
    this.tvHandBackPrice = tvHandBackPrice;
    this.tvHandBackPriceHint = tvHandBackPriceHint;
    this.tvLanguage = tvLanguage;
    this.tvLanguageType = tvLanguageType;
    this.tvMainContract = tvMainContract;
    this.tvPositionBtnNum = tvPositionBtnNum;
    this.tvRemainingTime = tvRemainingTime;
    this.tvShowChartTime = tvShowChartTime;
    this.tvShowLine = tvShowLine;
    this.tvSupPriceHint = tvSupPriceHint;
    this.tvTheme = tvTheme;
    this.tvTimeLineDay = tvTimeLineDay;
    this.tvTitle = tvTitle;
    this.tvTradeHint = tvTradeHint;
    this.tvTradeNumHint = tvTradeNumHint;
    this.tvTradePrice = tvTradePrice;
    this.tvTradePriceHint = tvTradePriceHint;
    this.tvUpAndDown = tvUpAndDown;
    this.tvUpAndDownPriceHint = tvUpAndDownPriceHint;
    this.tvUpAndDownType = tvUpAndDownType;
    this.tvWhiteMode = tvWhiteMode;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * No body here; the subclass decides how the model is kept and which views it refreshes. Null is
   * an accepted argument.
   */
  public abstract void setViewModel(@Nullable ViewModelSetting viewModel);

  @Nullable
  public ViewModelSetting getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation itself happens here, with the layout id fixed to activity_setting, so this
    // class never inflates any other layout whatever the caller passes.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware form with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_setting, such as one set as an activity's
   * content; uses the default component like the inflate overloads.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // ViewDataBinding it returns to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
