package com.dalvotix.cloud.freshstore.bean.respond.goods;

import java.io.Serializable;

public class EffectTypeRespond implements Serializable {
}
