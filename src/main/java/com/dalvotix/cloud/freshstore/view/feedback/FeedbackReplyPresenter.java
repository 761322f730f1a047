/*
 * Presenter contract bound to FeedbackReplyView; uploadImage takes a local photo file.
 */
package com.dalvotix.cloud.freshstore.view.feedback;

import base.library.presenter.IBasePresenter;

import java.io.File;

/**
 * The presenter of the feedback reply screen: uploads a chosen photo.
 */
public interface FeedbackReplyPresenter extends IBasePresenter<FeedbackReplyView> {

    void uploadImage(File file);
}
