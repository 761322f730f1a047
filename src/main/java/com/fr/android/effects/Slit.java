/*
 * The five rotationY and scale keyframes fall a quarter of mDuration apart. The view stays near
 * edge-on at 88 degrees through the first half while it scales from 0 to 0.9, then turns flat.
 * Alpha rises to 1 in three equal steps over 1.5 × mDuration.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class Slit extends BaseEffects {
    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "rotationY", 90f, 88f, 88f, 45f, 0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 0.4f, 0.8f, 1f).setDuration(mDuration * 3 / 2),
                ObjectAnimator.ofFloat(target, "scaleX", 0f, 0.5f, 0.9f, 0.9f, 1f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "scaleY", 0f, 0.5f, 0.9f, 0.9f, 1f).setDuration(mDuration));
    }
}
