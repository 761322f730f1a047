/*
 * The screen where a logged-in user changes their password. It stacks a title bar (a confirm
 * button and back) above three password fields that cannot be pasted into. Confirm runs
 * doChangePassword, which requires a current password, a non-blank new password and a matching
 * confirmation. It then posts the old and new passwords as fs_main/user_changepw to the current
 * server URL behind a wait dialog. On a JSON success flag it shows a banner, and after the banner
 * closes it may log out and reopen the server page. Each lifecycle override wraps its call to
 * super in ActivityInfo trace calls.
 */
package com.fr.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFAppManager;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.report.IFTopActionViewBar;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes Password Activity
 *
 */
public class IFChangePasswordActivity extends Activity {

    /**
     * Created in initEditorArea and read only by doChangePassword; they stay null until initUI has
     * run in onCreate.
     */
    private EditText curPasswd;
    private EditText newPasswd;
    private EditText confirmPasswd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start and end trace calls bracket onCreate, so building the whole UI falls inside
        // the trace.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        initUI();
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    private void initUI() {
        LinearLayout container = new LinearLayout(this);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundDrawable(IFResourceUtil.getDrawableById(this, "body_background"));
        // A tap on the background toggles the soft keyboard with HIDE_NOT_ALWAYS. Tapping empty
        // space closes an open keyboard, but since it is a toggle, it can also open a closed one.
        container
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFChangePasswordActivity.class);
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

        // The title bar is added first so it sits at the top of the vertical layout, above the
        // fields.
        container.addView(createTopTitleBar());
        container.addView(initEditorArea());

        this.setContentView(container);
    }

    private View createTopTitleBar() {
        IFTopActionViewBar titleBar = new IFTopActionViewBar(this);
        titleBar.setTitle(IFInternationalUtil.getString(this, "fr_modify_password"));
        // The confirm button is the only trigger for the change request.
        titleBar.registerRightTextButton(IFInternationalUtil.getString(this, "fr_confirm_sure"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFChangePasswordActivity.class);
                doChangePassword();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFChangePasswordActivity.class);
                // Back goes through onBackPressed, so it behaves exactly like the system back key.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return titleBar;
    }

    private View initEditorArea() {
        LinearLayout container = new LinearLayout(this);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setOrientation(LinearLayout.VERTICAL);

        // The fields get 60dp of top padding on a pad and 25dp on a phone.
        if (IFContextManager.isPad()) {
            container.setPadding(0, IFHelper.dip2px(this, 60), 0, 0);
        } else {
            container.setPadding(0, IFHelper.dip2px(this, 25), 0, 0);
        }

        curPasswd = new EditText(this);
        newPasswd = new EditText(this);
        confirmPasswd = new EditText(this);

        // Paste is blocked on all three fields, so each password has to be typed.
        disablePaste(curPasswd);
        disablePaste(newPasswd);
        disablePaste(confirmPasswd);

        // Labels come from string resources and get a ":" appended when each row is built below.
        final String oldPassword = getString(IFResourceUtil.getStringId(this, "fr_current_password"));
        final String newPassword = getString(IFResourceUtil.getStringId(this, "fr_new_password"));
        final String confirmPassword = getString(IFResourceUtil.getStringId(this, "fr_confirm_new_password"));

        container.addView(createEditor(oldPassword + ":", curPasswd));
        container.addView(createEditor(newPassword + ":", newPasswd));
        container.addView(createEditor(confirmPassword + ":", confirmPasswd));

        return container;
    }

    /**
     * 屏蔽粘贴菜单
     * @param editText
     */
    private void disablePaste(EditText editText){
        // Turning off long-click and selection, plus an action-mode callback whose
        // onCreateActionMode returns false, keeps the cut/copy/paste menu from ever opening.
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }
        });
    }

    /**
     * Builds one row: a 100dp label aligned right, followed by a 180dp field. The row is 34dp high
     * with a 15dp top margin and a 5dp bottom margin. A null editor gives a row with only the
     * label.
     */
    private View createEditor(String title, EditText editor) {
        LinearLayout layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, IFHelper.dip2px(this, 34));

        params.setMargins(0, IFHelper.dip2px(this, 15), 0, IFHelper.dip2px(this, 5));
        layout.setLayoutParams(params);

        TextView name = new TextView(this);
        name.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(this, 100), LinearLayout.LayoutParams.MATCH_PARENT));
        name.setTextSize(17f);
        name.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        name.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        name.setText(title);

        layout.addView(name);
        if (editor != null) {
            editor.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(this, 180), LinearLayout.LayoutParams.MATCH_PARENT));
            editor.setBackgroundDrawable(IFResourceUtil.getDrawableById(this, "button_name_password"));
            // The password variation masks the typed characters.
            editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            layout.addView(editor);
        }

        return layout;
    }

    private void doChangePassword() {
        // Appending "" turns the Editable into a String. The checks run in order (current
        // password, then new, then confirmation), and only the first failure is shown.
        String curPwd = curPasswd.getText() + "";
        if (IFStringUtils.isNotEmpty(curPwd)) {
            String newPwd = newPasswd.getText() + "";
            String confirmPwd = confirmPasswd.getText() + "";

            //判断合法性
            if (isLegalPasswd(newPwd, confirmPwd)) {
                final String url = IFBaseFSConfig.getCurrentUrl();
                String op = "fs_main";
                String cmd = "user_changepw";
                // Only the old and new passwords are sent; the confirmation is checked locally by
                // isLegalPasswd and never leaves the device.
                Map<String, String> para = new HashMap<String, String>();
                para.put("oldp", curPwd);
                para.put("np", newPwd);
                // The callback works as follows. A true "success" field leads to
                // doWhenChangeSuccess. A false or missing field (optBoolean defaults to false)
                // shows the incorrect-current-password banner. A body that is not valid JSON shows
                // the reset-failed banner and logs the parse error. A network failure shows the
                // check-connection banner.
                IFNetworkHelper.loadTextStringWithWaitDailog(url, op, cmd, para, new Callback<String>() {
                    @Override
                    public void load(String jsonStr) {
                        try {
                            JSONObject jo = new JSONObject(jsonStr);
                            boolean success = jo.optBoolean("success");
                            if (success) {
                                doWhenChangeSuccess();
                            } else {
                                String msg = getString(IFResourceUtil.getStringId(IFChangePasswordActivity.this, "fr_current_password_incorrect"));
                                IFUITopMessager.topInfo(IFChangePasswordActivity.this, msg, IFUIConstants.TEXT_COLOR_RED);
                            }
                        } catch (JSONException e) {
                            String msg = getString(IFResourceUtil.getStringId(IFChangePasswordActivity.this, "fr_password_reset_failed"));
                            IFUITopMessager.topInfo(IFChangePasswordActivity.this, msg, IFUIConstants.TEXT_COLOR_RED);
                            IFLogger.error(e.getMessage());
                        }
                    }

                    @Override
                    public void loadFail() {
                        String msg = getString(IFResourceUtil.getStringId(IFChangePasswordActivity.this, "fr_check_connection_settings"));
                        IFUITopMessager.topInfo(IFChangePasswordActivity.this, msg, IFUIConstants.TEXT_COLOR_RED);
                    }
                }, IFChangePasswordActivity.this);
            }

        } else {
            // With an empty current password nothing is sent; a red banner asks the user to enter
            // it.
            String msg = getString(IFResourceUtil.getStringId(this, "fr_enter_current_password"));
            IFUITopMessager.topInfo(this, msg, IFUIConstants.TEXT_COLOR_RED);
        }
    }

    private void doWhenChangeSuccess() {
        String msg = getString(IFResourceUtil.getStringId(this, "fr_password_reset_succeeded"));
        // The follow-up steps wait until the blue success banner is dismissed, so the user sees it
        // before the screen changes.
        IFUITopMessager.topInfo(this, msg, IFUIConstants.TEXT_COLOR_BLUE, new IFUITopMessager.DismissCallback() {
            @Override
            public void onDismiss() {
                // Only in FR app mode does the change end the session: it sends a logout request,
                // releases app state and opens the server page. Otherwise the activity just
                // finishes.
                if (IFAppConfig.isFRApp()) {
                    // Logout is sent with no parameters and no callback, so its result is not
                    // checked before the app is released.
                    IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), "fs_load", "logout", null, null);
                    IFAppManager.release();
                    Intent intent = new Intent();
                    IFLoginInfo info = IFLoginInfo.getInstance(IFChangePasswordActivity.this);
                    // If there is no login info, the server page starts without the "server" and
                    // "clear" extras.
                    if (info != null) {
                        intent.putExtra("server", info.getServerName());
                        intent.putExtra("clear", true);
                    }
                    // Picks the target page: the pad page on pads, the custom page when
                    // USE_H5_LOGINUI is set, and the standard page otherwise.
                    if (IFContextManager.isPad()) {
                        intent.setClass(IFChangePasswordActivity.this, IFServerPage4Pad.class);
                    } else if (IFAppConstants.USE_H5_LOGINUI) {
                        intent.setClass(IFChangePasswordActivity.this, IFServerPageCustom.class);
                    } else {
                        intent.setClass(IFChangePasswordActivity.this, IFServerPage.class);
                    }
                    startActivity(intent);
                }

                // This finish runs in both modes, so the password screen always closes after the
                // success banner.
                IFChangePasswordActivity.this.finish();
            }
        });
    }

    private boolean isLegalPasswd(String newPwd, String confirmPwd) {
        // The new password is checked for blankness before it is compared, so an empty pair never
        // reaches the equality check. For example, "abc" against "abd" passes the first check,
        // fails the second, and shows the mismatch banner.
        if (IFStringUtils.isBlank(newPwd)) {
            String msg = getString(IFResourceUtil.getStringId(this, "fr_password_required"));
            IFUITopMessager.topInfo(this, msg, IFUIConstants.TEXT_COLOR_RED);
            return false;
        }

        if (!IFComparatorUtils.equals(newPwd, confirmPwd)) {
            String msg = getString(IFResourceUtil.getStringId(this, "fr_passwords_mismatch"));
            IFUITopMessager.topInfo(this, msg, IFUIConstants.TEXT_COLOR_RED);
            return false;
        }

        return true;
    }

    @Override
    public void finish() {
        // The finish is recorded only after super.finish has run.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        // Pause is recorded before the call to super, while stop is recorded after it.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(IFChangePasswordActivity.class.getName(), Activity.class.getName());
        super.onResume();
        ActivityInfo.endResumeTrace(IFChangePasswordActivity.class.getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }

}
