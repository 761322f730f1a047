/*
 * Base dialog activity for the zoom screens; subclasses get the same dark, padded, vertical root
 * layout.
 */
package com.fr.android.form;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.fr.android.base.IFDialogActivity;
import com.fr.android.stable.IFHelper;

public abstract class IFZoom extends IFDialogActivity {
    protected static final int ZOOM_PADDING = 4;


    /**
     * Sets a new root as the content view, so each call replaces what was shown before. The
     * background is black at alpha 200 of 255 with 4dp padding on all sides.
     */
    protected LinearLayout createMainBackground(){
        LinearLayout mainBackground = new LinearLayout(this);
        setContentView(mainBackground);
        mainBackground.setBackgroundColor(Color.argb(200,0,0,0));
        mainBackground.setOrientation(LinearLayout.VERTICAL);
        int padding = IFHelper.dip2px(this, ZOOM_PADDING);
        mainBackground.setPadding(padding,padding,padding,padding);
        return mainBackground;
    }
}
