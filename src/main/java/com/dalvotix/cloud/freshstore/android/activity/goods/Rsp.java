package com.dalvotix.cloud.freshstore.android.activity.goods;

/**
 * The body of a goods/cart answer as the coroutine APIs (ProductApi2, CartApi2) return it: the
 * yh server envelope (code 200000 = success, response, total, cache), which the goods list's
 * YHRequest flow reads as com.yh.base.bean.Rsp.
 */
public class Rsp<T> extends com.yh.base.bean.Rsp<T> {
}
