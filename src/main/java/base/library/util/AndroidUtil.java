/*
 * Static helpers on top of the app module's AndroidUtil: starting activities, one reusable toast,
 * alert dialogs, connectivity checks, null-safe text setting, number and money formatting, a
 * capped history list, status-bar colour and height, and image caching and saving. The storage
 * helpers build on the inherited XmlFileName, writeString and readString, so their data sits next
 * to the parent class's own values. Most helpers return quietly or give an empty value on null or
 * bad input instead of throwing.
 */
package base.library.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础工具类：页面跳转、提示、对话框、格式化、网络状态。
 * The SharedPreferences, dip and colour members come from the app module's AndroidUtil, so both
 * classes read and write the same "global_variable" file.
 */
public class AndroidUtil extends com.dalvotix.freshstore.baseui.utils.AndroidUtil {

    /** How many entries a history list (writeListString) keeps. */
    private static final int MAX_LIST_SIZE = 10;

    /**
     * One Toast shared by all calls: a new message replaces the text of the one on screen instead
     * of queuing behind it, and it is built on the application context so it holds no activity.
     */
    private static Toast mToast;

    /* ---------------- 页面跳转 ---------------- */

    public static void goToActivity(Context context, Class<?> clazz, Bundle bundle, boolean isFinish) {
        if (context == null || clazz == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context requires a new task, so the flag is
        // added for service or application contexts.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // isFinish only takes effect for an Activity; with any other context it is ignored.
        if (isFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Opens the login (home) screen from the start screen; the start screen leaves the back stack.
     */
    public static void goToLoginAct(Activity activity, Class<?> clazz, Bundle bundle, boolean isFinish) {
        goToActivity(activity, clazz, bundle, isFinish);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle, int enterAnim, int exitAnim) {
        goToActivity(context, clazz, bundle, false);
        // The transition override must follow startActivity to apply, and is skipped for
        // non-Activity contexts, which start with the default animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /* ---------------- 提示 ---------------- */

    public static void toastShow(Context context, String msg) {
        // An empty message shows nothing, even when a toast is on screen.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (mToast == null) {
            mToast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showErrorInfo(Context context, String msg) {
        toastShow(context, msg);
    }

    public static void showNetErrorInfo(Context context, String msg) {
        if (TextUtils.isEmpty(msg)) {
            // An empty message is replaced by one of two texts chosen by isNetwork: a retry hint
            // when connected, a check-your-network hint when not.
            msg = isNetwork(context) ? "请求失败，请稍后重试" : "网络连接失败，请检查网络";
        }
        toastShow(context, msg);
    }

    public static void infoDialog(Context context, String msg) {
        infoDialog(context, msg, null);
    }

    /**
     * 提示对话框；点击确定关闭对话框，再调用 listener（可为空）。
     */
    public static void infoDialog(Context context, String msg, final View.OnClickListener listener) {
        // Without a listener the dialog can be closed by back or an outside touch; with one it
        // cannot, so the only way out is the button and the listener always runs.
        infoDialog(context, msg, listener, listener == null);
    }

    /**
     * 提示对话框；cancelable 决定返回键/点外部能否关闭它。
     */
    public static void infoDialog(Context context, String msg, final View.OnClickListener listener, boolean cancelable) {
        if (context == null) {
            return;
        }
        // A finishing activity gets no dialog, since its window is going away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg == null ? "" : msg)
                .setCancelable(cancelable)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        // The dialog creates its buttons only when shown, so the positive button, left without a
        // listener above, gets its real one here.
        View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            // Replacing the button's listener also replaces AlertDialog's automatic dismiss, so
            // dismiss is called explicitly, before the caller's listener.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
    }

    /* ---------------- 网络 ---------------- */

    public static boolean isNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Connected means an active network exists and reports isConnected; a missing context or
        // service counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * 无网络提示，可进入系统网络设置。
     */
    public static void showNetworkAlert(final Context context) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("网络提示")
                .setMessage("当前网络不可用，请检查网络设置")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        // The settings screen needs a new task when the context is not an
                        // Activity; if no activity handles the action, the exception is printed
                        // and nothing opens.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /* ---------------- 文本 ---------------- */

    public static void loadTextViewData(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }

    /** Styled text (e.g. a SpannableStringBuilder) keeps its spans. */
    public static void loadTextViewData(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }

    public static String getText(String text) {
        return text == null ? "" : text;
    }

    /**
     * true when the view is missing or holds only blanks.
     */
    public static boolean isEmpty(TextView textView) {
        // Example: a view holding only spaces counts as empty, and so does one whose getText is
        // null.
        return textView == null || textView.getText() == null || textView.getText().toString().trim().length() == 0;
    }

    /* ---------------- 数字格式 ---------------- */

    /**
     * 最多两位小数，去掉末尾的 0：12.50 → "12.5"，3.0 → "3"。
     */
    public static String formatNum(double num) {
        // The double goes through its shortest decimal text, so 0.1 stays 0.1 instead of its
        // binary expansion; DecimalFormat rounds half-even, so 2.345 gives "2.34" and 2.355 gives
        // "2.36". NaN or infinity makes the BigDecimal constructor throw NumberFormatException,
        // which the String overloads catch and turn into their input.
        return new DecimalFormat("0.##").format(new BigDecimal(String.valueOf(num)));
    }

    /**
     * 同 formatNum(double)；空串原样返回，非数字原样返回。
     */
    public static String formatNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return num;
        }
        try {
            // Example: " 7.10 " is trimmed, parsed to 7.1 and returned as "7.1"; "abc" comes back
            // as "abc".
            return formatNum(Double.parseDouble(num.trim()));
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * 金额：两位小数，12.5 → "12.50"。
     */
    public static String formatMoney(double money) {
        // Same half-even rounding: 12.345 gives "12.34", 12.355 gives "12.36".
        return new DecimalFormat("0.00").format(new BigDecimal(String.valueOf(money)));
    }

    /**
     * 同 formatMoney(double)；空串原样返回，非数字原样返回。
     */
    public static String formatMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return money;
        }
        try {
            return formatMoney(Double.parseDouble(money.trim()));
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /**
     * 最多三位小数（如库存重量），去掉末尾的 0：2.5000 → "2.5"；空串或非数字原样返回。
     */
    public static String formatThreeDecimal(String num) {
        if (TextUtils.isEmpty(num)) {
            return num;
        }
        try {
            // The text goes straight into BigDecimal without a double step, so long digit strings
            // keep their precision; half-even rounding makes "1.0005" give "1", and exponent text
            // such as "1e3" gives "1000".
            return new DecimalFormat("0.###").format(new BigDecimal(num.trim()));
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * 文本转数字，空或非数字为 0。
     */
    public static double formatNumToDouble(String num) {
        if (TextUtils.isEmpty(num)) {
            return 0;
        }
        try {
            // "NaN" and "Infinity" parse as those double values, not 0.
            return Double.parseDouble(num.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /* ---------------- 存储 ---------------- */

    /**
     * 删除 key 下保存的值。
     */
    public static void clearDataWithKey(Context context, String key) {
        if (context == null) {
            return;
        }
        // commit writes synchronously, so the value is gone from the file when this returns.
        context.getSharedPreferences(XmlFileName, Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    public static void write4string(Context context, String key, String value) {
        writeString(context, key, value);
    }

    /**
     * 记录列表（如搜索历史）：value 为空时清空；否则移到最前，最多保留 MAX_LIST_SIZE 条。
     */
    public static void writeListString(Context context, String key, String value) {
        // Clearing writes an empty string, which readListString reads back as an empty list.
        if (TextUtils.isEmpty(value)) {
            writeString(context, key, "");
            return;
        }
        List<String> list = readListString(context, key);
        // remove(Object) drops the first equal entry, so a repeat moves to the front: [b, a, c]
        // plus a gives [a, b, c].
        list.remove(value);
        list.add(0, value);
        // Trims from the end, so the oldest entries go; an eleventh distinct value pushes out the
        // last one.
        while (list.size() > MAX_LIST_SIZE) {
            list.remove(list.size() - 1);
        }
        writeString(context, key, new Gson().toJson(list));
    }

    public static List<String> readListString(Context context, String key) {
        String json = readString(context, key);
        List<String> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // Malformed JSON is printed and treated as no history; a stored JSON null makes
                // Gson return null, which the line below also turns into an empty list.
                list = new Gson().fromJson(json, new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list == null ? new ArrayList<String>() : list;
    }

    /* ---------------- 应用与窗口 ---------------- */

    /**
     * 版本号（versionCode）的文本，取不到时为 ""。
     */
    public static String getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Any failure, a null context included, is printed and gives an empty string.
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 状态栏颜色；color 可以是颜色资源 id，也可以是颜色值。
     */
    public static void initWindowStatusBarColor(Activity activity, int color) {
        // setStatusBarColor exists from Lollipop on; earlier devices keep their status bar as it
        // is.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        int value = color;
        try {
            // If color is not a colour resource id, getColor throws NotFoundException and the raw
            // value is used, such as an ARGB int from Color.parseColor.
            value = ContextCompat.getColor(activity, color);
        } catch (Resources.NotFoundException e) {
            // not a resource id: the value is the colour itself
        }
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with the translucent-status flag cleared and
        // system-bar backgrounds drawn by the window, hence both flag changes first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(value);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /* ---------------- 图片 ---------------- */

    /**
     * The file that the image loader keeps for url (downloaded into its cache when missing).
     * Runs blocking: call it off the main thread. "" when the image cannot be had.
     */
    public static String getCacheImagePath(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            // submit().get() blocks until the download finishes or fails; any failure,
            // interruption included, gives an empty string.
            File file = Glide.with(context.getApplicationContext()).downloadOnly().load(url).submit().get();
            return file == null ? "" : file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The last path segment of url without its query, e.g. ".../a/b.jpg?x=1" → "b.jpg".
     */
    public static String getFilenameForUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return System.currentTimeMillis() + ".jpg";
        }
        String name = url;
        int query = name.indexOf('?');
        // Query first, then path: ".../img?id=3" gives "img.jpg", and a URL ending in "/" leaves
        // an empty name that becomes the current time plus ".jpg".
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        } else if (!name.contains(".")) {
            name = name + ".jpg";
        }
        return name;
    }

    /**
     * Copies the file at srcPath into the pictures folder under fileName; the saved file's path,
     * or null when it fails.
     */
    public static String saveImageToGallery(String srcPath, String fileName) {
        // The folder is freshstore inside the shared Pictures directory; when it is missing and
        // cannot be made, null is returned before anything is opened.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "freshstore");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File dest = new File(dir, fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(srcPath);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the file.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            // The finally block still closes both streams before this path is returned.
            return dest.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }
}
