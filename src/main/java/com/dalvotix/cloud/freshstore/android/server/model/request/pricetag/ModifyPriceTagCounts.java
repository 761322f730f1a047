package com.dalvotix.cloud.freshstore.android.server.model.request.pricetag;

import java.io.Serializable;

public class ModifyPriceTagCounts implements Serializable {
}
