/*
 * Binds the base presenter behaviour to IDataView and adds no members of its own.
 */
package com.dalvotix.cloud.freshstore.presenter;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.view.IDataView;

public class DataPresenter extends BasePresenter<IDataView> {

}
