package com.dalvotix.cloud.freshstore.bean.respond.order;

import java.io.Serializable;

public class OrderRespond implements Serializable {
}
