/*
 * Declares the view references for the activity_profit_loss_open layout, 37 in all, each final and
 * set once by the constructor. They are four EditTexts, one ImageView, a root ConstraintLayout,
 * twenty TextViews and eleven plain Views. Static inflate and bind factories produce the concrete
 * binding. The overloads without a component argument take DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass it on to ViewDataBinding.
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

public abstract class ActivityProfitLossOpenBinding extends ViewDataBinding {
  /**
   * etNum, etPrice, etSlPx and etTpPx are the only EditText fields. The subclass fills them from
   * slots 16, 13, 25 and 19 respectively.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etSlPx;

  @NonNull
  public final EditText etTpPx;

  @NonNull
  public final ImageView ivBack;

  /**
   * Receives slot 0 of the mapped array, the view whose tag the subclass clears in its
   * constructor.
   */
  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractTx;

  @NonNull
  public final TextView tvHintTx;

  @NonNull
  public final TextView tvHintTx1;

  @NonNull
  public final TextView tvHintTx2;

  @NonNull
  public final TextView tvLastPrice;

  /**
   * tvMarketPriceTx1 and tvMarketPriceTx2 come from slots 12 and 15, just before the price and
   * quantity inputs in slots 13 and 16.
   */
  @NonNull
  public final TextView tvMarketPriceTx1;

  @NonNull
  public final TextView tvMarketPriceTx2;

  @NonNull
  public final TextView tvNewestDotTx;

  @NonNull
  public final TextView tvOperationTx;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvStopLossPointsPositionTx;

  @NonNull
  public final TextView tvStopLossPointsTx;

  @NonNull
  public final TextView tvStopLossTx;

  @NonNull
  public final TextView tvStopToProfitPointsTx;

  @NonNull
  public final TextView tvStopToProfitPositionTx;

  @NonNull
  public final TextView tvStopToProfitTx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrade;

  /**
   * The View fields are declared in name order, so viewLine10 and viewLine11 come before
   * viewLine2. The constructor parameters follow the same order.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine11;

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
   * Calls the superclass first, then assigns all 37 views. Callers must pass them in exactly this
   * order: most share the TextView or View type, so a swap would compile but store a view under
   * the wrong name.
   */
  protected ActivityProfitLossOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, EditText etPrice, EditText etSlPx, EditText etTpPx,
      ImageView ivBack, ConstraintLayout mainRoot, TextView tvCancel, TextView tvContractName,
      TextView tvContractTx, TextView tvHintTx, TextView tvHintTx1, TextView tvHintTx2,
      TextView tvLastPrice, TextView tvMarketPriceTx1, TextView tvMarketPriceTx2,
      TextView tvNewestDotTx, TextView tvOperationTx, TextView tvOrder,
      TextView tvStopLossPointsPositionTx, TextView tvStopLossPointsTx, TextView tvStopLossTx,
      TextView tvStopToProfitPointsTx, TextView tvStopToProfitPositionTx, TextView tvStopToProfitTx,
      TextView tvTitle, TextView tvTrade, View viewLine, View viewLine10, View viewLine11,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewLine6,
      View viewLine7, View viewLine8, View viewLine9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etSlPx = etSlPx;
    this.etTpPx = etTpPx;
    this.ivBack = ivBack;
    this.mainRoot = mainRoot;
    this.tvCancel = tvCancel;
    this.tvContractName = tvContractName;
    this.tvContractTx = tvContractTx;
    this.tvHintTx = tvHintTx;
    this.tvHintTx1 = tvHintTx1;
    this.tvHintTx2 = tvHintTx2;
    this.tvLastPrice = tvLastPrice;
    this.tvMarketPriceTx1 = tvMarketPriceTx1;
    this.tvMarketPriceTx2 = tvMarketPriceTx2;
    this.tvNewestDotTx = tvNewestDotTx;
    this.tvOperationTx = tvOperationTx;
    this.tvOrder = tvOrder;
    this.tvStopLossPointsPositionTx = tvStopLossPointsPositionTx;
    this.tvStopLossPointsTx = tvStopLossPointsTx;
    this.tvStopLossTx = tvStopLossTx;
    this.tvStopToProfitPointsTx = tvStopToProfitPointsTx;
    this.tvStopToProfitPositionTx = tvStopToProfitPositionTx;
    this.tvStopToProfitTx = tvStopToProfitTx;
    this.tvTitle = tvTitle;
    this.tvTrade = tvTrade;
    this.viewLine = viewLine;
    this.viewLine10 = viewLine10;
    this.viewLine11 = viewLine11;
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
  public static ActivityProfitLossOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitLossOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityProfitLossOpenBinding>inflateInternal(inflater, R.layout.activity_profit_loss_open, null, false, component);
  }

  @NonNull
  public static ActivityProfitLossOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass through unchanged; only the default component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitLossOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitLossOpenBinding>inflateInternal(inflater, R.layout.activity_profit_loss_open, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_profit_loss_open, using the default component.
   */
  public static ActivityProfitLossOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitLossOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object returned by ViewDataBinding.bind for this layout id is cast to this type.
    return (ActivityProfitLossOpenBinding)bind(component, view, R.layout.activity_profit_loss_open);
  }
}
