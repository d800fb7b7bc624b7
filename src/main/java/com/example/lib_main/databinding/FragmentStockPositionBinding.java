/*
 * Holds typed references to the views of the fragment_stock_position layout and creates them
 * through static inflate and bind calls. ViewDataBinding inflates or walks the tree for that
 * layout id and locates each view. It then passes all thirty-four views through the protected
 * constructor into public final fields, which callers read directly. There are twenty-three
 * TextViews, six LinearLayouts, two RecyclerViews, one HorizontalScrollView, one ConstraintLayout
 * and one ImageView.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_main.R;

public abstract class FragmentStockPositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView backHand;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final TextView considerationToClosePositions;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llCollect;

  /**
   * Declared as a TextView even though its name starts with ll like the LinearLayout fields, so
   * code that treats it as a container, for example by calling addView, will not compile.
   */
  @NonNull
  public final TextView llCollectName;

  @NonNull
  public final LinearLayout llCollectRight;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llPositionTrade;

  @NonNull
  public final LinearLayout llRightTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView marketClosing;

  /**
   * The two RecyclerViews are separate fields, and nothing in this class links their adapters or
   * scrolling.
   */
  @NonNull
  public final RecyclerView rvTradeListLeft;

  @NonNull
  public final RecyclerView rvTradeListRight;

  /**
   * The only scroll container typed here is this HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView sc2;

  @NonNull
  public final TextView stopProfitAndStopLoss;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAverageOpeningPrice;

  @NonNull
  public final TextView tvCollectAmount;

  @NonNull
  public final TextView tvCollectAverageOpeningPrice;

  @NonNull
  public final TextView tvCollectCurrency;

  @NonNull
  public final TextView tvCollectDeal;

  @NonNull
  public final TextView tvCollectEarnestMoney;

  @NonNull
  public final TextView tvCollectFloatingProfitAndLoss;

  @NonNull
  public final TextView tvCollectLastPrice;

  @NonNull
  public final TextView tvCollectProfitSpread;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvEarnestMoney;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvFloatingProfitAndLoss;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvProfitSpread;

  /**
   * Parameters come in field order, which is alphabetical by name, and a subclass passing located
   * views must match it exactly. Swapping two TextView arguments would still compile but would put
   * each reference on the wrong view.
   */
  protected FragmentStockPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backHand, ConstraintLayout clEmpty,
      TextView considerationToClosePositions, ImageView ivEmpty, LinearLayout llCollect,
      TextView llCollectName, LinearLayout llCollectRight, LinearLayout llList,
      LinearLayout llPositionTrade, LinearLayout llRightTitle, LinearLayout llTitle,
      TextView marketClosing, RecyclerView rvTradeListLeft, RecyclerView rvTradeListRight,
      HorizontalScrollView sc2, TextView stopProfitAndStopLoss, TextView tvAmount,
      TextView tvAverageOpeningPrice, TextView tvCollectAmount,
      TextView tvCollectAverageOpeningPrice, TextView tvCollectCurrency, TextView tvCollectDeal,
      TextView tvCollectEarnestMoney, TextView tvCollectFloatingProfitAndLoss,
      TextView tvCollectLastPrice, TextView tvCollectProfitSpread, TextView tvContractName,
      TextView tvCurrency, TextView tvDeal, TextView tvEarnestMoney, TextView tvEmptyHint,
      TextView tvFloatingProfitAndLoss, TextView tvLastPrice, TextView tvProfitSpread) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields and is the only argument
    // the superclass keeps from this list.
    super(_bindingComponent, _root, _localFieldCount);
    this.backHand = backHand;
    this.clEmpty = clEmpty;
    this.considerationToClosePositions = considerationToClosePositions;
    this.ivEmpty = ivEmpty;
    this.llCollect = llCollect;
    this.llCollectName = llCollectName;
    this.llCollectRight = llCollectRight;
    this.llList = llList;
    this.llPositionTrade = llPositionTrade;
    this.llRightTitle = llRightTitle;
    this.llTitle = llTitle;
    this.marketClosing = marketClosing;
    this.rvTradeListLeft = rvTradeListLeft;
    this.rvTradeListRight = rvTradeListRight;
    this.sc2 = sc2;
    this.stopProfitAndStopLoss = stopProfitAndStopLoss;
    this.tvAmount = tvAmount;
    this.tvAverageOpeningPrice = tvAverageOpeningPrice;
    this.tvCollectAmount = tvCollectAmount;
    this.tvCollectAverageOpeningPrice = tvCollectAverageOpeningPrice;
    this.tvCollectCurrency = tvCollectCurrency;
    this.tvCollectDeal = tvCollectDeal;
    this.tvCollectEarnestMoney = tvCollectEarnestMoney;
    this.tvCollectFloatingProfitAndLoss = tvCollectFloatingProfitAndLoss;
    this.tvCollectLastPrice = tvCollectLastPrice;
    this.tvCollectProfitSpread = tvCollectProfitSpread;
    this.tvContractName = tvContractName;
    this.tvCurrency = tvCurrency;
    this.tvDeal = tvDeal;
    this.tvEarnestMoney = tvEarnestMoney;
    this.tvEmptyHint = tvEmptyHint;
    this.tvFloatingProfitAndLoss = tvFloatingProfitAndLoss;
    this.tvLastPrice = tvLastPrice;
    this.tvProfitSpread = tvProfitSpread;
  }

  /**
   * Fills in the default component from DataBindingUtil. A non-null root supplies layout
   * parameters for the top view even when attachToRoot is false.
   */
  @NonNull
  public static FragmentStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockPositionBinding>inflateInternal(inflater, R.layout.fragment_stock_position, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top view's layout_ attributes are not
   * resolved until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentStockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStockPositionBinding>inflateInternal(inflater, R.layout.fragment_stock_position, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the top of a fragment_stock_position tree because the
   * lookup is keyed on that layout id.
   */
  public static FragmentStockPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binder is picked from the layout id passed here, and that id maps
    // to a subclass of this type.
    return (FragmentStockPositionBinding)bind(component, view, R.layout.fragment_stock_position);
  }
}
