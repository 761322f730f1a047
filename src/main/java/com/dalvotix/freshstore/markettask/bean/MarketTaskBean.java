/*
 * Carries one page of market tasks across Android Parcels: the outer bean holds the paging and
 * sort fields and a list of TaskResult rows, each of which is itself Parcelable. Every field has
 * only a getter, and in this code only the Parcel constructors assign them. writeToParcel and the
 * matching Parcel constructor must handle fields in the same order and with the same types, or
 * values land in the wrong fields when a parcel is read back. Android uses the CREATOR objects to
 * rebuild instances from a parcel.
 */
package com.dalvotix.freshstore.markettask.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MarketTaskBean implements Parcelable {
    private List<TaskResult> result;
    private int pageNo;
    private int pageSize;
    private String orderBy;
    private String order;

    public String getOrder() {
        return order;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<TaskResult> getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings come first, then the two paging ints, then the list; the Parcel constructor
        // reads in this exact sequence, which differs from the order the fields are declared in.
        dest.writeString(this.order);
        dest.writeString(this.orderBy);
        dest.writeInt(this.pageNo);
        dest.writeInt(this.pageSize);
        // Each TaskResult element is written through the list, and the constructor reads it back
        // using TaskResult's class loader.
        dest.writeList(this.result);
    }

    public MarketTaskBean() {
    }

    protected MarketTaskBean(Parcel in) {
        this.order = in.readString();
        this.orderBy = in.readString();
        this.pageNo = in.readInt();
        this.pageSize = in.readInt();
        // A fresh list is filled in place, so result is never null after unparcelling, although a
        // bean built with the no-arg constructor has a null result.
        this.result = new ArrayList<TaskResult>();
        in.readList(this.result, TaskResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<MarketTaskBean> CREATOR = new Parcelable.Creator<MarketTaskBean>() {
        @Override
        public MarketTaskBean createFromParcel(Parcel source) {
            return new MarketTaskBean(source);
        }

        @Override
        public MarketTaskBean[] newArray(int size) {
            return new MarketTaskBean[size];
        }
    };

    /**
     * One task row within the page; the countDown, excellent and taskStatus codes are kept as
     * plain ints, and this class does not check their range.
     */
    public static class TaskResult implements Parcelable {
        private int countDown;//剩余完成结果
        private String endDate;
        private int excellentResult;//卓越卖场最终结果
        private int excellentStatus;//卓越卖场执行状态
        private String locationCode;
        private String locationName;
        private String scheduleCode;
        private String scheduleTitle;
        private String startDate;
        private String taskCode;
        private int taskStatus;//任务阶段
        private String executePhotoNum;//任务执行拍照数量

        public int getCountDown() {
            return countDown;
        }

        public int getExcellentResult() {
            return excellentResult;
        }

        public int getExcellentStatus() {
            return excellentStatus;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLocationCode() {
            return locationCode;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getScheduleCode() {
            return scheduleCode;
        }

        public String getScheduleTitle() {
            return scheduleTitle;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public int getTaskStatus() {
            return taskStatus;
        }

        /**
         * The photo count is held as a String, so callers have to parse it before doing any
         * arithmetic.
         */
        public String getExecutePhotoNum(){
            return executePhotoNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four ints, then eight strings; the Parcel constructor below mirrors this sequence
            // field for field.
            dest.writeInt(this.countDown);
            dest.writeInt(this.excellentResult);
            dest.writeInt(this.excellentStatus);
            dest.writeInt(this.taskStatus);
            dest.writeString(this.endDate);
            dest.writeString(this.locationCode);
            dest.writeString(this.locationName);
            dest.writeString(this.scheduleCode);
            dest.writeString(this.scheduleTitle);
            dest.writeString(this.startDate);
            dest.writeString(this.taskCode);
            dest.writeString(this.executePhotoNum);
        }

        public TaskResult() {
        }

        /**
         * Must stay in step with writeToParcel, so a new field has to be added at the same
         * position in both.
         */
        protected TaskResult(Parcel in) {
            this.countDown = in.readInt();
            this.excellentResult = in.readInt();
            this.excellentStatus = in.readInt();
            this.taskStatus = in.readInt();
            this.endDate = in.readString();
            this.locationCode = in.readString();
            this.locationName = in.readString();
            this.scheduleCode = in.readString();
            this.scheduleTitle = in.readString();
            this.startDate = in.readString();
            this.taskCode = in.readString();
            this.executePhotoNum = in.readString();
        }

        public static final Parcelable.Creator<TaskResult> CREATOR = new Parcelable.Creator<TaskResult>() {
            @Override
            public TaskResult createFromParcel(Parcel source) {
                return new TaskResult(source);
            }

            @Override
            public TaskResult[] newArray(int size) {
                return new TaskResult[size];
            }
        };
    }
}
