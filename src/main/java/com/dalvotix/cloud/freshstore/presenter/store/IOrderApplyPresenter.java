/*
 * Presenter contract bound to IOrderApplyView for loading an apply order's details by id, one page
 * at a time.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IOrderApplyView;

public interface IOrderApplyPresenter extends IBasePresenter<IOrderApplyView>{

    void getApplyOrderDetails(String id, int pageNum, int pageSize);
}
