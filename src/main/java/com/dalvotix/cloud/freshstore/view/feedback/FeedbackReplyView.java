/*
 * Callbacks through which the presenter reports loading state, the upload outcome and product
 * search results to the reply screen.
 */
package com.dalvotix.cloud.freshstore.view.feedback;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;

import java.util.List;

/**
 * The feedback reply screen as its presenter sees it.
 */
public interface FeedbackReplyView extends IBaseView {

    void onLoadingChanged(boolean loading);

    /**
     * An uploaded photo's address.
     */
    void onImageSelected(String url);

    void onProductsLoaded(List<ProductSearchDto> data);

    void onUploadFinished();

    void onUploadFailed();
}
