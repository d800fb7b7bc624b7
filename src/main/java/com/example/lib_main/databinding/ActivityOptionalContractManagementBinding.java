/*
 * Holds references to the optional contract management screen's root, an ImageView, three
 * RecyclerViews and a TextView, and provides inflate and bind factories for
 * R.layout.activity_optional_contract_management. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the
 * inflating or binding through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;

public abstract class ActivityOptionalContractManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBack;

  /**
   * Three RecyclerViews share one type, so only their field names tell rvContract, rvExchange and
   * rvInstrument apart.
   */
  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvInstrument;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three RecyclerView parameters are adjacent and interchangeable to the compiler, so the
   * caller's argument order alone decides which view each field gets.
   */
  protected ActivityOptionalContractManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBg, ImageView ivBack, RecyclerView rvContract,
      RecyclerView rvExchange, RecyclerView rvInstrument, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBack = ivBack;
    this.rvContract = rvContract;
    this.rvExchange = rvExchange;
    this.rvInstrument = rvInstrument;
    this.tvTitle = tvTitle;
  }

  /**
   * No parent, no attach: the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityOptionalContractManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionalContractManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionalContractManagementBinding>inflateInternal(inflater, R.layout.activity_optional_contract_management, null, false, component);
  }

  /**
   * attachToRoot true adds the tree to root during inflation; false still uses root for layout
   * params.
   */
  @NonNull
  public static ActivityOptionalContractManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionalContractManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionalContractManagementBinding>inflateInternal(inflater, R.layout.activity_optional_contract_management, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated tree of this layout instead of creating a new one.
   */
  public static ActivityOptionalContractManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_optional_contract_management.
   */
  @Deprecated
  public static ActivityOptionalContractManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOptionalContractManagementBinding)bind(component, view, R.layout.activity_optional_contract_management);
  }
}
