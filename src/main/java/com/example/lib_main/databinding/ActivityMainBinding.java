/*
 * Gives typed access to the main screen's views: the root, four ImageViews, two TextViews and a
 * ViewPager2. Instances come from the inflate overloads, which build R.layout.activity_main, or
 * the bind overloads, which wrap an existing tree; each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated variant that
 * calls ViewDataBinding.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.lib_main.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTrade;

  @NonNull
  public final TextView tvFutures;

  @NonNull
  public final TextView tvOption;

  /**
   * The pager view; as with every field here, it is final and set once in the constructor.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameter order is fixed and callers pass views by it, so adding a field means changing every
   * constructor call as well.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView ivMenu, ImageView ivRefresh, ImageView ivSearch,
      ImageView ivTrade, TextView tvFutures, TextView tvOption, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivMenu = ivMenu;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivTrade = ivTrade;
    this.tvFutures = tvFutures;
    this.tvOption = tvOption;
    this.vp = vp;
  }

  /**
   * Equivalent to inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_main and returns the binding created for its root.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view whose layout is activity_main.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
