/*
 * Declares an empty view contract that adds nothing to IBaseView.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

public interface IOrderSearchView extends IBaseView {

}
