/*
 * Swings the view in about its vertical axis from 90 degrees and slides it from 300 pixels left
 * over mDuration. It fades the view in over mDuration * 3 >> 1.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class RotateLeft extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "rotationY", 90f, 0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "translationX", -300f, 0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f).setDuration(mDuration * 3 >> 1)
        );

    }

}
