/*
 * Holds typed references to the views of layout activity_profit_loss_close plus a bindable
 * ViewModelProfitLoss, and offers the usual inflate and bind entry points for that layout. The
 * constructor receives every view in one long parameter list and stores each into a final field,
 * so the view references are fixed once the binding exists. The view model is the only mutable
 * state: setViewModel is left to a concrete subclass, and getViewModel simply reads mViewModel
 * back. Inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;
import com.example.lib_main.view_model.ViewModelProfitLoss;

public abstract class ActivityProfitLossCloseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView expireDay;

  @NonNull
  public final TextView expireGtc;

  @NonNull
  public final ImageView ivBack;

  /**
   * layoutFlashOrderRoot and mainRoot are both ConstraintLayouts, so the type alone does not tell
   * them apart when wiring the constructor.
   */
  @NonNull
  public final ConstraintLayout layoutFlashOrderRoot;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llExpireType;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final TextView triggerMode;

  @NonNull
  public final TextView tvCommissionPriceTx;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvEffectiveTx;

  /**
   * Typed as ImageView even though its name starts with tv, so it cannot be cast to TextView.
   */
  @NonNull
  public final ImageView tvHint;

  @NonNull
  public final TextView tvHintTx;

  @NonNull
  public final TextView tvHintTx1;

  @NonNull
  public final TextView tvHintTx2;

  @NonNull
  public final TextView tvHintTx3;

  @NonNull
  public final TextView tvHintTx4;

  @NonNull
  public final TextView tvHintTx5;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvLotTx;

  @NonNull
  public final TextView tvNewestDotTx;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderOrderTx;

  @NonNull
  public final TextView tvPositionContractTx;

  @NonNull
  public final TextView tvProfitOrder;

  @NonNull
  public final TextView tvSideType;

  @NonNull
  public final TextView tvStopLossOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTriggerMode;

  @NonNull
  public final TextView tvTriggerModeTx;

  /**
   * The viewLine fields sort as text, so viewLine10 to viewLine16 come before viewLine2, and the
   * constructor parameters follow the same order.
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
  public final View viewLine15;

  @NonNull
  public final View viewLine16;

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

  @Bindable
  protected ViewModelProfitLoss mViewModel;

  /**
   * Parameters follow the field order, and many share a type, so passing two TextView or View
   * arguments in the wrong order still compiles but wires the wrong views.
   */
  protected ActivityProfitLossCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, EditText etPrice, TextView expireDay,
      TextView expireGtc, ImageView ivBack, ConstraintLayout layoutFlashOrderRoot,
      LinearLayout llCenter, LinearLayout llExpireType, LinearLayout llHint, LinearLayout llLeft,
      LinearLayout llSet, LinearLayout llTab, ConstraintLayout mainRoot, TextView triggerMode,
      TextView tvCommissionPriceTx, TextView tvContractName, TextView tvEffectiveTx, ImageView tvHint,
      TextView tvHintTx, TextView tvHintTx1, TextView tvHintTx2, TextView tvHintTx3,
      TextView tvHintTx4, TextView tvHintTx5, TextView tvLastPrice, TextView tvLotTx,
      TextView tvNewestDotTx, TextView tvOrder, TextView tvOrderOrderTx,
      TextView tvPositionContractTx, TextView tvProfitOrder, TextView tvSideType,
      TextView tvStopLossOrder, TextView tvTitle, TextView tvTradeType, TextView tvTriggerMode,
      TextView tvTriggerModeTx, View viewLine, View viewLine10, View viewLine11, View viewLine12,
      View viewLine13, View viewLine14, View viewLine15, View viewLine16, View viewLine2,
      View viewLine3, View viewLine4, View viewLine5, View viewLine6, View viewLine7,
      View viewLine8, View viewLine9) {
    // _localFieldCount is how many observable fields the concrete subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.expireDay = expireDay;
    this.expireGtc = expireGtc;
    this.ivBack = ivBack;
    this.layoutFlashOrderRoot = layoutFlashOrderRoot;
    this.llCenter = llCenter;
    this.llExpireType = llExpireType;
    this.llHint = llHint;
    this.llLeft = llLeft;
    this.llSet = llSet;
    this.llTab = llTab;
    this.mainRoot = mainRoot;
    this.triggerMode = triggerMode;
    this.tvCommissionPriceTx = tvCommissionPriceTx;
    this.tvContractName = tvContractName;
    this.tvEffectiveTx = tvEffectiveTx;
    this.tvHint = tvHint;
    this.tvHintTx = tvHintTx;
    this.tvHintTx1 = tvHintTx1;
    this.tvHintTx2 = tvHintTx2;
    this.tvHintTx3 = tvHintTx3;
    this.tvHintTx4 = tvHintTx4;
    this.tvHintTx5 = tvHintTx5;
    this.tvLastPrice = tvLastPrice;
    this.tvLotTx = tvLotTx;
    this.tvNewestDotTx = tvNewestDotTx;
    this.tvOrder = tvOrder;
    this.tvOrderOrderTx = tvOrderOrderTx;
    this.tvPositionContractTx = tvPositionContractTx;
    this.tvProfitOrder = tvProfitOrder;
    this.tvSideType = tvSideType;
    this.tvStopLossOrder = tvStopLossOrder;
    this.tvTitle = tvTitle;
    this.tvTradeType = tvTradeType;
    this.tvTriggerMode = tvTriggerMode;
    this.tvTriggerModeTx = tvTriggerModeTx;
    this.viewLine = viewLine;
    this.viewLine10 = viewLine10;
    this.viewLine11 = viewLine11;
    this.viewLine12 = viewLine12;
    this.viewLine13 = viewLine13;
    this.viewLine14 = viewLine14;
    this.viewLine15 = viewLine15;
    this.viewLine16 = viewLine16;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
  }

  /**
   * Implemented by the concrete subclass; since getViewModel only returns mViewModel, an
   * implementation must assign that field for the getter to see the new model.
   */
  public abstract void setViewModel(@Nullable ViewModelProfitLoss viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public ViewModelProfitLoss getViewModel() {
    return mViewModel;
  }

  /**
   * This is the shortest entry point; it adds the default component and goes through the
   * two-argument overload.
   */
  @NonNull
  public static ActivityProfitLossCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitLossCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller receives a detached root view
    // to attach itself.
    return ViewDataBinding.<ActivityProfitLossCloseBinding>inflateInternal(inflater, R.layout.activity_profit_loss_close, null, false, component);
  }

  @NonNull
  public static ActivityProfitLossCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitLossCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProfitLossCloseBinding>inflateInternal(inflater, R.layout.activity_profit_loss_close, root, attachToRoot, component);
  }

  public static ActivityProfitLossCloseBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component; the view should have been inflated
    // from activity_profit_loss_close.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitLossCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime uses the layout id to choose the binding class, and the result is cast to this
    // type.
    return (ActivityProfitLossCloseBinding)bind(component, view, R.layout.activity_profit_loss_close);
  }
}
