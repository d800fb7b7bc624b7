/*
 * Holds the views of the time-line layout: one public final field per view with an id, plus three
 * fields holding the bindings of included layouts. The protected constructor only stores what a
 * subclass passes in. The static inflate and bind methods hand the work to ViewDataBinding with
 * R.layout.fragment_time_line, so callers get a mapped instance either from a new inflation or
 * from an existing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.R;
import com.github.yf.stockchart.StockChart;

public abstract class FragmentTimeLineBinding extends ViewDataBinding {
  /**
   * The chart is the StockChart library view. Like every field here, it is assigned once in the
   * constructor and never replaced.
   */
  public final StockChart chart;

  /**
   * The three include fields are child bindings of their own layouts, not views, so the views
   * inside them are reached through those bindings.
   */
  public final LayoutDrawLineBinding includeDrawLine;

  public final LayoutFlashOrderBinding includeOrder;

  public final LayoutChartPriceBinding includePrice;

  public final ImageView ivAuxiliaryType;

  public final ImageView ivBack;

  public final ImageView ivCollect;

  public final ImageView ivDrawOrder;

  public final ImageView ivFlashOrder;

  public final ImageView ivMasterType;

  public final ImageView ivMenu;

  public final ImageView ivRefresh;

  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout mainRoot;

  public final RelativeLayout rlAuxiliaryType;

  public final RelativeLayout rlMasterType;

  public final TextView tvAuxiliaryType;

  public final TextView tvHighlightInfo;

  public final TextView tvMasterType;

  public final TextView tvTitle;

  protected FragmentTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockChart chart, LayoutDrawLineBinding includeDrawLine, LayoutFlashOrderBinding includeOrder,
      LayoutChartPriceBinding includePrice, ImageView ivAuxiliaryType, ImageView ivBack,
      ImageView ivCollect, ImageView ivDrawOrder, ImageView ivFlashOrder, ImageView ivMasterType,
      ImageView ivMenu, ImageView ivRefresh, ImageView ivSearch, ConstraintLayout mainRoot,
      RelativeLayout rlAuxiliaryType, RelativeLayout rlMasterType, TextView tvAuxiliaryType,
      TextView tvHighlightInfo, TextView tvMasterType, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed local fields, and the subclass
    // decides its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.includeDrawLine = includeDrawLine;
    this.includeOrder = includeOrder;
    this.includePrice = includePrice;
    this.ivAuxiliaryType = ivAuxiliaryType;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDrawOrder = ivDrawOrder;
    this.ivFlashOrder = ivFlashOrder;
    this.ivMasterType = ivMasterType;
    this.ivMenu = ivMenu;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.mainRoot = mainRoot;
    this.rlAuxiliaryType = rlAuxiliaryType;
    this.rlMasterType = rlMasterType;
    this.tvAuxiliaryType = tvAuxiliaryType;
    this.tvHighlightInfo = tvHighlightInfo;
    this.tvMasterType = tvMasterType;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so the deprecated four-argument overload does the
    // real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_time_line into root, attaching it only if
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentTimeLineBinding>inflateInternal(inflater, R.layout.fragment_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path through the two-argument overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeLineBinding>inflateInternal(inflater, R.layout.fragment_time_line, null, false, component);
  }

  /**
   * For a view already inflated from fragment_time_line; it maps that view instead of inflating a
   * new one.
   */
  public static FragmentTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_time_line; the layout id is passed so
    // the base class can pick the binding for it.
    return (FragmentTimeLineBinding)bind(component, view, R.layout.fragment_time_line);
  }
}
