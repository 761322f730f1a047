package com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center;

import java.io.Serializable;

public class OrdersCount implements Serializable {
}
