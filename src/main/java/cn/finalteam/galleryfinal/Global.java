/*
 * Plain static fields with no guards, set and read by any picker code.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;

/**
 * Picker-wide state: the FileProvider authority for camera pictures and the open selection
 * screen.
 */
public class Global {
    public static String authoritiesFileProvider;
    public static Activity mPhotoSelectActivity;
}
