package com.dalvotix.cloud.freshstore.bean.model;

/**
 * 功能：商品免订/普通业务详情信息
 */

public class ProductStorageInfoDto {
}
