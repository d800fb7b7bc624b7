/*
 * Registers the login group's two routes, each path mapped to its activity class in the map the
 * router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.example.lib_login.login.LoginActivity;
import com.example.lib_login.login.PasswordActivity;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

// Written by hand as ARouter's compiler would generate it (the sources carry no @Route).
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta repeats its key as the path and names the group login; null is the parameter
    // types, -1 the priority and -2147483648 the extra.
    atlas.put("/login/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/activity/login", "login", null, -1, -2147483648));
    atlas.put("/login/activity/password", RouteMeta.build(RouteType.ACTIVITY, PasswordActivity.class, "/login/activity/password", "login", null, -1, -2147483648));
  }
}
