/*
 * Holds typed references to the ten views of the activity_profit_loss_list layout. These are a
 * root ConstraintLayout, an ImageView, a LinearLayout, one RecyclerView and six TextViews. Static
 * factories either inflate that layout or wrap an existing view. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads, which pass it
 * to ViewDataBinding.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;

public abstract class ActivityProfitLossListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTriggerPrice;

  @NonNull
  public final TextView tvType;

  /**
   * The superclass is initialized before any view field is assigned. Every field is final, so this
   * is the only place the views are set. A subclass must pass them already cast and in this
   * parameter order, because the six TextView parameters cannot be told apart by type.
   */
  protected ActivityProfitLossListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBg, ImageView ivBack, LinearLayout llTitle,
      RecyclerView rv, TextView tvDeal, TextView tvDesignation, TextView tvLot, TextView tvTitle,
      TextView tvTriggerPrice, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tvDeal = tvDeal;
    this.tvDesignation = tvDesignation;
    this.tvLot = tvLot;
    this.tvTitle = tvTitle;
    this.tvTriggerPrice = tvTriggerPrice;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityProfitLossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so this call does not add the returned root to
    // any hierarchy.
    return ViewDataBinding.<ActivityProfitLossListBinding>inflateInternal(inflater, R.layout.activity_profit_loss_list, null, false, component);
  }

  @NonNull
  public static ActivityProfitLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfitLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfitLossListBinding>inflateInternal(inflater, R.layout.activity_profit_loss_list, root, attachToRoot, component);
  }

  public static ActivityProfitLossListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfitLossListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object returned by ViewDataBinding.bind for activity_profit_loss_list is cast to this
    // type.
    return (ActivityProfitLossListBinding)bind(component, view, R.layout.activity_profit_loss_list);
  }
}
