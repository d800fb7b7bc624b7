/*
 * Holds the views of the trade layout: a public final field for each view with an id, and no
 * included layouts. The protected constructor only stores the views a subclass passes in, in one
 * fixed order. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_trade. Callers either inflate a fresh instance or attach one to a view already
 * inflated from that layout, and the overloads without a component use the default
 * DataBindingComponent.
 */
package com.example.lib_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.lib_main.R;

public abstract class FragmentTradeBinding extends ViewDataBinding {
  /**
   * Each field here is set once in the constructor, holds the view found for its id and cannot be
   * replaced afterwards.
   */
  public final ConstraintLayout clPrice;

  /**
   * The four EditText fields are this layout's text inputs. This class only exposes them, so any
   * input handling belongs to whoever holds the binding.
   */
  public final EditText etChangeLot;

  public final EditText etChangePrice;

  public final EditText etNum;

  public final EditText etPrice;

  public final ImageView ivBack;

  public final ImageView ivMenu;

  public final ImageView ivPl;

  public final ImageView ivRefresh;

  /**
   * The LinearLayout and RelativeLayout fields are container views. llSearch and llTitle are
   * RelativeLayout despite their prefix, so code that casts them or builds layout params must go
   * by the declared type.
   */
  public final LinearLayout llBuy;

  public final LinearLayout llChangeLot;

  public final LinearLayout llChangePrice;

  public final LinearLayout llCloseAPosition;

  public final LinearLayout llCloseAPositionBuy;

  public final LinearLayout llCloseAPositionSell;

  public final RelativeLayout llSearch;

  public final LinearLayout llSell;

  public final RelativeLayout llTitle;

  public final LinearLayout llTradeCon;

  @NonNull
  public final ConstraintLayout mainRoot;

  public final RelativeLayout rlChangePrice;

  public final LinearLayout rlCurrency;

  /**
   * This class sets no adapter on tradeRv or on the ViewPager2 field vp, so neither shows content
   * until one is set on it.
   */
  public final RecyclerView tradeRv;

  /**
   * The TextView fields make up most of the layout. Like the others they are listed in name order,
   * which is also the order the constructor expects.
   */
  public final TextView tvBalance;

  public final TextView tvBuy;

  public final TextView tvBuyNum;

  public final TextView tvBuyNumTx;

  public final TextView tvBuyPrice;

  public final TextView tvBuyTx;

  public final TextView tvChangeEnter;

  public final TextView tvChangeLot;

  public final TextView tvChangeLotMinus;

  public final TextView tvChangeLotPlus;

  public final TextView tvChangePrice;

  public final TextView tvChangePriceMinus;

  public final TextView tvChangePricePlus;

  public final TextView tvChangeSide;

  public final TextView tvChangeTitle;

  public final TextView tvCloseAPosition;

  public final TextView tvCloseAPositionBuy;

  public final TextView tvCloseAPositionSell;

  public final TextView tvCloseAPositionTx;

  public final TextView tvCurrencyTitle;

  public final TextView tvCurrencyType;

  public final TextView tvEquity;

  public final TextView tvLast;

  public final TextView tvLastNum;

  public final TextView tvLastPrice;

  public final TextView tvRiskRatio;

  public final TextView tvSearchTx;

  public final TextView tvSell;

  public final TextView tvSellNum;

  public final TextView tvSellNumTx;

  public final TextView tvSellPrice;

  public final TextView tvSellTx;

  public final TextView tvTitle;

  public final ViewPager2 vp;

  /**
   * Parameters after _localFieldCount follow field-name order, and a subclass must pass views in
   * exactly this order. Two views of the same type passed in swapped positions still compile but
   * land in the wrong fields.
   */
  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPrice, EditText etChangeLot, EditText etChangePrice, EditText etNum,
      EditText etPrice, ImageView ivBack, ImageView ivMenu, ImageView ivPl, ImageView ivRefresh,
      LinearLayout llBuy, LinearLayout llChangeLot, LinearLayout llChangePrice,
      LinearLayout llCloseAPosition, LinearLayout llCloseAPositionBuy,
      LinearLayout llCloseAPositionSell, RelativeLayout llSearch, LinearLayout llSell,
      RelativeLayout llTitle, LinearLayout llTradeCon, ConstraintLayout mainRoot,
      RelativeLayout rlChangePrice, LinearLayout rlCurrency, RecyclerView tradeRv,
      TextView tvBalance, TextView tvBuy, TextView tvBuyNum, TextView tvBuyNumTx,
      TextView tvBuyPrice, TextView tvBuyTx, TextView tvChangeEnter, TextView tvChangeLot,
      TextView tvChangeLotMinus, TextView tvChangeLotPlus, TextView tvChangePrice,
      TextView tvChangePriceMinus, TextView tvChangePricePlus, TextView tvChangeSide,
      TextView tvChangeTitle, TextView tvCloseAPosition, TextView tvCloseAPositionBuy,
      TextView tvCloseAPositionSell, TextView tvCloseAPositionTx, TextView tvCurrencyTitle,
      TextView tvCurrencyType, TextView tvEquity, TextView tvLast, TextView tvLastNum,
      TextView tvLastPrice, TextView tvRiskRatio, TextView tvSearchTx, TextView tvSell,
      TextView tvSellNum, TextView tvSellNumTx, TextView tvSellPrice, TextView tvSellTx,
      TextView tvTitle, ViewPager2 vp) {
    // _localFieldCount sizes the base class's table of observed fields; its value comes from the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrice = clPrice;
    this.etChangeLot = etChangeLot;
    this.etChangePrice = etChangePrice;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivPl = ivPl;
    this.ivRefresh = ivRefresh;
    this.llBuy = llBuy;
    this.llChangeLot = llChangeLot;
    this.llChangePrice = llChangePrice;
    this.llCloseAPosition = llCloseAPosition;
    this.llCloseAPositionBuy = llCloseAPositionBuy;
    this.llCloseAPositionSell = llCloseAPositionSell;
    this.llSearch = llSearch;
    this.llSell = llSell;
    this.llTitle = llTitle;
    this.llTradeCon = llTradeCon;
    this.mainRoot = mainRoot;
    this.rlChangePrice = rlChangePrice;
    this.rlCurrency = rlCurrency;
    this.tradeRv = tradeRv;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyNumTx = tvBuyNumTx;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyTx = tvBuyTx;
    this.tvChangeEnter = tvChangeEnter;
    this.tvChangeLot = tvChangeLot;
    this.tvChangeLotMinus = tvChangeLotMinus;
    this.tvChangeLotPlus = tvChangeLotPlus;
    this.tvChangePrice = tvChangePrice;
    this.tvChangePriceMinus = tvChangePriceMinus;
    this.tvChangePricePlus = tvChangePricePlus;
    this.tvChangeSide = tvChangeSide;
    this.tvChangeTitle = tvChangeTitle;
    this.tvCloseAPosition = tvCloseAPosition;
    this.tvCloseAPositionBuy = tvCloseAPositionBuy;
    this.tvCloseAPositionSell = tvCloseAPositionSell;
    this.tvCloseAPositionTx = tvCloseAPositionTx;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvCurrencyType = tvCurrencyType;
    this.tvEquity = tvEquity;
    this.tvLast = tvLast;
    this.tvLastNum = tvLastNum;
    this.tvLastPrice = tvLastPrice;
    this.tvRiskRatio = tvRiskRatio;
    this.tvSearchTx = tvSearchTx;
    this.tvSell = tvSell;
    this.tvSellNum = tvSellNum;
    this.tvSellNumTx = tvSellNumTx;
    this.tvSellPrice = tvSellPrice;
    this.tvSellTx = tvSellTx;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * Use this overload when the parent ViewGroup is known, so the inflater can build the root's
   * layout params from it.
   */
  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and lets the deprecated overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_trade, attaching it to root only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  /**
   * For a view already inflated from fragment_trade; it maps that view instead of inflating a new
   * one.
   */
  public static FragmentTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_trade; the layout id tells the base
    // class which binding to build.
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
