/*
 * Keeps the seven views of activity_chart_period as final fields and creates the binding either by
 * inflating the layout or by binding an inflated view. Overloads without a component forward with
 * DataBindingUtil's default component.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;

public abstract class ActivityChartPeriodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * Needs an adapter and a layout manager from its owner before any row appears.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four TextView parameters sit side by side (tvAdd, tvCancel, tvDel, tvTitle). A subclass that
   * swaps two of them still compiles but wires the wrong view.
   */
  protected ActivityChartPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView ivBack, RecyclerView rv, TextView tvAdd, TextView tvCancel,
      TextView tvDel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChartPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false: the returned root is attached to nothing.
    return ViewDataBinding.<ActivityChartPeriodBinding>inflateInternal(inflater, R.layout.activity_chart_period, null, false, component);
  }

  @NonNull
  public static ActivityChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params, and attachToRoot true
    // also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChartPeriodBinding>inflateInternal(inflater, R.layout.activity_chart_period, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_chart_period.
   */
  public static ActivityChartPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the view.
    return (ActivityChartPeriodBinding)bind(component, view, R.layout.activity_chart_period);
  }
}
