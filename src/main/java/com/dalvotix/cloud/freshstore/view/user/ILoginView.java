/*
 * Declares a login view that supplies the entered username and password through two getters.
 */
package com.dalvotix.cloud.freshstore.view.user;

import base.library.view.IBaseView;

public interface ILoginView extends IBaseView {

    String getUsername();

    String getPassword();
}
