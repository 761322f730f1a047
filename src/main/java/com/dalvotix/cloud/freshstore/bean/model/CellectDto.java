package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class CellectDto implements Serializable {
}
