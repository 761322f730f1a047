/*
 * Shows short toasts. showToast uses the standard text toast. showToastView builds its view in
 * code: a vertical, centred layout with an icon over white text on a translucent black background,
 * shown in the middle of the screen.
 */
package com.dalvotix.cloud.freshstore.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short toasts: plain text, or an icon above the text shown in the middle of the screen.
 */
public class MToast {

    private MToast() {
    }

    public static void showToast(Context context, String msg) {
        // A null context or a null message shows nothing.
        if (context == null || msg == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastView(Context context, int iconRes, String msg) {
        // Only the context is checked; the message is passed to setText as given.
        if (context == null) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels with the display density and truncated, for example 48 px at
        // density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(0xCC000000);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(0xFFFFFFFF);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
