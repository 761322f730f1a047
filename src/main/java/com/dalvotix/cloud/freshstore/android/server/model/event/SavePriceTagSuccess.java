/*
 * Empty marker event; only its type carries the signal.
 */
package com.dalvotix.cloud.freshstore.android.server.model.event;

public class SavePriceTagSuccess {
}
