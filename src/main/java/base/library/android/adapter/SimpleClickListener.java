/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. Each intercepted event
 * goes to a gesture detector, whose listener finds the child view under the finger. onDown fills
 * the shared pressed view and press flags, a tap or long press acts on them, and resetPressedView
 * or the ACTION_UP branch clears them. The adapter must be a CommonRvAdapter and each holder a
 * CommonRvViewHolder, since both are cast without a check.
 */
package base.library.android.adapter;

import android.os.Build;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat mGestureDetector;//手势探测
    private RecyclerView mRecyclerView;//recyclerView
    protected CommonRvAdapter mCommonRvAdapter;//adapter
    /**
     * Set on every ACTION_DOWN; a tap or long press acts only while it is true and a child lies
     * under the finger.
     */
    private boolean mIsPrepressed = false;//按压状态标识
    /**
     * True once the press has been shown or a long press fired, so the ACTION_UP branch knows to
     * clear the pressed state.
     */
    private boolean mIsShowPress = false;//点中标识
    private View mPressedView = null;//按压view

    public SimpleClickListener() {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        // Binds to whichever RecyclerView delivers events and rebuilds the detector and cached
        // adapter only when the list changes, so a later setAdapter on the same list is not picked
        // up.
        if (mRecyclerView == null) {
            mRecyclerView = rv;
            mCommonRvAdapter = (CommonRvAdapter) rv.getAdapter();
            mGestureDetector = new GestureDetectorCompat(mRecyclerView.getContext(), new ItemTouchGestureListener(mRecyclerView));
        } else if (mRecyclerView != rv) {
            mRecyclerView = rv;
            mCommonRvAdapter = (CommonRvAdapter) rv.getAdapter();
            mGestureDetector = new GestureDetectorCompat(mRecyclerView.getContext(), new ItemTouchGestureListener(mRecyclerView));
        }
        // When the detector does not consume the ACTION_UP, as after a long press, which yields no
        // single tap, this branch unpresses the view the long press left pressed.
        boolean result = mGestureDetector.onTouchEvent(event);
        if (!result && event.getActionMasked() == MotionEvent.ACTION_UP && mIsShowPress) {
            if (mPressedView != null && (CommonRvViewHolder
                    ) mRecyclerView.getChildViewHolder(mPressedView) != null) {
                mPressedView.setPressed(false);
            }
            mIsShowPress = false;
            mIsPrepressed = false;
        }
        // Never intercepts, so scrolling and the children's own touch handling go on unchanged.
        return false;

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    protected abstract void onItemClick(CommonRvAdapter commonRvAdapter, View view, int position);

    protected abstract void onItemLongClick(CommonRvAdapter commonRvAdapter, View view, int position);

    /**
     * 重置Pressed任务
     */
    private void resetPressedView(final View pressView) {
        // Keeps the pressed look for 50 ms after the click so the feedback is visible, while the
        // flags are cleared at once for the next gesture.
        if (pressView != null)
            pressView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pressView != null)
                        pressView.setPressed(false);
                }
            }, 50);
        mIsPrepressed = false;
        mPressedView = null;
    }

    /***
     * 将触发View的背景设置为可扩展
     */
    private void setPressViewHotSpot(MotionEvent event, View pressView) {
        // setHotspot needs API 21 and a background; a touch at y 350 over an item whose top is at
        // 300 puts the hotspot at y 50.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && pressView != null && pressView.getBackground() != null) {
//拿到触点X和Y中触点偏移量（按压的位置-所在item的位置）
            pressView.getBackground().setHotspot(event.getRawX(), event.getY() - pressView.getY());
        }
    }

    private class ItemTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
        RecyclerView recyclerView;

        public ItemTouchGestureListener(RecyclerView recyclerView) {
            super();
            this.recyclerView = recyclerView;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            mIsPrepressed = true;
            // Null when the touch lands between items, which blocks both tap and long press.
            mPressedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            super.onDown(e);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            if (mIsPrepressed && mPressedView != null) {
                mIsShowPress = true;
            }
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (mIsPrepressed && mPressedView != null) {
                // Taps ending while the list is dragging or settling are ignored, so stopping a
                // fling does not count as a click.
                int action = recyclerView.getScrollState(); // 0 不滚动，1 拖动，2 正在滑动
                // 判断滑动时不允许被点击
                if (action == 0) {
                    final View childView = mPressedView;
                    CommonRvViewHolder viewHolder = (CommonRvViewHolder) recyclerView.getChildViewHolder(childView);

                    setPressViewHotSpot(e, childView);
                    mPressedView.setPressed(true);

                    onItemClick(mCommonRvAdapter, childView, viewHolder.getLayoutPosition());

                    // Returning true marks the ACTION_UP consumed, so onInterceptTouchEvent skips
                    // its own unpress step.
                    resetPressedView(childView);

                    return true;
                }
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            int action = recyclerView.getScrollState(); // 0 不滚动，1 拖动，2 正在滑动
            // 判断滑动时不允许被点击
            if (action != 0)
                return;
            if (mIsPrepressed && mPressedView != null) {
                mPressedView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

                CommonRvViewHolder viewHolder = (CommonRvViewHolder) recyclerView.getChildViewHolder(mPressedView);
                onItemLongClick(mCommonRvAdapter, mPressedView, viewHolder.getLayoutPosition());

                setPressViewHotSpot(e, mPressedView);
                mPressedView.setPressed(true);

                // Leaves the view pressed until the ACTION_UP branch of onInterceptTouchEvent
                // releases it.
                mIsShowPress = true;
            }
        }
    }
}
