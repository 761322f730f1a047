package com.dalvotix.cloud.freshstore.bean.model.store;

import java.io.Serializable;

public class TradeStoreModel implements Serializable {
}
