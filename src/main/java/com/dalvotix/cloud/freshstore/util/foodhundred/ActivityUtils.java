/*
 * Forwards starting an activity with a bundle and transition animations, and finishing all
 * activities, to utilcode's ActivityUtils.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity helpers of the food-hundred screens, done by utilcode's ActivityUtils (which tracks the
 * running activities).
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle, int enterAnim, int exitAnim) {
        // The cast to Class<? extends Activity> is unchecked, so this line does not verify that
        // the class is an Activity.
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, activity, (Class<? extends Activity>) cls, enterAnim, exitAnim);
    }

    public static void finishAllActivities() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }
}
