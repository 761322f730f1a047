/*
 * Exit effect that slides the view 600 pixels down while fading it out. Both run for mDuration >>
 * 1, which is 350 ms at the default 700.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class OutBottom extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {

        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "translationY", 0f, 600f).setDuration(mDuration >> 1),
                ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f).setDuration(mDuration >> 1)
        );
    }
}
