/*
 * Another empty class, with no fields, constructors or methods.
 */
package com.dalvotix.cloud.freshstore.bean.model;

public class ProductBasicInfoDto {
}
