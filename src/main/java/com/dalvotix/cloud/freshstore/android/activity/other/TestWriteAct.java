/*
 * Activity that only supplies the act_test_write layout to its base class, loads no view data and
 * returns no presenter.
 */
package com.dalvotix.cloud.freshstore.android.activity.other;

import android.os.Bundle;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.R;

public class TestWriteAct extends BaseAct {

  @Override
  public int getResLayoutId() {
    return R.layout.act_test_write;
  }

  @Override
  public void loadViewData(Bundle savedInstanceState) {

  }

  @Override
  public IBasePresenter initPresenter() {
    return null;
  }
}
