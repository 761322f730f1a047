/*
 * Empty Serializable type: it declares no fields, methods or state.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.notification;

import java.io.Serializable;

public class NotificationDetailCom implements Serializable {
}
