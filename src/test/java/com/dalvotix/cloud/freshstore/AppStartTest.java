/*
 * Drives the app's first start and a store login under Robolectric with native graphics. The
 * launcher intent opens WelcomeAct, which is expected to move on to the guide and then to the
 * login, with a screenshot taken at each step. Each test gets its own StandInServer, made the
 * proxy in @Before and stopped in @After, and asserts on the requests it recorded. The second test
 * skips the start chain and goes to the store home through Screens.login.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.activity.welcome.WelcomeAct;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import base.library.android.activity.GuideAct;
import standin.server.StandInServer;

/** The app starts from its launcher, shows the guide on the first run and reaches the login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // useAsProxy sends the app's HTTP calls to this server, so server.requests() holds what
        // the app asked for during this test; a fresh server per test keeps one test's requests
        // out of the next.
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void launcherGoesThroughTheGuideToTheLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FreshStoreApp);
        // Built as the launcher builds it (ACTION_MAIN, CATEGORY_LAUNCHER, aimed at WelcomeAct by
        // class name), so the splash starts as it does from the app icon.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelcomeAct.class.getName());
        Activity welcome = Screens.launch(WelcomeAct.class, main);
        TextView version = welcome.findViewById(R.id.tv_version);
        // Only the "V " prefix is checked, so the test does not depend on the version number
        // itself.
        assertTrue(version.getText().toString().startsWith("V "));
        Screens.shot(welcome, "welcome");

        // The splash is given a much longer limit (20000 ms) than the later steps, since it has to
        // run its version check before it moves on.
        Activity guide = Screens.next(welcome, 20000);
        assertTrue(String.valueOf(guide), guide instanceof GuideAct);
        // The version check must already have reached the server by the time the guide is showing;
        // its absence fails here even if the guide opened.
        assertTrue(server.requests().contains("GET mobileVersion/findNewVersion/version/check"));
        ViewPager pager = guide.findViewById(base.library.android.R.id.viewPager);
        // Five guide pages are expected; the loop below reads the same adapter count, so it
        // selects and shoots pages 0 to 4 as "guide-0" to "guide-4".
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            Screens.shot(guide, "guide-" + page);
        }

        // The loop left the last page current, and from there the guide is expected to start the
        // login within 5000 ms.
        Activity login = Screens.next(guide, 5000);
        assertNotNull(login);
        assertTrue(login instanceof LoginAct);
        Screens.shot(login, "login");
    }

    @Test
    public void storeUserLogsInToTheStoreHome() throws Exception {
        // store01 is an account whose login ends on HomeAct, with no identity or store choice in
        // between.
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // Both the login post and the location choice have to be on record: reaching the home is
        // not enough by itself.
        assertTrue(server.requests().contains("POST fresh/user/userLogin"));
        assertTrue(server.requests().contains("GET user/choseLocation"));
        Screens.shot(home, "store-home");
    }
}
