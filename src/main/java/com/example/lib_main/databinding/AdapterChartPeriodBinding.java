/*
 * Gives typed access to three ImageViews, the root LinearLayout llTitle and the title TextView of
 * the adapter_chart_period layout. The static factories inflate that layout, with or without a
 * parent, or attach to an already-inflated root. All of them delegate to ViewDataBinding with
 * R.layout.adapter_chart_period, which returns the concrete subclass. Callers then use the final
 * fields in place of view lookups.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class AdapterChartPeriodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView ivSort;

  /**
   * llTitle is the layout's root view, which the concrete subclass takes from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order, not the order of the views in the layout;
   * subclasses must pass each view in its matching position.
   */
  protected AdapterChartPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, ImageView ivOval, ImageView ivSort, LinearLayout llTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivOval = ivOval;
    this.ivSort = ivSort;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChartPeriodBinding>inflateInternal(inflater, R.layout.adapter_chart_period, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChartPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChartPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<AdapterChartPeriodBinding>inflateInternal(inflater, R.layout.adapter_chart_period, null, false, component);
  }

  public static AdapterChartPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChartPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_chart_period tree; the base result is cast to this
    // type.
    return (AdapterChartPeriodBinding)bind(component, view, R.layout.adapter_chart_period);
  }
}
