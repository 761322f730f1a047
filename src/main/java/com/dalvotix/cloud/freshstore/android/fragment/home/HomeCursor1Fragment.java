/*
 * Supplies the fragment_home_cursor1 layout to BaseFragment, loads no view data on creation and
 * returns a null presenter, so the screen shows its static layout only.
 */
package com.dalvotix.cloud.freshstore.android.fragment.home;

import android.os.Bundle;

import base.library.android.fragment.BaseFragment;
import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.R;

public class HomeCursor1Fragment extends BaseFragment {
    @Override
    public int getResLayoutId() {
        return R.layout.fragment_home_cursor1;
    }
    @Override
    public void loadViewData(Bundle savedInstanceState) {
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


}
