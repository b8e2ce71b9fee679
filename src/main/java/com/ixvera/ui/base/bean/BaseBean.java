/*
 * Generic reply envelope: the payload parsed as T sits in data, while code and msg are fields
 * inherited from BaseResponse, set and read here.
 */
package com.ixvera.ui.base.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * Reply envelope whose data is parsed into T.
 */
public class BaseBean<T> extends BaseResponse {

    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
