/*
 * Serializable paged list request filtered by product codes and query type, plus an own-items
 * flag.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.io.Serializable;

public class TerritroyListRequest implements Serializable{
    public int page;
    public int size;
    public String[] productCodes;
    public int queryType;
    public boolean isMine;//是否是自己的
}
