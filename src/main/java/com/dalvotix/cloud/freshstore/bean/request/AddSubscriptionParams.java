package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class AddSubscriptionParams implements Serializable {
}
