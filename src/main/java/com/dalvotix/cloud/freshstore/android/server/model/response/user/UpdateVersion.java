/*
 * Holds the result of an app update check: the latest version and the forced-update version, a
 * link for each, a description text, and two flags that say whether an update or a forced update
 * applies. All values are set from outside. The class has no logic beyond its accessors and a
 * multi-line toString.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.user;

public class UpdateVersion {

    private String latestVersion;
    private String forceUpdateVersion;
    private String updateUrl;
    private String forceUpdateUrl;
    private String desc;
    /**
     * Both flags are primitive booleans, so they read false until they are set.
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

    @Override
    public String toString() {
        // Each field ends with a newline instead of a comma, so logs show one field per line. The
        // last flag follows a leading space instead.
        return "UpdateVersion{" +
                "latestVersion='" + latestVersion + '\n' +
                "forceUpdateVersion='" + forceUpdateVersion + '\n' +
                "updateUrl='" + updateUrl + '\n' +
                "forceUpdateUrl='" + forceUpdateUrl + '\n' +
                "desc='" + desc + '\n' +
                "updateFlag=" + updateFlag + '\n' +
                " forceUpdateFlag=" + forceUpdateFlag +
                '}';
    }
}
