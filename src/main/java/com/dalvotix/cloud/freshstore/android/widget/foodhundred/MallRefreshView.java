/*
 * Switches one image view between a still pull-down picture and two frame animations as the
 * refresh header's state changes. Each state method sets the image resource stored earlier through
 * the setters, and starts it when it loads as an AnimationDrawable. changeToIdle and
 * onEndRefreshing stop any running frames, reset the scale and put the pull-down picture back. A
 * resource id of 0 means unset and leaves the current image as it is.
 */
package com.dalvotix.cloud.freshstore.android.widget.foodhundred;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of the mall pull-to-refresh header: the pull-down image grows with the pull, then
 * the release and refreshing animations (animation-list drawables) play.
 */
public class MallRefreshView extends AppCompatImageView {
    private int pullDownImageResId;
    private int changeToReleaseRefreshAnimResId;
    private int refreshingAnimResId;

    public MallRefreshView(Context context) {
        super(context);
    }

    public MallRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MallRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPullDownImageResource(int resId) {
        pullDownImageResId = resId;
        setImageResource(resId);
    }

    public void setChangeToReleaseRefreshAnimResId(int resId) {
        changeToReleaseRefreshAnimResId = resId;
    }

    public void setRefreshingAnimResId(int resId) {
        refreshingAnimResId = resId;
    }

    /**
     * Scales the image with the pull (0..1) and keeps it at the bottom of the header.
     */
    public void handleScale(float scale, int moveYDistance, int headHeight) {
        // Clamped to 0.1..1, so 0.05 gives 0.1 and 1.4 gives 1; the bottom-centre pivot shrinks
        // the picture toward the header's bottom edge.
        float s = Math.max(0.1f, Math.min(1f, scale));
        setScaleX(s);
        setScaleY(s);
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight());
    }

    public void changeToIdle() {
        // Stopped before the image is replaced, since stopAnimation acts on the current drawable.
        stopAnimation();
        setScaleX(1f);
        setScaleY(1f);
        if (pullDownImageResId != 0) {
            setImageResource(pullDownImageResId);
        }
    }

    public void changeToPullDown() {
        // The scale is left as handleScale set it.
        if (pullDownImageResId != 0) {
            setImageResource(pullDownImageResId);
        }
    }

    public void changeToReleaseRefresh() {
        playAnimation(changeToReleaseRefreshAnimResId);
    }

    public void changeToRefreshing() {
        playAnimation(refreshingAnimResId);
    }

    public void onEndRefreshing() {
        changeToIdle();
    }

    private void playAnimation(int resId) {
        if (resId == 0) {
            return;
        }
        // Setting the resource loads the animation list; it is started only if the drawable is an
        // AnimationDrawable, and otherwise it shows as a still image.
        setImageResource(resId);
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    private void stopAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }
}
