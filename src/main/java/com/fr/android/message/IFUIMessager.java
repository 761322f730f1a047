/*
 * Builds and shows custom modal dialogs and toasts from plain views, all through static methods
 * that share one set of static view fields and the dialog held in uiMessager. Each dialog entry
 * point first checks that the activity is running and then creates an AlertDialog and calls
 * show(). It then builds the view tree with init or init4Input, and may swap the single OK button
 * for a confirm/cancel row. Last, it installs root as the window content, while the OnShowListener
 * plays an entrance effect on sub through start. Because the view fields are static, each new
 * dialog or toast overwrites the references to the previous one's views.
 */
package com.fr.android.message;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnShowListener;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.effects.BaseEffects;
import com.fr.android.effects.Effectstype;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFUIMessager extends IFUIMessageAbstract {

    /**
     * Height in dp of the message area when there is no title; init converts it with dip2px.
     */
    public final static int MSG_HEIGHT = 64;
    /**
     * Height in dp of every button, whether single or in the two-button row.
     */
    public final static int OK_HEIGHT = 37;
    /**
     * These static views are rebuilt by every dialog or toast, so they only ever point at the most
     * recently built one.
     */
    private static TextView message;
    private static TextView button;
    private static LinearLayout root;
    private static LinearLayout sub;
    private static ImageView line;
    /**
     * Holds the most recently shown toast only.
     */
    private static Toast uiToast;

    /**
     * Builds root, which fills the window and centers its child, then the 290 dp sub card holding
     * an optional title, the message, a divider and an OK button. With a title the card wraps its
     * content. Without one the card is fixed at 102 dp and the message at MSG_HEIGHT, which leaves
     * exactly room for the 1 dp line and the 37 dp button (64 + 1 + 37 = 102). Callers run it
     * after uiMessager.show() and before setContentView(root).
     */
    private static void init(Context context, String title, String msg4show) {

        root = new LinearLayout(context);

        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        root.setGravity(Gravity.CENTER);

        // root fills the window, so a tap anywhere outside the card lands on it and dismisses the
        // dialog.
        initRoot();

        sub = new LinearLayout(context);

        sub.setBackgroundColor(Color.WHITE);

        sub.setOrientation(LinearLayout.VERTICAL);

        sub.setPadding(IFHelper.dip2px(context, 5), 0, IFHelper.dip2px(context, 5), 0);

        sub.setGravity(Gravity.CENTER_HORIZONTAL);

        sub.setBackgroundResource(IFResourceUtil.getDrawableId(context, "dialog"));

        message = new TextView(context);

        message.setTextColor(IFUIConstants.TEXT_COLOR_DARK);

        // convertStr drops one leading newline, so "\nDone" shows as "Done".
        message.setText(IFUITopMessager.convertStr(msg4show));

        message.setTextSize(17);

        message.setPadding(IFHelper.dip2px(context, 30), 0, IFHelper.dip2px(context, 30), 0);

        message.setGravity(Gravity.CENTER);

        // Being clickable, the message consumes its own taps, so touching the text does not fall
        // through to root's dismissing listener.
        message.setClickable(true);

        if (IFStringUtils.isNotEmpty(title)) {
            sub.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 290),
                    LayoutParams.WRAP_CONTENT));
            message.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            // Called before sub.addView(message), so the title ends up above the message; the
            // empty description adds no second line.
            initText(context, title, "");
        } else {
            sub.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 290),
                    IFHelper.dip2px(context, 102)));
            message.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    IFHelper.dip2px(context, MSG_HEIGHT)));
        }

        sub.addView(message);
        line = new ImageView(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 280),
                IFHelper.dip2px(context, 1)));
        line.setBackgroundColor(Color.LTGRAY);
        sub.addView(line);
        button = new TextView(context);
        button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                IFHelper.dip2px(context, OK_HEIGHT)));
        initButton(context);
        sub.addView(button);
        root.addView(sub);
        // Stretches the dialog window to the full screen so root can catch taps around the card
        // and keep it centered.
        WindowManager.LayoutParams l = uiMessager.getWindow().getAttributes();
        l.height = LayoutParams.MATCH_PARENT;
        l.width = LayoutParams.MATCH_PARENT;
        uiMessager.getWindow().setAttributes(l);

    }


    /**
     * 有输入提示的初始化
     */

    private static void init4Input(Context context, String inputTitle,
            String inputDescription, String hint, final String[] inputText) {

        root = new LinearLayout(context);

        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        root.setGravity(Gravity.CENTER);

        initRoot();

        sub = new LinearLayout(context);

        sub.setBackgroundColor(Color.WHITE);

        sub.setOrientation(LinearLayout.VERTICAL);

        sub.setPadding(IFHelper.dip2px(context, 5), 0, IFHelper.dip2px(context, 5), 0);

        sub.setGravity(Gravity.CENTER_HORIZONTAL);

        sub.setBackgroundResource(IFResourceUtil.getDrawableId(context, "dialog"));

        // An EditText takes the message slot so the shared layout steps below still work on
        // message as a TextView; the casts to EditText rely on this.
        message = new EditText(context);

        message.setTextColor(IFUIConstants.TEXT_COLOR_DARK);

        // inputText[0] supplies the starting text; inputOperation guarantees the array has at
        // least one element.
        message.setText(IFUITopMessager.convertStr(inputText[0]));

        message.setTextSize(17);

        message.setHint(hint);

        ((EditText) message).setSelectAllOnFocus(true);

        message.setPadding(IFHelper.dip2px(context, 30), 0, IFHelper.dip2px(context, 30), 0);

        message.setGravity(Gravity.CENTER);

        message.setClickable(true);

        // With setSelectAllOnFocus, the preset text is selected when the field gains focus, so
        // typing replaces it.
        message.requestFocus();

        message.setBackgroundResource(IFResourceUtil.getDrawableId(
                context, "fr_editor_bg"));

        // Keeps inputText[0] in step with the field; this array is how the caller reads the typed
        // text back inside its button listeners.
        initTextChangeListener((EditText) message, inputText);

        if (IFStringUtils.isBlank(inputTitle)) {
            // A blank title falls back to the localized fr_please_enter string, so the input
            // dialog always has a heading.
            inputTitle = IFInternationalUtil.getString(context, "fr_please_enter");
        }
        sub.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 290),
                LayoutParams.WRAP_CONTENT));
        message.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        // Title and optional description are added to sub before the input field, so they appear
        // above it.
        initText(context, inputTitle, inputDescription);

        sub.addView(message);

        // initLine's divider is 1 px high, unlike the 1 dp divider that init builds.
        initLine(context);
        sub.addView(line);
        button = new TextView(context);
        button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                IFHelper.dip2px(context, OK_HEIGHT)));
        initButton(context);
        sub.addView(button);
        root.addView(sub);
        WindowManager.LayoutParams l = uiMessager.getWindow().getAttributes();
        l.height = LayoutParams.MATCH_PARENT;
        l.width = LayoutParams.MATCH_PARENT;
        uiMessager.getWindow().setAttributes(l);
    }

    /**
     * Creates a 280 dp wide light-gray divider in the shared line field; the caller adds it to
     * sub.
     */
    private static void initLine(Context context) {
        line = new ImageView(context);
        line.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 280), 1));
        line.setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Makes a tap on root, the area around the card, dismiss the dialog.
     */
    private static void initRoot() {
        root.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFUIMessager.class);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    /**
     * Appends a bold 18 sp title to sub and, only when description is non-empty, a 17 sp
     * description below it with 10 dp bottom padding.
     */
    private static void initText(Context context, String title, String description) {
        TextView text = new TextView(context);
        text.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        text.setTextSize(18);
        text.setPadding(0, IFHelper.dip2px(context, 10), 0, 0);
        text.setText(title);
        // Clickable so taps on the title are consumed instead of reaching root's dismiss listener.
        text.setClickable(true);
        text.getPaint().setFakeBoldText(true);
        sub.addView(text);
        if (IFStringUtils.isEmpty(description)) {
            return;
        }
        text = new TextView(context);
        text.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        text.setTextSize(17);
        text.setPadding(0, 0, 0, IFHelper.dip2px(context, 10));
        text.setText(description);
        sub.addView(text);
    }

    /**
     * Sets up the default single button, labelled from the fr_confirm_sure string resource, which
     * dismisses the dialog. Callers that need other behaviour either replace its listener or
     * remove the button altogether.
     */
    private static void initButton(Context context) {
        String msg4button = context.getString(IFResourceUtil.getStringId(context,
                "fr_confirm_sure"));
        button.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        button.setText(msg4button);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(17);
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFUIMessager.class);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setButtonBackGround(button);
    }

    /**
     * Builds toast content into the shared sub and message fields, replacing whatever dialog views
     * they pointed to. No root is needed because the Toast takes sub as its view directly.
     */
    private static void initToast(Context context, String msg4show) {
        sub = new LinearLayout(context);
        message = new TextView(context);
        message.setTextColor(IFUIConstants.TOAST_COLOR);
        // Unlike the dialog builders, the toast text is not passed through convertStr, so a
        // leading newline is kept.
        message.setText(msg4show);
        message.setTextSize(18);
        message.setPadding(IFHelper.dip2px(context, 5), 0, IFHelper.dip2px(context, 5), 0);
        message.setGravity(Gravity.CENTER);
        sub.setBackgroundResource(IFResourceUtil.getDrawableId(context, "toast"));
        message.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        sub.addView(message);
    }

    /**
     * Show a operation message.
     *
     * @param context The context of this message.
     * @param msg The message text
     * @param listener The listener for button.
     */
    public static void operation(Context context, String msg, OnClickListener listener) {
        // Returns silently when the context's activity is not running; otherwise it delegates
        // without repeating that check.
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        operationNoFilterRunnig(context, msg, listener);
    }

    public static void operationNoFilterRunnig(Context context, String msg, OnClickListener listener) {
        // If a dialog is already showing, this call is ignored instead of replacing it, so the
        // message already on screen wins.
        if (uiMessager != null && uiMessager.isShowing()) {
            return;
        }

        uiMessager = new AlertDialog.Builder(context) {
        }.create();

        uiMessager.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                start(Effectstype.Slidetop);
            }
        });
        uiMessager.show();
        init(context, "", msg);
        // Replaces initButton's dismissing listener, so the button dismisses the dialog only if
        // listener does so itself.
        button.setOnClickListener(listener);
        // Content is installed last, once init has built root, replacing the AlertDialog's default
        // layout.
        uiMessager.getWindow().setContentView(root);
    }

    /**
     * Show a operation message.
     *
     * @param context The context of this message.
     * @param title The message title
     * @param msg The message text
     * @param listener The listener for button.
     */
    public static void operation(Context context, String title, String msg,
                                 String confirmText, OnClickListener listener, OnClickListener cancelListener) {
        // Unlike operationNoFilterRunnig, this checks that the activity is running. It also shows
        // a title and a confirm/cancel pair whose listeners are exactly the ones passed in, so
        // neither button dismisses the dialog by itself.
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        if (uiMessager != null && uiMessager.isShowing()) {
            return;
        }

        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                start(Effectstype.Slidetop);
            }
        });
        uiMessager.show();
        init(context, title, msg);
        initButtons(context, confirmText, listener, cancelListener);
        uiMessager.getWindow().setContentView(root);
    }


    /**
     * 有输入提示的消息提示框
     *
     * @param context          当前上下文
     * @param inputTitle       提示标题
     * @param inputDescription 提示描述
     * @param hint             输入框提示语
     * @param inputText        输入框文字
     * @param confirmText      确定按钮文字
     * @param listener         点击事件
     * @param cancelListener   取消事件
     */
    public static void inputOperation(Context context, String inputTitle,
                                      String inputDescription, String hint, String[] inputText,
                                      String confirmText, OnClickListener listener,
                                      OnClickListener cancelListener) {
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        if (uiMessager != null && uiMessager.isShowing()) {
            return;
        }

        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                start(Effectstype.Slidetop);
            }
        });
        // An AlertDialog whose view can take text input does not block the soft keyboard; this
        // EditText exists only for that check and is replaced by setContentView below.
        uiMessager.setView(new EditText(context));
        uiMessager.show();
        if (inputText == null || inputText.length == 0) {
            // A null or empty inputText becomes a fresh local one-element array, so the caller
            // then has no way to read the typed text back.
            inputText = new String[]{""};
        }
        init4Input(context, inputTitle, inputDescription, hint, inputText);
        initButtons(context, confirmText, listener, cancelListener);
        uiMessager.getWindow().setContentView(root);

    }

    /**
     * 初始化确定取消按钮
     *
     * @param c        上下文
     * @param confirm  确定
     * @param listener 确定事件
     * @param cancel   取消事件
     */
    private static void initButtons(Context c, String confirm, OnClickListener listener,
                                    OnClickListener cancel) {
        // Removes the single OK button that init added and appends a horizontal row with confirm
        // on the left and cancel on the right. Each button is half the 290 dp card width; for
        // example, if dip2px(290) returns 580, each gets 290 px, and each is OK_HEIGHT tall.
        String confirmText;
        // An empty confirm label falls back to the fr_confirm_sure string resource.
        if (!IFStringUtils.isEmpty(confirm)) {
            confirmText = confirm;
        } else {
            confirmText = c.getString(IFResourceUtil.getStringId(c, "fr_confirm_sure"));
        }
        LinearLayout l = new LinearLayout(c);
        l.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        l.setOrientation(LinearLayout.HORIZONTAL);
        // The button is removed before the row is added, so the row takes its place below the
        // divider.
        sub.removeView(button);
        sub.addView(l);
        TextView confirmButton = new TextView(c);
        confirmButton.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(c, 290) / 2,
                IFHelper.dip2px(c, OK_HEIGHT)));
        confirmButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        confirmButton.setText(confirmText);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setTextSize(17);
        confirmButton.setOnClickListener(listener);
        l.addView(confirmButton);
        setButtonBackGround(confirmButton);

        TextView cancelButton = new TextView(c);
        cancelButton.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(c, 290) / 2,
                IFHelper.dip2px(c, OK_HEIGHT)));
        cancelButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        // confirmText is reused for the cancel label; the confirm button already holds its own
        // text.
        confirmText = c.getString(IFResourceUtil.getStringId(c, "fr_cancel"));
        cancelButton.setText(confirmText);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setTextSize(17);
        cancelButton.setOnClickListener(cancel);
        l.addView(cancelButton);
        setButtonBackGround(cancelButton);
    }

    /**
     * 输入框文字变化时同步到 inputText[0]
     *
     * @param textView 输入框
     * @param inputText 输入框文字
     */
    private static void initTextChangeListener(TextView textView,
            final String[] inputText) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With an empty array nothing is stored, so only index 0 is ever written.
                if (inputText != null && inputText.length != 0) {
                    inputText[0] = s.toString();
                }
            }

        });
    }

    /**
     * exit.
     *
     * @param context The context of this message.
     * @param msg The message text.
     * @param listener The listener for button.
     */
    public static void exitDialog(final Context context, String msg, final OnClickListener listener) {
        // Returns silently when the activity is not running.
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        // Like operation, this keeps a dialog already on screen and ignores the new request.
        if (uiMessager != null && uiMessager.isShowing()) {
            return;
        }

        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                start(Effectstype.Fliph);
            }
        });

        uiMessager.show();
        init(context, "", msg);
        String msg4button;
        // Builds the same two-button row as initButtons, but the confirm label is fixed and the
        // cancel button dismisses the dialog on its own, while confirm runs only listener.
        LinearLayout l = new LinearLayout(context);
        l.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        l.setOrientation(LinearLayout.HORIZONTAL);
        sub.removeView(button);
        sub.addView(l);
        TextView confirmButton = new TextView(context);
        // Shifting right by one halves the card width, giving the same result as the division by 2
        // in initButtons for non-negative widths.
        confirmButton.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 290) >> 1,
                IFHelper.dip2px(context, OK_HEIGHT)));
        confirmButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        msg4button = context.getString(IFResourceUtil.getStringId(context, "fr_confirm_sure"));
        confirmButton.setText(msg4button);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setTextSize(17);
        confirmButton.setOnClickListener(listener);
        l.addView(confirmButton);
        setButtonBackGround(confirmButton);

        TextView cancelButton = new TextView(context);
        cancelButton.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 290) >> 1,
                IFHelper.dip2px(context, OK_HEIGHT)));
        cancelButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        msg4button = context.getString(IFResourceUtil.getStringId(context, "fr_cancel"));
        cancelButton.setText(msg4button);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setTextSize(17);
        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFUIMessager.class);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        l.addView(cancelButton);
        setButtonBackGround(cancelButton);
        // Content is set only after the row has been added, so the window shows the complete
        // layout.
        uiMessager.getWindow().setContentView(root);
    }

    /**
     * 显示一个消息提示框。
     *
     * @param msg 消息文本
     * @param context 上下文
     */
    public static void info(Context context, String msg) {
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        // Unlike operation and exitDialog, info, warning and error replace a dialog already on
        // screen instead of giving way to it.
        if (uiMessager != null && uiMessager.isShowing()) {
            uiMessager.dismiss();
        }
        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                start(Effectstype.Fadein);
            }
        });
        uiMessager.show();
        init(context, "", msg);
        uiMessager.getWindow().setContentView(root);
        // The message is also written to the log after the dialog is shown.
        IFLogger.info(msg);
    }

    /**
     * Show a warning message
     *
     * @param context The context of this message.
     * @param msg The message text.
     */
    public static void warning(Context context, String msg) {
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        if (uiMessager != null && uiMessager.isShowing()) {
            uiMessager.dismiss();
        }
        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Same single-button layout as info; only the entrance effect differs, and nothing
                // is logged.
                start(Effectstype.RotateLeft);
            }
        });
        uiMessager.show();
        init(context, "", msg);
        uiMessager.getWindow().setContentView(root);
    }

    /**
     * Show a error message
     *
     * @param context The context of this message.
     * @param msg The message text.
     */
    public static void error(Context context, String msg) {
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        if (uiMessager != null && uiMessager.isShowing()) {
            uiMessager.dismiss();
        }
        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                start(Effectstype.Shake);
            }
        });
        uiMessager.show();
        init(context, "", msg);
        // The red colour is applied after init because init always sets the dark text colour.
        message.setTextColor(IFUIConstants.TEXT_COLOR_RED);
        uiMessager.getWindow().setContentView(root);
        IFLogger.error(msg);
    }

    /**
     * Show a error message
     *
     * @param context The context of this message.
     * @param msg The message text.
     */
    public static void error(Context context, String title, String msg) {
        // Same as the two-argument error, except that a non-empty title adds a heading and lets
        // the card wrap its content.
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        if (uiMessager != null && uiMessager.isShowing()) {
            uiMessager.dismiss();
        }
        uiMessager = new AlertDialog.Builder(context).create();
        uiMessager.setOnShowListener(new OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                start(Effectstype.Shake);
            }
        });
        uiMessager.show();
        init(context, title, msg);
        message.setTextColor(IFUIConstants.TEXT_COLOR_RED);
        uiMessager.getWindow().setContentView(root);
        IFLogger.error(msg);
    }

    /**
     * Show a toast message
     *
     * @param context The context of this message.
     * @param msg The message text.
     * @param duration The duration for message.
     */
    public static void toast(Context context, String msg, int duration) {
        if (!IFContextHelper.isActivityRunning(context)) {
            return;
        }
        // With the interval equal to the duration, the timer fires only onFinish, after duration
        // ms. onFinish cancels this toast and leaves any open dialog alone.
        final Toast shownToast = new Toast(context);
        // The anonymous subclass replaces CountTimer.onFinish, so the dismissing behaviour of the
        // base class does not run for toasts.
        CountTimer countDown = new CountTimer(duration, duration) {
            @Override
            public void onFinish() {
                shownToast.cancel();
            }
        };
        // shownToast is captured separately from uiToast, so each timer cancels its own toast even
        // if toast is called again before it finishes.
        uiToast = shownToast;
        // initToast overwrites the shared sub and message fields, so the views of any open dialog
        // are no longer reachable through them.
        initToast(context, msg);
        uiToast.setView(sub);
        uiToast.show();
        countDown.start();
    }

    // 设置按钮背景色
    private static void setButtonBackGround(final TextView textButton) {
        // Inverts the colours (blue background, white text) on press and restores them on release.
        // Returning false leaves the event unconsumed, so the view's normal click handling and its
        // OnClickListener still run.
        textButton.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        textButton.setBackgroundColor(IFUIConstants.TEXT_COLOR_BLUE);
                        textButton.setTextColor(Color.WHITE);
                        break;
                    case MotionEvent.ACTION_UP:
                        textButton.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
                        textButton.setBackgroundColor(Color.WHITE);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Plays the effect for 500 ms on whatever view sub holds at the time it runs.
     */
    private static void start(Effectstype effect) {
        BaseEffects animator = effect.getAnimator();
        animator.setDuration(500);
        animator.start(sub);
    }

    /**
     * A countdown whose only work happens at the end: onFinish calls dismiss() when uiMessager is
     * non-null. onTick does nothing, so the interval only sets how often it wakes.
     */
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
}
