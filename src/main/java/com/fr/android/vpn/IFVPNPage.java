/*
 * Lets the user enter a VPN address, user name and password, and logs in through a VPN SDK object
 * that IFPluginUtils creates outside the emulator. onCreate builds the page in a fixed order:
 * initLayout makes root and the title bar, initEditor adds the three editors and refills them from
 * saved preferences, and initButton appends the confirm button. The title's switch icon flips the
 * global VPN flag in IFContextManager. doWhenSwitch keeps auto-login, logout, the icon and the
 * button colour in step with that flag. The protected builders let IFVPNPage4Pad swap in a tablet
 * layout, and the lifecycle overrides wrap the super calls with ActivityInfo tracing.
 */
package com.fr.android.vpn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFPluginUtils;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.editor.IFLoginEditor;
import com.fr.android.utils.IFContextManager;
import com.fr.android.vpnbase.IFBaseVpn;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 深信服vpn的登录界面，用于输入对应的vpn信息进行登录
 */
public class IFVPNPage extends Activity {

    /**
     * Vertical padding, in dp, for the title bar's icons.
     */
    protected static final int PADDING = 15;
    /**
     * Height in dp of each blank spacer row, so 25 dp between the editors.
     */
    protected static final int HOLDER_HEIGHT = 25;

    /**
     * Vertical container that the builders append to; initLayout creates it, so initLayout must
     * run before the other builders.
     */
    protected LinearLayout root;
    /**
     * Set by createButton so that doWhenSwitch can recolour it; null until then.
     */
    protected Button button;
    /**
     * Null in an emulator or when the plugin returns none; every use checks for this.
     */
    protected IFBaseVpn baseVpn;
    protected IFLoginEditor urlEditor;
    protected IFLoginEditor userEditor;
    protected IFLoginEditor passwordEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // In an emulator the SDK is skipped and baseVpn stays null, so the switch then changes
        // only local state and the button does nothing.
        if (!IFContextManager.isInEmulator(this)) {
            baseVpn = IFPluginUtils.createBaseVpn(this);
            if (baseVpn != null) {
                baseVpn.initSDK(this);
            }
        }
        initLayout();
        initEditor();
        initButton();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    protected void initLayout() {
        root = new LinearLayout(this);
        root.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        // Title text is looked up by resource name at runtime.
        String title = getString(IFResourceUtil.getStringId(this, "fr_garsadex_vpn"));
        root.addView(createTitle(title));
        setContentView(root);
    }

    protected void initEditor() {
        root.addView(createSpaceHolder());
        // The third constructor argument is true only for the password editor.
        urlEditor = new IFLoginEditor(this, IFResourceUtil.getDrawableId(this, "fr_icon_link"), false);
        userEditor = new IFLoginEditor(this, IFResourceUtil.getDrawableId(this, "iocn_name_normal"), false);
        passwordEditor = new IFLoginEditor(this, IFResourceUtil.getDrawableId(this, "iocn_password_normal"), true);
        urlEditor.setHint(IFInternationalUtil.getString(this, "fr_vpn_address"));
        userEditor.setHint(IFInternationalUtil.getString(this, "fr_user_name"));
        passwordEditor.setHint(IFInternationalUtil.getString(this, "fr_password"));
        root.addView(urlEditor);
        root.addView(createSpaceHolder());
        root.addView(userEditor);
        root.addView(createSpaceHolder());
        root.addView(passwordEditor);
        root.addView(createSpaceHolder());
        // Must come after the editors exist, since it writes into them.
        restoreVPNInfo();
    }


    /**
     * Reads the JSON string saved under "info" in the private "vpn" preferences. When nothing has
     * been saved, parsing fails and the exception is only logged, which leaves the editors blank.
     */
    protected void restoreVPNInfo() {
        String info = getSharedPreferences("vpn", MODE_PRIVATE).getString("info", "");
        try{
            JSONObject vpnInfo = new JSONObject(info);
            // Fills the editors only when the object holds exactly three keys, as in url, user and
            // password; optString supplies a default for any key that is missing.
            if (vpnInfo.length() == 3){
                urlEditor.setText(vpnInfo.optString("url"));
                userEditor.setText(vpnInfo.optString("user"));
                passwordEditor.setText(vpnInfo.optString("password"));
            }
        } catch (JSONException e){
            IFLogger.error(e.getMessage());
        }
    }

    protected void initButton() {
        String completed = getString(IFResourceUtil.getStringId(this, "fr_completed"));
        root.addView(createButton(completed, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crash trail and analytics calls wrap the handler so that the click is
                // recorded around the login attempt.
                CrashTrail.getInstance().onClickEventEnter(v, IFVPNPage.class);
                doWhenClickButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));
    }

    protected void doWhenClickButton() {
        // Acts only when the switch is on, the SDK exists and it reports no current login, so
        // tapping while logged in does not start a second login.
        if (IFContextManager.isUseVPN() && baseVpn != null && !baseVpn.isCurrentLoggedIn(IFVPNPage.this)) {
            if (urlEditor != null && userEditor != null && passwordEditor != null) {
                // URL and user name are required; the password is passed on as it is, even when
                // empty.
                if (!IFStringUtils.isEmpty(urlEditor.getText()) && !IFStringUtils.isEmpty(userEditor.getText())) {
                    baseVpn.doLogin(IFVPNPage.this, urlEditor.getText(), userEditor.getText(), passwordEditor.getText(), null);
                    // 记录深信服登录点击
                    IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Sangfovpn", "sangfovpn"));
                } else if (IFStringUtils.isEmpty(passwordEditor.getText())) {
                    // The red warning shows only on this branch, that is, when the URL or user is
                    // missing and the password is empty as well.
                    IFUITopMessager.topInfo(IFVPNPage.this, getString(IFResourceUtil.getStringId(IFVPNPage.this, "fr_login_information_uncompleted")), IFUIConstants.TEXT_COLOR_RED);
                }
            }
        }
    }

    protected View createTitle(String title) {
        RelativeLayout titleLayout = new RelativeLayout(this);
        // 50 dp bar with the back arrow at the left, the title centred and the switch at the
        // right.
        titleLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(IFVPNPage.this, 50)));
        ImageView back = new ImageView(IFVPNPage.this);
        back.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(IFVPNPage.this, 43), IFHelper.dip2px(IFVPNPage.this, 50)));
        back.setImageResource(IFResourceUtil.getDrawableId(this, "icon_leftblue_normal"));
        back.setPadding(0, IFHelper.dip2px(IFVPNPage.this, PADDING), 0, IFHelper.dip2px(IFVPNPage.this, PADDING));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFVPNPage.class);
                // Leaves the page through the normal back handling, the same as the system back
                // key.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleLayout.addView(back);
        TextView text = new TextView(IFVPNPage.this);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        text.setLayoutParams(param);
        text.setSingleLine();
        text.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        text.setTextSize(18);
        text.setText(title);
        text.setGravity(Gravity.CENTER);
        titleLayout.addView(text);

        final ImageView circle = new ImageView(IFVPNPage.this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(IFHelper.dip2px(IFVPNPage.this, 52), IFHelper.dip2px(IFVPNPage.this, 50));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        circle.setLayoutParams(params);
        circle.setPadding(0, IFHelper.dip2px(IFVPNPage.this, PADDING), 0, IFHelper.dip2px(IFVPNPage.this, PADDING));
        // The icon reflects the VPN flag as it stands when the bar is built; doWhenSwitch
        // refreshes it afterwards.
        int resource = IFContextManager.isUseVPN() ? IFResourceUtil.getDrawableId(this, "fr_vpn_on") : IFResourceUtil.getDrawableId(this, "fr_vpn_off");
        circle.setImageResource(resource);
        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFVPNPage.class);
                doWhenSwitch(circle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleLayout.addView(circle);
        return titleLayout;
    }

    /**
     * The order matters: the flag is flipped first, and every later step reads the new value.
     * Example from on to off: the flag becomes false, auto-login is saved as false, the SDK logs
     * out, the icon shows off and the button turns gray.
     */
    protected void doWhenSwitch(ImageView circle) {
        // 打开关闭VPN影响关闭按钮状态
        IFContextManager.setUseVPN(!IFContextManager.isUseVPN());
        // 打开关闭影响VPN自动登陆状态
        IFVpnUtils.setVpnAutoLogin(IFVPNPage.this, IFContextManager.isUseVPN());
        // 关闭VPN会进行登出的
        if (!IFContextManager.isUseVPN() && baseVpn != null) {
            baseVpn.doLogout();
            IFVpnUtils.setVpnAutoLogin(IFVPNPage.this, IFContextManager.isUseVPN());
        }
        int resource = IFContextManager.isUseVPN() ? IFResourceUtil.getDrawableId(this, "fr_vpn_on") : IFResourceUtil.getDrawableId(this, "fr_vpn_off");
        circle.setImageResource(resource);

        // Skips the recolour if a tap arrives before initButton has stored the button.
        if (button != null) {
            resource = IFContextManager.isUseVPN() ? IFResourceUtil.getDrawableId(this, "fr_editor_bg_blue") : IFResourceUtil.getDrawableId(this, "fr_editor_bg_gray");
            button.setBackgroundResource(resource);
        }
    }

    protected View createSpaceHolder() {
        LinearLayout space = new LinearLayout(this);
        space.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, HOLDER_HEIGHT)));
        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFVPNPage.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });// 避免直接穿透
        return space;
    }

    /**
     * Wraps the button in a 50 dp row with 15 dp side padding. The background is blue when VPN is
     * on and gray when off, matching doWhenSwitch.
     */
    protected View createButton(String text, View.OnClickListener listener) {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 50)));
        layout.setPadding(IFHelper.dip2px(this, 15), 0, IFHelper.dip2px(this, 15), 0);

        // Overwrites the field, so only the most recently created button is recoloured by
        // doWhenSwitch.
        button = new Button(this);
        button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        button.setTextColor(Color.WHITE);
        button.setTextSize(18);
        button.setText(text);
        int resource = IFContextManager.isUseVPN() ? IFResourceUtil.getDrawableId(this, "fr_editor_bg_blue") : IFResourceUtil.getDrawableId(this, "fr_editor_bg_gray");
        button.setBackgroundResource(resource);
        button.setOnClickListener(listener);
        layout.addView(button);
        return layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the request and result codes to the SDK before the normal handling; the Intent
        // data is not passed on.
        if (baseVpn != null) {
            baseVpn.onActivityResult(requestCode, resultCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Trace calls sit around the super calls: after them for finish and stop, before for pause,
     * and on both sides for start and resume.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Names the class and its base as literal strings rather than through getClass(), so a
        // subclass such as IFVPNPage4Pad is reported here under this name.
        ActivityInfo.resumeActivity("com.fr.android.vpn.IFVPNPage", "android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.vpn.IFVPNPage");
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
