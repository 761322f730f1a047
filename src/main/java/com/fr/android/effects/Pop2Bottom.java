/*
 * Fades the view in over mDuration while its translationY passes through the offsets Pop2Top
 * defines and ends at 0, its laid-out place; both animators run together.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The way back of Pop2Top: the view drops from above into its place.
 */
public class Pop2Bottom extends BaseEffects {

    @Override
    protected void setupAnimation(View target) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "translationY", Pop2Top.TRANS_4, Pop2Top.TRANS_2, Pop2Top.TRANS_0, 0f).setDuration(mDuration));
    }
}
