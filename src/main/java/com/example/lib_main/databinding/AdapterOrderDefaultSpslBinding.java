/*
 * Gives typed access to two EditTexts, etSl and etSp, an enter ImageView and a title TextView of
 * the adapter_order_default_spsl layout. The static factories inflate the layout with or without a
 * parent, or attach to an already-inflated root. Each one delegates to ViewDataBinding with
 * R.layout.adapter_order_default_spsl. The returned concrete subclass supplies these fields, and
 * none of them is the layout's root.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class AdapterOrderDefaultSpslBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSl;

  @NonNull
  public final EditText etSp;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order; a subclass must pass each located view in the
   * matching position.
   */
  protected AdapterOrderDefaultSpslBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSl, EditText etSp, ImageView ivEnter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSl = etSl;
    this.etSp = etSp;
    this.ivEnter = ivEnter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterOrderDefaultSpslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderDefaultSpslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that forwards the caller's component, parent and attach flag straight to
    // inflateInternal.
    return ViewDataBinding.<AdapterOrderDefaultSpslBinding>inflateInternal(inflater, R.layout.adapter_order_default_spsl, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderDefaultSpslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderDefaultSpslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the tree is returned unattached, with no parent layout
    // params.
    return ViewDataBinding.<AdapterOrderDefaultSpslBinding>inflateInternal(inflater, R.layout.adapter_order_default_spsl, null, false, component);
  }

  public static AdapterOrderDefaultSpslBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderDefaultSpslBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_order_default_spsl tree; the base binding is cast
    // down to this type.
    return (AdapterOrderDefaultSpslBinding)bind(component, view, R.layout.adapter_order_default_spsl);
  }
}
