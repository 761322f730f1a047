/*
 * Sends cart requests for a goods search screen and reports results to an IGoodsSearchPresenter.
 * Requests check the network and validate their arguments, then show the wait dialog through
 * mContext cast to BaseAct. The cart fetch and the update enqueue a Retrofit call through
 * OkHttpInstrumentation. Their NetCommonCallback treats code 200000 as success and dismisses the
 * dialog on both a null and a non-null body. Unlike GoodsListBiz, counts of zero are rejected, and
 * mPresenter is called without a null check, so it must be set before responses arrive.
 */
package com.dalvotix.cloud.freshstore.biz.goods;

import android.content.Context;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.bean.request.RemarkRequest;
import com.dalvotix.cloud.freshstore.bean.request.UpdateCartParams;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.presenter.goods.IGoodsSearchPresenter;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsSearchBiz extends BaseBiz<IGoodsSearchPresenter> implements IGoodsSearchBiz {

	public GoodsSearchBiz(Context context, IGoodsSearchPresenter iPresenter) {
		super(context, iPresenter);
	}

	/**
	 * Unlike the list screen's cart fetch, this one shows the wait dialog first and also dismisses
	 * it when the body is null.
	 */
	@Override
	public void requestProductCart() {

		if (!AndroidUtil.isNetwork(mContext)) {
			AndroidUtil.showNetworkAlert(mContext);
			return;
		}

		((BaseAct) mContext).showWaitDialog();

		final Call<RootRespond> call = retrofit.create(CartApi.class).getProductCart();

		NetCommonCallback callback = new NetCommonCallback<RootRespond>(mContext) {
			@Override
			public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {

				if (response.body() != null) {
					RootRespond respond = response.body();

					if (respond.getCode() == 200000) {

						String dataJson = JSON.toJSONString(respond.getResponse());
						LogUtil.e(Tag, "requestProductCart:" + dataJson);

						if (!JavaUtil.isEmpty(dataJson)) {
							List<ProductCartRespond> list = null;
							try {
								list= JSONArray.parseArray(JSON.toJSONString(respond.getResponse()),ProductCartRespond.class);
							} catch (Exception e) {
								// unparsable cart data is reported as null
							} finally {
								mPresenter.respondProductCart(list);
							}

						}
					} else {
						LogUtil.e(Tag, respond.getMessage());
						AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
					}
					((BaseAct) mContext).dismissWaitDialog();
				} else {
					AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
					((BaseAct) mContext).dismissWaitDialog();
				}
			}
		};
		OkHttpInstrumentation.enqueue(call, callback);
	}

	/**
	 * Empty implementations required by IGoodsSearchBiz; results reach the presenter through
	 * mPresenter instead.
	 */
	@Override
	public void respondAddProductToCart(boolean success) {

	}

	@Override
	public void respondUpdateProductCart(boolean success) {

	}

	@Override
	public void requestAddProductToCart(String productId, final String buyCount, String remark) {

		if (!AndroidUtil.isNetwork(mContext)) {
			AndroidUtil.showNetworkAlert(mContext);
			return;
		}

		if (JavaUtil.isEmpty(productId)) {
			return;
		}

		// Zero is rejected along with negatives, so "0" returns here before any dialog is shown. A
		// count that does not parse as a float makes Float.valueOf throw.
		if (Float.valueOf(buyCount) <= 0) {
			return;
		}

		((BaseAct) mContext).showWaitDialog();

		RemarkRequest remarkRequest = new RemarkRequest();
		remarkRequest.setRemark(remark);

		String body = JSON.toJSONString(remarkRequest);
		// The remark-only RemarkRequest is serialized as a UTF-8 application/json body.
		RequestBody remarkBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);

		CartApi cartApi = retrofit.create(CartApi.class);
		LogUtil.e("addcar", buyCount);
	}

	@Override
	public void requestUpdateProductCart(String productId, final String purchaseCount, String remark) {

		if (!AndroidUtil.isNetwork(mContext)) {
			AndroidUtil.showNetworkAlert(mContext);
			return;
		}

		if (JavaUtil.isEmpty(productId)) {
			return;
		}

		if (Float.valueOf(purchaseCount) <= 0) {
			return;
		}

		// Strips ".0" from the id, so "12.0" becomes "12".
		String itemId = productId.replace(".0", "");

		((BaseAct) mContext).showWaitDialog();

		UpdateCartParams updateCartParams =  new UpdateCartParams();
		updateCartParams.setId(itemId);
		updateCartParams.setPurchaseCount(purchaseCount);
		updateCartParams.setRemark(remark);

		// Calls CartApi.updateProduct with only id, count and remark; no stock, business or
		// supplier fields are set.
		final Call<RootRespond<Object>> updateGoodCart = retrofit.create(CartApi.class).updateProduct(updateCartParams);
		NetCommonCallback callback = new NetCommonCallback<RootRespond<Object>>(mContext) {
			@Override
			public void onResponse(Call<RootRespond<Object>> call, Response<RootRespond<Object>> response) {

				if (response.body() != null) {
					RootRespond respond = response.body();
					if (respond.getCode() == 200000) {
						mPresenter.respondUpdateProductCart(true);
					} else {
						LogUtil.e(Tag, respond.getMessage());
						AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
					}
					((BaseAct) mContext).dismissWaitDialog();
				} else {
					AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
					((BaseAct) mContext).dismissWaitDialog();
				}
			}
		};
		OkHttpInstrumentation.enqueue(updateGoodCart, callback);
	}

}
