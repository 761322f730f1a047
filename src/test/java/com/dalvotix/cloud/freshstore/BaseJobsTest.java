package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.activity.welcome.WelcomeAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.yh.network.ui.DetectManager;
import com.yh.network.ui.NetworkDetectChooseLocationActivity;
import com.yh.network.ui.NetworkDetectMainActivity;
import com.yh.network.ui.NetworkDetectResultActivity;

import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import base.library.android.activity.GuideAct;
import standin.server.StandInServer;

/** The base part's jobs: network diagnosis, the photo picker, the start chain's second run. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("jdk.net.hosts.file");
    }

    /** Job 41: mine tab → 门店检测 → the check pings the hosts → result → choose a location → upload. */
    @Test
    public void networkDiagnosisPingsTheHostsAndUploadsTheResult() throws Exception {
        // the hosts the check pings are on this machine: the JVM's hosts file maps them to loopback
        File hosts = File.createTempFile("hosts", ".txt");
        StringBuilder lines = new StringBuilder("127.0.0.1 localhost\n");
        for (String url : DetectManager.getUrlMap(1, true).keySet()) {
            lines.append("127.0.0.1 ").append(new java.net.URI(url).getHost()).append('\n');
        }
        for (String url : DetectManager.getUrlMap(1, false).keySet()) {
            lines.append("127.0.0.1 ").append(new java.net.URI(url).getHost()).append('\n');
        }
        Files.write(hosts.toPath(), lines.toString().getBytes());
        System.setProperty("jdk.net.hosts.file", hosts.getPath());

        Activity home = Screens.login("store01", "store123");
        java.util.List<String> tracked = new java.util.ArrayList<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override public void trackEvent(JSONObject event) { tracked.add(event.optString("event")); }
            @Override public void login() { }
            @Override public void logout() { }
            @Override public void identify() { }
            @Override public void resetAnonymousId() { }
        });
        // the mine tab: the last of the bottom bar
        ((android.view.ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(100);
        // the entry is the last of the mine list: scroll to it as the user does
        android.view.View item = Screens.findText(home.getWindow().getDecorView(), "意见反馈");
        while (!(item instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (android.view.View) item.getParent();
        }
        androidx.recyclerview.widget.RecyclerView menu = (androidx.recyclerview.widget.RecyclerView) item;
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        Screens.idle(100);
        Screens.clickText(home, "门店检测");
        Activity main = Screens.next(home, 5000);
        assertTrue(String.valueOf(main), main instanceof NetworkDetectMainActivity);

        // the check first asks for the location and phone permissions (XXPermissions)
        main.findViewById(R.id.button).performClick();
        Screens.idle(100);
        Intent ask = Shadows.shadowOf(main).peekNextStartedActivity();
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertTrue(java.util.Arrays.asList(names).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // the user allows them in the system dialog
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        Shadows.shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        assertEquals("正在检测", ((TextView) main.findViewById(R.id.checkText)).getText().toString());

        Activity result = Screens.next(main, 40000);
        assertTrue(String.valueOf(result), result instanceof NetworkDetectResultActivity);
        assertEquals("网络状况正常", ((TextView) result.findViewById(R.id.tvState1)).getText().toString());
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "正常"));
        assertNull(Screens.findText(result.getWindow().getDecorView(), "异常"));
        Screens.idle(300);
        assertTrue(tracked.toString(), tracked.contains("network_detection"));

        result.findViewById(R.id.chooseLocation).performClick();
        Screens.idle(100);
        Intent asking = Shadows.shadowOf(result).peekNextStartedActivity();
        Activity choose = Screens.next(result, 2000);
        assertTrue(String.valueOf(choose), choose instanceof NetworkDetectChooseLocationActivity);
        Screens.clickText(choose, "自助收银区");
        choose.findViewById(R.id.button).performClick();
        Shadows.shadowOf(result).receiveResult(asking, Shadows.shadowOf(choose).getResultCode(),
                Shadows.shadowOf(choose).getResultIntent());
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "自助收银区"));

        result.findViewById(R.id.upload).performClick();
        Screens.idle(2000);
        assertTrue(server.requests().toString(), server.requests().contains("POST shopNet"));
        String body = server.body("POST shopNet");
        assertTrue(body, body.contains("自助收银区"));
        assertTrue(result.isFinishing());
    }

    /** Start chain: once the guide has been seen, the next start goes from the splash straight to the login. */
    @Test
    public void secondStartSkipsTheGuide() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelcomeAct.class.getName());
        Activity guide = Screens.next(Screens.launch(WelcomeAct.class, main), 20000);
        assertTrue(String.valueOf(guide), guide instanceof GuideAct);
        ViewPager pager = guide.findViewById(base.library.android.R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertTrue(Screens.next(guide, 5000) instanceof LoginAct);

        Activity welcome = Screens.launch(WelcomeAct.class, main);
        Activity next = Screens.next(welcome, 20000);
        assertTrue(String.valueOf(next), next instanceof LoginAct);
        assertTrue(welcome.isFinishing());
        assertNotNull(next.findViewById(R.id.username_et));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
