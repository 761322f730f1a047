package com.dalvotix.cloud.freshstore.bean.respond.credential;

import java.io.Serializable;
import java.util.List;

public class CredentialMagList implements Serializable {
    private List<CredentialMagList.ItemsBean> items;
    private String key;
    private String name;
    private String extKey;
    private String extName;

    public List<CredentialMagList.ItemsBean> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getExtKey() {
        return extKey;
    }

    public String getExtName() {
        return extName;
    }

    public static class ItemsBean implements Serializable {
        private List<String> picUrls;
        private String certName;

        public List<String> getPicUrls() {
            return picUrls;
        }

        public String getCertName() {
            return certName;
        }
    }
}
