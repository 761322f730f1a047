/*
 * Declares one view callback, changeResult, which reports a password change outcome as a boolean.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

public interface IChangePwdView extends IBaseView {

    void changeResult(boolean bln);

}
