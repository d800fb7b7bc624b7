/*
 * Holds typed references to the views of the fragment_stock_entrust_order layout: one
 * LinearLayout, one RecyclerView and six TextViews. The inflate overloads build that layout, and
 * the bind overloads wrap an existing tree. All of them pass through ViewDataBinding with the
 * layout id, which returns the matching concrete binding created through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;

public abstract class FragmentStockEntrustOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommissionNum;

  @NonNull
  public final TextView tvCommissionPrice;

  @NonNull
  public final TextView tvCommissionTime;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvPendingOrderQuantity;

  /**
   * Each view arrives already located and is kept in a final field. _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  protected FragmentStockEntrustOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitle, RecyclerView rv, TextView tvCommissionNum,
      TextView tvCommissionPrice, TextView tvCommissionTime, TextView tvContractName,
      TextView tvDeal, TextView tvPendingOrderQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvCommissionNum = tvCommissionNum;
    this.tvCommissionPrice = tvCommissionPrice;
    this.tvCommissionTime = tvCommissionTime;
    this.tvContractName = tvContractName;
    this.tvDeal = tvDeal;
    this.tvPendingOrderQuantity = tvPendingOrderQuantity;
  }

  /**
   * Fills in the default component from DataBindingUtil before delegating to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentStockEntrustOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockEntrustOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockEntrustOrderBinding>inflateInternal(inflater, R.layout.fragment_stock_entrust_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to place the returned
   * root view.
   */
  @NonNull
  public static FragmentStockEntrustOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockEntrustOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockEntrustOrderBinding>inflateInternal(inflater, R.layout.fragment_stock_entrust_order, null, false, component);
  }

  /**
   * Expects the top view of a fragment_stock_entrust_order tree, because the lookup is keyed on
   * that layout id.
   */
  public static FragmentStockEntrustOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockEntrustOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStockEntrustOrderBinding)bind(component, view, R.layout.fragment_stock_entrust_order);
  }
}
