/*
 * Shows the same page chooser locked to landscape, with four items a row instead of two.
 */
package com.fr.android.report;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The page chooser on pads and screens held sideways: more pages a row.
 */
public class IFGalleryActivityHorizontal extends IFGalleryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, so the orientation is set before the grid is built.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getColumnCount() {
        return 4;
    }
}
