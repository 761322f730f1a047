/*
 * Holds one identity certificate's number, validity start and validity end, plus two
 * PromoterFileBean attachments and a change flag, and carries them between Android components as a
 * Parcelable. It also merges these values into a PromoterInfoBean. isChangeData compares its
 * values with the target's and also asks each file bean whether it differs. tranToPromoterInfoBean
 * copies its values into the target and lets each file bean copy its own part. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yh.base.lib.utils.StringUtils;

public class PromoterIdCardInfoBean implements Parcelable {
    private String certEffectiveEnd;
    private String certEffectiveStart;
    private String certNo;
    private PromoterFileBean fileBean1;
    private PromoterFileBean fileBean2;
    /**
     * Set and read only through setChange/isChange and the parcel; isChangeData works out its
     * answer without reading it.
     */
    private boolean isChange = false;

    /**
     * Returns false when the target is null, when any of the three strings is null or empty, or
     * when either file bean is missing, so an incomplete entry never reports a change. Otherwise
     * it returns true if any string differs from the target's value or if either file bean reports
     * a change. For example, certNo "A1" against a target certNo of "A2" gives true even when both
     * files match.
     */
    public boolean isChangeData(PromoterInfoBean promoterInfoBean) {
        if (promoterInfoBean == null
                || StringUtils.isNullOrEmpty(certNo)
                || StringUtils.isNullOrEmpty(certEffectiveStart)
                || StringUtils.isNullOrEmpty(certEffectiveEnd)
                || fileBean1 == null
                || fileBean2 == null
        )
            return false;
        // equals is called on this object's strings, which the guard has made non-null; a null
        // value in the target makes equals false, and that counts as a change.
        return !certEffectiveStart.equals(promoterInfoBean.getCertEffectiveStart())
                || !certEffectiveEnd.equals(promoterInfoBean.getCertEffectiveEnd())
                || !certNo.equals(promoterInfoBean.getCertNo())
                || fileBean1.isChangeData(promoterInfoBean)
                || fileBean2.isChangeData(promoterInfoBean);
    }


    /**
     * Null and empty strings are skipped, so the target keeps whatever it already holds for that
     * field. For example, an empty certNo leaves the target's certNo as it was.
     */
    public void tranToPromoterInfoBean(PromoterInfoBean promoterInfoBean) {
        if (promoterInfoBean == null)
            return;

        if (!StringUtils.isNullOrEmpty(certNo)) {
            promoterInfoBean.setCertNo(certNo);
        }
        if (!StringUtils.isNullOrEmpty(certEffectiveStart)) {
            promoterInfoBean.setCertEffectiveStart(certEffectiveStart);
        }
        if (!StringUtils.isNullOrEmpty(certEffectiveEnd)) {
            promoterInfoBean.setCertEffectiveEnd(certEffectiveEnd);
        }
        // fileBean2 runs after fileBean1, so if both write the same target field, fileBean2's
        // value is the one that remains.
        if (fileBean1 != null) {
            fileBean1.tranToPromoterInfoBean(promoterInfoBean);
        }

        if (fileBean2 != null) {
            fileBean2.tranToPromoterInfoBean(promoterInfoBean);
        }
    }


    public PromoterIdCardInfoBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: end, start, number, both file
     * beans, then the flag. Changing the order in only one of the two methods shifts every later
     * field.
     */
    protected PromoterIdCardInfoBean(Parcel in) {
        certEffectiveEnd = in.readString();
        certEffectiveStart = in.readString();
        certNo = in.readString();
        fileBean1 = in.readParcelable(PromoterFileBean.class.getClassLoader());
        fileBean2 = in.readParcelable(PromoterFileBean.class.getClassLoader());
        // The flag travels as an int because it is written with writeInt; 1 becomes true and any
        // other value becomes false.
        isChange = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certEffectiveEnd);
        dest.writeString(certEffectiveStart);
        dest.writeString(certNo);
        dest.writeParcelable(fileBean1, flags);
        dest.writeParcelable(fileBean2, flags);
        dest.writeInt(isChange ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<PromoterIdCardInfoBean> CREATOR = new Creator<PromoterIdCardInfoBean>() {
        @Override
        public PromoterIdCardInfoBean createFromParcel(Parcel in) {
            return new PromoterIdCardInfoBean(in);
        }

        @Override
        public PromoterIdCardInfoBean[] newArray(int size) {
            return new PromoterIdCardInfoBean[size];
        }
    };

    public String getCertEffectiveEnd() {
        return certEffectiveEnd;
    }

    public void setCertEffectiveEnd(String certEffectiveEnd) {
        this.certEffectiveEnd = certEffectiveEnd;
    }

    public String getCertEffectiveStart() {
        return certEffectiveStart;
    }

    public void setCertEffectiveStart(String certEffectiveStart) {
        this.certEffectiveStart = certEffectiveStart;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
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
}
