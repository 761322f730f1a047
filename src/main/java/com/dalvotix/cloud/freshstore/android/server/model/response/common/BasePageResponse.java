package com.dalvotix.cloud.freshstore.android.server.model.response.common;

import java.io.Serializable;

public class BasePageResponse implements Serializable {
}
