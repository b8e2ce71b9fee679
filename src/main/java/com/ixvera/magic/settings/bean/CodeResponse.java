/*
 * Response type that adds to BaseResponse a data payload carrying a single string, code.
 */
package com.ixvera.magic.settings.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {


    public CodeData data;

    /**
     * A non-static inner class, so each CodeData holds a reference to its enclosing CodeResponse.
     */
    public class CodeData implements Serializable {
        public String code;
    }
}
