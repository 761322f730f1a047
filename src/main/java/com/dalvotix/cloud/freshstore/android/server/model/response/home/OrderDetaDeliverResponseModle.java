package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;

/**
 * This extends the parent as a raw type, so its response payload comes back untyped as Object.
 */
public class OrderDetaDeliverResponseModle extends CommonResponseModel {
}
