/*
 * Parcelable pair of a page id and a target class, so both can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must use the same order: id first, then class.
 */
package base.library.bean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 跳轉页面參數
 */
public class PageJumpDataModel implements Parcelable {
    //跳转页面Id
    private Integer btId;
    //跳转页面名
    private Class<?> targetClass;

    public Integer getBtId() {
        return btId;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public PageJumpDataModel(Integer btId, Class<?> targetClass) {
        this.btId = btId;
        this.targetClass = targetClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue also accepts a null Integer. The Class is written as a Serializable, so it
        // must be loadable by name when the parcel is read back.
        parcel.writeValue(this.btId);
        parcel.writeSerializable(this.targetClass);
    }

    protected PageJumpDataModel(Parcel in) {
        this.btId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.targetClass = (Class<?>) in.readSerializable();
    }

    public static final Creator<PageJumpDataModel> CREATOR = new Creator<PageJumpDataModel>() {
        @Override
        public PageJumpDataModel createFromParcel(Parcel in) {
            return new PageJumpDataModel(in);
        }

        @Override
        public PageJumpDataModel[] newArray(int size) {
            return new PageJumpDataModel[size];
        }
    };
}
