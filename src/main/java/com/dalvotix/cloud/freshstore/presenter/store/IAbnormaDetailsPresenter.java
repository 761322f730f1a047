/*
 * Contract for loading one exception feedback record, and for posting its satisfaction status or a
 * reply as JSON strings.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IAbnormaDetailsView;

public interface IAbnormaDetailsPresenter extends IBasePresenter<IAbnormaDetailsView> {

    void getAbnormaDetails(String id);


    void updateSatisfyStatus(String  updateSatisfy);

    void replyContent(String replay);

}
