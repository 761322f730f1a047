/*
 * A title bar made only from a title; everything else comes from IFTopActionViewBar.
 */
package com.fr.android.report;

import android.content.Context;

/**
 * The title bar of a list page (the offline reports): its title with the back button, and on its
 * right the page's menu buttons and search bar.
 */
public class IFTopActionViewMenuBar extends IFTopActionViewBar {

    public IFTopActionViewMenuBar(Context context, String title) {
        // Passes true as the parent's third argument.
        super(context, title, true);
    }
}
