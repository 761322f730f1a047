/*
 * Relays the goods detail screen's cart work between its view and a GoodsInfoBiz. Each request
 * method passes its arguments unchanged to the biz. The biz then calls this presenter's respond
 * methods, which forward the result to the view only while one is attached. attach must run before
 * any request, since it builds the biz from the view's context with this presenter as the receiver
 * of its answers.
 */
package com.dalvotix.cloud.freshstore.presenter.goods;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.biz.goods.GoodsInfoBiz;
import com.dalvotix.cloud.freshstore.biz.goods.IGoodsInfoBiz;
import com.dalvotix.cloud.freshstore.view.goods.IGoodsInfoView;

import java.util.List;

/**
 * The goods detail screen's cart calls, through GoodsInfoBiz.
 */
public class GoodsInfoPresenter extends BasePresenter<IGoodsInfoView> implements IGoodsInfoPresenter<IGoodsInfoView> {

    /**
     * Created in attach and null until then, so a request made before attach throws a
     * NullPointerException.
     */
    private IGoodsInfoBiz biz;

    @Override
    public void attach(IGoodsInfoView view) {
        super.attach(view);
        // The biz gets this presenter so that its answers come back through the respond methods
        // below; each attach replaces the previous biz.
        biz = new GoodsInfoBiz(view.getContext(), this);
    }

    @Override
    public void requestProductCart() {
        biz.requestProductCart();
    }

    @Override
    public void respondProductCart(List<ProductCartRespond> productCartList) {
        // Checked because the answer can arrive after the view was detached, in which case it is
        // dropped.
        if (mView != null) {
            mView.respondProductCart(productCartList);
        }
    }

    @Override
    public void requestAddProductToCart(String productCode, String purchaseCount, String stockQuantity, String remark,
                                        String normalBusiness, GoodsRespond.MultipSupplierInfo supplierInfo) {
        // The six arguments go on in the same order the biz declares them, with no checks here.
        biz.requestAddProductToCart(productCode, purchaseCount, stockQuantity, remark, normalBusiness, supplierInfo);
    }

    @Override
    public void respondAddProductToCart(boolean success) {
        if (mView != null) {
            mView.respondAddProductToCart(success);
        }
    }

    @Override
    public void requestUpdateProductCart(String productCode, String purchaseCount, String stockQuantity, String remark,
                                         String normalBusiness, GoodsRespond.MultipSupplierInfo supplierInfo) {
        biz.requestUpdateProductCart(productCode, purchaseCount, stockQuantity, remark, normalBusiness, supplierInfo);
    }

    @Override
    public void respondUpdateProductCart(boolean success) {
        if (mView != null) {
            mView.respondUpdateProductCart(success);
        }
    }
}
