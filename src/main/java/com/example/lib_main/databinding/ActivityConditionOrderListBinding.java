/*
 * Exposes the condition-order list layout as a binding object whose final fields hold its views,
 * and offers static ways to get one: the inflate overloads build the view tree from
 * R.layout.activity_condition_order_list, while the bind overloads wrap a tree that already
 * exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which does the work.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public abstract class ActivityConditionOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final HorizontalScrollView sc;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  /**
   * Stores each view as passed, with no null checks; callers must keep this parameter order
   * exactly, since most neighbours share the TextView type and a swap would still compile.
   */
  protected ActivityConditionOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBg, ImageView ivAdd, ImageView ivBack,
      LinearLayout llTitle, RecyclerView rv, HorizontalScrollView sc, TextView tvCondition,
      TextView tvCreationTime, TextView tvDeal, TextView tvDesignation, TextView tvProfitPrice,
      TextView tvState, TextView tvStopLossPrice, TextView tvTitle, TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rv = rv;
    this.sc = sc;
    this.tvCondition = tvCondition;
    this.tvCreationTime = tvCreationTime;
    this.tvDeal = tvDeal;
    this.tvDesignation = tvDesignation;
    this.tvProfitPrice = tvProfitPrice;
    this.tvState = tvState;
    this.tvStopLossPrice = tvStopLossPrice;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
  }

  /**
   * Inflates without a parent, so the root view's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityConditionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false and the parent null, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityConditionOrderListBinding>inflateInternal(inflater, R.layout.activity_condition_order_list, null, false, component);
  }

  @NonNull
  public static ActivityConditionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root during inflation; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConditionOrderListBinding>inflateInternal(inflater, R.layout.activity_condition_order_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the cast assumes the view's layout is
   * activity_condition_order_list.
   */
  public static ActivityConditionOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConditionOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConditionOrderListBinding)bind(component, view, R.layout.activity_condition_order_list);
  }
}
