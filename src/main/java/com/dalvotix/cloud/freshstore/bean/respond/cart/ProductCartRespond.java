package com.dalvotix.cloud.freshstore.bean.respond.cart;

import java.io.Serializable;

public class ProductCartRespond implements Serializable {
}
