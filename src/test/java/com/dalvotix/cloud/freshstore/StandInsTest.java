package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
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

    private static final String PREPAYMENT = "prepayment/page";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** The app's set-up starts the APM agent and the analytics; a login and a click reach them. */
    @Test
    public void setUpStartsTheAgentAndAnalyticsAndTheAppFeedsThem() throws Exception {
        assertTrue(ActivityMonitor.getInstance().getClass().getName(), isAlive(ActivityMonitor.getInstance()));
        assertEquals(UrlManager.get(RuntimeEnvironment.getApplication()).getSaServerUrl(),
                SensorsDataAPI.sharedInstance().getServerUrl());

        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        assertEquals("13800000001", SensorsDataAPI.sharedInstance().getLoginId());
        assertTrue(ActivityInfo.getEvents().toString(), ActivityInfo.getEvents().stream()
                .anyMatch(e -> e.startsWith("resumeActivity|" + HomeAct.class.getName())));

        // the mine tab: the last of the bottom bar
        ((android.view.ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(100);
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
        Screens.login("store01", "store123");
        Activity list = Screens.launch(AdavanceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdavanceListActivity.class));
        Screens.idle(300);
        String page = "POST " + PREPAYMENT;
        assertEquals(1, Collections.frequency(server.requests(), page));
        Screens.clickText(list, "全部");
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "PP20260001"));

        ViewPager pager = list.findViewById(R.id.view_pager);
        Screens.clickText(list, "待付款");
        Screens.idle(300);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, Collections.frequency(server.requests(), page));
        assertTrue(server.body(page), server.body(page).contains("[\"30\",\"40\",\"50\"]"));

        // as the settle screen does once a payment is settled: both shown lists reload
        EventBus.getDefault().post(new Object(), "refreshAdavanceListActivity");
        Screens.idle(300);
        assertEquals(4, Collections.frequency(server.requests(), page));

        list.findViewById(R.id.condition_iv).performClick();
        list.findViewById(R.id.begin_time_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        java.util.List<WheelView> wheels = new java.util.ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(2).setCurrentItem(0);
        Screens.findText(picker.getWindow().getDecorView(), "确定").performClick();
        String begin = ((TextView) list.findViewById(R.id.begin_time_tv)).getText().toString();
        assertTrue(begin, begin.endsWith("-01"));
        list.findViewById(R.id.end_time_tv).performClick();
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        list.findViewById(R.id.apply_check_sure_tv).performClick();
        Screens.idle(300);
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
        Activity list = Screens.next(home, 5000);
        assertTrue(String.valueOf(list), list instanceof FeedBackListActivity);
        Screens.idle(300);
        String load = "GET fresh/feedback/getFeedBackList";
        assertEquals(1, Collections.frequency(server.requests(), load));
        Screens.layout(list);
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "反馈类型：程序bug"));

        // the user pulls the list down and lets go
        android.view.View refresh = list.findViewById(R.id.xrefreshview);
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 80; y <= 1000; y += 40) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1100, android.view.MotionEvent.ACTION_UP, 100, 1000, 0));
        Screens.idle(300);
        assertEquals(2, Collections.frequency(server.requests(), load));

        Screens.clickText(list, "反馈类型：程序bug");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof FeedBackDetailActivity);
        assertEquals("501", ((FeedBack) detail.getIntent().getExtras().getParcelable("feedback")).getId());
    }

    private static void collectWheels(android.view.View view, java.util.List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectWheels(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void dump(android.view.View v, String ind) {
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
            + (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }

    private static boolean isAlive(ActivityMonitor monitor) throws Exception {
        java.lang.reflect.Field thread = ActivityMonitor.class.getDeclaredField("handlerThread");
        thread.setAccessible(true);
        return ((Thread) thread.get(monitor)).isAlive();
    }
}
