/*
 * Stand-in for XUpdate's com.xuexiang.xupdate.listener.IUpdateParseCallback: XUpdate is not served
 * by any registry here; the app only names this type and calls none of its members.
 */
package com.xuexiang.xupdate.listener;

/**
 * Receives the result of an asynchronous update parse.
 */
public interface IUpdateParseCallback {
}
