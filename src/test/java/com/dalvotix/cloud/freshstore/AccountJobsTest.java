/*
 * Robolectric tests that drive the store app's account screens end to end against a StandInServer
 * started before each test and stopped after it. Each test types into real views and clicks. It
 * then checks the requests and bodies the server recorded, as "METHOD path" strings, the latest
 * toast or dialog, and which activity came next. Passwords are checked in request bodies as
 * MD5Util.stringMD5 of the typed text. Helpers turn cell lists into lock-pattern touch strokes,
 * open the mine tab, and walk view trees for an image or web view; tests in NATIVE graphics mode
 * get real pixels in bitmaps and screenshots.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.common.ShowPdfActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.widget.webView.WebViewJsInterface;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.markettask.activity.MarketTaskListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.activity.store.MySubscriptionsAct;
import com.dalvotix.cloud.freshstore.android.activity.store.SettingAct;
import com.dalvotix.cloud.freshstore.android.activity.store.UpdatePwdAct;
import com.dalvotix.cloud.freshstore.android.activity.user.ForgetActivity;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.fragment.MineFragment;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.GestureCreateAct;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.GestureLoginAct;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.MD5Util;
import standin.server.StandInServer;

/** The account jobs: gesture lock, password reset and change, store choice, settings, web, viewers. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Recreated for each test, so requests(), body() and count() see only the current test's
     * traffic.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {

        // Made the proxy before any screen is launched in the test, so the requests those screens
        // send can be recorded and asserted.
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        // Runs after every test, even a failing one, because it is an @After method.
        server.stop();
    }

    /** Draws a pattern through the given cells (row*3+column) as a finger would. */
    private static void draw(LockPatternView view, int... cells) {
        // Cells are numbered row-major on a 3x3 grid of equal squares: for a 900 px wide view each
        // square is 300 px, and cell 5 (row 1, column 2) is touched at (750, 450).
        float size = view.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = size * (cells[i] % 3) + size / 2;
            float y = size * (cells[i] / 3) + size / 2;
            // The first cell is a DOWN and the rest are MOVEs with event times one ms apart,
            // forming one continuous stroke.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The UP closes the stroke one ms after the last cell.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void gestureLockIsSetAtLoginAndThenLogsIn() throws Exception {
        Activity login = Screens.launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        ((EditText) login.findViewById(R.id.username_et)).setText("store01");
        ((EditText) login.findViewById(R.id.password_et)).setText("store123");
        login.findViewById(R.id.loginBtView).performClick();
        Screens.idle(3000);
        // A successful first login offers a gesture lock in a dialog; ok_btn accepts the offer and
        // leads to the create screen.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        offer.findViewById(R.id.ok_btn).performClick();
        Activity create = Screens.next(login, 5000);
        assertTrue(String.valueOf(create), create instanceof GestureCreateAct);
        LockPatternView pattern = create.findViewById(R.id.lockPatternView);
        Screens.shot(create, "gesture-create");
        // 0,1,2,5,8 is the top row and then down the right column; the create screen takes the
        // same pattern twice, with a pause between the first entry and the confirmation.
        draw(pattern, 0, 1, 2, 5, 8);
        Screens.idle(1000);
        draw(pattern, 0, 1, 2, 5, 8);
        Activity home = Screens.next(create, 10000);
        assertTrue(String.valueOf(home), home instanceof HomeAct);

        // With the lock now set, a fresh login screen moves straight on to the gesture login.
        Activity again = Screens.launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        Activity gesture = Screens.next(again, 3000);
        assertTrue(String.valueOf(gesture), gesture instanceof GestureLoginAct);
        // Counted before drawing, so the assert below proves the gesture login sent exactly one
        // more login request.
        int logins = count("POST fresh/user/userLogin");
        draw(gesture.findViewById(R.id.lockPatternView), 0, 1, 2, 5, 8);
        Activity home2 = Screens.next(gesture, 10000);
        assertTrue(String.valueOf(home2), home2 instanceof HomeAct);
        assertEquals(logins + 1, count("POST fresh/user/userLogin"));
    }

    @Test
    public void aForgottenGestureLogsInWithThePasswordTypedInItsDialog() throws Exception {
        Activity login = Screens.launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        ((EditText) login.findViewById(R.id.username_et)).setText("store01");
        ((EditText) login.findViewById(R.id.password_et)).setText("store123");
        login.findViewById(R.id.loginBtView).performClick();
        Screens.idle(3000);
        // Same setup as the test above: log in, accept the offer, then draw the pattern twice.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        Activity create = Screens.next(login, 5000);
        draw(create.findViewById(R.id.lockPatternView), 0, 1, 2, 5, 8);
        Screens.idle(1000);
        draw(create.findViewById(R.id.lockPatternView), 0, 1, 2, 5, 8);
        assertTrue(Screens.next(create, 10000) instanceof HomeAct);

        Activity gesture = Screens.next(loginScreen(), 3000);
        assertTrue(String.valueOf(gesture), gesture instanceof GestureLoginAct);
        // The forgotten-gesture link opens a dialog that asks for the password instead.
        Screens.clickText(gesture, "忘记手势密码？");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.password_et)).setText("store999");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(2000);
        String body = server.body("POST fresh/user/userLogin");
        // The dialog's password is sent as its MD5, not as typed; the server rejects it, so the
        // error toast shows and no next screen opens within 500 ms.
        assertTrue(body, body.contains(MD5Util.stringMD5("store999")));
        assertEquals("用户名或密码错误", toast());
        assertNull(Screens.next(gesture, 500));
    }

    private static Activity loginScreen() {
        return Screens.launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginRulesHold() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.username_et, "store01");
        // Five characters break the six-to-sixteen length rule, so the error toast shows and no
        // login request is sent at all.
        type(login, R.id.password_et, "12345");
        login.findViewById(R.id.loginBtView).performClick();
        Screens.idle(500);
        assertEquals("密码必须为6-16，允许数字、大小写字母或符号", toast());
        assertFalse(server.requests().contains("POST fresh/user/userLogin"));

        // Eight characters pass the local check and reach the server, which answers with the
        // wrong-credentials toast.
        type(login, R.id.password_et, "wrong999");
        Screens.idle(1000);
        login.findViewById(R.id.loginBtView).performClick();
        Screens.idle(2000);
        assertTrue(server.requests().contains("POST fresh/user/userLogin"));
        assertEquals("用户名或密码错误", toast());

        // origin01 logs in with valid credentials but lacks permission, so the screen stays put
        // and shows the no-permission toast.
        type(login, R.id.username_et, "origin01");
        type(login, R.id.password_et, "origin123");
        Screens.idle(1000);
        login.findViewById(R.id.loginBtView).performClick();
        Screens.idle(2000);
        assertEquals("用户无权限", toast());
        assertNull(Screens.next(login, 500));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.forgetPassword).performClick();
        Activity forget = Screens.next(login, 3000);
        assertTrue(String.valueOf(forget), forget instanceof ForgetActivity);
        type(forget, R.id.forget_phone_number_et, "13800000001");
        // The code button sends the typed phone number in sendMessageCode, and a toast confirms
        // the sending.
        forget.findViewById(R.id.security_code).performClick();
        Screens.idle(1500);
        assertTrue(server.body("POST fresh/user/sendMessageCode").contains("13800000001"));
        assertEquals("短信正在发送中......", toast());
        type(forget, R.id.input_securitycode, "246810");
        type(forget, R.id.new_pw_et, "fresh2024");
        type(forget, R.id.again_new_pw_et, "fresh2024");
        Screens.shot(forget, "forget-password");
        assertNotNull(Screens.findText(forget.getWindow().getDecorView(), "手机号"));
        // Submitting validates the SMS code first; resetPassword must then carry the reset token
        // and the MD5 of the new password, and the screen finishes.
        forget.findViewById(R.id.modify).performClick();
        Screens.idle(2000);
        assertTrue(server.body("POST fresh/user/validForgetPwdMessageCode").contains("246810"));
        String reset = server.body("POST fresh/user/resetPassword");
        assertTrue(reset, reset.contains("reset-token-5f2c") && reset.contains(MD5Util.stringMD5("fresh2024")));
        assertTrue(forget.isFinishing());
    }

    @Test
    public void firstLoginForcesAPasswordChange() throws Exception {
        // pwd01 is sent straight to the change-password screen after logging in.
        Activity update = Screens.login("pwd01", "init123");
        assertTrue(String.valueOf(update), update instanceof UpdatePwdAct);
        type(update, R.id.old_pw_et, "init123");
        type(update, R.id.new_pw_et, "store2024");
        type(update, R.id.agin_new_pw_et, "store2024");
        update.findViewById(R.id.btn_commit).performClick();
        Activity login = Screens.next(update, 5000);
        String body = server.body("POST fresh/user/modifyPassword");
        // Both the old and the new password travel as MD5; success returns to login with a success
        // toast.
        assertTrue(body, body.contains(MD5Util.stringMD5("init123")) && body.contains(MD5Util.stringMD5("store2024")));
        assertTrue(String.valueOf(login), login instanceof LoginAct);
        assertEquals("修改成功", toast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void userWithTwoShopsChoosesOneAndReachesHome() throws Exception {
        // store02 has two stores, so it lands on the store chooser, which loads its list from the
        // server.
        Activity choose = Screens.login("store02", "store123");
        assertTrue(String.valueOf(choose), choose instanceof ChooseStoreAct);
        Screens.idle(1000);
        assertTrue(server.requests().contains("GET fresh/store/list"));
        Screens.shot(choose, "choose-store");
        assertEquals("请输入门店名称/编码", String.valueOf(((TextView) choose.findViewById(R.id.product_search_et)).getHint()));
        // Choosing a store reports the choice and loads label permissions before home opens.
        Screens.clickText(choose, "9002---滨江门店");
        Activity home = Screens.next(choose, 5000);
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        assertTrue(server.requests().contains("GET user/choseLocation"));
        assertTrue(server.requests().contains("GET product/label/auth"));
        // store02 logs out; store01, whose only store is 9001, logs in: 营销执行 asks for 9001's tasks
        Screens.tap(((ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4));
        Screens.tap(mine(home).findViewById(R.id.nav_right_iv));
        Screens.clickText(Screens.next(home, 3000), "退出登录");
        Activity out = Screens.next(home, 3000);
        assertTrue(String.valueOf(out), out instanceof LoginAct);
        Activity next = Screens.login("store01", "store123");
        assertTrue(String.valueOf(next), next instanceof HomeAct);
        Screens.launch(MarketTaskListActivity.class, new Intent(next, MarketTaskListActivity.class));
        Screens.idle(1000);
        String asked = server.body("POST markerExecute/queryByLocation");
        assertTrue(asked, asked.contains("\"locationCode\":\"9001\""));
    }

    @Test
    public void aClearedStoreSearchShowsEveryStoreAgain() throws Exception {
        Activity choose = Screens.login("store02", "store123");
        assertTrue(String.valueOf(choose), choose instanceof ChooseStoreAct);
        Screens.idle(1000);
        // Typing filters the list; layout runs so the filtered rows exist as views before they are
        // searched.
        type(choose, R.id.product_search_et, "滨江");
        Screens.layout(choose);
        assertNotNull(Screens.findText(choose.getWindow().getDecorView(), "9002---滨江门店"));
        assertNull(Screens.findText(choose.getWindow().getDecorView(), "9001---示例门店"));
        // the search text deleted: both of the user's stores are listed again
        type(choose, R.id.product_search_et, "");
        Screens.layout(choose);
        assertNotNull(Screens.findText(choose.getWindow().getDecorView(), "9001---示例门店"));
        assertNotNull(Screens.findText(choose.getWindow().getDecorView(), "9002---滨江门店"));
    }

    /** Logs in as the store user and opens the mine tab of the home screen. */
    private static Activity mineTab() throws Exception {
        // store01 has a single store, so it reaches home with no chooser.
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        ((ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(500);
        return home;
    }

    /** The mine tab's view. */
    private static View mine(Activity home) {
        // Searches the activity's fragments for the MineFragment; the AssertionError turns a
        // missing tab into a clear test failure instead of a null view.
        for (Fragment fragment : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsShowVersionClearCacheAndLogOut() throws Exception {
        Activity home = mineTab();
        File junk = new File(home.getCacheDir(), "images.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // A 2 MiB block of zeros in the cache dir makes the shown cache size exactly 2.00MB
            // before clearing.
            out.write(new byte[2 * 1024 * 1024]);
        }
        mine(home).findViewById(R.id.nav_right_iv).performClick();
        Activity settings = Screens.next(home, 3000);
        assertTrue(String.valueOf(settings), settings instanceof SettingAct);
        assertEquals("V 2.6.6", ((TextView) settings.findViewById(R.id.version_next_txt)).getText().toString());
        TextView cache = settings.findViewById(R.id.clear_cache_next_txt);
        assertEquals("2.00MB", cache.getText().toString());
        Screens.shot(settings, "settings");
        assertNotNull(Screens.findText(settings.getWindow().getDecorView(), "清除缓存"));
        Screens.clickText(settings, "清除缓存");
        // Clearing sets the label to 0K immediately and deletes the file.
        assertEquals("0K", cache.getText().toString());
        assertFalse(junk.exists());

        Screens.idle(300);
        Screens.clickText(settings, "退出登录");
        Activity login = Screens.next(settings, 3000);
        assertTrue(String.valueOf(login), login instanceof LoginAct);
        // Logging out empties the HTTP session and opens login with type 1 in its intent.
        assertEquals("", OKHttpRetrofit.httpSession);
        assertEquals(1, login.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void subscriptionsListTheServersRowsAndCancelOne() throws Exception {
        Activity home = mineTab();
        Screens.clickText(home, "行情订阅");
        Activity subs = Screens.next(home, 3000);
        assertTrue(String.valueOf(subs), subs instanceof MySubscriptionsAct);
        Screens.idle(1500);
        assertTrue(server.requests().toString(), server.requests().contains("GET fresh/user/subscribe"));
        View list = subs.getWindow().getDecorView();
        assertNotNull(Screens.findText(list, "红富士苹果"));
        assertNotNull(Screens.findText(list, "P100518"));
        Screens.shot(subs, "subscriptions");
        ViewGroup rows = subs.findViewById(R.id.xRecyclerView);
        // Cancelling the first row asks for confirmation; the positive button then sends the
        // DELETE and removes the row.
        rows.getChildAt(0).findViewById(R.id.tv_subscriptions).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(1500);
        assertTrue(server.requests().toString(), server.requests().contains("DELETE fresh/user/subscribe"));
        assertNull(Screens.findText(subs.getWindow().getDecorView(), "红富士苹果"));
        Screens.clickText(subs, "海南香蕉");
        // Tapping a remaining row starts the goods info screen with that row's product code as an
        // extra.
        Intent info = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsInfoAct.class.getName(), info.getComponent().getClassName());
        assertEquals("P100518", info.getStringExtra("ProductCode"));
    }

    @Test
    public void appDownloadShowsTheDownloadQrCode() throws Exception {
        Activity home = mineTab();
        Screens.clickText(home, "App下载");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Screens.findText(dialog.getWindow().getDecorView(), "扫描下载APP"));
        ImageView qr = findImage(dialog.getWindow().getDecorView());
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The pixels are read as ARGB ints, the form RGBLuminanceSource takes; HybridBinarizer and
        // QRCodeReader then decode the shown code, and its text must equal the expected download
        // link.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        assertEquals("http://static.portal.example/app/thePortal/#/detail/20", result.getText());
        // findText returns the matching view, so a missing close button fails here; closing must
        // dismiss the dialog.
        Screens.findText(dialog.getWindow().getDecorView(), "关闭").performClick();
        assertFalse(dialog.isShowing());
    }

    private static ImageView findImage(View root) {
        // Depth-first, returning the first image view whose drawable is a BitmapDrawable, which
        // skips views holding other drawable types; returns null when there is none.
        if (root instanceof ImageView && ((ImageView) root).getDrawable() instanceof BitmapDrawable) {
            return (ImageView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ImageView found = findImage(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void webPageOpensFromTheHomeGridAndCallsTheJsBridge() throws Exception {
        Activity home = Screens.login("store01", "store123");
        Screens.clickText(home, "门店市调");
        Activity web = Screens.next(home, 3000);
        assertTrue(String.valueOf(web), web instanceof CommonWebActivity);
        WebView view = findWebView(web.getWindow().getDecorView());
        ShadowWebView shadow = Shadows.shadowOf(view);
        // The grid item must open the strategy H5 page URL that UrlManager gives for this context.
        assertEquals(UrlManager.get(web).getStrategyServiceH5(), shadow.getLastLoadedUrl());
        // The bridge is looked up by its registered name; getParam must hold store01's name,
        // number, token and store code.
        WebViewJsInterface bridge = (WebViewJsInterface) shadow.getJavascriptInterface("DalvotixJs");
        JsonObject params = JsonParser.parseString(bridge.getParam()).getAsJsonObject();
        assertEquals("门店店长", params.get("userName").getAsString());
        assertEquals("S1001", params.get("userNo").getAsString());
        assertEquals("stand-in-token-store01", params.get("token").getAsString());
        assertEquals("9001", params.get("shopCode").getAsString());
        assertEquals("{\"osType\":\"android\"}", bridge.getDeviceInfo());
        // Calling loginOut through the bridge logs out like the settings row: login opens and the
        // session is emptied.
        bridge.loginOut();
        Activity login = Screens.next(web, 3000);
        assertTrue(String.valueOf(login), login instanceof LoginAct);
        assertEquals("", OKHttpRetrofit.httpSession);
    }

    private static WebView findWebView(View root) {
        // The same depth-first search as findImage, here for the first WebView.
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pdfViewerShowsTheFileNamedInItsTitle() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "price-list-2026.pdf");
        // Two A4 pages, the first with a box filled at x 100 to 400 and y 400 to 600 points; A4 is
        // about 595x842 points, so its centre (about 298, 421) falls inside the box, filled in the
        // default black.
        try (PDDocument doc = new PDDocument()) {
            PDPage first = new PDPage(PDRectangle.A4);
            doc.addPage(first);
            doc.addPage(new PDPage(PDRectangle.A4));
            try (PDPageContentStream content = new PDPageContentStream(doc, first)) {
                content.addRect(100, 400, 300, 200);
                content.fill();
            }
            doc.save(pdf);
        }
        Activity home = Screens.login("store01", "store123");
        ShowPdfActivity.goToShowPdfActivity(home, pdf.getName(), pdf.getAbsolutePath());
        Activity viewer = Screens.next(home, 3000);
        assertTrue(String.valueOf(viewer), viewer instanceof ShowPdfActivity);
        assertEquals("price-list-2026.pdf", ((TextView) viewer.findViewById(R.id.nav_title_txt)).getText().toString());
        // the first of the two pages is counted and drawn: the filled box is in the middle of its bitmap
        Screens.layout(viewer);
        ImageView shown = viewer.findViewById(R.id.iv_pdf_reader);
        // Polls up to 100 rounds of 100 ms until the image view holds a bitmap of the page.
        for (int i = 0; i < 100 && !(shown.getDrawable() instanceof BitmapDrawable); i++) {
            Screens.idle(100);
        }
        // The counter must show page one of two.
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tvNum)).getText().toString());
        Bitmap page = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(0xFF000000, page.getPixel(page.getWidth() / 2, page.getHeight() / 2));
        Screens.shot(viewer, "pdf-viewer");
        // The back icon must finish the viewer.
        viewer.findViewById(R.id.nav_back_iv_l).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void pdfViewerOfAMissingFileTakesItsLoadingLayerOff() throws Exception {
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "handout-gone.pdf");
        Activity home = Screens.login("store01", "store123");
        // the viewer that the outsource screens open for a downloaded PDF
        com.yh.base.activity.ShowPdfActivity.Companion.start(home, missing.getAbsolutePath(), missing.getName(), null, -1);
        Activity viewer = Screens.next(home, 3000);
        assertTrue(String.valueOf(viewer), viewer instanceof com.yh.base.activity.ShowPdfActivity);
        Screens.idle(500);
        // Even with the file missing, the viewer must have removed its loading text after 500 ms.
        assertNull(Screens.findText(viewer.getWindow().getDecorView(), "加载中..."));
    }

    /** The text of the last toast, whether shown with a text or with its own view. */
    private static String toast() {
        // Null when no toast has been shown in this test.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built with a custom view has no recorded text, so the text is taken from the
        // view itself when it is a TextView, or else from its android.R.id.message child.
        if (text == null && toast.getView() != null) {
            TextView view = toast.getView() instanceof TextView ? (TextView) toast.getView()
                    : toast.getView().findViewById(android.R.id.message);
            text = view == null ? null : String.valueOf(view.getText());
        }
        return text;
    }

    private int count(String request) {
        int n = 0;
        for (String r : server.requests()) {
            // Exact match on "METHOD path", so other methods or paths don't count.
            if (r.equals(request)) {
                n++;
            }
        }
        return n;
    }
}
