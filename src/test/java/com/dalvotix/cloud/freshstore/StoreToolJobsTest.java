/*
 * Robolectric tests that drive the store app's tool screens the way a user would, and check both
 * what each screen shows and which requests reach the StandInServer. Each test starts from a login
 * through Screens, opens a tool with open, openMine or tap, and then walks on screen by screen
 * with Screens.next. The server is started as the app's proxy before every test and stopped after
 * it. The tests read what was sent back from it with requests(), body() and query(), each keyed as
 * "METHOD path". The private helpers below the tests lay out the view tree at 720x1280 before any
 * text search, so that the lookups and clicks find views with a size and a position.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.AbnormalDealActivity;
import com.dalvotix.cloud.freshstore.android.activity.abnormal.AbnormalDealDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.allot.AllotCommitActivity;
import com.dalvotix.cloud.freshstore.android.activity.common.ShowPdfActivity;
import com.dalvotix.cloud.freshstore.android.activity.allot.AllotDetailEditActivity;
import com.dalvotix.cloud.freshstore.android.activity.allot.AllotOrderDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.credential.CredentialMagListActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.old.FeedBackListActivity;
import com.dalvotix.cloud.freshstore.android.activity.feedback.old.ReplyFeedBackActivity;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.ProductDetailsMainActivity;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.ProductSpaceActivity;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.ScannerActivity;
import com.dalvotix.cloud.freshstore.android.activity.stock.StockListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.CarriageLogActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.OrderCreateActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.OrderQueryActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.RelevancePurchaseActivity;
import com.dalvotix.cloud.freshstore.android.activity.user.scanner.ScanCaptureAct;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.PriceTagDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.PriceTagScannerActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchCommitActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchDetailListActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.widget.webView.WebViewJsInterface;
import com.dalvotix.cloud.freshstore.android.activity.shelf.DeviceApplyActivity;
import com.dalvotix.cloud.freshstore.android.activity.shelf.DeviceApplyDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.shelf.DeviceInfoActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceListActivity;

import com.dalvotix.cloud.freshstore.android.activity.credential.CredentialMagSearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.credential.CredentialMagSelectSupplierActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchScannerActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.ProductResearchInfoActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularFeedbackActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularLookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularScanActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularSettingActivity;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularShowPdfActivity;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.SpaceExecActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.AbnormalFeedbackCommitAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarriageDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ReceiptLocationActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dalvotix.freshstore.baseui.UrlManager;

import standin.server.StandInServer;

/**
 * The store's tool screens, run from the login as a user does: the store home's grid (display
 * equipment, display tasks, abnormal products, market research, stack management, price tags,
 * scanning, store transfer) and the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreToolJobsTest {

    /**
     * One server per test, created in startServer and stopped in stopServer; every assertion about
     * what the app sent reads its recorded requests, keyed by method and path.
     */
    private StandInServer server;

    /**
     * Runs before each test, so every test gets a new server and the same storage and permission
     * state.
     */
    @Before
    public void startServer() throws Exception {
        // useAsProxy returns the same server, so the app's HTTP calls made during the test are
        // answered and recorded by it.
        server = StandInServer.start().useAsProxy();
        // the phone has its storage mounted: downloads go to its own directory, not the working one
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The camera and storage permissions are granted up front, so the scanner, photo and
        // download steps proceed without a permission prompt in the tests that use them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * JUnit runs this after each test, including one whose assertion failed, so a failing test
     * does not leave the server running for the next one.
     */
    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void displayEquipmentListsTheShelvesAndShowsAShelfsDevices() throws Exception {
        Activity list = open("陈列设备");
        // The list request's JSON body must carry the shop code 9001 before the two mid-category
        // rows are checked.
        assertTrue(server.body("POST displayShopEquipmentManage/queryEquipmentMidCategoryByPage").contains("\"shopCode\":\"9001\""));
        assertShows(list, "1001 饼干糕点");
        assertShows(list, "2003 洗发护发");
        Screens.shot(list, "shelf-list");

        // Tapping the row with the category text must open DeviceInfoActivity, and its list
        // request must carry both the category 1001 and the shop 9001.
        Activity info = tap(list, "1001 饼干糕点");
        assertTrue(String.valueOf(info), info instanceof DeviceInfoActivity);
        String body = server.body("POST displayShopEquipmentManage/queryShopEquipmentList");
        assertTrue(body, body.contains("1001") && body.contains("9001"));
        assertShows(info, "货架1");
        assertShows(info, "180");
        Screens.shot(info, "shelf-devices");

        // The apply record entry is clicked by its id, not by its text, and Screens.next returns
        // the screen that the click opened.
        info.findViewById(R.id.constraint_apply_record).performClick();
        Activity applies = Screens.next(info, 5000);
        assertTrue(String.valueOf(applies), applies instanceof DeviceApplyActivity);
        // A pause so the apply list's request has been made before its body is checked.
        Screens.idle(800);
        assertTrue(server.body("POST shopEquipmentApplyOrder/queryApplyOrderByPage").contains("1001"));
        Activity apply = tap(applies, "申请单号：SQ202612080011");
        assertTrue(String.valueOf(apply), apply instanceof DeviceApplyDetailActivity);
        // query() reads the query string of a GET, so the apply number must appear in the URL
        // rather than in a body.
        assertTrue(server.query("GET shopEquipmentApplyOrder/queryApplyOrder").contains("SQ202612080011"));
        assertShows(apply, "1001 饼干糕点");
    }

    @Test
    public void displayTasksListTheCombinationsAndTheirTasks() throws Exception {
        Activity combinations = open("陈列任务");
        // The combinations screen asks for the purchase group info on opening; only the request
        // line is checked, not its query.
        assertTrue(server.requests().contains("GET user/queryPurchaseGroupInfo"));
        assertShows(combinations, "饼干糕点组合");
        Screens.shot(combinations, "display-combinations");

        Activity tasks = tap(combinations, "饼干糕点组合");
        assertTrue(String.valueOf(tasks), tasks instanceof SpaceListActivity);
        // The tapped combination's code DC001 is what the task request sends.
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
        // the type filter opens folded; a tap on it unfolds the types, and a type picked folds it
        assertEquals(View.GONE, list.findViewById(R.id.abnormal_type_layout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.tab_cannot_scroll).getVisibility());
        assertNull(Screens.findText(list.getWindow().getDecorView(), "负库存"));
        Screens.shot(list, "abnormal-list");
        list.findViewById(R.id.tv_type).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tab_cannot_scroll).getVisibility());
        // The view tree is laid out again because the tabs have just become visible, so the tab
        // text has a size and a position before it is clicked.
        layout(list);
        Screens.clickText(list, "负库存");
        Screens.idle(500);
        // Picking a type folds the filter layout again, and the list is requested anew with
        // exceptionTypeCode E02 in its body.
        assertEquals(View.GONE, list.findViewById(R.id.abnormal_type_layout).getVisibility());
        assertShows(list, "负库存");
        assertTrue(server.body("POST abnormal/product/app/list").contains("\"exceptionTypeCode\":\"E02\""));

        Activity deal = tap(list, "异常单号：YC202612001");
        assertTrue(String.valueOf(deal), deal instanceof AbnormalDealActivity);
        assertShows(deal, "P100234 苏打饼干 400g");
        assertShows(deal, "已调拨至其他门店");
        Screens.shot(deal, "abnormal-deal");
        // a product's figures and record open from its row, and its handling is saved
        Activity product = tap(deal, "P100234 苏打饼干 400g");
        assertTrue(String.valueOf(product), product instanceof AbnormalDealDetailActivity);
        // The product detail is fetched by POST with the id as a query parameter (id=7001) rather
        // than in a body.
        assertTrue(server.query("POST abnormal/product/app/product/detail").contains("id=7001"));
        // assertShows compares the whole text, so the padding spaces after the colon must match
        // exactly; assertShowsPart on the next line only needs the text to contain the part.
        assertShows(product, "库存量：          180");
        assertShowsPart(product, "库存偏高，建议调拨");
        Screens.shot(product, "abnormal-product");
        // the shown 最晚处理日期 opens its picker on today; its confirm button takes that day, which the save sends
        Screens.idle(600);
        Screens.clickText(product, "2026-12-20");
        Screens.idle(600);
        Screens.tap(Screens.findText(dialogWith("请选择日期"), "确定"));
        ((EditText) product.findViewById(R.id.et_remark)).setText("已调拨至城西门店");
        // A click on submit saves the handling: the save body must carry id 7001, the remark typed
        // above, and today's date as auditLatestTime.
        product.findViewById(R.id.submit).performClick();
        Screens.idle(500);
        String saved = server.body("POST abnormal/product/app/save");
        // Today is formatted as yyyy-MM-dd, the format the save body is checked against, because
        // the picker opened on today and its confirm button kept that day.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(String.valueOf(saved), saved != null && saved.contains("\"id\":\"7001\"")
                && saved.contains("已调拨至城西门店") && saved.contains("\"auditLatestTime\":\"" + today + "\""));
        assertEquals("保存成功", toast());
        // After a successful save the product screen finishes, and the deal screen, still alive
        // under it, is used next.
        assertTrue(product.isFinishing());
        // The deal screen's own submit commits the whole order, which shows the "提交成功" toast and
        // finishes that screen too.
        Screens.tap(deal.findViewById(R.id.submit));
        Screens.idle(500);
        assertTrue(server.requests().contains("POST abnormal/product/app/commit"));
        assertEquals("提交成功", toast());
        assertTrue(deal.isFinishing());
        // the processed tab's week picker opens on today; its confirm button picks this year's week
        Screens.clickText(list, "已处理");
        Screens.idle(600);
        Screens.tap(list.findViewById(R.id.tv_week));
        Screens.idle(600);
        Screens.tap(Screens.findText(dialogWith("请选择日期"), "确定"));
        Screens.idle(500);
        // The week label must start with the current year followed by "年第"; in a given year it
        // reads as that year's label with the week number after it.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        assertTrue(((TextView) list.findViewById(R.id.tv_week)).getText().toString().startsWith(year + "年第"));
    }

    @Test
    public void abnormalListAsksForTheNextPageWhenLoadingMore() throws Exception {
        Activity list = open("异常商品");
        assertShows(list, "异常单号：YC202612001");
        // the first page is full (ten orders): loading more at its end asks for the second page.
        // The layout has no footer to pull here, so it is put into loading as its auto-load-more
        // at the list's end does.
        int asked = count("POST abnormal/product/app/list");
        // setStateDirectLoading is a private method of SmartRefreshLayout, so it is reached
        // through reflection; called with true, it puts the layout into its loading state as an
        // auto load-more does.
        java.lang.reflect.Method loadMore = com.scwang.smart.refresh.layout.SmartRefreshLayout.class
                .getDeclaredMethod("setStateDirectLoading", boolean.class);
        loadMore.setAccessible(true);
        loadMore.invoke(list.findViewById(R.id.refresh_layout), true);
        Screens.idle(1000);
        // Exactly one new list request, not zero or two, proves the load-more fired once.
        assertEquals(asked + 1, count("POST abnormal/product/app/list"));
        String body = server.body("POST abnormal/product/app/list");
        // body() gives the latest list request, whose page must be 2.
        assertTrue(String.valueOf(body), body != null && body.contains("\"page\":2"));
    }

    @Test
    public void edibleResearchOrderIsOpenedAndSubmitted() throws Exception {
        Activity list = open("食用市调");
        // Only the presence of the dealStatus key in the list request is checked, not its value.
        assertTrue(server.body("POST sy/market/order/app/list").contains("\"dealStatus\":"));
        assertShows(list, "市调单号：SD202612101");
        Screens.shot(list, "research-list");

        Activity detail = tap(list, "市调单号：SD202612101");
        assertTrue(String.valueOf(detail), detail instanceof EdibleResearchDetailListActivity);
        assertTrue(server.body("POST sy/market/order/app/detail").contains("SD202612101"));
        assertShows(detail, "P100234    苏打饼干 400g");
        Screens.shot(detail, "research-detail");
        // The screen's "提交" opens a confirmation dialog with a button of the same text; clickIn
        // searches only inside that dialog, so the screen's own button is not hit twice.
        Screens.clickText(detail, "提交");
        Screens.idle(300);
        clickIn(dialogWith("提交"), "提交");
        Activity result = Screens.next(detail, 5000);
        assertTrue(String.valueOf(result), result instanceof EdibleResearchCommitActivity);
        assertTrue(server.body("POST sy/market/order/app/submit").contains("SD202612101"));
    }

    @Test
    public void stackManagementLoadsItsWebPage() throws Exception {
        Activity web = open("堆头管理");
        assertTrue(String.valueOf(web), web instanceof CommonWebActivity);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        assertNotNull(page);
        // The WebView's last loaded URL must equal the stack URL from UrlManager, while the
        // intent's fileUrl extra carries the modular URL.
        assertEquals(UrlManager.get(web).getStackWebUrl(), Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals(UrlManager.get(web).getModularUrl(), web.getIntent().getStringExtra("fileUrl"));

        // the page asks for a photo: the picture picked is sent to the upload and its address handed to the page
        ((WebViewJsInterface) Shadows.shadowOf(page).getJavascriptInterface("DalvotixJs")).discussUploadImage();
        Screens.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo).performClick();
        // peekNextStartedActivity leaves the picker intent in the queue; the same intent is passed
        // back with RESULT_OK and the photo's URI, as a picked album image would be.
        Intent pick = Shadows.shadowOf(web).peekNextStartedActivity();
        Shadows.shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(web, "stack.jpg")));
        Screens.idle(800);
        // The upload is a multipart request whose filename is the name given to photo().
        assertTrue(server.body("POST file/upload").contains("filename=\"stack.jpg\""));
        // The page then gets the uploaded file's address through sendImgUrls, with its slashes
        // escaped as "\/" because the argument is a JSON string.
        assertEquals("sendImgUrls(\"http:\\/\\/files.example\\/stack\\/stack-9001-1.jpg\")",
                Shadows.shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void priceTagListOpensATagAndSavesItsPrintCount() throws Exception {
        Activity list = open("价签");
        assertShows(list, "苏打饼干 400g");
        assertShows(list, "夹心饼干 200g");
        Screens.shot(list, "price-tags");
        // The first row is taken from the layout manager at position 0; its add button sends the
        // new count by PUT, and the row then shows the same count, 3, that the body carried.
        View first = ((RecyclerView) list.findViewById(R.id.rv)).getLayoutManager().findViewByPosition(0);
        first.findViewById(R.id.ibtn_add).performClick();
        Screens.idle(500);
        String counts = server.body("PUT fresh/merchant/app/discover/jq/printCount");
        assertTrue(String.valueOf(counts), counts != null && counts.contains("\"id\":\"301\"") && counts.contains("\"printCount\":3"));
        assertEquals("3", ((TextView) first.findViewById(R.id.txt_print_quantity)).getText().toString());

        Activity detail = tap(list, "苏打饼干 400g");
        assertTrue(String.valueOf(detail), detail instanceof PriceTagDetailActivity);
        // The tag detail is fetched by GET with the bar code in the path itself, not in a query.
        assertTrue(server.requests().contains("GET fresh/merchant/app/discover/jq/6901234567892"));
        assertShows(detail, "商品名称：苏打饼干 400g");
        Screens.shot(detail, "price-tag-detail");
        // A click on cancel_btn posts the tag with its bar code and printCount 2, as the assertion
        // below checks.
        detail.findViewById(R.id.cancel_btn).performClick();
        Screens.idle(500);
        String body = server.body("POST fresh/merchant/app/discover/jq");
        assertTrue(String.valueOf(body), body != null && body.contains("6901234567892") && body.contains("\"printCount\":2"));
    }

    @Test
    public void aPriceTagSavedAsLoadedKeepsItsDirection() throws Exception {
        Activity list = open("价签");
        Activity detail = tap(list, "夹心饼干 200g");
        assertTrue(String.valueOf(detail), detail instanceof PriceTagDetailActivity);
        assertTrue(server.requests().contains("GET fresh/merchant/app/discover/jq/6901234567809"));
        // the tag prints downwards; the user saves it without opening the direction picker
        assertShows(detail, "向下");
        detail.findViewById(R.id.cancel_btn).performClick();
        Screens.idle(500);
        String body = server.body("POST fresh/merchant/app/discover/jq");
        assertTrue(String.valueOf(body), body != null && body.contains("6901234567809") && body.contains("\"decFlag\":1"));
    }

    @Test
    public void priceTagScanOpensTheScannedTag() throws Exception {
        Activity list = open("价签");
        Activity scanner = tap(list, "扫码");
        assertTrue(String.valueOf(scanner), scanner instanceof PriceTagScannerActivity);
        // what the camera library hands over when it decodes a bar code
        ((PriceTagScannerActivity) scanner).onScanQRCodeSuccess("6901234567892");
        Activity detail = Screens.next(scanner, 5000);
        assertTrue(String.valueOf(detail), detail instanceof PriceTagDetailActivity);
        assertTrue(scanner.isFinishing());
        Screens.idle(800);
        assertShows(detail, "商品名称：苏打饼干 400g");
    }

    @Test
    public void scanningAProductCodeOpensTheProductDetail() throws Exception {
        Activity scanner = open("扫码");
        assertTrue(String.valueOf(scanner), scanner instanceof ScannerActivity);
        Screens.shot(scanner, "scanner");
        // what the camera library hands over when it decodes a bar code
        ((ScannerActivity) scanner).onScanQRCodeSuccess("6901234567892");
        Activity detail = Screens.next(scanner, 5000);
        assertTrue(String.valueOf(detail), detail instanceof ProductDetailsMainActivity);
        // The code reaches the detail screen as the "result" string extra and is sent as scanCode
        // in the product request's query.
        assertEquals("6901234567892", detail.getIntent().getStringExtra("result"));
        Screens.idle(800);
        assertTrue(server.query("GET fresh/app/merchant/product").contains("scanCode=6901234567892"));
        assertTrue(detail.findViewById(R.id.join_orders_btn).isEnabled());
        Screens.shot(detail, "scanned-product");
    }

    @Test
    public void aScannedProductWithNoSalesEstimateShowsItsStock() throws Exception {
        Activity scanner = open("扫码");
        // the server knows this product's stock but sends no estimate of its days of sale
        ((ScannerActivity) scanner).onScanQRCodeSuccess("6901234567809");
        Activity detail = Screens.next(scanner, 5000);
        assertTrue(String.valueOf(detail), detail instanceof ProductDetailsMainActivity);
        Screens.idle(800);
        assertShows(detail, "预计可售--天");
    }

    @Test
    public void scanningInProductSpaceModeShowsTheProductsSpace() throws Exception {
        Activity scanner = open("扫码");
        ((RadioButton) scanner.findViewById(R.id.rbtn_scanner_product_space)).setChecked(true);
        ((ScannerActivity) scanner).onScanQRCodeSuccess("6901234567892");
        Activity space = Screens.next(scanner, 5000);
        assertTrue(String.valueOf(space), space instanceof ProductSpaceActivity);
        Screens.idle(800);
        assertTrue(server.query("GET fresh/parameter/product_space").contains("barCode=6901234567892"));
        // slv_success turns VISIBLE once the space request for barCode 6901234567892 has been
        // answered, and the row shows the product code and the bar code joined by "/".
        assertEquals(View.VISIBLE, space.findViewById(R.id.slv_success).getVisibility());
        assertShows(space, "苏打饼干 400g");
        assertShows(space, "P100234/6901234567892");
        Screens.shot(space, "product-space");
    }

    @Test
    public void storeTransferIsListedAndItsOutAuditPassed() throws Exception {
        Activity list = open("门店调拨");
        assertTrue(server.requests().contains("POST allotApplyAudit/pageHeader"));
        assertShows(list, "调拨单号：DB202612110001");
        Screens.shot(list, "allot-list");

        Activity order = tap(list, "调拨单号：DB202612110001");
        assertTrue(String.valueOf(order), order instanceof AllotOrderDetailActivity);
        // tv_next on the order screen opens the line editor, whose lines are requested by the
        // apply number.
        Screens.tap(order.findViewById(R.id.tv_next));
        Activity lines = Screens.next(order, 5000);
        assertTrue(String.valueOf(lines), lines instanceof AllotDetailEditActivity);
        Screens.idle(800);
        assertTrue(server.body("POST allotApplyAudit/pageDetailByApplyNo").contains("DB202612110001"));
        assertShowsPart(lines, "苏打饼干 400g");
        Screens.shot(lines, "allot-lines");
        // btn_ok only opens a dialog; its "通过" button is what sends the PUT outAudit with the
        // apply number.
        lines.findViewById(R.id.btn_ok).performClick();
        Screens.idle(300);
        clickIn(dialogWith("通过"), "通过");
        Activity result = Screens.next(lines, 5000);
        assertTrue(String.valueOf(result), result instanceof AllotCommitActivity);
        assertTrue(server.body("PUT allotApplyAudit/outAudit").contains("DB202612110001"));
        // The result screen is given the "审核成功" text as its "type" extra.
        assertEquals("审核成功", result.getIntent().getExtras().getString("type"));
    }

    @Test
    public void transferOrderWhoseReloadComesBackEmptySaysItHasNoAttachment() throws Exception {
        Activity list = open("门店调拨");
        Activity order = tap(list, "调拨单号：DB202612110002");
        assertTrue(server.query("GET allotApplyAudit/getHeaderByApplyNo").contains("DB202612110002"));
        // the server answers the reload with no order; the attachment row from the list is still shown
        layout(order);
        Screens.clickText(order, "查看");
        assertEquals("没有附件", toast());
    }

    @Test
    public void titleBarScanAsksForTheCameraScreen() throws Exception {
        Activity home = Screens.login("tools01", "tools123");
        Screens.idle(300);
        home.findViewById(R.id.qrcodeBtView).performClick();
        Screens.idle(300);
        // ScanCaptureAct loads the native iconv library of ZBar when its class loads, which this
        // host does not have; the request to open it, with the page type, is what can be seen here
        Intent scan = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(scan);
        assertEquals(ScanCaptureAct.class.getName(), scan.getComponent().getClassName());
        assertEquals(1, scan.getExtras().getInt("GoodsList_pageType"));
        // the screen itself stops at its class's static block: System.loadLibrary("iconv") (ZBar's
        // character conversion) finds no native library for this JVM host
        try {
            Screens.launch(ScanCaptureAct.class, scan);
            throw new AssertionError("ScanCaptureAct opened without ZBar's native iconv library");
        } catch (UnsatisfiedLinkError e) {
            // The link error's message must name iconv, so a different missing library would still
            // fail the test.
            assertTrue(e.getMessage(), e.getMessage().contains("iconv"));
        }
    }

    @Test
    public void scannedCodeFindsTheProductsCredentials() throws Exception {
        Activity scanner = open("扫码");
        ((RadioButton) scanner.findViewById(R.id.rbtn_scanner_credential_search)).setChecked(true);
        ((ScannerActivity) scanner).onScanQRCodeSuccess("6901234567892");
        Activity credentials = Screens.next(scanner, 5000);
        assertTrue(String.valueOf(credentials), credentials instanceof CredentialMagListActivity);
        assertTrue(server.body("POST yh-b2b-supplier/supplier/cert/product/search/app/productInfo").contains("6901234567892"));
        assertTrue(server.body("POST yh-b2b-supplier/supplier/cert/supplier/search/app/supplierInfo").contains("P100234"));
        Screens.idle(800);
        String body = server.body("POST rt-b2b-supplier/supplier/cert/new/app/items");
        assertTrue(String.valueOf(body), body != null && body.contains("P100234") && body.contains("SP01"));
        assertShowsPart(credentials, "食品生产许可证");
        Screens.shot(credentials, "credentials");

        // the licence is a PDF: it is downloaded and shown in the PDF screen
        ExpandableListView list = credentials.findViewById(R.id.elv);
        // The item click at flat position 1 is handed the view at child index 1 of the expandable
        // list, which opens the credential's file.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Activity pdf = Screens.next(credentials, 5000);
        assertTrue(String.valueOf(pdf), pdf instanceof ShowPdfActivity);
        assertTrue(server.requests().contains("GET cert/sc-license.pdf"));
        // The PDF screen gets the downloaded file's path; the file name joins the name from the
        // download address and the credential's title with a space.
        String path = pdf.getIntent().getExtras().getString(ShowPdfActivity.FILE_PATH_KEY);
        assertTrue(path, path.endsWith("sc-license 食品生产许可证.pdf"));
        // the file is saved here:
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "yhFileDir/sc-license 食品生产许可证.pdf");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aCredentialPdfOpensAtThePathItWasSavedTo() throws Exception {
        Activity home = Screens.login("tools01", "tools123");
        // SupplierCodeKey is put as an ArrayList so the intent carries a serializable list of
        // supplier codes.
        Intent intent = new Intent(home, CredentialMagListActivity.class).putExtra("ProductCodeKey", "P100234")
                .putExtra("SupplierCodeKey", new java.util.ArrayList<>(java.util.Arrays.asList("SP01")));
        Activity credentials = Screens.launch(CredentialMagListActivity.class, intent);
        Screens.idle(800);
        Screens.layout(credentials);
        ExpandableListView list = credentials.findViewById(R.id.elv);
        list.performItemClick(list.getChildAt(1), 1, 0);
        Activity pdf = Screens.next(credentials, 5000);
        assertTrue(String.valueOf(pdf), pdf instanceof ShowPdfActivity);
        // the saved file sits under DCIM/yhFileDir: the viewer is handed that path as it is
        String path = pdf.getIntent().getExtras().getString(ShowPdfActivity.FILE_PATH_KEY);
        assertTrue(path, new File(path).length() > 0);
    }

    @Test
    public void outOfStockMarksAreListedAndCancelled() throws Exception {
        Activity stock = openMine("断货商品");
        assertTrue(String.valueOf(stock), stock instanceof StockListActivity);
        assertShows(stock, "P100871 夹心饼干 200g");
        Screens.shot(stock, "out-of-stock");
        // the select-all check sits in the bottom bar beside 取消断货标记 (each row has a check of the same id)
        View bar = (View) stock.findViewById(R.id.tv_exec).getParent();
        Screens.tap(bar.findViewById(R.id.iv_check1));
        Screens.idle(100); // the bound click listeners take one tap a frame
        Screens.clickText(stock, "取消断货标记");
        Screens.idle(300);
        clickIn(dialogWith("立即取消"), "立即取消");
        Screens.idle(500);
        String body = server.body("POST product/label/cancel");
        // Both P100871 and P200415 in the body show that the select-all check picked every listed
        // row.
        assertTrue(String.valueOf(body), body != null && body.contains("P100871") && body.contains("P200415"));
    }

    @Test
    public void freightPricesShowTheMonthsTotals() throws Exception {
        Activity freight = openMine("运费");
        assertTrue(String.valueOf(freight), freight instanceof CarriageLogActivity);
        assertTrue(server.requests().contains("GET carriage/getOrigPlaces"));
        assertTrue(server.query("GET carriage/getRackingPrice").contains("storeId=9001"));
        assertShows(freight, "上海嘉定仓");
        assertShows(freight, "本月总单数:  3单");
        assertShows(freight, "运费按到店日计，每单含装卸费");
        Screens.shot(freight, "freight");
    }

    @Test
    public void feedbackIsListedOpenedAndAnswered() throws Exception {
        Activity list = openMine("意见反馈");
        assertTrue(String.valueOf(list), list instanceof FeedBackListActivity);
        assertShows(list, "反馈类型：程序bug");
        Activity detail = tap(list, "反馈类型：程序bug");
        assertTrue(String.valueOf(detail), detail instanceof FeedBackDetailActivity);
        assertShows(detail, "详情:已定位问题，下个版本修复");
        Screens.shot(detail, "feedback-detail");
        detail.findViewById(R.id.btn_reply).performClick();
        Activity reply = Screens.next(detail, 5000);
        assertTrue(String.valueOf(reply), reply instanceof ReplyFeedBackActivity);
        // The feedback id reaches the reply screen as the string extra "501", the same id the
        // reply body must carry.
        assertEquals("501", reply.getIntent().getStringExtra("feedbackId"));
        // a picture from the album goes up with the reply
        Screens.layout(reply);
        android.widget.GridView grid = reply.findViewById(R.id.gridview);
        Screens.tap(grid.getChildAt(grid.getChildCount() - 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo).performClick();
        Intent pick = Shadows.shadowOf(reply).peekNextStartedActivity();
        Shadows.shadowOf(reply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(reply, "reply.jpg")));
        Screens.idle(500);
        assertTrue(server.body("POST fresh/feedback/upload").contains("filename=\"reply.jpg\""));
        ((EditText) reply.findViewById(R.id.advise)).setText("新版本已正常");
        reply.findViewById(R.id.submit).performClick();
        Screens.idle(500);
        // The reply body must carry the typed text, the feedback id, and the uploaded picture's
        // address in imagePathList.
        String body = server.body("POST fresh/feedback/postFeedBackReply");
        assertTrue(String.valueOf(body), body != null && body.contains("新版本已正常") && body.contains("501")
                && body.contains("\"imagePathList\":\"https://img.example.com/feedback/shelf.png\""));
        assertTrue(reply.isFinishing());
    }

    @Test
    public void ownStoreOrderStartsFromAPurchasePoint() throws Exception {
        Activity home = Screens.login("tools01", "tools123");
        assertNotNull(home);
        Activity points = Screens.launch(RelevancePurchaseActivity.class, new Intent(home, RelevancePurchaseActivity.class));
        Screens.idle(800);
        assertTrue(server.requests().contains("GET fresh/orderCreate/getWharfList"));
        assertShowsPart(points, "上海江桥码头");
        Screens.shot(points, "purchase-points");
        // An explanatory dialog may be showing over the points; it is dismissed only if present,
        // so the row below can be tapped either way.
        Dialog explain = ShadowDialog.getLatestDialog();
        if (explain != null && explain.isShowing()) {
            explain.dismiss();
        }
        // findPart returns the whole text of the first visible view that contains the point's
        // name, and tap then clicks that exact text.
        Activity cart = tap(points, findPart(points.getWindow().getDecorView(), "上海江桥码头"));
        assertTrue(String.valueOf(cart), cart instanceof OrderCreateActivity);
        // The tapped point's id, 31, reaches the cart as the int extra "WharfId".
        assertEquals(31, cart.getIntent().getExtras().getInt("WharfId"));
        assertTrue(server.requests().contains("GET fresh/orderCreate/getCartList"));
        assertShowsPart(cart, "本地青菜");
        Screens.shot(cart, "own-order-cart");
    }

    @Test
    public void ownStoreOrdersAreQueriedByPurchasePoint() throws Exception {
        Activity home = Screens.login("tools01", "tools123");
        assertNotNull(home);
        Activity query = Screens.launch(OrderQueryActivity.class, new Intent(home, OrderQueryActivity.class));
        Screens.idle(1000);
        assertTrue(server.requests().contains("GET fresh/orderCreate/getWharfListQuery"));
        // the first purchase point is chosen until the user picks others
        assertTrue(server.query("GET fresh/orderCreate/getOrderList").contains("wharfIds=31"));
        assertShowsPart(query, "F300112 本地青菜");
        Screens.shot(query, "own-order-query");
    }

    @Test
    public void storeToolsFollowTheLoginsRoles() throws Exception {
        // a fresh-only store user gets no non-fresh tools; the public ones are there for everyone
        Activity fresh = Screens.login("store01", "store123");
        Screens.idle(300);
        layout(fresh);
        View root = fresh.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "价签"));
        assertNull(Screens.findText(root, "陈列设备"));
        assertNull(Screens.findText(root, "异常商品"));
    }

    @Test
    public void newAppFeedbackIsSubmittedAndTheListAsksAgain() throws Exception {
        Activity list = openMine("意见反馈");
        // The list requests so far are counted, so the reload after the form can be expected as
        // exactly one more.
        int listed = count("GET fresh/feedback/getFeedBackList");
        list.findViewById(R.id.fab).performClick();
        Activity form = Screens.next(list, 5000);
        assertTrue(String.valueOf(form), form instanceof AbnormalFeedbackCommitAct);
        View submit = form.findViewById(R.id.submit);
        ((EditText) form.findViewById(R.id.advise)).setText("价签");
        // With no type checked and only a two-character text, the submit button starts out
        // disabled.
        assertTrue("five characters are too few", !submit.isEnabled());
        ((RadioButton) form.findViewById(R.id.price_rbn)).setChecked(true);
        ((EditText) form.findViewById(R.id.advise)).setText("价签页面打开后偶尔白屏");
        assertTrue(submit.isEnabled());
        Screens.shot(form, "app-feedback-new");
        submit.performClick();
        Screens.idle(500);
        String body = server.body("POST fresh/feedback/addAbnormal");
        assertTrue(String.valueOf(body), body != null && body.contains("价签页面打开后偶尔白屏")
                && body.contains("\"feedbackType\":\"2\""));
        assertEquals("提交成功", toast());
        assertTrue(form.isFinishing());
        // the form hands its result back to the list, which loads its rows again
        org.robolectric.shadows.ShadowActivity done = Shadows.shadowOf(form);
        Shadows.shadowOf(list).receiveResult(new Intent(list, AbnormalFeedbackCommitAct.class),
                done.getResultCode(), done.getResultIntent());
        Screens.idle(500);
        assertEquals(listed + 1, count("GET fresh/feedback/getFeedBackList"));
        assertShows(list, "反馈类型：程序bug");
    }

    @Test
    public void planogramScanShowsItsPdfAndSendsAFeedback() throws Exception {
        ModularShowPdfActivity pdf = scannedPlanogram();
        // The diagram is looked up by the scanned combination code, and its PDF SD001 is
        // downloaded and saved under the diagram's name.
        assertTrue(server.query("GET latticeDiagramManage/queryShopLatticeDiagram").contains("displayCombinationCode=DC001"));
        assertTrue(server.requests().contains("GET space/SD001.pdf"));
        assertTrue(pdf.getIntent().getStringExtra(ModularShowPdfActivity.FILE_PATH_KEY).endsWith("饼干货架A.pdf"));
        assertShows(pdf, "饼干货架A");
        assertShows(pdf, "修改");
        assertShows(pdf, "执行");
        Screens.shot(pdf, "planogram-pdf");

        pdf.findViewById(R.id.tv_feedback).performClick();
        Activity feedback = Screens.next(pdf, 5000);
        assertTrue(String.valueOf(feedback), feedback instanceof ModularFeedbackActivity);
        Screens.idle(500);
        assertShows(feedback, "货架节数不符");
        assertShows(feedback, "DC001 饼干糕点组合");
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("实际只有两节货架");
        Screens.clickText(feedback, "提交");
        Screens.idle(500);
        String body = server.body("POST taskFeedbackInfo/saveTaskFeedbackInfo");
        // The feedback body must carry the typed text, the reason code F01, the diagram SD001 and
        // the shop 9001.
        assertTrue(String.valueOf(body), body != null && body.contains("实际只有两节货架") && body.contains("F01")
                && body.contains("SD001") && body.contains("9001"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void planogramPictureFeedbackIsForTheScannedCombination() throws Exception {
        Activity picture = planogramScanned("DC003", "水果陈列组合");
        assertTrue(String.valueOf(picture), picture instanceof ModularLookPictureActivity);
        Activity feedback = tap(picture, "反馈");
        assertTrue(String.valueOf(feedback), feedback instanceof ModularFeedbackActivity);
        String query = server.query("GET latticeDiagramManage/queryLatticeDiagramHead");
        assertTrue(query, query.contains("displayCombinationCode=DC003"));
    }

    @Test
    public void planogramScanThatTheServerRefusesSaysWhyAndScansOn() throws Exception {
        Activity scan = open("棚格图");
        // The SurfaceView is taken before the scan, so its surface holder's callbacks can be
        // checked once the refusal has been handled.
        android.view.SurfaceView camera = scan.findViewById(R.id.surfaceView);
        ((ModularScanActivity) scan).onResultCallback("{\"type\":\"kjcl\",\"code\":\"DC004\",\"name\":\"零食组合\"}");
        Screens.idle(800);
        assertEquals("该陈列组合不在本门店", toast());
        // the scanner waits for its camera's picture again
        assertFalse(Shadows.shadowOf(camera).getFakeSurfaceHolder().getCallbacks().isEmpty());
    }

    @Test
    public void aPlanogramPdfOpensAtThePathItWasSavedTo() throws Exception {
        ModularShowPdfActivity pdf = scannedPlanogram();
        // the saved file sits under DCIM/yhFileDir: the viewer is handed that path as it is
        String path = pdf.getIntent().getStringExtra(ModularShowPdfActivity.FILE_PATH_KEY);
        assertTrue(path, new File(path).length() > 0);
    }

    @Test
    public void stoppedPlanogramSendsTheScanToItsSettings() throws Exception {
        Activity settings = planogramScanned("DC002", "洗护用品组合");
        assertTrue(String.valueOf(settings), settings instanceof ModularSettingActivity);
        assertEquals("当前棚格图已停用,请重新配置", toast());
        assertEquals("SD021", settings.getIntent().getStringExtra("spaceDisplayCode"));
        assertFalse(server.requests().contains("GET space/SD021.pdf"));
    }

    @Test
    public void planogramSettingsSaveTheChosenDiagram() throws Exception {
        ModularShowPdfActivity pdf = scannedPlanogram();
        Screens.clickText(pdf, "修改");
        Activity settings = Screens.next(pdf, 5000);
        assertTrue(String.valueOf(settings), settings instanceof ModularSettingActivity);
        Screens.idle(500);
        assertTrue(server.query("GET latticeDiagramManage/queryAvailableShopLatticeDiagram").contains("shopCode=9001"));
        // The settings list shows each diagram's categories joined with "，".
        assertShows(settings, "1001 饼干糕点，1002 膨化食品");
        assertShows(settings, "饼干货架C");
        Screens.shot(settings, "planogram-settings");

        Activity chosen = tap(settings, "饼干货架C");
        assertTrue(String.valueOf(chosen), chosen instanceof ModularShowPdfActivity);
        assertTrue(server.requests().contains("GET space/SD003.pdf"));
        assertShows(chosen, "选定");
        Screens.clickText(chosen, "选定");
        Screens.idle(500);
        String body = server.body("POST latticeDiagramManage/saveShopLatticeDiagram");
        // The save body must carry the chosen diagram SD003, the combination DC001, the shop 9001
        // and the value S1002; afterwards the app returns to HomeAct.
        assertTrue(String.valueOf(body), body != null && body.contains("SD003") && body.contains("DC001")
                && body.contains("9001") && body.contains("S1002"));
        Activity home = Screens.next(chosen, 3000);
        assertTrue(String.valueOf(home), home instanceof HomeAct);
    }

    @Test
    public void planogramTaskIsExecutedWithAShelfPhoto() throws Exception {
        ModularShowPdfActivity pdf = scannedPlanogram();
        // The task's main info is asked for by the diagram code of the scanned PDF.
        assertTrue(server.query("GET spaceDisplayDesignOrder/queryMainInfo").contains("spaceDisplayCode=SD001"));
        Screens.clickText(pdf, "执行");
        Activity exec = Screens.next(pdf, 5000);
        assertTrue(String.valueOf(exec), exec instanceof SpaceExecActivity);
        Screens.idle(500);
        assertShows(exec, "T20261201");
        assertShows(exec, "待执行");
        // one shelf section, with no photo yet: the task can't be executed
        Screens.idle(600);
        Screens.clickText(exec, "立即执行");
        // The refusal toast names the shelf that lacks a picture.
        assertEquals("货架1无图片", toast());

        Screens.clickText(exec, "添加图片");
        // getNextStartedActivityForResult gives the picker's intent together with its request
        // code, and that intent must be a GET_CONTENT.
        Intent pick = Shadows.shadowOf(exec).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small file is written to the app's cache and handed back as a file URI, as a picked
        // file would be.
        File photo = new File(exec.getCacheDir(), "shelf1.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Shadows.shadowOf(exec).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        Screens.idle(1000);
        // The photo is uploaded to common/uploadFile as soon as it is picked, before any execute.
        assertTrue(server.requests().contains("POST common/uploadFile"));
        Screens.shot(exec, "planogram-exec");

        Screens.idle(600);
        Screens.clickText(exec, "立即执行");
        Screens.idle(500);
        // The second "立即执行" first asks for the task count of the combination; only the dialog's
        // "执行" sends the execution.
        assertTrue(server.body("POST spaceDisplayDesignTask/queryTaskNumByShopDisplayCombination").contains("T20261201"));
        clickIn(dialogWith("确认执行当前任务吗？"), "执行");
        Screens.idle(500);
        String body = server.body("POST spaceDisplayDesignTask/executeTask");
        assertTrue(String.valueOf(body), body != null && body.contains("T20261201")
                && body.contains("shelf-T20261201-1.jpg") && body.contains("\"shelvesNo\":1"));
        assertTrue(exec.isFinishing());
    }

    @Test
    public void scannedResearchProductGetsANewCompetitor() throws Exception {
        Activity list = open("食用市调");
        Activity detail = tap(list, "市调单号：SD202612101");
        detail.findViewById(R.id.btn_scan).performClick();
        Activity scanner = Screens.next(detail, 5000);
        assertTrue(String.valueOf(scanner), scanner instanceof EdibleResearchScannerActivity);
        Screens.idle(500);
        // what the camera library hands over when it decodes a bar code
        ((EdibleResearchScannerActivity) scanner).onScanQRCodeSuccess("6901234567892");
        Activity info = Screens.next(scanner, 5000);
        assertTrue(String.valueOf(info), info instanceof ProductResearchInfoActivity);
        // searchByBarCode is a POST whose bar code travels in the query string, so query() is read
        // here rather than body().
        assertTrue(server.query("POST sy/market/order/app/searchByBarCode").contains("barCode=6901234567892"));
        Screens.idle(800);
        assertShows(info, "P100234 苏打饼干 400g");
        assertShows(info, "惠民超市");

        // a second competitor: added from the first, then another chain picked for it
        Screens.clickText(info, "添加");
        Screens.idle(300);
        RecyclerView rows = info.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        layout(info);
        View second = rows.getLayoutManager().findViewByPosition(1);
        second.findViewById(R.id.tv_competing).performClick();
        Screens.idle(300);
        View picker = dialogWith("选择竞品");
        // The competitor picker is a WheelView in the dialog; setCurrentItem(1) picks its second
        // entry, whose name and code C02 the save body must carry.
        find(picker, com.contrarywind.view.WheelView.class).setCurrentItem(1);
        clickIn(picker, "确定");
        ((EditText) second.findViewById(R.id.et_sales_price)).setText("11.5");
        Screens.shot(info, "research-competitors");
        Screens.clickText(info, "保存");
        Screens.idle(500);
        String body = server.body("POST sy/market/order/app/addCompetitor");
        assertTrue(String.valueOf(body), body != null && body.contains("联华超市") && body.contains("C02")
                && body.contains("11.5") && body.contains("SD202612101"));
        assertEquals("保存成功", toast());
    }

    @Test
    public void priceTagsArePrintedAfterTheConfirmation() throws Exception {
        Activity list = open("价签");
        list.findViewById(R.id.nav_right_iv_print).performClick();
        Screens.idle(300);
        // The confirmation text names 2 tags, the same two listed for the shop.
        View dialog = dialogWith("确定打印2张价签吗？");
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        Screens.idle(800);
        assertTrue(server.requests().contains("POST fresh/merchant/app/discover/jq/print"));
        assertEquals("打印成功！", toast());
        assertNull(Screens.findText(list.getWindow().getDecorView(), "苏打饼干 400g"));
    }

    @Test
    public void credentialSearchFindsAProductsSuppliersAndTheirCredentials() throws Exception {
        Activity home = Screens.login("tools01", "tools123");
        assertNotNull(home);
        // the scanner's "证件检索" input opens this screen (the scanner itself needs ZBar's native library)
        Activity search = Screens.launch(CredentialMagSearchActivity.class, new Intent(home, CredentialMagSearchActivity.class));
        ((EditText) search.findViewById(R.id.et_nav_search)).setText("饼干");
        search.findViewById(R.id.txt_nav_search).performClick();
        Screens.idle(800);
        String body = server.body("POST rt-b2b-supplier/supplier/cert/product/search/app/productInfo");
        // The search body must carry the typed keyword and the shop code 9001.
        assertTrue(String.valueOf(body), body != null && body.contains("饼干") && body.contains("9001"));
        assertShowsPart(search, "苏打饼干 400g");
        Screens.shot(search, "credential-search");

        // The result rows are tapped with a touch down and up through tapRow, not with a click.
        tapRow(search.findViewById(R.id.rv), 0);
        Activity suppliers = Screens.next(search, 5000);
        assertTrue(String.valueOf(suppliers), suppliers instanceof CredentialMagSelectSupplierActivity);
        assertTrue(server.body("POST rt-b2b-supplier/supplier/cert/supplier/search/app/supplierInfo").contains("P100234"));
        Screens.idle(500);
        assertShowsPart(suppliers, "嘉禾食品有限公司");
        tapRow(suppliers.findViewById(R.id.rv), 0);
        Activity credentials = Screens.next(suppliers, 5000);
        assertTrue(String.valueOf(credentials), credentials instanceof CredentialMagListActivity);
        Screens.idle(800);
        body = server.body("POST rt-b2b-supplier/supplier/cert/new/app/items");
        assertTrue(String.valueOf(body), body != null && body.contains("P100234") && body.contains("SP01"));
        assertShowsPart(credentials, "食品生产许可证");
    }

    @Test
    public void freightDayOpensItsRouteAndTheReceiptOnTheMap() throws Exception {
        Activity freight = openMine("运费");
        Activity detail = tap(freight, "460");
        assertTrue(String.valueOf(detail), detail instanceof CarriageDetailActivity);
        // The detail request carries the day's route id R1003 in its query.
        assertTrue(server.query("GET carriage/getCarriageDetail").contains("routeId=R1003"));
        assertShows(detail, "12月10日");
        assertShows(detail, "张师傅");
        assertShows(detail, "YD202612100031");
        assertShows(detail, "¥460");
        // The empty-state text must be absent, so the route's rows were filled in.
        assertNull(Screens.findText(detail.getWindow().getDecorView(), "暂无数据"));
        Screens.shot(detail, "freight-detail");

        // The receipt location is a link inside a TextView; its first ClickableSpan is invoked
        // directly to open the map.
        TextView receipt = (TextView) Screens.findText(detail.getWindow().getDecorView(), "送达位置");
        assertNotNull(receipt);
        android.text.Spanned text = (android.text.Spanned) receipt.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(receipt);
        Activity map = Screens.next(detail, 5000);
        assertTrue(String.valueOf(map), map instanceof ReceiptLocationActivity);
        // The latitude must match to within 1e-6, a margin for the double value passed as an
        // extra.
        assertEquals(31.2304, map.getIntent().getDoubleExtra(ReceiptLocationActivity.EXTRA_LATITUDE, 0), 1e-6);
        assertEquals("后门卸货区", map.getIntent().getStringExtra(ReceiptLocationActivity.EXTRA_REMARK));
        assertShowsPart(map, "上海市黄浦区人民大道200号");
        Screens.shot(map, "freight-receipt-map");
    }

    // ---- helpers ----

    /** Scans a shelf's QR code on the planogram screen and returns the screen that it opens. */
    private Activity planogramScanned(String code, String name) throws Exception {
        // Every planogram scan logs in afresh through open, so the scan screen is the first one
        // after the home grid.
        Activity scan = open("棚格图");
        assertTrue(String.valueOf(scan), scan instanceof ModularScanActivity);
        // what the camera library hands over when it decodes the shelf's QR code
        ((ModularScanActivity) scan).onResultCallback("{\"type\":\"kjcl\",\"code\":\"" + code + "\",\"name\":\"" + name + "\"}");
        // Returns whatever the scan opens (a PDF, a picture or a settings screen), so callers
        // check its type.
        return Screens.next(scan, 5000);
    }

    /** Scans the planogram code of the display combination DC001 and returns the PDF screen it opens. */
    private ModularShowPdfActivity scannedPlanogram() throws Exception {
        // The pause after the type check gives the PDF screen time to finish its loading before
        // the callers read its text and intent.
        Activity pdf = planogramScanned("DC001", "饼干糕点组合");
        assertTrue(String.valueOf(pdf), pdf instanceof ModularShowPdfActivity);
        Screens.idle(800);
        return (ModularShowPdfActivity) pdf;
    }

    /** A picture as the camera leaves it: a JPEG in the app's cache. */
    private static android.net.Uri photo(Activity activity, String name) throws Exception {
        // The file goes in the activity's cache directory, which the tests pass back to the app as
        // a file URI.
        File file = new File(activity.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A 64x48 bitmap compressed as JPEG at quality 90 gives a small file with real image
            // content to upload.
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return android.net.Uri.fromFile(file);
    }

    /**
     * Counts how many recorded requests equal the key exactly, for example "POST
     * abnormal/product/app/list"; it returns 0 when there are none.
     */
    private int count(String request) {
        int n = 0;
        // It iterates over a copy, so requests that the server records meanwhile do not change the
        // list being walked.
        for (String made : new java.util.ArrayList<>(server.requests())) {
            if (made.equals(request)) {
                n++;
            }
        }
        return n;
    }

    /** Taps a list row with a finger (down and up), for lists that read touches rather than clicks. */
    private static void tapRow(RecyclerView list, int position) {
        // The row is null when that position is not laid out, which fails the test with the row's
        // number.
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        // The touch lands on the row's centre in the list's coordinates, for example (360, 40) for
        // a row spanning 0 to 720 across and 0 to 80 down.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 50 ms apart, form one tap for lists that read touches.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the handlers that the tap posted before the caller looks for
        // the next screen.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }


    /** Logs in as the store user with the tool roles and taps the store home's grid item. */
    private Activity open(String item) throws Exception {
        // Every grid tool is opened as tools01, the login whose home holds the tool entries.
        Activity home = Screens.login("tools01", "tools123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(300);
        // tap lays the home out before clicking, so the grid item has a position.
        return tap(home, item);
    }

    /** Logs in and taps the item of the mine tab. */
    private Activity openMine(String item) throws Exception {
        Activity home = Screens.login("tools01", "tools123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(300);
        // The home is laid out first, so the bottom bar's tab has a size and a position when it is
        // looked up.
        layout(home);
        // the tab of the bottom bar (the mine page's own title, off screen, reads 我的 too)
        Screens.tap(Screens.findText(home.findViewById(R.id.bottomLayout), "我的"));
        Screens.idle(500);
        // The mine page's item is then tapped like any other text, which returns the screen it
        // opens.
        return tap(home, item);
    }

    /** Taps the text shown on the screen and returns the screen that the app opens. */
    private Activity tap(Activity activity, String text) throws Exception {
        // The screen is laid out before the click, so every view the text search finds has a
        // position to be clicked at.
        layout(activity);
        Screens.clickText(activity, text);
        Activity next = Screens.next(activity, 5000);
        // A null next screen fails with the tapped text as the message.
        assertNotNull(text, next);
        // The pause lets the new screen make its first requests before callers check them.
        Screens.idle(800);
        return next;
    }

    /**
     * Fails with the screen and all its visible texts listed, so a missing part can be compared
     * with what is shown.
     */
    private void assertShowsPart(Activity activity, String part) {
        layout(activity);
        View root = activity.getWindow().getDecorView();
        assertNotNull("no text holds \"" + part + "\" on " + activity + ": " + texts(root), findPart(root, part));
    }

    /**
     * Searches depth first and returns the whole text of the first visible TextView whose text
     * contains the part; a view that is not VISIBLE hides all of its children.
     */
    private static String findPart(View view, String part) {
        // INVISIBLE and GONE views are both skipped, so text in a folded layout is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(part)) {
            // The whole text is returned, not the part, so that tap can click that exact text.
            return String.valueOf(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String found = findPart(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        // The search returns null when no visible text contains the part.
        return null;
    }

    /**
     * Like assertShowsPart, but Screens.findText looks for the given text, and the failure message
     * lists every visible text.
     */
    private void assertShows(Activity activity, String text) {
        layout(activity);
        View root = activity.getWindow().getDecorView();
        assertNotNull("\"" + text + "\" is not shown on " + activity + ": " + texts(root),
                Screens.findText(root, text));
    }

    /** The text of the last toast, also when the toast shows it in a view of its own. */
    private static String toast() {
        // The result is null when no toast has been shown in the test.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // For a toast built with a view of its own the shadow has no text, so the text is read
        // from the view instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            View view = toast.getView();
            // The label is looked up in order: the view itself if it is a TextView, then the
            // standard message id, then the first TextView found depth first.
            TextView label = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            if (label == null) {
                label = find(view, TextView.class); // a toast with a view of its own (icon and text)
            }
            text = label == null ? null : String.valueOf(label.getText());
        }
        return text;
    }

    /** The window of the shown dialog that shows the text. */
    private static View dialogWith(String text) {
        // Only dialogs still showing count, so a confirmation that was dismissed earlier, holding
        // the same text, is passed over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screens.findText(dialog.getWindow().getDecorView(), text) != null) {
                // The decor view is returned, so clickIn and find search only inside that dialog.
                return dialog.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    /**
     * Clicks the nearest clickable view at or above the found text, for labels whose own TextView
     * does not take clicks.
     */
    private static void clickIn(View root, String text) {
        View view = Screens.findText(root, text);
        assertNotNull(text, view);
        // The climb stops at the top of the tree when no clickable view is found, and then that
        // topmost view is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs what the click posted before the caller checks its result.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first view of the type found depth first, the given view included; unlike
     * findPart it also looks inside views that are not visible.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // The search returns null when no view of that type is in the tree.
        return null;
    }

    /**
     * Gathers the visible texts in depth-first order, each in brackets, such as "[A][B]", for
     * failure messages.
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // A TextView ends the walk on its branch; only ViewGroups are looked into.
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Both sides are measured EXACTLY, so the whole tree gets sizes for a 720x1280 screen
        // whatever its content.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Layout at the origin gives every view a position, which the text searches and clicks in
        // these tests are made after.
        root.layout(0, 0, 720, 1280);
    }
}
