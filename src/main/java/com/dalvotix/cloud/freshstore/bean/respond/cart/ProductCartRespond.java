package com.dalvotix.cloud.freshstore.bean.respond.cart;

import java.io.Serializable;
import java.util.List;

public class ProductCartRespond implements Serializable {
    private List<ProductCartRespond.CartOrderItemVOListBean> cartOrderItemVOList;

    public List<ProductCartRespond.CartOrderItemVOListBean> getCartOrderItemVOList() {
        return cartOrderItemVOList;
    }

    public static class CartOrderItemVOListBean implements Serializable {
    }
}
