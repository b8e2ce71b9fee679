/*
 * Writes one debug line per request and one per reply, built from the builder's public fields; the
 * maps print through their toString, so headers and parameters appear in full.
 */
package com.ixvera.network.noHttp.core;

import android.util.Log;

import com.ixvera.network.ProRequest;

/**
 * Logs requests and replies under the tag "NetLog".
 */
public class NetLog {

    private static final String TAG = "NetLog";

    public static void logRequest(ProRequest.RequestBuilder builder) {
        Log.d(TAG, "request " + builder.mUrl + " params=" + builder.params + " header=" + builder.header
                + " files=" + builder.images);
    }

    /**
     * what is the id given with the reply, so several replies for the same URL can be told apart.
     */
    public static void logResponse(ProRequest.RequestBuilder builder, String response, int what) {
        Log.d(TAG, "response(" + what + ") " + builder.mUrl + " -> " + response);
    }
}
