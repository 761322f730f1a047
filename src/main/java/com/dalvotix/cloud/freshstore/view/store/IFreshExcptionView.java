/*
 * Declares view callbacks for product search results, a commit outcome, an uploaded image id
 * string and a feedback detail record. General failures and upload failures each have their own
 * error callback.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;

import java.util.List;

public interface IFreshExcptionView extends IBaseView {
    void searchProductResult(List<ProductSearchDto> list);

    void commitResult(boolean isSuccess);

    void onError();

    void updataImageResult(String id);

    void feedbackDetailResult(ExceptionFeedbackDto feedback);

    void uploadError();

}
