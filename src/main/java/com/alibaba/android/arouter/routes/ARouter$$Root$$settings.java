package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** What arouter-compiler generates for module "settings": its route group "settings". */
public class ARouter$$Root$$settings implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("settings", ARouter$$Group$$settings.class);
  }
}
