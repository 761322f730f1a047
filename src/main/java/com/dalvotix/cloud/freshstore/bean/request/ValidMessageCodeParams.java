package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class ValidMessageCodeParams implements Serializable {
}
