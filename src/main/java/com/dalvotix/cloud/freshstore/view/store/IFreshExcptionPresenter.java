/*
 * Declares the presenter operations tied to IFreshExcptionView through its type parameter. They
 * cover product search by keyword, exception submission, image upload from a File, feedback detail
 * lookup by id, and feedback submission.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.bean.model.AbnormalParams;
import com.dalvotix.cloud.freshstore.bean.request.ExceptionRequestParams;

import java.io.File;

public interface IFreshExcptionPresenter extends IBasePresenter<IFreshExcptionView> {

    void searchProduct(String keyword);

    void commitExcption(ExceptionRequestParams params);

    void uploadImage(File file);

    void getFeedbackDetail(String id);

    void commitFeedBack(AbnormalParams params);
}
