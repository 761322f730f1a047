package com.dalvotix.cloud.freshstore.bean.respond.manage;

import java.io.Serializable;

public class PriceRespond implements Serializable {
}
