/*
 * Checks that the outside libraries and services the app links against behave on the JVM as its
 * screens need: analytics and APM hooks, pagers and tab bars, the event bus, date pickers, the
 * map, sharing, VPN login, live data, image picking and adapters. Each test starts a StandInServer
 * as proxy and logs in through Screens where the screen needs a session. It drives the screen with
 * the launch, tap and idle helpers, then reads the server's recorded requests, queries and bodies
 * or the shown text. collectWheels and isAlive serve the date picker and the APM monitor checks.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsTypeSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.feedback.old.ReplyFeedBackActivity;
import com.savvi.rangedatepicker.CalendarPickerView;
import com.dalvotix.vender.outSource.manager.activity.ManagerListActivity;
import com.dalvotix.freshstore.markettask.activity.MarketTaskListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ReceiptLocationActivity;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.util.ShareUtils;
import com.fr.android.plugin.vpn.IFVpnDummyInstance;
import com.fr.android.vpnbase.IFVPNLoginCallback;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import base.library.android.activity.BaseAct;
import org.robolectric.Shadows;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.AdavanceListActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackListActivity;
import com.dalvotix.cloud.freshstore.bean.FeedBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.welvilio.activity.ActivityMonitor;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The stand-ins of outside code (stubs/) do what the app's screens ask of them. */
@RunWith(RobolectricTestRunner.class)
public class StandInsTest {

    /**
     * Path of the pre-payment page call; "POST " is put before it to match the server's request
     * list.
     */
    private static final String PREPAYMENT = "prepayment/page";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Unlike RequestRulesTest there is no pause before each test, since the tests that log in
        // go through Screens.login, which waits past the fast-click window itself.
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** The app's set-up starts the APM agent and the analytics; a login and a click reach them. */
    @Test
    public void setUpStartsTheAgentAndAnalyticsAndTheAppFeedsThem() throws Exception {
        // isAlive reads the monitor's private handler thread; the class name is the failure
        // message.
        assertTrue(ActivityMonitor.getInstance().getClass().getName(), isAlive(ActivityMonitor.getInstance()));
        // The analytics reports to the server URL that the app's own UrlManager gives.
        assertEquals(UrlManager.get(RuntimeEnvironment.getApplication()).getSaServerUrl(),
                SensorsDataAPI.sharedInstance().getServerUrl());

        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // After the login, the analytics carries the login id of store01.
        assertEquals("13800000001", SensorsDataAPI.sharedInstance().getLoginId());
        // The agent recorded HomeAct's resume, with its class name right after the event kind.
        assertTrue(ActivityInfo.getEvents().toString(), ActivityInfo.getEvents().stream()
                .anyMatch(e -> e.startsWith("resumeActivity|" + HomeAct.class.getName())));

        // the mine tab: the last of the bottom bar
        ((android.view.ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(100);
        // The newest entry of the crash trail must be the click just made, tagged with the screen
        // it was made on.
        String click = CrashTrail.getInstance().getTrail().get(CrashTrail.getInstance().getTrail().size() - 1);
        assertTrue(click, click.startsWith("click|" + HomeAct.class.getName() + "|"));
    }

    /**
     * The pre-payment list (AdavanceListActivity): MagicIndicator's titles page the ViewPager, an
     * AndroidEventBus post reaches the screen's and its lists' subscribers, which reload, and the
     * PickerView date picker hands the chosen day to the filter, which sends it.
     */
    @Test
    public void prepaymentListTabsEventsAndDatePicker() throws Exception {
        // Login first, so the list's calls carry a session.
        Screens.login("store01", "store123");
        Activity list = Screens.launch(AdavanceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdavanceListActivity.class));
        Screens.idle(300);
        String page = "POST " + PREPAYMENT;
        // Launching the list makes exactly one page call, for the page shown first.
        assertEquals(1, Collections.frequency(server.requests(), page));
        Screens.clickText(list, "全部");
        // The first title shows the first page, whose row comes from that call.
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "PP20260001"));

        ViewPager pager = list.findViewById(R.id.view_pager);
        Screens.clickText(list, "待付款");
        Screens.idle(300);
        // The third title pages the pager to item 2, and the newly shown list makes its own page
        // call.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, Collections.frequency(server.requests(), page));
        // This page's call sends a three-value array in its body.
        assertTrue(server.body(page), server.body(page).contains("[\"30\",\"40\",\"50\"]"));

        // as the settle screen does once a payment is settled: both shown lists reload
        EventBus.getDefault().post(new Object(), "refreshAdavanceListActivity");
        Screens.idle(300);
        // The count goes from 2 to 4, one more call for each list that reloads.
        assertEquals(4, Collections.frequency(server.requests(), page));

        // The filter panel opens first, and its begin date opens the wheel picker as a dialog.
        list.findViewById(R.id.condition_iv).performClick();
        list.findViewById(R.id.begin_time_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        // collectWheels finds the wheels in tree order, and the third is set to its first item.
        // The check below shows it is the day wheel: the chosen date ends in -01.
        wheels.get(2).setCurrentItem(0);
        Screens.findText(picker.getWindow().getDecorView(), "确定").performClick();
        String begin = ((TextView) list.findViewById(R.id.begin_time_tv)).getText().toString();
        assertTrue(begin, begin.endsWith("-01"));
        list.findViewById(R.id.end_time_tv).performClick();
        // The end date is confirmed as the picker opens it.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        list.findViewById(R.id.apply_check_sure_tv).performClick();
        Screens.idle(300);
        // Applying the filter sends the chosen begin date as startDate, exactly as the field shows
        // it.
        assertTrue(server.body(page), server.body(page).contains("\"startDate\":\"" + begin + "\""));
    }

    /**
     * Feedback list (mine → 意见反馈): the BGA refresh layout refreshes on opening and on a pull,
     * each time reloading from the server; the chad adapter shows the rows and opens a tapped one.
     */
    @Test
    public void feedbackListRefreshesOnPullAndOpensATappedRow() throws Exception {
        Activity home = Screens.login("store01", "store123");
        ((android.view.ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(100);
        Screens.clickText(home, "意见反馈");
        // Up to 5000 ms are allowed for the feedback list to be started.
        Activity list = Screens.next(home, 5000);
        assertTrue(String.valueOf(list), list instanceof FeedBackListActivity);
        Screens.idle(300);
        String load = "GET fresh/feedback/getFeedBackList";
        // Opening the list loads it once.
        assertEquals(1, Collections.frequency(server.requests(), load));
        // Layout at phone size makes the list build its rows, so the row's text can be found.
        Screens.layout(list);
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "反馈类型：程序bug"));

        // the user pulls the list down and lets go
        android.view.View refresh = list.findViewById(R.id.xrefreshview);
        // One base time serves the whole gesture, and each event's time grows with its y, so the
        // pull has a speed.
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 50, 0));
        // The finger is dragged from y 80 to 1000 in 40-pixel steps, 24 moves after the down at y
        // 50, before it lifts at 1000.
        for (int y = 80; y <= 1000; y += 40) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, 100, 1000, 0));
        Screens.idle(300);
        // The pull reloads the list, making a second call.
        assertEquals(2, Collections.frequency(server.requests(), load));

        // Tapping the row's text opens the detail screen.
        Screens.clickText(list, "反馈类型：程序bug");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof FeedBackDetailActivity);
        // The tapped row's item goes to the detail screen as the "feedback" parcelable, carrying
        // that row's id.
        assertEquals("501", ((FeedBack) detail.getIntent().getExtras().getParcelable("feedback")).getId());
    }

    /** The delivery location screen: the Tencent map stand-in centres on the given place and zooms in. */
    @Test
    public void receiptLocationMapShowsThePlace() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptLocationActivity.class)
                .putExtra(ReceiptLocationActivity.EXTRA_LATITUDE, 31.2304)
                .putExtra(ReceiptLocationActivity.EXTRA_LONGITUDE, 121.4737)
                .putExtra(ReceiptLocationActivity.EXTRA_ADDRESS, "上海市黄浦区人民大道200号");
        Activity screen = Screens.launch(ReceiptLocationActivity.class, intent);
        TencentMap map = ((MapView) screen.findViewById(R.id.mapView)).getMap();
        // The centre is read back as doubles and compared within 1e-9.
        assertEquals(31.2304, map.getMapCenter().getLatitude(), 1e-9);
        assertEquals(121.4737, map.getMapCenter().getLongitude(), 1e-9);
        // The map is zoomed to level 16.
        assertEquals(16, map.getZoomLevel());
        // The address extra is shown as text on the screen.
        assertNotNull(Screens.findText(screen.getWindow().getDecorView(), "上海市黄浦区人民大道200号"));
    }

    /**
     * Sharing a policy to WeWork (ShareUtils, as the report and territory detail screens call it):
     * without WeWork the user is told to install it; with it the link goes to WeWork by the share sheet.
     */
    @Test
    public void weWorkShareGoesThroughTheShareSheet() throws Exception {
        // Any BaseAct serves as the context; the login screen is one that starts without a
        // session.
        Activity login = Screens.launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        ShareUtils.shareUrlMessage((BaseAct) login, "https://img.example.com/a.png", "https://share.example.com/p?orderNo=P1",
                "黄瓜鱼", "12.00~25.00 元/KG");
        // Without that package installed, no activity is started.
        assertNull(app.getNextStartedActivity());
        Screens.idle(100);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // The notice may be shown either in a custom toast view or as plain toast text, and either
        // passes.
        assertTrue(toast != null && Screens.findText(toast.getView(), "请先下载安装企业微信！") != null
                || "请先下载安装企业微信！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        android.content.pm.PackageInfo wework = new android.content.pm.PackageInfo();
        wework.packageName = "com.tencent.wework";
        // Registers a package of that name with the package manager, so the app now finds it
        // installed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wework);
        ShareUtils.shareUrlMessage((BaseAct) login, "https://img.example.com/a.png", "https://share.example.com/p?orderNo=P1",
                "黄瓜鱼", "12.00~25.00 元/KG");
        Intent chooser = app.getNextStartedActivity();
        // The share goes out as a chooser wrapping the send intent, which is aimed at that one
        // package.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.wework", send.getPackage());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries both the title and the link.
        assertTrue(text, text.contains("黄瓜鱼") && text.contains("https://share.example.com/p?orderNo=P1"));
    }

    /** The report module's VPN login (SSL VPN stand-in): there is no VPN here, so the login fails and says so. */
    @Test
    public void vpnLoginReportsNoVpn() throws Exception {
        IFVpnDummyInstance vpn = new IFVpnDummyInstance();
        vpn.initSDK(RuntimeEnvironment.getApplication());
        // No session exists before the login.
        assertTrue(!vpn.isCurrentLoggedIn(RuntimeEnvironment.getApplication()));
        // Collects each callback call, so the count can show how many times the login reported.
        java.util.List<String> outcome = new java.util.ArrayList<>();
        vpn.doLogin(RuntimeEnvironment.getApplication(), "https://localhost", "store01", "secret", new IFVPNLoginCallback() {
            @Override public void doWhenSuccess() { outcome.add("success"); }
            @Override public void doWhenFailed(String message) { outcome.add("failed:" + message); }
        });
        Screens.idle(200);
        // Exactly one callback ran, and it was the failure.
        assertEquals(1, outcome.size());
        assertTrue(outcome.get(0), outcome.get(0).startsWith("failed:"));
    }

    /** The market task list: its view model's answer reaches the screen through UnPeekLiveData's observeInActivity. */
    @Test
    public void marketTaskListGetsItsAnswerThroughTheLiveData() throws Exception {
        Screens.login("store01", "store123");
        Activity screen = Screens.launch(MarketTaskListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketTaskListActivity.class));
        Screens.idle(500);
        // Opening the screen posts the location query, and its body must carry 9001.
        assertTrue(server.requests().toString(), server.requests().contains("POST markerExecute/queryByLocation"));
        assertTrue(server.body("POST markerExecute/queryByLocation"), server.body("POST markerExecute/queryByLocation").contains("9001"));
        // Layout makes the list rows before the task's name is looked for.
        Screens.layout(screen);
        assertNotNull(Screens.findText(screen.getWindow().getDecorView(), "冬季火锅食材专区"));
    }

    /** Outsourced staff management (home grid 外协管理): a QMUI tab bar tab pages the list and the shown list reloads for it. */
    @Test
    public void promoterManagementTabsPageTheLists() throws Exception {
        Activity home = Screens.login("store01", "store123");
        Screens.clickText(home, "外协管理");
        // The home grid opens an entry screen first, and its first button leads to the list.
        Activity entry = Screens.next(home, 5000);
        entry.findViewById(R.id.button1).performClick();
        Activity screen = Screens.next(entry, 5000);
        assertTrue(String.valueOf(screen), screen instanceof ManagerListActivity);
        Screens.idle(500);
        String query = "POST promoterWXManage/queryWXPromoterInfo";
        assertTrue(server.requests().toString(), server.requests().contains(query));
        // Loads so far, so the check below counts only those the tab change adds.
        int loads = Collections.frequency(server.requests(), query);

        // The tab bar must have a size before a tap at a tab's centre can hit it.
        Screens.layout(screen);
        Screens.clickText(screen, "退场");
        Screens.idle(500);
        // The second tab pages the pager to item 1.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(Collections.frequency(server.requests(), query) > loads);
        // 退场 lists ask for order type 3
        assertTrue(server.body(query), server.body(query).contains("\"orderType\":3"));
    }

    /** Store transfers (home grid 门店调拨): the range date picker hands the two tapped days to the list, which asks for that range. */
    @Test
    public void transferListFiltersByThePickedRange() throws Exception {
        // a phone's windows are in touch mode under a finger (here only native graphics put them in it), so the calendar
        // keeps the month it opens on rather than a keyboard selection
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity home = Screens.login("store01", "store123");
        // The transfer entry is a text in the home grid, found and tapped like a finger would.
        Screens.clickText(home, "门店调拨");
        Activity screen = Screens.next(home, 5000);
        Screens.idle(500);
        Screens.layout(screen);
        // Requests made so far; only those after this point are searched for the filter call.
        int before = server.requests().size();

        // 日期 opens the calendar on this month; a finger picks two of its shown days (each pick draws the month again) and taps 确认
        Screens.tap(screen.findViewById(R.id.tv_date));
        CalendarPickerView calendar = screen.findViewById(R.id.calendar_view);
        // The title of this month as the calendar shows it, in the default locale.
        String month = new java.text.SimpleDateFormat("yyyy年MM月", java.util.Locale.getDefault()).format(new java.util.Date());
        // Each pick redraws the calendar, so the supplier lays it out again and returns the child
        // titled with this month. That keeps the day taps off the days of other shown months.
        java.util.function.Supplier<android.view.View> shown = () -> {
            Screens.layout(screen);
            for (int i = 0; i < calendar.getChildCount(); i++) {
                if (Screens.findText(calendar.getChildAt(i), month) != null) {
                    return calendar.getChildAt(i);
                }
            }
            return null;
        };
        // The first tap picks the start of the range, the second its end.
        Screens.tap(Screens.findText(shown.get(), "10"));
        Screens.tap(Screens.findText(shown.get(), "12"));
        // The confirm button hands the range to the list.
        Screens.tap(screen.findViewById(R.id.tv_confirm));
        Screens.idle(500);

        String prefix = new java.text.SimpleDateFormat("yyyy-MM-", java.util.Locale.getDefault()).format(new java.util.Date());
        // The field shows the range as start~end, both in yyyy-MM-dd: with the prefix P, the text
        // is P10~P12.
        assertEquals(prefix + "10~" + prefix + "12", ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
        // Only the calls made after the date picking are searched for the page request.
        java.util.List<String> made = server.requests().subList(before, server.requests().size());
        assertTrue(made.toString(), made.contains("POST allotApplyAudit/pageHeader"));
        String body = server.body("POST allotApplyAudit/pageHeader");
        // The two picked days go as applyStartDate and applyEndDate.
        assertTrue(body, body.contains("\"applyStartDate\":\"" + prefix + "10\"") && body.contains("\"applyEndDate\":\"" + prefix + "12\""));
    }

    /** Feedback reply: the add tile opens the photo dialog, Album's picker hands the chosen file back and the screen uploads it. */
    @Test
    public void feedbackReplyPicksAPictureWithAlbumAndUploadsIt() throws Exception {
        Screens.login("store01", "store123");
        Activity reply = Screens.launch(ReplyFeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReplyFeedBackActivity.class).putExtra("feedbackId", "501"));
        // Layout makes the grid build its cells, the add cell among them.
        Screens.layout(reply);
        android.widget.GridView grid = reply.findViewById(R.id.gridview);
        // the add cell: the grid's last shown child
        Screens.tap(grid.getChildAt(grid.getChildCount() - 1));
        // The tap opens the choose-photo dialog.
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose.isShowing());
        choose.findViewById(R.id.select_photo).performClick();
        // peek leaves the intent in place, so receiveResult below can answer that same request.
        Intent pick = Shadows.shadowOf(reply).peekNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // An 8x8 PNG in the cache dir is the picked picture, and its name is what the upload must
        // carry.
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shelf.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker as a gallery would, with RESULT_OK and the file's Uri as data.
        Shadows.shadowOf(reply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        Screens.idle(500);
        assertTrue(server.requests().toString(), server.requests().contains("POST fresh/feedback/upload"));
        // The multipart body names the file as it was picked.
        assertTrue(server.body("POST fresh/feedback/upload").contains("filename=\"shelf.png\""));
    }

    /** Goods search: the search history rows (zhy CommonAdapter) search again for the tapped word. */
    @Test
    public void goodsSearchHistoryRowSearchesAgain() throws Exception {
        // a fresh-goods buyer (isCaiShiXian 1), whom the search reads
        Screens.login("search01", "search123");
        // Stored before the search screen opens, so the history shows this word as a row.
        base.library.util.AndroidUtil.writeListString(RuntimeEnvironment.getApplication(), "GoodsTypeSearch_GoodsList", "赣南脐橙");
        Activity search = Screens.launch(GoodsTypeSearchAct.class, new Intent(RuntimeEnvironment.getApplication(), GoodsTypeSearchAct.class));
        Screens.layout(search);
        Screens.clickText(search, "赣南脐橙");
        Screens.idle(500);
        String request = "GET fresh/products/searchCollectGoodsList";
        assertTrue(server.requests().toString(), server.requests().contains(request));
        // The word goes as keyWord, and isFresh is true for this user.
        assertTrue(server.query(request), server.query(request).contains("keyWord=赣南脐橙")
                && server.query(request).contains("isFresh=true"));
    }

    /**
     * Depth first in child order; a WheelView's own children are not searched, so the list holds
     * each wheel once, in tree order.
     */
    private static void collectWheels(android.view.View view, java.util.List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectWheels(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Reads the monitor's private handlerThread field by reflection; it passes only if that thread
     * was started and has not ended.
     */
    private static boolean isAlive(ActivityMonitor monitor) throws Exception {
        java.lang.reflect.Field thread = ActivityMonitor.class.getDeclaredField("handlerThread");
        thread.setAccessible(true);
        return ((Thread) thread.get(monitor)).isAlive();
    }
}
