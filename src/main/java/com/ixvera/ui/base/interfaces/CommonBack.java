package com.ixvera.ui.base.interfaces;

/**
 * Result of a request handed back by a presenter: the parsed data, or the error code and message.
 */
public interface CommonBack<T> {
    void getSucc(T data);

    void getError(int code, String msg);
}
