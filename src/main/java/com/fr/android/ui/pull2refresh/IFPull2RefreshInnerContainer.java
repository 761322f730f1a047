/*
 * Turns a downward drag at the top of its content into pull-to-refresh by scrolling its own
 * content down to reveal the hint behind it, and mirrors a small state machine onto that hint.
 * dispatchTouchEvent lets children see each event first, then sends unconsumed moves and every
 * release to onTouchEvent. That method sums the drag into deltaY and follows it at half speed; on
 * a release past the threshold it parks the content and calls the listener. exitRefresh or
 * exitRefreshImmediate then scroll back to 0 through ScrollToNormalRunnable.
 */
package com.fr.android.ui.pull2refresh;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.report.IFVerticalScrollStatusListener;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFMotionEventHelper;

public class IFPull2RefreshInnerContainer extends FrameLayout implements NestedScrollingParent{
    private float lastMotionY;
    private IFPull2RefreshListener refreshListener;

    /**
     * Drag summed since the last down with the sign flipped, so pulling down makes it negative;
     * reset on each single-pointer down.
     */
    private float deltaY;
    /**
     * Turns false once the drag passes the threshold, so pull stops moving the content.
     */
    private boolean canScroll = true;
    public static final int COUNT_DOWN_INTERVAL = 500;
    public static final int MILLIS_IN_FUTURE = 1000;
    public static final int DELAY_MILLIS = 16;
    public static final int ANI_DALAY = 250;
    /**
     * Halves the drag into scroll distance and doubles the base offset H, the value of
     * dip2px(100), into the release threshold.
     */
    public static final float TWO_F = 2;
    public static final float THOU_F = 1000;
    private boolean enabled = true;

    private IFPull2RefreshHintLayout hintLayout;
    // 当前状态，默认为normal
    private State currentState = State.NORMAL;
    // 在刷新的状态，正在刷新任务完成未
    private enum State {
        /**
         * Usual path: NORMAL, then PULLING while dragging, then REFRESHING after a release past
         * the threshold. exitRefresh sets REFRESHED or FAILED, and the state returns to NORMAL
         * once the scroll-back starts.
         */
        REFRESHING, REFRESHED,FAILED, PULLING, NORMAL
    }
    public IFPull2RefreshInnerContainer(@NonNull Context context) {
        super(context);
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    public void setTopHint(IFPull2RefreshHintLayout hintView) {
        this.hintLayout = hintView;
    }

    public void setRefreshListener(IFPull2RefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * The result hint stays for the timer's 1000ms before the content scrolls back; its 500ms
     * ticks do nothing.
     */
    public void exitRefresh(boolean flag) {
        if (flag) {
            currentState = State.REFRESHED;
        } else {
            currentState = State.FAILED;
        }
        changeHintStatus(currentState);
        new Timer(MILLIS_IN_FUTURE,COUNT_DOWN_INTERVAL).start();
    }

    /**
     * 立马设置为normal
     */
    public void exitRefreshImmediate() {
        currentState = State.REFRESHED;
        changeHintStatus(currentState);

        smoothScrollTo(deltaY);
    }

    /**
     * NORMAL leaves the hint untouched, so the last hint stays shown while the content scrolls
     * back over it.
     */
    private void changeHintStatus(State state) {
        if (hintLayout == null) {
            return;
        }

        switch (state) {
            case REFRESHING:
                hintLayout.setHintType(IFPull2RefreshHintLayout.HintType.WAITING);
                break;
            case REFRESHED:
                hintLayout.setHintType(IFPull2RefreshHintLayout.HintType.SUCCESS);
                break;
            case FAILED:
                hintLayout.setHintType(IFPull2RefreshHintLayout.HintType.FAILED);
                break;
            case NORMAL:
                break;
            case PULLING:
                hintLayout.setHintType(IFPull2RefreshHintLayout.HintType.NORMAL);
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Multi-touch events skip all pull handling, including the reset on down.
        if (ev.getPointerCount() > 1) {
            return super.dispatchTouchEvent(ev);
        } else {
            IFMotionEventHelper.logOut(ev,"dis  refreshcontainer  -- > ");
            // Children get the event first. A move reaches the pull logic only if no child
            // consumed it, so a scrolling child keeps its own drag, but every release is handled
            // here to finish or cancel a pull.
            boolean dis = super.dispatchTouchEvent(ev);
            IFMotionEventHelper.logOut(ev,"dis  refreshcontainer -- > ", dis);

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                onUserInteraction(ev);
            }

            if (ev.getAction() == MotionEvent.ACTION_MOVE && !dis) {
                return onTouchEvent(ev);
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                return onTouchEvent(ev);
            }

            return dis;
        }
    }

    private void onUserInteraction(MotionEvent ev) {
        lastMotionY = ev.getY();
        deltaY = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isOnTouchEnable(ev)){
            return false;
        }

        float moveDistance = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveDistance = ev.getY() - lastMotionY;
                // Moves of 1px or less change nothing, yet lastMotionY is still updated below, so
                // such tiny steps are dropped rather than summed.
                if (Math.abs(moveDistance) > 1F) {
                    currentState = State.PULLING;
                    changeHintStatus(currentState);
                    deltaY -= moveDistance;
                    pull(deltaY);
                }

                // The threshold is deltaY <= -2H. For H = 200 that is 400px of finger travel, with
                // the content 200px down. This runs after the PULLING update above, so OK replaces
                // the normal hint on every move past it.
                if (hintLayout != null && deltaY + IFHelper.dip2px(getContext(), 100) * TWO_F <= 0) {
                    hintLayout.setHintType(IFPull2RefreshHintLayout.HintType.OK);
                }

                lastMotionY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                moveDistance = ev.getY() - lastMotionY;
                deltaY = deltaY - moveDistance;
                // A release past the threshold parks the content exactly H down so the hint stays
                // in view. The state becomes REFRESHING even without a listener and blocks touches
                // until an exit call. NORMAL means no pull happened, so the release is consumed
                // without reaching super; any shorter pull scrolls back and hides the hint.
                if (currentState == State.PULLING && deltaY + IFHelper.dip2px(getContext(), 100) * TWO_F <= 0) {
                    currentState = State.REFRESHING;
                    if (refreshListener != null) {
                        IFContextManager.setDoingRefresh(true);
                        refreshListener.doRefresh();
                    }
                    changeHintStatus(currentState);
                    scrollTo(0, -IFHelper.dip2px(getContext(), 100));
                    return true;
                } else if (currentState == State.NORMAL) {
                    return true;
                } else {
                    smoothScrollTo(deltaY);
                    hintLayout.setVisibility(GONE);
                }

                break;
            default:
                break;
        }

        IFMotionEventHelper.logOut(ev,"onTouch  refreshcontainer -- > ");
        boolean result = super.onTouchEvent(ev);
        IFMotionEventHelper.logOut(ev,"onTouch  refreshcontainer -- > ",result);

        return result;
    }

    private boolean isOnTouchEnable(MotionEvent ev) {
        // 左侧60dp内禁止滑动
        float x = ev.getRawX();
        // A release is exempt from the left-edge check, so a drag that ends in the left 60dp still
        // reaches the release handling.
        boolean orientationIsLeft = ev.getAction() != MotionEvent.ACTION_UP && x < IFHelper.dip2px(getContext(), 60);
        if (currentState == State.REFRESHING || IFAppConfig.isOffLine
                || IFContextManager.isFromTempPage() || orientationIsLeft) {
            return false;
        }

        if (scrollListener != null && !scrollListener.isScroll2Start()) {
            // 滚动到最顶端才进行下拉操作
            return false;
        }

        if (!enabled){
            return false;
        }

        return true;

    }

    private void pull(float moveDeltaY) {
        // 下拉超过阈值后不再跟随滚动
        if (canScroll) {
            // Content follows at half the drag: deltaY -300 scrolls to -150.
            scrollTo(0, Math.round((moveDeltaY / TWO_F)));
        }

        // Set after scrolling, so the move that crosses the threshold still scrolls and later ones
        // do not. For H = 200, deltaY -390 scrolls to -195, then -410 scrolls to -205 and clears
        // the flag, and -450 leaves the content at -205.
        canScroll = moveDeltaY + IFHelper.dip2px(getContext(), 100) * TWO_F > 0;
    }

    private ScrollToNormalRunnable scrollToNormalRunnable;

    /**
     * Animates from the current offset to 0. The state turns NORMAL at once and again when the
     * runnable finishes.
     */
    private void smoothScrollTo(float moveDeltaY) {
        // The animation starts from the current scroll offset and ends at 0.
        int endY = getScrollY();
        scrollToNormalRunnable = new ScrollToNormalRunnable(endY, 0);
        currentState = State.NORMAL;
        changeHintStatus(currentState);
        post(scrollToNormalRunnable);
    }

    private IFVerticalScrollStatusListener scrollListener;

    public void setVerticalScrollStatusListener(IFVerticalScrollStatusListener listener) {
        this.scrollListener = listener;
    }

    class Timer extends CountDownTimer {

        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            smoothScrollTo(deltaY);
        }
    }
    final class ScrollToNormalRunnable implements Runnable {

        private long startTime = -1;
        private int current;

        private int target;
        private final Interpolator interpolator;

        public ScrollToNormalRunnable(int from, int to) {
            target = to;
            current = from;
            // 插值器，先快后慢
            interpolator = new DecelerateInterpolator();
        }

        public void run() {

            // The first run only records the start time, so movement begins on the next frame,
            // 16ms later.
            if (startTime == -1) {
                // 第一次初始化时间
                startTime = System.currentTimeMillis();
            } else {
                // 动画时间
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / ANI_DALAY;
                // Clamped to 0..1000 over the 250ms animation, so a late frame cannot overshoot.
                normalizedTime = Math.max(Math.min(normalizedTime, 1000L), 0L);

                // Each frame moves a share of the remaining distance, not of the total. From -200
                // at half time, the decelerate curve gives 1 - 0.5² = 0.75, so deltaY is -150 and
                // current becomes -50. At full time the share is 1, the rest is covered and the
                // loop stops.
                int deltaY = Math.round((current - target)
                        * interpolator.getInterpolation(normalizedTime / THOU_F));

                current -= deltaY;
                scrollTo(0, current);
            }

            if (current != target) {
                postDelayed(this, DELAY_MILLIS);
            } else {
                currentState = State.NORMAL;
            }
        }
    }
    
    // nest scroll - start
    
    private NestedScrollingParentHelper mNestedScrollingParentHelper = new NestedScrollingParentHelper(this);

    /**
     * Accepts any nested scroll on any axis, but the methods below consume nothing and the helper
     * is never told of an accepted scroll.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        return true;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {

    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {

    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {

    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return mNestedScrollingParentHelper.getNestedScrollAxes();
    }
    // nest scroll - end

}
