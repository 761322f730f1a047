/*
 * Spins the view three full turns back to 0 degrees and grows it from a tenth of its size to full
 * size over mDuration. It fades the view in over 1.5 × mDuration.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class NewsPaper extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "rotation", 1080f, 720f, 360f, 0.0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f).setDuration(mDuration * 3 / 2),
                ObjectAnimator.ofFloat(target, "scaleX", 0.1f, 0.5f, 1f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "scaleY", 0.1f, 0.5f, 1f).setDuration(mDuration));
    }
}
