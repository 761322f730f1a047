package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.vender.baseUI.GLBaseUIConfig;
import com.dalvotix.vender.baseUI.IConfigLoginUserInfo;
import com.dalvotix.vender.outSource.activity.PromoterManageActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerEntryActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterStoreListActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerListActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailEnterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/** The outsourced-staff (promoter) jobs: managers' lists and details, the promoter's home, requests, info, search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutsourceJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void managerSeesTheEntryRequestsAndOpensOne() throws Exception {
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.clickText(home, "外协管理");
        Activity entry = Screens.next(home, 5000);
        assertTrue(String.valueOf(entry), entry instanceof ManagerEntryActivity);
        entry.findViewById(R.id.button1).performClick();
        Activity list = Screens.next(entry, 5000);
        assertTrue(String.valueOf(list), list instanceof ManagerListActivity);
        Screens.idle(1500);
        Screens.shot(list, "manager-list");
        System.out.println("REQ " + server.requests());
        System.out.println("BODY " + server.body("POST promoterWXManage/queryWXPromoterInfo"));
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "单据编号：RZ20261201001"));
        Screens.clickText(list, "单据编号：RZ20261201001");
        Activity detail = Screens.next(list, 5000);
        assertTrue(String.valueOf(detail), detail instanceof ManagerOrderDetailEnterActivity);
        Screens.idle(1500);
        Screens.shot(detail, "manager-enter-detail");
        dump(detail.getWindow().getDecorView(), "");
        View root = detail.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "入场申请单 RZ20261201001"));
        assertNotNull(Screens.findText(root, "9001-示例门店"));
        Screens.clickText(detail, "审核通过");
        clickInDialog("确认通过");
        Screens.idle(1000);
        System.out.println("REQ " + server.requests());
        String body = server.body("POST promoterApplyOrder/directorAudit");
        assertNotNull(body);
        assertTrue(body, body.contains("\"applyOrderNo\":\"RZ20261201001\"") && body.contains("\"auditType\":1"));
        assertTrue(Screens.next(detail, 3000) instanceof ManagerListActivity);
    }

    @Test
    public void promoterPicksADefaultStoreAndTheHomeKeepsItsRoleGate() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        // Nothing in this app opens the promoter's store list (its callers are the vendor app's
        // register and result screens), so it starts here as PromoterStoreListActivity.start does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromoterStoreListActivity.class)
                .putExtra("phone", "13900000001");
        Activity stores = Screens.launch(PromoterStoreListActivity.class, intent);
        Screens.idle(1000);
        Screens.shot(stores, "promoter-stores");
        dump(stores.getWindow().getDecorView(), "");
        View root = stores.getWindow().getDecorView();
        assertTrue(server.requests().contains("POST promoterApplyOrder/queryShopByPromoter/13900000001"));
        assertNotNull(Screens.findText(root, "示例门店"));
        assertNotNull(Screens.findText(root, "店长审核中"));
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.rlCheck).performClick();
        Screens.idle(500);
        String body = server.body("POST promoterApplyOrder/modifyDefaultStore");
        assertTrue(String.valueOf(body), body.contains("\"storeCode\":\"9001\"") && body.contains("\"phone\":\"13900000001\""));
        Activity manage = Screens.next(stores, 3000);
        assertTrue(String.valueOf(manage), manage instanceof PromoterManageActivity);
        // This app's login carries no supplier/promoter identity (idType ""), so the menu refuses it.
        assertEquals("暂无权限查看", toastText());
        assertTrue(manage.isFinishing());
    }

    @Test
    public void supplierMenuOpensTheAppsPunchPriceTagAndDisplayScreens() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        // The module's menu is for suppliers (idType 1): the vendor app's login says so; this app's
        // login info never does, so a supplier's login info stands in here to reach the three items
        // that FreshStoreApp joins to this app's screens.
        final IConfigLoginUserInfo app = GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo();
        GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(new IConfigLoginUserInfo() {
            public Boolean isLogin() { return true; }
            public String getPhone() { return "13900000001"; }
            public String getUserNo() { return app.getUserNo(); }
            public String getVenderCode() { return "G1001"; }
            public String getIdType() { return "1"; }
            public String getVenderNanme() { return "鲜丰食品有限公司"; }
            public String getTokenId() { return app.getTokenId(); }
        });
        try {
            Activity manage = Screens.launch(PromoterManageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PromoterManageActivity.class));
            Screens.shot(manage, "supplier-menu");
            assertNotNull(Screens.findText(manage.getWindow().getDecorView(), "外协查询"));
            String[][] items = {{"门店打卡", "trade.SignLocationAct"}, {"标价签打印", "foodhundred.PriceTagActivity"},
                    {"陈列提报", "spaceDisplay.DisplayCombinationActivity"}};
            for (String[] item : items) {
                Screens.idle(600);
                Screens.clickText(manage, item[0]);
                Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull(item[0], started);
                assertEquals(item[0], "com.dalvotix.cloud.freshstore.android.activity." + item[1], started.getComponent().getClassName());
            }
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    /** The text of the app's last toast (the yh toast shows it in its own view). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof android.widget.TextView) {
                    return ((android.widget.TextView) group.getChildAt(i)).getText().toString();
                }
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view with the given text in the dialog on top. */
    private static void clickInDialog(String text) throws Exception {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View view = Screens.findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.idle(300);
    }

    static void dump(View v, String indent) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) { }
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
