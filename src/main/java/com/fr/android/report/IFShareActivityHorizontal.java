/*
 * Locks the share screen to landscape before the parent builds it.
 */
package com.fr.android.report;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * Sharing a report or form page with comments, held sideways (pads and landscape pages).
 */
public class IFShareActivityHorizontal extends IFShareActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the parent's layout is built in landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
