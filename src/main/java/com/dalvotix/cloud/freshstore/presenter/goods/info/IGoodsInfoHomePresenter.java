/*
 * Marker contract of the home tab presenter; it adds nothing to IBasePresenter.
 */
package com.dalvotix.cloud.freshstore.presenter.goods.info;

import base.library.presenter.IBasePresenter;

public interface IGoodsInfoHomePresenter<V> extends IBasePresenter<V> {
}
