/*
 * Bundles a list of store responses with one region-privileges entry; both public fields are
 * assigned and read directly.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.List;

/**
 * 企业身份类型选择门店时的数据类
 */

public class FirmChooseStore {

    public List<TradeStoreRespond> shopPrivilegesBeanList;

    public UserRespond.RegionPrivilegesBean regionPrivilegesBean;
}
