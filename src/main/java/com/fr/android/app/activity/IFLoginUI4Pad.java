/*
 * Builds the tablet login form in code: a user-name field, a masked password field, an optional
 * row of remember-password and auto-login checkboxes, and a login button pinned to the bottom. The
 * fields are placed with RelativeLayout rules that refer to the view ids set here, so those ids
 * and rules must stay in step. The two checkbox listeners are linked so that a tap never leaves
 * auto-login on while remember-password is off. Callers attach the login click handler and read
 * the fields and checkbox states through the accessors.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.base.IFSingleTabListener;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.IFRectCheckbox;
import com.fr.android.utils.IFSharedPreferencesHelper;

/**
 * 平板登录界面构造
 */
public class IFLoginUI4Pad extends RelativeLayout {

    /**
     * Held only for callers; nothing in this class reads it.
     */
    private String serverId;
    private EditText username;
    private EditText password;
    private TextView login;
    private IFRectCheckbox savePassword;
    private IFRectCheckbox autoLogin;


    public IFLoginUI4Pad(Context context) {
        this(context, true);
    }

    /**
     * When isRecord is false the checkbox row is still built but not added, so the checkbox
     * getters and setters keep working on views that are not shown.
     */
    public IFLoginUI4Pad(Context context, boolean isRecord) {
        super(context);
        username = new EditText(context);
        password = new EditText(context);
        login = new TextView(context);

        password.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "button_name_password"));
        password.setPadding(IFHelper.dip2px(context, 13), 0, 0, 0);
        String passhint = context.getString(IFResourceUtil.getStringId(context, "fr_password"));
        password.setHint(passhint);
        // The checkbox row is placed with a BELOW 999 rule in initCheckbox, so this id and that
        // rule must match.
        password.setId(999);
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());

        LayoutParams params1 = new LayoutParams(
                LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 44)
        );

        username.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "button_name_password"));
        username.setInputType(InputType.TYPE_CLASS_TEXT);
        username.setPadding(IFHelper.dip2px(context, 13), 0, 0, 0);
        String userhint = context.getString(IFResourceUtil.getStringId(context, "fr_user_name"));
        username.setHint(userhint);
        // The password field's BELOW rule refers to this id.
        username.setId(1);

        username.setLayoutParams(params1);

        LayoutParams params3 = new LayoutParams(
                LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 44)
        );
        params3.addRule(RelativeLayout.BELOW, 1);
        // The 44dp top margin leaves a gap of one field height between the user-name and password
        // fields.
        params3.setMargins(0, IFHelper.dip2px(context, 44), 0, 0);
        password.setLayoutParams(params3);


        LayoutParams params2 = new LayoutParams(
                LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 44)
        );
        login.setText(context.getString(IFResourceUtil.getStringId(context, "fr_login")));
        login.setTextSize(18);
        login.setTextColor(Color.WHITE);
        login.setGravity(Gravity.CENTER);

        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        login.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "button_login_normal"));

        // This call also adds the user-name and password fields, so they come before the login
        // button in child order.
        initCheckbox(isRecord);

        addView(login, params2);
    }

    /**
     * 初始化CheckBox
     */
    private void initCheckbox(boolean isRecord) {
        LinearLayout linearLayout = new LinearLayout(this.getContext());
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 50));
        LinearLayout.LayoutParams checkboxParams = new LinearLayout.LayoutParams(IFHelper.dip2px(getContext(), 150), IFHelper.dip2px(getContext(), 43));
        // Anchors the checkbox row directly under the password field.
        linearParams.addRule(RelativeLayout.BELOW, 999);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // An empty listener used only to construct the checkboxes; each checkbox gets its real
        // listener further down.
        IFSingleTabListener listener = new IFSingleTabListener() {
            @Override
            public void singleTab() {
            }
        };
        String savePasswordText = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_remember_password"));
        String autoLoginText = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_auto_login"));
        savePassword = new IFRectCheckbox(getContext(), listener);
        savePassword.setText(savePasswordText);
        savePassword.setLayoutParams(checkboxParams);
        linearLayout.addView(savePassword);

        // An empty 70dp-wide spacer between the two checkboxes.
        LinearLayout editLayout = new LinearLayout(this.getContext());
        editLayout.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(getContext(), 70), ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(editLayout);

        autoLogin = new IFRectCheckbox(getContext(), listener);
        autoLogin.setText(autoLoginText);
        autoLogin.setLayoutParams(checkboxParams);
        linearLayout.addView(autoLogin);

        // Restores the remember-password state saved under the "save_password" key; auto-login
        // keeps its default here and is set through setAutoLogin.
        savePassword.setChecked(IFSharedPreferencesHelper.getSavePasswordConfig(getContext(), "save_password"));

        savePassword.setListener(new IFSingleTabListener() {
            @Override
            public void singleTab() {
                // Unchecking remember-password also clears auto-login; checking it records a usage
                // feature with the monitor.
                if (!savePassword.isChecked()) {
                    autoLogin.setChecked(false);
                } else {
                    IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Rememberpassword", "rememberpassword"));
                }
            }
        });
        autoLogin.setListener(new IFSingleTabListener() {
            @Override
            public void singleTab() {
                // Checking auto-login forces remember-password on, which keeps the rule that
                // auto-login implies remember-password, and records a usage feature.
                if (autoLogin.isChecked()) {
                    savePassword.setChecked(true);
                    IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Autologin", "autologin"));
                }
            }
        });
        addView(username);
        addView(password);
        // The row is added last with its own params, so its BELOW rule resolves against the
        // password field already in the layout.
        if (isRecord) {
            addView(linearLayout, linearParams);
        }
    }

    /**
     * This is the only hook for the login action; the button has no listener until this is called.
     */
    public void setOnLoginClickListener(View.OnClickListener onClickListener) {
        login.setOnClickListener(onClickListener);
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public EditText getUsername() {
        return username;
    }

    /**
     * Only replaces the field; the view already in the layout is not swapped, so later getters
     * return the new object while the form still shows the old one.
     */
    public void setUsername(EditText username) {
        this.username = username;
    }

    public EditText getPassword() {
        return password;
    }

    public void setPassword(EditText password) {
        this.password = password;
    }

    public TextView getLogin() {
        return login;
    }

    public void setLogin(TextView login) {
        this.login = login;
    }

    /**
     * Reads the checkbox even when the row was never added because isRecord was false.
     */
    public boolean isSavePassword() {
        return savePassword.isChecked();
    }

    public boolean isAutoLogin() {
        return autoLogin.isChecked();
    }

    public void setAutoLogin(boolean isAutoLogin) {
        if (autoLogin != null) {
            autoLogin.setChecked(isAutoLogin);
        }
    }

    public void setSavePassword(boolean checked) {
        if (savePassword != null) {
            savePassword.setChecked(checked);
        }
    }

}
