package com.dalvotix.cloud.freshstore.bean.respond.trade;

import java.io.Serializable;

public class TradeStoreRespond implements Serializable {
}
