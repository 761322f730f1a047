/*
 * Base fragment that delays presenter setup and the first data load until its view is inflated and
 * a visibility callback has reported it visible. Later visibility changes call onRefresh instead
 * of loading again. onCreateView sets the prepared flag. setUserVisibleHint and onHiddenChanged
 * set the visible flag, and both paths end in lazyLoad. Wait-dialog calls are forwarded to the
 * host BaseAct, and lifecycle events are reported to the analytics track helper.
 */
package base.library.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import base.library.android.activity.BaseAct;
import base.library.data.thread.ContextHandler;
import base.library.presenter.IBasePresenter;
import base.library.view.IBaseView;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class BaseFragment<V, P extends IBasePresenter> extends Fragment implements IBaseView {
    protected String Tag = getClass().getSimpleName();
    protected View mRootView;

    public BaseAct mActivity;
    public Context mContext;
    public P presenter;
    public ContextHandler contextHandler = null;
    protected int pageIndex = 1;
    protected int pageSize = 10;
    protected boolean isRefresh = true;
    /**
     * isFirstLoad chooses between the initial load and onRefresh. isPrepared is true from
     * inflation until onDestroy. isVisible starts false, so nothing loads until a visibility
     * callback reports the fragment as shown.
     */
    private boolean isFirstLoad = true;
    private boolean isPrepared;
    private boolean isVisible;

    private BaseFragment curFragment;

    public abstract P initPresenter();

    public abstract int getResLayoutId();

    public abstract void loadViewData(Bundle args);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The cast throws ClassCastException unless the host activity extends BaseAct. mActivity
        // then serves as the context, the ContextHandler owner and the wait-dialog target.
        this.mActivity = (BaseAct) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once. On later calls the cached view is returned without
        // binding or loading again. It is first detached by clearing its old parent's children,
        // because a view that still has a parent cannot be added to a new container.
        if (mRootView == null) {
            curFragment = this;
            isFirstLoad = true;
            contextHandler = new ContextHandler(mActivity, null);
            mRootView = inflater.inflate(getResLayoutId(), container, false);
            ButterKnife.bind(this, mRootView);
            // The fragment is marked prepared only after binding, so lazyLoad never runs before
            // the bound views exist. If visibility was reported earlier, this call performs the
            // deferred first load.
            isPrepared = true;
            lazyLoad();
        } else {
           if (mRootView.getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) mRootView.getParent();
                viewGroup.removeAllViews();
            }
        }
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        curFragment = this;
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    protected void onVisible() {
        isVisible = true;
        lazyLoad();
    }

    protected void onInvisible() {
        isVisible = false;
    }

    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            if (isFirstLoad) {
                isFirstLoad=false;
                // The presenter is created only on the first visible pass. It is attached before
                // loadViewData and started after it, so the load runs with the presenter already
                // attached.
                presenter=initPresenter();
                if(presenter!=null){
                    presenter.attach(this);
                }
                loadViewData(getArguments());
                if (presenter != null) {
                    presenter.onStart();
                }
            } else {
                onRefresh();
            }

        }
    }

    public void onRefresh() {
    }

    public void onRefreshData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onDestroy() {
        // presenter is still null if the fragment never became visible or if initPresenter
        // returned null.
        if (presenter != null) {
            presenter.dettach();
        }
        isPrepared = false;
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void showWaitDialog() {
        mActivity.showWaitDialog();
    }

    @Override
    public void dismissWaitDialog() {
        mActivity.dismissWaitDialog();
    }

    public boolean getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean refresh) {
        this.isRefresh = refresh;
    }
}
