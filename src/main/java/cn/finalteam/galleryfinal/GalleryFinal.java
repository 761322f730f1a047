/*
 * Keeps the picker's state in static fields. init stores the configuration, and each opening
 * records the request code, the callback and a single-selection copy of the function settings. The
 * started selection screen reads these back through the getters.
 */
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * The picker: init once with a CoreConfig, then openGallerySingle lets the user pick one picture
 * (fileType 0, with the camera if the config allows) or one PDF document (fileType 1); the pick
 * goes to the OnHanlderResultCallback with the request code.
 */
public class GalleryFinal {

    public static final int FILE_TYPE_PICTURE = 0;
    public static final int FILE_TYPE_PDF = 1;

    private static CoreConfig mCoreConfig;
    private static FunctionConfig mCurrentFunctionConfig;
    private static ThemeConfig mThemeConfig;
    private static OnHanlderResultCallback mCallback;
    private static int mRequestCode;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig coreConfig) {
        mCoreConfig = coreConfig;
        // Missing theme or function settings are replaced by defaults; a null coreConfig is not
        // checked.
        mThemeConfig = coreConfig.getThemeConfig() == null ? new ThemeConfig.Builder().build() : coreConfig.getThemeConfig();
        mCurrentFunctionConfig = coreConfig.getFunctionConfig() == null ? new FunctionConfig.Builder().build() : coreConfig.getFunctionConfig();
    }

    public static CoreConfig getCoreConfig() {
        return mCoreConfig;
    }

    public static FunctionConfig getFunctionConfig() {
        return mCurrentFunctionConfig;
    }

    /**
     * Still gives a default theme when init was never called.
     */
    public static ThemeConfig getGalleryTheme() {
        return mThemeConfig == null ? new ThemeConfig.Builder().build() : mThemeConfig;
    }

    public static OnHanlderResultCallback getCallback() {
        return mCallback;
    }

    public static int getRequestCode() {
        return mRequestCode;
    }

    public static void setHanlderResultCallback(OnHanlderResultCallback callback) {
        mCallback = callback;
    }

    /** One picture. */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        openGallerySingle(FILE_TYPE_PICTURE, requestCode, callback);
    }

    /** One picture (fileType 0) or one PDF document (fileType 1). */
    public static void openGallerySingle(int fileType, int requestCode, OnHanlderResultCallback callback) {
        // Without init or an image loader the failure is reported at once, before any state
        // changes.
        if (mCoreConfig == null || mCoreConfig.getImageLoader() == null) {
            if (callback != null) {
                callback.onHanlderFailure(requestCode, "GalleryFinal 未初始化");
            }
            return;
        }
        mRequestCode = requestCode;
        // A new opening replaces the request code and callback of any earlier one, so only the
        // latest caller hears a result.
        mCallback = callback;
        // Recomputed on every opening from the core settings, so the single-selection copy never
        // feeds back into them.
        mCurrentFunctionConfig = mCoreConfig.getFunctionConfig() == null
                ? new FunctionConfig.Builder().build().singleSelect()
                : mCoreConfig.getFunctionConfig().singleSelect();
        Context context = mCoreConfig.getContext();
        // Any fileType other than FILE_TYPE_PDF opens the picture screen.
        Intent intent = new Intent(context, fileType == FILE_TYPE_PDF ? PdfSelectActivity.class : PhotoSelectActivity.class);
        // Needed because the stored context may not be an activity, and starting an activity from
        // such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
