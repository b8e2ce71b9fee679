/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.NoHttp: NoHttp is not served by any registry here;
 * only the members this app calls.
 */
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.rest.RequestQueue;

/**
 * Factory of request queues.
 */
public class NoHttp {

    /**
     * A queue running up to 3 requests at once, like NoHttp's default.
     */
    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }
}
