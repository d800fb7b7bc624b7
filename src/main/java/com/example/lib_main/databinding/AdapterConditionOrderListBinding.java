/*
 * Exposes the root LinearLayout and eight TextViews of the adapter_condition_order_list layout:
 * condition, creation time, deal, designation, profit price, state, stop-loss price and validity.
 * The static factories inflate the layout or attach to an existing root. Each one delegates to
 * ViewDataBinding with R.layout.adapter_condition_order_list and gets back the concrete subclass.
 * Callers then read the final fields to fill each row.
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

public abstract class AdapterConditionOrderListBinding extends ViewDataBinding {
  /**
   * llTitle is the root view of the layout, which the concrete subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCreationTime;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvProfitPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStopLossPrice;

  @NonNull
  public final TextView tvValidity;

  /**
   * The eight TextViews arrive in alphabetical order, which differs from their order in the
   * layout; a subclass has to map each slot to the right parameter.
   */
  protected AdapterConditionOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitle, TextView tvCondition, TextView tvCreationTime,
      TextView tvDeal, TextView tvDesignation, TextView tvProfitPrice, TextView tvState,
      TextView tvStopLossPrice, TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvCondition = tvCondition;
    this.tvCreationTime = tvCreationTime;
    this.tvDeal = tvDeal;
    this.tvDesignation = tvDesignation;
    this.tvProfitPrice = tvProfitPrice;
    this.tvState = tvState;
    this.tvStopLossPrice = tvStopLossPrice;
    this.tvValidity = tvValidity;
  }

  @NonNull
  public static AdapterConditionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterConditionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: the component is passed straight through to inflateInternal together
    // with the caller's parent and attach flag.
    return ViewDataBinding.<AdapterConditionOrderListBinding>inflateInternal(inflater, R.layout.adapter_condition_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterConditionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterConditionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, ready for the caller to
    // attach.
    return ViewDataBinding.<AdapterConditionOrderListBinding>inflateInternal(inflater, R.layout.adapter_condition_order_list, null, false, component);
  }

  public static AdapterConditionOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterConditionOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an adapter_condition_order_list root; the base binding is cast down to this
    // type.
    return (AdapterConditionOrderListBinding)bind(component, view, R.layout.adapter_condition_order_list);
  }
}
