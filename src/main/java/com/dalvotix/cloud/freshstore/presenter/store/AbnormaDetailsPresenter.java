/*
 * Loads one exception feedback record, and posts either a satisfaction-status update or a reply
 * for it, through OKHttpRetrofit requests against ExceptionFeedbackApi. Each method builds its own
 * AppDataCallBack, so the three requests share no state except mView. mView must be attached
 * before any call, because both the request context and the callbacks read it.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.store.IAbnormaDetailsView;

public class AbnormaDetailsPresenter extends BasePresenter<IAbnormaDetailsView> implements IAbnormaDetailsPresenter {

    @Override
    public void getAbnormaDetails(String feedbackId) {
        // The detail reaches the view only when the parsed model is non-null; a null result leaves
        // the view untouched.
        AppDataCallBack callBack =new AppDataCallBack<ExceptionFeedbackDto>(){
            @Override
            public void respondModel(ExceptionFeedbackDto exceptionFeedbackDto) {
                if (exceptionFeedbackDto!= null) {
                    mView.abnormaDetailsResult(exceptionFeedbackDto);
                }
            }
        };

        // feedbackId+"" turns a null id into the text "null" instead of throwing, and that string
        // is the single argument passed to getFeedbackDetail.
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("getFeedbackDetail")
                .setObjects(feedbackId+"")
                .setDataCallBack(callBack)
                .create();
    }

    @Override
    public void updateSatisfyStatus(String updateSatisfy) {
        // Both post methods send the caller's JSON unchanged and ignore the response body;
        // reaching respondModel only tells the view that the call went through.
        AppDataCallBack callBack =new AppDataCallBack(){
            @Override
            public void respondModel(Object o) {
                mView.satisfystatus();
            }
        };

        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("updateSatisfyStatus")
                .setPostJson(updateSatisfy)
                .setDataCallBack(callBack)
                .create();
    }

    @Override
    public void replyContent(String replay) {
        AppDataCallBack callBack =new AppDataCallBack(){
            @Override
            public void respondModel(Object o) {
                mView.replayResult();
            }
        };

        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("replyContent")
                .setPostJson(replay)
                .setDataCallBack(callBack)
                .create();
    }
}
