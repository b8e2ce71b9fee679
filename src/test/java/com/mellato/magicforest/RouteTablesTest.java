/*
 * Checks that ARouter paths from several modules resolve to their activity classes. Each path is
 * completed against the loaded route tables without navigating anywhere.
 */
package com.mellato.magicforest;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.magic.login.AgreementActivity;
import com.ixvera.magic.login.RegisterActivity;
import com.ixvera.magic.order.OrderDetailedActivity;
import com.ixvera.magic.settings.SettingActivity;
import com.ixvera.magic.user.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    private static Class<?> destination(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        // completion fills in the postcard's destination class from the route tables; nothing is
        // started.
        LogisticsCenter.completion(postcard);
        return postcard.getDestination();
    }

    @Test
    public void eachModulesRoutesResolveToTheirScreens() {
        assertEquals(MainActivity.class, destination("/home/MainActivity"));
        assertEquals(RegisterActivity.class, destination("/login/register"));
        assertEquals(OrderDetailedActivity.class, destination("/order/OrderDetActivity"));
        assertEquals(PersonalActivity.class, destination("/user/user"));
        assertEquals(SettingActivity.class, destination("/settings/settings"));
        // Both /settings paths share a group, yet the agreement path resolves to a screen from the
        // login package.
        assertEquals(AgreementActivity.class, destination("/settings/agreement"));
    }
}
