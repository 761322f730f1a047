/*
 * Holds one feedback entry's time, status, type and id, read through getters and passable as
 * Serializable or Parcelable.
 */
package com.dalvotix.cloud.freshstore.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FeedBack implements Serializable, Parcelable {
    private String time;
    private int status;
    private int feedbackType;
    private String id;

    public FeedBack() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: time, status, feedbackType, id.
     * Changing one side without the other shifts every later value.
     */
    protected FeedBack(Parcel in) {
        time = in.readString();
        status = in.readInt();
        feedbackType = in.readInt();
        id = in.readString();
    }

    /**
     * The Parcelable machinery looks for this static field by the name CREATOR.
     */
    public static final Creator<FeedBack> CREATOR = new Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel in) {
            return new FeedBack(in);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeInt(status);
        dest.writeInt(feedbackType);
        dest.writeString(id);
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public String getId() {
        return id;
    }
}
