/*
 * A view contract that adds no methods to IBaseView.
 */
package com.dalvotix.cloud.freshstore.view;

import base.library.view.IBaseView;

public interface IMessageView extends IBaseView {

}
