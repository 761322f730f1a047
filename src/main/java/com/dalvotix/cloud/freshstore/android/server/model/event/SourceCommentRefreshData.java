/*
 * Empty marker class with no fields; only its type identifies it.
 */
package com.dalvotix.cloud.freshstore.android.server.model.event;

public class SourceCommentRefreshData {
}
