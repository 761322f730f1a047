/*
 * Serializable model of a content document: title, subhead, body, author, main image, read count
 * and a set of ids. It also carries receive-scope strings for type, purchase organisation and
 * purchase group, a creation time, and a list of attachment entries. Every accessor stores or
 * returns its value directly, with no validation or derived state. Attachments appear twice, as
 * the raw string cattachmentIds and as the structured cattachments list. The class never keeps
 * these two in step, so code that changes one has to update the other itself.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;
import java.util.List;

public class DocumentDetailInfo implements Serializable{

    /**
     * A primitive long, so an absent id reads as 0.
     */
    private long id;
    private String title;
    private String subhead;
    private String content;
    private String author;
    private String mainImgurl;
    /**
     * Held as an int and never incremented here. Any counting happens wherever the value is set.
     */
    private int readCount;
    private String serviceNumber;
    /**
     * This is a single string, not a list. Any separator format inside it is not parsed by this
     * class.
     */
    private String cattachmentIds;
    /**
     * The cmsId is an int while channelId is a long, so values above Integer.MAX_VALUE fit only in
     * channelId.
     */
    private int cmsId;
    private long channelId;
    /**
     * Receive type, purchase organisation and purchase group are free strings, and no combination
     * of them is enforced here.
     */
    private String receiveType;
    private String receivePurchaseOrg;
    private String receivePurchaseGroup;
    /**
     * The creation time is held as a long number. Its unit and epoch are not interpreted or
     * converted in this class.
     */
    private long createdTime;
    /**
     * The list reference is stored and returned as is. It may be null when no attachments were
     * supplied.
     */
    private List<ContentBean> cattachments;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getMainImgurl() {
        return mainImgurl;
    }

    public void setMainImgurl(String mainImgurl) {
        this.mainImgurl = mainImgurl;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getCattachmentIds() {
        return cattachmentIds;
    }

    public void setCattachmentIds(String cattachmentIds) {
        this.cattachmentIds = cattachmentIds;
    }

    public int getCmsId() {
        return cmsId;
    }

    public void setCmsId(int cmsId) {
        this.cmsId = cmsId;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public String getReceivePurchaseOrg() {
        return receivePurchaseOrg;
    }

    public void setReceivePurchaseOrg(String receivePurchaseOrg) {
        this.receivePurchaseOrg = receivePurchaseOrg;
    }

    public String getReceivePurchaseGroup() {
        return receivePurchaseGroup;
    }

    public void setReceivePurchaseGroup(String receivePurchaseGroup) {
        this.receivePurchaseGroup = receivePurchaseGroup;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public List<ContentBean> getCattachments() {
        return cattachments;
    }

    public void setCattachments(List<ContentBean> cattachments) {
        this.cattachments = cattachments;
    }

    /**
     * This nested type must stay Serializable. If it did not implement Serializable, Java
     * serialization of a document whose cattachments list holds entries would throw
     * NotSerializableException.
     */
    public static class ContentBean implements Serializable{

        private long id;
        /**
         * The URL and display name are plain strings with no format checks.
         */
        private String cattachmentUrl;
        private String cattachmentName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCattachmentUrl() {
            return cattachmentUrl;
        }

        public void setCattachmentUrl(String cattachmentUrl) {
            this.cattachmentUrl = cattachmentUrl;
        }

        public String getCattachmentName() {
            return cattachmentName;
        }

        public void setCattachmentName(String cattachmentName) {
            this.cattachmentName = cattachmentName;
        }
    }
}
