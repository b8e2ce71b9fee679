package com.ixvera.network.noHttp.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Global network settings: the headers every new request starts with.
 */
public class NetSetting {

    private static final NetSetting INSTANCE = new NetSetting();

    private Map<String, Object> mHeaders = new HashMap<>();

    public static NetSetting getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the global headers; requests built afterwards carry them.
     */
    public void setHeaders(Map<String, Object> headers) {
        mHeaders = headers;
    }

    public Map<String, Object> getHeaders() {
        return mHeaders;
    }
}
