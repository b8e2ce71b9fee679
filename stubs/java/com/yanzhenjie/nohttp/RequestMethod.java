/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.RequestMethod: NoHttp is not served by any registry
 * here; only the members this app calls.
 */
package com.yanzhenjie.nohttp;

/**
 * HTTP methods the app sends.
 */
public enum RequestMethod {
    GET,
    POST
}
