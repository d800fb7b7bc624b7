/*
 * Holds five TextViews of the adapter_trade_execution layout, assigned once through the protected
 * constructor, and the factories that produce a binding for that layout. The inflate overloads
 * create the view tree, optionally under a parent, and the bind overloads wrap a tree that was
 * already inflated. Every overload without a component uses DataBindingUtil.getDefaultComponent()
 * and forwards to the matching deprecated one, which calls ViewDataBinding with
 * R.layout.adapter_trade_execution.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class AdapterTradeExecutionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExecuteLot;

  @NonNull
  public final TextView tvExecuteTime;

  @NonNull
  public final TextView tvKaiPing;

  @NonNull
  public final TextView tvLimitDownPrice;

  @NonNull
  public final TextView tvOpenPrice;

  /**
   * Parameters come in alphabetical field order, and the subclass maps its slot numbers onto it.
   * For example, tvExecuteLot comes first even though its view sits in slot 4.
   */
  protected AdapterTradeExecutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvExecuteLot, TextView tvExecuteTime, TextView tvKaiPing,
      TextView tvLimitDownPrice, TextView tvOpenPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExecuteLot = tvExecuteLot;
    this.tvExecuteTime = tvExecuteTime;
    this.tvKaiPing = tvKaiPing;
    this.tvLimitDownPrice = tvLimitDownPrice;
    this.tvOpenPrice = tvOpenPrice;
  }

  @NonNull
  public static AdapterTradeExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, and root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTradeExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTradeExecutionBinding>inflateInternal(inflater, R.layout.adapter_trade_execution, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTradeExecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTradeExecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and the root element's layout parameters are
    // not applied.
    return ViewDataBinding.<AdapterTradeExecutionBinding>inflateInternal(inflater, R.layout.adapter_trade_execution, null, false, component);
  }

  public static AdapterTradeExecutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTradeExecutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the library returns for this layout id.
    return (AdapterTradeExecutionBinding)bind(component, view, R.layout.adapter_trade_execution);
  }
}
