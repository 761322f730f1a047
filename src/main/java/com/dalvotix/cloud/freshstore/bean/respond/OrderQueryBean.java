/*
 * Declares no fields or methods, so instances carry only what Object provides.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

public class OrderQueryBean {
}
