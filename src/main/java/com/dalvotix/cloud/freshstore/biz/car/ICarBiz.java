package com.dalvotix.cloud.freshstore.biz.car;

import base.library.biz.IBaseBiz;

import com.dalvotix.cloud.freshstore.bean.model.CartOrderItemDto;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;

/**
 * Cart business operations; results come back asynchronously through ICarPresenter callbacks.
 */
public interface ICarBiz extends IBaseBiz {

    /**
     * 联网标记
     */
    void getOnline();

    /**
     * 获取分组权限
     */
    void getGroupPrivileges();

    /**
     * 获取购物车数据
     *
     * @param supplierCode
     * @param currPage
     * @param pageSize
     * @param arriveStatus
     * @param categoryCode
     */
    void getCarList(String supplierCode, int currPage,int pageSize ,int arriveStatus,String categoryCode);

    /**
     * 删除购物车数据
     *
     * @param ids 逗号分隔的id
     */
    void deletCarItem(String ids, int groupPosition, int childPostion);

    /**
     * 修改购物车数量
     */
    void updateCarCount(String id, float actualQuantity,
                        String userName, String cacheProductNum, String remarkInfo,
                        CartOrderItemDto itemDto, GoodsRespond.MultipSupplierInfo multipSupplierInfo);

    /**
     * 构建备注请求，不发送
     * @param icarType
     * @param position
     */
    void addCarItem(int icarType, int position);
}
