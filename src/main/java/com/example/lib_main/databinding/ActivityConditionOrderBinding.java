/*
 * Keeps the views of activity_condition_order as public final fields: input EditTexts, ImageViews,
 * many TextViews, ConstraintLayouts and plain Views. Instances come from the static inflate
 * overloads, which inflate that layout, or from bind, which wraps a view already inflated from it.
 * Overloads without a component read DataBindingUtil's default component and forward to the
 * deprecated form, which ends in ViewDataBinding. A subclass passes each view through the
 * protected constructor, and the fields never change afterwards.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class ActivityConditionOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSlTp;

  /**
   * The EditText fields hand back Editable text from getText(); turning that text into a number is
   * left to the caller.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etSlPrice;

  @NonNull
  public final EditText etTpPrice;

  @NonNull
  public final EditText etTriggerPrice;

  /**
   * expireDay and expireGtc are TextViews, like sClose and sOpen, although their names lack the tv
   * prefix.
   */
  @NonNull
  public final TextView expireDay;

  @NonNull
  public final TextView expireGtc;

  @NonNull
  public final ImageView ivArrowRightDown;

  /**
   * The four ImageViews are ordered alphabetically in the constructor, not by layout position.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGreater;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final TextView sClose;

  @NonNull
  public final TextView sOpen;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAutoTx;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractTx;

  @NonNull
  public final TextView tvEffectiveTx;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLotTx;

  @NonNull
  public final TextView tvNewestDotTx;

  @NonNull
  public final TextView tvOperationTx;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTx;

  @NonNull
  public final TextView tvStopLossPointsTx;

  @NonNull
  public final TextView tvStopLossTx;

  @NonNull
  public final TextView tvStopToProfitPointsTx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvTriggerMode;

  @NonNull
  public final TextView tvTriggerModePrice;

  /**
   * The viewLine fields are typed as plain View, so only View members such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine12;

  @NonNull
  public final View viewLine13;

  @NonNull
  public final View viewLine14;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  /**
   * The parameters follow the string order of the names, so viewLine10 to viewLine14 come before
   * viewLine2. Many parameters share a type, and a subclass that passes two of them in swapped
   * order still compiles but binds the wrong view.
   */
  protected ActivityConditionOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, ConstraintLayout clSlTp, EditText etNum,
      EditText etSlPrice, EditText etTpPrice, EditText etTriggerPrice, TextView expireDay,
      TextView expireGtc, ImageView ivArrowRightDown, ImageView ivBack, ImageView ivGreater,
      ImageView ivLess, ConstraintLayout mainRoot, TextView sClose, TextView sOpen, TextView tvAdd,
      TextView tvAutoTx, TextView tvCancel, TextView tvContractName, TextView tvContractTx,
      TextView tvEffectiveTx, TextView tvLastPrice, TextView tvLotTx, TextView tvNewestDotTx,
      TextView tvOperationTx, TextView tvPrice, TextView tvPriceTx, TextView tvStopLossPointsTx,
      TextView tvStopLossTx, TextView tvStopToProfitPointsTx, TextView tvTitle, TextView tvTrade,
      TextView tvTriggerMode, TextView tvTriggerModePrice, View viewLine, View viewLine10,
      View viewLine11, View viewLine12, View viewLine13, View viewLine14, View viewLine2,
      View viewLine3, View viewLine4, View viewLine5, View viewLine6, View viewLine7,
      View viewLine8, View viewLine9) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observer table by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.clSlTp = clSlTp;
    this.etNum = etNum;
    this.etSlPrice = etSlPrice;
    this.etTpPrice = etTpPrice;
    this.etTriggerPrice = etTriggerPrice;
    this.expireDay = expireDay;
    this.expireGtc = expireGtc;
    this.ivArrowRightDown = ivArrowRightDown;
    this.ivBack = ivBack;
    this.ivGreater = ivGreater;
    this.ivLess = ivLess;
    this.mainRoot = mainRoot;
    this.sClose = sClose;
    this.sOpen = sOpen;
    this.tvAdd = tvAdd;
    this.tvAutoTx = tvAutoTx;
    this.tvCancel = tvCancel;
    this.tvContractName = tvContractName;
    this.tvContractTx = tvContractTx;
    this.tvEffectiveTx = tvEffectiveTx;
    this.tvLastPrice = tvLastPrice;
    this.tvLotTx = tvLotTx;
    this.tvNewestDotTx = tvNewestDotTx;
    this.tvOperationTx = tvOperationTx;
    this.tvPrice = tvPrice;
    this.tvPriceTx = tvPriceTx;
    this.tvStopLossPointsTx = tvStopLossPointsTx;
    this.tvStopLossTx = tvStopLossTx;
    this.tvStopToProfitPointsTx = tvStopToProfitPointsTx;
    this.tvTitle = tvTitle;
    this.tvTrade = tvTrade;
    this.tvTriggerMode = tvTriggerMode;
    this.tvTriggerModePrice = tvTriggerModePrice;
    this.viewLine = viewLine;
    this.viewLine10 = viewLine10;
    this.viewLine11 = viewLine11;
    this.viewLine12 = viewLine12;
    this.viewLine13 = viewLine13;
    this.viewLine14 = viewLine14;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
  }

  @NonNull
  public static ActivityConditionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and the
    // caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the result detached; inflateInternal returns the binding for
    // the inflated root.
    return ViewDataBinding.<ActivityConditionOrderBinding>inflateInternal(inflater, R.layout.activity_condition_order, null, false, component);
  }

  @NonNull
  public static ActivityConditionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component. When attachToRoot is true the new
    // view is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate path of this class ends in this deprecated overload; it names
    // activity_condition_order and passes root and attachToRoot through.
    return ViewDataBinding.<ActivityConditionOrderBinding>inflateInternal(inflater, R.layout.activity_condition_order, root, attachToRoot, component);
  }

  public static ActivityConditionOrderBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_condition_order view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConditionOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding class, and the result is cast to
    // this type.
    return (ActivityConditionOrderBinding)bind(component, view, R.layout.activity_condition_order);
  }
}
