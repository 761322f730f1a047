package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class CartDeleteRequest implements Serializable {
}
