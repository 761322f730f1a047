package com.fr.android.app.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * Changing the password on a pad, held sideways.
 */
public class IFChangePasswordActivity4Pad extends IFChangePasswordActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
    }
}
