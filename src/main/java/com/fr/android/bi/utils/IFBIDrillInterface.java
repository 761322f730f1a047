/*
 * Callback that receives a drill request as a name string and a value string.
 */
package com.fr.android.bi.utils;

public interface IFBIDrillInterface {

    public void doDrill(String name, String value);
}
