/*
 * Robolectric tests that drive the outsourced-staff screens the way a user would, for three kinds
 * of user: a store manager reviewing entry, exit and change requests; a promoter viewing their own
 * records; and a supplier filing new requests. Before each test a StandInServer is started, and it
 * is stopped after the test. Each test walks from screen to screen through the Screens helpers,
 * then checks two things: what the screens show, and which request lines and JSON bodies the
 * server recorded. The login info in GLBaseUIConfig is global, and loginAs replaces it, so every
 * test that calls loginAs puts the saved value back in a finally block. Private helpers stand in
 * for what Android or a finger would do: returning results, turning wheels, tapping, and handing
 * back a picked photo.
 */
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
import com.dalvotix.vender.outSource.manager.activity.ManagerCreateBackRequestFirstActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerCreateBackRequestTwoActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerEntryActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerSearchShopActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerSelectUserActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterSelectNameActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterModifyMyCardActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterMyCardActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterMyUserActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterNewEnterRequestActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterUploadUserActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterStoreListActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerListActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerSearchActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterFilter2Activity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterSearchDetailActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterSelectShop3Activity;
import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailEnterActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailBackActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailUpdateActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterCommitSuccessResultActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterMyInfoActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterCreateRequestActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterNewChangeRequestActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterOrderDetailUpdateActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterQueryChangeRequestListActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterOrderDetailEnterActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterQueryEnterRequestListActivity;
import com.dalvotix.vender.outSource.promoter.activity.PromoterMyInfoBaseInfoActivity;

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

    /**
     * Set in startServer before each test and stopped in stopServer after it. Tests read it back
     * through requests(), which holds entries like "GET path" or "POST path", and through
     * body(...), which gives the body sent with a given method and path, or null.
     */
    private StandInServer server;

    /**
     * The value kept is the one returned at the end of the start().useAsProxy() chain, and the
     * later requests() and body() checks are made on that instance.
     */
    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    /**
     * Runs after every test, even one that failed, so each test's request log begins with a fresh
     * server.
     */
    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void managerApprovesAnEntryRequestFromTheList() throws Exception {
        // The manager login is "store01"; the assertion message prints whatever screen came up
        // instead of HomeAct.
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // "外协管理" is tapped twice: first on the home screen, then on the entry screen, which has
        // its own item with the same label that leads to the request lists.
        Screens.clickText(home, "外协管理");
        Activity entry = Screens.next(home, 5000);
        assertTrue(String.valueOf(entry), entry instanceof ManagerEntryActivity);
        Screens.clickText(entry, "外协管理");
        Activity list = Screens.next(entry, 5000);
        assertTrue(String.valueOf(list), list instanceof ManagerListActivity);
        // Gives the list time to load its rows from the server before the screenshot and the text
        // lookup.
        Screens.idle(1500);
        Screens.shot(list, "manager-list");
        // The row must be found before it is tapped, so a list that is missing this order fails
        // here with a clear cause instead of inside clickText.
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "单据编号：RZ20261201001"));
        Screens.clickText(list, "单据编号：RZ20261201001");
        Activity detail = Screens.next(list, 5000);
        assertTrue(String.valueOf(detail), detail instanceof ManagerOrderDetailEnterActivity);
        Screens.idle(1500);
        Screens.shot(detail, "manager-enter-detail");
        View root = detail.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "入场申请单 RZ20261201001"));
        assertNotNull(Screens.findText(root, "9001-示例门店"));
        // The approve button opens a confirmation dialog, and the audit call is only sent once
        // "确认通过" in that dialog is tapped.
        Screens.clickText(detail, "审核通过");
        clickInDialog("确认通过");
        Screens.idle(1000);
        String body = server.body("POST promoterApplyOrder/directorAudit");
        assertNotNull(body);
        // Approval is sent as auditType 1. The reject test further down expects 2 for the same
        // field on the change-request audit.
        assertTrue(body, body.contains("\"applyOrderNo\":\"RZ20261201001\"") && body.contains("\"auditType\":1"));
        // Once the audit succeeds, the detail screen moves on to the manager list.
        assertTrue(Screens.next(detail, 3000) instanceof ManagerListActivity);
    }

    @Test
    public void managerReopensADraftEntryRequestAndSavesIt() throws Exception {
        Activity list = openManagerList();
        // The draft RZ20261205004 sits further down the list than the first screenful, so every
        // shown list is scrolled to its last row before the text is tapped.
        scrollToEnd(list.getWindow().getDecorView());
        Screens.clickText(list, "单据编号：RZ20261205004");
        Activity form = Screens.next(list, 5000);
        // A draft entry request opens in the same editing form the supplier uses to create one,
        // not in a read-only detail screen.
        assertTrue(String.valueOf(form), form instanceof PromoterNewEnterRequestActivity);
        Screens.idle(1500);
        Screens.shot(form, "enter-request-draft");
        // The form loads the draft by putting its apply number in the request path, so this entry
        // must appear among the recorded requests.
        assertTrue(server.requests().contains("GET promoterApplyOrder/queryPromoterApplyOrderDetailByApplyNo/RZ20261205004"));
        View root = form.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "修改入场申请"));
        assertNotNull(Screens.findText(root, "门店信息"));
        // "暂存" saves without submitting. The body therefore carries isSubmit 0, while the
        // supplier's 提交 later in this class sends isSubmit 1.
        Screens.clickText(form, "暂存");
        Screens.idle(1000);
        String body = server.body("POST promoterApplyOrder/tempSaveApplyOrder");
        assertNotNull(body);
        assertTrue(body, body.contains("\"applyOrderNo\":\"RZ20261205004\"") && body.contains("\"isSubmit\":0")
                && body.contains("\"promoterName\":\"周敏\""));
        assertEquals("暂存成功", toastText());
        assertTrue(Screens.next(form, 3000) instanceof ManagerListActivity);
    }

    @Test
    public void managerSearchesAndFiltersOutsourcedStaff() throws Exception {
        Activity entry = openManagerEntry();
        // button2 on the entry screen opens the staff search, which lists staff straight away, as
        // the next assertion shows.
        entry.findViewById(R.id.button2).performClick();
        Activity search = Screens.next(entry, 5000);
        assertTrue(String.valueOf(search), search instanceof ManagerSearchActivity);
        Screens.idle(1000);
        assertNotNull(Screens.findText(search.getWindow().getDecorView(), "手机：13900000001"));
        // By name: type it and press the keyboard's search key.
        android.widget.EditText name = search.findViewById(R.id.search_edit);
        name.setText("李娜");
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.idle(800);
        // Each search posts to the same path, so this body is read again after the filter is
        // applied to check the new criteria.
        String body = server.body("POST promoterWXManage/queryWXPromoterScheduleInfo");
        assertTrue(body, body.contains("\"promoterName\":\"李娜\""));
        // The filter: a staff type from the code table, the state, and a store from the store picker.
        search.findViewById(R.id.search).performClick();
        Activity filter = Screens.next(search, 5000);
        assertTrue(String.valueOf(filter), filter instanceof PromoterFilter2Activity);
        Screens.idle(800);
        // The test expects the type "临时促销员" to be sent as promoterType "2", and picking radio21 to
        // be sent as promoterAuditType 1, in the body checked after the filter returns.
        Screens.clickText(filter, "临时促销员");
        filter.findViewById(R.id.radio21).performClick();
        filter.findViewById(R.id.shop).performClick();
        Activity shops = Screens.next(filter, 5000);
        assertTrue(String.valueOf(shops), shops instanceof PromoterSelectShop3Activity);
        ((android.widget.EditText) shops.findViewById(R.id.search_edit)).setText("滨江");
        Screens.idle(800);
        assertTrue(server.requests().contains("GET location/simple/like/code"));
        Screens.clickText(shops, "9002 滨江门店");
        // The store picker finishes with its result, and returnResult delivers that result to the
        // filter screen that started it.
        returnResult(shops, filter);
        // The filter row shows only the store name, while the picker row showed "9002 滨江门店" with
        // its code in front.
        assertEquals("滨江门店", ((android.widget.TextView) filter.findViewById(R.id.shop)).getText().toString());
        Screens.shot(filter, "promoter-filter");
        // tv2 confirms the filter and finishes that screen, which returnResult then checks with
        // isFinishing before handing the result to the search screen.
        filter.findViewById(R.id.tv2).performClick();
        returnResult(filter, search);
        Screens.idle(800);
        body = server.body("POST promoterWXManage/queryWXPromoterScheduleInfo");
        // The store travels as a one-element shopCodes array holding the picked store's code.
        assertTrue(body, body.contains("\"promoterType\":\"2\"") && body.contains("\"shopCodes\":[\"9002\"]")
                && body.contains("\"promoterAuditType\":1"));
        Screens.shot(search, "promoter-search");
        // A row opens the staff member's record.
        Screens.clickText(search, "手机：13900000001");
        Activity detail = Screens.next(search, 5000);
        assertTrue(String.valueOf(detail), detail instanceof PromoterSearchDetailActivity);
        Screens.idle(1000);
        assertTrue(server.requests().contains("GET promoterWXManage/selectByExternalCode/WX0001"));
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "9001-示例门店"));
    }

    @Test
    public void managerFiltersOutsourcedStaffWithoutAStore() throws Exception {
        Activity entry = openManagerEntry();
        entry.findViewById(R.id.button2).performClick();
        Activity search = Screens.next(entry, 5000);
        assertTrue(String.valueOf(search), search instanceof ManagerSearchActivity);
        Screens.idle(1000);
        search.findViewById(R.id.search).performClick();
        Activity filter = Screens.next(search, 5000);
        assertTrue(String.valueOf(filter), filter instanceof PromoterFilter2Activity);
        Screens.idle(800);
        Screens.clickText(filter, "临时促销员");
        // The filter is confirmed straight after a type is picked, and no store is chosen.
        filter.findViewById(R.id.tv2).performClick();
        returnResult(filter, search);
        Screens.idle(800);
        // no store was picked, so the query names none
        String body = server.body("POST promoterWXManage/queryWXPromoterScheduleInfo");
        // The body is checked for the absence of the key itself, not just an empty value, so an
        // empty shopCodes array would also fail this test.
        assertTrue(body, body.contains("\"promoterType\":\"2\"") && !body.contains("shopCodes"));
    }

    /** Hands the finished screen's result to the screen that asked for it, as Android does. */
    private static void returnResult(Activity child, Activity parent) throws Exception {
        // The child must already have finished with its result set; otherwise the parent would be
        // handed a result for a screen that is still open.
        assertTrue(String.valueOf(child), child.isFinishing());
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(child);
        // receiveResult looks up the intent that the parent started for a result, so the parent's
        // onActivityResult gets the same request code it used, plus the child's result code and
        // data.
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        // Lets the parent process the result before the caller reads its views.
        Screens.idle(300);
    }

    @Test
    public void managerHandsAnEntryRequestToAnotherReviewer() throws Exception {
        Activity list = openManagerList();
        Screens.clickText(list, "单据编号：RZ20261201001");
        Activity detail = Screens.next(list, 5000);
        assertTrue(String.valueOf(detail), detail instanceof ManagerOrderDetailEnterActivity);
        Screens.idle(1000);
        // "转办" shows the transfer dialog as a DialogFragment, and the test finds it by its tag.
        Screens.clickText(detail, "转办");
        Screens.idle(300);
        androidx.fragment.app.DialogFragment transfer = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("PromoterTransferAuditFragment");
        assertNotNull(transfer);
        // The name row inside the dialog starts the user picker from the detail activity, so the
        // picker's result goes back to the detail activity and not to the fragment.
        transfer.getDialog().findViewById(R.id.llSelectName).performClick();
        Activity users = Screens.next(detail, 5000);
        assertTrue(String.valueOf(users), users instanceof ManagerSelectUserActivity);
        ((android.widget.EditText) users.findViewById(R.id.search_edit)).setText("张");
        Screens.idle(800);
        // Typing "张" is enough to start the keyword lookup.
        assertTrue(server.requests().contains("GET userInfo/ByKeyWord"));
        Screens.clickText(users, "U2002 张敏");
        returnResult(users, detail);
        android.widget.TextView name = transfer.getDialog().findViewById(R.id.tvName);
        // The picker row reads "U2002 张敏", but the dialog shows the name first and the user number
        // after it.
        assertEquals("张敏 U2002", name.getText().toString());
        Screens.tap(transfer.getDialog().findViewById(R.id.tvSubmit));
        Screens.idle(800);
        String body = server.body("POST promoterApplyOrder/transferAudit");
        // transferNumber carries the picked user's number, not the name.
        assertTrue(String.valueOf(body), body.contains("\"transferNumber\":\"U2002\"") && body.contains("\"applyOrderNo\":\"RZ20261201001\""));
        // Once the transfer is sent, the detail screen moves on to the list, just as it does after
        // an approval.
        assertTrue(Screens.next(detail, 3000) instanceof ManagerListActivity);
    }

    @Test
    public void managerFilesAnExitRequestForAStoresPromoter() throws Exception {
        Activity list = openManagerList();
        Screens.clickText(list, "退场申请");
        Activity first = Screens.next(list, 5000);
        assertTrue(String.valueOf(first), first instanceof ManagerCreateBackRequestFirstActivity);
        Screens.idle(500);
        // Staff can only be chosen once a store is picked, so this first tap only raises the toast
        // checked on the next line.
        Screens.clickText(first, "外协人员");
        assertEquals("请先选择门店", toastText());
        Screens.clickText(first, "门店");
        Activity shops = Screens.next(first, 5000);
        assertTrue(String.valueOf(shops), shops instanceof ManagerSearchShopActivity);
        ((android.widget.EditText) shops.findViewById(R.id.search_edit)).setText("9001");
        Screens.idle(800);
        // The store search sends the typed text as shopCodeOrName, whether it is a code or a name.
        assertTrue(server.body("POST promoterWXManage/promoterVagueByShop").contains("\"shopCodeOrName\":\"9001\""));
        Screens.clickText(shops, "9001 示例门店");
        returnResult(shops, first);
        Screens.clickText(first, "外协人员");
        Activity names = Screens.next(first, 5000);
        assertTrue(String.valueOf(names), names instanceof PromoterSelectNameActivity);
        Screens.idle(800);
        // The staff list is limited to the picked store, sending that store's code in the same
        // shopCodeOrName field.
        assertTrue(server.body("POST promoterWXManage/queryWXPromoterApplyVague").contains("\"shopCodeOrName\":\"9001\""));
        Screens.clickText(names, "P0001 李娜");
        returnResult(names, first);
        Screens.idle(800);
        // Picking P0001 loads that person's record by the external code WX0001, and the exit body
        // later sends that code as externalPromoterCode.
        assertTrue(server.requests().contains("GET promoterWXManage/selectByExternalCode/WX0001"));
        View root = first.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "9001-示例门店"));
        // The first step shows "code-name", while the second step shows the same person as
        // "name-code".
        assertNotNull(Screens.findText(root, "P0001-李娜"));
        Screens.shot(first, "exit-request-first");
        Screens.tap(first.findViewById(R.id.confirm));
        Activity two = Screens.next(first, 5000);
        assertTrue(String.valueOf(two), two instanceof ManagerCreateBackRequestTwoActivity);
        Screens.idle(800);
        // The second step: the exit date on the date picker (one year on), the reason on the wheel.
        assertTrue(server.requests().contains("GET lovm/v1/categoryAttribute/findList"));
        two.findViewById(R.id.confirm).performClick();
        // Confirming with no reason chosen is refused with a toast, so no record request is sent
        // at this point.
        assertEquals("请选择退场原因", toastText());
        Screens.idle(600);
        Screens.clickText(two, "退场日期");
        android.app.Dialog dates = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Today's date is taken before the year wheel moves, and the expected date string is built
        // from it.
        java.util.Calendar day = java.util.Calendar.getInstance();
        // A tap one row below the centre moves the year wheel forward by one, which gives the same
        // month and day one year later.
        tapWheelBelowCentre(dates.findViewById(R.id.year));
        dates.findViewById(R.id.tvConfirm).performClick();
        // Calendar.MONTH counts from zero, hence the +1. No zero padding is added, so month index
        // 2 with day 5 gives "-3-5". The string must match what the screen shows and what
        // stationedEndTime carries.
        String date = (day.get(java.util.Calendar.YEAR) + 1) + "-" + (day.get(java.util.Calendar.MONTH) + 1) + "-" + day.get(java.util.Calendar.DAY_OF_MONTH);
        assertNotNull(Screens.findText(two.getWindow().getDecorView(), date));
        assertNotNull(Screens.findText(two.getWindow().getDecorView(), "李娜-P0001"));
        Screens.idle(600);
        Screens.clickText(two, "退场原因");
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A tap below the centre moves the reason wheel on by one, to "促销商品下架", which the body is
        // expected to send as exitReason "TWO".
        tapWheelBelowCentre(reasons.findViewById(R.id.wheelView));
        reasons.findViewById(R.id.tvConfirm).performClick();
        assertNotNull(Screens.findText(two.getWindow().getDecorView(), "促销商品下架"));
        ((android.widget.EditText) two.findViewById(R.id.editText)).setText("商品下架，促销结束");
        Screens.shot(two, "exit-request-two");
        two.findViewById(R.id.confirm).performClick();
        Screens.idle(800);
        String body = server.body("POST promoterQuitApplyOrder/record");
        assertNotNull(body);
        // The body must combine the chosen date, the reason code, the typed instructions and the
        // external code loaded when the person was picked.
        assertTrue(body, body.contains("\"stationedEndTime\":\"" + date + "\"") && body.contains("\"exitReason\":\"TWO\"")
                && body.contains("\"exitInstructions\":\"商品下架，促销结束\"") && body.contains("\"externalPromoterCode\":\"WX0001\""));
        Activity result = Screens.next(two, 3000);
        assertTrue(String.valueOf(result), result instanceof PromoterCommitSuccessResultActivity);
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "退场申请已提交，请等待审核。"));
    }

    @Test
    public void managerApprovesAnExitRequestFromItsDetail() throws Exception {
        Activity list = openManagerList();
        // Tab 1 is the exit tab, so this order number opens the exit detail screen, even though
        // the change test below opens the same number from tab 2.
        Activity detail = openRow(list, 1, "单据编号：RZ20261202002");
        assertTrue(String.valueOf(detail), detail instanceof ManagerOrderDetailBackActivity);
        Screens.idle(1000);
        Screens.shot(detail, "manager-exit-detail");
        // The exit detail is loaded by its apply order number in the path.
        assertTrue(server.requests().contains("GET promoterQuitApplyOrder/querybyApplyOrderNo/RZ20261202002"));
        View root = detail.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "退场申请单 RZ20261202002"));
        assertNotNull(Screens.findText(root, "促销时间结束"));
        Screens.clickText(detail, "审核通过");
        clickInDialog("确认通过");
        Screens.idle(800);
        // Approving an exit request posts to the hrAudit path under promoterQuitApplyOrder, with
        // the same applyOrderNo and auditType fields as the entry approval.
        String body = server.body("POST promoterQuitApplyOrder/hrAudit");
        assertNotNull(body);
        assertTrue(body, body.contains("\"applyOrderNo\":\"RZ20261202002\"") && body.contains("\"auditType\":1"));
        assertTrue(Screens.next(detail, 3000) instanceof ManagerListActivity);
    }

    @Test
    public void managerKeepsADraftExitRequestTheServerDoesNotDelete() throws Exception {
        Activity list = openManagerList();
        // "退场" is tapped by its text; openRow is not used here because the delete icon has to be
        // reached instead of the row itself.
        Screens.clickText(list, "退场");
        Screens.idle(1500);
        // fragments[1] is the exit tab, and getFragments()[0] is its first page; the row is looked
        // up in that page's view only.
        View page = ((ManagerListActivity) list).fragments[1].getFragments()[0].getView();
        View row = Screens.findText(page, "单据编号：RZ20261205004");
        assertNotNull(row);
        // Walks up from the order number's text view until it reaches the row that holds the
        // draft's delete icon.
        while (row.findViewById(R.id.imgCaogao) == null) {
            row = (View) row.getParent();
        }
        // Deletion needs confirmation in a dialog, and only after "确认删除" is the DELETE request
        // sent.
        Screens.tap(row.findViewById(R.id.imgCaogao));
        clickInDialog("确认删除");
        Screens.idle(800);
        assertTrue(server.requests().contains("DELETE promoterQuitApplyOrder/delete"));
        // The list is laid out again, and the order must still be present: the server does not
        // delete it, so the screen must not drop the row on its own.
        Screens.layout(list);
        assertNotNull(Screens.findText(page, "单据编号：RZ20261205004"));
    }

    @Test
    public void managerComingBackToTheExitTabWhileItsListStillLoadsSeesEachRequestOnce() throws Exception {
        Activity list = openManagerList();
        View root = list.getWindow().getDecorView();
        // The exit tab's RecyclerView is read once, and the same instance is checked after the
        // taps, so its adapter count is compared directly.
        RecyclerView rows = ((ManagerListActivity) list).fragments[1].getFragments()[0].getView().findViewById(R.id.recyclerView);
        // The count after the first load is the baseline. A duplicated reload would add rows on
        // top of it.
        int shown = rows.getAdapter().getItemCount();
        assertTrue(shown > 0);
        // three quick taps, 退场, 入场 and 退场 again: the 退场 list reloads twice, and the first
        // reload is still on its way when the second one starts
        Screens.findText(root, "退场").performClick();
        Screens.findText(root, "入场").performClick();
        Screens.findText(root, "退场").performClick();
        // One wait after all three taps lets both exit reloads finish; the count must then equal
        // the baseline, not twice its value.
        Screens.idle(1500);
        assertEquals(shown, rows.getAdapter().getItemCount());
    }

    @Test
    public void managerListShowsItsRequestsAgainAfterTheSystemRecreatesIt() throws Exception {
        Activity opened = openManagerList();
        // the phone is turned: the system saves the screen and builds it again
        org.robolectric.android.controller.ActivityController<ManagerListActivity> screen =
                org.robolectric.Robolectric.buildActivity(ManagerListActivity.class, opened.getIntent()).setup();
        Screens.idle(1500);
        // recreate() saves the instance state, destroys the activity and builds a new one from
        // that state, so screen.get() afterwards returns the new instance.
        screen.recreate();
        Screens.idle(1500);
        // The rows must come back in the recreated screen, which the test checks through the first
        // entry order's number.
        assertNotNull(Screens.findText(screen.get().getWindow().getDecorView(), "单据编号：RZ20261201001"));
    }

    @Test
    public void managerRejectsAChangeRequestWithAReason() throws Exception {
        Activity list = openManagerList();
        // Tab 2 is the change tab; the same order number as the exit test opens the change detail
        // here.
        Activity detail = openRow(list, 2, "单据编号：RZ20261202002");
        assertTrue(String.valueOf(detail), detail instanceof ManagerOrderDetailUpdateActivity);
        Screens.idle(1000);
        Screens.shot(detail, "manager-change-detail");
        // The change detail loads its old and new values together by the order number in the path.
        assertTrue(server.requests().contains("GET promoterModifyApplyOrder/queryByOldAndNew/RZ20261202002"));
        View root = detail.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "修改申请单 RZ20261202002"));
        // The new address lies below the first screenful, so the detail list is scrolled until it
        // appears.
        assertNotNull(scrollToText(detail, "杭州市滨江区江南大道8号"));
        Screens.clickText(detail, "驳回");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The reject dialog is the latest dialog shown, and its submit view is held so the same
        // view can be tapped both before and after a reason is typed.
        View submit = dialog.findViewById(R.id.tvSubmit);
        // with no reason typed 提交 is disabled, and a tap on it sends nothing
        assertTrue(!submit.isEnabled());
        // A real touch is sent in the middle of the view. performClick would run the click
        // listener even when the view is disabled, while a disabled view's touch handling does not
        // perform a click.
        tapWheel(submit, 0.5f);
        Screens.idle(300);
        // A refused submit must leave the dialog open and send nothing to the audit path.
        assertTrue(dialog.isShowing() && !server.requests().contains("POST promoterModifyApplyOrder/hrAudit"));
        ((android.widget.EditText) dialog.findViewById(R.id.editText)).setText("地址需与身份证一致");
        // Once a reason is typed, performClick on submit is expected to send the audit.
        submit.performClick();
        Screens.idle(800);
        String body = server.body("POST promoterModifyApplyOrder/hrAudit");
        assertNotNull(body);
        // A rejection is sent as auditType 2, with the typed reason in auditRemark.
        assertTrue(body, body.contains("\"auditType\":2") && body.contains("\"auditRemark\":\"地址需与身份证一致\"")
                && body.contains("\"applyOrderNo\":\"RZ20261202002\""));
        assertTrue(Screens.next(detail, 3000) instanceof ManagerListActivity);
    }

    /** Scrolls the screen's list down, as a finger does, until a row shows the text; returns that view or null. */
    private static View scrollToText(Activity activity, String text) {
        // The whole window is searched, so text already on screen outside the list is found
        // without any scrolling.
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View found = Screens.findText(root, text);
        // Stops once the text is found, when the screen has no recyclerView, when the list cannot
        // scroll further down, or after 30 steps.
        for (int i = 0; found == null && list != null && i < 30 && list.canScrollVertically(1); i++) {
            // Each step scrolls half the list's height, for example 400 pixels for an 800-pixel
            // list. Math.max keeps the step at 1 or more when the height is 0 or 1, so the loop
            // always moves.
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            // A layout pass binds the rows that just scrolled in, so the next findText can see
            // their text.
            Screens.layout(activity);
            found = Screens.findText(root, text);
        }
        return found;
    }

    /** Taps the list's tab (入场/退场/修改), then the row with the given text on its 待我处理 page. */
    private static Activity openRow(Activity list, int tab, String text) throws Exception {
        // The index picks both the tab label and ManagerListActivity.fragments[tab], so 0, 1 and 2
        // stand for entry, exit and change in both.
        String[] tabs = {"入场", "退场", "修改"};
        Screens.clickText(list, tabs[tab]);
        Screens.idle(1500);
        // Only the tab's first page is searched, so a row that appears only on a later page is not
        // found.
        View page = ((ManagerListActivity) list).fragments[tab].getFragments()[0].getView();
        View row = Screens.findText(page, text);
        assertNotNull("no \"" + text + "\" on the " + tabs[tab] + " tab", row);
        // The matching text view is usually not clickable itself, so the walk climbs to the
        // nearest clickable ancestor, the row that holds the listener. It stops at the top View if
        // none is clickable.
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        // The row opens its detail screen from the list, so the next screen is read from the list
        // activity.
        return Screens.next(list, 5000);
    }

    /** Taps a wheel one row below its centre line, as a user does to move it on by one. */
    private static void tapWheelBelowCentre(View wheel) {
        // 0.7 of the wheel's height lands one row below the centre line, per tapWheel's rule.
        tapWheel(wheel, 0.7f);
    }

    /** Taps a wheel at the given height (0.3 one row above the centre line, 0.7 one row below). */
    private static void tapWheel(View wheel, float at) {
        assertNotNull("no wheel", wheel);
        // The touch height is a share of the wheel's height; for a wheel 300 pixels tall, at 0.7
        // gives y = 210.
        float y = wheel.getHeight() * at;
        // DOWN and UP share the down time and the point, 50 ms apart, so the wheel sees a tap, not
        // a drag.
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
    }

    @Test
    public void promoterSeesTheirOwnInfo() throws Exception {
        // The real login is needed first, because loginAs passes on the current login's user
        // number and token.
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        // idType "3" makes the promoter home treat the user as a promoter, with phone 13900000001.
        final IConfigLoginUserInfo app = loginAs("3");
        try {
            // The promoter home is launched directly, because the app's own home does not lead to
            // it for this login.
            Activity manage = Screens.launch(PromoterManageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PromoterManageActivity.class));
            Screens.idle(800);
            Screens.clickText(manage, "我的信息");
            Activity info = Screens.next(manage, 5000);
            assertTrue(String.valueOf(info), info instanceof PromoterMyInfoActivity);
            Screens.idle(800);
            Screens.shot(info, "my-info");
            // "我的信息" first asks whether WX0001 may be modified, with the external code in the
            // path.
            assertTrue(server.requests().contains("GET promoterModifyApplyOrder/canModify/WX0001"));
            View root = info.getWindow().getDecorView();
            assertNotNull(Screens.findText(root, "门店信息"));
            assertNotNull(Screens.findText(root, "已完善"));
            Screens.clickText(info, "个人信息");
            Activity mine = Screens.next(info, 5000);
            assertTrue(String.valueOf(mine), mine instanceof PromoterMyInfoBaseInfoActivity);
            Screens.idle(800);
            Screens.shot(mine, "my-base-info");
            assertTrue(server.requests().contains("GET promoterWXManage/selectByExternalCode/WX0001"));
            root = mine.getWindow().getDecorView();
            assertNotNull(Screens.findText(root, "李娜"));
            // The phone is shown in groups of 3, 4 and 4 digits, and the ID number below in groups
            // of 6, 8 and 4.
            assertNotNull(Screens.findText(root, "139 0000 0001"));
            assertNotNull(Screens.findText(root, "330102 19950312 0021"));
        } finally {
            // Puts the app's own login info back even when an assertion failed, so later tests run
            // as the store manager.
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    @Test
    public void promoterOpensTheHomeOfAnAdmittedStoreFromTheStoreList() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        final IConfigLoginUserInfo app = loginAs("3");
        try {
            Activity stores = Screens.launch(PromoterStoreListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PromoterStoreListActivity.class));
            Screens.idle(1000);
            // Tapping an admitted store starts PromoterManageActivity without opening it here; the
            // intent is read from the application's queue of started activities.
            Screens.clickText(stores, "已准入");
            Intent picked = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PromoterManageActivity.class.getName(), picked.getComponent().getClassName());
            // no home lies under the store list here, so the intent starts a new one that carries the store
            Activity home = Screens.launch(PromoterManageActivity.class, picked);
            Screens.idle(500);
            View root = home.getWindow().getDecorView();
            assertNotNull(Screens.findText(root, "示例门店"));
            // The promoter's menu for an admitted store must show these four items.
            for (String item : new String[] {"我的信息", "我的证照", "修改申请单", "退场申请单"}) {
                assertNotNull(item, Screens.findText(root, item));
            }
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    /** Logs in as the store manager and opens 外协管理, as the user does. */
    private Activity openManagerEntry() throws Exception {
        // Every manager test starts from this same store-manager login.
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.clickText(home, "外协管理");
        Activity entry = Screens.next(home, 5000);
        assertTrue(String.valueOf(entry), entry instanceof ManagerEntryActivity);
        return entry;
    }

    /** Logs in as the store manager and opens 外协管理 → the request lists, as the user does. */
    private Activity openManagerList() throws Exception {
        Activity entry = openManagerEntry();
        Screens.clickText(entry, "外协管理");
        Activity list = Screens.next(entry, 5000);
        assertTrue(String.valueOf(list), list instanceof ManagerListActivity);
        // Gives the lists time to load before callers look up rows or count them.
        Screens.idle(1500);
        return list;
    }

    @Test
    public void promoterPicksADefaultStoreAndTheHomeShowsTheFullMenu() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        final IConfigLoginUserInfo app = loginAs("3");
        try {
            // A controller is kept so that newIntent can later deliver the CLEAR_TOP intent to
            // this same home instance.
            org.robolectric.android.controller.ActivityController<PromoterManageActivity> home = org.robolectric.Robolectric.buildActivity(
                    PromoterManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), PromoterManageActivity.class)).setup();
            Screens.idle(800);
            // shop_change opens the promoter's store list from the home screen.
            home.get().findViewById(R.id.shop_change).performClick();
            Activity stores = Screens.next(home.get(), 3000);
            assertTrue(String.valueOf(stores), stores instanceof PromoterStoreListActivity);
            Screens.idle(1000);
            Screens.shot(stores, "promoter-stores");
            View root = stores.getWindow().getDecorView();
            // The store list is queried by the phone that loginAs supplies, 13900000001, which is
            // part of the request path.
            assertTrue(server.requests().contains("POST promoterApplyOrder/queryShopByPromoter/13900000001"));
            assertNotNull(Screens.findText(root, "示例门店"));
            assertNotNull(Screens.findText(root, "店长审核中"));
            RecyclerView list = stores.findViewById(R.id.recyclerView);
            // The check area of the first row makes that store the default. The body carries its
            // code 9001 and the same phone.
            list.getChildAt(0).findViewById(R.id.rlCheck).performClick();
            Screens.idle(500);
            String body = server.body("POST promoterApplyOrder/modifyDefaultStore");
            assertTrue(String.valueOf(body), body.contains("\"storeCode\":\"9001\"") && body.contains("\"phone\":\"13900000001\""));
            Intent picked = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PromoterManageActivity.class.getName(), picked.getComponent().getClassName());
            // a singleTop home under the store list takes the CLEAR_TOP intent in onNewIntent, as Android hands it on
            assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP,
                    home.get().getPackageManager().getActivityInfo(picked.getComponent(), 0).launchMode);
            home.newIntent(picked);
            Screens.idle(500);
            Screens.shot(home.get(), "promoter-home");
            // After a default store is set, the home shows all seven items: the three linked to
            // this app and the four promoter items.
            for (String item : new String[] {"门店打卡", "标价签打印", "陈列提报", "我的信息", "我的证照", "修改申请单", "退场申请单"}) {
                assertNotNull(item, Screens.findText(home.get().getWindow().getDecorView(), item));
            }
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
        // This app's login carries no supplier/promoter identity (idType ""), so the home refuses it.
        Activity manage = Screens.launch(PromoterManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), PromoterManageActivity.class));
        // The refusal is a toast, after which the home finishes itself.
        assertEquals("暂无权限查看", toastText());
        assertTrue(manage.isFinishing());
    }

    @Test
    public void supplierMenuOpensTheAppsPunchPriceTagAndDisplayScreens() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        // The module's menu is for suppliers (idType 1): the vendor app's login says so; this app's
        // login info never does, so a supplier's login info stands in here to reach the three items
        // that FreshStoreApp joins to this app's screens.
        final IConfigLoginUserInfo app = loginAs("1");
        try {
            Activity manage = Screens.launch(PromoterManageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PromoterManageActivity.class));
            Screens.shot(manage, "supplier-menu");
            // "外协查询" is an item that only the supplier menu offers.
            assertNotNull(Screens.findText(manage.getWindow().getDecorView(), "外协查询"));
            // Each pair is a menu label and the class name below the app's activity package that
            // the label must start.
            String[][] items = {{"门店打卡", "trade.SignLocationAct"}, {"标价签打印", "foodhundred.PriceTagActivity"},
                    {"陈列提报", "spaceDisplay.DisplayCombinationActivity"}};
            for (String[] item : items) {
                Screens.idle(600);
                Screens.clickText(manage, item[0]);
                // getNextStartedActivity removes the intent it returns from the queue, so each
                // pass of the loop sees only the intent its own tap started.
                Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull(item[0], started);
                assertEquals(item[0], "com.dalvotix.cloud.freshstore.android.activity." + item[1], started.getComponent().getClassName());
            }
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    @Test
    public void promoterReplacesTheirPhotoInMyCertificates() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        final IConfigLoginUserInfo app = loginAs("3");
        // The storage permission is granted up front so the upload screen's permission check
        // passes without a system dialog.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Activity manage = Screens.launch(PromoterManageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PromoterManageActivity.class));
            Screens.idle(800);
            // Opening the home loads the promoter's stores by phone, and the store name must be
            // shown before the menu is used.
            assertTrue(server.requests().contains("POST promoterApplyOrder/queryShopByPromoter/13900000001"));
            assertNotNull(Screens.findText(manage.getWindow().getDecorView(), "示例门店"));
            Screens.clickText(manage, "我的证照");
            Activity cards = Screens.next(manage, 5000);
            assertTrue(String.valueOf(cards), cards instanceof PromoterMyCardActivity);
            Screens.idle(800);
            Screens.shot(cards, "my-certificates");
            Screens.clickText(cards, "个人照片");
            Activity photo = Screens.next(cards, 5000);
            assertTrue(String.valueOf(photo), photo instanceof PromoterMyUserActivity);
            Screens.idle(800);
            // The photo screen loads the promoter's record by external code before "修改" is
            // offered.
            assertTrue(server.requests().contains("GET promoterWXManage/selectByExternalCode/WX0001"));
            Screens.clickText(photo, "修改");
            Activity modify = Screens.next(photo, 5000);
            assertTrue(String.valueOf(modify), modify instanceof PromoterModifyMyCardActivity);
            Screens.idle(800);
            // The ID card page's hint links 《拍摄要求》: a finger on the link shows the photo requirements.
            Screens.clickText(modify, "身份证");
            Activity idCard = Screens.next(modify, 5000);
            assertTrue(String.valueOf(idCard), idCard instanceof com.dalvotix.vender.outSource.promoter.activity.PromoterUploadIdCardActivity);
            Screens.idle(500);
            // A layout pass gives the hint its text Layout, which the position math below depends
            // on.
            Screens.layout(idCard);
            android.widget.TextView hint = idCard.findViewById(R.id.autoLinkStyleTextView);
            // The link's position in the hint text is what the touch coordinates are worked out
            // from.
            int offset = hint.getText().toString().indexOf("拍摄要求");
            android.text.Layout lines = hint.getLayout();
            int[] at = new int[2];
            hint.getLocationInWindow(at);
            // x is the hint's place in the window plus its left padding plus the horizontal
            // position of the link's second character, so the touch falls inside the link, not on
            // its first edge.
            float x = at[0] + hint.getTotalPaddingLeft() + lines.getPrimaryHorizontal(offset + 1);
            // y is the baseline of the link's line, minus 2 pixels, so the touch sits inside that
            // line's glyphs, above the line below it.
            float y = at[1] + hint.getTotalPaddingTop() + lines.getLineBaseline(lines.getLineForOffset(offset)) - 2;
            // The dialog shown before the touch is kept, so that a new dialog can be told apart
            // from an old one.
            android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
                // Both events go to the window's decor view, which passes them down to the hint's
                // link handling the way a finger's touch would reach it.
                idCard.getWindow().getDecorView().dispatchTouchEvent(event);
                event.recycle();
            }
            Screens.idle(300);
            android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The notice must be a different dialog from the one before, must be showing, and must
            // have a close button.
            assertTrue(String.valueOf(notice), notice != before && notice.isShowing() && notice.findViewById(R.id.imgClose) != null);
            notice.findViewById(R.id.imgClose).performClick();
            // The ID card page is finished by hand, so the modify screen can be used again for the
            // photo.
            idCard.finish();
            Screens.idle(300);
            Screens.clickText(modify, "个人照片");
            Activity upload = Screens.next(modify, 5000);
            assertTrue(String.valueOf(upload), upload instanceof PromoterUploadUserActivity);
            Screens.idle(500);
            // "点击上传" starts GalleryFinal's picker screen, and this is checked through the started
            // intent instead of running that screen.
            Screens.clickText(upload, "点击上传");
            Intent picker = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(cn.finalteam.galleryfinal.PhotoSelectActivity.class.getName(), picker.getComponent().getClassName());
            // The picker hands back the chosen picture through GalleryFinal's callback, as its screen does.
            java.io.File file = java.io.File.createTempFile("photo", ".jpg");
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
            cn.finalteam.galleryfinal.model.PhotoInfo info = new cn.finalteam.galleryfinal.model.PhotoInfo();
            info.setPhotoPath(file.getPath());
            java.util.ArrayList<cn.finalteam.galleryfinal.model.PhotoInfo> chosen = new java.util.ArrayList<>();
            chosen.add(info);
            // The callback registered by the upload screen is called with GalleryFinal's own
            // request code, so the screen accepts the reply as the answer to its own request.
            cn.finalteam.galleryfinal.GalleryFinal.getCallback().onHanlderSuccess(cn.finalteam.galleryfinal.GalleryFinal.getRequestCode(), chosen);
            Screens.idle(800);
            assertTrue(server.requests().contains("POST promoterApplyOrder/file/upload"));
            // The uploaded picture's server URL is kept in img1's tag_path tag, and this URL is
            // what the later record body is checked to contain.
            assertEquals("http://files.example/promoter/WX0001/photo-new.jpg", upload.findViewById(R.id.img1).getTag(R.id.tag_path));
            Screens.clickText(upload, "保存修改");
            returnResult(upload, modify);
            // The modify screen marks the personal photo as changed once the upload screen's
            // result comes back.
            assertNotNull(Screens.findText(modify.getWindow().getDecorView(), "已修改"));
            Screens.clickText(modify, "核对无误，确认提交");
            Screens.idle(800);
            String body = server.body("POST promoterModifyApplyOrder/record");
            assertNotNull(body);
            assertTrue(body, body.contains("photo-new.jpg") && body.contains("\"externalPromoterCode\":\"WX0001\""));
            // Once the record is posted, the app returns to the certificates screen.
            assertTrue(Screens.next(modify, 3000) instanceof PromoterMyCardActivity);
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    @Test
    public void supplierFilesANewEntryRequest() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        // idType "1" makes the module's menu treat the user as a supplier, which offers "入场申请单"
        // and the others.
        final IConfigLoginUserInfo app = loginAs("1");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Activity list = openFromSupplierMenu("入场申请单");
            assertTrue(String.valueOf(list), list instanceof PromoterQueryEnterRequestListActivity);
            Screens.idle(800);
            Screens.clickText(list, "新建");
            Activity form = Screens.next(list, 5000);
            assertTrue(String.valueOf(form), form instanceof PromoterNewEnterRequestActivity);
            Screens.idle(800);
            // 门店信息: the store from the store search, the staff type, department and group on wheels.
            Activity shop = openSection(form, "门店信息");
            // Saving an empty store section is refused with a toast, and the editor stays open.
            Screens.clickText(shop, "保存信息");
            assertEquals("门店名称不能为空", toastText());
            assertTrue(!shop.isFinishing());
            Screens.idle(600);
            // The row's value view opens the store search, whose result goes back to the store
            // section editor.
            subTitle(shop, R.id.shop).performClick();
            Activity shops = Screens.next(shop, 5000);
            ((android.widget.EditText) shops.findViewById(R.id.search_edit)).setText("9001");
            Screens.idle(800);
            Screens.clickText(shops, "9001 示例门店");
            returnResult(shops, shop);
            subTitle(shop, R.id.type).performClick();
            // chooseOnWheel(0) leaves the wheel where it is but still calls its listener, so the
            // first row is chosen. The body later expects promoterType "1".
            chooseOnWheel(0);
            Screens.idle(600);
            subTitle(shop, R.id.part).performClick();
            // Row 1 on the department and group wheels; the body is expected to carry
            // departmentCode "D02" and categoryCode "C12".
            chooseOnWheel(1);
            Screens.idle(600);
            subTitle(shop, R.id.group).performClick();
            chooseOnWheel(1);
            saveSection(shop, form);
            // 公司信息: the supplier from its search, the company, the two dates, the yes/no pairs, the contacts.
            Activity company = openSection(form, "公司信息");
            subTitle(company, R.id.supplier).performClick();
            Activity suppliers = Screens.next(company, 5000);
            ((android.widget.EditText) suppliers.findViewById(R.id.search_edit)).setText("鲜丰");
            Screens.idle(800);
            // The picked supplier G1001 is expected to appear as companyCode in the submitted
            // body.
            Screens.clickText(suppliers, "G1001 鲜丰食品有限公司");
            returnResult(suppliers, company);
            subTitle(company, R.id.company).performClick();
            chooseOnWheel(0);
            Screens.idle(600);
            subTitle(company, R.id.indate).performClick();
            // chooseDate(0) confirms today, which the body sends as stationedStartTime; the next
            // call moves the end date one year on.
            chooseDate(0);
            Screens.idle(600);
            subTitle(company, R.id.outdate).performClick();
            chooseDate(1);
            // radio11 and radio21 set the section's two yes/no pairs. The body is expected to
            // carry isLaborContract 1 and isAccidentInsurance 1.
            company.findViewById(R.id.radio11).performClick();
            company.findViewById(R.id.radio21).performClick();
            // The first contact pair is sent as salesmanPhone, and the second name as
            // supervisorName, according to the body checks further down.
            type(company, R.id.name, "赵刚");
            type(company, R.id.phone, "13900000011");
            type(company, R.id.name2, "钱伟");
            type(company, R.id.phone2, "13900000012");
            saveSection(company, form);
            // 个人信息: typed fields with the ID card number, sex, birth date, education, marriage, area.
            Activity person = openSection(form, "个人信息");
            type(person, R.id.name, "陈晓");
            type(person, R.id.phone, "13900000021");
            type(person, R.id.card, "330106199804150028");
            person.findViewById(R.id.radio22).performClick();
            subTitle(person, R.id.birthday).performClick();
            // The year wheel goes back 28 years. Only the year prefix of birthDate is checked,
            // because the month and day stay today's.
            chooseDate(-28);
            Screens.idle(600);
            subTitle(person, R.id.education).performClick();
            // Row 3 on the education wheel is expected to be sent as educationType "4".
            chooseOnWheel(3);
            Screens.idle(600);
            subTitle(person, R.id.marry).performClick();
            chooseOnWheel(0);
            person.findViewById(R.id.area).performClick();
            // The area dialog is confirmed at its first selection, which the body is expected to
            // send as areaCode "110101".
            clickInDialog("确定");
            type(person, R.id.address, "杭州市拱墅区湖墅南路88号");
            type(person, R.id.contact_name, "陈明");
            type(person, R.id.contact_phone, "13900000022");
            saveSection(person, form);
            // Each saved section shows "已完善", and only visible views are counted, so exactly the
            // three first-page sections must be marked.
            assertEquals(3, countText(form.getWindow().getDecorView(), "已完善"));
            // Page two: the labour contract's dates and its photo, picked through GalleryFinal and uploaded.
            Screens.clickText(form, "下一步");
            Screens.idle(600);
            Activity contract = openSection(form, "劳动合同");
            subTitle(contract, R.id.startTime).performClick();
            chooseDate(0);
            Screens.idle(600);
            subTitle(contract, R.id.endTime).performClick();
            chooseDate(1);
            RecyclerView photos = contract.findViewById(R.id.recyclerView);
            // The first cell in the contract's photo grid opens a choice dialog, and "从相册选择" leads
            // on to GalleryFinal's callback.
            photos.getChildAt(0).findViewById(R.id.flRoot).performClick();
            clickInDialog("从相册选择");
            pickPhoto();
            // The contract photo goes through the common upload path, not the promoter upload path
            // that the certificates test uses.
            assertTrue(server.requests().contains("POST api/common/upload/file"));
            saveSection(contract, form);
            Screens.clickText(form, "提交");
            Screens.idle(1000);
            String body = server.body("POST promoterApplyOrder/addPromoterApplyOrder");
            assertNotNull(body);
            java.util.Calendar now = java.util.Calendar.getInstance();
            // Today is formatted as yyyy-MM-dd with zero padding, unlike the unpadded date string
            // built by hand in the exit request test.
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(now.getTime());
            // Each expected fragment is asserted on its own, so a failure names the missing field
            // and prints the whole body.
            for (String part : new String[]{"\"isSubmit\":1", "\"shopCode\":\"9001\"", "\"promoterType\":\"1\"",
                    "\"departmentCode\":\"D02\"", "\"categoryCode\":\"C12\"", "\"companyCode\":\"G1001\"",
                    "\"companyType\":1", "\"stationedStartTime\":\"" + today + "\"", "\"isLaborContract\":1",
                    "\"isAccidentInsurance\":1", "\"salesmanPhone\":\"13900000011\"", "\"supervisorName\":\"钱伟\"",
                    "\"promoterName\":\"陈晓\"", "\"certNo\":\"330106199804150028\"", "\"sexType\":0",
                    "\"birthDate\":\"" + (now.get(java.util.Calendar.YEAR) - 28), "\"educationType\":\"4\"", "\"marriedType\":0",
                    "\"areaCode\":\"110101\"", "\"emergentPhone\":\"13900000022\"", "\"labourTimeStart\":\"" + today + "\"",
                    "\"fileUrl\":\"http://files.example/promoter/contract/labour-contract.jpg\""}) {
                assertTrue(part + " in " + body, body.contains(part));
            }
            // The result screen, then the new request's detail as the server keeps it.
            Activity result = Screens.next(form, 3000);
            assertTrue(String.valueOf(result), result instanceof PromoterCommitSuccessResultActivity);
            assertNotNull(Screens.findText(result.getWindow().getDecorView(), "入场申请已提交，等待外协员工确认。"));
            Screens.clickText(result, "入场申请详情");
            Activity detail = Screens.next(result, 5000);
            assertTrue(String.valueOf(detail), detail instanceof PromoterOrderDetailEnterActivity);
            Screens.idle(1000);
            // The detail is loaded under the apply number the server gave the new request.
            assertTrue(server.requests().contains("GET promoterApplyOrder/queryPromoterApplyOrderDetailByApplyNo/RZ20261214006"));
            assertNotNull(scrollToText(detail, "陈晓"));
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    @Test
    public void supplierChangeRequestListShowsItsRequestsAgainAfterTheSystemRecreatesIt() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        final IConfigLoginUserInfo app = loginAs("1");
        try {
            // The list is first opened from the supplier menu, so its intent can be used to build
            // a controller.
            Activity opened = openFromSupplierMenu("修改申请单");
            assertTrue(String.valueOf(opened), opened instanceof PromoterQueryChangeRequestListActivity);
            // the phone is turned: the system saves the screen and builds it again
            org.robolectric.android.controller.ActivityController<PromoterQueryChangeRequestListActivity> screen =
                    org.robolectric.Robolectric.buildActivity(PromoterQueryChangeRequestListActivity.class, opened.getIntent()).setup();
            // Gives the list time to load before recreate(), so the rows have already been shown
            // once.
            Screens.idle(800);
            screen.recreate();
            Screens.idle(800);
            // The recreated list must show the first change order again.
            assertNotNull(Screens.findText(screen.get().getWindow().getDecorView(), "单据编号：XG20261208001"));
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    @Test
    public void supplierFilesAChangeRequestForAPromoter() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        final IConfigLoginUserInfo app = loginAs("1");
        try {
            Activity list = openFromSupplierMenu("修改申请单");
            assertTrue(String.valueOf(list), list instanceof PromoterQueryChangeRequestListActivity);
            Screens.idle(800);
            // The change list loads its page with a POST as soon as it opens.
            assertTrue(server.requests().contains("POST promoterModifyApplyOrder/queryPromoterModifyApplyOrderPage"));
            Screens.clickText(list, "新建");
            Activity choose = Screens.next(list, 5000);
            assertTrue(String.valueOf(choose), choose instanceof PromoterCreateRequestActivity);
            Screens.idle(500);
            // The store and the person whose record changes, then the record the server keeps.
            Screens.clickText(choose, "门店");
            Activity shops = Screens.next(choose, 5000);
            ((android.widget.EditText) shops.findViewById(R.id.search_edit)).setText("9001");
            Screens.idle(800);
            Screens.clickText(shops, "9001 示例门店");
            returnResult(shops, choose);
            Screens.clickText(choose, "外协人员");
            Activity names = Screens.next(choose, 5000);
            Screens.idle(800);
            Screens.clickText(names, "P0001 李娜");
            returnResult(names, choose);
            Screens.idle(800);
            // Picking the person loads the record by external code, and the editing form opens
            // with that record.
            assertTrue(server.requests().contains("GET promoterWXManage/selectByExternalCode/WX0001"));
            Screens.tap(choose.findViewById(R.id.confirm));
            Activity form = Screens.next(choose, 5000);
            assertTrue(String.valueOf(form), form instanceof PromoterNewChangeRequestActivity);
            // The person's own info opens with the server's values; the address and contact phone change.
            Activity person = openSection(form, "个人信息");
            // The card number comes from the server's record, without the spaces that the info
            // screen adds.
            assertEquals("330102199503120021", subTitle(person, R.id.card).getText().toString());
            type(person, R.id.address, "杭州市上城区解放路66号");
            type(person, R.id.contact_phone, "13900000008");
            saveSection(person, form);
            Screens.shot(form, "change-form");
            // Once the personal section is saved, the form marks it "已修改".
            assertNotNull(Screens.findText(form.getWindow().getDecorView(), "已修改"));
            Screens.clickText(form, "下一步");
            Screens.idle(600);
            Screens.clickText(form, "提交");
            Screens.idle(1000);
            String body = server.body("POST promoterModifyApplyOrder/record");
            assertNotNull(body);
            // Only the changed fields are typed; promoterName and the external code come from the
            // record the server returned.
            assertTrue(body, body.contains("\"address\":\"杭州市上城区解放路66号\"") && body.contains("\"emergentPhone\":\"13900000008\"")
                    && body.contains("\"externalPromoterCode\":\"WX0001\"") && body.contains("\"promoterName\":\"李娜\"")
                    && body.contains("\"isSubmit\":1"));
            Activity result = Screens.next(form, 3000);
            assertTrue(String.valueOf(result), result instanceof PromoterCommitSuccessResultActivity);
            Screens.clickText(result, "修改申请详情");
            Activity detail = Screens.next(result, 5000);
            assertTrue(String.valueOf(detail), detail instanceof PromoterOrderDetailUpdateActivity);
            Screens.idle(1000);
            Screens.shot(detail, "change-detail");
            // The detail is loaded by the new change order number that the server assigned.
            assertTrue(server.requests().contains("GET promoterModifyApplyOrder/queryByOldAndNew/XG20261214001"));
            assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "修改申请单 XG20261214001"));
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    // each section editor left by back after a failed save hands no edit to the new request
    @Test
    public void supplierLeavesEditorsAfterAFailedSaveAndTheirEditsAreDropped() throws Exception {
        assertTrue(Screens.login("store01", "store123") instanceof HomeAct);
        final IConfigLoginUserInfo app = loginAs("1");
        try {
            Activity list = openFromSupplierMenu("入场申请单");
            Screens.idle(800);
            Screens.clickText(list, "新建");
            Activity form = Screens.next(list, 5000);
            assertTrue(String.valueOf(form), form instanceof PromoterNewEnterRequestActivity);
            Screens.idle(800);
            Activity person = openSection(form, "个人信息");
            type(person, R.id.name, "陈晓");
            // The name is typed, but saving fails because the phone is empty, and then the editor
            // is left.
            leaveAfterFailedSave(person, form, "手机号不能为空");
            // The section is opened again, and its name field must be empty, because nothing from
            // the failed editor reached the form.
            assertEquals("", subTitle(openSection(form, "个人信息"), R.id.name).getText().toString());
            Activity company = openSection(form, "公司信息");
            type(company, R.id.name, "赵刚");
            // The typed contact name is not enough, so the save fails on the missing company.
            leaveAfterFailedSave(company, form, "所属公司不能为空");
            assertEquals("", subTitle(openSection(form, "公司信息"), R.id.name).getText().toString());
            Screens.clickText(form, "下一步");
            Activity contract = openSection(form, "劳动合同");
            subTitle(contract, R.id.startTime).performClick();
            chooseDate(0);
            // A start date is chosen, but the missing end date makes the save fail, and that start
            // date must also be dropped.
            leaveAfterFailedSave(contract, form, "劳动合同结束时间不能为空");
            assertEquals("", subTitle(openSection(form, "劳动合同"), R.id.startTime).getText().toString());
        } finally {
            GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(app);
        }
    }

    /** Taps 保存信息 on an incomplete section editor, then leaves it by its back button, confirms, and hands its result to the form. */
    /** Opens the supplier's menu and the screen of one of its entries. */
    private static Activity openFromSupplierMenu(String item) throws Exception {
        Activity manage = Screens.launch(PromoterManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PromoterManageActivity.class));
        // The menu item is tapped by its text, and the screen it starts is returned.
        Screens.clickText(manage, item);
        return Screens.next(manage, 5000);
    }

    /**
     * The order matters: the failed save's toast is checked first, then the action bar's left area
     * asks to quit, the dialog confirms, and returnResult needs the editor to be finishing by
     * then.
     */
    private static void leaveAfterFailedSave(Activity editor, Activity form, String toast) throws Exception {
        Screens.idle(600);
        Screens.clickText(editor, "保存信息");
        assertEquals(toast, toastText());
        Screens.tap(((com.yh.base.lib.widget.ActionBarLayout) editor.findViewById(R.id.actionBarLayout)).getLeftLayout());
        clickInDialog("确认退出");
        returnResult(editor, form);
    }

    /** Taps a section row of a request form and returns the editor it opens. */
    private static Activity openSection(Activity form, String name) throws Exception {
        // Waits before tapping, so the form has processed a result just delivered by a previous
        // section.
        Screens.idle(600);
        Screens.clickText(form, name);
        Activity editor = Screens.next(form, 5000);
        assertNotNull(name, editor);
        Screens.idle(600);
        return editor;
    }

    /** Taps 保存信息 on a section editor and hands its result back to the form. */
    private static void saveSection(Activity editor, Activity form) throws Exception {
        Screens.idle(600);
        Screens.clickText(editor, "保存信息");
        // The toast text is the assertion message, so a save that fails validation reports why the
        // editor did not finish.
        assertTrue(String.valueOf(toastText()), editor.isFinishing());
        returnResult(editor, form);
    }

    /** The value view of a form row (a PanelThemeLayout). */
    private static android.widget.TextView subTitle(Activity activity, int id) {
        // The id must name a PanelThemeLayout; the value shown on the right of the row is its
        // sub-title view.
        return ((com.yh.base.lib.widget.PanelThemeLayout) activity.findViewById(id)).getTvSubTitle();
    }

    /** Types into a form row's field as a user does: focus it, then enter the text. */
    private static void type(Activity activity, int id, String text) {
        android.widget.TextView field = subTitle(activity, id);
        // The field must accept focus, as a typed-into field would, before its text is set.
        assertTrue(field.requestFocus());
        field.setText(text);
    }

    /** Turns the wheel of the string picker on top to the given row and confirms. */
    private static void chooseOnWheel(int row) throws Exception {
        Screens.idle(300);
        // The picker just opened by a row tap is the latest dialog shown.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        turnWheel(dialog.findViewById(R.id.wheelView), row);
        dialog.findViewById(R.id.tvConfirm).performClick();
        Screens.idle(300);
    }

    /** Turns the year wheel of the date picker on top by the given years from today and confirms. */
    private static void chooseDate(int years) throws Exception {
        Screens.idle(300);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The date picker's year wheel is turned; for example, -28 moves today's year back 28
        // years, and the month and day stay the same.
        turnWheel(dialog.findViewById(R.id.year), years);
        dialog.findViewById(R.id.tvConfirm).performClick();
        Screens.idle(300);
    }

    /** Turns a wheel by the given rows and tells the wheel's own listener, as the wheel does when it settles. */
    private static void turnWheel(View view, int rows) throws Exception {
        com.contrarywind.view.WheelView wheel = (com.contrarywind.view.WheelView) view;
        // setCurrentItem does not call the wheel's selection listener; for example, current item 0
        // with rows 3 moves to item 3.
        wheel.setCurrentItem(wheel.getCurrentItem() + rows);
        // The listener sits in WheelView's private "listener" field, so it is read by reflection
        // and called with the new index, the same way the wheel does when it stops.
        java.lang.reflect.Field field = com.contrarywind.view.WheelView.class.getDeclaredField("listener");
        field.setAccessible(true);
        ((com.contrarywind.listener.OnItemSelectedListener) field.get(wheel)).onItemSelected(wheel.getCurrentItem());
    }

    /** The number of shown views under root whose text is the given text. */
    private static int countText(View root, String text) {
        // Hidden subtrees, whether INVISIBLE or GONE, add nothing to the count.
        if (root.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // contentEquals compares against the view's CharSequence, so styled text still matches on
        // its characters.
        int n = root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText()) ? 1 : 0;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                n += countText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }

    /** Hands a picture back through GalleryFinal's callback, as its picker screen does. */
    private static void pickPhoto() throws Exception {
        // A real JPEG file is made so that the screen's upload has actual image data to send.
        java.io.File file = java.io.File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        cn.finalteam.galleryfinal.model.PhotoInfo info = new cn.finalteam.galleryfinal.model.PhotoInfo();
        info.setPhotoPath(file.getPath());
        java.util.ArrayList<cn.finalteam.galleryfinal.model.PhotoInfo> chosen = new java.util.ArrayList<>();
        chosen.add(info);
        // The callback is the one registered by the screen that opened the picker, and
        // GalleryFinal's stored request code is passed so the screen takes the reply as its own.
        cn.finalteam.galleryfinal.GalleryFinal.getCallback().onHanlderSuccess(cn.finalteam.galleryfinal.GalleryFinal.getRequestCode(), chosen);
        Screens.idle(800);
    }

    /**
     * Puts in the login info of the vendor app's users (idType 1 supplier, 3 promoter), which this
     * app's login info never gives; returns the app's own, to put back.
     */
    private static IConfigLoginUserInfo loginAs(final String idType) {
        // The current login info is saved first, and it must be the app's real login, because the
        // replacement passes on its user number and token.
        final IConfigLoginUserInfo app = GLBaseUIConfig.INSTANCE.getConfigLoginUserInfo();
        GLBaseUIConfig.INSTANCE.setConfigLoginUserInfo(new IConfigLoginUserInfo() {
            public Boolean isLogin() { return true; }
            // The fixed phone 13900000001 is the one that the promoter store queries put in their
            // request path.
            public String getPhone() { return "13900000001"; }
            // The user number and token come from the saved login, so requests keep the session
            // from Screens.login.
            public String getUserNo() { return app.getUserNo(); }
            public String getVenderCode() { return "G1001"; }
            public String getIdType() { return idType; }
            public String getVenderNanme() { return "鲜丰食品有限公司"; }
            public String getTokenId() { return app.getTokenId(); }
        });
        // Callers keep this value and hand it back to setConfigLoginUserInfo in a finally block.
        return app;
    }

    /** The text of the app's last toast (the yh toast shows it in its own view). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown yet.
        if (toast == null) {
            return null;
        }
        // A custom toast view is read directly: either a TextView, or the first TextView among its
        // direct children.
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
        // Falls back to Robolectric's own record of the last toast's text.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Scrolls each shown list under root to its last row, as a user's swipe does. */
    private static void scrollToEnd(View root) {
        // Hidden views and views not yet laid out (width 0) are skipped, together with everything
        // below them.
        if (root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
            return;
        }
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            ((RecyclerView) root).scrollToPosition(((RecyclerView) root).getAdapter().getItemCount() - 1);
            // The list is measured and laid out again at its own size, so the scroll takes effect
            // before the caller looks for the row.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollToEnd(group.getChildAt(i));
            }
        }
    }

    /** Taps the view with the given text in the dialog on top. */
    private static void clickInDialog(String text) throws Exception {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The text is looked up only inside the latest dialog's window, not in the activity behind
        // it.
        View view = Screens.findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", view);
        // The text view is often not clickable itself, so the click goes to its nearest clickable
        // ancestor, the button or row.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Gives the dialog's action time to run before the caller checks its effects.
        Screens.idle(300);
    }
}
