/*
 * Exposes the root RelativeLayout and the name TextView of the adapter_chart_period_add layout as
 * final typed fields. The static factories either inflate that layout or attach to a view already
 * inflated from it. Each one routes through ViewDataBinding with R.layout.adapter_chart_period_add
 * and returns the concrete subclass built from the found views.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class AdapterChartPeriodAddBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in views that were already located; rlBg is the layout's root view itself, not
   * a child.
   */
  protected AdapterChartPeriodAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterChartPeriodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChartPeriodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChartPeriodAddBinding>inflateInternal(inflater, R.layout.adapter_chart_period_add, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChartPeriodAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChartPeriodAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the view is not attached.
    return ViewDataBinding.<AdapterChartPeriodAddBinding>inflateInternal(inflater, R.layout.adapter_chart_period_add, null, false, component);
  }

  public static AdapterChartPeriodAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChartPeriodAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an adapter_chart_period_add tree and casts the base-class binding to
    // this type.
    return (AdapterChartPeriodAddBinding)bind(component, view, R.layout.adapter_chart_period_add);
  }
}
