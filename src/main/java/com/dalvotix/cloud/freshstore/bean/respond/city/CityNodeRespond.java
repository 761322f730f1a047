package com.dalvotix.cloud.freshstore.bean.respond.city;

import java.io.Serializable;

public class CityNodeRespond implements Serializable {
}
