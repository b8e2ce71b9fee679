/*
 * Turns the version-check JSON into an update description for the update library by comparing the
 * server's version code with the installed one. isAsyncParser returns false, so the library uses
 * the single-argument parseJson; the callback variant is empty.
 */
package com.ixvera.ui.base.utils;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.ui.base.bean.VersionBean;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * 自定义解析
 */
public class CustomUpdateParser implements IUpdateParser {
    private boolean isShow = false;

    public CustomUpdateParser() {

    }

    /**
     * When isShow is true, a check also shows a toast if the app is already up to date.
     */
    public CustomUpdateParser(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        VersionBean versionBean = JSONUtils.parseBean(json, VersionBean.class);
        if (null != versionBean && null != versionBean.getData()) {
            if (isShow) {
                // Example: installed 15 and server 15 give 0 and the toast; installed 12 and
                // server 15 give 1 and no toast.
                int isConstraint = AppUtils.getAppVersionCode() >= versionBean.getData().getAppversion() ? 0 : 1;
                if (isConstraint == 0) {
                    ToastUtils.showLong("您已经是最新版本");
                }
            }
            boolean hasUpdate = versionBean.getData().getAppversion() > AppUtils.getAppVersionCode();
            // A value of 0 from the server marks the update as forced.
            boolean isForce = versionBean.getData().getIs_constraint() == 0;
            return new UpdateEntity().setHasUpdate(hasUpdate)
                    .setForce(isForce)
                    .setVersionCode(versionBean.getData().getAppversion())
                    .setVersionName(versionBean.getData().getAppVersionName())
                    .setUpdateContent("")
                    .setDownloadUrl(versionBean.getData().getAppurl());
        }
        // A missing body or data field gives null.
        return null;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }
}
