/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.OnResponseListener: NoHttp is not served by
 * any registry here; only the members this app calls.
 */
package com.yanzhenjie.nohttp.rest;

/**
 * Answer of a queued request, called on the main thread unless the request was cancelled.
 */
public interface OnResponseListener<T> {

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
