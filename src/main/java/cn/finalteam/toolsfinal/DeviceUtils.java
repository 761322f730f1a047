package cn.finalteam.toolsfinal;

import android.os.Environment;

public class DeviceUtils {

    /** Whether the shared storage is mounted and writable. */
    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
