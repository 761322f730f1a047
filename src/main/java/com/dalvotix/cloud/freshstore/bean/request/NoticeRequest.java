package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class NoticeRequest implements Serializable {
}
