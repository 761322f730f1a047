/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dalvotix.vender.outSource.promoter.bean;

public class PromoterEmptyBean {
}
