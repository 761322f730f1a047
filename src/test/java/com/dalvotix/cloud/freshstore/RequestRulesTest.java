/*
 * Checks, under Robolectric, how each request layer of the app reacts to the answers StandInServer
 * gives and to a missing network or server. It drives real screens and reads back the requests,
 * headers, toasts and shown text. Each test gets its own server, set up as the proxy in
 * startServer and stopped in stopServer. serverGoesDown stops the server early but keeps the proxy
 * settings aimed at its closed port. Screens supplies launching, idling and the wait for the next
 * activity, and yhToast reads the custom toast view that the view-model path shows instead of a
 * plain toast text.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.infotool.territory.activity.TerritoryChooseDCAddressActivity;
import com.dalvotix.freshstore.smartorder.activity.SmartOrderListActivity;
import com.dalvotix.freshstore.smartorder.activity.SmartOrderSearchActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerSelectUserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import base.library.net.http.OKHttpRetrofit;
import standin.server.StandInServer;

/**
 * The rules every request of the app rests on, in each request layer: the fresh-store OKHttpRetrofit
 * path (AppDataCallBack), and the yh BaseViewModel path of the base-UI modules and of the outsource
 * screens: success vs. error code, the expired session, network failures, the headers, empty lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    /**
     * The server of the running test; its recorded requests (as "METHOD path" strings), queries,
     * headers and bodies are what the assertions read.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Real time passes before any tap, since the app drops a tap within 500 ms of the previous
        // one and that record outlives the test before. typeLogin taps without idling first, so it
        // relies on this pause.
        Thread.sleep(600);
        // Each test runs on a new Application, while the router's static context field may still
        // hold an earlier one. Pointing the field at this test's application keeps router lookups
        // on the current context. Passing null to set works because the field is static.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Started before any screen, so the first request of the test already goes through it.
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    private static Activity typeLogin(String username, String password) {
        // Starts the login screen and taps without waiting for an answer and without
        // Screens.login's handling of the gesture-lock dialog, so a test can see what happens when
        // login goes wrong; the caller idles for the answer.
        Activity login = Screens.launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        ((EditText) login.findViewById(R.id.username_et)).setText(username);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.loginBtView).performClick();
        return login;
    }

    /** The text of the last yh toast (ToastUtil shows it in its own view). */
    private static String yhToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown or the toast has no custom view, so assertEquals against a
        // text then fails on null rather than throwing.
        android.widget.TextView text = toast == null || toast.getView() == null ? null
                : toast.getView().findViewById(R.id.custom_toast_text);
        return text == null ? null : text.getText().toString();
    }

    /** The server stops answering: requests still go to its (now closed) port and are refused. */
    private void serverGoesDown() throws Exception {
        // The port is read before stop, because the refused connections must be aimed at it.
        int port = server.port();
        server.stop();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
    }

    /**
     * OKHttpRetrofit: every call carries the session token of the login (and the device/source
     * headers); an answer with the expired-session code (200002) shows its text, drops the stored
     * session and the login goes no further.
     */
    @Test
    public void freshStoreCallsCarryTheSessionAndAnExpiredSessionIsDropped() throws Exception {
        Activity login = typeLogin("expired01", "expired123");
        // The 2500 ms give the login and the follow-up location call time to finish on background
        // threads and be handed to the main looper.
        Screens.idle(2500);
        String request = "GET user/choseLocation";
        assertTrue(server.requests().toString(), server.requests().contains(request));
        // Both token headers carry the value the server issued at this user's login, which shows
        // the session of the login rides on later calls.
        assertEquals("stand-in-token-expired01", server.header(request, "X-AUTH-TOKEN"));
        assertEquals("stand-in-token-expired01", server.header(request, "login-token"));
        assertEquals("ANDROID", server.header(request, "X-DEVICE"));
        assertEquals("FRESH", server.header(request, "X-SOURCE"));
        // the text shown is the answer's desc (its message is for logs)
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // The in-memory session and the stored "HttpSession" preference are both emptied, so a
        // later start does not reuse the expired token.
        assertEquals("", OKHttpRetrofit.httpSession);
        assertEquals("", AndroidUtil.readString(login, "HttpSession"));
        // No activity is started within a second, so the login stops at the expired answer.
        assertNull(Screens.next(login, 1000));
    }

    /**
     * OKHttpRetrofit: with no network the call is not sent and the user is told so; when the
     * server cannot be reached, the login shows the failure and goes no further.
     */
    @Test
    public void freshStoreCallsWithoutANetworkOrServerFailVisibly() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app's check fails before any call is made.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        Activity login = typeLogin("store01", "store123");
        Screens.idle(1000);
        assertEquals("网络连接不可用，请检查设置", ShadowToast.getTextOfLatestToast());
        // The login call never reached the server.
        assertFalse(server.requests().contains("POST fresh/user/userLogin"));

        // A connected Wi-Fi network is restored, so the second tap passes the network check and
        // does try the server.
        Shadows.shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        serverGoesDown();
        // Clears the first toast, so the next check sees only what the second tap shows.
        ShadowToast.reset();
        // More than 500 ms of real time pass after the first tap, so the second is not dropped as
        // a fast click.
        Screens.idle(600);
        login.findViewById(R.id.loginBtView).performClick();
        Screens.idle(3000);
        String shown = ShadowToast.getTextOfLatestToast();
        // The shown text is the connection exception's message, which starts with this phrase when
        // the port refuses. The shown text is the assertion's message, so a failure reports what
        // appeared instead.
        assertTrue(String.valueOf(shown), shown != null && shown.startsWith("Failed to connect"));
        assertNull(Screens.next(login, 500));
    }

    /**
     * yh view-model path of the outsource screens: the search carries the session token; an
     * empty answer shows the no-data layer; an error code shows the server's message.
     */
    @Test
    public void promoterUserSearchShowsNoDataForAnEmptyAnswerAndTheServersError() throws Exception {
        // Screens.login gets past the gesture-lock offer, so the session token is stored before
        // the search screen opens.
        Activity home = Screens.login("store01", "store123");
        Activity users = Screens.launch(ManagerSelectUserActivity.class, new Intent(home, ManagerSelectUserActivity.class));
        ((EditText) users.findViewById(R.id.search_edit)).setText("离职");
        // Typing alone starts the search, with no button tapped; 1500 ms lets the answer come
        // back.
        Screens.idle(1500);
        String request = "GET userInfo/ByKeyWord";
        // The query must be exactly the keyword parameter.
        assertEquals("keyWord=离职", server.query(request));
        assertEquals("stand-in-token-store01", server.header(request, "X-AUTH-TOKEN"));
        // The server's empty list for this keyword makes the screen show the no-data text.
        assertNotNull(Screens.findText(users.getWindow().getDecorView(), "暂无数据"));

        ((EditText) users.findViewById(R.id.search_edit)).setText("外包");
        Screens.idle(1500);
        // For this keyword the server answers with an error code, and the message it sends is
        // shown in the custom toast.
        assertEquals("人员查询服务繁忙，请稍后再试", yhToast());
    }

    /**
     * yh view-model path of the base-UI modules (flag 6: loading and error layer): an error code
     * shows the server's message as a toast and on the screen's error layer; a server that
     * cannot be reached shows the network message there.
     */
    @Test
    public void dcPickerShowsTheServersErrorAndANetworkFailureOnItsErrorLayer() throws Exception {
        // The picker is launched straight from the home screen of this user, whose session its
        // calls carry.
        Activity home = Screens.login("trade01", "trade123");
        Activity picker = Screens.launch(TerritoryChooseDCAddressActivity.class,
                new Intent(home, TerritoryChooseDCAddressActivity.class));
        ((EditText) picker.findViewById(R.id.et_search)).setText("停用");
        Screens.idle(1500);
        assertEquals("searchKey=停用", server.query("GET province/report/dc/drop"));
        // The server's error message is shown twice: as a toast and as text on the picker's error
        // layer.
        assertEquals("该区域的DC已停用", yhToast());
        assertNotNull(Screens.findText(picker.getWindow().getDecorView(), "该区域的DC已停用"));

        // From here the server refuses connections, so the next search fails at the network level.
        serverGoesDown();
        ((EditText) picker.findViewById(R.id.et_search)).setText("仓");
        // A longer wait than the searches above leaves room for the refused connection to come
        // back as a failure.
        Screens.idle(3000);
        // Unlike the OKHttpRetrofit path, this path does not show the exception's text for a
        // failed connection but a fixed network message.
        assertEquals("网络连接失败，请检查网络", yhToast());
        assertNotNull(Screens.findText(picker.getWindow().getDecorView(), "网络连接失败，请检查网络"));
    }

    /**
     * yh view-model path of the base-UI modules, a paged list (BaseRefreshActivity): an empty
     * answer shows the no-data layer; an HTTP error shows the server-error message with its status.
     */
    @Test
    public void smartOrderSearchShowsNoDataForAnEmptyAnswerAndTheHttpError() throws Exception {
        Activity home = Screens.login("owner01", "owner123");
        // The smart-order entry is a text on the home screen; clickText taps the clickable one if
        // the word shows more than once.
        Screens.clickText(home, "智能订货");
        Activity list = Screens.next(home, 3000);
        assertTrue(String.valueOf(list), list instanceof SmartOrderListActivity);
        // Lets the list screen load before its search bar is tapped.
        Screens.idle(1000);
        list.findViewById(R.id.llSearch).performClick();
        Activity search = Screens.next(list, 3000);
        assertTrue(String.valueOf(search), search instanceof SmartOrderSearchActivity);
        ((EditText) search.findViewById(R.id.edit_search)).setText("榴莲");
        Screens.idle(1500);
        String request = "GET smartOrder/shoppingcartApp/fuzzyQuery";
        // The query starts with the key and may carry more parameters after it, hence startsWith
        // rather than equals.
        assertTrue(server.query(request), server.query(request).startsWith("key=榴莲"));
        assertNotNull(Screens.findText(search.getWindow().getDecorView(), "暂无数据"));

        // no answer is kept for this key: the server says 404
        ((EditText) search.findViewById(R.id.edit_search)).setText("山竹");
        Screens.idle(1500);
        // The same path is asked again, this time with the new key.
        assertTrue(server.query(request), server.query(request).startsWith("key=山竹"));
        // The HTTP status of the failed answer is put into the message in brackets.
        assertEquals("服务器异常(404)", yhToast());
        assertNotNull(Screens.findText(search.getWindow().getDecorView(), "服务器异常(404)"));
    }
}
