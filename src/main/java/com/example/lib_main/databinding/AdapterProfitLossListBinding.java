/*
 * Exposes one LinearLayout and seven TextViews of the adapter_profit_loss_list layout as public
 * final fields. A concrete subclass sets them once through the protected constructor, using views
 * it found in the inflated tree. The static inflate overloads create the tree from the layout, and
 * the bind overloads attach to a tree that already exists. The short forms fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated forms that take an
 * explicit component. Callers reach the row's views through these fields instead of looking them
 * up by id.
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

public abstract class AdapterProfitLossListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTriggerPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive in alphabetical field order, and the subclass maps its slot numbers onto this
   * order.
   */
  protected AdapterProfitLossListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitle, TextView tvDeal, TextView tvDel,
      TextView tvDesignation, TextView tvLot, TextView tvModify, TextView tvTriggerPrice,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvDeal = tvDeal;
    this.tvDel = tvDel;
    this.tvDesignation = tvDesignation;
    this.tvLot = tvLot;
    this.tvModify = tvModify;
    this.tvTriggerPrice = tvTriggerPrice;
    this.tvType = tvType;
  }

  @NonNull
  public static AdapterProfitLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProfitLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view then comes back detached whatever attachToRoot says.
    return ViewDataBinding.<AdapterProfitLossListBinding>inflateInternal(inflater, R.layout.adapter_profit_loss_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProfitLossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProfitLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProfitLossListBinding>inflateInternal(inflater, R.layout.adapter_profit_loss_list, null, false, component);
  }

  public static AdapterProfitLossListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProfitLossListBinding bind(@NonNull View view, @Nullable Object component) {
    // component is declared as Object so callers need no DataBindingComponent type; the base bind
    // receives it as given.
    return (AdapterProfitLossListBinding)bind(component, view, R.layout.adapter_profit_loss_list);
  }
}
