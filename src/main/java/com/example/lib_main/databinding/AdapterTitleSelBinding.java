/*
 * Declares the ImageView, RelativeLayout, title TextView and line View of the adapter_title_sel
 * layout as final fields, which a subclass assigns once through the protected constructor. Static
 * inflate overloads build the layout, attached to a parent or not, and bind overloads attach to a
 * view tree that already exists. The short forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which give R.layout.adapter_title_sel to ViewDataBinding.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;

public abstract class AdapterTitleSelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Holds the layout's root view, as filled in by the concrete binding.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  protected AdapterTitleSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, RelativeLayout rlBg, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterTitleSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTitleSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTitleSelBinding>inflateInternal(inflater, R.layout.adapter_title_sel, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTitleSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTitleSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root element's layout parameters are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<AdapterTitleSelBinding>inflateInternal(inflater, R.layout.adapter_title_sel, null, false, component);
  }

  public static AdapterTitleSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTitleSelBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTitleSelBinding)bind(component, view, R.layout.adapter_title_sel);
  }
}
