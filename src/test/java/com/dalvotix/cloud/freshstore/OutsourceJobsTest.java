package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.vender.outSource.manager.activity.ManagerEntryActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerListActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailEnterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        org.robolectric.shadows.ShadowLog.stream = System.out;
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
