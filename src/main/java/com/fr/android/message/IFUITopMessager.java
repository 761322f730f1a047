/*
 * Shows a short banner across the top of the screen in a full-window AlertDialog that closes
 * itself. topInfo first dismisses any dialog in uiMessager, the same field IFUIMessager uses, then
 * creates a new one. It starts a 1.5 s CountTimer and a slide-in effect when the dialog is shown.
 * init4TopInfo builds the views after show(), and window animations and dimming are turned off so
 * only the effect is seen. convertStr strips one leading newline and is also used by IFUIMessager.
 */
package com.fr.android.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnShowListener;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.effects.BaseEffects;
import com.fr.android.effects.Effectstype;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;

public class IFUITopMessager extends IFUIMessageAbstract {

    /**
     * These static views are separate from IFUIMessager's, though both classes show their dialogs
     * through the same uiMessager.
     */
    private static TextView message;
    private static LinearLayout root;
    private static LinearLayout sub;

    /**
     * Puts a full-width sub in backgroundColor at the top of a full-window root; it holds one
     * white 17 sp message padded 30 dp on the sides and 15 dp above and below.
     */
    private static void init4TopInfo(Context context, String msg4show,int backgroundColor) {

        root = new LinearLayout(context);

        root.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        root.setGravity(Gravity.TOP);

        sub = new LinearLayout(context);

        sub.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        sub.setBackgroundColor(backgroundColor);

        sub.setOrientation(LinearLayout.VERTICAL);

        sub.setGravity(Gravity.CENTER_HORIZONTAL);

        message = new TextView(context);

        message.setTextColor(Color.WHITE);

        message.setText(convertStr(msg4show));

        message.setTextSize(17);

        message.setPadding(IFHelper.dip2px(context, 30), IFHelper.dip2px(context, 15),
                IFHelper.dip2px(context, 30), IFHelper.dip2px(context, 15));

        message.setGravity(Gravity.CENTER);

        message.setClickable(true);

        message.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        sub.addView(message);

        root.addView(sub);

        // Stretches the window to the full screen so root's TOP gravity pins the banner to the top
        // edge.
        WindowManager.LayoutParams l = uiMessager.getWindow().getAttributes();
        l.height = LayoutParams.MATCH_PARENT;
        l.width = LayoutParams.MATCH_PARENT;
        uiMessager.getWindow().setAttributes(l);

    }

    /**
     * Show a message at the top of the screen
     *
     * @param context The context of this message.
     * @param msg The message text.
     */
    public static void topInfo(final Context context, final String msg,final int backgroundColor) {
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }

        if (uiMessager != null && uiMessager.isShowing()) {
            uiMessager.dismiss();
            uiMessager = null;
        }

        // Runs for 1500 ms with ticks every 200 ms that do nothing. Because it is started in
        // onShow, the 1.5 s count from display, and onFinish then dismisses whatever dialog
        // uiMessager holds.
        final CountTimer countDown = new CountTimer(1500, 200);
        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener((new OnShowListener() {

            public void onShow(DialogInterface dialog) {
                countDown.start();
                start(Effectstype.Slidetop);
            }
        }));

        uiMessager.show();

        init4TopInfo(context, msg, backgroundColor);

        Window window = uiMessager.getWindow();

        // Turning off window animations and dimming leaves only the Slidetop effect, over a screen
        // that is not darkened.
        window.setWindowAnimations(0);

        window.setDimAmount(0.0f);

        window.setContentView(root);

        IFLogger.info(msg);

    }

    /**
     * Same as the three-argument topInfo, but callback runs on every dismissal, whether by the
     * timer or otherwise; it must not be null, since onDismiss calls it unconditionally.
     */
    public static void topInfo(final Context context, final String msg,final int backgroundColor,
        final DismissCallback callback) {
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }

        if (uiMessager != null && uiMessager.isShowing()) {
            uiMessager.dismiss();
            uiMessager = null;
        }

        final CountTimer countDown = new CountTimer(1500, 200);
        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener((new OnShowListener() {

            public void onShow(DialogInterface dialog) {
                countDown.start();
                start(Effectstype.Slidetop);
            }
        }));
        uiMessager.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                callback.onDismiss();
            }
        });

        uiMessager.show();

        init4TopInfo(context, msg, backgroundColor);

        Window window = uiMessager.getWindow();

        window.setWindowAnimations(0);

        window.setDimAmount(0.0f);

        window.setContentView(root);

        IFLogger.info(msg);

    }

    private static void start(Effectstype effect) {
        BaseEffects animator = effect.getAnimator();
        // Plays the effect for 200 ms, shorter than the 500 ms IFUIMessager uses.
        animator.setDuration(200);
        animator.start(sub);
    }

    /**
     * Returns msg unchanged when it is blank or does not start with a newline; otherwise only the
     * first character is dropped, so "\n\nA" becomes "\nA".
     */
    public static String convertStr(String msg) {
        return IFStringUtils.isBlank(msg) || !msg.startsWith("\n")
                ? msg : msg.substring(1);
    }

    static class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (uiMessager != null) {
                dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

    }

    /**
     * Lets callers run code once the banner from the four-argument topInfo has been dismissed.
     */
    public interface DismissCallback{
        void onDismiss();
    }
}
