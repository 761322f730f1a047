/*
 * View callback that is told whether the user's identity was confirmed.
 */
package com.dalvotix.cloud.freshstore.view.user;

import base.library.view.IBaseView;

public interface IdentityView extends IBaseView {

    void onIdentityConfirmed(boolean confirmed);
}
