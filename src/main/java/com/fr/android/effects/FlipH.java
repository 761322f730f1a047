/*
 * Turns the view about its vertical axis from -ROTY back to flat while alpha steps up to 1, the
 * fade lasting one and a half times mDuration (700 gives 1050).
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class FlipH extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "rotationY", -ROTY, 0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "alpha", 0.25f, 0.5f, 0.75f, 1f).setDuration(mDuration * 3 >> 1));
    }
}
