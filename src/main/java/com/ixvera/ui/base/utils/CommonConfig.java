/*
 * Builds the request headers shared by network calls: the stored token as Authorization, a
 * language tag, the device time zone ID and a fixed user-agent. getHeaders returns the map, while
 * setHeaders installs the same content as NetSetting's headers. Both read the token at call time,
 * so a later login or logout reaches NetSetting only after setHeaders runs again.
 */
package com.ixvera.ui.base.utils;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;
import java.util.TimeZone;

/**
 * 功能描述：公共的配置网络信息，token和语言
 */
public class CommonConfig {

    public static HashMap getHeaders() {
        HashMap headers = new HashMap();
        headers.clear();
        // Authorization is left out entirely when the token is empty.
        String token = AccountManger.getInstance().getUserToken();
        if (!StringUtils.isEmpty(token)) {
            headers.put("Authorization", token);
        }
        // 选择是否中文
        int isChinese = SPUtils.getInstance().getInt("isChinese", -1);
        if (isChinese == 1) {
            headers.put("language", "zh-cn");
        } else if (isChinese == 0) {
            headers.put("language", "en");
        } else {
            String systemLanguage = LanguageUtils.getSystemLanguage().getLanguage();
            if ("zh".equals(systemLanguage)) {
                headers.put("language", "zh-cn");
            } else {
                headers.put("language", "en");
            }
        }
        headers.put("timezone", TimeZone.getDefault().getID());
        headers.put("user-agent", "APP_HL");
        return headers;
    }

    public static void setHeaders() {
        HashMap<String, Object> headers = new HashMap<>();
        headers.clear();
        String token = AccountManger.getInstance().getUserToken();
        if (!StringUtils.isEmpty(token)) {
            headers.put("Authorization", token);
        }
        // 选择是否中文
        int isChinese = SPUtils.getInstance().getInt("isChinese", -1);
        if (isChinese == 1) {
            headers.put("language", "zh-cn");
        } else if (isChinese == 0) {
            headers.put("language", "en");
        } else {
            String systemLanguage = LanguageUtils.getSystemLanguage().getLanguage();
            if ("zh".equals(systemLanguage)) {
                headers.put("language", "zh-cn");
            } else {
                headers.put("language", "en");
            }
        }
        headers.put("timezone", TimeZone.getDefault().getID());
        headers.put("user-agent", "APP_HL");
        NetSetting.getInstance().setHeaders(headers);
    }
}
