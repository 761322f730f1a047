/*
 * A dynamic entry with content and release time; marqueeMessage hands the content text to a
 * marquee view.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import com.sunfusheng.marqueeview.IMarqueeItem;

import java.io.Serializable;

public class DynamicBean implements Serializable,IMarqueeItem {
    public String dynamicContent;
    public String releaseTime;

    @Override
    public CharSequence marqueeMessage() {
        return dynamicContent;
    }
}
