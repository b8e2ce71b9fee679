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

    /**
     * Builds the same headers as setHeaders but returns them instead of installing them.
     */
    public static HashMap getHeaders() {
        HashMap hashMap = new HashMap();
        hashMap.clear();
        String token = AccountManger.getInstance().getUserToken();
        // With an empty token, the Authorization header is left out entirely.
        if (!StringUtils.isEmpty(token)) {
            hashMap.put("Authorization", token);
        }
        // 选择是否中文
        int isChinese = SPUtils.getInstance().getInt("isChinese", -1);
        if (isChinese == 1) {
            hashMap.put("language", "zh-cn");
        } else if (isChinese == 0) {
            hashMap.put("language", "en");
        } else {
            String systemLanguage = LanguageUtils.getSystemLanguage().getLanguage();
            if ("zh".equals(systemLanguage)) {
                hashMap.put("language", "zh-cn");
            } else {
                hashMap.put("language", "en");
            }
        }
        // The device time zone ID, for example "Asia/Shanghai".
        hashMap.put("timezone", TimeZone.getDefault().getID());
        hashMap.put("user-agent", "APP_HL");
        return hashMap;
    }

    /**
     * Installs the headers globally. It reads the current token, so call it again after the
     * account changes.
     */
    public static void setHeaders() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.clear();
        String token = AccountManger.getInstance().getUserToken();
        if (!StringUtils.isEmpty(token)) {
            hashMap.put("Authorization", token);
        }
        // 选择是否中文
        int isChinese = SPUtils.getInstance().getInt("isChinese", -1);
        if (isChinese == 1) {
            hashMap.put("language", "zh-cn");
        } else if (isChinese == 0) {
            hashMap.put("language", "en");
        } else {
            String systemLanguage = LanguageUtils.getSystemLanguage().getLanguage();
            if ("zh".equals(systemLanguage)) {
                hashMap.put("language", "zh-cn");
            } else {
                hashMap.put("language", "en");
            }
        }
        hashMap.put("timezone", TimeZone.getDefault().getID());
        hashMap.put("user-agent", "APP_HL");
        NetSetting.getInstance().setHeaders(hashMap);
    }
}
