/*
 * Adds to Fall's scale-down and fade-in a 25-degree tilt and an 80-pixel offset to the right. Both
 * ease to 0 over mDuration, while the fade runs 1.5 × mDuration.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class SideFall extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 2.0f, 1.5f, 1.0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "scaleY", 2.0f, 1.5f, 1.0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "rotation", 25f, 0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "translationX", 80f, 0.0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f).setDuration(mDuration * 3 / 2)
        );
    }
}
