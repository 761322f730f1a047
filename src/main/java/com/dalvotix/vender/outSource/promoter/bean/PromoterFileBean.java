/*
 * Describes one attached file by type, URL, name and related identifiers, and merges it into a
 * PromoterInfoBean's attachment list. Attachments are matched by fileType alone. isChangeData
 * reports whether this file's URL would alter the matching attachment, and tranToPromoterInfoBean
 * writes the file there or appends this object.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yh.base.lib.utils.StringUtils;

import java.util.ArrayList;

public class PromoterFileBean  implements Parcelable {

    private String applyOrderNo;
    private String externalPromoterCode;
    private String fileName;
    private int fileType;
    private String fileUrl;
    private String id;

    private boolean isChange = false;

    /**
     * Returns false when the target is null or this file has no URL. If the target has no
     * attachments, any URL counts as a change. Otherwise the result is true only when an
     * attachment with the same fileType has a different URL. For fileType 2 and URL "b", an entry
     * (2, "a") gives true, but a list holding only (3, "a") gives false because no type matches.
     */
    public boolean isChangeData(PromoterInfoBean promoterInfoBean) {
        if(promoterInfoBean!= null && !StringUtils.isNullOrEmpty(fileUrl)) {
            if((promoterInfoBean.getPromoterFileAttachVos() == null || promoterInfoBean.getPromoterFileAttachVos().size() == 0) && !StringUtils.isNullOrEmpty(fileUrl)){
                return  true;
            }
            // The list is non-null here, because the null case already returned true above.
            for (PromoterFileBean promoterFileBean : promoterInfoBean.getPromoterFileAttachVos()) {
                if(promoterFileBean.getFileType() ==  fileType && !StringUtils.isNullOrEmpty(fileUrl) && !fileUrl.equals(promoterFileBean.getFileUrl())){
                    return  true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing when the target is null or this file has no URL. A null or empty list is
     * replaced with a new one and this object is appended. Otherwise the first attachment with the
     * same fileType takes this URL and name and the method returns; if no type matches, this
     * object is appended.
     */
    public void tranToPromoterInfoBean(PromoterInfoBean promoterInfoBean) {
        if(promoterInfoBean!= null && !StringUtils.isNullOrEmpty(fileUrl)) {
            if(promoterInfoBean.getPromoterFileAttachVos() == null || promoterInfoBean.getPromoterFileAttachVos().size()<=0) {
                promoterInfoBean.setPromoterFileAttachVos(new ArrayList<>());
            } else {
                for (PromoterFileBean promoterFileBean : promoterInfoBean.getPromoterFileAttachVos()) {
                    if(promoterFileBean.getFileType() ==  fileType ){
                        promoterFileBean.setFileUrl(fileUrl);
                        promoterFileBean.setFileName(fileName);
                        return;
                    }
                }
            }
            // Adds this instance itself, not a copy, so later edits to this bean also change the
            // entry in the target's list.
            promoterInfoBean.getPromoterFileAttachVos().add(this);
        }
    }

    /**
     * Reads the fields in writeToParcel's order; the change flag comes back true only for the int
     * 1.
     */
    protected PromoterFileBean(Parcel in) {
        applyOrderNo = in.readString();
        externalPromoterCode = in.readString();
        fileName = in.readString();
        fileType = in.readInt();
        fileUrl = in.readString();
        id = in.readString();
        isChange = in.readInt() == 1;

    }

    public static final Creator<PromoterFileBean> CREATOR = new Creator<PromoterFileBean>() {
        @Override
        public PromoterFileBean createFromParcel(Parcel in) {
            return new PromoterFileBean(in);
        }

        @Override
        public PromoterFileBean[] newArray(int size) {
            return new PromoterFileBean[size];
        }
    };

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getExternalPromoterCode() {
        return externalPromoterCode;
    }

    public void setExternalPromoterCode(String externalPromoterCode) {
        this.externalPromoterCode = externalPromoterCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PromoterFileBean() {
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyOrderNo);
        dest.writeString(externalPromoterCode);
        dest.writeString(fileName);
        dest.writeInt(fileType);
        dest.writeString(fileUrl);
        dest.writeString(id);
        dest.writeInt(this.isChange? 1:0);
    }
}
