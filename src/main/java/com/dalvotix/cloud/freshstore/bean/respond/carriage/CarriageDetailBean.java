package com.dalvotix.cloud.freshstore.bean.respond.carriage;

import java.io.Serializable;

public class CarriageDetailBean implements Serializable {
}
