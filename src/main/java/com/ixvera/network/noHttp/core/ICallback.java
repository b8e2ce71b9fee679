package com.ixvera.network.noHttp.core;

/**
 * Result of one request, called on the main thread. T is the type the reply is parsed into
 * (CallBackResolve reads it from the listener's type argument).
 */
public interface ICallback<T> {

    /**
     * The reply was parsed into T, whatever its code; callers check isSucc() themselves.
     */
    void onSuccess(T data);

    void onFail(int code, String msg);

    /**
     * The request failed in transport (-1000) or its reply could not be parsed (-1001).
     */
    default void onResolveFail(int code, String msg) {
        onFail(code, msg);
    }
}
