/*
 * Exposes the views of fragment_contract_home as typed final fields. These include seven
 * LayoutContractLineBinding objects, line1 through line7, one for each included
 * layout_contract_line, so callers reach an included row's own views through its binding. The
 * static inflate and bind methods all resolve R.layout.fragment_contract_home through
 * ViewDataBinding and pass through the deprecated overloads with DataBindingUtil's default
 * component. The subclass FragmentContractHomeBindingImpl supplies the views and nested bindings
 * to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Abstract so that view lookup and child-binding management stay in the subclass; each field is
 * final and set once.
 */
public abstract class FragmentContractHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * A nested binding, not a View. The subclass registers it as a contained binding, so its
   * invalidation, pending state and lifecycle owner follow this parent.
   */
  @NonNull
  public final LayoutContractLineBinding line1;

  @NonNull
  public final LayoutContractLineBinding line2;

  @NonNull
  public final LayoutContractLineBinding line3;

  @NonNull
  public final LayoutContractLineBinding line4;

  @NonNull
  public final LayoutContractLineBinding line5;

  @NonNull
  public final LayoutContractLineBinding line6;

  @NonNull
  public final LayoutContractLineBinding line7;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * SegmentTabLayout comes from the com.flyco.tablayout library; its tab API is defined there.
   */
  @NonNull
  public final SegmentTabLayout tab;

  @NonNull
  public final TextView tvKaiPing;

  @NonNull
  public final TextView tvSpread;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXs;

  @NonNull
  public final TextView tvZd;

  /**
   * The seven line bindings come in field order line1 to line7. The subclass passes 7 as
   * _localFieldCount, one for each nested binding.
   */
  protected FragmentContractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LayoutContractLineBinding line1, LayoutContractLineBinding line2,
      LayoutContractLineBinding line3, LayoutContractLineBinding line4,
      LayoutContractLineBinding line5, LayoutContractLineBinding line6,
      LayoutContractLineBinding line7, LinearLayout ll, LinearLayout llTitle, RecyclerView rv,
      SegmentTabLayout tab, TextView tvKaiPing, TextView tvSpread, TextView tvTime,
      TextView tvTitle, TextView tvXs, TextView tvZd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.ll = ll;
    this.llTitle = llTitle;
    this.rv = rv;
    this.tab = tab;
    this.tvKaiPing = tvKaiPing;
    this.tvSpread = tvSpread;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvXs = tvXs;
    this.tvZd = tvZd;
  }

  @NonNull
  public static FragmentContractHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. A null root leaves the layout root without
    // params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource must be the one whose binding is this class, since the type argument
    // alone sets the return type.
    return ViewDataBinding.<FragmentContractHomeBinding>inflateInternal(inflater, R.layout.fragment_contract_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractHomeBinding>inflateInternal(inflater, R.layout.fragment_contract_home, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_contract_home tree.
   */
  public static FragmentContractHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is a FragmentContractHomeBinding.
    return (FragmentContractHomeBinding)bind(component, view, R.layout.fragment_contract_home);
  }
}
