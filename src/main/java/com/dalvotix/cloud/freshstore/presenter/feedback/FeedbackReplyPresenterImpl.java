/*
 * Uploads one picked file as a feedback reply image and reports the upload's progress to the
 * attached view. The loading state turns on before the upload and turns off again on both the
 * success path and the error path. The view is checked again inside each callback, because it may
 * have been detached while the upload ran.
 */
package com.dalvotix.cloud.freshstore.presenter.feedback;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.bean.respond.UploadFileRespond;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.UpFileUtils;
import com.dalvotix.cloud.freshstore.view.feedback.FeedbackReplyPresenter;
import com.dalvotix.cloud.freshstore.view.feedback.FeedbackReplyView;

import java.io.File;

/**
 * Uploads a reply photo (UpFileUtils, file type "feedback") and hands its address to the view.
 */
public class FeedbackReplyPresenterImpl extends BasePresenter<FeedbackReplyView> implements FeedbackReplyPresenter {

    @Override
    public void uploadImage(File file) {
        if (mView == null) {
            return;
        }
        mView.onLoadingChanged(true);
        UpFileUtils.upFile(mView.getContext(), "feedback", file, new AppDataCallBack<UploadFileRespond>() {
            @Override
            public void respondModel(UploadFileRespond respond) {
                if (mView == null) {
                    return;
                }
                mView.onLoadingChanged(false);
                // The URL goes to onImageSelected before onUploadFinished, so the view already
                // holds the image when it learns the upload is done.
                mView.onImageSelected(respond.getUrl());
                mView.onUploadFinished();
            }

            @Override
            public void onError() {
                if (mView != null) {
                    mView.onLoadingChanged(false);
                    mView.onUploadFailed();
                }
            }
        });
    }
}
