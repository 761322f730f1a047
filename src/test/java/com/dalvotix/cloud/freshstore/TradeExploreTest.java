package com.dalvotix.cloud.freshstore;

import android.app.Activity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TradeExploreTest {
    private StandInServer server;
    @Before public void s() throws Exception { server = StandInServer.start().useAsProxy(); }
    @After public void t() throws Exception { server.stop(); }

    @Test
    public void explore() throws Exception {
        Activity home = Screens.login("trade02", "trade123");
        Screens.idle(1500);
        System.out.println("XX home " + home + " " + server.requests());
        int[] ids = {R.id.ll_btn_purchase, R.id.ll_btn_territory, R.id.ll_direct_purchase, R.id.ll_btn_report, R.id.typePurchase,
                R.id.typeCreateFarmer, R.id.ll_btn_chat, R.id.tv_more, R.id.rl_add_product, R.id.typeBtView, R.id.priceBtView,
                R.id.noticeBtView, R.id.estimateBtView, R.id.feedbackBtView};
        for (int id : ids) {
            int before = server.requests().size();
            try {
                android.view.View v = home.findViewById(id);
                System.out.println("XX click " + home.getResources().getResourceEntryName(id) + " view=" + (v == null ? null : v.getClass().getSimpleName()));
                v.performClick();
                Activity a = Screens.next(home, 3000);
                Screens.idle(1500);
                System.out.println("XX opened " + a + " req=" + server.requests().subList(before, server.requests().size()));
                if (a != null) Screens.shot(a, "x-" + home.getResources().getResourceEntryName(id));
            } catch (Throwable e) {
                System.out.println("XX fail " + e);
                e.printStackTrace(System.out);
            }
        }
    }
}
