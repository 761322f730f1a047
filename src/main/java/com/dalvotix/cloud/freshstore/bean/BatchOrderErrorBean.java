package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class BatchOrderErrorBean implements Serializable {
}
