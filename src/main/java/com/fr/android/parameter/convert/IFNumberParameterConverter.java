/*
 * Number parameter converter that keeps every default conversion unchanged.
 */
package com.fr.android.parameter.convert;

public class IFNumberParameterConverter extends IFAbstractParameterConverter {
}
