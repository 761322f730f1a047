/*
 * Empty Serializable type: it declares no fields, methods or state.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.message.push;

import java.io.Serializable;

public class PushCategory implements Serializable {
}
