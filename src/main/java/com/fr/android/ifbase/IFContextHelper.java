/*
 * Keeps one process-wide Context in a static field and checks whether an Activity belongs to the
 * most recent running task. registerDeviceContext stores the context and then calls
 * IFStaticName.convertNames with it. getDeviceContext returns null until the first registration,
 * and each registration replaces the earlier one.
 */
package com.fr.android.ifbase;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * 存储全局IFContext
 *
 */
public class IFContextHelper {
    private static Context deviceContext;

    public static Context getDeviceContext() {
        return deviceContext;
    }

    public static void registerDeviceContext(Context context) {
        deviceContext = context;
            //获取系统资源
        IFStaticName.convertNames(deviceContext);
    }

    /**
     * 判断当前activity 是否正在运行
     *
     * @param context
     * @return true ：当前activity正在运行; false:当前activity已消亡
     */
    public static boolean isActivityRunning(Context context) {
        if(context == null){
            return false;
        }
        ActivityManager mAm = null;
        mAm = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the single most recent task is requested, so the loop below runs at most once.
        List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(1);

        if (taskList == null || taskList.isEmpty()) {
            return false;
        }

        for (int i = 0, size = taskList.size(); i < size; ++i) {
            final ActivityManager.RunningTaskInfo runningTaskInfo = taskList.get(i);
            final ComponentName baseActitvity = runningTaskInfo.baseActivity;
            final ComponentName topActitvity = runningTaskInfo.topActivity;
            // A Context that is not an Activity, or an Activity that is finishing, always yields
            // false.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if(activity.isFinishing()){
                    return false;
                }
                // ComponentName meets none of the special cases in IFComparatorUtils.equals, so
                // this is ComponentName.equals, and a null task entry gives false.
                if (IFComparatorUtils.equals(activity.getComponentName(),baseActitvity)
                        || IFComparatorUtils.equals(activity.getComponentName(),topActitvity)) {
                    return true;
                }
            }
        }
        return false;
    }
}
