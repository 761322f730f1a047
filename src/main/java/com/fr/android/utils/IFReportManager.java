/*
 * Keeps a static list of open report activities so they can all be finished together. The list is
 * created on the first addReport call, and destroyReport finishes each activity and then empties
 * the list.
 */
package com.fr.android.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的报表的个数
 */

public class IFReportManager {
    private static List<Activity> currentReport;

    public static void addReport(Activity report) {
        if (currentReport == null) {
            currentReport = new ArrayList<Activity>();
        }
        // There is no duplicate check, so adding the same activity twice stores it twice, and one
        // removeReport call removes only one occurrence.
        currentReport.add(report);
    }

    public static void removeReport(Activity report) {
        if (currentReport != null) {
            currentReport.remove(report);
        }
        return;
    }

    public static void destroyReport() {
        if (currentReport != null && !currentReport.isEmpty()) {
            for (Activity activity : currentReport) {
                activity.finish();
            }
            currentReport.clear();
        }
        return;
    }
}
