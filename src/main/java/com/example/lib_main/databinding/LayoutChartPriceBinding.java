/*
 * Gives typed access to the views of R.layout.layout_chart_price: the abstract class holds one
 * final field per view, and its static factories build an instance either by inflating that layout
 * or by wrapping a view already inflated from it. The fields are assigned once in the protected
 * constructor, which LayoutChartPriceBindingImpl calls with views it has already located, so each
 * reference stays fixed for the binding's life. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the ViewDataBinding
 * helper with the layout id.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class LayoutChartPriceBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the layout; LayoutChartPriceBindingImpl passes slot 0 of its bindings
   * array here.
   */
  @NonNull
  public final LinearLayout layoutChartPriceBg;

  /**
   * The five line views are typed as plain View, so only View methods are reachable through them
   * without a cast.
   */
  @NonNull
  public final View layoutChartPriceLine1;

  @NonNull
  public final View layoutChartPriceLine2;

  @NonNull
  public final View layoutChartPriceLine3;

  @NonNull
  public final View layoutChartPriceLine4;

  @NonNull
  public final View layoutChartPriceLine5;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyPriceTx;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvPositionQty;

  @NonNull
  public final TextView tvPositionQtyTx;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellPriceTx;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvTotalQtyTx;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews still compiles but
   * wires the wrong view; LayoutChartPriceBindingImpl passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected LayoutChartPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutChartPriceBg, View layoutChartPriceLine1, View layoutChartPriceLine2,
      View layoutChartPriceLine3, View layoutChartPriceLine4, View layoutChartPriceLine5,
      TextView tvBuyNum, TextView tvBuyPrice, TextView tvBuyPriceTx, TextView tvChange,
      TextView tvLastPrice, TextView tvPositionQty, TextView tvPositionQtyTx, TextView tvSellNum,
      TextView tvSellPrice, TextView tvSellPriceTx, TextView tvTotalQty, TextView tvTotalQtyTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChartPriceBg = layoutChartPriceBg;
    this.layoutChartPriceLine1 = layoutChartPriceLine1;
    this.layoutChartPriceLine2 = layoutChartPriceLine2;
    this.layoutChartPriceLine3 = layoutChartPriceLine3;
    this.layoutChartPriceLine4 = layoutChartPriceLine4;
    this.layoutChartPriceLine5 = layoutChartPriceLine5;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPriceTx = tvBuyPriceTx;
    this.tvChange = tvChange;
    this.tvLastPrice = tvLastPrice;
    this.tvPositionQty = tvPositionQty;
    this.tvPositionQtyTx = tvPositionQtyTx;
    this.tvSellNum = tvSellNum;
    this.tvSellPrice = tvSellPrice;
    this.tvSellPriceTx = tvSellPriceTx;
    this.tvTotalQty = tvTotalQty;
    this.tvTotalQtyTx = tvTotalQtyTx;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutChartPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object and may be null, per its annotation; the non-deprecated overload
   * always passes the default component.
   */
  @Deprecated
  @NonNull
  public static LayoutChartPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChartPriceBinding>inflateInternal(inflater, R.layout.layout_chart_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutChartPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChartPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChartPriceBinding>inflateInternal(inflater, R.layout.layout_chart_price, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_chart_price instead of inflating a new one; the cast
   * in the other overload expects that layout.
   */
  public static LayoutChartPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChartPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChartPriceBinding)bind(component, view, R.layout.layout_chart_price);
  }
}
