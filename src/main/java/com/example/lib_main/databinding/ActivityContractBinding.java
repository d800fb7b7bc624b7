/*
 * Holds the two views of the contract screen layout, the root clBg and the BottomNavigationView
 * navView, and provides inflate and bind factories for R.layout.activity_contract. Non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Assigns both views as given; the root comes first and navView second.
   */
  protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.navView = navView;
  }

  /**
   * No parent and no attach, so the returned root must be placed in a hierarchy by the caller, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  /**
   * attachToRoot true adds the root to the given container during inflation; false only uses the
   * container for layout params.
   */
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree inflated from activity_contract instead of inflating a new one.
   */
  public static ActivityContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }
}
