package com.ixvera.network.noHttp;

/**
 * Answer of one request added to CallServer; every method runs on the main thread.
 */
public interface HttpCallBack<T> {

    /**
     * The server answered (any HTTP status) with the given body.
     */
    void onSucceed(int what, T response);

    /**
     * The request failed in transport (no connection, timeout...); response is null then.
     */
    void onFailed(int what, Exception e, T response);

    /**
     * Runs after onSucceed or onFailed.
     */
    void onFinish();
}
