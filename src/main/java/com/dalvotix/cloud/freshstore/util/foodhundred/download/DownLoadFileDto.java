/*
 * Carries one file to download: its URL, an optional md5 checked after download, and a length.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

public class DownLoadFileDto {
    public String url;
    public String md5;
    public Integer length;

    public DownLoadFileDto(String url, String md5, Integer length){
        this.url = url;
        this.md5 = md5;
        this.length = length;
    }


}
