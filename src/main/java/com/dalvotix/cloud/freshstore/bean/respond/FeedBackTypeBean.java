package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class FeedBackTypeBean implements Serializable {
}
