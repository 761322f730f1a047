package com.fr.android.activity;

import com.fr.android.ifbase.IFFont;

/**
 * What an OEM build of the viewer changes: the font of the title bars (none: the viewer's own)
 * and the H5 login page (an asset page of the app by default).
 */
public class IFOEMUtils {

    private static final String DEFAULT_H5_LOGIN = "file:///android_asset/fr_login/login.html";

    public static IFFont oemTitleFont = null;

    private static String h5File = DEFAULT_H5_LOGIN;

    /**
     * Sets the login page when a file is given, and gives the login page the web view opens.
     */
    public static String setH5File(String file) {
        if (file != null && file.length() > 0) {
            h5File = file;
        }
        return h5File;
    }
}
