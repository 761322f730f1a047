/*
 * Shows one toast at a time, using the context from UtilsConfig. Every public method funnels into
 * show, which drops empty text, re-posts itself to the main thread when called elsewhere, cancels
 * the toast still showing, and builds either a stock text toast or a centred custom view. The
 * current toast is a static field shared by all callers, which cancleToast clears.
 */
package base.library.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yh.base.lib.UtilsConfig;

/**
 * 全局提示：一个 Toast 实例，后一条替换前一条；可在任意线程调用。
 * The "custom" toasts are centred on the screen, optionally with an icon above the text.
 */
public class ToastUtils {

    /**
     * The toast currently showing; show touches it only on the main thread, because it switches to
     * that thread before using it.
     */
    private static Toast mToast;
    /**
     * Bound to the main looper, so posts from any thread run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false, 0);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, false, 0);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, false, 0);
    }

    public static void showCustomShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true, 0);
    }

    public static void showCustomShortToast(int stringRes) {
        // The string resource is resolved before show, on the calling thread.
        show(UtilsConfig.getContext().getString(stringRes), Toast.LENGTH_SHORT, true, 0);
    }

    public static void showCustomShortToast(int iconRes, String msg) {
        show(msg, Toast.LENGTH_SHORT, true, iconRes);
    }

    public static void showToastNoMoreData() {
        showShortToast("没有更多数据了");
    }

    public static void cancleToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    private static void show(final String msg, final int duration, final boolean custom, final int iconRes) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Off the main thread, the same arguments are posted back and this method runs again on
        // the main thread, where this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(msg, duration, custom, iconRes);
                }
            });
            return;
        }
        Context context = UtilsConfig.getContext();
        // Cancelling the previous toast makes a new message replace the old one at once instead of
        // queueing behind it.
        if (mToast != null) {
            mToast.cancel();
        }
        if (custom) {
            // Custom toasts take their view from customView and sit at the screen centre with no
            // offset.
            mToast = new Toast(context);
            mToast.setView(customView(context, msg, iconRes));
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(duration);
        } else {
            mToast = Toast.makeText(context, msg, duration);
        }
        mToast.show();
    }

    private static LinearLayout customView(Context context, String msg, int iconRes) {
        // 16dp converted to pixels for this display, e.g. 48 px at density 3.0; padding is 16dp at
        // the sides and 8dp top and bottom, and the corner radius is 8dp.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        // ARGB 0xCC000000 is black at about 80% opacity (0xCC is 204 of 255).
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        layout.setBackground(bg);
        // An icon resource of 0 means no icon; otherwise the image sits above the text.
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            layout.addView(icon);
        }
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        text.setText(msg);
        layout.addView(text);
        return layout;
    }
}
