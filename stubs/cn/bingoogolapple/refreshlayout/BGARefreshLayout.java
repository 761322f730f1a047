// Stand-in for BGARefreshLayout (cn.bingoogolapple:bga-refreshlayout). The only served version, 1.1.7,
// lacks API that the app calls (endLoadingMore(List, int, int), endLoadingMore(boolean),
// setLoadMoreEnable(boolean)), so the library is replaced by this package. A vertical layout that hosts
// its content view (its child from the layout file) between a refresh header and a load-more footer:
// a pull-down at the top of the content, or beginRefreshing(), asks the delegate to refresh; reaching
// the end of the content, or beginLoadingMore(), asks it to load more, until the caller says that no
// more pages remain.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Holds the refresh header above the content by setting the header container's top padding to the
 * shown height minus the header height. A pull past the header height asks the delegate to
 * refresh, and reaching the content's bottom asks it to load more. Unlike the library, this stub
 * moves the header between states at once, with no animation.
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        /** Starts a refresh; the caller ends it with endRefreshing(). */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Starts loading more; returns whether it started (then the caller ends it with endLoadingMore). */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    /** How much of the finger's travel the header follows. */
    private static final float PULL_DISTANCE_SCALE = 1.8f;

    private final LinearLayout mWholeHeaderView;
    private BGARefreshViewHolder mRefreshViewHolder;
    private BGARefreshLayoutDelegate mDelegate;
    private View mRefreshHeaderView;
    private int mRefreshHeaderViewHeight;
    private View mLoadMoreFooterView;
    private View mContentView;
    private final int mTouchSlop;

    private boolean mIsRefreshing;
    private boolean mIsLoadingMore;
    private boolean mPullDownRefreshEnable = true;
    private boolean mLoadMoreEnable = true;
    private boolean mIsShowLoadingMoreView = true;
    /** Set when the caller reports the last page; cleared by the next refresh. */
    private boolean mNoMoreData;

    private float mDownY = -1;
    private boolean mIsPulling;
    private int mPullDistance;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mWholeHeaderView = new LinearLayout(context);
        mWholeHeaderView.setOrientation(VERTICAL);
        addView(mWholeHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContentView();
    }

    /**
     * Takes the first child that is neither header nor footer and does not check the child count,
     * unlike the library, which throws unless exactly one content child is inflated.
     */
    private View findContentView() {
        if (mContentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mWholeHeaderView && child != mLoadMoreFooterView) {
                    mContentView = child;
                    break;
                }
            }
            if (mContentView != null) {
                // The content takes the room left by the header and the footer.
                ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
                if (lp instanceof LayoutParams && lp.height == LayoutParams.MATCH_PARENT) {
                    ((LayoutParams) lp).weight = 1;
                }
                // Only a RecyclerView gets a scroll listener that loads more when scrolling stops
                // at the bottom; the library also listens to an AbsListView this way.
                if (mContentView instanceof RecyclerView) {
                    ((RecyclerView) mContentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE && isContentAtBottom()) {
                                beginLoadingMoreIfAllowed();
                            }
                        }
                    });
                }
                if (mLoadMoreFooterView != null && indexOfChild(mLoadMoreFooterView) < indexOfChild(mContentView)) {
                    removeView(mLoadMoreFooterView);
                    addView(mLoadMoreFooterView);
                }
            }
        }
        return mContentView;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        mRefreshViewHolder = refreshViewHolder;
        if (mRefreshHeaderView != null) {
            mWholeHeaderView.removeView(mRefreshHeaderView);
        }
        mRefreshHeaderView = refreshViewHolder.getRefreshHeaderView();
        if (mRefreshHeaderView != null) {
            if (mRefreshHeaderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mRefreshHeaderView.getParent()).removeView(mRefreshHeaderView);
            }
            mWholeHeaderView.addView(mRefreshHeaderView, 0,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mRefreshHeaderViewHeight = refreshViewHolder.getRefreshHeaderViewHeight();
        if (mLoadMoreFooterView != null) {
            removeView(mLoadMoreFooterView);
        }
        mLoadMoreFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mLoadMoreFooterView != null) {
            if (mLoadMoreFooterView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mLoadMoreFooterView.getParent()).removeView(mLoadMoreFooterView);
            }
            mLoadMoreFooterView.setVisibility(GONE);
            addView(mLoadMoreFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refreshViewHolder.changeToIdle();
        setHeaderShown(mIsRefreshing ? mRefreshHeaderViewHeight : 0);
    }

    /** Adds a view that stays above the content, below the refresh header. */
    public void setCustomHeaderView(View customHeaderView, boolean scrollable) {
        // The scrollable argument is ignored in this stub, unlike in the library.
        if (customHeaderView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customHeaderView.getParent()).removeView(customHeaderView);
        }
        mWholeHeaderView.addView(customHeaderView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mLoadMoreEnable = loadMoreEnable;
        if (!loadMoreEnable && mIsLoadingMore) {
            endLoadingMore();
        }
    }

    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mIsShowLoadingMoreView = isShowLoadingMoreView;
        if (!isShowLoadingMoreView && mLoadMoreFooterView != null) {
            mLoadMoreFooterView.setVisibility(GONE);
        }
    }

    public void beginRefreshing() {
        if (mIsRefreshing || mDelegate == null) {
            return;
        }
        mIsRefreshing = true;
        mNoMoreData = false;
        setHeaderShown(mRefreshHeaderViewHeight);
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.changeToRefreshing();
        }
        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        if (!mIsRefreshing) {
            return;
        }
        mIsRefreshing = false;
        // The header vanishes at once here, unlike the library, which animates it back up.
        setHeaderShown(0);
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.changeToIdle();
            mRefreshViewHolder.onEndRefreshing();
        }
    }

    public void beginLoadingMore() {
        if (mIsLoadingMore || mIsRefreshing || mDelegate == null) {
            return;
        }
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            if (mLoadMoreFooterView != null && mIsShowLoadingMoreView) {
                mLoadMoreFooterView.setVisibility(VISIBLE);
            }
            if (mRefreshViewHolder != null) {
                mRefreshViewHolder.changeToLoadingMore();
            }
        }
    }

    public void endLoadingMore() {
        if (mLoadMoreFooterView != null) {
            mLoadMoreFooterView.setVisibility(GONE);
        }
        if (!mIsLoadingMore) {
            return;
        }
        mIsLoadingMore = false;
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndLoadingMore();
        }
    }

    /** Ends loading more; noMoreData says that the last page has come, so no further load starts. */
    public void endLoadingMore(boolean noMoreData) {
        endLoadingMore();
        mNoMoreData = noMoreData;
    }

    /**
     * Ends loading more after a page came: more pages remain only while the page was full
     * (list holds pageSize rows) and the rows shown (count) fill at least a page.
     */
    public void endLoadingMore(List<?> list, int pageSize, int count) {
        endLoadingMore(list == null || list.size() < pageSize || count < pageSize);
    }

    private void beginLoadingMoreIfAllowed() {
        if (mLoadMoreEnable && !mNoMoreData && mLoadMoreFooterView != null) {
            beginLoadingMore();
        }
    }

    private boolean isContentAtTop() {
        View content = findContentView();
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean isContentAtBottom() {
        View content = findContentView();
        return content != null && !content.canScrollVertically(1);
    }

    /** Shows the given height of the refresh header (0 hides it). */
    private void setHeaderShown(int shownHeight) {
        mWholeHeaderView.setPadding(0, shownHeight - mRefreshHeaderViewHeight, 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mIsPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY < 0) {
                    mDownY = ev.getY();
                }
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mPullDownRefreshEnable && !mIsRefreshing && !mIsLoadingMore
                        && mRefreshViewHolder != null && mDelegate != null && isContentAtTop()) {
                    mIsPulling = true;
                    mDownY = ev.getY();
                    return true;
                }
                if (dy < -mTouchSlop && isContentAtBottom()) {
                    beginLoadingMoreIfAllowed();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mIsPulling = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (mDownY < 0) {
                    mDownY = event.getY();
                }
                float dy = event.getY() - mDownY;
                if (!mIsPulling) {
                    if (dy > mTouchSlop && mPullDownRefreshEnable && !mIsRefreshing && !mIsLoadingMore
                            && mRefreshViewHolder != null && mDelegate != null && isContentAtTop()) {
                        mIsPulling = true;
                        mDownY = event.getY();
                    } else {
                        if (dy < -mTouchSlop && isContentAtBottom()) {
                            beginLoadingMoreIfAllowed();
                        }
                        return true;
                    }
                    dy = 0;
                }
                mPullDistance = Math.max(0, (int) (dy / PULL_DISTANCE_SCALE));
                setHeaderShown(mPullDistance);
                float scale = mRefreshHeaderViewHeight > 0 ? mPullDistance / (float) mRefreshHeaderViewHeight : 1f;
                mRefreshViewHolder.handleScale(scale, mPullDistance);
                if (mPullDistance >= mRefreshHeaderViewHeight) {
                    mRefreshViewHolder.changeToReleaseRefresh();
                } else {
                    mRefreshViewHolder.changeToPullDown();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                if (mIsPulling) {
                    mIsPulling = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && mPullDistance > 0
                            && mPullDistance >= mRefreshHeaderViewHeight) {
                        beginRefreshing();
                    } else {
                        setHeaderShown(0);
                        mRefreshViewHolder.changeToIdle();
                    }
                    mPullDistance = 0;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    static int dp2px(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
}
