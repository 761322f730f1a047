package com.dalvotix.cloud.freshstore.android.activity.infotool.bean;

/**
 * The answer of InfoApi.saveOrUpdate; no screen reads its fields.
 */
public class SaveOrUpdateBean {
}
