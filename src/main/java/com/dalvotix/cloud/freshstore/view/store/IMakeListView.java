/*
 * Declares one view callback, sendInfoSuccess, which carries a single boolean flag.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

public interface IMakeListView extends IBaseView {

    void sendInfoSuccess(boolean isHaven);

}
