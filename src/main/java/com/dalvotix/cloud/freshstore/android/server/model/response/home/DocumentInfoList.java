/*
 * Declares a Serializable type with no fields, so an instance carries no data.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;

public class DocumentInfoList implements Serializable {
}
