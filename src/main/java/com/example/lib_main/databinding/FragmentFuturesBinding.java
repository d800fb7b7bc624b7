/*
 * Exposes the 13 id-bearing views of the fragment_futures layout as non-null typed fields. Static
 * factories provide them two ways: inflate builds the view tree from R.layout.fragment_futures,
 * and bind wraps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts. The views include three
 * RecyclerViews (rvExchange, rvContract, rvInstrument) and, for both Rate and Total, a
 * RelativeLayout, a TextView and an ImageView.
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

public abstract class FragmentFuturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivTotal;

  @NonNull
  public final LinearLayout llInstrument;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvInstrument;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores the views as given, in alphabetical order of field name. FragmentFuturesBindingImpl
   * must cast its bindings array entries in this exact order, since swapping two views of the same
   * type still compiles.
   */
  protected FragmentFuturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRate, ImageView ivTotal, LinearLayout llInstrument, LinearLayout llTab,
      RelativeLayout rlRate, RelativeLayout rlTotal, RecyclerView rvContract,
      RecyclerView rvExchange, RecyclerView rvInstrument, TextView tvDesignation,
      TextView tvNewest, TextView tvRate, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRate = ivRate;
    this.ivTotal = ivTotal;
    this.llInstrument = llInstrument;
    this.llTab = llTab;
    this.rlRate = rlRate;
    this.rlTotal = rlTotal;
    this.rvContract = rvContract;
    this.rvExchange = rvExchange;
    this.rvInstrument = rvInstrument;
    this.tvDesignation = tvDesignation;
    this.tvNewest = tvNewest;
    this.tvRate = tvRate;
    this.tvTotal = tvTotal;
  }

  /**
   * When root is non-null, its layout params apply to the new view, and attachToRoot decides
   * whether the view is added to root.
   */
  @NonNull
  public static FragmentFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_futures and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentFuturesBinding>inflateInternal(inflater, R.layout.fragment_futures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentFuturesBinding>inflateInternal(inflater, R.layout.fragment_futures, null, false, component);
  }

  public static FragmentFuturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for view through R.layout.fragment_futures and casts it to this type.
   */
  @Deprecated
  public static FragmentFuturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFuturesBinding)bind(component, view, R.layout.fragment_futures);
  }
}
