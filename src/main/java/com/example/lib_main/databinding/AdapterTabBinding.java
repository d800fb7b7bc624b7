/*
 * Gives typed access to the indicator View and the title TextView of the adapter_tab layout, and
 * creates bindings for it. The inflate overloads build the view tree from R.layout.adapter_tab,
 * either under a parent or detached, while bind wraps a tree that was already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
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

public abstract class AdapterTabBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabTitle;

  protected AdapterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tabIndicator, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTabBinding>inflateInternal(inflater, R.layout.adapter_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a tree with no parent, which the caller has to add to a
    // parent itself.
    return ViewDataBinding.<AdapterTabBinding>inflateInternal(inflater, R.layout.adapter_tab, null, false, component);
  }

  public static AdapterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTabBinding)bind(component, view, R.layout.adapter_tab);
  }
}
