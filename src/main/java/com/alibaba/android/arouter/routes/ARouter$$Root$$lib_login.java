package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

// Written by hand as ARouter's compiler would generate it (the sources carry no @Route).
public class ARouter$$Root$$lib_login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key must equal the group argument of every route in ARouter$$Group$$login.
    routes.put("login", ARouter$$Group$$login.class);
  }
}
