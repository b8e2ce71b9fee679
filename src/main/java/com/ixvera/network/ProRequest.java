package com.ixvera.network;

import android.app.Activity;

import com.ixvera.network.noHttp.core.AbstractRequest;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.network.noHttp.core.NoHttpRequestImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of every request: ProRequest.get(activity).setUrl(...).addParam(...).build().
 */
public class ProRequest {

    /**
     * Starts a request whose callbacks belong to the given Activity; the Activity is also the
     * sign BaseActivity cancels its requests by.
     */
    public static RequestBuilder get(Activity activity) {
        return new RequestBuilder(activity);
    }

    /**
     * Collects url, params, headers and files; NoHttpRequestImpl reads its fields.
     */
    public static class RequestBuilder {

        public Activity mContext;
        public String mUrl;
        public Map<String, Object> params = new LinkedHashMap<>();
        public Map<String, Object> header = new HashMap<>();
        public Map<String, List<String>> images = new LinkedHashMap<>();
        /** Shows ProgressUtil's dialog while the request runs; no screen turns it on. */
        public boolean isLoading;
        public String mLoadingMessage;

        public RequestBuilder(Activity activity) {
            this.mContext = activity;
            // Every request starts with the headers installed by CommonConfig.setHeaders.
            header.putAll(NetSetting.getInstance().getHeaders());
        }

        public RequestBuilder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public RequestBuilder addParams(Map<String, Object> map) {
            params.putAll(map);
            return this;
        }

        /**
         * Adds one local path (or content:// uri) sent as a file under key by uploadFiles.
         */
        public RequestBuilder upLoadImage(String key, String path) {
            List<String> paths = images.get(key);
            if (paths == null) {
                paths = new ArrayList<>();
                images.put(key, paths);
            }
            paths.add(path);
            return this;
        }

        /**
         * Adds several paths per key, each sent as a file under its key by uploadFiles.
         */
        public RequestBuilder upLoadImages(Map<String, List<String>> map) {
            images.putAll(map);
            return this;
        }

        public AbstractRequest build() {
            return new NoHttpRequestImpl(this);
        }
    }
}
