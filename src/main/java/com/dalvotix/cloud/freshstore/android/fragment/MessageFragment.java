/*
 * Message tab fragment that only shows R.layout.fragment_message through BaseFragment; it supplies
 * no presenter and loads no data.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.os.Bundle;

import base.library.android.fragment.BaseFragment;
import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.view.IMessageView;

/**
 * 消息 fragment
 */
public class MessageFragment extends BaseFragment implements IMessageView {

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
    }
}
