/*
 * Runs the base scanner activity locked to landscape.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The code scanner of a text parameter or cell, held sideways (opened when the screen is in
 * landscape).
 */
public class IFTextScanHorizontalActivity extends IFTextScanActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the base onCreate runs, so the orientation is set before the base
        // builds its screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
