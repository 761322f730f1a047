package com.dalvotix.freshstore.baseui.bean.collect;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A collection tag of the user: its id, its name, how many goods it holds and whether it is picked.
 */
public class CollectTagRespond implements Serializable, Parcelable {
    private String id;
    private String tagName;
    private int tagCount;
    private boolean isSelected;
    /** Marks of the goods list's category column: the tag picked there, and the tag with goods in the cart. */
    public boolean select;
    public boolean dot;

    public CollectTagRespond() {
    }

    protected CollectTagRespond(Parcel in) {
        id = in.readString();
        tagName = in.readString();
        tagCount = in.readInt();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<CollectTagRespond> CREATOR = new Creator<CollectTagRespond>() {
        @Override
        public CollectTagRespond createFromParcel(Parcel in) {
            return new CollectTagRespond(in);
        }

        @Override
        public CollectTagRespond[] newArray(int size) {
            return new CollectTagRespond[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order the parcel constructor reads: id, tagName, tagCount, isSelected. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tagName);
        dest.writeInt(tagCount);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
