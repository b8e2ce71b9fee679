/*
 * Wraps the newest-version reply: the version details sit in the nested DataDTO under data, which
 * stays null until set.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * Reply of the newest-app-version request.
 */
public class VersionBean implements Serializable {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Serializable like its outer class, so a VersionBean with its data can be passed as a whole
     * in an extra.
     */
    public static class DataDTO implements Serializable {

        /** Download address of the apk. */
        private String appurl;
        /** Version code on the server. */
        private int appversion;
        private String appVersionName;
        /** 0 marks the update as forced. */
        private int is_constraint;

        public String getAppurl() {
            return appurl;
        }

        public void setAppurl(String appurl) {
            this.appurl = appurl;
        }

        public int getAppversion() {
            return appversion;
        }

        public void setAppversion(int appversion) {
            this.appversion = appversion;
        }

        public String getAppVersionName() {
            return appVersionName;
        }

        public void setAppVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
        }

        /**
         * An instance whose is_constraint was never set holds 0, which by the field's rule reads
         * as a forced update.
         */
        public int getIs_constraint() {
            return is_constraint;
        }

        public void setIs_constraint(int is_constraint) {
            this.is_constraint = is_constraint;
        }
    }
}
