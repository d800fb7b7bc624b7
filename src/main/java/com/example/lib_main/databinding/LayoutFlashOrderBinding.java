/*
 * Typed handle on the views of R.layout.layout_flash_order: two EditTexts, the ConstraintLayout
 * root, four LinearLayouts, two RelativeLayouts and eight TextViews, each a final field assigned
 * once in the protected constructor. The static factories either inflate the layout or wrap a view
 * already inflated from it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the ViewDataBinding
 * helper with R.layout.layout_flash_order.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class LayoutFlashOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  /**
   * The root view, exposed as a field; LayoutFlashOrderBindingImpl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutFlashOrderRoot;

  /**
   * Each of the four llCloseAPosition fields is a separate LinearLayout with its own id in the
   * slot table of LayoutFlashOrderBindingImpl.
   */
  @NonNull
  public final LinearLayout llCloseAPosition;

  @NonNull
  public final LinearLayout llCloseAPositionAll;

  @NonNull
  public final LinearLayout llCloseAPositionBuy;

  @NonNull
  public final LinearLayout llCloseAPositionSell;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlSell;

  @NonNull
  public final TextView tvBuyNumTx;

  @NonNull
  public final TextView tvBuyTx;

  @NonNull
  public final TextView tvCloseAPositionBuy;

  @NonNull
  public final TextView tvCloseAPositionNum;

  @NonNull
  public final TextView tvCloseAPositionSell;

  @NonNull
  public final TextView tvCloseAPositionTx;

  @NonNull
  public final TextView tvSellNumTx;

  @NonNull
  public final TextView tvSellTx;

  /**
   * Seventeen views arrive positionally, with up to eight of one type, so a swapped pair of
   * same-typed arguments compiles and wires the wrong view; LayoutFlashOrderBindingImpl passes 0
   * for _localFieldCount because it observes no fields.
   */
  protected LayoutFlashOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, EditText etPrice, ConstraintLayout layoutFlashOrderRoot,
      LinearLayout llCloseAPosition, LinearLayout llCloseAPositionAll,
      LinearLayout llCloseAPositionBuy, LinearLayout llCloseAPositionSell, RelativeLayout rlBuy,
      RelativeLayout rlSell, TextView tvBuyNumTx, TextView tvBuyTx, TextView tvCloseAPositionBuy,
      TextView tvCloseAPositionNum, TextView tvCloseAPositionSell, TextView tvCloseAPositionTx,
      TextView tvSellNumTx, TextView tvSellTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.layoutFlashOrderRoot = layoutFlashOrderRoot;
    this.llCloseAPosition = llCloseAPosition;
    this.llCloseAPositionAll = llCloseAPositionAll;
    this.llCloseAPositionBuy = llCloseAPositionBuy;
    this.llCloseAPositionSell = llCloseAPositionSell;
    this.rlBuy = rlBuy;
    this.rlSell = rlSell;
    this.tvBuyNumTx = tvBuyNumTx;
    this.tvBuyTx = tvBuyTx;
    this.tvCloseAPositionBuy = tvCloseAPositionBuy;
    this.tvCloseAPositionNum = tvCloseAPositionNum;
    this.tvCloseAPositionSell = tvCloseAPositionSell;
    this.tvCloseAPositionTx = tvCloseAPositionTx;
    this.tvSellNumTx = tvSellNumTx;
    this.tvSellTx = tvSellTx;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
   * also added to root and the binding still wraps the inflated layout.
   */
  @NonNull
  public static LayoutFlashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFlashOrderBinding>inflateInternal(inflater, R.layout.layout_flash_order, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no container layout parameters.
   */
  @NonNull
  public static LayoutFlashOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object and may be null, per its annotation.
   */
  @Deprecated
  @NonNull
  public static LayoutFlashOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFlashOrderBinding>inflateInternal(inflater, R.layout.layout_flash_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_flash_order.
   */
  public static LayoutFlashOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlashOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFlashOrderBinding)bind(component, view, R.layout.layout_flash_order);
  }
}
