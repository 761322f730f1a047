package com.dalvotix.cloud.freshstore.android.server.model.response.pricetag;

import java.io.Serializable;

public class PriceTagInfo implements Serializable {
}
