/*
 * Builds the tablet login screen: a centered box with the server list on the left and the login
 * form on the right, split by a thin line, plus a VPN status row. Choosing a server row fills the
 * form, and the login button checks the input, loads the server record from the database and
 * starts a login. The result comes back to loginHandler4Pad, which opens the gesture screen, goes
 * online, offers offline mode or shows an error. serverData, the adapter, the static selectIndex
 * and the username and password fields are shared by these paths. initLayout must run before
 * initAdapter and the listener setup, because both use the panes it creates.
 */
package com.fr.android.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.widgets.IFSimpleEditAdapter4Pad;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFPluginUtils;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.gesturelock.IFGestureLockActivity;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.fr.android.vpn.IFVPNPage4Pad;
import com.fr.android.vpnbase.IFBaseVpn;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IReport 欢迎界面的content面板
 */
public class IFContentUI4Pad extends RelativeLayout {

    /**
     * Text size of the VPN label in the VPN status row.
     */
    public static final int SIZE = 20;

    /**
     * Dip value used for the margins on each side of the center line and for the left padding of
     * the VPN label.
     */
    public static final int PADDING = 30;

    private RelativeLayout finalRelayout;

    /**
     * Server list pane, placed left of the view with id 1 (the center line).
     */
    private IFServerUI4Pad leftRelayout;

    /**
     * Login form pane, placed right of the view with id 1; it supplies the username, password and
     * login button views.
     */
    private IFLoginUI4Pad rightRelayout;

    /**
     * Same view as rightRelayout.getLogin(); the handler sets its background back to normal after
     * each login result.
     */
    private TextView login;

    private TextView centerLine;

    private TextView vpnStatus;

    private EditText password;

    private EditText username;

    private IFSimpleEditAdapter4Pad adapter;

    private Context context;

    /**
     * When true, the login click calls loginNotInitMainMenu instead of login, and a successful
     * result broadcasts off_line_change and finishes the hosting activity.
     */
    private boolean relogin;

    /**
     * Created from the plugin utilities and may be null, in which case setVpnStatusHintType does
     * nothing.
     */
    private IFBaseVpn baseVpn;

    //登录是否重置手势
    private boolean resetGesture = false;

    /**
     * Server records whose indexes match the adapter's first rows; it is replaced by a copy on
     * delete and reloaded from the database in setSelectedServer.
     */
    private List<IFLoginInfo> serverData;

    /**
     * Localized dialog texts for the delete confirmation, loaded once by initStrings.
     */
    private String cancelStr;
    private String continueStr;
    private String sureDeleteServer;
    private String notice;

    public IFContentUI4Pad(final Context context, List<IFLoginInfo> serverData) {
        super(context);
        this.context = context;
        this.serverData = serverData;
        //设置iPadLoginUI的背景图片
        this.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "pad_background_2x"));
        this.baseVpn = IFPluginUtils.createBaseVpn(getContext());
        // Strings are loaded first so the delete dialog built later in initAdapter has its texts.
        initStrings();
        // initLayout creates leftRelayout and rightRelayout, which initAdapter and both listeners
        // below dereference.
        initLayout();
        initAdapter();
        rightRelayout.setOnLoginClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFContentUI4Pad.class);
                // Shows the pressed state; loginHandler4Pad restores the normal drawable when a
                // result arrives.
                rightRelayout.getLogin().setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "button_login_press"));
                String usernameStr = username.getText().toString();
                String passwordStr = password.getText().toString();
                // A server must be chosen first; its id is set on the form by clickItemView or
                // setSelectedServer.
                if (IFStringUtils.isEmpty(rightRelayout.getServerId())) {
                    String serverWarning = context.getString(IFResourceUtil.getStringId(context, "fr_choose_one_server"));
                    IFUIMessager.info(context, serverWarning);
                    SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
                    return;
                }
                if (IFStringUtils.isEmpty(usernameStr) || IFStringUtils.isEmpty(passwordStr)) {
                    String warningStr = context.getString(IFResourceUtil.getStringId(context, "fr_enter_username_password"));
                    IFUIMessager.info(context, warningStr);
                    SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
                    return;
                }
                // The full server record is read from the database by id, then the typed
                // credentials and auto-login choice overwrite its fields before login.
                IFLoginInfo loginInfo = IFDatabaseDealer.getServerInfo(context, rightRelayout.getServerId());
                loginInfo.setUsername(usernameStr);
                loginInfo.setPassword(passwordStr);
                loginInfo.setAutoLogin(rightRelayout.isAutoLogin());
                if ((IFContentUI4Pad.this).relogin) {
                    loginInfo.loginNotInitMainMenu(context, loginHandler4Pad);
                } else {
                    loginInfo.login(context, loginHandler4Pad);
                }
                // The user record is written whichever login path was taken, without waiting for
                // the handler's result.
                IFDatabaseDealer.insertUserInfo(context, loginInfo);
                // Stores the save-password checkbox under save_password, the flag that
                // clickItemView and setSelectedServer read to decide whether to fill the password.
                IFSharedPreferencesHelper.writePasswordConfig(getContext(), "save_password", rightRelayout.isSavePassword());
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
        leftRelayout.setOnAddClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFContentUI4Pad.class);
                Intent intent = new Intent(context, IFAddServer4Pad.class);
                intent.putExtra("addFlag", true);
                ((Activity) context).startActivityForResult(intent, IFUIConstants.ADD_SERVER_REQ_CODE);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }

    private void initStrings() {
        cancelStr = context.getString(IFResourceUtil.getStringId(context, "fr_cancel"));
        continueStr = context.getString(IFResourceUtil.getStringId(context, "fr_continue"));
        sureDeleteServer = context.getString(IFResourceUtil.getStringId(context, "fr_sure_delete_server"));
        notice = context.getString(IFResourceUtil.getStringId(context, "fr_notice"));
    }

    /**
     * 自定义的Handler对象
     */
    private Handler loginHandler4Pad = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            login.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "button_login_normal"));

            // Result code 0 means success. Code 5 means a poor network and is handled only while
            // not offline. Any other code, including 5 while offline, is shown as an error text.
            if (msg.what == 0) {//登录成功
                // The resetGesture flag is set through setResetGesture before login.
                if (IFContentUI4Pad.this.resetGesture) {
                    //如果登录成功后重新 "设置" 手势密码
                    Intent gesture = new Intent();
                    gesture.setClass(IFContentUI4Pad.this.getContext(), IFGestureLockActivity.class);
                    // 重置手势密码时例外处理
                    gesture.putExtra("setGesture", true);
                    gesture.putExtra("changeConfig", true);
                    IFContentUI4Pad.this.getContext().startActivity(gesture);
                }
                // Goes online using the auto-login setting saved on the login info, not the local
                // checkbox.
                IFOnlineManager.initManager(IFContentUI4Pad.this.getContext(), IFLoginInfo.getInstance(IFContentUI4Pad.this.getContext()).isAutoLogin());
                //重登录时才发送广播
                if (IFContentUI4Pad.this.relogin) {
                    IFBroadCastManager.sendBroadCast(IFContentUI4Pad.this.getContext(), "off_line_change");
                    // Finishing the hosting activity returns to whatever screen triggered the
                    // relogin. The cast fails if the context is not an Activity, which is only
                    // logged.
                    try {
                        ((Activity) IFContentUI4Pad.this.getContext()).finish();
                    } catch (Exception e) {
                        IFLogger.error(e.getMessage());
                    }
                }
            } else if (msg.what == 5 && !IFAppConfig.isOffLine) {//您当前的网络不给力，请新选择离线操作或者重新登录
                // The offline dialog's callback retries by clicking the login button again through
                // performLogin.
                IFUIHelper.showOfflineOperation(context, new CallBackListener() {
                    @Override
                    public void callBack() {
                        performLogin();
                    }
                });
            } else {
                String errorMsg = IFLoginInfo.getLoginErrorInfo(msg, IFContentUI4Pad.this.getContext());
                IFUIMessager.info(context, errorMsg);
            }
        }
    };

    /**
     * 进行登录处理
     */
    public void performLogin() {
        if (this.rightRelayout == null) {
            return;
        }

        if (this.rightRelayout.getLogin() == null) {
            return;
        }

        // Simulating the click runs the same checks and login path as a real tap, so a retry
        // validates input again.
        this.rightRelayout.getLogin().performClick();
    }

    /**
     * ipad的布局
     */
    private void initLayout() {
        finalRelayout = new RelativeLayout(context);
        // Fixed 759 by 240 dp box centered in this view, which holds both panes and the line.
        android.widget.RelativeLayout.LayoutParams finalParams = new android.widget.RelativeLayout.LayoutParams(IFHelper.dip2px(context, 759), IFHelper.dip2px(context, 240));
        finalParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        finalRelayout.setLayoutParams(finalParams);

        rightRelayout = new IFLoginUI4Pad(context);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rightParams.setMargins(IFHelper.dip2px(context, PADDING), 0, 0, 0);
        // Rule anchor 1 refers to centerLine's id set below; the line is horizontally centered, so
        // the panes fill the space on either side of it.
        rightParams.addRule(RelativeLayout.RIGHT_OF, 1);
        rightRelayout.setLayoutParams(rightParams);

        leftRelayout = new IFServerUI4Pad(context);
        LayoutParams leftParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        leftParams.setMargins(0, 0, IFHelper.dip2px(context, PADDING), 0);
        leftParams.addRule(RelativeLayout.LEFT_OF, 1);
        leftRelayout.setLayoutParams(leftParams);

        //添加vpn部分
        addVpnInfo();

        centerLine = new TextView(context);
        android.widget.RelativeLayout.LayoutParams centerLineParams = new android.widget.RelativeLayout.LayoutParams(IFHelper.dip2px(context, 2), RelativeLayout.LayoutParams.MATCH_PARENT);
        centerLineParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        centerLine.setLayoutParams(centerLineParams);
        centerLine.setBackgroundColor(IFUIConstants.CENTER_LINE_BACKGROUND);
        // Must stay equal to the anchor id used in the RIGHT_OF and LEFT_OF rules above.
        centerLine.setId(1);

        finalRelayout.addView(leftRelayout);
        finalRelayout.addView(centerLine);
        finalRelayout.addView(rightRelayout);
        addView(finalRelayout);

        // The form's edit fields are cached so the click listener, the handler and the fill
        // methods all work on the same views.
        username = rightRelayout.getUsername();
        password = rightRelayout.getPassword();

        login = rightRelayout.getLogin();
    }

    private void addVpnInfo() {
        Context context = getContext();

        LinearLayout vpnLinear = new LinearLayout(context);
        // The row is 50 dp high and is added directly to this view rather than to the centered
        // box.
        vpnLinear.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50)));
        vpnLinear.setGravity(Gravity.CENTER_VERTICAL);

        TextView text = new TextView(context);
        text.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        text.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        text.setTextSize(SIZE);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(IFHelper.dip2px(context, PADDING), 0, 0, 0);
        // Two trailing spaces separate the label from the status text filled in by
        // setVpnStatusHintType.
        text.setText(context.getString(IFResourceUtil.getStringId(context, "fr_garsadex_vpn")) + "  ");

        vpnStatus = new TextView(context);
        vpnStatus.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        vpnStatus.setTextSize(17);

        vpnLinear.addView(text);
        vpnLinear.addView(vpnStatus);

        addView(vpnLinear);

        vpnLinear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFContentUI4Pad.class);
                Intent intent = new Intent();
                intent.setClass(context, IFVPNPage4Pad.class);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initAdapter() {
        adapter = new IFSimpleEditAdapter4Pad(context, initServerData(serverData)) {
            @Override
            protected void onClickView(int position) {
                clickItemView(position);
            }

            @Override
            protected void onDelete(final int position) {
                // Positions at or past serverData.size() are empty padding rows, so deleting them
                // is ignored.
                if (position < 0 || position >= serverData.size()) {
                    return;
                }
                // The id is captured before removal, because position no longer points at this
                // record once the list shrinks.
                final String deleteId = serverData.get(position).getServerId();
                DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        adapter.deleteItem(position);
                        // Removes from a new list rather than the one given to the constructor or
                        // returned by the database, so the caller's list is left unchanged.
                        serverData = new ArrayList<IFLoginInfo>(serverData);
                        serverData.remove(position);
                        // Keeps the list at four rows like initServerData. For example, four
                        // servers minus one leaves three rows, so one empty row is added.
                        if (adapter.getCount() < 4) {
                            adapter.addEmptyItem(position);
                        }
                        IFDatabaseDealer.deleteServerInfo(context, deleteId);
                        dialog.dismiss();
                        adapter.changeEditingState();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                };
                DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                };
                new AlertDialog.Builder(IFContentUI4Pad.this.context).setTitle(notice).setMessage(sureDeleteServer).setPositiveButton(continueStr, ok).setNegativeButton(cancelStr, cancel).create().show();
            }
        };
        leftRelayout.getServerList().setAdapter(adapter);
    }

    private void clickItemView(int position) {
        // Ignores clicks on padding rows, which have no matching record in serverData.
        if (position < 0 || position >= serverData.size()) {
            return;
        }
        // selectIndex is static, so the highlighted row is shared by every adapter of this type.
        IFSimpleEditAdapter4Pad.selectIndex = position;
        adapter.notifyDataSetChanged();
        IFLoginInfo info = serverData.get(position);
        if (info != null) {
            username.setText(info.getUsername());
            rightRelayout.setServerId(info.getServerId());
            // Constant servers lock both fields and always show the stored password. Other servers
            // are editable and show the password only when save_password is on.
            if (info.isConstantServer()) {
                username.setEnabled(false);
                password.setEnabled(false);
                password.setText(info.getPassword());
            } else {
                username.setEnabled(true);
                password.setEnabled(true);
                //如果保存密码配置被设置，则输入密码信息
                if (IFSharedPreferencesHelper.getSavePasswordConfig(getContext(), "save_password")) {
                    password.setText(info.getPassword());
                } else {
                    password.setText("");
                }
            }
        }
    }

    /**
     * Maps each record to id, name, url, username and password keys for the adapter, then pads the
     * list with empty maps up to four rows. For example, two servers give two filled maps plus two
     * empty ones. A null input returns an empty list before any padding.
     */
    private List<Map<String, Object>> initServerData(List<IFLoginInfo> server) {
        if (server == null) {
            return new ArrayList<Map<String, Object>>();
        }
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (IFLoginInfo info : server) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("id", info.getServerId());
            map.put("name", info.getServerName());
            map.put("url", info.getServerUrl());
            map.put("username", info.getUsername());
            map.put("password", info.getPassword());
            data.add(map);
        }
        while (data.size() < 4) {
            data.add(new HashMap<String, Object>());
        }
        return data;
    }

    /**
     * 设定当前选择好的服务器选项
     * 使用此方法时，将刷新一次所有信息
     *
     * @param serverName 服务器名
     */
    public void setSelectedServer(String serverName) {
        if (this.adapter == null) {
            return;
        }
        // Reloads the list from the database, so rows added or removed elsewhere are picked up
        // before matching.
        serverData = IFDatabaseDealer.getServerList(getContext());
        adapter.refreshData(initServerData(serverData));
        IFLoginInfo info = null;
        // The loop stops at the first name match. If none matches, selectIndex keeps its old value
        // and info is left on the last record, which then fills the form. An empty list leaves
        // info null and the form untouched.
        for (int i = 0; i < serverData.size(); i++) {
            info = serverData.get(i);
            if (IFComparatorUtils.equals(info.getServerName(), serverName)) {
                IFSimpleEditAdapter4Pad.selectIndex = i;
                break;
            }
        }
        adapter.notifyDataSetChanged();
        if (info != null) {
            username.setText(info.getUsername());
            // The password is filled when saving is on, for demo servers or for constant servers;
            // otherwise the field keeps its current text rather than being cleared.
            if (IFSharedPreferencesHelper.getSavePasswordConfig(getContext(), "save_password") || info.isDemoNow() || info.isConstantServer()) {
                password.setText(info.getPassword());
            }
            rightRelayout.setServerId(info.getServerId());
        }
    }

    /**
     * 清除用户名
     */
    public void clearUserName() {
        // Clears the form's username view, the same view cached in username.
        if (rightRelayout != null && rightRelayout.getUsername() != null) {
            rightRelayout.getUsername().setText("");
        }
    }

    /**
     * 清除密码
     */
    public void clearPassword() {
        // Both null checks guard against calls made before initLayout has filled the fields.
        if (this.password != null) {
            this.password.setText("");
        }
    }

    /**
     * 设定是否接自动登录
     *
     * @param autoLogin 是否自动登录
     */
    public void setAutoLogin(boolean autoLogin) {
        if (this.rightRelayout != null) {
            // Passed straight to the form; the login click later reads it through isAutoLogin.
            this.rightRelayout.setAutoLogin(autoLogin);
        }
    }

    /**
     * 设定是否接记住密码
     *
     * @param savePass 是否记住密码
     */
    public void setSavePass(boolean savePass) {
        if (this.rightRelayout != null) {
            // Sets the form checkbox, whose value is saved as save_password on the next login
            // click.
            this.rightRelayout.setSavePassword(savePass);
        }
    }

    /**
     * 设置是否是重登录
     *
     * @param relogin 是否是重登录
     */
    public void setRelogin(boolean relogin) {
        // Read when the login button is clicked and again when the result arrives, so it must be
        // set before the login starts.
        this.relogin = relogin;
    }

    /**
     * Fills vpnStatus from baseVpn.isCurrentLoggedIn: connected text in blue, or unconnected text
     * in grey, each with a leading space after the label.
     */
    public void setVpnStatusHintType(boolean setHint) {
        if (baseVpn == null) {
            return;
        }
        if (this.vpnStatus != null) {
            if (baseVpn.isCurrentLoggedIn(getContext())) {
                String hintText = context.getString(IFResourceUtil.getStringId(context, "fr_connected"));
                vpnStatus.setText(" " + hintText);
                vpnStatus.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
            } else {
                String hintText = context.getString(IFResourceUtil.getStringId(context, "fr_unconnected"));
                vpnStatus.setText(" " + hintText);
                vpnStatus.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    /**
     * 登录成功后是否重新设置手势密码
     *
     * @param resetGesture 是否重置手势标志
     */
    public void setResetGesture(boolean resetGesture) {
        // Read by loginHandler4Pad only on a successful result, where it opens the gesture screen
        // in set mode.
        this.resetGesture = resetGesture;
    }
}
