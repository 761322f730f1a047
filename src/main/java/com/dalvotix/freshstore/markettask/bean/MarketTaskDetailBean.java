/*
 * Holds the full detail of one market task for passing through Android Parcels. It records who
 * created and executed the task and when, its region and province, its schedule and dates, and the
 * excellent-store outcome with its reason. It also holds five lists of strings, one per
 * excellent-store category. Getters expose each field, and in this code only the Parcel
 * constructor sets them, so an instance made with the no-arg constructor keeps nulls and zeros.
 * writeToParcel and the Parcel constructor together define the parcel layout, and Android uses
 * CREATOR to rebuild the bean from it.
 */
package com.dalvotix.freshstore.markettask.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MarketTaskDetailBean implements Parcelable {
    private String createdBy;
    private String createdTime;
    private String endDate;
    private int excellentResult;//卓越卖场最终结果
    private String excellentBy;//卓越卖场执行人
    private String excellentReason;//卓越卖场中，卖场非卓越原因
    private String excellentTime;//卓越卖场执行时间
    private int excellentStatus;
    /**
     * The five category lists below share one shape: each is a list of strings, written with
     * writeList and rebuilt as a new ArrayList when read.
     */
    private List<String> excellentHeap;//卓越Title-主力堆码
    private List<String> mainChannel;//卓越Title-主通道
    private List<String> shelvesDiamond;//卓越Title-排面黄金位置
    private List<String> shelvesOutfield;//卓越Title-排面外场
    private List<String> storeAtmosphere;//卓越Title-卖场整体氛围
    private String executeBy;
    private String executeTime;
    private String locationCode;//大区编码
    private String locationName;//大区名称
    private String provinceCode;//省区编码
    private String provinceName;//省区名称
    private String scheduleCode;
    private String scheduleTitle;
    private String startDate;
    private String taskCode;
    private int taskStatus;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExcellentBy() {
        return excellentBy;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes the bean's own list.
     */
    public List<String> getExcellentHeap() {
        return excellentHeap;
    }

    public String getExcellentReason() {
        return excellentReason;
    }

    public int getExcellentResult() {
        return excellentResult;
    }

    public int getExcellentStatus() {
        return excellentStatus;
    }

    public String getExcellentTime() {
        return excellentTime;
    }

    public String getExecuteBy() {
        return executeBy;
    }

    public String getExecuteTime() {
        return executeTime;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public List<String> getMainChannel() {
        return mainChannel;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getScheduleCode() {
        return scheduleCode;
    }

    public String getScheduleTitle() {
        return scheduleTitle;
    }

    public List<String> getShelvesDiamond() {
        return shelvesDiamond;
    }

    public List<String> getShelvesOutfield() {
        return shelvesOutfield;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<String> getStoreAtmosphere() {
        return storeAtmosphere;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is sixteen strings, three ints, then five lists; the constructor below reads the same
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in declaration order but skip the int fields declared among them;
        // those ints follow as a group.
        dest.writeString(this.createdBy);
        dest.writeString(this.createdTime);
        dest.writeString(this.endDate);
        dest.writeString(this.excellentBy);
        dest.writeString(this.excellentReason);
        dest.writeString(this.excellentTime);
        dest.writeString(this.executeBy);
        dest.writeString(this.executeTime);
        dest.writeString(this.locationCode);
        dest.writeString(this.locationName);
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.scheduleCode);
        dest.writeString(this.scheduleTitle);
        dest.writeString(this.startDate);
        dest.writeString(this.taskCode);
        // The three ints go after all the strings, so moving any of these writes means moving the
        // matching read in the constructor as well.
        dest.writeInt(this.excellentResult);
        dest.writeInt(this.excellentStatus);
        dest.writeInt(this.taskStatus);
        // The five lists come last, in the same order the constructor refills them.
        dest.writeList(this.excellentHeap);
        dest.writeList(this.mainChannel);
        dest.writeList(this.shelvesDiamond);
        dest.writeList(this.shelvesOutfield);
        dest.writeList(this.storeAtmosphere);
    }

    public MarketTaskDetailBean() {
    }

    /**
     * Reads sixteen strings, three ints, then five lists, matching writeToParcel field for field.
     */
    protected MarketTaskDetailBean(Parcel in) {
        this.createdBy = in.readString();
        this.createdTime = in.readString();
        this.endDate = in.readString();
        this.excellentBy = in.readString();
        this.excellentReason = in.readString();
        this.excellentTime = in.readString();
        this.executeBy = in.readString();
        this.executeTime = in.readString();
        this.locationCode = in.readString();
        this.locationName = in.readString();
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.scheduleCode = in.readString();
        this.scheduleTitle = in.readString();
        this.startDate = in.readString();
        this.taskCode = in.readString();
        this.excellentResult = in.readInt();
        this.excellentStatus = in.readInt();
        this.taskStatus = in.readInt();
        // Each list is created fresh before readList fills it, so none of the five list fields is
        // null after unparcelling, while a bean from the no-arg constructor has all five null.
        this.excellentHeap = new ArrayList<String>();
        // String's class loader is passed because the elements are plain strings; readList appends
        // to the list it is given rather than replacing it.
        in.readList(this.excellentHeap, String.class.getClassLoader());
        this.mainChannel = new ArrayList<String>();
        in.readList(this.mainChannel, String.class.getClassLoader());
        this.shelvesDiamond = new ArrayList<String>();
        in.readList(this.shelvesDiamond, String.class.getClassLoader());
        this.shelvesOutfield = new ArrayList<String>();
        in.readList(this.shelvesOutfield, String.class.getClassLoader());
        this.storeAtmosphere = new ArrayList<String>();
        in.readList(this.storeAtmosphere, String.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel with a parcel positioned at this bean's data, and calls
     * newArray when it needs a typed array of the bean.
     */
    public static final Parcelable.Creator<MarketTaskDetailBean> CREATOR = new Parcelable.Creator<MarketTaskDetailBean>() {
        @Override
        public MarketTaskDetailBean createFromParcel(Parcel source) {
            return new MarketTaskDetailBean(source);
        }

        @Override
        public MarketTaskDetailBean[] newArray(int size) {
            return new MarketTaskDetailBean[size];
        }
    };
}
