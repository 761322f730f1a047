/*
 * Business layer tied to a TerritoryPresenter through BaseBiz. The four query methods have empty
 * bodies, so calling them has no effect.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.mvp;

import android.content.Context;

import base.library.biz.BaseBiz;

public class TerritoryBiz extends BaseBiz<TerritoryPresenter> {
    public TerritoryBiz(Context mContext, TerritoryPresenter presenter) {
        super(mContext, presenter);
    }

    //查询列表
    public void queryList(){

    }
    //查询详情
    public void queryDetail(){

    }

    //判断是否可以继续编辑
    public void editGoodDetail(){

    }

    //接单时，获取下拉框数据
    public void getDropList(){}

}
