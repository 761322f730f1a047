/*
 * Lets a widget expose the driller that carries out its drill actions.
 */
package com.fr.android.bi.utils.drill;

public interface IFBIDrillable {

    IFBIDriller getDriller();
}
