/*
 * Declares one view callback, respondListSuccess, which receives a total count as a String.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

public interface IPurchaseView extends IBaseView {

    void respondListSuccess(String totalNumber);

}
