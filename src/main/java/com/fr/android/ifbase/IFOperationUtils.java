/*
 * Holds boxed Double copies of positive and negative infinity for code that works with Double
 * objects.
 */
package com.fr.android.ifbase;

/**
 * The infinite results of a calculation, which the viewer shows as ∞ and -∞.
 */
public class IFOperationUtils {

    public static final Double POSITIVE_INFINITY = Double.POSITIVE_INFINITY;

    public static final Double NEGATIVE_INFINITY = Double.NEGATIVE_INFINITY;
}
