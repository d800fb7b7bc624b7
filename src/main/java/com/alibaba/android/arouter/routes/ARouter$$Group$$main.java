/*
 * Fills the router's main group with 24 activity routes, each path under /main/activity/ mapped to
 * one class from lib_main's activity package. ARouter$$Root$$lib_main maps the group name main to
 * this class, so the router loads all of these routes together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.example.lib_main.ui.activity.SettingActivity;
import com.example.lib_main.ui.activity.SelLanguageActivity;
import com.example.lib_main.ui.activity.SelPriceActivity;
import com.example.lib_main.ui.activity.OrderDefaultNumActivity;
import com.example.lib_main.ui.activity.OrderDefaultSupPointActivity;
import com.example.lib_main.ui.activity.OrderSpSlPointActivity;
import com.example.lib_main.ui.activity.ChartPeriodActivity;
import com.example.lib_main.ui.activity.ChartPeriodAddActivity;
import com.example.lib_main.ui.activity.MasterChartTargetActivity;
import com.example.lib_main.ui.activity.AuxiliaryChartTargetActivity;
import com.example.lib_main.ui.activity.AboutUsActivity;
import com.example.lib_main.ui.activity.MainActivity;
import com.example.lib_main.ui.activity.OptionContractManagementActivity;
import com.example.lib_main.ui.activity.SearchActivity;
import com.example.lib_main.ui.activity.PrivacyPolicyActivity;
import com.example.lib_main.ui.activity.RiskDisclosureLetterActivity;
import com.example.lib_main.ui.activity.UserAgreementActivity;
import com.example.lib_main.ui.activity.WebViewActivity;
import com.example.lib_main.ui.activity.ProfitLossListActivity;
import com.example.lib_main.ui.activity.ProfitLossOpenActivity;
import com.example.lib_main.ui.activity.ProfitLossCloseActivity;
import com.example.lib_main.ui.activity.ConditionOrderListActivity;
import com.example.lib_main.ui.activity.ConditionOrderActivity;
import com.example.lib_main.ui.activity.ContractDetailActivity;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

// Written by hand as ARouter's compiler would generate it (the sources carry no @Route).
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * The map is the router's shared one, so a path repeated here would keep only the later class;
   * every path below is distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every RouteMeta repeats its key as the path and names the group main, which must equal the
    // key in the root class; null is the parameter types, -1 the priority and -2147483648 the
    // extra.
    atlas.put("/main/activity/contract", RouteMeta.build(RouteType.ACTIVITY, ContractDetailActivity.class, "/main/activity/contract", "main", null, -1, -2147483648));
    // Privacy policy, user agreement and risk disclosure letter each map to a separate activity
    // class, as the next two lines show.
    atlas.put("/main/activity/privacy_policy", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/main/activity/privacy_policy", "main", null, -1, -2147483648));
    atlas.put("/main/activity/user_agreement", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/main/activity/user_agreement", "main", null, -1, -2147483648));
    atlas.put("/main/activity/risk_disclosure_letter", RouteMeta.build(RouteType.ACTIVITY, RiskDisclosureLetterActivity.class, "/main/activity/risk_disclosure_letter", "main", null, -1, -2147483648));
    // The home path opens MainActivity, so callers go by the path string and not by the class
    // name.
    atlas.put("/main/activity/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/activity/home", "main", null, -1, -2147483648));
    atlas.put("/main/activity/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/main/activity/about_us", "main", null, -1, -2147483648));
    // The server path opens WebViewActivity; the path does not name the class.
    atlas.put("/main/activity/server", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/main/activity/server", "main", null, -1, -2147483648));
    atlas.put("/main/activity/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/main/activity/search", "main", null, -1, -2147483648));
    // The path spells optional while the class spells Option; callers must use the path exactly as
    // written.
    atlas.put("/main/activity/optional_contract_management", RouteMeta.build(RouteType.ACTIVITY, OptionContractManagementActivity.class, "/main/activity/optional_contract_management", "main", null, -1, -2147483648));
    // setting and the sel_ routes are flat keys in one group; nothing nests one route under
    // another.
    atlas.put("/main/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/activity/setting", "main", null, -1, -2147483648));
    atlas.put("/main/activity/sel_language", RouteMeta.build(RouteType.ACTIVITY, SelLanguageActivity.class, "/main/activity/sel_language", "main", null, -1, -2147483648));
    atlas.put("/main/activity/sel_price", RouteMeta.build(RouteType.ACTIVITY, SelPriceActivity.class, "/main/activity/sel_price", "main", null, -1, -2147483648));
    // order_default_num and order_default_sup_point share a prefix but map to separate activities.
    atlas.put("/main/activity/order_default_num", RouteMeta.build(RouteType.ACTIVITY, OrderDefaultNumActivity.class, "/main/activity/order_default_num", "main", null, -1, -2147483648));
    atlas.put("/main/activity/order_default_sup_point", RouteMeta.build(RouteType.ACTIVITY, OrderDefaultSupPointActivity.class, "/main/activity/order_default_sup_point", "main", null, -1, -2147483648));
    // The key keeps the order_default_ prefix although the class is named OrderSpSlPointActivity.
    atlas.put("/main/activity/order_default_sp_sl_point", RouteMeta.build(RouteType.ACTIVITY, OrderSpSlPointActivity.class, "/main/activity/order_default_sp_sl_point", "main", null, -1, -2147483648));
    // chart_period_add is a key of its own and not a sub-route of chart_period, since whole paths
    // are the keys.
    atlas.put("/main/activity/chart_period", RouteMeta.build(RouteType.ACTIVITY, ChartPeriodActivity.class, "/main/activity/chart_period", "main", null, -1, -2147483648));
    atlas.put("/main/activity/chart_period_add", RouteMeta.build(RouteType.ACTIVITY, ChartPeriodAddActivity.class, "/main/activity/chart_period_add", "main", null, -1, -2147483648));
    // The capital letters in this key and the next are part of the key, since String keys compare
    // by their exact characters.
    atlas.put("/main/activity/Master_Chart_Target", RouteMeta.build(RouteType.ACTIVITY, MasterChartTargetActivity.class, "/main/activity/Master_Chart_Target", "main", null, -1, -2147483648));
    atlas.put("/main/activity/Auxiliary_Chart_Target", RouteMeta.build(RouteType.ACTIVITY, AuxiliaryChartTargetActivity.class, "/main/activity/Auxiliary_Chart_Target", "main", null, -1, -2147483648));
    // Three profit-loss routes map to three separate activities: list, open and close.
    atlas.put("/main/activity/profit_loss_list", RouteMeta.build(RouteType.ACTIVITY, ProfitLossListActivity.class, "/main/activity/profit_loss_list", "main", null, -1, -2147483648));
    atlas.put("/main/activity/profit_loss_open", RouteMeta.build(RouteType.ACTIVITY, ProfitLossOpenActivity.class, "/main/activity/profit_loss_open", "main", null, -1, -2147483648));
    atlas.put("/main/activity/profit_loss_close", RouteMeta.build(RouteType.ACTIVITY, ProfitLossCloseActivity.class, "/main/activity/profit_loss_close", "main", null, -1, -2147483648));
    // The condition order list and the single condition order screen have distinct paths and
    // classes.
    atlas.put("/main/activity/condition_order_list", RouteMeta.build(RouteType.ACTIVITY, ConditionOrderListActivity.class, "/main/activity/condition_order_list", "main", null, -1, -2147483648));
    atlas.put("/main/activity/condition_order", RouteMeta.build(RouteType.ACTIVITY, ConditionOrderActivity.class, "/main/activity/condition_order", "main", null, -1, -2147483648));
  }
}
