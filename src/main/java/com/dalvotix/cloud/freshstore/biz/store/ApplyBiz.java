/*
 * Sends the store module's apply-order requests through Retrofit's ApplyApi and turns each reply
 * into a call on the IApplyPresenter. Every method builds its Call, wraps it in a
 * NetCommonCallback and enqueues it, and all results arrive in that callback. A reply counts as
 * successful only when it has a body with code 200000. The payload is then written back to JSON
 * with Gson and parsed into the type the presenter expects. No method here shows the wait dialog,
 * yet each callback closes it by casting mContext to BaseAct, so the context must be a BaseAct.
 */
package com.dalvotix.cloud.freshstore.biz.store;

import android.content.Context;
import android.util.Log;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.biz.BaseBiz;
import base.library.net.http.callback.NetCommonCallback;
import base.library.util.AndroidUtil;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.welvilio.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.android.activity.welcome.ApplyExtailRequest;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListResponse;
import com.dalvotix.cloud.freshstore.data.api.ApplyApi;
import com.dalvotix.cloud.freshstore.presenter.store.IApplyPresenter;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 申购
 */

public class ApplyBiz extends BaseBiz<IApplyPresenter> {

    /**
     * bizType and subBizType are passed on unchanged to BaseBiz.
     */
    public ApplyBiz(Context context, IApplyPresenter presenter, int bizType, int subBizType) {
        super(context, presenter, bizType, subBizType);
    }

    /**
     * 查询申购列表
     *
     * @param request
     */
    public void getApplyList(ApplyListRequest request) {
        ApplyApi api = retrofit.create(ApplyApi.class);
        // request must be non-null, because toString is called on it directly before the call is
        // built.
        Log.d("ApplyListRequest", "请求参数：" + request.toString());
        Call<RootRespond> call = api.queryPageFreshApplyOrderInfo(request);
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // The first dismissal is guarded, so an exception from it, such as a failed cast
                // when mContext is not a BaseAct, is printed and does not stop result handling;
                // the later dismissals in this callback are not guarded.
                try {
                    ((BaseAct) mContext).dismissWaitDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Retrofit leaves body() null for non-2xx HTTP replies, so such replies land in
                // the else branch below.
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        Gson gson = new Gson();
                        // The page object is rebuilt as JSON and parsed again into
                        // ApplyListResponse; Gson writes a null page as the text null, which
                        // parses back to a null response.
                        String page = gson.toJson(rootRespond.page);
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        // If this check rejects the text, the presenter receives neither
                        // getApplyListResult nor getApplyListFailed, while every other path in
                        // this callback calls exactly one of them.
                        if (!JavaUtil.isEmpty(page)) {
                            // 分页查询结果
                            ApplyListResponse cart = gson.fromJson(page, new TypeToken<ApplyListResponse>() {
                            }.getType());
                            mPresenter.getApplyListResult(cart);
                        }
                    } else {
                        // 刷新失败
                        ((BaseAct) mContext).dismissWaitDialog();
                        mPresenter.getApplyListFailed();
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                    ((BaseAct) mContext).dismissWaitDialog();

                } else {
                    ((BaseAct) mContext).dismissWaitDialog();
                    // A missing body also counts as a failed load, with a fixed toast instead of a
                    // server message.
                    mPresenter.getApplyListFailed();
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }

            @Override
            public void onFailure(Call<RootRespond> call, Throwable t) {
                // super.onFailure runs first, so whatever NetCommonCallback does on failure still
                // happens before the dialog is closed and the presenter is told.
                super.onFailure(call, t);
                ((BaseAct) mContext).dismissWaitDialog();
                mPresenter.getApplyListFailed();
            }
        };
        // call is declared as Call, so a non-null call always takes the instrumented enqueue; the
        // same pattern ends every method below.
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }

    /**
     * 申购详情
     *
     * @param fnfApplyOrderId
     */
    public void getApplyDetail(String fnfApplyOrderId) {
        ApplyApi api = retrofit.create(ApplyApi.class);
        // The ID goes to the API as given, with no empty or null check before the request.
        Call<RootRespond> call = api.queryFreshApplyOrderAllInfoVO(fnfApplyOrderId);
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                ((BaseAct) mContext).dismissWaitDialog();
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        Gson gson = new Gson();
                        // The result payload, whatever its runtime type, is rewritten as JSON so
                        // Gson can map it onto ApplyDetailResponse.
                        String page = gson.toJson(rootRespond.getResult());
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        if (!JavaUtil.isEmpty(page)) {
                            // 不带分页查询结果
                            ApplyDetailResponse cartRespond = null;
                            // A parse exception is swallowed and the finally block still runs, so
                            // on this path the presenter is called exactly once, with null when
                            // parsing failed or when the result was null.
                            try {
                                cartRespond = gson.fromJson(page, new
                                        TypeToken<ApplyDetailResponse>() {
                                        }.getType());
                            } catch (Exception e) {
                            } finally {
                                mPresenter.getApplyDetailResult(cartRespond);
                            }
                        }
                    } else {
                        // A non-success code only logs and shows the server message, and a missing
                        // body gives only a toast; getApplyDetail has no failure callback to the
                        // presenter.
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                } else {
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }

    /**
     * 获取所有项目
     */
    public void getAllProject() {
        ApplyApi api = retrofit.create(ApplyApi.class);
        Call<RootRespond> call = api.allProject();
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                ((BaseAct) mContext).dismissWaitDialog();
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        Gson gson = new Gson();
                        String page = gson.toJson(rootRespond.getResult());
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        if (!JavaUtil.isEmpty(page)) {
                            // 不带分页查询结果
                            try {
                                ApplyDetailResponse cartRespond = gson.fromJson(page, new
                                        TypeToken<ApplyDetailResponse>() {
                                        }.getType());
                            } catch (Exception e) {
                            } finally {
                                // getProjectResult takes no data, so the presenter learns only
                                // that the request returned code 200000 with non-empty result
                                // text; the finally block makes this happen even when parsing
                                // throws.
                                mPresenter.getProjectResult();
                            }
                        }
                    } else {
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                    ((BaseAct) mContext).dismissWaitDialog();

                } else {
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }

    /**
     * 取消申购单
     */
    public void cancelApplyOrder(String fnfApplyOrderId) {
        ApplyApi api = retrofit.create(ApplyApi.class);
        // Only the order ID is sent, and success is judged solely by code 200000 and non-empty
        // result text.
        Call<RootRespond> call = api.cancel(fnfApplyOrderId);
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                ((BaseAct) mContext).dismissWaitDialog();
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        Gson gson = new Gson();
                        String page = gson.toJson(rootRespond.getResult());
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        if (!JavaUtil.isEmpty(page)) {
                            // 不带分页查询结果
                            try {
                                ApplyDetailResponse cartRespond = gson.fromJson(page, new
                                        TypeToken<ApplyDetailResponse>() {
                                        }.getType());
                            } catch (Exception e) {
                            } finally {
                                // On success the presenter always receives the fixed value 10.0,
                                // whatever the result contains.
                                mPresenter.cancelApplyOrderResult(10.0);
                            }
                        }
                    } else {
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                    ((BaseAct) mContext).dismissWaitDialog();

                } else {
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }

    /**
     * 车付款
     */
    public void vehiclePay(ApplyExtailRequest request) {
        ApplyApi api = retrofit.create(ApplyApi.class);
        Call<RootRespond> call = api.vehiclePay(request);
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                ((BaseAct) mContext).dismissWaitDialog();
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        Gson gson = new Gson();
                        String page = gson.toJson(rootRespond.getResult());
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        if (!JavaUtil.isEmpty(page)) {
                            // 不带分页查询结果
                            try {
                                ApplyDetailResponse cartRespond = gson.fromJson(page, new
                                        TypeToken<ApplyDetailResponse>() {
                                        }.getType());
                            } catch (Exception e) {
                            } finally {
                                // Success reports true with a null message, even when parsing the
                                // result threw.
                                mPresenter.vehiclePayResult(true, null);
                            }
                        }
                    } else {
                        // Failure reports false together with the server message; unlike the other
                        // methods, it does not call showNetErrorInfo itself.
                        mPresenter.vehiclePayResult(false, rootRespond.getMessage());
                        LogUtil.e(Tag, rootRespond.getMessage());
                    }
                    ((BaseAct) mContext).dismissWaitDialog();

                } else {
                    // With a missing body the presenter is not called at all; only the toast
                    // appears.
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }

    /**
     * 获取仓库定额
     */
    public void getQuota(String warehouseCode, String goodsClassCode) {
        ApplyApi api = retrofit.create(ApplyApi.class);
        Call<RootRespond> call = api.getQuota(warehouseCode, goodsClassCode);
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                ((BaseAct) mContext).dismissWaitDialog();
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        Gson gson = new Gson();
                        String page = gson.toJson(rootRespond.getResult());
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        if (!JavaUtil.isEmpty(page)) {
                            // 不带分页查询结果
                            String quotaValue = null;
                            try {
                                // Gson's String adapter also accepts JSON numbers and booleans, so
                                // a result of 5 becomes the text 5; a JSON object throws, the
                                // exception is swallowed, and quotaValue stays null.
                                quotaValue = gson.fromJson(page, new TypeToken<String>() {
                                }.getType());
                            } catch (Exception e) {
                            } finally {
                                // The finally block reports the value even when parsing failed, so
                                // the presenter must accept null.
                                mPresenter.getQuotaResult(quotaValue);
                            }
                        }
                    } else {
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                    ((BaseAct) mContext).dismissWaitDialog();

                } else {
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }

    /**
     * 获取分类属性
     *
     * @param goodsClass
     */
    public void categoryAttribute(String goodsClass) {
        ApplyApi api = retrofit.create(ApplyApi.class);
        // The handling below matches getQuota, including parsing the result as a single String.
        Call<RootRespond> call = api.categoryAttribute(goodsClass);
        NetCommonCallback<RootRespond> commonCallback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                ((BaseAct) mContext).dismissWaitDialog();
                if (response.body() != null) {
                    RootRespond rootRespond = response.body();
                    if (rootRespond.getCode() == 200000) {
                        Gson gson = new Gson();
                        String page = gson.toJson(rootRespond.getResult());
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        if (!JavaUtil.isEmpty(page)) {
                            // 不带分页查询结果
                            String quotaValue = null;
                            try {
                                quotaValue = gson.fromJson(page, new TypeToken<String>() {
                                }.getType());
                            } catch (Exception e) {
                            } finally {
                                // The attribute value goes through getQuotaResult, the same
                                // presenter method getQuota uses, so replies to both requests
                                // arrive through one method.
                                mPresenter.getQuotaResult(quotaValue);
                            }
                        }
                    } else {
                        LogUtil.e(Tag, rootRespond.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, rootRespond.getMessage());
                    }
                    ((BaseAct) mContext).dismissWaitDialog();

                } else {
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, commonCallback);
        } else {
            call.enqueue(commonCallback);
        }
    }


}
