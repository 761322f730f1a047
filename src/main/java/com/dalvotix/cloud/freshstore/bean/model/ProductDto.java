/*
 * An empty Serializable class with no fields or methods, so its instances carry no data.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class ProductDto implements Serializable {
}
