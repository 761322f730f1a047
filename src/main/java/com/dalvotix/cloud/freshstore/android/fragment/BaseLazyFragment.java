/*
 * Base fragment that inflates and caches its content view, binds it with ButterKnife, and turns
 * visibility-hint and hidden-state callbacks into a single onFragmentVisibleChange hook for
 * subclasses. Subclasses supply the layout id, initView for view setup and initData. initData runs
 * in onActivityCreated before the first visibility callback. The cached view also gates visibility
 * events: hint changes made before the view exists are only tracked, not forwarded. A PopProgress
 * built on the content view backs showWaitDialog and dismissWaitDialog and is closed in onDestroy.
 * Lifecycle callbacks also forward page events to the analytics helper.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.yh.base.view.PopProgress;

/**
 * 懒加载 fragment 父类
 */
public abstract class BaseLazyFragment extends Fragment {
    public Activity mActivity;
    public Context mContext;
    /**
     * Passed as the refresh flag to the visibility callbacks in setUserVisibleHint and
     * onHiddenChanged. Nothing in this class changes it, so it stays true.
     */
    private boolean isRefreshData = true;
    protected View mContentView;
    protected PopProgress mPopProgress;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is reused only when it still has a parent, and it is detached from that
        // parent before being returned. A cached view without a parent falls to the else branch
        // and is inflated, bound and initialised again.
        if (mContentView != null && mContentView.getParent() != null) {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            parent.removeView(mContentView);
        } else {
            int layoutId = getResLayoutId();
            // A layout id of 0 skips inflation. mContentView then stays null, the default super
            // view is returned below, and the wait dialog is never created.
            if (layoutId != 0) {
                mContentView = View.inflate(mContext, layoutId, null);
                ButterKnife.bind(this, mContentView);
                mPopProgress = new PopProgress(mActivity, mContentView);
                mPopProgress.setBarColor(0xfff77b22);
                mPopProgress.setFocusHide(true);
                initView(savedInstanceState);
            }
        }
        if (mContentView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return mContentView;
        }
    }

    /**
     * 设置mContentView 资源id
     */
    public abstract int getResLayoutId();

    /**
     * 初始化控件
     */
    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        // Covers a fragment that is already visible when its activity is created. An earlier
        // setUserVisibleHint call made while mContentView was null was dropped. This first call
        // passes true as the refresh flag.
        if (getUserVisibleHint()) {
            onFragmentVisibleChange(true, true);
        }
    }

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mContentView == null) {
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        onFragmentVisibleChange(isVisibleToUser, isRefreshData);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onFragmentVisibleChange(!hidden, isRefreshData);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * @param isVisible   是否可见
     * @param statusLoack 是否刷新数据
     */
    public abstract void onFragmentVisibleChange(boolean isVisible, boolean statusLoack);

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    public void showWaitDialog() {
        if (mPopProgress != null) {
            mPopProgress.show();
        }
    }

    public void dismissWaitDialog() {
        if (mPopProgress != null) {
            mPopProgress.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reports the fragment as invisible when its view goes away. Because mContentView is not
        // cleared, this reaches onFragmentVisibleChange with false.
        setUserVisibleHint(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPopProgress != null) {
            mPopProgress.close();
        }
    }
}
