/*
 * Declares a single view callback, abnormalListResult, which receives a list of
 * ExceptionFeedbackDto records.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;

import java.util.List;

public interface IAbnormalListView extends IBaseView {

    void abnormalListResult(List<ExceptionFeedbackDto> list);
}
