package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.example.lib_main.ui.activity.AboutUsActivity;
import com.example.lib_main.ui.activity.MainActivity;
import com.example.lib_main.ui.activity.PrivacyPolicyActivity;
import com.example.lib_main.ui.activity.RiskDisclosureLetterActivity;
import com.example.lib_main.ui.activity.UserAgreementActivity;
import com.example.lib_main.ui.activity.WebViewActivity;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

// Written by hand as ARouter's compiler would generate it (the sources carry no @Route).
// Each issue that brings an activity in adds its route here, e.g.
// atlas.put("/main/activity/x", RouteMeta.build(RouteType.ACTIVITY, XActivity.class, "/main/activity/x", "main", null, -1, -2147483648));
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/activity/privacy_policy", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/main/activity/privacy_policy", "main", null, -1, -2147483648));
    atlas.put("/main/activity/user_agreement", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/main/activity/user_agreement", "main", null, -1, -2147483648));
    atlas.put("/main/activity/risk_disclosure_letter", RouteMeta.build(RouteType.ACTIVITY, RiskDisclosureLetterActivity.class, "/main/activity/risk_disclosure_letter", "main", null, -1, -2147483648));
    atlas.put("/main/activity/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/activity/home", "main", null, -1, -2147483648));
    atlas.put("/main/activity/about_us", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/main/activity/about_us", "main", null, -1, -2147483648));
    atlas.put("/main/activity/server", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/main/activity/server", "main", null, -1, -2147483648));
  }
}
