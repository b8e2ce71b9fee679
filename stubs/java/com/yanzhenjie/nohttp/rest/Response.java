/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.Response: NoHttp is not served by any registry
 * here; only the members this app calls.
 */
package com.yanzhenjie.nohttp.rest;

/**
 * Outcome of one request: the parsed body, or the exception that stopped it.
 */
public class Response<T> {

    private final T result;
    private final Exception exception;

    Response(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * The parsed body; null when the request failed.
     */
    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
