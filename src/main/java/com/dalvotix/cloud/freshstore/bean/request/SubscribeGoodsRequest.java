package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class SubscribeGoodsRequest implements Serializable {
}
