/*
 * Sends goods-list and shopping-cart requests for a goods list screen and passes the results to an
 * IGoodsListPresenter. Each request method follows the same path. It checks the network and
 * validates its arguments, then builds a Retrofit call from CartApi or GoodsApi and enqueues it
 * through OkHttpInstrumentation with an anonymous NetCommonCallback. In the callback, only a
 * non-null body with code 200000 reaches the presenter; other codes log the server message and
 * show it. mContext is cast to BaseAct for the wait dialog, so it must be a BaseAct, and
 * mPresenter is null-checked before each use.
 */
package com.dalvotix.cloud.freshstore.biz.goods;

import android.content.Context;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;
import base.library.util.RxApiManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.bean.request.RemarkRequest;
import com.dalvotix.cloud.freshstore.bean.request.UpdateCartParams;
import com.dalvotix.cloud.freshstore.bean.respond.cart.ProductCartRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.CartApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.presenter.goods.IGoodsListPresenter;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no state of its own: mContext, mPresenter, retrofit and Tag are inherited from BaseBiz and
 * set up through the constructor's super call.
 */
public class GoodsListBiz extends BaseBiz<IGoodsListPresenter> implements IGoodsListBiz {

	public GoodsListBiz(Context context, IGoodsListPresenter iPresenter) {
		super(context, iPresenter);
	}
	/**
	 * Fetches the cart without first showing a wait dialog. The response payload is serialized
	 * back to JSON with fastjson and then parsed into a list of ProductCartRespond.
	 */
	@Override
	public void requestProductCart() {

		if (!AndroidUtil.isNetwork(mContext)) {
			AndroidUtil.showNetworkAlert(mContext);
			return;
		}

		final Call<RootRespond> call = retrofit.create(CartApi.class).getProductCart();

		NetCommonCallback callback = new NetCommonCallback<RootRespond>(mContext) {
			@Override
			public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {

				if (response.body() != null) {
					RootRespond respond = response.body();

					// 200000 is the only code handled as success; with any other code the
					// presenter is not called for this request.
					if (respond.getCode() == 200000) {

						String dataJson = JSON.toJSONString(respond.getResponse());
						LogUtil.e(Tag, "requestProductCart:" + dataJson);

						// When the serialized payload is empty, the presenter is not called at
						// all.
						if (!JavaUtil.isEmpty(dataJson)) {
							 List<ProductCartRespond> list = null;
							try {
								list= JSONArray.parseArray(JSON.toJSONString(respond.getResponse()),ProductCartRespond.class);
							}catch (Exception e){
								// unparsable cart data is reported as null
							} finally {
								// Because this sits in finally, the presenter is called whether
								// parsing succeeded or threw.
								if (mPresenter != null) {
									mPresenter.respondProductCart(list);
								}
							}

						}
					} else {
						LogUtil.e(Tag, respond.getMessage());
						AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
					}
					((BaseAct) mContext).dismissWaitDialog();
				} else {
					AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
				}
			}
		};
		OkHttpInstrumentation.enqueue(call, callback);
	}

	/**
	 * pageMap is passed unchanged to GoodsApi.getGoodsList. A null map returns after the network
	 * check, before any dialog is shown.
	 */
	@Override
	public void requestGoodsList(Map<String, String> pageMap) {

		if (!AndroidUtil.isNetwork(mContext)) {
			AndroidUtil.showNetworkAlert(mContext);
			return;
		}

		if (pageMap == null) {
			return;
		}
		((BaseAct) mContext).showWaitDialog();
		final Call<RootRespond> call = retrofit.create(GoodsApi.class).getGoodsList(pageMap);
		// Cancels whatever RxApiManager holds under the "goodslist" tag before registering this
		// call under the same tag; doing it in this order keeps the new call from being the one
		// cancelled.
		RxApiManager.get().cancel("goodslist");
		RxApiManager.get().add("goodslist", call);

		NetCommonCallback callback = new NetCommonCallback<RootRespond>(mContext) {
			@Override
			public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {

				if (response.body() != null) {
					RootRespond respond = response.body();
					if (respond.getCode() == 200000) {
						String dataJson = JSON.toJSONString(respond.getResponse());
						LogUtil.e(Tag, dataJson);
						// fastjson maps each element of the payload array to a GoodsRespond.
						List<GoodsRespond> list = JSONArray.parseArray(dataJson, GoodsRespond.class);
						if (mPresenter != null) {
							mPresenter.respondGoodsList(list);
						}
					} else {
						LogUtil.e(Tag, respond.getMessage());
						AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
						// An error code, a null body and a transport failure (onFailure below)
						// each end in onProductError, so the presenter hears of all three
						// outcomes.
						if (mPresenter != null) {
							mPresenter.onProductError();
						}
					}
					((BaseAct) mContext).dismissWaitDialog();
				} else {
					// A null body reports an error to the presenter and dismisses the wait dialog.
					((BaseAct) mContext).dismissWaitDialog();
					if (mPresenter != null) {
						mPresenter.onProductError();
					}
					AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
				}
			}

			@Override
			public void onFailure(Call<RootRespond> call, Throwable t) {
				// super.onFailure runs first, so NetCommonCallback's own failure handling happens
				// before the presenter is told.
				super.onFailure(call, t);
				if (mPresenter != null) {
					mPresenter.onProductError();
				}
			}
		};
		OkHttpInstrumentation.enqueue(call, callback);
	}
	/**
	 * productId and buyCount go to CartApi.addProductToCart as separate arguments, and the other
	 * fields travel in a JSON body. buyCount must parse as a float, because Float.valueOf throws
	 * NumberFormatException otherwise. Only negatives are rejected, so "0" is still sent.
	 */
	@Override
	public void requestAddProductToCart(String productId, final String buyCount, final String stockQuantity, String remark, String normalBusiness, final  GoodsRespond.MultipSupplierInfo supplierInfo) {

		if (!AndroidUtil.isNetwork(mContext)) {
			AndroidUtil.showNetworkAlert(mContext);
			return;
		}

		if (JavaUtil.isEmpty(productId)) {
			return;
		}

		if (Float.valueOf(buyCount) < 0) {
			return;
		}

		((BaseAct) mContext).showWaitDialog();

		RemarkRequest remarkRequest = new RemarkRequest();
		remarkRequest.setRemark(remark);
		remarkRequest.setStockQuantity(stockQuantity);
		remarkRequest.setNormalBusiness(normalBusiness);
		// Supplier fields are set only when supplierInfo is given. Pack count and purchase price
		// become strings by concatenation, so a pknum of 6 is sent as "6".
		if(supplierInfo != null) {
			remarkRequest.setSupplierCode(supplierInfo.getSupplierCode());
			remarkRequest.setSupplierName(supplierInfo.getSupplierName());
			remarkRequest.setSpec(supplierInfo.getSizeValue());
			remarkRequest.setPackCount(supplierInfo.getPknum() + "");
			remarkRequest.setPurchasePrice(supplierInfo.getTaxAmount() + "");
		}

		String body = JSON.toJSONString(remarkRequest);
		// The serialized RemarkRequest is sent as a UTF-8 application/json request body.
		RequestBody remarkBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
		CartApi test = retrofit.create(CartApi.class);
		LogUtils.e("AddProduct buyCount "+buyCount);
		final Call<RootRespond> addGoodToCart = test.addProductToCart(productId, buyCount, remarkBody);
		NetCommonCallback callback = new NetCommonCallback<RootRespond>(mContext) {
			@Override
			public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {

				if (response.body() != null) {
					RootRespond respond = response.body();
					// Only success reaches the presenter, as respondAddProductToCart(true); an
					// error code leaves it uncalled.
					if (respond.getCode() == 200000) {

						if (mPresenter != null) {
							mPresenter.respondAddProductToCart(true);
						}
					} else {
						LogUtil.e(Tag, respond.getMessage());
						AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
					}
					((BaseAct) mContext).dismissWaitDialog();
				} else {
					((BaseAct) mContext).dismissWaitDialog();
					AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
				}
			}
		};
		OkHttpInstrumentation.enqueue(addGoodToCart, callback);
	}

	/**
	 * Uses the same network, id and count checks as adding, but here every field goes into one
	 * UpdateCartParams. productId becomes the item id, and the object is passed to
	 * CartApi.updateProductCart.
	 */
	@Override
	public void requestUpdateProductCart(String productId, final String purchaseCount, final String stockQuantity, String remark, String normalBusiness, final  GoodsRespond.MultipSupplierInfo supplierInfo) {

		if (!AndroidUtil.isNetwork(mContext)) {
			AndroidUtil.showNetworkAlert(mContext);
			return;
		}

		if (JavaUtil.isEmpty(productId)) {
			return;
		}

		if (Float.valueOf(purchaseCount) < 0) {
			return;
		}

		((BaseAct) mContext).showWaitDialog();

		final String itemId = productId;

		UpdateCartParams updateCartParams =  new UpdateCartParams();
		updateCartParams.setId(itemId);
		updateCartParams.setPurchaseCount(purchaseCount);
		updateCartParams.setStockQuantity(stockQuantity);
		updateCartParams.setRemark(remark);
		updateCartParams.setNormalBusiness(normalBusiness);
		if(supplierInfo != null) {
			updateCartParams.setSupplierCode(supplierInfo.getSupplierCode());
			updateCartParams.setSupplierName(supplierInfo.getSupplierName());
			updateCartParams.setSpec(supplierInfo.getSizeValue());
			updateCartParams.setPackCount(supplierInfo.getPknum() + "");
			updateCartParams.setPurchasePrice(supplierInfo.getTaxAmount() + "");
		// 添加多供应商
		}
		CartApi test = retrofit.create(CartApi.class);

		final Call<RootRespond> updateGoodCart = test.updateProductCart(updateCartParams);
		NetCommonCallback callback = new NetCommonCallback<RootRespond>(mContext) {
			@Override
			public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {

				if (response.body() != null) {
					RootRespond respond = response.body();
					if (respond.getCode() == 200000) {
						if (mPresenter != null) {
							mPresenter.respondUpdateProductCart(true);
						}
					} else {
						LogUtil.e(Tag, respond.getMessage());
						AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
					}
					((BaseAct) mContext).dismissWaitDialog();
				} else {
					((BaseAct) mContext).dismissWaitDialog();
					AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
				}
			}
		};
		OkHttpInstrumentation.enqueue(updateGoodCart, callback);
	}

	/**
	 * Deletes by productId alone, with no count check. Success is reported as
	 * respondDeleteProductFromCart(true).
	 */
	@Override
	public void requestDeleteProductFromCart(final String productId) {

		if (!AndroidUtil.isNetwork(mContext)) {
			AndroidUtil.showNetworkAlert(mContext);
			return;
		}

		if (JavaUtil.isEmpty(productId)) {
			return;
		}

		((BaseAct) mContext).showWaitDialog();

		final Call<RootRespond> deleteGoodCart = retrofit.create(CartApi.class).deleteProductFromCart(productId);

		NetCommonCallback callback = new NetCommonCallback<RootRespond>(mContext) {
			@Override
			public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {

				if (response.body() != null) {
					RootRespond respond = response.body();
					if (respond.getCode() == 200000) {
						if (mPresenter != null) {
							mPresenter.respondDeleteProductFromCart(true);
						}
					} else {
						LogUtil.e(Tag, respond.getMessage());
						AndroidUtil.showNetErrorInfo(mContext, respond.getMessage());
					}
					((BaseAct) mContext).dismissWaitDialog();
				} else {
					((BaseAct) mContext).dismissWaitDialog();
					AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
				}
			}
		};
		OkHttpInstrumentation.enqueue(deleteGoodCart, callback);
	}
}
