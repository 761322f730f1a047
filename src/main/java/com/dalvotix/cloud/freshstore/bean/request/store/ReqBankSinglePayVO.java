package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;

public class ReqBankSinglePayVO implements Serializable {
}
