/*
 * Fills the caller's route map with the three "order" group activities; loadInto only writes
 * entries, so calling it again replaces them with equal values rather than adding more.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.magic.order.CollectionOrderActivity;
import com.ixvera.magic.order.OrderActivity;
import com.ixvera.magic.order.OrderDetailedActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/CollectionOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionOrderActivity.class, "/order/collectionorderactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/order/orderactivity", "order", null, -1, Integer.MIN_VALUE));
    // The key "/order/OrderDetActivity" shortens the class name and keeps its capitals, while the
    // stored path is "/order/orderdetactivity", so a Map.get on the atlas needs the key's exact
    // case.
    atlas.put("/order/OrderDetActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailedActivity.class, "/order/orderdetactivity", "order", null, -1, Integer.MIN_VALUE));
  }
}
