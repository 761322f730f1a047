/*
 * Base fragment for pager pages that defers data loading until the page is both prepared and
 * visible. onCreateView inflates and binds the subclass layout, registers with the host activity's
 * network status manager and calls initViewsAndEvents; onActivityCreated marks the view prepared,
 * calls initPerpare and tries to load. setUserVisibleHint records visibility and either tries to
 * load or calls onInvisible, and lazytLoad runs initData only when both flags are true. Requests,
 * navigation and dialog callbacks are passed on to the host BaseActivity.
 */
package com.dalvotix.cloud.freshstore.android.activity.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import base.library.net.http.listener.OnHttpRequestkListener;
import base.library.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.dalvotix.cloud.freshstore.android.server.NetStatusManager;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.dialog.BaseFragDialog;

public abstract class BaseLazyFragment extends Fragment implements OnHttpRequestkListener, NetStatusManager.OnNetworkStateListener {
    /**
     * 当ViewPager滑到该fragment且视图准备完成时才加载数据
     * <p>
     * 使用方法：
     * 1、在initViewsAndEvents()中做初始化view操作(不要在此方法里做请求数据操作)
     * 2、在initData()中请求数据
     */


    /**
     * 是否视图准备完成
     */
    protected boolean isPrepared;
    /**
     * Fragment是否对用户可见
     */
    protected boolean isVisibled;
    /**
     * 是否首次加载
     */
    protected boolean isFirst = true;

    protected Context mContext;
    protected BaseActivity mActivity;
    private Unbinder unbinder;
    /**
     * 加载进度对话框
     */
    private BaseFragDialog mLoadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // The cast requires the host to be a BaseActivity; onCreateView and several callbacks rely
        // on it.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, so the root gets layout params for
        // that container type while the fragment manager does the adding.
        View view = inflater.inflate(getContentViewLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Needs the host's netStatusManager to be set already; BaseActivity creates it in
        // onCreate.
        mActivity.netStatusManager.addListener(this);
        initViewsAndEvents(view, savedInstanceState);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page can become visible before it is prepared, so once isPrepared is set here
        // it is loaded if already visible.
        isPrepared = true;
        // initPerpare runs once per view creation, before the first load attempt, so its setup is
        // in place when initData runs.
        initPerpare();
        lazytLoad();
    }

    //----------------模拟生命周期，控制加载-----------------
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible retries the load; becoming invisible skips loading and calls
        // onInvisible.
        if (getUserVisibleHint()) {
            isVisibled = true; // 标记Fragment对用户可见
            lazytLoad();
        } else {
            isVisibled = false;// 标记Fragment对用户不可见
            onInvisible();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected void lazytLoad() {
        // Example: a page swiped to before its view exists has isVisibled true but isPrepared
        // false, so nothing loads until onActivityCreated; a prepared page that is off screen
        // loads when its hint turns true. initData runs again on every such visible transition,
        // not only the first.
        if (isPrepared && isVisibled) {
            initData();
            isFirst = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ToastUtils.cancleToast();
    }


    /**
     * 初始化layout ---> view
     */
    protected abstract int getContentViewLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initViewsAndEvents(final View parentView, Bundle savedInstanceState);

    /**
     * 初始化内容
     */
    protected abstract void initPerpare();

    //数据初始化
    protected abstract void initData();

    /**
     * 不在可见
     */
    protected abstract void onInvisible();

    /**
     * postRequest forwards here, using requestCode 0 when none is given.
     */
    public abstract void doRequest(String url, int requestCode);

    public void postRequest(String key) {
        postRequest(key, 0);
    }

    public void postRequest(String key, int requestCode) {
        doRequest(key, requestCode);
    }

    protected void gotoActivity(Class<?> cls) {
        mActivity.gotoActivity(cls);
    }

    /**
     * Navigation goes through the activity, and neither overload finishes it.
     */
    protected void gotoActivity(Class<?> cls, Bundle bundle) {
        mActivity.gotoActivity(cls, false, bundle);
    }

    @Override
    public void onResponse(Object response, String key) {

    }

    @Override
    public void OnStateChanged(boolean isProgress) {
        // Network state changes are only logged; unlike the activity, no dialog is hidden here.
        LogUtils.e("==fragment=状态=" + isProgress);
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
        // Hiding goes to the activity, which owns the loading dialog.
        if (isProgress) {
            mActivity.hideProgressDialog();
        }
    }


    @Override
    public void onTokenExpried(Object exception, String key) {
        // The request layer reports expiry with a BaseApiException or a CommonApiException; both
        // are RuntimeExceptions, so either one's message is shown, as in the other bases.
        RuntimeException exception1 = (RuntimeException) exception;
        mActivity.setOtherLoginDialog(exception1.getMessage());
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show only report to tracking; they neither load data nor call onInvisible,
        // unlike setUserVisibleHint.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
