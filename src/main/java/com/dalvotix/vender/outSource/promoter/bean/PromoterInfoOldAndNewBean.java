package com.dalvotix.vender.outSource.promoter.bean;

/*
 *描述：仅仅用于当后端返回样式为
 *       "newVO": {
 *                  "city": "广州市",
 *                  "address": "gz",
 *                  "educationGrade": "初中",
 *          }
 *  "oldVO":{
 *                  "city": "哈哈哈",
 *                  "address": "gz",
 *                  "educationGrade": "初中",
 * }
 *  map数据的时候，使用此进行转化
 */

public class PromoterInfoOldAndNewBean {
    /**
     * Pairs the new and old versions of the same promoter record, as in the map example above, so
     * fields can be compared side by side.
     */
    PromoterInfoBean newVO;
    PromoterInfoBean oldVO;

    public PromoterInfoBean getNewVO() {
        return newVO;
    }

    public void setNewVO(PromoterInfoBean newVO) {
        this.newVO = newVO;
    }

    public PromoterInfoBean getOldVO() {
        return oldVO;
    }

    public void setOldVO(PromoterInfoBean oldVO) {
        this.oldVO = oldVO;
    }
}
