package com.fr.android.ui.imageupload;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The picture chooser of an upload cell on a pad: held sideways, more pictures a row.
 */
public class IFSelectChooseActivity4Pad extends IFSelectChooseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getColumnCount() {
        return 6;
    }
}
