/*
 * Models an update-check reply: an outer code, desc and total wrap a nested ResponseBean.
 * ResponseBean holds the latest and forced version strings, their download addresses and two
 * flags. The class only stores these values; deciding whether to prompt for an update or force one
 * is left to whoever reads the flags.
 */
package com.dalvotix.cloud.freshstore.bean.model;

/**
 * 功能：检查更新
 */

public class VersionModel {

    /**
     * response stays null until set, so reading a flag through getResponse() on an empty reply
     * throws a NullPointerException.
     */
    private ResponseBean response;
    private String desc;
    private int code;
    private String total;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class ResponseBean {

        /**
         * Versions are Strings, so comparing them as text orders "1.10" before "1.9"; a numeric
         * order needs parsing first.
         */
        private String latestVersion;
        private String forceUpdateVersion;
        private String updateUrl;
        private String forceUpdateUrl;
        private String desc;
        /**
         * Both flags default to false, and nothing here ties forceUpdateFlag to updateFlag or to
         * the version strings.
         */
        private boolean updateFlag;
        private boolean forceUpdateFlag;

        public String getLatestVersion() {
            return latestVersion;
        }

        public void setLatestVersion(String latestVersion) {
            this.latestVersion = latestVersion;
        }

        public String getForceUpdateVersion() {
            return forceUpdateVersion;
        }

        public void setForceUpdateVersion(String forceUpdateVersion) {
            this.forceUpdateVersion = forceUpdateVersion;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getForceUpdateUrl() {
            return forceUpdateUrl;
        }

        public void setForceUpdateUrl(String forceUpdateUrl) {
            this.forceUpdateUrl = forceUpdateUrl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(boolean updateFlag) {
            this.updateFlag = updateFlag;
        }

        public boolean isForceUpdateFlag() {
            return forceUpdateFlag;
        }

        public void setForceUpdateFlag(boolean forceUpdateFlag) {
            this.forceUpdateFlag = forceUpdateFlag;
        }
    }
}
