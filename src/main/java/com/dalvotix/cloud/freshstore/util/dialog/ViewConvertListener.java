/*
 * Parcelable callback through which a CommonDialog fills its own view. writeToParcel stores
 * nothing, so a listener rebuilt by CREATOR is an empty one whose convertView does nothing.
 */
package com.dalvotix.cloud.freshstore.util.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewConvertListener implements Parcelable {

    protected abstract void convertView(ViewHolder holder, BaseFragDialog dialog);//实现具体view内容等

    public ViewConvertListener() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ViewConvertListener(Parcel in) {
    }

    public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel in) {
            // The parcel carries none of the caller's subclass, so a restored listener leaves the
            // inflated view untouched.
            return new ViewConvertListener(in) {
                @Override
                protected void convertView(ViewHolder holder, BaseFragDialog dialog) {
                }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };
}
