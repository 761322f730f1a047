/*
 * Loads a paged list of apply orders and the full details of one order from DApplyApi, and passes
 * typed results to the IDApplyPresenter. Each method builds a Retrofit call from the inherited
 * retrofit instance and attaches a NetCommonCallback. That callback closes the host activity's
 * wait dialog and checks for a body and the 200000 success code. It then writes the payload back
 * to JSON and parses it with Gson into a typed response for the presenter. mContext has to be a
 * BaseAct, because the response paths cast it to close the dialog.
 */
package com.dalvotix.cloud.freshstore.biz.directorder;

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
import com.dalvotix.cloud.freshstore.bean.model.DApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListResponse;
import com.dalvotix.cloud.freshstore.data.api.DApplyApi;
import com.dalvotix.cloud.freshstore.presenter.directorder.IDApplyPresenter;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Response;

public class DApplyBiz extends BaseBiz<IDApplyPresenter> {

    /**
     * flag and maxBarNum are passed straight to BaseBiz, which alone decides how they are used.
     */
    public DApplyBiz(Context context, IDApplyPresenter presenter, int flag, int maxBarNum) {
        super(context, presenter, flag, maxBarNum);
    }

    //获取申购单列表信息
    public void geApplyList(DApplyListRequest request) {
        // A new DApplyApi proxy is built from the inherited retrofit instance on each call, and
        // the whole request is logged through its toString before sending.
        DApplyApi api = retrofit.create(DApplyApi.class);
        Log.d("ApplyListRequest","请求参数："+request.toString());
        Call<RootRespond> call = api.queryPageApplyOrderList(request);
        // Each outcome ends in one presenter call, except a success whose page serializes to empty
        // text, which only closes the dialog.
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                ((BaseAct) mContext).dismissWaitDialog();
                mPresenter.getApplyListFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The dismiss is wrapped so that an exception here, such as a ClassCastException
                // when mContext is not a BaseAct, is printed and the response is still handled.
                try {
                    ((BaseAct) mContext).dismissWaitDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {
                    RootRespond obj = (RootRespond) response.body();
                    if (obj.getCode() == 200000) {
                        Gson gson = new Gson();
                        // obj.page is written back to JSON and parsed with a TypeToken, so its
                        // contents are mapped by field name onto DApplyListResponse; the text is
                        // logged first under a requestProductCart label.
                        String page = gson.toJson(obj.page);
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        if (!JavaUtil.isEmpty(page)) {
                            DApplyListResponse respond = gson.fromJson(page, new TypeToken<DApplyListResponse>() {
                            }.getType());
                            mPresenter.getApplyListResult(respond);
                        }
                    } else {
                        ((BaseAct) mContext).dismissWaitDialog();
                        // A non-success code, e.g. 500 in place of 200000, both reports failure to
                        // the presenter and shows the server's message.
                        mPresenter.getApplyListFailed();
                        LogUtil.e(Tag, obj.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, obj.getMessage());
                    }
                } else {
                    ((BaseAct) mContext).dismissWaitDialog();
                    // Retrofit gives a null body for an unsuccessful HTTP status such as 404, so
                    // that case lands here and counts as a failure with a fixed toast.
                    mPresenter.getApplyListFailed();
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };
        if (!(call instanceof Call)) {
            call.enqueue(callback);

        } else {

            OkHttpInstrumentation.enqueue((Call) call, callback);
        }
    }

    //获取申购单详情信息
    public void getApplyDetail(String supplyId, String bizNo) {
        // Unlike the list request, this callback overrides only onResponse, so on a transport
        // failure this code makes no presenter call.
        DApplyApi api = retrofit.create(DApplyApi.class);
        Call<RootRespond> call = api.queryApplyOrderAllInfo(supplyId, bizNo);
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>(mContext) {
            @Override
            public void onResponse(Call call, Response response) {
                ((BaseAct) mContext).dismissWaitDialog();
                if (response.body() != null) {
                    RootRespond obj = (RootRespond) response.body();
                    if (obj.getCode() == 200000) {
                        Gson gson = new Gson();
                        // The payload here comes from getResult() rather than the page field. The
                        // finally block delivers respond even when parsing threw, so the presenter
                        // must accept null.
                        String page = gson.toJson(obj.getResult());
                        LogUtil.e(Tag, "requestProductCart:" + page);
                        if (!JavaUtil.isEmpty(page)) {
                            DApplyDetailResponse respond = null;
                            try {
                                respond = gson.fromJson(page, new TypeToken<DApplyDetailResponse>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Always notify the presenter, with null when parsing failed
                                mPresenter.getApplyDetailResult(respond);
                            }
                        }
                    } else {
                        // A non-success code or a null body only shows a message, and the
                        // presenter is not told.
                        LogUtil.e(Tag, obj.getMessage());
                        AndroidUtil.showNetErrorInfo(mContext, obj.getMessage());
                    }
                } else {
                    AndroidUtil.toastShow(mContext, "服务器响应数据为空!");
                }
            }
        };
        if (!(call instanceof Call)) {
            call.enqueue(callback);

        } else {

            OkHttpInstrumentation.enqueue((Call) call, callback);
        }
    }

}
