/*
 * Turns stored codes into display labels. A device type string and an application status number
 * each map to fixed Chinese text.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf.bean;

import android.text.TextUtils;

public class StatusUtils {

    /**
     * 设备类型（01=货架；02=散装柜），其他返回 "--"
     *
     * @param deviceType
     * @return
     */
    public static String getDeviceTypeStr(String deviceType) {
        // Null, empty and unlisted codes all end up with this default.
        String str = "--";
        if (!TextUtils.isEmpty(deviceType)) {
            switch (deviceType) {
                case "01":
                    str = "货架";
                    break;
                case "02":
                    str = "散装柜";
                    break;
            }
        }
        return str;
    }


    /**
     * 申请状态对应的文字，未知状态返回空串
     *
     * @param status
     * @return
     */
    public static String getApplyStatusStr(int status) {
        // Unlisted numbers, such as 5 or any negative value, return this empty string. Statuses 2
        // and 4 share one label, and so do 3 and 6.
        String str = "";
        switch (status) {
            case 0:
                str = "待提交";
                break;
            case 1:
                str = "待审核";
                break;
            case 2:
                str = "已通过";
                break;
            case 3:
                str = "已驳回";
                break;
            case 4:
                str = "已通过";
                break;
            case 7:
                str = "已撤销";
                break;
            case 6:
                str = "已驳回";
                break;
        }
        return str;
    }
}
