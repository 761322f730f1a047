/*
 * Holds a file name and its URL as two plain strings with getters and setters; nothing checks that
 * the URL is well formed or that either field is set.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * An attachment of an allot order: its name and uploaded URL.
 */
public class FileInfo {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
