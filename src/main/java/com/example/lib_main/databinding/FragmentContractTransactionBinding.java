/*
 * Holds typed, non-null references to the views of the fragment_contract_transaction layout.
 * Static factories either inflate that layout or wrap a view that already exists. Each inflate or
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated counterpart, which calls into ViewDataBinding with the layout id.
 * FragmentContractTransactionBindingImpl supplies the views to the protected constructor, and
 * callers then read widgets from these fields. The fields cover a header row of text views, a
 * collect row with a tvCollect twin for each header text view, two trade lists, a
 * HorizontalScrollView, paging controls and an empty-state group.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public abstract class FragmentContractTransactionBinding extends ViewDataBinding {
  /**
   * Empty-state container; ivEmpty and tvEmptyHint below make up the rest of that group.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectRightTitle;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RelativeLayout llPage;

  @NonNull
  public final LinearLayout llRightTitle;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The left and right trade lists are separate RecyclerViews, so each needs its own adapter.
   */
  @NonNull
  public final RecyclerView rvTradeListLeft;

  @NonNull
  public final RecyclerView rvTradeListRight;

  @NonNull
  public final HorizontalScrollView scView;

  @NonNull
  public final TextView tvCloseOutProfitsAndLosses;

  /**
   * Each tvCollect field matches, by name, a header text view without the Collect prefix; seven
   * such pairs exist.
   */
  @NonNull
  public final TextView tvCollectCloseOutProfitsAndLosses;

  @NonNull
  public final TextView tvCollectContractName;

  @NonNull
  public final TextView tvCollectDeal;

  @NonNull
  public final TextView tvCollectHandlingFee;

  @NonNull
  public final TextView tvCollectKaiPing;

  @NonNull
  public final TextView tvCollectTimeOfTransaction;

  @NonNull
  public final TextView tvCollectTradeVolume;

  @NonNull
  public final TextView tvCollectTransactionPrice;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvKaiPing;

  /**
   * The paging controls tvPageBack, tvPageCurrent, tvPageFirst and tvPageNext are plain TextViews,
   * so any click handling has to be attached by the caller.
   */
  @NonNull
  public final TextView tvPageBack;

  @NonNull
  public final TextView tvPageCurrent;

  @NonNull
  public final TextView tvPageFirst;

  @NonNull
  public final TextView tvPageNext;

  @NonNull
  public final TextView tvTimeOfTransaction;

  @NonNull
  public final TextView tvTradeVolume;

  @NonNull
  public final TextView tvTransactionPrice;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   * The view arguments are stored as given, in alphabetical order of field name.
   * FragmentContractTransactionBindingImpl must cast its array entries in exactly this order,
   * because swapping two views of the same type still compiles.
   */
  protected FragmentContractTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ImageView ivEmpty, LinearLayout llCollect,
      LinearLayout llCollectRightTitle, LinearLayout llList, RelativeLayout llPage,
      LinearLayout llRightTitle, LinearLayout llTitle, RecyclerView rvTradeListLeft,
      RecyclerView rvTradeListRight, HorizontalScrollView scView,
      TextView tvCloseOutProfitsAndLosses, TextView tvCollectCloseOutProfitsAndLosses,
      TextView tvCollectContractName, TextView tvCollectDeal, TextView tvCollectHandlingFee,
      TextView tvCollectKaiPing, TextView tvCollectTimeOfTransaction, TextView tvCollectTradeVolume,
      TextView tvCollectTransactionPrice, TextView tvContractName, TextView tvDeal,
      TextView tvEmptyHint, TextView tvHandlingFee, TextView tvKaiPing, TextView tvPageBack,
      TextView tvPageCurrent, TextView tvPageFirst, TextView tvPageNext,
      TextView tvTimeOfTransaction, TextView tvTradeVolume, TextView tvTransactionPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.llCollect = llCollect;
    this.llCollectRightTitle = llCollectRightTitle;
    this.llList = llList;
    this.llPage = llPage;
    this.llRightTitle = llRightTitle;
    this.llTitle = llTitle;
    this.rvTradeListLeft = rvTradeListLeft;
    this.rvTradeListRight = rvTradeListRight;
    this.scView = scView;
    this.tvCloseOutProfitsAndLosses = tvCloseOutProfitsAndLosses;
    this.tvCollectCloseOutProfitsAndLosses = tvCollectCloseOutProfitsAndLosses;
    this.tvCollectContractName = tvCollectContractName;
    this.tvCollectDeal = tvCollectDeal;
    this.tvCollectHandlingFee = tvCollectHandlingFee;
    this.tvCollectKaiPing = tvCollectKaiPing;
    this.tvCollectTimeOfTransaction = tvCollectTimeOfTransaction;
    this.tvCollectTradeVolume = tvCollectTradeVolume;
    this.tvCollectTransactionPrice = tvCollectTransactionPrice;
    this.tvContractName = tvContractName;
    this.tvDeal = tvDeal;
    this.tvEmptyHint = tvEmptyHint;
    this.tvHandlingFee = tvHandlingFee;
    this.tvKaiPing = tvKaiPing;
    this.tvPageBack = tvPageBack;
    this.tvPageCurrent = tvPageCurrent;
    this.tvPageFirst = tvPageFirst;
    this.tvPageNext = tvPageNext;
    this.tvTimeOfTransaction = tvTimeOfTransaction;
    this.tvTradeVolume = tvTradeVolume;
    this.tvTransactionPrice = tvTransactionPrice;
  }

  /**
   * When root is non-null, its layout params are applied to the new view, and attachToRoot decides
   * whether that view is also added to root.
   */
  @NonNull
  public static FragmentContractTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_contract_transaction and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<FragmentContractTransactionBinding>inflateInternal(inflater, R.layout.fragment_contract_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContractTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentContractTransactionBinding>inflateInternal(inflater, R.layout.fragment_contract_transaction, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_contract_transaction, using the default component.
   */
  public static FragmentContractTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for view through this fixed layout id and casts it to this type.
    return (FragmentContractTransactionBinding)bind(component, view, R.layout.fragment_contract_transaction);
  }
}
