/*
 * Declares one view callback, orderApplyResult, which receives a list of ApplyDetailsDto entries.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailsDto;

import java.util.List;

public interface IOrderApplyView extends IBaseView {

    void orderApplyResult(List<ApplyDetailsDto> list);

}
