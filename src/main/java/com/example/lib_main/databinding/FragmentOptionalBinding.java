/*
 * Binds the fragment_optional layout to ten typed view fields: two image views, a linear layout,
 * two relative layouts, a RecyclerView and four text views. The static inflate overloads build the
 * tree from R.layout.fragment_optional through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that already exists. Both routes end in a subclass constructor that passes
 * the views in. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;

public abstract class FragmentOptionalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivTotal;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTotal;

  /**
   * Assigns each view to the field of the same name; arguments are positional, so their order must
   * match the subclass call.
   */
  protected FragmentOptionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRate, ImageView ivTotal, LinearLayout llTab, RelativeLayout rlRate,
      RelativeLayout rlTotal, RecyclerView rvContract, TextView tvDesignation, TextView tvNewest,
      TextView tvRate, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRate = ivRate;
    this.ivTotal = ivTotal;
    this.llTab = llTab;
    this.rlRate = rlRate;
    this.rlTotal = rlTotal;
    this.rvContract = rvContract;
    this.tvDesignation = tvDesignation;
    this.tvNewest = tvNewest;
    this.tvRate = tvRate;
    this.tvTotal = tvTotal;
  }

  /**
   * Attaches the tree to root only when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalBinding>inflateInternal(inflater, R.layout.fragment_optional, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and no attachment.
   */
  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalBinding>inflateInternal(inflater, R.layout.fragment_optional, null, false, component);
  }

  /**
   * The view must be the root of fragment_optional for the cast in the next overload to succeed.
   */
  public static FragmentOptionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOptionalBinding)bind(component, view, R.layout.fragment_optional);
  }
}
