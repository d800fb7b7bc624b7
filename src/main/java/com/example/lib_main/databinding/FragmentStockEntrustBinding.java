/*
 * Holds typed references to the views of the fragment_stock_entrust layout and offers static ways
 * to get them. The inflate overloads build the view tree from that layout, and the bind overloads
 * wrap a tree that already exists. Both paths go through ViewDataBinding with the layout id, which
 * picks the concrete subclass and hands each located view to the protected constructor. Callers
 * then read the public final fields directly, and the class declares no binding variables of its
 * own.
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

/**
 * Instances come from inflate or bind rather than direct construction, since the constructor is
 * protected and the class is abstract.
 */
public abstract class FragmentStockEntrustBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llRightTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvTradeListLeft;

  @NonNull
  public final RecyclerView rvTradeListRight;

  @NonNull
  public final HorizontalScrollView scView;

  @NonNull
  public final TextView tvAverageTransactionPrice;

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
  public final TextView tvDoneDeal;

  @NonNull
  public final TextView tvEffectivePeriod;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvState;

  /**
   * Stores each view once, and every field is final, so the references stay fixed for the life of
   * the binding. _localFieldCount is passed on to ViewDataBinding, which uses it to size its table
   * of observed fields.
   */
  protected FragmentStockEntrustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ImageView ivEmpty, LinearLayout llRightTitle, LinearLayout llTitle,
      RecyclerView rvTradeListLeft, RecyclerView rvTradeListRight, HorizontalScrollView scView,
      TextView tvAverageTransactionPrice, TextView tvCommissionNum, TextView tvCommissionPrice,
      TextView tvCommissionTime, TextView tvContractName, TextView tvDeal, TextView tvDoneDeal,
      TextView tvEffectivePeriod, TextView tvEmptyHint, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.llRightTitle = llRightTitle;
    this.llTitle = llTitle;
    this.rvTradeListLeft = rvTradeListLeft;
    this.rvTradeListRight = rvTradeListRight;
    this.scView = scView;
    this.tvAverageTransactionPrice = tvAverageTransactionPrice;
    this.tvCommissionNum = tvCommissionNum;
    this.tvCommissionPrice = tvCommissionPrice;
    this.tvCommissionTime = tvCommissionTime;
    this.tvContractName = tvContractName;
    this.tvDeal = tvDeal;
    this.tvDoneDeal = tvDoneDeal;
    this.tvEffectivePeriod = tvEffectivePeriod;
    this.tvEmptyHint = tvEmptyHint;
    this.tvState = tvState;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false and a non-null root,
   * LayoutInflater still uses root to build the top view's layout parameters but leaves the view
   * unattached.
   */
  @NonNull
  public static FragmentStockEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockEntrustBinding>inflateInternal(inflater, R.layout.fragment_stock_entrust, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's top view are not resolved against a
   * parent, and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentStockEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockEntrustBinding>inflateInternal(inflater, R.layout.fragment_stock_entrust, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the top of a fragment_stock_entrust tree
   * because the lookup is keyed on that layout id.
   */
  public static FragmentStockEntrustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockEntrustBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binder is chosen from the layout id passed here, not from the
    // view's class.
    return (FragmentStockEntrustBinding)bind(component, view, R.layout.fragment_stock_entrust);
  }
}
