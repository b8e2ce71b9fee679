package com.ixvera.ui.base.http;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * Reply envelope whose data is parsed into T; read through its public field.
 */
public class MyBaseResponse<T> extends BaseResponse {

    public T data;
}
