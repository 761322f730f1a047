/*
 * Wires a BGARefreshLayout to a listener for pull-down refresh and load-more, and tracks which of
 * the two is in progress in mLoadType: -1 none, 1 refresh, 2 load more. The layout calls the two
 * delegate methods, which set mLoadType and notify the listener. The caller then hands the fetched
 * page to handelSuccessData or handelRvSuccessData. Those methods stop the matching animation,
 * reset mLoadType to -1, and either append the page or replace the adapter's data.
 * setOnRefreshAndLoadMoreListener must be called before the user can pull, since the delegate
 * methods call the listener without a null check.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.content.Context;

import base.library.android.adapter.CommonRvAdapter;
import base.library.util.ToastUtils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.CommonAdapter;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.MallRefreshViewHolder;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe BGA下拉刷新上拉加载管理器
 */

public class BGARefreshManager implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * 无刷新或加载
     */
    public int mLoadType = -1;

    private BGARefreshLayout mRefreshLayoutView;
    private OnRefreshAndLoadMoreListener mOnRefreshAndLoadMoreListener;

    public BGARefreshManager(BGARefreshLayout refreshLayout, Context context) {
        this(refreshLayout, context, true);
    }

    public BGARefreshManager(BGARefreshLayout mRefreshLayoutView, Context context, boolean isLoadingMoreEnabled) {
        this.mRefreshLayoutView = mRefreshLayoutView;
        initBGARefresh(context, isLoadingMoreEnabled);
    }

    private void initBGARefresh(Context context, boolean isLoadingMoreEnabled) {
        mRefreshLayoutView.setDelegate(this);
        // The load-more footer is shown at start whatever isLoadingMoreEnabled says; that flag
        // only goes to the refresh view holder.
        mRefreshLayoutView.setIsShowLoadingMoreView(true);

        MallRefreshViewHolder refreshViewHolder = new MallRefreshViewHolder(context, isLoadingMoreEnabled);
        refreshViewHolder.setPullDownImageResource(R.mipmap.ic_refresh_00034);
        refreshViewHolder.setChangeToReleaseRefreshAnimResId(R.drawable.change_to_release_refresh_anim);
        refreshViewHolder.setRefreshingAnimResId(R.drawable.refreshing_anim);
        mRefreshLayoutView.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mLoadType = 1;
        mOnRefreshAndLoadMoreListener.onRefreshingListener();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        mLoadType = 2;
        mOnRefreshAndLoadMoreListener.onLoadingMoreListener();
        return true;
    }

    /**
     * 设置是否支持下拉刷新
     */
    public void setPullDownRefreshEnable(boolean enable) {
        // Pull-down refresh and the load-more footer are switched on and off together.
        mRefreshLayoutView.setPullDownRefreshEnable(enable);
        mRefreshLayoutView.setIsShowLoadingMoreView(enable);
    }

    /**
     * 禁止下拉刷新
     */
    public void setPullDownRefreshBrace() {
        // Same effect as setPullDownRefreshEnable(false).
        mRefreshLayoutView.setPullDownRefreshEnable(false);
        mRefreshLayoutView.setIsShowLoadingMoreView(false);
    }

    /**
     * 开始刷新
     */
    public void startRefreshing() {
        if (mRefreshLayoutView != null) {
            this.mRefreshLayoutView.beginRefreshing();
        }
    }

    /**
     * 取消刷新动画
     */
    public void cancleRefreshing() {
        if (mRefreshLayoutView != null) {
            mLoadType = -1;
            this.mRefreshLayoutView.endRefreshing();
        }
    }

    /**
     * 开始加载更多刷新动画
     */
    public void startLoadingMore() {
        if (mRefreshLayoutView != null) {
            this.mRefreshLayoutView.beginLoadingMore();
        }
    }

    /**
     * 取消加载更多刷新动画
     */
    public void cancleLoadingMore() {
        if (mRefreshLayoutView != null) {
            mLoadType = -1;
            this.mRefreshLayoutView.endLoadingMore();
        }
    }

    /**
     * 取消刷新或者加载更多
     */
    public void cancleRefreshOrLoadMore() {
        // Any value other than 2, including -1, ends the pull-down refresh.
        if (2 == mLoadType) {
            cancleLoadingMore();
        } else {
            cancleRefreshing();
        }
    }

    /**
     * 处理刷新或者加载更多请求成功的数据（不包含空数据的处理）
     */
    public <T> void handelSuccessData(List<T> data, CommonAdapter<T> adapter) {
        // When loading more, the page is appended and an empty page shows the no-more-data toast.
        // Otherwise the page replaces all rows. For example, with mLoadType 2 and an empty list,
        // the footer stops, the toast shows and nothing is added. Because the cancel methods reset
        // mLoadType to -1, a later call with no new gesture is treated as a refresh.
        if (2 == mLoadType) {
            //加载更多
            cancleLoadingMore();
            if (EmptyUtils.isEmpty(data)) {
                ToastUtils.showToastNoMoreData();
            }
            if (adapter != null) {
                adapter.addData(data);
            }
        } else {
            //下拉刷新
            cancleRefreshing();
            if (adapter != null) {
                adapter.replaceData(data);
            }
        }
    }

    /**
     * 处理刷新或者加载更多请求成功的数据（不包含空数据的处理）
     */
    public <T> void handelRvSuccessData(List<T> data, CommonRvAdapter<T> adapter) {
        if (2 == mLoadType) {
            //加载更多
            cancleLoadingMore();
            if (EmptyUtils.isEmpty(data)) {
                ToastUtils.showToastNoMoreData();
            }
            if (adapter != null) {
                adapter.addData(data);
            }
        } else {
            //下拉刷新
            if (data==null){
                data=new ArrayList<>();
            }
            cancleRefreshing();
            if (adapter != null) {
                adapter.replaceData(data);
            }
        }
    }


    public interface OnRefreshAndLoadMoreListener {
        /**
         * 开始加载更多
         */
        public abstract void onLoadingMoreListener();

        /**
         * 开始刷新
         */
        public abstract void onRefreshingListener();
    }

    public void setOnRefreshAndLoadMoreListener(OnRefreshAndLoadMoreListener onRefreshAndLoadMoreListener) {
        mOnRefreshAndLoadMoreListener = onRefreshAndLoadMoreListener;
    }

}
