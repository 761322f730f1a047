package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.PayStateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The trade home's feature screens that take a form: pay, settle, register, reply, publish, sign in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
public class TradeFormJobsTest {

    /** One server for the class: the app's HTTP clients keep their connections from test to test. */
    private static StandInServer shared;
    private int from;

    @Before
    public void startServer() throws Exception {
        if (shared == null) {
            shared = StandInServer.start();
        }
        shared.useAsProxy();
        from = shared.requests().size();
    }

    /** The requests made during this test only. */
    private List<String> requests() {
        List<String> all = shared.requests();
        return all.subList(from, all.size());
    }

    /** Lets the app run until the server has had the request (at most 10 s), and fails if it never came. */
    private void await(String request) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!requests().contains(request) && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        assertTrue(request + " not in " + requests(), requests().contains(request));
        Screens.idle(300);
    }

    /** Logs in as the trade user with all purchasing roles and taps a button of the trade home. */
    private Activity tap(int buttonId) throws Exception {
        Activity home = Screens.login("trade02", "trade123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(500);
        home.findViewById(buttonId).performClick();
        Activity screen = Screens.next(home, 5000);
        assertNotNull(screen);
        Screens.idle(1000);
        return screen;
    }

    /** The shown view with the text under the activity's window, or fails. */
    private static View shows(Activity activity, String text) {
        View view = Screens.findText(activity.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" not shown on " + activity, view);
        return view;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // job 49: an unpaid farmer purchase is paid with the buyer's password; the bank declines
    @Test
    public void farmerPurchaseIsPaidAndTheDeclineIsShown() throws Exception {
        Activity list = tap(R.id.typePurchase);
        assertTrue(String.valueOf(list), list instanceof ApplyListActivity);
        await("POST freshApplyOrder/queryPage");
        Screens.clickText(list, "王建国");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof ApplyDetailActivity);
        await("GET freshApplyOrder/allInfo");
        shows(detail, "申请单号：FA2026121401");
        assertEquals("¥ 1560.0", text(detail, R.id.order_pay_total_tv));
        detail.findViewById(R.id.sure_pay_order_tv).performClick();
        Screens.idle(500);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertNotNull(pay);
        assertEquals("¥ 1560.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        Screens.shot(detail, "farmer-pay");
        ((EditText) pay.findViewById(R.id.et_password)).setText("135790");
        await("POST purchase/pay");
        String body = shared.body("POST purchase/pay");
        assertTrue(body, body.contains("\"orderNo\":\"FA2026121401\""));
        assertTrue(body, body.contains("\"payPwd\":\""));
        assertTrue(body, !body.contains("135790"));
        Activity state = Screens.next(detail, 3000);
        assertTrue(String.valueOf(state), state instanceof PayStateActivity);
        assertEquals("支付失败", text(state, R.id.tv_pay_state));
        assertEquals("失败原因：付款账户余额不足", text(state, R.id.tv_pay_desc));
        assertTrue(detail.isFinishing());
        Screens.shot(state, "farmer-pay-declined");
    }
}
