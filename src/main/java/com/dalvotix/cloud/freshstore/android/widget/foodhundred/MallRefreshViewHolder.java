/*
 * Supplies a pull-to-refresh header for the refresh layout library. It inflates a header holding a
 * status label, a time label and a MallRefreshView, then forwards each state change of the base
 * holder to that view while updating the labels. The three image and animation resource setters
 * must be called before the header is first requested, or getRefreshHeaderView throws. The time of
 * the last completed refresh is kept in lastDate and shown while the user pulls down.
 */
package com.dalvotix.cloud.freshstore.android.widget.foodhundred;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGAMeiTuanRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.foodhundred.TimeUtils;

import java.util.Date;

public class MallRefreshViewHolder extends BGARefreshViewHolder {
    private TextView statusView;
    private TextView timeView;
    private MallRefreshView mMallRefreshView;

    /**
     * Resource ids start at -1, meaning unset; getRefreshHeaderView rejects any that are still -1.
     */
    private int mPullDownImageResId = -1;
    private int mChangeToReleaseRefreshAnimResId = -1;
    private int mRefreshingAnimResId = -1;

    private String mPullDownRefreshText = "下拉刷新";
    private String mReleaseRefreshText = "释放更新";
    private String mRefreshingText = "加载中...";
    /**
     * Stays negative until the first handleScale call computes the reference height.
     */
    private int headHeight = -1;
    /**
     * Starts at construction time, so pulls before the first finished refresh show when this
     * holder was created.
     */
    Date lastDate = new Date();

    public MallRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    public void setPullDownImageResource(int resId) {
        mPullDownImageResId = resId;
    }

    public void setChangeToReleaseRefreshAnimResId(int resId) {
        mChangeToReleaseRefreshAnimResId = resId;
    }

    public void setRefreshingAnimResId(int resId) {
        mRefreshingAnimResId = resId;
    }

    @Override
    public View getRefreshHeaderView() {
        // Inflation and wiring run only once; later calls return the cached view, so resource
        // setters called afterwards do not reach MallRefreshView.
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, R.layout.layout_mall_refresh_holder, null);
            mRefreshHeaderView.setBackgroundColor(Color.TRANSPARENT);
            statusView = (TextView) mRefreshHeaderView.findViewById(R.id.tv_refresh_header_status);
            timeView = (TextView) mRefreshHeaderView.findViewById(R.id.tv_refresh_header_time);
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes);
            }
            // Both backgrounds are applied in turn, so a drawable resource overrides a colour
            // resource when both are set.
            if (mRefreshViewBackgroundDrawableRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundDrawableRes);
            }

            mMallRefreshView = (MallRefreshView) mRefreshHeaderView.findViewById(R.id.meiTuanView);

            // Each missing resource fails at once with a RuntimeException instead of leaving the
            // animated view without its images.
            if (mPullDownImageResId == -1) {
                throw new RuntimeException("请调用" + BGAMeiTuanRefreshViewHolder.class.getSimpleName() + "的setPullDownImageResource方法设置下拉过程中的图片资源");
            } else {
                mMallRefreshView.setPullDownImageResource(mPullDownImageResId);
            }

            if (mChangeToReleaseRefreshAnimResId == -1) {
                throw new RuntimeException("请调用" + BGAMeiTuanRefreshViewHolder.class.getSimpleName() + "的setChangeToReleaseRefreshAnimResId方法设置进入释放刷新状态时的动画资源");
            } else {
                mMallRefreshView.setChangeToReleaseRefreshAnimResId(mChangeToReleaseRefreshAnimResId);
            }

            if (mRefreshingAnimResId == -1) {
                throw new RuntimeException("请调用" + BGAMeiTuanRefreshViewHolder.class.getSimpleName() + "的setRefreshingAnimResId方法设置正在刷新时的动画资源");
            } else {
                mMallRefreshView.setRefreshingAnimResId(mRefreshingAnimResId);
            }
        }
        return mRefreshHeaderView;
    }

    @Override
    public void handleScale(float scale, int moveYDistance) {
        // Cache the scaling reference height once: header height enlarged by 20%
        if (headHeight < 0) {
            headHeight = getRefreshHeaderViewHeight();
            // For example, a 100 px header gives a reference height of 120 px.
            headHeight = (int) (headHeight * 1.2);
        }
        // Scales above 1 (pulling past the full header) are not forwarded, so the animation keeps
        // the last state it was given.
        if (scale <= 1) {
            mMallRefreshView.handleScale(scale, moveYDistance, headHeight);
        }
    }

    @Override
    public void changeToIdle() {
        mMallRefreshView.changeToIdle();
    }

    @Override
    public void changeToPullDown() {
        if (lastDate != null) {
            // Refreshes the shown time on every pull so it reflects the latest completed refresh.
            timeView.setText(TimeUtils.date2String(lastDate));
        }
        statusView.setText(mPullDownRefreshText);
        mMallRefreshView.changeToPullDown();

    }

    @Override
    public void changeToReleaseRefresh() {
        if (lastDate != null) {
            timeView.setText(TimeUtils.date2String(lastDate));
        }
        statusView.setText(mReleaseRefreshText);
        mMallRefreshView.changeToReleaseRefresh();
    }

    @Override
    public void changeToRefreshing() {
        // The time label is left as it was while the refresh runs.
        statusView.setText(mRefreshingText);
        mMallRefreshView.changeToRefreshing();
    }

    @Override
    public void onEndRefreshing() {
        // Resets the status to the pull-down text so the header reads correctly at the start of
        // the next gesture.
        statusView.setText(mPullDownRefreshText);
        mMallRefreshView.onEndRefreshing();
        // Recording the time only after the refresh ends makes the next pull display when this
        // refresh finished, not when it started.
        lastDate = new Date();

    }
}
