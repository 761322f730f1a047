/*
 * Declares a Serializable type with no fields, so an instance carries no data.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.me;

import java.io.Serializable;

public class CartItems implements Serializable {
}
