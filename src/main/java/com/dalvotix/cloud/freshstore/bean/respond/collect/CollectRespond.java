package com.dalvotix.cloud.freshstore.bean.respond.collect;

import java.io.Serializable;

public class CollectRespond implements Serializable {
}
