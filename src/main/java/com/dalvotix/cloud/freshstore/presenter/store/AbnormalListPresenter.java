/*
 * Requests one page of exception feedback records and passes the list to the view. A single
 * callback field serves every page request, so results from overlapping calls all go to the same
 * abnormalListResult.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.BasePresenter;

import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.view.store.IAbnormalListView;

import java.util.List;

public class AbnormalListPresenter extends BasePresenter<IAbnormalListView> implements IAbnormalListPresenter{

    /**
     * A null list is dropped. A non-null list, including an empty one, is logged as Gson JSON and
     * then shown.
     */
    private  AppDataCallBack<List<ExceptionFeedbackDto>> carListBack =new AppDataCallBack<List<ExceptionFeedbackDto>>(){
        @Override
        public void respondModel(List<ExceptionFeedbackDto> feedbackDtos) {
            if (feedbackDtos!= null) {
                LogUtils.e(new Gson().toJson(feedbackDtos));
                mView.abnormalListResult(feedbackDtos);
            }
        }
    };

    @Override
    public void getAbnormalList(int page,int size) {
        // page and size are sent as strings; for example, page 2 with size 20 becomes "2" and
        // "20".
        new OKHttpRetrofit.Builder<>().setContext(mView.getContext())
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("getFeedbackList")
                .setObjects(page+"",size+"")
                .setDataCallBack(carListBack)
                .create();
    }
}
