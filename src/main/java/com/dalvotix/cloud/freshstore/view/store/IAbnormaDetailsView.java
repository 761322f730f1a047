/*
 * Declares three view callbacks: abnormaDetailsResult takes an ExceptionFeedbackDto, while
 * satisfystatus and replayResult carry no data.
 */
package com.dalvotix.cloud.freshstore.view.store;

import base.library.view.IBaseView;

import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;

public interface IAbnormaDetailsView extends IBaseView {

    void abnormaDetailsResult(ExceptionFeedbackDto dto);

    void satisfystatus();

    void replayResult();
}
