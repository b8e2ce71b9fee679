/*
 * Adds the "user" group's two activity routes to the caller's route map:
 * "/user/MyBlindBoxActivity" for MyBlindBoxActivity and "/user/user" for PersonalActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.magic.user.MyBlindBoxActivity;
import com.ixvera.magic.user.PersonalActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals here, while the stored path is the lowercase
    // "/user/myblindboxactivity".
    atlas.put("/user/MyBlindBoxActivity", RouteMeta.build(RouteType.ACTIVITY, MyBlindBoxActivity.class, "/user/myblindboxactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/user", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/user/user", "user", null, -1, Integer.MIN_VALUE));
  }
}
