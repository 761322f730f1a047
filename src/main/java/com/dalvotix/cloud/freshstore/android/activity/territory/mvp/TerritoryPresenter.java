/*
 * Presenter contract for territory screens, typed to TerritoryView through IBasePresenter.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.mvp;

import base.library.presenter.IBasePresenter;

public interface TerritoryPresenter extends IBasePresenter<TerritoryView> {
}
