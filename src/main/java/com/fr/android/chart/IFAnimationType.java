/*
 * Plain constants with no fields; what each kind does lives in the code that switches on them.
 */
package com.fr.android.chart;

/**
 * How a chart shape animates: not at all, growing in the default way, popping out as the chosen
 * one (alone or in a stack), or in a random order.
 */
public enum IFAnimationType {
    NONE, DEFAULT, CHOSEN, CHOSEN_STACK, RANDOM
}
