/*
 * Lists the servers stored in the local database and, when a row is tapped or a server is named in
 * the launch intent, opens a full-screen login popup for that server. showWindow inflates a fresh
 * login view, and initWidgets and initCheckbox bind its widgets into shared fields such as server,
 * id, userName, passWord and the two checkboxes. createPopupWindow then posts a delayed message so
 * that popupHandler shows the popup about a second later. The login button reloads the server
 * record by id and calls login with loginHandler4Phone, which handles each reported outcome.
 * onResume rebuilds the list and reopens the popup for tmpServerName, which onActivityResult sets
 * when the add or edit server page returns.
 */
package com.fr.android.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.app.utils.IFFingerGesture;
import com.fr.android.app.widgets.IFSimpleEditAdapter;
import com.fr.android.base.IFDialogListActivity;
import com.fr.android.base.IFSingleTabListener;
import com.fr.android.base.IFUtils;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFPluginUtils;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.IFRectCheckbox;
import com.fr.android.ui.gesturelock.IFGestureLockActivity;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.fr.android.vpn.IFVPNPage;
import com.fr.android.vpnbase.IFBaseVpn;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List activity whose rows are server entries; it also takes touches on the server layout so
 * three-finger positions can be fed to the gesture helper.
 */
public class IFServerPage extends IFDialogListActivity implements View.OnTouchListener {

    /**
     * Delay in milliseconds between building a popup and popupHandler showing it.
     */
    private static final long DELAY_TIME = 1000L;

    /**
     * Assigned in onCreate to the most recently created instance of this page.
     */
    protected static IFServerPage THIS;
    /**
     * One map per server with "name" and "url" keys, built by initServerData in serverList order,
     * so an index into one list matches the other; the adapter is given this same list object.
     */
    private List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

    /**
     * Full record, loaded by id, for the server whose popup was built most recently; the edit
     * button reads it when clicked.
     */
    private IFLoginInfo server;
    /**
     * Server id of the row whose popup is open; the login click reloads the record with it.
     */
    private String id;
    private List<IFLoginInfo> serverList;

    private EditText userName;
    private EditText passWord;
    private View vpnInfo;
    private TextView vpnStatus;

    private IFRectCheckbox savePassword;
    private IFRectCheckbox autoLogin;

    private IFFingerGesture fingerGesture = new IFFingerGesture();

    /**
     * A non-empty value makes editNewServer reopen the popup for the matching row; the popup's
     * back button resets it to "".
     */
    protected String tmpServerName = "";//编辑服务器是否被改名

    /**
     * Read from the intent; selects loginNotInitMainMenu instead of login, and on a what-0 result
     * broadcasts "off_line_change" and finishes the page.
     */
    private boolean relogin;
    /**
     * Set only by the forget-gesture path; after a what-0 login result it opens the gesture lock
     * page so a new gesture can be set.
     */
    private boolean resetGesture = false;
    private TextView serverMsg;
    private View backButton;
    private TextView login;
    private TextView delete;
    private PopupWindow popupWindow;
    private ImageView edit;
    /**
     * Anchor view for the delayed showAtLocation call in popupHandler.
     */
    private View popupParent;
    /**
     * When the plugin helper returns null, the VPN row is hidden and refreshVpnStatusHint does
     * nothing.
     */
    private IFBaseVpn baseVpn;

    private IFSimpleEditAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initServerData must run before the adapter is built, because isTouchEventForbidden reads
        // serverList and the adapter is given data. editCurrentServer runs last, after the list
        // view exists, because the popup uses it as its anchor.
        super.onCreate(savedInstanceState);
        THIS = this;
        baseVpn = IFPluginUtils.createBaseVpn(this);

        setContentView(IFResourceUtil.getLayoutId(this, "fr_server"));

        initServerData();
        adapter = new IFSimpleEditAdapter(this, data) {
            @Override
            protected boolean isTouchEventForbidden(int position) {
                // The last row is excluded from touch handling; with three servers, only position
                // 2 returns true.
                return position == serverList.size() - 1;
            }

            @Override
            protected void onClickView(int position) {
                IFServerPage.this.showWindow(position);
            }
        };
        setListAdapter(adapter);

        // onTouch always returns true, so every touch on this layout is consumed there.
        findViewById(IFResourceUtil.getId(this, "server_layout")).setOnTouchListener(this);

        vpnInfo = findViewById(IFResourceUtil.getId(this, "fr_vpn_layout"));
        if (baseVpn != null) {//不屏蔽vpn功能
            vpnStatus = (TextView) findViewById(IFResourceUtil.getId(this, "fr_vpn_status"));
            if (vpnInfo != null) {
                vpnInfo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFServerPage.class);
                        Intent intent = new Intent();
                        intent.setClass(IFServerPage.this, IFVPNPage.class);
                        startActivity(intent);
                        // Opens the VPN page with no transition animation.
                        overridePendingTransition(0, 0);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            if (vpnInfo != null) {
                vpnInfo.setVisibility(View.GONE);
            }
        }

        ImageView addServerBtn = (ImageView) findViewById(IFResourceUtil.getId(this, "add_new_server_btn"));
        addServerBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFServerPage.class);
                Intent intent = new Intent(IFServerPage.this, IFAddServer4Phone.class);
                // addFlag marks add mode; the saved server comes back through onActivityResult
                // under ADD_SERVER_REQ_CODE.
                intent.putExtra("addFlag", true);
                startActivityForResult(intent, IFUIConstants.ADD_SERVER_REQ_CODE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //需要时显示离线操作提示
        boolean fromOffline = getIntent().getBooleanExtra("showOfflineOperation", false);
        if (fromOffline) {
            IFUIHelper.showOfflineOperation(IFServerPage.this, new CallBackListener() {
                @Override
                public void callBack() {
                    // login stays null until a popup has been built, so the callback clicks only a
                    // button that has already been bound.
                    if (login != null) {
                        login.performClick();
                    }
                }
            });
        }
        editCurrentServer();
    }

    protected void editCurrentServer() {
        Intent intent = getIntent();
        // relogin is read before the early return, so it is set even when no server extra is
        // passed.
        relogin = intent.getBooleanExtra("relogin", false);
        String currentServer = intent.getStringExtra("server");

        // Without a server name, no popup opens and any gesture extra is ignored.
        if (IFStringUtils.isEmpty(currentServer)) {
            return;
        }

        // If no row matches, findCurrentServerIndex returns 0, so the first server's popup opens.
        int index = findCurrentServerIndex(currentServer);
        showWindow(index);

        resetGesture = false;

        // A gesType of 3 routes to doGesSwitchUser, 4 routes to doGesForgetGes, and any other
        // value routes to doGesErrorMany. These run after showWindow, so they override the fields
        // that initWidgets filled in.
        if (intent.hasExtra("gesType")) {
            int gType = intent.getIntExtra("gesType", 1);
            if (3 == gType) {
                doGesSwitchUser();
            } else if (4 == gType) {
                doGesForgetGes();
            } else {
                doGesErrorMany();
            }
        } else {
            // With no gesture extra, the checkboxes are restored from the stored auto-login expiry
            // and the saved-password preference.
            if (autoLogin != null) {
                //只要没过期，就选中
                autoLogin.setChecked(!IFUtils.isExpired(IFLoginInfo.getInstance(this).getAutoLoginExpireTime()));
            }
            if (savePassword != null) {
                savePassword.setChecked(IFSharedPreferencesHelper.getSavePasswordConfig(this, "save_password"));
                // initWidgets may already have put the stored password into the field; it is
                // cleared here when remembering is off, except for a demo account.
                if(!savePassword.isChecked() && !IFLoginInfo.getInstance(this).isDemoNow()){
                    if(passWord != null){
                        passWord.setText("");
                    }
                }
            }
        }
    }

    /**
     * Turns off auto-login, blanks the username and password in both the login singleton and the
     * fields (except for a demo account), saves the singleton, and unchecks both boxes.
     * resetGesture is left false.
     */
    private void doGesSwitchUser() {
        IFLoginInfo.getInstance(this).setAutoLogin(false);

        //非demo账号
        if (userName != null && !IFLoginInfo.getInstance(IFServerPage.this).isDemoNow()) {
            IFLoginInfo.getInstance(this).setUsername("");
            userName.setText("");
        }

        if (passWord != null && !IFLoginInfo.getInstance(IFServerPage.this).isDemoNow()) {
            IFLoginInfo.getInstance(this).setPassword("");
            passWord.setText("");
        }

        IFDatabaseDealer.insertUserInfo(this, IFLoginInfo.getInstance(this));
        if (autoLogin != null) {
            autoLogin.setChecked(false);
        }
        if (savePassword != null) {
            savePassword.setChecked(false);
        }
    }

    /**
     * Writes false for save_password but then checks both boxes, so the next login click writes
     * true back unless the user unchecks remember first. The password field is cleared (except for
     * a demo account) while the username is kept.
     */
    private void doGesForgetGes() {
        IFSharedPreferencesHelper.writePasswordConfig(this, "save_password", false);
        IFLoginInfo.getInstance(this).setAutoLogin(false);
        IFDatabaseDealer.insertUserInfo(this, IFLoginInfo.getInstance(this));

        if (autoLogin != null) {
            autoLogin.setChecked(true);
        }
        if (savePassword != null) {
            savePassword.setChecked(true);
        }

        if (passWord != null && !IFLoginInfo.getInstance(IFServerPage.this).isDemoNow()) {
            passWord.setText("");
        }

        // A later what-0 login result sends the user to set a new gesture.
        resetGesture = true;
    }

    private void doGesErrorMany() {
        doGesForgetGes();
    }

    /**
     * A row matches when any value in its map, either the name or the url, equals the argument,
     * and the first match wins. For example, with rows A, B and B, looking up "B" returns 1. A
     * null list or no match returns 0.
     */
    protected int findCurrentServerIndex(String server) {
        int index = 0;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).containsValue(server)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    private void showWindow(final int position) {
        // Each call inflates a new fr_login view and rebinds the shared widget fields, so the
        // listeners below must be attached after initWidgets. Any previous popup is dismissed in
        // createPopupWindow.
        ListView listView = getListView();

        RelativeLayout layout = new RelativeLayout(this);
        View mView = getLayoutInflater().inflate(IFResourceUtil.getLayoutId(this, "fr_login"), null);
        initWidgets(position, layout, mView);
        edit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, IFServerPage.class);
                Intent editIntent = new Intent(IFServerPage.this, IFAddServer4Phone.class);
                editIntent.putExtra("name", server.getServerName());
                editIntent.putExtra("id", server.getServerId());
                editIntent.putExtra("url", server.getServerUrl());
                // The name returned by the edit page ends up in tmpServerName, which reopens this
                // server's popup.
                startActivityForResult(editIntent, IFUIConstants.ADD_SERVER_REQ_CODE);
                int left = IFResourceUtil.getAnimId(IFServerPage.this, "slide_right_in");
                int right = IFResourceUtil.getAnimId(IFServerPage.this, "slide_left_out");
                overridePendingTransition(left, right);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setOnLoginListener();
        createPopupWindow(listView, layout, mView, position);
    }

    private void setOnLoginListener() {
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFServerPage.class);
                // The pressed drawable is applied at once; it is reset here when input is empty,
                // or by loginHandler4Phone for every login result.
                login.setBackgroundDrawable(IFResourceUtil.getDrawableById(IFServerPage.this,
                        "button_login_press"));
                String username = userName.getText().toString();
                String password = passWord.getText().toString();
                // Both fields are required; if either is empty, a message is shown and no login is
                // attempted.
                if (IFStringUtils.isEmpty(username) || IFStringUtils.isEmpty(password)) {
                    String message = IFServerPage.this.getString(IFResourceUtil.getStringId(IFServerPage.this,
                            "fr_username_password_required"));
                    IFUIMessager.info(IFServerPage.this, message);
                    login.setBackgroundDrawable(IFResourceUtil.getDrawableById(IFServerPage.this,
                            "button_login_normal"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The record is reloaded by id rather than taken from the server field, and the
                // typed credentials and auto-login flag are applied to it.
                IFLoginInfo loginInfo = IFDatabaseDealer.getServerInfo(IFServerPage.this, id);
                try {
                    loginInfo.setUsername(username);
                    loginInfo.setPassword(password);
                    loginInfo.setAutoLogin(autoLogin.isChecked());
                    if (relogin) {
                        loginInfo.loginNotInitMainMenu(IFServerPage.this, loginHandler4Phone);
                    } else {
                        loginInfo.login(IFServerPage.this, loginHandler4Phone);
                    }
                } catch (Exception ex) {
                    // A failing login call is only logged; the record is still saved below.
                    IFLogger.error("error in login " + ex.getMessage());
                }

                // This runs for every non-empty submission, including when the login call threw,
                // and stores the credentials together with the remember-password choice.
                IFDatabaseDealer.insertUserInfo(IFServerPage.this, loginInfo);
                IFSharedPreferencesHelper.writePasswordConfig(IFServerPage.this, "save_password",
                        savePassword.isChecked());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private int getShowAnchorInY() {
        // The popup's vertical offset is half the status bar height; a 72-pixel bar gives 36.
        return getStatusBarHeight() / 2;
    }


    //获取状态栏高度的方法
    public int getStatusBarHeight() {
        // Looks up the platform dimen "status_bar_height" and returns 0 when resources are null or
        // no such id exists.
        int statusBarHeight = 0;//状态栏高度
        Resources res = getResources();
        if (res == null) {
            return statusBarHeight;
        }

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    private void createPopupWindow(ListView listview, RelativeLayout layout, View view, final int position) {
        // Dismissing the previous popup keeps at most one popup open, since each showWindow builds
        // a new one.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        //若为server_constant_ID,就禁止用户对其重命名，删除两个操作
        if (serverList != null && position < serverList.size()) {
            IFLoginInfo server = serverList.get(position);
            // Edit and delete are hidden for a constant server; initWidgets already hides delete,
            // but edit is hidden only here.
            if (server != null && server.isConstantServer()) {
                edit.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
            }
        }
        DisplayMetrics displayMetrics = IFServerPage.this.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        //减去statusBar高度
        height -= getStatusBarHeight();
        int popupWidth = width;
        int popupHeight = height;
        popupWindow = new PopupWindow(layout, popupWidth, popupHeight, true);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFServerPage.class);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Clearing tmpServerName stops onResume from reopening this popup.
                tmpServerName = "";
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupWindow.setFocusable(true);
        // A transparent background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        int popupAnimation = IFResourceUtil.getStyleId(this, "popupAnimation");
        popupWindow.setAnimationStyle(popupAnimation);
        popupParent = listview;
        // Showing is deferred to popupHandler, which skips the show if the activity is finishing
        // by then.
        popupHandler.sendEmptyMessageDelayed(0, DELAY_TIME);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, IFServerPage.class);
                // This popup is passed along so that the confirm button can dismiss it.
                deleteItem(position, popupWindow);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // ADD_SERVER_REQ_CODE is the add or edit server page; ADD_SERVER_SUCCESS_RESULT_CODE carries
        // the saved server name, which reopens its login popup.
        if (requestCode == IFUIConstants.ADD_SERVER_REQ_CODE) {
            if (resultCode == IFUIConstants.ADD_SERVER_SUCCESS_RESULT_CODE) {
                tmpServerName = intent.getStringExtra("server");
                // onResume runs after this and calls editNewServer again; createPopupWindow
                // dismisses the earlier popup, so only one remains.
                editNewServer();
            }
        } else {
            // For any other request code, a result of 0, the value of RESULT_CANCELED, closes this
            // page.
            if (resultCode == 0) {
                finish();
            }
        }

    }

    public void onBackPressed() {
        if (this.baseVpn != null) {
            // Logs the VPN out before the page is left.
            baseVpn.doLogout();
        }
        super.onBackPressed();
    }

    private void initServerData() {
        // data is cleared and refilled in place rather than replaced, because the adapter holds
        // this list object and sees the new rows after notifyDataSetChanged.
        serverList = IFDatabaseDealer.getServerList(this);
        data.clear();
        for (IFLoginInfo mInfo : serverList) {
            HashMap<String, Object> mMap = new HashMap<String, Object>();
            mMap.put("name", mInfo.getServerName());
            mMap.put("url", mInfo.getServerUrl());
            data.add(mMap);
        }
    }

    private Handler loginHandler4Phone = new Handler() {
        public void handleMessage(Message msg) {
            // Every result first restores the normal login button drawable.
            login.setBackgroundDrawable(IFResourceUtil.getDrawableById(IFServerPage.this,
                    "button_login_normal"));
            // For what 0, the popup closes, gesture setup opens if resetGesture is set, and the
            // online manager starts with the singleton's auto-login flag.
            if (msg.what == 0) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                if (resetGesture) {
                    Intent intent = new Intent();
                    intent.setClass(IFServerPage.this, IFGestureLockActivity.class);
                    intent.putExtra("setGesture", true);
                    intent.putExtra("changeConfig", true);
                    startActivity(intent);
                }

                IFOnlineManager.initManager(IFServerPage.this, IFLoginInfo.getInstance(IFServerPage.this).isAutoLogin());

                if (relogin) {
                    IFBroadCastManager.sendBroadCast(IFServerPage.this, "off_line_change");
                    IFServerPage.this.finish();
                }

            } else if (msg.what == 5 && !IFAppConfig.isOffLine) {
                IFUIHelper.showOfflineOperation(IFServerPage.this, new CallBackListener() {
                    @Override
                    public void callBack() {
                        login.performClick();
                    }
                });
            } else {
                IFUIMessager.info(IFServerPage.this,
                        IFLoginInfo.getLoginErrorInfo(msg, IFServerPage.this));
            }
        }
    };

    private void initWidgets(int position, RelativeLayout layout, View view) {

        //主布局(含登录框)
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(mParams);
        layout.setBackgroundDrawable(IFResourceUtil.getDrawableByColorId(this, "transparent"));

        //登录框布局
        RelativeLayout.LayoutParams mParams_layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(mParams_layout);
        layout.addView(view);

        serverMsg = (TextView) view.findViewById(IFResourceUtil.getId(this, "server_msg"));
        backButton = view.findViewById(IFResourceUtil.getId(this, "fr_login_back"));
        edit = (ImageView) view.findViewById(IFResourceUtil.getId(this, "server_edit"));
        userName = (EditText) view.findViewById(IFResourceUtil.getId(this, "login_username"));
        passWord = (EditText) view.findViewById(IFResourceUtil.getId(this, "login_password"));
        login = (TextView) view.findViewById(IFResourceUtil.getId(this, "login_submit"));
        delete = (TextView) view.findViewById(IFResourceUtil.getId(this, "server_delete"));
        if (position < serverList.size()) {
            IFLoginInfo item = serverList.get(position);
            id = item.getServerId();
            server = IFDatabaseDealer.getServerInfo(this, id);

            if (item.isConstantServer()) {
                delete.setVisibility(View.GONE);
            } else {
                delete.setVisibility(View.VISIBLE);
            }

            serverMsg.setText(item.getServerName());
            userName.setText(server.getUsername());
            // The stored password is filled in when remembering is enabled, for a demo account, or
            // for a constant server.
            if (IFSharedPreferencesHelper.getSavePasswordConfig(this, "save_password") || item.isDemoNow() || item.isConstantServer()) {
                passWord.setText(server.getPassword());
            }
            //预设服务器限制用户或密码修改
            if (item.isConstantServer()) {
                userName.setEnabled(false);
                passWord.setEnabled(false);
            }
        }

        // The checkbox fields are rebound on every popup as well.
        initCheckbox(view);
    }

    private void initCheckbox(View view) {
        // Links the two boxes: unchecking remember unchecks auto-login, and checking auto-login
        // checks remember, so tapping them cannot leave auto-login on while remember is off. Each
        // enabling tap is recorded as a monitor feature. The initial state of auto-login is not
        // set here.
        String remember = getString(IFResourceUtil.getStringId(this, "fr_remember_password"));
        String auto = getString(IFResourceUtil.getStringId(this, "fr_auto_login"));
        savePassword = (IFRectCheckbox) view.findViewById(IFResourceUtil.getId(this, "fr_login_save_password"));
        savePassword.setText(remember);
        autoLogin = (IFRectCheckbox) view.findViewById(IFResourceUtil.getId(this, "fr_login_auto_login"));
        autoLogin.setText(auto);
        savePassword.setChecked(IFSharedPreferencesHelper.getSavePasswordConfig(this, "save_password"));
        savePassword.setListener(new IFSingleTabListener() {
            @Override
            public void singleTab() {
                if (!savePassword.isChecked()) {
                    autoLogin.setChecked(false);
                } else {
                    IFFeature cFeature = IFFeature.createFeature("Rememberpassword", "rememberpassword");
                    IFMonitor.getInstance().addMonitorNode(cFeature);
                }
            }
        });
        autoLogin.setListener(new IFSingleTabListener() {
            @Override
            public void singleTab() {
                if (autoLogin.isChecked()) {
                    savePassword.setChecked(true);
                    IFFeature cFeature = IFFeature.createFeature("Autologin", "autologin");
                    IFMonitor.getInstance().addMonitorNode(cFeature);
                }
            }
        });
    }

    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                        /* 如果当前Activity正在结束 就不要show popupWindow */
                    if (isFinishing()) {
                        return;
                    }
                    if (popupParent != null && popupWindow != null) {
                        // Shows the popup vertically centred over the list, offset by half the
                        // status bar height.
                        popupWindow.showAtLocation(popupParent, Gravity.CENTER_VERTICAL, 0,
                                getShowAnchorInY());
                        popupWindow.update();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        // Also called directly by deleteItem after a delete. It reloads the servers, refreshes the
        // list, and reopens the popup if tmpServerName is still set.
        super.onResume();
        refreshVpnStatusHint();
        initServerData();
        adapter.notifyDataSetChanged();
        editNewServer();
    }

    private void refreshVpnStatusHint() {
        // Shows "connected" in blue only when VPN is in use and the plugin reports a current
        // login; every other case shows "unconnected" in grey. Each text gets a leading space.
        if (baseVpn == null) {
            return;
        }

        String unconnected = getString(IFResourceUtil.getStringId(this, "fr_unconnected"));
        if (IFContextManager.isUseVPN()) {
            if (vpnStatus != null) {
                //如果当前是vpn登录状态
                if (baseVpn.isCurrentLoggedIn(this)) {
                    String connected = getString(IFResourceUtil.getStringId(this,
                            "fr_connected"));
                    vpnStatus.setText(" " + connected);
                    vpnStatus.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
                }
                //vpn未连接
                else {
                    vpnStatus.setText(" " + unconnected);
                    vpnStatus.setTextColor(Color.parseColor("#999999"));
                }
            }
        } else {
            if (vpnStatus != null) {
                vpnStatus.setText(" " + unconnected);
                vpnStatus.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    // 编辑服务器返回
    protected void editNewServer() {
        // tmpServerName is not cleared here, so every onResume reopens the popup until the back
        // button resets it.
        if (!IFComparatorUtils.equals(tmpServerName, "")) {
            int index = findCurrentServerIndex(tmpServerName);
            showWindow(index);
        }
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent event) {// 重载屏幕点击处理函数
        synchronized (this) {
            if (event.getPointerCount() == 3) {
                // 根据触摸屏事件获取坐标
                fingerGesture.setEvent(event.getX(), event.getY());
            }
            return true;
        }
    }

    private void deleteItem(final int pos, final PopupWindow popupWindow) {
        // The row is checked against serverList, and its id is captured before the dialog opens,
        // so the delete targets that server even if the list is rebuilt first.
        if (!serverList.isEmpty() && pos < serverList.size()) {
            final String deleteId = serverList.get(pos).getServerId();

            DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface confirmDialog, int whichButton) {

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    // The row is removed from the adapter and then from the database, and onResume
                    // rebuilds data from the database so the list and serverList agree again.
                    adapter.deleteItem(pos);
                    IFDatabaseDealer.deleteServerInfo(IFServerPage.this, deleteId);
                    onResume();

                    confirmDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(confirmDialog, whichButton);
                }
            };
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface confirmDialog, int whichButton) {
                    confirmDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(confirmDialog, whichButton);
                }
            };
            String cancel = getString(IFResourceUtil.getStringId(this, "fr_cancel"));
            String continueMessage = getString(IFResourceUtil.getStringId(this, "fr_continue"));
            String surDelete = getString(IFResourceUtil.getStringId(this,
                    "fr_sure_delete_server"));
            String notice = getString(IFResourceUtil.getStringId(this, "fr_notice"));
            new AlertDialog.Builder(this).setTitle(notice)
                    .setMessage(surDelete).setPositiveButton(continueMessage, confirmListener).setNegativeButton(
                            cancel, cancelListener).create().show();
        }
    }
}
