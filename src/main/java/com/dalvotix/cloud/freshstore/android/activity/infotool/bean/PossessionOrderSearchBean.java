package com.dalvotix.cloud.freshstore.android.activity.infotool.bean;

/**
 * The answer of the policy-number search (InfoApi.possessionOrderSearch); no screen reads its fields.
 */
public class PossessionOrderSearchBean {
}
