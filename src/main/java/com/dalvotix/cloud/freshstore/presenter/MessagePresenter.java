/*
 * Ties the base presenter to IMessageView without adding any behaviour.
 */
package com.dalvotix.cloud.freshstore.presenter;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.view.IMessageView;

public class MessagePresenter extends BasePresenter<IMessageView> {
    
}
