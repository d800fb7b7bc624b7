/*
 * Declares typed references to the eight views of the activity_order_default_num layout, each
 * final and set once in the constructor. Static factories either inflate that layout or wrap a
 * view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout id and component to ViewDataBinding, which builds the concrete binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;

public abstract class ActivityOrderDefaultNumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvNameTx;

  @NonNull
  public final TextView tvNumTx;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewDataBinding is set up first, then each view is stored. A subclass supplies the views
   * already cast and in exactly this parameter order. Several share a type, so a swapped argument
   * would compile but store a view under the wrong name.
   */
  protected ActivityOrderDefaultNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBg, ImageView ivBack, LinearLayout llRight,
      RecyclerView rvLeft, RecyclerView rvRight, TextView tvNameTx, TextView tvNumTx,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvNameTx = tvNameTx;
    this.tvNumTx = tvNumTx;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOrderDefaultNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDefaultNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityOrderDefaultNumBinding>inflateInternal(inflater, R.layout.activity_order_default_num, null, false, component);
  }

  @NonNull
  public static ActivityOrderDefaultNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDefaultNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDefaultNumBinding>inflateInternal(inflater, R.layout.activity_order_default_num, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ActivityOrderDefaultNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDefaultNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object returned by ViewDataBinding.bind for this layout id is cast to this type.
    return (ActivityOrderDefaultNumBinding)bind(component, view, R.layout.activity_order_default_num);
  }
}
