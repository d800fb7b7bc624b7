/*
 * Wraps the adapter_title_left layout, whose only exposed view is the tvTitle TextView. The
 * inflate overloads create the tree from that layout, under an optional parent or detached, and
 * the bind overloads adopt a tree that already exists. The forms without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that call
 * ViewDataBinding.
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

public abstract class AdapterTitleLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected AdapterTitleLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, and since the field is final the same TextView serves the binding for its
    // whole life.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, and the generic argument types the result without a cast.
    return ViewDataBinding.<AdapterTitleLeftBinding>inflateInternal(inflater, R.layout.adapter_title_left, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTitleLeftBinding>inflateInternal(inflater, R.layout.adapter_title_left, null, false, component);
  }

  public static AdapterTitleLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTitleLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout id and narrows the general result to this type.
    return (AdapterTitleLeftBinding)bind(component, view, R.layout.adapter_title_left);
  }
}
