package com.dalvotix.cloud.freshstore.bean.request.collect;

import java.io.Serializable;

public class AddCollectTagRequest implements Serializable {
}
