/*
 * A view contract that adds no methods to IBaseView.
 */
package com.dalvotix.cloud.freshstore.view.goods.info;

import base.library.view.IBaseView;

public interface IGoodsInfoPriceView extends IBaseView {

}
