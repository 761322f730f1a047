/*
 * Shows a login screen for one saved server as a WebView page in a window sized to a fraction of
 * the display. onCreate reads the server from the intent and the database, then initLogin loads
 * the H5 page and registers a JavaScript bridge. When the page finishes loading, the client sends
 * the saved account state into it through getUserInfo, after applying any gesture-lock adjustment.
 * The page calls back through the bridge to log in, delete or edit the server, or close. Login
 * results come back as Messages to loginHandler4Phone.
 */
package com.fr.android.app.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.welvilio.agent.android.instrumentation.WebViewInstrumentation;
import com.fr.android.activity.IFOEMUtils;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.base.IFUtils;
import com.fr.android.ifbase.CallBackListener;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFLoginInterface;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.gesturelock.IFGestureLockActivity;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class IFLoginPage extends Activity {
    /**
     * Result code set when the user confirms deleting the server, sent together with
     * deletePosition.
     */
    private static int DELETE_SERVER = 123;
    /**
     * Fraction of the display's width and height given to this window.
     */
    private static float LOGIN_VIEW = 0.95f;
    private WebView mWebview;
    private IFLoginInfo server;
    private String id;
    /**
     * Server name returned by the edit screen.
     */
    private String tmpServerName = "";
    /**
     * The fields from autoLogin to savePassword are filled in onPageFinished and sent to the page
     * as JSON.
     */
    private boolean autoLogin;
    private String serverMsg;
    private String username;
    private String password;
    private boolean constantsServerNow;
    private boolean passwordConfig;
    private boolean savePassword;
    private IFLoginInfo loginInfo;
    /**
     * Request code for the edit screen; onActivityResult only acts on a result of RES_ADD_OK.
     */
    private static int REQ_ADD_SERVER = 635;
    private static int RES_ADD_OK = 634;
    /**
     * Set by doGesForgetGes; after a successful login it makes the handler open the gesture-lock
     * screen in set mode.
     */
    private boolean resetGesture = false;
    private int serverPosition;
    private boolean doGesture = false;
    /**
     * Created without a Looper, so it runs on the thread that builds the activity.
     * IFLoginInfo.login reports its result here through msg.what.
     */
    private Handler loginHandler4Phone = new Handler(){

        public void handleMessage(Message msg) {
            // 0 means success, and 5 offers offline operation unless the app is already offline.
            // Every other code, including 5 while offline, is turned into an error text by
            // IFLoginInfo.getLoginErrorInfo.
            if(msg.what == 0) {
                //登录成功
                if(resetGesture) {
                    Intent intent = new Intent();
                    intent.setClass(IFLoginPage.this, IFGestureLockActivity.class);
                    intent.putExtra("setGesture", true);
                    intent.putExtra("changeConfig", true);
                    startActivity(intent);
                }
                // Starts the online manager with the auto-login flag of the shared IFLoginInfo
                // instance.
                IFOnlineManager.initManager(IFLoginPage.this, IFLoginInfo.getInstance(IFLoginPage.this).isAutoLogin());
            } else if(msg.what == 5 && !IFAppConfig.isOffLine){
                IFUIHelper.showOfflineOperation(IFLoginPage.this, new CallBackListener() {
                    @Override
                    public void callBack() {
                        // Retries by running the page's own login() function, which calls back
                        // into the bridge; this is skipped if there is no WebView.
                        if (mWebview != null) {
                            WebView view = mWebview;
                            String url = "javascript:login();";
                            view.loadUrl(url);
                            SensorsDataAutoTrackHelper.loadUrl2(view, url);
                        }
                    }
                });
            } else {
                IFUIMessager.info(IFLoginPage.this, IFLoginInfo.getLoginErrorInfo(msg, IFLoginPage.this));
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start and end calls wrap the whole of onCreate.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        //透明的背景
        RelativeLayout mainLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams mainLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mainLayout.setLayoutParams(mainLayoutParams);
        mainLayout.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        mWebview = new WebView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebview.setLayoutParams(lp);
        mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        mWebview.setVerticalScrollBarEnabled(false);
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setBackgroundColor(Color.TRANSPARENT);
        mainLayout.addView(mWebview);
        setContentView(mainLayout);

        // The display size is in pixels and is scaled by LOGIN_VIEW, so a 1080x1920 display gives
        // (int)(1080*0.95)=1026 by (int)(1920*0.95)=1824.
        final Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.height = (int)(display.getHeight() * LOGIN_VIEW);
        layoutParams.width = (int)(display.getWidth() * LOGIN_VIEW);
        this.getWindow().setAttributes(layoutParams);

        Intent intent = getIntent();
        // The caller must pass loginInfo, because without it getServerId below throws a
        // NullPointerException.
        loginInfo = (IFLoginInfo) intent.getSerializableExtra("loginInfo");
        // serverPosition defaults to 0 and is only passed on to the page. doGesture defaults to
        // false, which skips the gesture handling in onPageFinished.
        serverPosition = intent.getIntExtra("serverPosition", 0);
        doGesture = intent.getBooleanExtra("doGesture", false);
        id = loginInfo.getServerId();
        // Reads the stored server record by id, and it supplies the values for the edit screen.
        server = IFDatabaseDealer.getServerInfo(this, id);
        initLogin();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initLogin() {
        // JavaScript must be on for both the bridge and the javascript: URLs sent after the page
        // loads.
        WebSettings s = mWebview.getSettings();
        s.setJavaScriptEnabled(true);
        s.setSupportZoom(false);
        // GBK is the fallback encoding for pages that declare no charset.
        s.setDefaultTextEncodingName("GBK");
        // The H5 login page URL comes from IFOEMUtils. The client is attached after loadUrl, but
        // loading is asynchronous, so onPageFinished still reaches it.
        String url = IFOEMUtils.setH5File(null);
        mWebview.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebview, url);
        mWebview.setWebChromeClient(new WebChromeClient());
        initWebViewClient();
        // The page reaches these methods as window.JavaScriptInterface, and only methods marked
        // @JavascriptInterface can be called from it. Bridge calls arrive on a WebView background
        // thread, not on the UI thread.
        mWebview.addJavascriptInterface(new IFLoginInterface() {
            @JavascriptInterface
            @Override
            public void login(String userName, String userPassword, boolean doAutoLogin, boolean doSavePassword) {
                webViewLogin(userName, userPassword, doAutoLogin, doSavePassword);
            }

            @JavascriptInterface
            @Override
            public void deleteItem(int position) {
                webViewDeleteItem(position);
            }

            @JavascriptInterface
            @Override
            public void edit() {
                webViewEdit();
            }

            @JavascriptInterface
            @Override
            public void functionMonitorSavePassword() {
                // The two monitor methods only record feature use with IFMonitor and change no
                // login state.
                IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Rememberpassword", "rememberpassword"));
            }

            @JavascriptInterface
            @Override
            public void functionMonitorAutoLogin() {
                IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Autologin", "autologin"));
            }

            @JavascriptInterface
            @Override
            public void backToServerList(){
                // Closes without setting a result, unlike the delete path.
                IFLoginPage.this.finish();
            }
        }, "JavaScriptInterface");
    }

    private void webViewEdit() {
        // Opens the edit form filled with the stored name, id and URL, and waits for its result
        // under REQ_ADD_SERVER.
        Intent intent = new Intent(this, IFAddServer4Phone.class);
        intent.putExtra("name", server.getServerName());
        intent.putExtra("id", server.getServerId());
        intent.putExtra("url", server.getServerUrl());
        startActivityForResult(intent, REQ_ADD_SERVER);
        this.overridePendingTransition(IFResourceUtil.getAnimId(this, "slide_right_in"), IFResourceUtil.getAnimId(this, "slide_left_out"));
    }

    /**
     * Demo and constant servers cannot be deleted; for them this call does nothing and shows no
     * message.
     */
    private void webViewDeleteItem(final int position) {
        if (!loginInfo.isDemoNow() && !loginInfo.isConstantServer()) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // On confirm, the record is removed by id, the list position from the page is
                    // returned as deletePosition under DELETE_SERVER, and the activity closes.
                    IFDatabaseDealer.deleteServerInfo(IFLoginPage.this, id);
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("deletePosition", position);
                    IFLoginPage.this.setResult(DELETE_SERVER, intent);
                    IFLoginPage.this.finish();
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                }
            };

            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel only closes the dialog and keeps the server.
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            };

            String cancel = IFInternationalUtil.getString(this, "fr_cancel");

            String confirm = IFInternationalUtil.getString(this, "fr_continue");
            String message = IFInternationalUtil.getString(this, "fr_sure_delete_server");
            String title = IFInternationalUtil.getString(this, "fr_notice");

            AlertDialog confirmDialog = new AlertDialog.Builder(this)
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(confirm, listener)
                            .setNegativeButton(cancel, cancelListener)
                            .create();
            confirmDialog.show();
        }
    }

    private void webViewLogin(String userName, String userPassword, boolean doAutoLogin, final boolean doSavePassword) {
        // Both fields are required; if the name or password is empty, a message is shown and no
        // login is attempted.
        if (IFStringUtils.isEmpty(userName) || IFStringUtils.isEmpty(userPassword)) {
            IFUIMessager.info(IFLoginPage.this, getString(IFResourceUtil.getStringId(IFLoginPage.this, "fr_username_password_required")));
        } else {
            // Reloads the record by id instead of using the intent's loginInfo, so the credentials
            // go onto the stored copy, which is then saved.
            IFLoginInfo loginInfo = IFDatabaseDealer.getServerInfo(IFLoginPage.this, id);
            loginInfo.setUsername(userName);
            loginInfo.setPassword(userPassword);
            loginInfo.setAutoLogin(doAutoLogin);
            try {
                // The result is delivered to loginHandler4Phone; if the call throws, the exception
                // is only logged.
                loginInfo.login(IFLoginPage.this, loginHandler4Phone);
            } catch (Exception e) {
                IFLogger.error("error in login " + e.getMessage());
            }
            // These run after login returns or throws, so the credentials and the remember flag
            // are saved whatever the outcome. save_password and check_password both get the same
            // value.
            IFDatabaseDealer.insertUserInfo(IFLoginPage.this, loginInfo);
            IFSharedPreferencesHelper.writePasswordConfig(IFLoginPage.this, "save_password", doSavePassword);
            IFSharedPreferencesHelper.writePasswordConfig(IFLoginPage.this, "check_password", doSavePassword);
        }
    }

    private void initWebViewClient() {
        WebViewClient client = new WebViewClient(){
            // Runs each time a page finishes loading. It gathers the account state, applies any
            // gesture-lock adjustment, then sends the state into the page.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Auto-login is offered only while the shared IFLoginInfo's stored expiry time has
                // not passed.
                autoLogin = !IFUtils.isExpired(IFLoginInfo.getInstance(IFLoginPage.this).getAutoLoginExpireTime());
                savePassword = IFSharedPreferencesHelper.getSavePasswordConfig(IFLoginPage.this, "save_password");

                // The server name, user name and password come from the intent's loginInfo, not
                // from the database record.
                serverMsg = loginInfo.getServerName();
                username = loginInfo.getUsername();
                password = loginInfo.getPassword();
                // True for demo or constant servers, the same test webViewDeleteItem uses to
                // refuse deletion.
                constantsServerNow = loginInfo.isDemoNow() || loginInfo.isConstantServer();
                passwordConfig = IFSharedPreferencesHelper.getSavePasswordConfig(IFLoginPage.this, "save_password");

                // Gesture handling runs before the JSON is built, so its changes to autoLogin,
                // savePassword, username and password replace what was just read. gesType 3 calls
                // doGesSwitchUser, 4 calls doGesForgetGes, and any other value calls
                // doGesErrorMany. Without the extra, nothing changes.
                if (doGesture) {
                    // Cleared first, so that only the doGesForgetGes path can set it again for
                    // this load.
                    resetGesture = false;
                    if (IFLoginPage.this.getIntent().hasExtra("gesType")) {
                        int type = IFLoginPage.this.getIntent().getIntExtra("gesType", 1);
                        if (3 == type) {
                            doGesSwitchUser();
                        } else if (4 == type) {
                            doGesForgetGes();
                        } else {
                            doGesErrorMany();
                        }
                    }
                }

                JSONObject jo = null;
                try {
                    jo = new JSONObject();
                    jo.put("position", serverPosition);
                    jo.put("autoLogin", autoLogin);
                    jo.put("savePassword", savePassword);
                    jo.put("serverMsg", serverMsg);
                    jo.put("username", username);
                    jo.put("password", password);
                    jo.put("constantsServerNow", constantsServerNow);
                    jo.put("passwordConfig", passwordConfig);
                } catch (JSONException e) {
                    IFLogger.error(e.getMessage());
                }
                String str = (jo instanceof JSONObject) ?
                        JSONObjectInstrumentation.toString(jo) : 
                        jo.toString();
                WebView view2 = mWebview;
                // the JSON text is passed as an escaped JS string literal
                String url2 = "javascript:getUserInfo(" + JSONObject.quote(str) + ")";
                view2.loadUrl(url2);
                SensorsDataAutoTrackHelper.loadUrl2(view2, url2);
                // Reports the finished page to WebViewInstrumentation after the data has been
                // sent.
                WebViewInstrumentation.webViewPageFinished(IFLoginPage.class, view);
            }

            @Override
            public void onReceivedError(WebView view,
                                        int errorCode, String description, String failingUrl) {
                // Each error callback keeps the default WebView behaviour and only passes the
                // error on to WebViewInstrumentation.
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebViewInstrumentation.onReceivedError(view, request, error);

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // WebViewClient's default handling cancels the load on an SSL error; the error is
                // then reported.
                super.onReceivedSslError(view, handler, error);
                WebViewInstrumentation.onReceivedSslError(view, handler, error);
            }
        };
        if(!(mWebview instanceof WebView)){
            mWebview.setWebViewClient(client);
        }else{
            WebViewInstrumentation.setsetWebViewClient(mWebview,client);
        }
    }

    /**
     * Turns auto-login off and, except on the demo server, blanks the stored name and password. It
     * then saves the shared record, so the page receives empty fields and both flags false.
     */
    private void doGesSwitchUser() {
        IFLoginInfo.getInstance(this).setAutoLogin(false);
        if(!IFLoginInfo.getInstance(IFLoginPage.this).isDemoNow()) {
            IFLoginInfo.getInstance(IFLoginPage.this).setUsername("");
            username = "";
            IFLoginInfo.getInstance(IFLoginPage.this).setPassword("");
            password = "";
        }
        IFDatabaseDealer.insertUserInfo(IFLoginPage.this, IFLoginInfo.getInstance(IFLoginPage.this));
        autoLogin = false;
        savePassword = false;
    }

    /**
     * Saves the password preference as false and turns stored auto-login off. The page is sent
     * autoLogin and savePassword as true and, except on the demo server, an empty password.
     * resetGesture makes a successful login open gesture setup.
     */
    private void doGesForgetGes() {
        IFSharedPreferencesHelper.writePasswordConfig(IFLoginPage.this, "save_password", false);
        IFLoginInfo.getInstance(IFLoginPage.this).setAutoLogin(false);
        IFDatabaseDealer.insertUserInfo(IFLoginPage.this, IFLoginInfo.getInstance(IFLoginPage.this));
        autoLogin = true;
        savePassword = true;
        if(!IFLoginInfo.getInstance(IFLoginPage.this).isDemoNow()) {
            password = "";
        }
        resetGesture = true;
    }

    /**
     * Gives every gesType other than 3 and 4 the same handling as doGesForgetGes.
     */
    private void doGesErrorMany() {
        doGesForgetGes();
    }

    /**
     * Only the edit screen's OK result is used, and it must carry an intent, because
     * getStringExtra is called on data.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQ_ADD_SERVER && resultCode == RES_ADD_OK) {
            tmpServerName = data.getStringExtra("server");
        }
    }


    @Override
    public void finish(){
        // Reports the finish to ActivityInfo after the activity is marked finishing.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause(){
        // Each lifecycle override only places ActivityInfo trace calls before, after or around the
        // super call, and the super behaviour stays the same.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }
    @Override
    public void onResume(){
        ActivityInfo.resumeActivity("com.fr.android.app.activity.IFLoginPage","android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.app.activity.IFLoginPage");
    }
    @Override
    public void onStart(){
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }
    @Override
    public void onStop(){
        super.onStop();
        ActivityInfo.stopActivity();
    }

}
