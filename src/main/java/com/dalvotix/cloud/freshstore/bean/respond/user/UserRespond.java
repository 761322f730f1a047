package com.dalvotix.cloud.freshstore.bean.respond.user;

import java.io.Serializable;

public class UserRespond implements Serializable {
}
