package com.dalvotix.cloud.freshstore.bean.model.goods;

import java.io.Serializable;

public class RelateSearchModel implements Serializable {
}
