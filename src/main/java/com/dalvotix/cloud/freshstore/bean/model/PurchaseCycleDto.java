/*
 * Declares an empty class with no fields, methods or behaviour of its own.
 */
package com.dalvotix.cloud.freshstore.bean.model;

public class PurchaseCycleDto {
}
