/*
 * Base for view animations that share one AnimatorSet per instance. start resets the view's pivot
 * to its centre, lets the subclass add animators in setupAnimation, then starts the set.
 * Subclasses read mDuration when setupAnimation runs, so setDuration takes effect only if called
 * before start.
 */
package com.fr.android.effects;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseEffects {
    private static final int DURATION = 700;
    protected static final float ARG1 = 0.10f;
    protected static final float ARG2 = 0.26f;
    protected static final float ARG3 = 0.42f;
    protected static final int ARG4 = 25;
    protected static final int ROTY = 90;
    protected static final int ROTX = 300;

    /**
     * Defaults to 700 ms, and subclasses derive each animator's length from it.
     */
    protected long mDuration = DURATION;
    private AnimatorSet mAnimatorSet = new AnimatorSet();

    public void start(View target) {
        reset(target);
        setupAnimation(target);
        mAnimatorSet.start();
    }

    protected abstract void setupAnimation(View target);

    public void reset(View target) {
        // Uses the measured size, so the view should be measured first, or the pivot lands at its
        // top-left corner.
        target.setPivotX(target.getMeasuredWidth() / 2.0f);
        target.setPivotY(target.getMeasuredHeight() / 2.0f);
    }


    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }
}
