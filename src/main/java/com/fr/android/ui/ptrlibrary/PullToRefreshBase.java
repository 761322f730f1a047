/*
 * Vertical LinearLayout with a header TextView above the view made by createRefreshableView.
 * onInterceptTouchEvent watches each gesture and takes it over when a downward move passes the
 * touch slop while isReadyForPullStart holds. onTouchEvent then grows the header with the pull
 * and, on release, either starts a refresh or collapses the header. A refresh blocks further pulls
 * until onRefreshComplete is called.
 */
package com.fr.android.ui.ptrlibrary;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.ifbase.IFInternationalUtil;

/**
 * A view that the user pulls down (or up) to refresh: it holds the refreshable view under a
 * header; a pull from the top of the refreshable view, longer than the header, calls the refresh
 * listener, which ends the refresh with onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        /**
         * Only pulls from the start are handled in this class, so with PULL_FROM_END no pull is
         * intercepted.
         */
        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * The header grows by the pull distance divided by this.
     */
    private static final float FRICTION = 2.0f;

    protected final T refreshableView;
    private final TextView header;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> refreshListener;
    private float initialY;
    private boolean isBeingDragged = false;
    /**
     * True from the release that calls the listener until onRefreshComplete; while it is set,
     * touches are not intercepted.
     */
    private boolean refreshing = false;

    public PullToRefreshBase(Context context) {
        super(context);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText(IFInternationalUtil.getString(context, "fr_pull_to_refresh"));
        // The header starts collapsed at height 0 and grows only through setHeaderHeight.
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Called from this constructor before a subclass's own fields are set, so
        // createRefreshableView must not rely on them.
        refreshableView = createRefreshableView(context);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context);

    /**
     * Whether the refreshable view shows its top, so that a pull down refreshes it.
     */
    protected abstract boolean isReadyForPullStart();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.refreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        // Collapses the header and lets the next pull be intercepted again.
        refreshing = false;
        setHeaderHeight(0);
    }

    private int getHeaderLimit() {
        // 60 dp in pixels: 120 px at density 2.
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        // Negative heights, from an upward drag, clamp to 0.
        params.height = Math.max(0, height);
        header.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mode.permitsPullFromStart() || refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                // Each gesture starts undragged, so only a new pull can take over.
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past the touch slop counts, and only while the child shows
                // its top.
                if (event.getY() - initialY > touchSlop && isReadyForPullStart()) {
                    isBeingDragged = true;
                }
                break;
            default:
                break;
        }
        // Once true, the rest of the gesture comes to onTouchEvent instead of the children.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures not taken over get the plain LinearLayout handling.
        if (!isBeingDragged) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderHeight((int) ((event.getY() - initialY) / FRICTION));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                // At density 2 the limit is 120 px, so the finger must travel 240 px; with no
                // listener the header always collapses.
                if ((event.getY() - initialY) / FRICTION >= getHeaderLimit() && refreshListener != null) {
                    refreshing = true;
                    // The header stays open at the limit while refreshing.
                    setHeaderHeight(getHeaderLimit());
                    refreshListener.onPullDownToRefresh(this);
                } else {
                    setHeaderHeight(0);
                }
                return true;
            default:
                return true;
        }
    }
}
