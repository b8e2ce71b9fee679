/*
 * Registers fourteen "settings" group screens in the caller's route map, one put per path, all as
 * ACTIVITY entries with the same null, -1 and Integer.MIN_VALUE trailing arguments. Six
 * password-related keys (modify, modifyPwd, modify_old, modify_password, password_up and
 * feedback_modify_pwd_pay) each map to a different class, so callers pick the screen by its exact
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixvera.magic.settings.AboutUsActivity;
import com.ixvera.magic.settings.AccountSafeActivity;
import com.ixvera.magic.login.AgreementActivity;
import com.ixvera.magic.settings.ChangePasswordActivity;
import com.ixvera.magic.settings.ContactUsActivity;
import com.ixvera.magic.settings.FeedBackActivity;
import com.ixvera.magic.settings.FeedbackRecordActicity;
import com.ixvera.magic.settings.ModifyPasswordActivity;
import com.ixvera.magic.settings.ModifyPayPwdActivity;
import com.ixvera.magic.settings.ModifyPhoneActivity;
import com.ixvera.magic.settings.ModifyPwdActivity;
import com.ixvera.magic.settings.OldPasswordActivity;
import com.ixvera.magic.settings.PasswordUpActivity;
import com.ixvera.magic.settings.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/settings/about", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/settings/about", "settings", null, -1, Integer.MIN_VALUE));
    // This settings key points at AgreementActivity from the login package, yet the group string
    // stored with it is still "settings", which matches the key's first segment.
    atlas.put("/settings/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/settings/agreement", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/contact", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/settings/contact", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/settings/feedback", "settings", null, -1, Integer.MIN_VALUE));
    // Despite the feedback prefix, this path opens ModifyPayPwdActivity; FeedBackActivity is
    // reached only through "/settings/feedback".
    atlas.put("/settings/feedback_modify_pwd_pay", RouteMeta.build(RouteType.ACTIVITY, ModifyPayPwdActivity.class, "/settings/feedback_modify_pwd_pay", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/feedback_record", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActicity.class, "/settings/feedback_record", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modify", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/settings/modify", "settings", null, -1, Integer.MIN_VALUE));
    // Mixed-case keys such as "/settings/modifyPhone" keep their case in the map, while the path
    // given to RouteMeta is lowercased to "/settings/modifyphone"; snake_case keys pass through
    // unchanged.
    atlas.put("/settings/modifyPhone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/settings/modifyphone", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modifyPwd", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdActivity.class, "/settings/modifypwd", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modify_old", RouteMeta.build(RouteType.ACTIVITY, OldPasswordActivity.class, "/settings/modify_old", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/modify_password", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/settings/modify_password", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/password_up", RouteMeta.build(RouteType.ACTIVITY, PasswordUpActivity.class, "/settings/password_up", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/safe", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/settings/safe", "settings", null, -1, Integer.MIN_VALUE));
    // Each key in this group is distinct, so no put overwrites an earlier one and the map gains
    // fourteen entries from this group.
    atlas.put("/settings/settings", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/settings/settings", "settings", null, -1, Integer.MIN_VALUE));
  }
}
