/*
 * Reads the screen size, status bar height, dp scaling and the app's version name through the
 * Context held by UtilsConfig. The size getters use window metrics on API 30 and above and display
 * metrics below that. Lookups that can throw return 0 or an empty string instead.
 */
package com.yh.base.lib.utils

import android.content.Context
import android.os.Build
import android.view.WindowManager
import com.yh.base.lib.UtilsConfig

object DisplayUtil {
    /**
     * 获取屏幕宽度
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        // From API 30 the width comes from the bounds of the current window metrics; older
        // versions use the display metrics from the resources.
        return if (Build.VERSION.SDK_INT >= 30) {
            val windowManager =
                UtilsConfig.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            UtilsConfig.getContext().getResources().getDisplayMetrics().widthPixels
        }
    }

    /**
     * 获取屏幕高度
     */
    @JvmStatic
    fun getScreenHeight(): Int {
        return if (Build.VERSION.SDK_INT >= 30) {
            val windowManager =
                UtilsConfig.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            UtilsConfig.getContext().getResources().getDisplayMetrics().heightPixels
        }
    }

    /**
     * 获取状态栏高度
     */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        return try {
            // The internal dimen resource id is read by reflection and then turned into pixels;
            // any failure gives 0.
            val c = Class.forName("com.android.internal.R\$dimen")
            val obj = c.newInstance()
            val field = c.getField("status_bar_height")
            val x = field[obj] as Int
            UtilsConfig.getContext().getResources().getDimensionPixelSize(x)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * dp 转 px
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        val scale: Float = UtilsConfig.getContext().getResources().getDisplayMetrics().density
        // The product is truncated: 3 dp at density 2.75 gives 8.25, so 8 px.
        return (dp * scale).toInt()
    }

    /**
     * 获取APP版本号
     */
    @JvmStatic
    fun getVersion(): String {
        return try {
            val packageManager = UtilsConfig.getContext().getPackageManager()
            val packageInfo =
                packageManager.getPackageInfo(UtilsConfig.getContext().getPackageName(), 0)
            // A null versionName also gives an empty string.
            packageInfo.versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
