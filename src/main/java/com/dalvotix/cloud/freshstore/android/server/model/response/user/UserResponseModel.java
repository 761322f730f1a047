/*
 * Empty Serializable type: it declares no fields, methods or state.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.user;

import java.io.Serializable;

public class UserResponseModel implements Serializable {
}
