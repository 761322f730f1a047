/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class UserInfoRespond implements Serializable {
}
