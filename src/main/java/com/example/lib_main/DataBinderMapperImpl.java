/*
 * Turns this module's layout resource ids into binding objects and back. getDataBinder maps a raw
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 50, switches on that
 * index, checks the root view's tag string and constructs the matching binding; ids it does not
 * know give null. getLayoutId works the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup. collectDependencies returns the mappers of other modules, to be used beside this
 * one. All state sits in static tables that are filled once at class initialization and only read
 * afterwards.
 */
package com.example.lib_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.lib_main.databinding.ActivityAboutUsBindingImpl;
import com.example.lib_main.databinding.ActivityAuxiliaryChartTargetBindingImpl;
import com.example.lib_main.databinding.ActivityChartPeriodAddBindingImpl;
import com.example.lib_main.databinding.ActivityChartPeriodBindingImpl;
import com.example.lib_main.databinding.ActivityConditionOrderBindingImpl;
import com.example.lib_main.databinding.ActivityConditionOrderListBindingImpl;
import com.example.lib_main.databinding.ActivityContractBindingImpl;
import com.example.lib_main.databinding.ActivityMainBindingImpl;
import com.example.lib_main.databinding.ActivityMasterChartTargetBindingImpl;
import com.example.lib_main.databinding.ActivityOptionalContractManagementBindingImpl;
import com.example.lib_main.databinding.ActivityOrderDefaultNumBindingImpl;
import com.example.lib_main.databinding.ActivityOrderDefaultSpslPointBindingImpl;
import com.example.lib_main.databinding.ActivityOrderDefaultSupPointBindingImpl;
import com.example.lib_main.databinding.ActivityProfitLossCloseBindingImpl;
import com.example.lib_main.databinding.ActivityProfitLossListBindingImpl;
import com.example.lib_main.databinding.ActivityProfitLossOpenBindingImpl;
import com.example.lib_main.databinding.ActivityRiskDisclosureLetterBindingImpl;
import com.example.lib_main.databinding.ActivitySearchBindingImpl;
import com.example.lib_main.databinding.ActivitySelLanguageBindingImpl;
import com.example.lib_main.databinding.ActivitySelPriceBindingImpl;
import com.example.lib_main.databinding.ActivitySettingBindingImpl;
import com.example.lib_main.databinding.ActivitySplashBindingImpl;
import com.example.lib_main.databinding.ActivityWebviewBindingImpl;
import com.example.lib_main.databinding.AdapterChartPeriodAddBindingImpl;
import com.example.lib_main.databinding.AdapterChartPeriodBindingImpl;
import com.example.lib_main.databinding.AdapterConditionOrderListBindingImpl;
import com.example.lib_main.databinding.AdapterLanguageSelBindingImpl;
import com.example.lib_main.databinding.AdapterOrderDefaultNumBindingImpl;
import com.example.lib_main.databinding.AdapterOrderDefaultSpslBindingImpl;
import com.example.lib_main.databinding.AdapterOrderDefaultSupPriceBindingImpl;
import com.example.lib_main.databinding.AdapterProfitLossListBindingImpl;
import com.example.lib_main.databinding.AdapterTabBindingImpl;
import com.example.lib_main.databinding.AdapterTitleLeftBindingImpl;
import com.example.lib_main.databinding.AdapterTitleSelBindingImpl;
import com.example.lib_main.databinding.AdapterTradeExecutionBindingImpl;
import com.example.lib_main.databinding.FragmentContractChartBindingImpl;
import com.example.lib_main.databinding.FragmentContractHomeBindingImpl;
import com.example.lib_main.databinding.FragmentContractTransactionBindingImpl;
import com.example.lib_main.databinding.FragmentFuturesBindingImpl;
import com.example.lib_main.databinding.FragmentKLineBindingImpl;
import com.example.lib_main.databinding.FragmentOptionalBindingImpl;
import com.example.lib_main.databinding.FragmentStockEntrustBindingImpl;
import com.example.lib_main.databinding.FragmentStockEntrustOrderBindingImpl;
import com.example.lib_main.databinding.FragmentStockPositionBindingImpl;
import com.example.lib_main.databinding.FragmentTimeLineBindingImpl;
import com.example.lib_main.databinding.FragmentTradeBindingImpl;
import com.example.lib_main.databinding.LayoutChartPriceBindingImpl;
import com.example.lib_main.databinding.LayoutContractLineBindingImpl;
import com.example.lib_main.databinding.LayoutDrawLineBindingImpl;
import com.example.lib_main.databinding.LayoutFlashOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static tables and separate instances
 * behave identically. The methods below override the lookups declared by DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run densely from 1 to 50. They start at 1, not 0, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as "not a layout of this module".
   * Because they are compile-time constants, they can serve as case labels in the switch below.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAUXILIARYCHARTTARGET = 2;

  private static final int LAYOUT_ACTIVITYCHARTPERIOD = 3;

  private static final int LAYOUT_ACTIVITYCHARTPERIODADD = 4;

  private static final int LAYOUT_ACTIVITYCONDITIONORDER = 5;

  private static final int LAYOUT_ACTIVITYCONDITIONORDERLIST = 6;

  private static final int LAYOUT_ACTIVITYCONTRACT = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMASTERCHARTTARGET = 9;

  private static final int LAYOUT_ACTIVITYOPTIONALCONTRACTMANAGEMENT = 10;

  private static final int LAYOUT_ACTIVITYORDERDEFAULTNUM = 11;

  private static final int LAYOUT_ACTIVITYORDERDEFAULTSPSLPOINT = 12;

  private static final int LAYOUT_ACTIVITYORDERDEFAULTSUPPOINT = 13;

  private static final int LAYOUT_ACTIVITYPROFITLOSSCLOSE = 14;

  private static final int LAYOUT_ACTIVITYPROFITLOSSLIST = 15;

  private static final int LAYOUT_ACTIVITYPROFITLOSSOPEN = 16;

  private static final int LAYOUT_ACTIVITYRISKDISCLOSURELETTER = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSELLANGUAGE = 19;

  private static final int LAYOUT_ACTIVITYSELPRICE = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  /**
   * Indices 24 to 35 cover the adapter_ layouts, following the alphabetical order of the names.
   * The code needs only that each index is unique and non-zero, not that the groups stay together.
   */
  private static final int LAYOUT_ADAPTERCHARTPERIOD = 24;

  private static final int LAYOUT_ADAPTERCHARTPERIODADD = 25;

  private static final int LAYOUT_ADAPTERCONDITIONORDERLIST = 26;

  private static final int LAYOUT_ADAPTERLANGUAGESEL = 27;

  private static final int LAYOUT_ADAPTERORDERDEFAULTNUM = 28;

  private static final int LAYOUT_ADAPTERORDERDEFAULTSPSL = 29;

  private static final int LAYOUT_ADAPTERORDERDEFAULTSUPPRICE = 30;

  private static final int LAYOUT_ADAPTERPROFITLOSSLIST = 31;

  private static final int LAYOUT_ADAPTERTAB = 32;

  private static final int LAYOUT_ADAPTERTITLELEFT = 33;

  private static final int LAYOUT_ADAPTERTITLESEL = 34;

  private static final int LAYOUT_ADAPTERTRADEEXECUTION = 35;

  private static final int LAYOUT_FRAGMENTCONTRACTCHART = 36;

  private static final int LAYOUT_FRAGMENTCONTRACTHOME = 37;

  private static final int LAYOUT_FRAGMENTCONTRACTTRANSACTION = 38;

  private static final int LAYOUT_FRAGMENTFUTURES = 39;

  private static final int LAYOUT_FRAGMENTKLINE = 40;

  private static final int LAYOUT_FRAGMENTOPTIONAL = 41;

  private static final int LAYOUT_FRAGMENTSTOCKENTRUST = 42;

  private static final int LAYOUT_FRAGMENTSTOCKENTRUSTORDER = 43;

  private static final int LAYOUT_FRAGMENTSTOCKPOSITION = 44;

  private static final int LAYOUT_FRAGMENTTIMELINE = 45;

  private static final int LAYOUT_FRAGMENTTRADE = 46;

  private static final int LAYOUT_LAYOUTCHARTPRICE = 47;

  private static final int LAYOUT_LAYOUTCONTRACTLINE = 48;

  private static final int LAYOUT_LAYOUTDRAWLINE = 49;

  /**
   * The highest index, 50, equals the number of layouts. A new layout would take 51 and needs
   * three entries: a put in the static block, a case in getDataBinder and a key in
   * InnerLayoutIdLookup. Without the put, getDataBinder returns null for it. Without the case, the
   * switch falls through to null. Without the key, getLayoutId returns 0.
   */
  private static final int LAYOUT_LAYOUTFLASHORDER = 50;

  /**
   * Keyed by R.layout resource id, with the local index as the value. The argument 50 is only the
   * starting capacity, sized to the 50 entries; the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, before any method can read the table. Example:
    // R.layout.activity_main is stored with value 8, so getDataBinder later resolves that resource
    // id to LAYOUT_ACTIVITYMAIN. A repeated key would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auxiliary_chart_target, LAYOUT_ACTIVITYAUXILIARYCHARTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_period, LAYOUT_ACTIVITYCHARTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_period_add, LAYOUT_ACTIVITYCHARTPERIODADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition_order, LAYOUT_ACTIVITYCONDITIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_condition_order_list, LAYOUT_ACTIVITYCONDITIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_chart_target, LAYOUT_ACTIVITYMASTERCHARTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optional_contract_management, LAYOUT_ACTIVITYOPTIONALCONTRACTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_default_num, LAYOUT_ACTIVITYORDERDEFAULTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_default_spsl_point, LAYOUT_ACTIVITYORDERDEFAULTSPSLPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_default_sup_point, LAYOUT_ACTIVITYORDERDEFAULTSUPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit_loss_close, LAYOUT_ACTIVITYPROFITLOSSCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit_loss_list, LAYOUT_ACTIVITYPROFITLOSSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit_loss_open, LAYOUT_ACTIVITYPROFITLOSSOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_risk_disclosure_letter, LAYOUT_ACTIVITYRISKDISCLOSURELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_language, LAYOUT_ACTIVITYSELLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_price, LAYOUT_ACTIVITYSELPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chart_period, LAYOUT_ADAPTERCHARTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chart_period_add, LAYOUT_ADAPTERCHARTPERIODADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_condition_order_list, LAYOUT_ADAPTERCONDITIONORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_language_sel, LAYOUT_ADAPTERLANGUAGESEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_default_num, LAYOUT_ADAPTERORDERDEFAULTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_default_spsl, LAYOUT_ADAPTERORDERDEFAULTSPSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_default_sup_price, LAYOUT_ADAPTERORDERDEFAULTSUPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_profit_loss_list, LAYOUT_ADAPTERPROFITLOSSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tab, LAYOUT_ADAPTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_title_left, LAYOUT_ADAPTERTITLELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_title_sel, LAYOUT_ADAPTERTITLESEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trade_execution, LAYOUT_ADAPTERTRADEEXECUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_chart, LAYOUT_FRAGMENTCONTRACTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_home, LAYOUT_FRAGMENTCONTRACTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_transaction, LAYOUT_FRAGMENTCONTRACTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_futures, LAYOUT_FRAGMENTFUTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_k_line, LAYOUT_FRAGMENTKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_optional, LAYOUT_FRAGMENTOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_entrust, LAYOUT_FRAGMENTSTOCKENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_entrust_order, LAYOUT_FRAGMENTSTOCKENTRUSTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_position, LAYOUT_FRAGMENTSTOCKPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_line, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chart_price, LAYOUT_LAYOUTCHARTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contract_line, LAYOUT_LAYOUTCONTRACTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_draw_line, LAYOUT_LAYOUTDRAWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flash_order, LAYOUT_LAYOUTFLASHORDER);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Two inputs must agree:
   * layoutId selects the binding class that is expected, and the view's tag must be that layout's
   * tag string. Returns null when layoutId is not one of this module's layouts, so a caller can
   * tell that the layout is handled elsewhere. Throws when the id is known but the tag is missing
   * or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key, so foreign or invalid ids such as 0 or -1
    // skip the whole block and reach the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a foreign layout without a tag returns null
      // instead of throwing. A null tag on a known layout fails at once with a RuntimeException
      // rather than with an IllegalArgumentException from a case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 50 has a case, and every case either returns or throws. So once
      // localizedLayoutId is positive, the code never reaches the final return, and no default
      // branch is needed.
      switch(localizedLayoutId) {
        // Calling equals on the string literal means the test cannot throw on an unexpected tag
        // type. A tag that is not a String, or a String with another suffix, simply fails the test
        // and leads to the IllegalArgumentException.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            // Each call constructs a fresh binding from the component and view passed in. Nothing
            // is cached, so two calls with the same root give two separate binding objects.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout this case expects and echoes the tag actually received,
          // which shows which other layout's root reached this branch.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUXILIARYCHARTTARGET: {
          if ("layout/activity_auxiliary_chart_target_0".equals(tag)) {
            return new ActivityAuxiliaryChartTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auxiliary_chart_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTPERIOD: {
          if ("layout/activity_chart_period_0".equals(tag)) {
            return new ActivityChartPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTPERIODADD: {
          if ("layout/activity_chart_period_add_0".equals(tag)) {
            return new ActivityChartPeriodAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_period_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONORDER: {
          if ("layout/activity_condition_order_0".equals(tag)) {
            return new ActivityConditionOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONDITIONORDERLIST: {
          if ("layout/activity_condition_order_list_0".equals(tag)) {
            return new ActivityConditionOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_condition_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACT: {
          if ("layout/activity_contract_0".equals(tag)) {
            return new ActivityContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.activity_main gives index 8 and lands here. A root tagged
        // "layout/activity_main_0" yields a new ActivityMainBindingImpl. A root tagged
        // "layout/activity_setting_0" throws with that tag in the message, even though it names
        // another valid layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERCHARTTARGET: {
          if ("layout/activity_master_chart_target_0".equals(tag)) {
            return new ActivityMasterChartTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_chart_target is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIONALCONTRACTMANAGEMENT: {
          if ("layout/activity_optional_contract_management_0".equals(tag)) {
            return new ActivityOptionalContractManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optional_contract_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDEFAULTNUM: {
          if ("layout/activity_order_default_num_0".equals(tag)) {
            return new ActivityOrderDefaultNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_default_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDEFAULTSPSLPOINT: {
          if ("layout/activity_order_default_spsl_point_0".equals(tag)) {
            return new ActivityOrderDefaultSpslPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_default_spsl_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDEFAULTSUPPOINT: {
          if ("layout/activity_order_default_sup_point_0".equals(tag)) {
            return new ActivityOrderDefaultSupPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_default_sup_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFITLOSSCLOSE: {
          if ("layout/activity_profit_loss_close_0".equals(tag)) {
            return new ActivityProfitLossCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_loss_close is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFITLOSSLIST: {
          if ("layout/activity_profit_loss_list_0".equals(tag)) {
            return new ActivityProfitLossListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_loss_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFITLOSSOPEN: {
          if ("layout/activity_profit_loss_open_0".equals(tag)) {
            return new ActivityProfitLossOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_loss_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRISKDISCLOSURELETTER: {
          if ("layout/activity_risk_disclosure_letter_0".equals(tag)) {
            return new ActivityRiskDisclosureLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_risk_disclosure_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLANGUAGE: {
          if ("layout/activity_sel_language_0".equals(tag)) {
            return new ActivitySelLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELPRICE: {
          if ("layout/activity_sel_price_0".equals(tag)) {
            return new ActivitySelPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // The adapter_ cases follow the same tag rule as the activity_ cases; the mapper draws no
        // distinction between the groups.
        case  LAYOUT_ADAPTERCHARTPERIOD: {
          if ("layout/adapter_chart_period_0".equals(tag)) {
            return new AdapterChartPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chart_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHARTPERIODADD: {
          if ("layout/adapter_chart_period_add_0".equals(tag)) {
            return new AdapterChartPeriodAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chart_period_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONDITIONORDERLIST: {
          if ("layout/adapter_condition_order_list_0".equals(tag)) {
            return new AdapterConditionOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_condition_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLANGUAGESEL: {
          if ("layout/adapter_language_sel_0".equals(tag)) {
            return new AdapterLanguageSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_language_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDEFAULTNUM: {
          if ("layout/adapter_order_default_num_0".equals(tag)) {
            return new AdapterOrderDefaultNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_default_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDEFAULTSPSL: {
          if ("layout/adapter_order_default_spsl_0".equals(tag)) {
            return new AdapterOrderDefaultSpslBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_default_spsl is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERDEFAULTSUPPRICE: {
          if ("layout/adapter_order_default_sup_price_0".equals(tag)) {
            return new AdapterOrderDefaultSupPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_default_sup_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROFITLOSSLIST: {
          if ("layout/adapter_profit_loss_list_0".equals(tag)) {
            return new AdapterProfitLossListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_profit_loss_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAB: {
          if ("layout/adapter_tab_0".equals(tag)) {
            return new AdapterTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTITLELEFT: {
          if ("layout/adapter_title_left_0".equals(tag)) {
            return new AdapterTitleLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_title_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTITLESEL: {
          if ("layout/adapter_title_sel_0".equals(tag)) {
            return new AdapterTitleSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_title_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRADEEXECUTION: {
          if ("layout/adapter_trade_execution_0".equals(tag)) {
            return new AdapterTradeExecutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_trade_execution is invalid. Received: " + tag);
        }
        // For every layout in this switch, only the tag with the suffix _0 is accepted; a root
        // tagged with any other suffix throws.
        case  LAYOUT_FRAGMENTCONTRACTCHART: {
          if ("layout/fragment_contract_chart_0".equals(tag)) {
            return new FragmentContractChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTHOME: {
          if ("layout/fragment_contract_home_0".equals(tag)) {
            return new FragmentContractHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTTRANSACTION: {
          if ("layout/fragment_contract_transaction_0".equals(tag)) {
            return new FragmentContractTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contract_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUTURES: {
          if ("layout/fragment_futures_0".equals(tag)) {
            return new FragmentFuturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_futures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKLINE: {
          if ("layout/fragment_k_line_0".equals(tag)) {
            return new FragmentKLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_k_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONAL: {
          if ("layout/fragment_optional_0".equals(tag)) {
            return new FragmentOptionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKENTRUST: {
          if ("layout/fragment_stock_entrust_0".equals(tag)) {
            return new FragmentStockEntrustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_entrust is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKENTRUSTORDER: {
          if ("layout/fragment_stock_entrust_order_0".equals(tag)) {
            return new FragmentStockEntrustOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_entrust_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKPOSITION: {
          if ("layout/fragment_stock_position_0".equals(tag)) {
            return new FragmentStockPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINE: {
          if ("layout/fragment_time_line_0".equals(tag)) {
            return new FragmentTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADE: {
          if ("layout/fragment_trade_0".equals(tag)) {
            return new FragmentTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHARTPRICE: {
          if ("layout/layout_chart_price_0".equals(tag)) {
            return new LayoutChartPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chart_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTRACTLINE: {
          if ("layout/layout_contract_line_0".equals(tag)) {
            return new LayoutContractLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contract_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWLINE: {
          if ("layout/layout_draw_line_0".equals(tag)) {
            return new LayoutDrawLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_draw_line is invalid. Received: " + tag);
        }
        // Last case, index 50; the switch ends after it without a default.
        case  LAYOUT_LAYOUTFLASHORDER: {
          if ("layout/layout_flash_order_0".equals(tag)) {
            return new LayoutFlashOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flash_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for layout ids this mapper does not hold.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It returns null for a null or
   * empty array. When the id is known, it checks that the first view has a tag and throws if it
   * does not. After that check passes it still returns null, since no layout of this module is
   * mapped to a multi-root binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so null or length 0 returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view variant: 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and its tag is not compared against any string, so any
      // non-null tag passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, including known layouts whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse mapping from a root view's tag string to the layout resource id. A null tag and a tag
   * missing from the table both give 0, so callers can treat 0 as no match. Example:
   * "layout/fragment_trade_0" gives R.layout.fragment_trade, while "layout/fragment_trade_1" gives
   * 0 because only the _0 keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the map is built on
    // the first call here rather than when this class loads. Java's class initialization rules let
    // only one thread run that initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer, which would otherwise throw
    // NullPointerException for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name. SparseArray.get returns null for a missing
   * key, so only ids 0 and 1 give names ("_all" and "viewModel"). Any other id, including negative
   * ones, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, five in all: the library's base adapters
   * plus the common, framework, keyboard and net modules. Each call builds a new list holding new
   * mapper instances, and the capacity of 5 matches the count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_common.DataBinderMapperImpl());
    result.add(new com.example.lib_framework.DataBinderMapperImpl());
    result.add(new com.example.lib_keyboard.DataBinderMapperImpl());
    result.add(new com.example.lib_net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class, its static block runs only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Holds two entries, so the capacity of 2 fits exactly. Keys are the numeric ids and values
     * are the names returned to callers.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. It is the inverse of the tag checks in
   * getDataBinder and must list exactly the same strings, so that any tag accepted there is also
   * found here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 50 gives a table of 64 buckets
     * with a resize threshold of 48. The 49th put therefore doubles the table to 128 during
     * initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys are the same literals the switch compares against, for example
      // "layout/activity_about_us_0" both here and in case LAYOUT_ACTIVITYABOUTUS. Values are the
      // raw R.layout ids, not the local indices, because getLayoutId returns resource ids.
      sKeys.put("layout/activity_about_us_0", com.example.lib_main.R.layout.activity_about_us);
      sKeys.put("layout/activity_auxiliary_chart_target_0", com.example.lib_main.R.layout.activity_auxiliary_chart_target);
      sKeys.put("layout/activity_chart_period_0", com.example.lib_main.R.layout.activity_chart_period);
      sKeys.put("layout/activity_chart_period_add_0", com.example.lib_main.R.layout.activity_chart_period_add);
      sKeys.put("layout/activity_condition_order_0", com.example.lib_main.R.layout.activity_condition_order);
      sKeys.put("layout/activity_condition_order_list_0", com.example.lib_main.R.layout.activity_condition_order_list);
      sKeys.put("layout/activity_contract_0", com.example.lib_main.R.layout.activity_contract);
      sKeys.put("layout/activity_main_0", com.example.lib_main.R.layout.activity_main);
      sKeys.put("layout/activity_master_chart_target_0", com.example.lib_main.R.layout.activity_master_chart_target);
      sKeys.put("layout/activity_optional_contract_management_0", com.example.lib_main.R.layout.activity_optional_contract_management);
      sKeys.put("layout/activity_order_default_num_0", com.example.lib_main.R.layout.activity_order_default_num);
      sKeys.put("layout/activity_order_default_spsl_point_0", com.example.lib_main.R.layout.activity_order_default_spsl_point);
      sKeys.put("layout/activity_order_default_sup_point_0", com.example.lib_main.R.layout.activity_order_default_sup_point);
      sKeys.put("layout/activity_profit_loss_close_0", com.example.lib_main.R.layout.activity_profit_loss_close);
      sKeys.put("layout/activity_profit_loss_list_0", com.example.lib_main.R.layout.activity_profit_loss_list);
      sKeys.put("layout/activity_profit_loss_open_0", com.example.lib_main.R.layout.activity_profit_loss_open);
      sKeys.put("layout/activity_risk_disclosure_letter_0", com.example.lib_main.R.layout.activity_risk_disclosure_letter);
      sKeys.put("layout/activity_search_0", com.example.lib_main.R.layout.activity_search);
      sKeys.put("layout/activity_sel_language_0", com.example.lib_main.R.layout.activity_sel_language);
      sKeys.put("layout/activity_sel_price_0", com.example.lib_main.R.layout.activity_sel_price);
      sKeys.put("layout/activity_setting_0", com.example.lib_main.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.example.lib_main.R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", com.example.lib_main.R.layout.activity_webview);
      sKeys.put("layout/adapter_chart_period_0", com.example.lib_main.R.layout.adapter_chart_period);
      sKeys.put("layout/adapter_chart_period_add_0", com.example.lib_main.R.layout.adapter_chart_period_add);
      sKeys.put("layout/adapter_condition_order_list_0", com.example.lib_main.R.layout.adapter_condition_order_list);
      sKeys.put("layout/adapter_language_sel_0", com.example.lib_main.R.layout.adapter_language_sel);
      sKeys.put("layout/adapter_order_default_num_0", com.example.lib_main.R.layout.adapter_order_default_num);
      sKeys.put("layout/adapter_order_default_spsl_0", com.example.lib_main.R.layout.adapter_order_default_spsl);
      sKeys.put("layout/adapter_order_default_sup_price_0", com.example.lib_main.R.layout.adapter_order_default_sup_price);
      sKeys.put("layout/adapter_profit_loss_list_0", com.example.lib_main.R.layout.adapter_profit_loss_list);
      sKeys.put("layout/adapter_tab_0", com.example.lib_main.R.layout.adapter_tab);
      sKeys.put("layout/adapter_title_left_0", com.example.lib_main.R.layout.adapter_title_left);
      sKeys.put("layout/adapter_title_sel_0", com.example.lib_main.R.layout.adapter_title_sel);
      sKeys.put("layout/adapter_trade_execution_0", com.example.lib_main.R.layout.adapter_trade_execution);
      sKeys.put("layout/fragment_contract_chart_0", com.example.lib_main.R.layout.fragment_contract_chart);
      sKeys.put("layout/fragment_contract_home_0", com.example.lib_main.R.layout.fragment_contract_home);
      sKeys.put("layout/fragment_contract_transaction_0", com.example.lib_main.R.layout.fragment_contract_transaction);
      sKeys.put("layout/fragment_futures_0", com.example.lib_main.R.layout.fragment_futures);
      sKeys.put("layout/fragment_k_line_0", com.example.lib_main.R.layout.fragment_k_line);
      sKeys.put("layout/fragment_optional_0", com.example.lib_main.R.layout.fragment_optional);
      sKeys.put("layout/fragment_stock_entrust_0", com.example.lib_main.R.layout.fragment_stock_entrust);
      sKeys.put("layout/fragment_stock_entrust_order_0", com.example.lib_main.R.layout.fragment_stock_entrust_order);
      sKeys.put("layout/fragment_stock_position_0", com.example.lib_main.R.layout.fragment_stock_position);
      sKeys.put("layout/fragment_time_line_0", com.example.lib_main.R.layout.fragment_time_line);
      sKeys.put("layout/fragment_trade_0", com.example.lib_main.R.layout.fragment_trade);
      sKeys.put("layout/layout_chart_price_0", com.example.lib_main.R.layout.layout_chart_price);
      sKeys.put("layout/layout_contract_line_0", com.example.lib_main.R.layout.layout_contract_line);
      sKeys.put("layout/layout_draw_line_0", com.example.lib_main.R.layout.layout_draw_line);
      // Last of the 50 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP and to the switch also
      // needs its tag here, or getLayoutId returns 0 for it.
      sKeys.put("layout/layout_flash_order_0", com.example.lib_main.R.layout.layout_flash_order);
    }
  }
}
