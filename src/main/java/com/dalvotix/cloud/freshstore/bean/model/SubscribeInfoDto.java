package com.dalvotix.cloud.freshstore.bean.model;

/**
 * 功能：商品订阅信息
 */

public class SubscribeInfoDto
{
}
