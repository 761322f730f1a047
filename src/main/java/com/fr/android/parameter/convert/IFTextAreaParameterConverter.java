/*
 * Text-area parameter converter that keeps all behaviour inherited from
 * IFAbstractParameterConverter.
 */
package com.fr.android.parameter.convert;

public class IFTextAreaParameterConverter extends IFAbstractParameterConverter {

}
