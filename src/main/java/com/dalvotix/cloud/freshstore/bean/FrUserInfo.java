package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class FrUserInfo implements Serializable {
}
