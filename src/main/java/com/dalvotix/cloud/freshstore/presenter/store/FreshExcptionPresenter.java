/*
 * Handles the exception-feedback form: product search, image upload, submitting feedback or an
 * abnormal report, and loading an existing feedback record. Searches go through carListBack. Both
 * submit methods share commitCallabck, so either kind of submission gives the view the same
 * commitResult(true) or onError. Image upload skips OKHttpRetrofit, builds its own Retrofit call
 * and opens and closes the wait dialog itself. All methods read mView, so it must be attached
 * first.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.net.http.callback.NetCommonCallback;
import base.library.presenter.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.google.gson.Gson;
import com.yh.base.http.CacheMode;
import com.yh.base.http.Https;
import com.dalvotix.cloud.freshstore.bean.model.AbnormalParams;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.bean.request.ExceptionRequestParams;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.view.store.IFreshExcptionPresenter;
import com.dalvotix.cloud.freshstore.view.store.IFreshExcptionView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FreshExcptionPresenter extends BasePresenter<IFreshExcptionView> implements IFreshExcptionPresenter {

    /**
     * Null search results are ignored and the view is not called.
     */
    private  AppDataCallBack<List<ProductSearchDto>> carListBack =new AppDataCallBack<List<ProductSearchDto>>(){
        @Override
        public void respondModel(List<ProductSearchDto>  dto) {
            if (dto!= null) {
                mView.searchProductResult(dto);
            }
        }
    };

    private  AppDataCallBack<RootRespond> commitCallabck = new AppDataCallBack<RootRespond>() {
        @Override
        public void respondModel(RootRespond iRoot) {
            mView.commitResult(true);
        }

        // Calls the base onError first and then notifies the view, so any handling in
        // AppDataCallBack still runs.
        @Override
        public void onError() {
            super.onError();
            mView.onError();
        }
    };

    @Override
    public void uploadImage(File file) {
        // The dialog opened here is closed in both onResponse and onFailure, provided a view is
        // still attached.
        mView.showWaitDialog();
        // Builds a new Retrofit instance on the base URL from UrlManager with caching off, instead
        // of using the shared OKHttpRetrofit builder.
        Retrofit retrofit = Https.retrofit(UrlManager.get(mView.getContext()).getBaseUrl(), CacheMode.NoCache);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent in the multipart part named "file", under its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody sid = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        Call<RootRespond> call = retrofit.create(ExceptionFeedbackApi.class).uploadFile(sid,body);
        NetCommonCallback<RootRespond> callback = new NetCommonCallback<RootRespond>() {

            @Override
            public void onResponse(Call<RootRespond> call, Response<RootRespond> response) {
                // If the view detached before the response arrived, the result is dropped and the
                // dialog is left alone.
                if (mView != null) {
                    if (response.body() != null) {
                        RootRespond iRoot = response.body();
                        LogUtils.e(JsonUtil.toJSONString(iRoot));
                        // Success needs a body whose code equals 200000 and whose response
                        // converts to a non-empty list of strings; the first entry goes to the
                        // view. For example, a response of ["a.jpg","b.jpg"] yields "a.jpg". Every
                        // other case calls uploadError.
                        if (iRoot != null && iRoot.getCode() == 200000) {
                            List<String> resultList = JSON.parseArray(JsonUtil.toJSONString(iRoot.getResponse()), String.class);
                            if (!JavaUtil.isEmpty(resultList)) {
                                LogUtils.e("Uploa success:" + iRoot.getResponse().toString());
                                mView.updataImageResult(resultList.get(0));
                            }else{
                                mView.uploadError();
                            }
                        }else{
                            mView.uploadError();
                        }
                    }else{
                        mView.uploadError();
                    }
                    // Runs on every path inside the attached-view branch, so the dialog closes
                    // after success and error alike.
                    mView.dismissWaitDialog();
                }
            }

            @Override
            public void onFailure(Call<RootRespond> call, Throwable t) {
                if (mView != null) {
                    mView.dismissWaitDialog();
                    mView.uploadError();
                }
            }
        };
        // The call is queued asynchronously with the callback, and results arrive in onResponse or
        // onFailure.
        if (call instanceof Call) {
            OkHttpInstrumentation.enqueue(call, callback);
        }else {
            call.enqueue(callback);
        }
    }

    @Override
    public void commitExcption(ExceptionRequestParams request) {
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("addFeedback")
                .setPostJson(new Gson().toJson(request))
                .setDataCallBack(commitCallabck)
                .create();
    }

    @Override
    public void commitFeedBack(AbnormalParams abnormalParams) {
        // Shares commitCallabck with commitExcption, so a commitResult does not show which submit
        // produced it.
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("addAbnormal")
                .setPostJson(new Gson().toJson(abnormalParams))
                .setDataCallBack(commitCallabck)
                .create();
    }

    @Override
    public void searchProduct(String keyword) {
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ProductApi.class)
                .setApiMethodName("getSearchProduct")
                .setObjects(keyword)
                .setDataCallBack(carListBack)
                .create();
    }

    @Override
    public void getFeedbackDetail(String id) {
        // A new callback is built for each call; a null detail is dropped without notifying the
        // view.
        AppDataCallBack<ExceptionFeedbackDto> dto = new AppDataCallBack<ExceptionFeedbackDto>() {
            @Override
            public void respondModel(ExceptionFeedbackDto response) {
                if (response != null) {
                    mView.feedbackDetailResult(response);
                }

            }
        };
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("getFeedbackDetail")
                .setObjects(id)
                .setDataCallBack(dto)
                .create();
    }

}
