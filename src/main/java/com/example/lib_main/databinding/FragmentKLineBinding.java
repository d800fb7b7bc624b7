/*
 * Binds the fragment_k_line layout to typed fields, one for each view or included layout that has
 * an id. Callers use these fields instead of looking views up. The static inflate overloads build
 * the view tree from R.layout.fragment_k_line through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view tree that already exists. Both routes end in a concrete subclass,
 * which finds the views and passes them to the protected constructor here. Every overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes
 * one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;
import com.github.yf.stockchart.StockChart;

/**
 * Abstract holder of view references; instances come only from the static factories below or from
 * a subclass constructor, and the final fields are set once there.
 */
public abstract class FragmentKLineBinding extends ViewDataBinding {
  @NonNull
  public final StockChart chart;

  @NonNull
  public final ConstraintLayout clFlashOrderBg;

  @NonNull
  public final LayoutDrawLineBinding includeDrawLine;

  @NonNull
  public final LayoutFlashOrderBinding includeOrder;

  @NonNull
  public final LayoutChartPriceBinding includePrice;

  @NonNull
  public final ImageView ivAuxiliaryType1;

  @NonNull
  public final ImageView ivAuxiliaryType2;

  @NonNull
  public final ImageView ivAuxiliaryType3;

  @NonNull
  public final ImageView ivAuxiliaryType4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivMasterType;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTabArrow;

  @NonNull
  public final ImageView ivTriangleLeft;

  @NonNull
  public final ImageView ivTriangleRight;

  @NonNull
  public final ImageView ivWarm;

  @NonNull
  public final LinearLayout llCollectCon;

  @NonNull
  public final LinearLayout llDrawCon;

  @NonNull
  public final ConstraintLayout llHighlightInfo;

  @NonNull
  public final LinearLayout llWarmCon;

  @NonNull
  public final ConstraintLayout mainRoot;

  @NonNull
  public final RelativeLayout rlAuxiliaryType1;

  @NonNull
  public final RelativeLayout rlAuxiliaryType2;

  @NonNull
  public final RelativeLayout rlAuxiliaryType3;

  @NonNull
  public final RelativeLayout rlAuxiliaryType4;

  @NonNull
  public final RelativeLayout rlMasterType;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final TextView tvAuxiliaryType1;

  @NonNull
  public final TextView tvAuxiliaryType2;

  @NonNull
  public final TextView tvAuxiliaryType3;

  @NonNull
  public final TextView tvAuxiliaryType4;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvFlashOrder;

  @NonNull
  public final TextView tvHighlightChange;

  @NonNull
  public final TextView tvHighlightClose;

  @NonNull
  public final TextView tvHighlightHigh;

  @NonNull
  public final TextView tvHighlightLow;

  @NonNull
  public final TextView tvHighlightOpen;

  @NonNull
  public final TextView tvHighlightVolume;

  @NonNull
  public final TextView tvMasterType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarm;

  @NonNull
  public final View viewTab;

  /**
   * Stores each argument in the field of the same name; _localFieldCount tells the base class how
   * many observable slots to reserve, one per included binding in the subclass. Parameters are
   * positional, so two arguments of the same type swapped in the subclass would still compile but
   * wire the wrong views.
   */
  protected FragmentKLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockChart chart, ConstraintLayout clFlashOrderBg, LayoutDrawLineBinding includeDrawLine,
      LayoutFlashOrderBinding includeOrder, LayoutChartPriceBinding includePrice,
      ImageView ivAuxiliaryType1, ImageView ivAuxiliaryType2, ImageView ivAuxiliaryType3,
      ImageView ivAuxiliaryType4, ImageView ivBack, ImageView ivCollect, ImageView ivDraw,
      ImageView ivMasterType, ImageView ivSearch, ImageView ivSet, ImageView ivTabArrow,
      ImageView ivTriangleLeft, ImageView ivTriangleRight, ImageView ivWarm, LinearLayout llCollectCon,
      LinearLayout llDrawCon, ConstraintLayout llHighlightInfo, LinearLayout llWarmCon,
      ConstraintLayout mainRoot, RelativeLayout rlAuxiliaryType1, RelativeLayout rlAuxiliaryType2,
      RelativeLayout rlAuxiliaryType3, RelativeLayout rlAuxiliaryType4, RelativeLayout rlMasterType,
      RelativeLayout rlTab, RecyclerView tab, TextView tvAuxiliaryType1, TextView tvAuxiliaryType2,
      TextView tvAuxiliaryType3, TextView tvAuxiliaryType4, TextView tvCode, TextView tvCollect,
      TextView tvDraw, TextView tvFlashOrder, TextView tvHighlightChange, TextView tvHighlightClose,
      TextView tvHighlightHigh, TextView tvHighlightLow, TextView tvHighlightOpen,
      TextView tvHighlightVolume, TextView tvMasterType, TextView tvTitle, TextView tvWarm,
      View viewTab) {
    // Must run first so the base class owns the root and the component before any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clFlashOrderBg = clFlashOrderBg;
    this.includeDrawLine = includeDrawLine;
    this.includeOrder = includeOrder;
    this.includePrice = includePrice;
    this.ivAuxiliaryType1 = ivAuxiliaryType1;
    this.ivAuxiliaryType2 = ivAuxiliaryType2;
    this.ivAuxiliaryType3 = ivAuxiliaryType3;
    this.ivAuxiliaryType4 = ivAuxiliaryType4;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivDraw = ivDraw;
    this.ivMasterType = ivMasterType;
    this.ivSearch = ivSearch;
    this.ivSet = ivSet;
    this.ivTabArrow = ivTabArrow;
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleRight = ivTriangleRight;
    this.ivWarm = ivWarm;
    this.llCollectCon = llCollectCon;
    this.llDrawCon = llDrawCon;
    this.llHighlightInfo = llHighlightInfo;
    this.llWarmCon = llWarmCon;
    this.mainRoot = mainRoot;
    this.rlAuxiliaryType1 = rlAuxiliaryType1;
    this.rlAuxiliaryType2 = rlAuxiliaryType2;
    this.rlAuxiliaryType3 = rlAuxiliaryType3;
    this.rlAuxiliaryType4 = rlAuxiliaryType4;
    this.rlMasterType = rlMasterType;
    this.rlTab = rlTab;
    this.tab = tab;
    this.tvAuxiliaryType1 = tvAuxiliaryType1;
    this.tvAuxiliaryType2 = tvAuxiliaryType2;
    this.tvAuxiliaryType3 = tvAuxiliaryType3;
    this.tvAuxiliaryType4 = tvAuxiliaryType4;
    this.tvCode = tvCode;
    this.tvCollect = tvCollect;
    this.tvDraw = tvDraw;
    this.tvFlashOrder = tvFlashOrder;
    this.tvHighlightChange = tvHighlightChange;
    this.tvHighlightClose = tvHighlightClose;
    this.tvHighlightHigh = tvHighlightHigh;
    this.tvHighlightLow = tvHighlightLow;
    this.tvHighlightOpen = tvHighlightOpen;
    this.tvHighlightVolume = tvHighlightVolume;
    this.tvMasterType = tvMasterType;
    this.tvTitle = tvTitle;
    this.tvWarm = tvWarm;
    this.viewTab = viewTab;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the layout id is fixed here, so callers cannot
   * inflate another layout into this type.
   */
  @Deprecated
  @NonNull
  public static FragmentKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKLineBinding>inflateInternal(inflater, R.layout.fragment_k_line, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentKLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never attached to any parent.
    return ViewDataBinding.<FragmentKLineBinding>inflateInternal(inflater, R.layout.fragment_k_line, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of fragment_k_line for the
   * cast in the next overload to hold.
   */
  public static FragmentKLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout's id and casts the result to this type.
    return (FragmentKLineBinding)bind(component, view, R.layout.fragment_k_line);
  }
}
