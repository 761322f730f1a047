/*
 * A scan parameter converter with no members of its own; it uses only what
 * IFAbstractParameterConverter provides.
 */
package com.fr.android.parameter.convert;

public class IFScanParameterConverter extends IFAbstractParameterConverter {

}
