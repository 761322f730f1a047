/*
 * Exit effect that slides the view 300 pixels right over mDuration. The fade lasts mDuration * 3
 * >> 1, and multiplication binds before the shift, so 700 gives 1050 ms.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class OutRight extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {

        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", 0.0f, 300f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f).setDuration(mDuration * 3 >> 1)
        );
    }
}
