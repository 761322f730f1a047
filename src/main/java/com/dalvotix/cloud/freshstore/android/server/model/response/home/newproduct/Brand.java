/*
 * Empty Serializable type: it declares no fields, methods or state.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct;

import java.io.Serializable;

public class Brand implements Serializable {
}
