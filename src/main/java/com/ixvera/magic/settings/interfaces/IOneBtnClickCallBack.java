package com.ixvera.magic.settings.interfaces;

/**
 * dialog btn点击回调
 */

public interface IOneBtnClickCallBack {

    /**
     * 按钮点击
     */
    void callBack();
}
