/*
 * Base fragment that builds its content view once, reuses it when the view is re-created, and
 * forwards requests, navigation and dialog handling to its host BaseActivity. A subclass's
 * initView calls setContentView, which inflates and binds the layout; onCreateView then returns
 * that cached view. Visibility changes from setUserVisibleHint and from onHiddenChanged both go
 * through onVisible and onInvisible, and onVisible calls the overridable lazyLoad. Token expiry
 * and progress callbacks are handed to the activity, which owns the dialogs.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import base.library.net.http.BaseApiException;
import base.library.net.http.CommonApiException;
import base.library.net.http.listener.OnHttpRequestkListener;
import base.library.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.dalvotix.cloud.freshstore.android.server.NetStatusManager;
import com.dalvotix.cloud.freshstore.util.LogUtils;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment implements OnHttpRequestkListener, NetStatusManager.OnNetworkStateListener {

    protected boolean isVisible;
    /**
     * Set in onAttach by casting the host, so this fragment must live in a BaseActivity.
     */
    protected BaseActivity mActivity;
    private Unbinder unbinder;
    public View mContentView;
    protected Context mContext;
    ViewGroup mContainer;
    public String TAG;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setListener();

    public abstract void doRequest(String url, int requestCode);

    protected LayoutInflater mInflater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        TAG = this.getClass().getSimpleName();
        mContext = context;
        mActivity = (BaseActivity) getActivity();
    }

    public void postRequest(String key) {
        postRequest(key, 0);
    }

    public void postRequest(String key, int requestCode) {
        doRequest(key, requestCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Stored before initView because setContentView, which subclasses call from it, inflates
        // with this inflater.
        mInflater = inflater;
        mContainer = container;

        // The first creation runs initView and setListener; later calls reuse mContentView,
        // detaching it from its old parent first, because a view that has a parent cannot be added
        // to another.
        if (mContentView == null) {
            initView(savedInstanceState);
            setListener();
        } else {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }

        // Registers with the host's network status manager on each view creation.
        mActivity.netStatusManager.addListener(this);


        return mContentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility follows getUserVisibleHint, so each time the fragment becomes visible,
        // onVisible and thus lazyLoad run, not just the first time.
        if (this.getUserVisibleHint()) {
            isVisible = true; // 标记Fragment对用户可见
            onVisible();
        } else {
            isVisible = false;// 标记Fragment对用户不可见
            onInvisible();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void lazyLoad() {

    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    /**
     * Valid only after setContentView; before that, mContentView is null.
     */
    protected <VT extends View> VT getViewById(int id) {
        return mContentView.findViewById(id);
    }

    protected void setContentView(int layoutId) {
        // With a null root the layout's own root layout_ attributes are ignored, and the container
        // assigns default layout params when it adds the view.
        mContentView = mInflater.inflate(layoutId, null);
        unbinder = ButterKnife.bind(this, mContentView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cancels any pending toast when the fragment is destroyed.
        ToastUtils.cancleToast();
    }

    @Override
    public void onTokenExpried(Object exception, String key) {
        String msg = "";
        // Same rule as in the activity: anything that is not a BaseApiException must be a
        // CommonApiException or the cast throws; the message then goes to the activity's dialog.
        if (exception instanceof BaseApiException) {
            BaseApiException exception1 = (BaseApiException) exception;
            msg = exception1.getMessage();
        } else {
            CommonApiException exception1 = (CommonApiException) exception;
            msg = exception1.getMessage();
        }
        mActivity.setOtherLoginDialog(msg);
    }

    @Override
    public void onResponse(Object response, String key) {

    }

    @Override
    public void onErrorResponse(String s, String key) {
        LogUtils.e("===请求失败：" + s);
    }

    @Override
    public void onResponseServerError(Object error, String s) {
        LogUtils.e("===错误数据处理：" + error);
    }

    @Override
    public void onProgressDialog(boolean isProgress, String key) {
        // The activity owns the loading dialog, so hiding is delegated to it.
        if (isProgress) {
            mActivity.hideProgressDialog();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment counts as becoming visible, going through onVisible and
        // lazyLoad just as setUserVisibleHint does.
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Delegates to the activity, which does not finish itself on either of these paths.
     */
    protected void gotoActivity(Class<?> cls) {
        mActivity.gotoActivity(cls);
    }

    protected void gotoActivity(Class<?> cls, Bundle bundle) {
        mActivity.gotoActivity(cls, false, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void OnStateChanged(boolean isProgress) {

    }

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


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

}
