/*
 * A single translationX track over mDuration. It alternates between -ARG4 and +ARG4 pixels, with
 * small fractional values between them, and starts and ends at 0.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class Shake extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", 0, ARG1, -ARG4, ARG2, ARG4, ARG3, -ARG4, 0.58000005f, ARG4, 0.74f, -ARG4, 0.9f, 1, 0).setDuration(mDuration));
    }

}
