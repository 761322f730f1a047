/*
 * Hosts OrderListFragment in the content_fragment container under the title "申请单", and has no
 * presenter of its own.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.os.Bundle;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.fragment.store.OrderListFragment;

public class ApplyOrderListAct extends BaseAct {

    private OrderListFragment orderApplyFragment;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(0);
        setTopTitle("申请单");
        orderApplyFragment = new OrderListFragment();
        // Puts the fragment into the container and adds the replace to the back stack before
        // committing.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_fragment, orderApplyFragment).addToBackStack(null).commit();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_apply_order_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is created, so nothing in this activity may call into presenter.
        return null;
    }
}
