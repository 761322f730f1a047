/*
 * Holds a keyed, named group with a list of entries, each entry pairing a certificate name with a
 * list of picture URL strings. Every field is private and reached only through its getter and
 * setter, and nested ItemsBean objects travel with the outer object when it is serialized.
 */
package com.dalvotix.cloud.freshstore.bean.respond.credential;

import java.io.Serializable;
import java.util.List;

public class CredentialMagList implements Serializable {
    /**
     * Null until setItems is called; the getter returns this same list, so a caller's changes to
     * it show up here.
     */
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

    // the list screen reads this bean with fastjson, which fills fields through their setters
    public void setItems(List<CredentialMagList.ItemsBean> items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExtKey(String extKey) {
        this.extKey = extKey;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    /**
     * Static, so it can be built without an outer instance; it implements Serializable because
     * serializing the outer list also serializes each element.
     */
    public static class ItemsBean implements Serializable {
        private List<String> picUrls;
        private String certName;

        public List<String> getPicUrls() {
            return picUrls;
        }

        public String getCertName() {
            return certName;
        }

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }

        public void setCertName(String certName) {
            this.certName = certName;
        }
    }
}
