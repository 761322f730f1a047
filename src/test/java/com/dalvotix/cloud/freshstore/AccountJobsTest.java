package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.GestureCreateAct;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.GestureLoginAct;
import com.dalvotix.cloud.freshstore.android.activity.user.gesture.LockPatternView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The account jobs: gesture lock, password reset and change, store choice, settings, web, viewers. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Draws a pattern through the given cells (row*3+column) as a finger would. */
    private static void draw(LockPatternView view, int... cells) {
        float size = view.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = size * (cells[i] % 3) + size / 2;
            float y = size * (cells[i] / 3) + size / 2;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + cells.length, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void gestureLockIsSetAtLoginAndThenLogsIn() throws Exception {
        Activity login = Screens.launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        ((EditText) login.findViewById(R.id.username_et)).setText("store01");
        ((EditText) login.findViewById(R.id.password_et)).setText("store123");
        login.findViewById(R.id.loginBtView).performClick();
        Screens.idle(3000);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        offer.findViewById(R.id.ok_btn).performClick();
        Activity create = Screens.next(login, 5000);
        assertTrue(String.valueOf(create), create instanceof GestureCreateAct);
        LockPatternView pattern = create.findViewById(R.id.lockPatternView);
        Screens.shot(create, "gesture-create");
        draw(pattern, 0, 1, 2, 5, 8);
        Screens.idle(1000);
        draw(pattern, 0, 1, 2, 5, 8);
        Activity home = Screens.next(create, 10000);
        assertTrue(String.valueOf(home), home instanceof HomeAct);

        Activity again = Screens.launch(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class));
        Activity gesture = Screens.next(again, 3000);
        assertTrue(String.valueOf(gesture), gesture instanceof GestureLoginAct);
        int logins = count("POST fresh/user/userLogin");
        draw(gesture.findViewById(R.id.lockPatternView), 0, 1, 2, 5, 8);
        Activity home2 = Screens.next(gesture, 10000);
        assertTrue(String.valueOf(home2), home2 instanceof HomeAct);
        assertEquals(logins + 1, count("POST fresh/user/userLogin"));
    }

    private int count(String request) {
        int n = 0;
        for (String r : server.requests()) {
            if (r.equals(request)) {
                n++;
            }
        }
        return n;
    }
}
