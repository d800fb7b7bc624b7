/*
 * Declares the typed view fields for layout activity_order_default_spsl_point and the static ways
 * to get a binding for it: inflate builds a fresh view tree from that layout, and bind wraps a
 * tree that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, which is the
 * one that calls into ViewDataBinding. The fields are final and assigned once in the constructor,
 * so a subclass must hand over every view when it is built.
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

public abstract class ActivityOrderDefaultSpslPointBinding extends ViewDataBinding {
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
  public final TextView tvEnable;

  @NonNull
  public final TextView tvNameTx;

  @NonNull
  public final TextView tvSupPointTx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVariablePriceTx;

  protected ActivityOrderDefaultSpslPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBg, ImageView ivBack, LinearLayout llRight,
      RecyclerView rvLeft, RecyclerView rvRight, TextView tvEnable, TextView tvNameTx,
      TextView tvSupPointTx, TextView tvTitle, TextView tvVariablePriceTx) {
    // _localFieldCount tells the runtime how many observable fields the subclass watches;
    // ActivityOrderDefaultSpslPointBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.llRight = llRight;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvEnable = tvEnable;
    this.tvNameTx = tvNameTx;
    this.tvSupPointTx = tvSupPointTx;
    this.tvTitle = tvTitle;
    this.tvVariablePriceTx = tvVariablePriceTx;
  }

  @NonNull
  public static ActivityOrderDefaultSpslPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDefaultSpslPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to the screen itself.
    return ViewDataBinding.<ActivityOrderDefaultSpslPointBinding>inflateInternal(inflater, R.layout.activity_order_default_spsl_point, null, false, component);
  }

  @NonNull
  public static ActivityOrderDefaultSpslPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDefaultSpslPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot false lets the parent supply layout parameters while the
    // view stays detached.
    return ViewDataBinding.<ActivityOrderDefaultSpslPointBinding>inflateInternal(inflater, R.layout.activity_order_default_spsl_point, root, attachToRoot, component);
  }

  public static ActivityOrderDefaultSpslPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDefaultSpslPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from this layout, since the runtime picks the
    // binding class by layout id.
    return (ActivityOrderDefaultSpslPointBinding)bind(component, view, R.layout.activity_order_default_spsl_point);
  }
}
