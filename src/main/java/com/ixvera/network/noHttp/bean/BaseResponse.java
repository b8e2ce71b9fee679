/*
 * Common server reply envelope with code, time and msg, where isSucc treats only code 200 as
 * success.
 */
package com.ixvera.network.noHttp.bean;

import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    public int code;
    public String time;
    public String msg;


    public boolean isSucc() {
        return isSucc(true);
    }

    /**
     * 请求返回code == 200   成功
     */
    public boolean isSucc(boolean isShowToast) {
        boolean success = false;
        if (code == 200) {
            success = true;
        } else {
            // On failure msg is toasted unless the caller passes false, and the no-argument isSucc
            // always toasts.
            if (isShowToast) {
                ToastUtils.showShort(msg);
            }
        }
        return success;
    }

}
