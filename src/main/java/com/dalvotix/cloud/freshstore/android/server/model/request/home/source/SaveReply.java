/*
 * Declares a Serializable type with no fields, so an instance carries no data.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.home.source;

import java.io.Serializable;

public class SaveReply implements Serializable {
}
