package com.ixvera.magic.settings.interfaces;

public interface CommonBackLoading<T> {

    /**
     * 请求成功 callback
     *
     * @param data
     */
    void getSucc(T data, boolean isHasMore, Object tag);

    /**
     * @param message 请求失败 callback
     */
    void getError(int code, String message, boolean isHasMore, Object tag);
}
