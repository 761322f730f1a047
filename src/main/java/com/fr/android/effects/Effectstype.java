/*
 * Ties each animation name to its BaseEffects subclass; getAnimator builds a fresh instance by
 * reflection, so every listed effect class needs an accessible no-argument constructor.
 */
package com.fr.android.effects;

import com.fr.android.stable.IFLogger;

/**
 * The animations a dialog or a sliding page may show, each made by its effect class.
 */
public enum Effectstype {

    Fadein(FadeIn.class),
    Slidetop(SlideTop.class),
    SlideBottom(SlideBottom.class),
    Shake(Shake.class),
    Pop2top(Pop2Top.class),
    Pop2Bottom(Pop2Bottom.class),
    OutRight(OutRight.class),
    Fliph(FlipH.class),
    RotateLeft(RotateLeft.class);

    private final Class<? extends BaseEffects> effectsClazz;

    Effectstype(Class<? extends BaseEffects> effectsClazz) {
        this.effectsClazz = effectsClazz;
    }

    /**
     * A new animation of this type (each start needs its own animator set).
     */
    public BaseEffects getAnimator() {
        try {
            // Class.newInstance calls the no-argument constructor, so a new animator set comes
            // with each call.
            return effectsClazz.newInstance();
        } catch (Exception e) {
            // A failed instantiation is logged with the effect's name and gives null, so callers
            // get no animation rather than an exception.
            IFLogger.error("effect not made: " + name() + " " + e.getMessage());
            return null;
        }
    }
}
