/*
 * Declares a public class with no fields, methods or supertype beyond Object.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.me;

public class GoodsShelfModel {
}
