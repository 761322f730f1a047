package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import java.io.Serializable;

public class OrderListBean implements Serializable {
}
