package com.dalvotix.cloud.freshstore.presenter.goods.info;

import base.library.presenter.BasePresenter;

import com.dalvotix.cloud.freshstore.view.goods.info.IGoodsInfoHomeView;

/**
 * The presenter of the goods detail's home tab. The tab's data comes from GoodsInfoAct, which
 * loads the base info and hands it to the fragment (respondGoodsBaseInfo).
 */
public class GoodsInfoHomePresenter extends BasePresenter<IGoodsInfoHomeView> implements IGoodsInfoHomePresenter<IGoodsInfoHomeView> {
}
