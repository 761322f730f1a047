// Stand-in for BGARefreshLayout's BGANormalRefreshViewHolder (cn.bingoogolapple:bga-refreshlayout; the
// served 1.1.7 lacks the BGARefreshLayout API that the app calls, so the library is replaced): the
// plain header, a spinner and a text that says pull down / release / refreshing.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the header on first use as a spinner and a status text, then changes the text for each
 * state; this stub has no arrow image, unlike the library's, which turns one between pull-down and
 * release.
 */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {
    private String mPullDownRefreshText = "下拉刷新";
    private String mReleaseRefreshText = "释放更新";
    private String mRefreshingText = "加载中...";
    private TextView mHeaderStatusTv;
    private ProgressBar mHeaderProgress;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            LinearLayout row = statusRow(mContext, mPullDownRefreshText);
            mHeaderProgress = (ProgressBar) row.getChildAt(0);
            mHeaderStatusTv = (TextView) row.getChildAt(1);
            mHeaderProgress.setVisibility(View.INVISIBLE);
            mRefreshHeaderView = row;
        }
        return mRefreshHeaderView;
    }

    @Override
    public void handleScale(float scale, int moveYDistance) {
    }

    @Override
    public void changeToIdle() {
        getRefreshHeaderView();
        mHeaderStatusTv.setText(mPullDownRefreshText);
        mHeaderProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void changeToPullDown() {
        getRefreshHeaderView();
        mHeaderStatusTv.setText(mPullDownRefreshText);
        mHeaderProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void changeToReleaseRefresh() {
        getRefreshHeaderView();
        mHeaderStatusTv.setText(mReleaseRefreshText);
        mHeaderProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void changeToRefreshing() {
        getRefreshHeaderView();
        mHeaderStatusTv.setText(mRefreshingText);
        mHeaderProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEndRefreshing() {
        changeToIdle();
    }
}
