package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.AbnormalDealActivity;
import com.dalvotix.cloud.freshstore.android.activity.shelf.DeviceInfoActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The store's tool screens, run from the login as a user does: the store home's grid (display
 * equipment, display tasks, abnormal products, market research, stack management, price tags,
 * scanning, store transfer) and the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreToolJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void displayEquipmentListsTheShelvesAndShowsAShelfsDevices() throws Exception {
        Activity list = open("陈列设备");
        assertTrue(server.body("POST displayShopEquipmentManage/queryEquipmentMidCategoryByPage").contains("\"shopCode\":\"9001\""));
        assertShows(list, "1001 饼干糕点");
        assertShows(list, "2003 洗发护发");
        Screens.shot(list, "shelf-list");

        Activity info = tap(list, "1001 饼干糕点");
        assertTrue(String.valueOf(info), info instanceof DeviceInfoActivity);
        String body = server.body("POST displayShopEquipmentManage/queryShopEquipmentList");
        assertTrue(body, body.contains("1001") && body.contains("9001"));
        assertShows(info, "货架1");
        assertShows(info, "180");
        Screens.shot(info, "shelf-devices");
    }

    @Test
    public void displayTasksListTheCombinationsAndTheirTasks() throws Exception {
        Activity combinations = open("陈列任务");
        assertTrue(server.requests().contains("GET user/queryPurchaseGroupInfo"));
        assertShows(combinations, "饼干糕点组合");
        Screens.shot(combinations, "display-combinations");

        Activity tasks = tap(combinations, "饼干糕点组合");
        assertTrue(String.valueOf(tasks), tasks instanceof SpaceListActivity);
        assertTrue(server.body("POST spaceDisplayDesignTask/queryTaskByShopDisplayCombination").contains("DC001"));
        assertShows(tasks, "T20261201");
        assertShows(tasks, "待执行");
        assertShows(tasks, "已执行");
        Screens.shot(tasks, "display-tasks");
    }

    @Test
    public void abnormalProductOrderIsOpenedAndCommitted() throws Exception {
        Activity list = open("异常商品");
        assertShows(list, "异常单号：YC202612001");
        Screens.shot(list, "abnormal-list");

        Activity deal = tap(list, "异常单号：YC202612001");
        assertTrue(String.valueOf(deal), deal instanceof AbnormalDealActivity);
        assertShows(deal, "P100234 苏打饼干 400g");
        assertShows(deal, "已调拨至其他门店");
        Screens.shot(deal, "abnormal-deal");
        deal.findViewById(R.id.submit).performClick();
        Screens.idle(500);
        assertTrue(server.requests().contains("POST abnormal/product/app/commit"));
        assertEquals("提交成功", toast());
        assertTrue(deal.isFinishing());
    }

    // ---- helpers ----

    /** Logs in as the store user with the tool roles and taps the store home's grid item. */
    private Activity open(String item) throws Exception {
        Activity home = Screens.login("tools01", "tools123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(300);
        return tap(home, item);
    }

    /** Taps the text shown on the screen and returns the screen that the app opens. */
    private Activity tap(Activity activity, String text) throws Exception {
        layout(activity);
        Screens.clickText(activity, text);
        Activity next = Screens.next(activity, 5000);
        assertNotNull(text, next);
        Screens.idle(800);
        return next;
    }

    private void assertShows(Activity activity, String text) {
        layout(activity);
        assertNotNull("\"" + text + "\" is not shown on " + activity,
                Screens.findText(activity.getWindow().getDecorView(), text));
    }

    /** The text of the last toast, also when the toast shows it in a view of its own. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            View view = toast.getView();
            TextView label = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            text = label == null ? null : String.valueOf(label.getText());
        }
        return text;
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }
}
