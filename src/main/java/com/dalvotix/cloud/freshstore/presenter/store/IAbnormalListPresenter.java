/*
 * Contract for fetching exception feedback records one page at a time, given a page number and a
 * page size.
 */
package com.dalvotix.cloud.freshstore.presenter.store;

import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.view.store.IAbnormalListView;

public interface IAbnormalListPresenter extends IBasePresenter<IAbnormalListView> {

    void getAbnormalList( int page ,int size);

}
