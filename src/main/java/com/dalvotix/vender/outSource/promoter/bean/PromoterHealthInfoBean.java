/*
 * Collects a health certificate's number, validity start and end, and two files, and compares or
 * merges them with a PromoterInfoBean. isChangeData decides whether the form differs from the
 * stored record, and tranToPromoterInfoBean copies the form into it. Both pass the two files on to
 * PromoterFileBean, which matches attachments by fileType. The bean is Parcelable and nests both
 * files.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yh.base.lib.utils.StringUtils;

public class PromoterHealthInfoBean implements Parcelable {

    private String healthEffectiveEnd;
    private String healthEffectiveStart;
    private String healthNo;
    private PromoterFileBean fileBean1;
    private PromoterFileBean fileBean2;
    private boolean isChange = false;

    /**
     * The order must match writeToParcel: three strings, the two nested files, then the flag as an
     * int. readParcelable needs PromoterFileBean's class loader to find its CREATOR, and it
     * returns null for a file that was written as null.
     */
    protected PromoterHealthInfoBean(Parcel in) {
        healthEffectiveEnd = in.readString();
        healthEffectiveStart = in.readString();
        healthNo = in.readString();
        fileBean1 = in.readParcelable(PromoterFileBean.class.getClassLoader());
        fileBean2 = in.readParcelable(PromoterFileBean.class.getClassLoader());
        isChange = in.readInt() == 1;
    }

    public static final Creator<PromoterHealthInfoBean> CREATOR = new Creator<PromoterHealthInfoBean>() {
        @Override
        public PromoterHealthInfoBean createFromParcel(Parcel in) {
            return new PromoterHealthInfoBean(in);
        }

        @Override
        public PromoterHealthInfoBean[] newArray(int size) {
            return new PromoterHealthInfoBean[size];
        }
    };

    public String getHealthEffectiveEnd() {
        return healthEffectiveEnd;
    }

    public void setHealthEffectiveEnd(String healthEffectiveEnd) {
        this.healthEffectiveEnd = healthEffectiveEnd;
    }

    public String getHealthEffectiveStart() {
        return healthEffectiveStart;
    }

    public void setHealthEffectiveStart(String healthEffectiveStart) {
        this.healthEffectiveStart = healthEffectiveStart;
    }

    public String getHealthNo() {
        return healthNo;
    }

    public void setHealthNo(String healthNo) {
        this.healthNo = healthNo;
    }

    public PromoterFileBean getFileBean1() {
        return fileBean1;
    }

    public void setFileBean1(PromoterFileBean fileBean1) {
        this.fileBean1 = fileBean1;
    }

    public PromoterFileBean getFileBean2() {
        return fileBean2;
    }

    public void setFileBean2(PromoterFileBean fileBean2) {
        this.fileBean2 = fileBean2;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public PromoterHealthInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(healthEffectiveEnd);
        dest.writeString(healthEffectiveStart);
        dest.writeString(healthNo);
        // writeParcelable also accepts null, so a form that lacks a file can still be parceled.
        dest.writeParcelable(fileBean1, flags);
        dest.writeParcelable(fileBean2, flags);
        dest.writeInt(this.isChange ? 1 : 0);
    }

    /**
     * Returns false if the target is null or any of number, start, end or either file is missing,
     * so an incomplete form never counts as changed. Otherwise it is true when the values differ
     * from the target's health fields or when either file differs.
     */
    public boolean isChangeData(PromoterInfoBean promoterInfoBean) {
        if(promoterInfoBean == null || StringUtils.isNullOrEmpty(healthNo) || StringUtils.isNullOrEmpty(healthEffectiveStart) || StringUtils.isNullOrEmpty(healthEffectiveEnd) || fileBean1 == null || fileBean2 == null){
            return  false;
        }
        // Calls equals on the local values, which were already checked to be non-empty, so a null
        // or different field on the target counts as a change. The files are checked last, and
        // only against the attachments that match their fileType.
        return !healthNo.equals(promoterInfoBean.getHealthNo()) ||
        !healthEffectiveStart.equals(promoterInfoBean.getHealthEffectiveStart())||
        !healthEffectiveEnd.equals(promoterInfoBean.getHealthEffectiveEnd())||
        fileBean1.isChangeData(promoterInfoBean)||
        fileBean2.isChangeData(promoterInfoBean);
    }

    /**
     * Copies only non-empty strings, so blank form fields keep the target's existing values.
     */
    public void tranToPromoterInfoBean(PromoterInfoBean promoterInfoBean) {
        if(promoterInfoBean == null){
            return;
        }
        if(!StringUtils.isNullOrEmpty(healthNo))
        promoterInfoBean.setHealthNo(healthNo );
        if(!StringUtils.isNullOrEmpty(healthEffectiveStart))
        promoterInfoBean.setHealthEffectiveStart(healthEffectiveStart);
        if(!StringUtils.isNullOrEmpty(healthEffectiveEnd))
        promoterInfoBean.setHealthEffectiveEnd(healthEffectiveEnd );
        // Each file updates the attachment with its own fileType or is appended. If both files
        // share a fileType, the second overwrites the URL and name the first left there. With both
        // set to type 5 and an empty list, for example, fileBean1 is appended and then takes
        // fileBean2's URL.
        if(fileBean1 != null)
            fileBean1.tranToPromoterInfoBean(promoterInfoBean);
        if(fileBean2 != null)
            fileBean2.tranToPromoterInfoBean(promoterInfoBean);
    }
}
