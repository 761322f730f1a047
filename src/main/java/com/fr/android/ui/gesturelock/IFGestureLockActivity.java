package com.fr.android.ui.gesturelock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.base.IFDialogActivity;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.utils.IFSharedPreferencesHelper;

/**
 * The gesture lock of the report viewer. With "setGesture" the user draws a new pattern twice
 * (at least four dots) and it is kept for the server and user; otherwise the user draws the kept
 * pattern to go on. Results for the caller: 5 the pattern was right (log in), 1 forgotten (log in
 * with the password), 3 wrong too often (the pattern is cleared, log in with the password),
 * 0 the user went back; setting a pattern ends with RESULT_OK. With "relogin" a right pattern logs
 * in again at once.
 */
public class IFGestureLockActivity extends IFDialogActivity {

    public static final int RESULT_RIGHT = 5;
    public static final int RESULT_FORGOT = 1;
    public static final int RESULT_TOO_MANY = 3;
    private static final int MIN_DOTS = 4;
    private static final int MAX_TRIES = 5;

    private TextView hint;
    private IFGestureLockView lockView;
    private boolean setGesture;
    private boolean relogin;
    private String firstPattern;
    private int tries = 0;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        setGesture = intent.getBooleanExtra("setGesture", false);
        relogin = intent.getBooleanExtra("relogin", false);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = IFHelper.dip2px(this, 20);
        root.setPadding(padding, padding * 2, padding, padding);

        hint = new TextView(this);
        hint.setTextSize(17);
        hint.setGravity(Gravity.CENTER);
        root.addView(hint, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        lockView = new IFGestureLockView(this);
        root.addView(lockView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        lockView.setOnPatternListener(new IFGestureLockView.OnPatternListener() {
            @Override
            public void onPatternDone(String pattern) {
                if (setGesture) {
                    doSetPattern(pattern);
                } else {
                    doCheckPattern(pattern);
                }
            }
        });

        if (!setGesture) {
            TextView forgot = new TextView(this);
            forgot.setText(IFInternationalUtil.getString(this, "fr_gesture_forgot"));
            forgot.setGravity(Gravity.CENTER);
            forgot.setPadding(0, padding, 0, padding);
            forgot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_FORGOT);
                    finish();
                }
            });
            root.addView(forgot);
        }
        setContentView(root);
        hint.setText(IFInternationalUtil.getString(this, setGesture ? "fr_gesture_draw_new" : "fr_gesture_draw"));
    }

    private String getKey() {
        return IFBaseFSConfig.getCurrentUrl() + IFBaseFSConfig.getCurrentUser();
    }

    private void doSetPattern(String pattern) {
        if (pattern.length() < MIN_DOTS) {
            lockView.showError(true);
            hint.setText(IFInternationalUtil.getString(this, "fr_gesture_too_short"));
            return;
        }
        if (firstPattern == null) {
            firstPattern = pattern;
            lockView.showError(false);
            hint.setText(IFInternationalUtil.getString(this, "fr_gesture_draw_again"));
        } else if (firstPattern.equals(pattern)) {
            IFSharedPreferencesHelper.writeGesturePassword(this, getKey(), pattern);
            setResult(RESULT_OK);
            finish();
        } else {
            firstPattern = null;
            lockView.showError(true);
            hint.setText(IFInternationalUtil.getString(this, "fr_gesture_not_same"));
        }
    }

    private void doCheckPattern(String pattern) {
        String saved = IFSharedPreferencesHelper.getGesturePassword(this, getKey(), "");
        if (IFStringUtils.isNotEmpty(saved) && saved.equals(pattern)) {
            if (relogin) {
                IFLoginInfo.getInstance(this).login(this, null);
            }
            setResult(RESULT_RIGHT);
            finish();
            return;
        }
        tries++;
        lockView.showError(true);
        if (tries >= MAX_TRIES) {
            IFSharedPreferencesHelper.writeGesturePassword(this, getKey(), "");
            setResult(RESULT_TOO_MANY);
            finish();
            return;
        }
        hint.setText(IFInternationalUtil.getString(this, "fr_gesture_wrong") + " " + (MAX_TRIES - tries));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
