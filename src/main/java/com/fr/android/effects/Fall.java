/*
 * Entrance effect that shrinks the view from double size through 1.5 to normal over mDuration. It
 * fades the view in over 1.5 × mDuration, which is 1050 ms at the default 700.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class Fall extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 2.0f, 1.5f, 1f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "scaleY", 2.0f, 1.5f, 1f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f).setDuration(mDuration * 3 / 2)
        );
    }
}
