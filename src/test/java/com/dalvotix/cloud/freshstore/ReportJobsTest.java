package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/** The data tab's reports: report-viewer entries, daily order data, POS daily and outbound sales. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    static void dump(android.view.View v, String in) {
        System.out.println("DUMP " + in + v.getClass().getName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
            + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), in + "  ");
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity home = Screens.login("store01", "store123");
        Screens.clickText(home, "数据");
        Screens.idle(1000);
        Screens.shot(home, "data-tab");
        Screens.clickText(home, "商品销售日汇总");
        Activity report = Screens.next(home, 10000);
        System.out.println("REQ " + server.requests());
        System.out.println("NEXT " + report);
        if (report != null) { Screens.idle(3000); System.out.println("REQ " + server.requests()); Screens.shot(report, "report"); dump(report.getWindow().getDecorView(), ""); }
    }
}
