/*
 * Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateParser: XUpdate is not served by any
 * registry here; only the members this app implements.
 */
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

/**
 * Turns the version check's JSON reply into an UpdateEntity.
 */
public interface IUpdateParser {
    /**
     * Synchronous parse, used when isAsyncParser() is false.
     */
    UpdateEntity parseJson(String json) throws Exception;

    /**
     * Asynchronous parse, used when isAsyncParser() is true; the result goes to callback.
     */
    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
