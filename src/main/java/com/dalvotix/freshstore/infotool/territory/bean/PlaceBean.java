/*
 * One location, identified by dcCode and dcName, shown in lists and pickers and read through
 * BaseBean. Its extBean holds the vehicle prices as childNode items. zeroPriceCartExtBean and
 * checkCarPriceZero mark the LTL price that AllExtBean reads and writes.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import com.bigkoo.pickerview2.model.IPickerViewData;

import java.util.List;

/**
 * 地址的bean 存储data
 */
public class PlaceBean implements ListBean, IPickerViewData ,BaseBean {
    public String dcCode;
    public String dcName;
    public String price; // 运费

    //place 的节点
    public ExtBean extBean;
    //零担价格，默认是没有
    public ExtBean zeroPriceCartExtBean;
    //是否被选中
    public boolean isCheck;
    //是否选中零担价格标识
    public boolean checkCarPriceZero;
    /**
     * BaseBean.isCheck() reports this flag, not the isCheck field.
     */
    public boolean editIsCheck;
    public String unit;
    //地址
    public String dcAddress;
    public boolean isEdit;


    @Override
    public String getTitle() {
        // Code and name are joined with no separator, e.g. A01 and North give A01North; the picker
        // text is built the same way.
        return dcCode + dcName;
    }

    /**
     * 获取dc
     */
    public String getDcCode() {
        return dcCode;
    }



    @Override
    public String getDesc() {
        return price;
    }

    @Override
    public String getPickerViewText() {
        return dcCode + dcName;
    }

    @Override
    public String getName() {
        return dcName;
    }
    @Override
    public String getCode() {
        return dcCode;
    }
    @Override
    public String getPrice() {
        return price;
    }
    @Override
    public String getUnit() {
        return null;
    }
    @Override
    public boolean isCheck() {
        return editIsCheck;
    }
    @Override
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * 此方法只能被调用一次，因为判断是否有零担价格，会顺手清空零担标识
     */
    public boolean havaCarPriceZero() {
        // Clears zeroPriceCartExtBean, takes the first child whose code is carPriceZero, and
        // removes it from childNode. A second call therefore finds nothing, returns false and
        // leaves the field null. With no children the field is left untouched.
        boolean isCarBest = false;
        if(extBean!=null && extBean.childNode !=null && extBean.childNode.size()>0){
            List<ExtBean> arrayList = extBean.childNode;
            zeroPriceCartExtBean = null;
            for (ExtBean bean: arrayList) {
                //判断是否有零担标识
                if("carPriceZero".equals(bean.code)){
                    zeroPriceCartExtBean = bean;
                    isCarBest = true;
                    break;
                }
            }

            if( zeroPriceCartExtBean!=null){
                extBean.childNode.remove(zeroPriceCartExtBean);
            }
        }
        return isCarBest;
    }
}
