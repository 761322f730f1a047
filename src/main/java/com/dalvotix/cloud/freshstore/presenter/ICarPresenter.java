package com.dalvotix.cloud.freshstore.presenter;

import base.library.bean.respond.RootRespond;
import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.model.CartOrderItemDto;
import com.dalvotix.cloud.freshstore.bean.model.CartSupplierEntry;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.List;

/**
 * The type parameter is named ICarView, so inside this interface that name is a type variable, not
 * the view interface.
 */
public interface ICarPresenter<ICarView> extends IBasePresenter<ICarView> {
    /**
     * 获取购物车数据
     * @param areaId
     * @param size
     * @param type
     * @param page
     * @param unitId
     */
    void getCarList(String areaId,int size,int type,int page,String unitId);

    /**
     * 删除购物车数据
     * @param cartId
     * @param type
     * @param p
     */
    void deletCarItem(String cartId, int type, int p);

    /**
     * 添加商品
     * @param goodsId
     * @param number
     */
    void addCarItem(int goodsId, int number);

    /**
     * 判断当前时间各个分组还能不能下单
     */
    void judgeOnline();
    /**
     * Receives the full response of the judgeOnline check.
     */
    void judgeOnlineResult(RootRespond rootModel);
    /**
     * 获取该机构有没有暂停服务商品
     */
    void getGroupPrivileges();
    /**
     * Receives the privilege list requested by getGroupPrivileges.
     */
    void getGroupPrivilegesResult(List<UserRespond.GroupPrivilegesBean> data);
    /**
     * 更新购物车商品
     * @param cartId
     * @param count
     * @param goodsId
     * @param areaId
     * @param orderType
     * @param cartOrderItemDtos
     * @param multipSupplierInfo
     */
    void updateCarCount(String cartId, float count, String goodsId, String areaId, String orderType, CartOrderItemDto cartOrderItemDtos,GoodsRespond.MultipSupplierInfo multipSupplierInfo);

    void addCarItemResult(Object data);
    void carlistResult(List<CartSupplierEntry> mData);
    void updateCarCountResult(String cartId, double count, String changedGoodsId);
    void deletCarItemResult(boolean isOk, int viewPosition, int type);
    void createOrder(String unit, int type, int reason, String desc);
}
