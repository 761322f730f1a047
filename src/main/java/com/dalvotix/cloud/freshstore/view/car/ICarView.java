/*
 * A cart view contract. It receives the cart list grouped by supplier and the results of adding,
 * deleting and count updates. It also gets the results of order creation, the online check and
 * group privileges, plus a generic onError.
 */
package com.dalvotix.cloud.freshstore.view.car;

import base.library.bean.respond.RootRespond;
import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.CartSupplierEntry;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.List;

/**
 * 购物车
 */
public interface ICarView extends IBaseView {

    void carlistResult(List<CartSupplierEntry> carlst);

    void addCarItemResult(Object data);

    /**
     * Reports whether the cart is now empty, along with a position and size.
     */
    void deletCarItemResult(boolean istEmpty, int position, int size);


    void createOrderResult(RootRespond data);



    void onError();

    void judgeOnlineSuccess(RootRespond data);

    void getGroupPrivilegesResult(List<UserRespond.GroupPrivilegesBean> privileges);

    void updateCarCountResult(String cartNo, double skuCount, String articleName);
}
