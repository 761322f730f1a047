package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.welvilio.activity.ActivityMonitor;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** The stand-ins of outside code (stubs/) do what the app's screens ask of them. */
@RunWith(RobolectricTestRunner.class)
public class StandInsTest {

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

    private static boolean isAlive(ActivityMonitor monitor) throws Exception {
        java.lang.reflect.Field thread = ActivityMonitor.class.getDeclaredField("handlerThread");
        thread.setAccessible(true);
        return ((Thread) thread.get(monitor)).isAlive();
    }
}
