/*
 * Response for code-sending requests: the base response plus a data object holding one code
 * string.
 */
package com.ixvera.magic.login.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {

    public CodeData data;

    public class CodeData implements Serializable{
        public String code;
    }

}
