/*
 * Moves the view's translationY from ROTX to 0 while fading it in over one and a half times
 * mDuration, so the fade ends after the move.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class SlideBottom extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "translationY", ROTX, 0f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).setDuration(mDuration * 3 >> 1));
    }
}
