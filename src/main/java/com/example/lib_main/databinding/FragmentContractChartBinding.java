/*
 * Exposes each view with an id in the fragment_contract_chart layout as a typed final field, so
 * callers reach the chart, tab row, highlight rows and type selectors without calling
 * findViewById. The static inflate methods build the view tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view tree that is already inflated.
 * The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component, so every path uses the same layout resource. FragmentContractChartBindingImpl finds
 * the views and passes them to the protected constructor, which assigns each field once.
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
import com.github.yf.stockchart.StockChart;

/**
 * Abstract so that view lookup stays in the subclass; the fields below are final and the
 * constructor sets each one exactly once.
 */
public abstract class FragmentContractChartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuxiliaryType;

  @NonNull
  public final ImageView ivMasterType;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTabArrow;

  /**
   * StockChart comes from the com.github.yf.stockchart library, and its data and drawing API is
   * defined there, not in this binding.
   */
  @NonNull
  public final StockChart klineChart;

  @NonNull
  public final LinearLayout llKHighlightInfo;

  @NonNull
  public final LinearLayout llTimeHighlightInfo;

  @NonNull
  public final RelativeLayout rlAuxiliaryType;

  @NonNull
  public final RelativeLayout rlMasterType;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * This tab is a RecyclerView, unlike the SegmentTabLayout of the same name in
   * FragmentContractHomeBinding.
   */
  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final TextView tvAuxiliaryType;

  @NonNull
  public final TextView tvKHighlightChange;

  @NonNull
  public final TextView tvKHighlightClose;

  @NonNull
  public final TextView tvKHighlightHigh;

  @NonNull
  public final TextView tvKHighlightLow;

  @NonNull
  public final TextView tvKHighlightOpen;

  @NonNull
  public final TextView tvKHighlightVolume;

  @NonNull
  public final TextView tvMasterType;

  @NonNull
  public final TextView tvTimeHighlightChange;

  @NonNull
  public final TextView tvTimeHighlightPrice;

  @NonNull
  public final TextView tvTimeHighlightVolume;

  @NonNull
  public final View viewTab;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * FragmentContractChartBindingImpl passes 0. Views arrive by position, and many parameters share
   * a type, so a swapped argument in the subclass compiles but wires the wrong view to a field.
   */
  protected FragmentContractChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAuxiliaryType, ImageView ivMasterType, ImageView ivSet,
      ImageView ivTabArrow, StockChart klineChart, LinearLayout llKHighlightInfo,
      LinearLayout llTimeHighlightInfo, RelativeLayout rlAuxiliaryType,
      RelativeLayout rlMasterType, RelativeLayout rlTab, RecyclerView tab,
      TextView tvAuxiliaryType, TextView tvKHighlightChange, TextView tvKHighlightClose,
      TextView tvKHighlightHigh, TextView tvKHighlightLow, TextView tvKHighlightOpen,
      TextView tvKHighlightVolume, TextView tvMasterType, TextView tvTimeHighlightChange,
      TextView tvTimeHighlightPrice, TextView tvTimeHighlightVolume, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuxiliaryType = ivAuxiliaryType;
    this.ivMasterType = ivMasterType;
    this.ivSet = ivSet;
    this.ivTabArrow = ivTabArrow;
    this.klineChart = klineChart;
    this.llKHighlightInfo = llKHighlightInfo;
    this.llTimeHighlightInfo = llTimeHighlightInfo;
    this.rlAuxiliaryType = rlAuxiliaryType;
    this.rlMasterType = rlMasterType;
    this.rlTab = rlTab;
    this.tab = tab;
    this.tvAuxiliaryType = tvAuxiliaryType;
    this.tvKHighlightChange = tvKHighlightChange;
    this.tvKHighlightClose = tvKHighlightClose;
    this.tvKHighlightHigh = tvKHighlightHigh;
    this.tvKHighlightLow = tvKHighlightLow;
    this.tvKHighlightOpen = tvKHighlightOpen;
    this.tvKHighlightVolume = tvKHighlightVolume;
    this.tvMasterType = tvMasterType;
    this.tvTimeHighlightChange = tvTimeHighlightChange;
    this.tvTimeHighlightPrice = tvTimeHighlightPrice;
    this.tvTimeHighlightVolume = tvTimeHighlightVolume;
    this.viewTab = viewTab;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. root may be null, in which case the
   * layout root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentContractChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so the layout resource here must be the one whose
    // binding is this class, or the caller receives a mismatched object.
    return ViewDataBinding.<FragmentContractChartBinding>inflateInternal(inflater, R.layout.fragment_contract_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, for callers that add the returned root view
   * themselves.
   */
  @NonNull
  public static FragmentContractChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContractChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContractChartBinding>inflateInternal(inflater, R.layout.fragment_contract_chart, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_contract_chart tree; this method
   * does not inflate anything.
   */
  public static FragmentContractChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for the layout id is a FragmentContractChartBinding.
    return (FragmentContractChartBinding)bind(component, view, R.layout.fragment_contract_chart);
  }
}
