/*
 * Keyframes are spread evenly over mDuration. The view climbs to -225 pixels over the first 5/14
 * of the time and fades out between 1/4 and 3/8. At 6/14 it jumps back to 0 while invisible, and
 * it fades back in over the last eighth.
 */
package com.fr.android.effects;

import android.animation.ObjectAnimator;
import android.view.View;

public class Pop2Top extends BaseEffects {

    public static final float ALPHA_0 = 0.8f;
    public static final float ALPHA_1 = 0.6f;
    public static final float ALPHA_2 = 0.4f;
    public static final float ALPHA_3 = 0.2f;
    public static final int TRANS_0 = -40;
    public static final int TRANS_1 = -80;
    public static final int TRANS_2 = -105;
    public static final int TRANS_3 = -150;
    public static final int TRANS_4 = -225;

    @Override
    protected void setupAnimation(View target) {

        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 1f, 1f, 0f, 0f, 0f, 0f, 0f, 1f).setDuration(mDuration),
                ObjectAnimator.ofFloat(target, "translationY", 0f, TRANS_0, TRANS_1, TRANS_2, TRANS_3, TRANS_4, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f).setDuration(mDuration));
    }

}
