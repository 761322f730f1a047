/*
 * Drives the trade user's screens end to end under Robolectric against a local HTTP server that
 * records each request, its body and its query. Each test logs in through the Screens helpers,
 * taps its way to a screen, waits with await until the expected request has reached the server,
 * and then checks shown text, toasts, loaded web addresses or the recorded request body. The
 * server is held in a static field across tests. startServer must run before a Requests snapshot
 * is built, because the snapshot reads the server's log when it is constructed. One test stops the
 * server and clears the field, so the next @Before starts a fresh one.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.AdavanceListActivity;
import com.dalvotix.cloud.freshstore.android.activity.directorder.DApplyDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.directorder.DApplyListActivity;
import com.dalvotix.cloud.freshstore.android.activity.directorder.DMakeListActivity;
import com.dalvotix.cloud.freshstore.android.activity.directorder.DProductRecordActivity;
import com.dalvotix.cloud.freshstore.android.activity.directorder.DPurchaseInfoActivity;
import com.dalvotix.cloud.freshstore.android.activity.farmer.SupplierListActivity;
import com.dalvotix.cloud.freshstore.android.activity.firm.AddEstimateSheetAct;
import com.dalvotix.cloud.freshstore.android.activity.firm.EstimateSheeDetailstAct;
import com.dalvotix.cloud.freshstore.android.activity.firm.EstimateSheetCommitSuccessAct;
import com.dalvotix.cloud.freshstore.android.activity.firm.EstimateSheetListAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.firm.FeedBackRecordAct;
import com.dalvotix.cloud.freshstore.android.activity.firm.PublishNoticeAct;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.FollowSearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.MyFollowActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.ProductListActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportConfirmActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportListActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportProductDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportRecordActivity;
import com.dalvotix.cloud.freshstore.android.activity.infotool.activity.ProductCompareVAct;
import com.dalvotix.cloud.freshstore.android.activity.infotool.activity.ReportSearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.SearchCommonActivity;
import com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceRecordAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.SignLocationAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.TradeNoticeListAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.WharfOrderListActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.CarTypeActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.NakedPriceActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.PlaceActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryMOQActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.TransPriceActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryListActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryOrderDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryOrderListActivity;
import com.dalvotix.cloud.freshstore.android.activity.territory.TerritorySuccessDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.SelectResearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.BannerDetailAct;
import com.dalvotix.cloud.freshstore.android.purchase_order.MyPurchaseOrderAct;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.WebActivity;
import com.dalvotix.freshstore.baseui.UrlManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import standin.server.StandInServer;

/** The trade user's jobs (trade home, its buttons and the mine list), run from the login. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {

    /**
     * One server for all the tests of the class: the app's HTTP clients outlive a test and keep
     * their connections to the server they first reached, so it stays up from test to test.
     */
    private static StandInServer shared;
    private Requests server;

    /** The requests made during this test only. */
    private static final class Requests {
        /**
         * The log length at construction is the offset where this test's requests begin. If
         * earlier tests logged 40 requests, from is 40 and requests() returns entries 40 onward.
         * Building a Requests while shared is null throws, which is why startServer assigns shared
         * first.
         */
        private final int from = shared.requests().size();

        /**
         * Read afresh on each call, so requests logged since the last call show up. The slice
         * always runs from the saved offset to the log's current end.
         */
        List<String> requests() {
            List<String> all = shared.requests();
            return all.subList(from, all.size());
        }

        /**
         * Goes straight to the shared server. The per-test offset in from is not applied here, so
         * which matching request's body comes back is decided by the server.
         */
        String body(String request) {
            return shared.body(request);
        }
    }

    /**
     * Runs before each test. It starts the server only when none is held: on the first test, or
     * after the load-more test has stopped and cleared it.
     */
    @Before
    public void startServer() throws Exception {
        if (shared == null) {
            shared = StandInServer.start();
        }
        // Called on every test, not only when starting. The load-more test points the http and
        // https proxy properties at a dead port, and this call has to run again before the next
        // test can reach a server.
        shared.useAsProxy();
        // Taken only after the server exists and is set as proxy, so the offset leaves out
        // everything earlier tests logged.
        server = new Requests();
    }

    /** Lets the app run until the server has had the request (at most 10 s), and fails if it never came. */
    private void await(String request) throws Exception {
        // A ten-second deadline. Each pass idles the app for 100 ms so its background work and
        // callbacks can run and send the request.
        long end = System.currentTimeMillis() + 10000;
        while (!server.requests().contains(request) && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        // The check is repeated after the loop so that a timeout fails with the list of requests
        // actually seen. The loop alone would fall through silently.
        assertTrue(request + " not in " + server.requests(), server.requests().contains(request));
        // Gives the app time to handle the response, so assertions on the UI made right after
        // await see the loaded data.
        Screens.idle(300);
    }

    /** Logs in as the trade user with all three purchasing roles and taps a button of the trade home. */
    private Activity tap(int buttonId) throws Exception {
        // The default user is trade02. The other tests depend on it having the purchasing roles
        // that unlock the gated home buttons.
        return tap("trade02", buttonId);
    }

    /** The same as the given trade user (trade05 also carries the fresh-goods flag that the goods search reads). */
    private Activity tap(String user, int buttonId) throws Exception {
        Activity home = Screens.login(user, "trade123");
        // Fails early with the actual screen named if the login did not land on the trade home,
        // for example a wrong user or a changed landing screen.
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // Lets the home finish its own startup requests before the tap, so the button's click
        // handler finds the state it reads.
        Screens.idle(500);
        home.findViewById(buttonId).performClick();
        // Waits up to 5 s for the activity that the click started. A null result means nothing
        // opened, and the assertion below reports it.
        Activity screen = Screens.next(home, 5000);
        assertNotNull(screen);
        // One extra second for the new screen's first loads, so callers can look for rows or send
        // further taps at once.
        Screens.idle(1000);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast, also when it shows its own view. */
    private static String toast() {
        // The most recent toast. Failing here when there is none keeps a missing toast from being
        // reported later as a wrong text.
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        // Plain text toasts report their text directly. Toasts built with their own layout give
        // null here, so the code falls through to searching that layout.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // For a custom toast view, the first TextView in layout order is taken as its message.
        // Null is returned if the view holds no TextView.
        TextView text = find(toast.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Uses the first WebView found under the activity's decor view. Its shadow records the last
     * loaded URL and the JavaScript interfaces that were added.
     */
    private static ShadowWebView web(Activity activity) {
        return Shadows.shadowOf(find(activity.getWindow().getDecorView(), WebView.class));
    }

    @Test
    public void tradeUserLogsInToTheTradeHome() throws Exception {
        // trade01 is the user without purchasing roles. The last part of this test depends on
        // that.
        Activity home = Screens.login("trade01", "trade123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // Both store-list and location requests have to arrive before the store name and the
        // update line can show. Waiting for each keeps the text assertions from racing the loads.
        await("GET fresh/trade/getTradeStoreList");
        await("GET user/choseLocation");
        Screens.idle(500);
        assertEquals("9101 福州仓山店", ((android.widget.TextView) home.findViewById(R.id.storeInfoView)).getText().toString());
        // The trailing spaces are part of the text the screen sets and are compared exactly.
        assertEquals("数据更新于2026-12-14 08:00    ", ((android.widget.TextView) home.findViewById(R.id.tv_update_date)).getText().toString());
        Screens.shot(home, "trade-home");
        // without the purchasing roles the gated buttons only say so
        home.findViewById(R.id.ll_btn_territory).performClick();
        Screens.idle(300);
        // The gate answers with a toast, and the next assertion checks that no screen opens for
        // this user.
        assertEquals("用户无权限，请联系区域管理员", toast());
        // A short 300 ms window is enough here because a permitted tap opens its screen well
        // within it in the other tests.
        assertNull(Screens.next(home, 300));
    }

    @Test
    public void researchTypeOpensTheStrategyPurchasePage() throws Exception {
        // ll_btn_purchase leads first to a chooser of research types, not straight to a web page.
        Activity select = tap(R.id.ll_btn_purchase);
        assertTrue(String.valueOf(select), select instanceof SelectResearchActivity);
        select.findViewById(R.id.ll_fresh).performClick();
        Activity page = Screens.next(select, 3000);
        assertTrue(String.valueOf(page), page instanceof CommonWebActivity);
        // The loaded address has to equal what the UrlManager for this activity builds for the
        // strategy purchase page. The next line pins its path ending, so a wrong environment base
        // cannot pass.
        assertEquals(UrlManager.get(page).getStrategyPurchaseH5(), web(page).getLastLoadedUrl());
        assertTrue(web(page).getLastLoadedUrl().endsWith("/mkt-invest/purchase/home"));
        // The page only works with the app's JavaScript bridge, so the test checks that the
        // interface was added under this exact name.
        assertNotNull(web(page).getJavascriptInterface("DalvotixJs"));
    }

    @Test
    public void negotiationRecordsLoadTheChatPageWithTheBridge() throws Exception {
        Activity page = tap(R.id.ll_btn_chat);
        assertTrue(String.valueOf(page), page instanceof WebActivity);
        // Same pattern as the strategy page: the address comes from UrlManager, and the bridge has
        // to be present.
        assertEquals(UrlManager.get(page).getChatUrl(), web(page).getLastLoadedUrl());
        assertTrue(web(page).getLastLoadedUrl().contains("purchase-negotiation-record-h5"));
        assertNotNull(web(page).getJavascriptInterface("DalvotixJs"));
        Screens.shot(page, "negotiation");
    }

    @Test
    public void qualityGoodsPageCarriesTheSessionToken() throws Exception {
        Activity page = tap(R.id.priceBtView);
        assertTrue(String.valueOf(page), page instanceof BannerDetailAct);
        // The token at the end of the address is the session token of the trade02 login, so this
        // checks that the session reaches the page's query.
        assertEquals("http://pc-mid-p.quality.apis.retail-corp.example#/goodsList?token=stand-in-token-trade02",
                web(page).getLastLoadedUrl());
    }

    /** Logs in, taps the trade home's button and checks that the screen it opens shows the server's rows for the request. */
    private Activity opens(int buttonId, Class<? extends Activity> screen, String request, String... rows) throws Exception {
        Activity shown = tap(buttonId);
        assertTrue(String.valueOf(shown), screen.isInstance(shown));
        await(request);
        for (String row : rows) {
            shows(shown, row);
        }
        return shown;
    }

    /** The shown text under the activity's window, or fails. */
    private static View shows(Activity activity, String text) {
        // The whole window is searched from the decor view, so text in toolbars and in nested
        // lists counts as well.
        View root = activity.getWindow().getDecorView();
        View view = Screens.findText(root, text);
        assertNotNull("\"" + text + "\" not shown on " + activity, view);
        return view;
    }

    @Test
    public void territoryListShowsTheOffersAndOpensOne() throws Exception {
        Activity list = tap(R.id.ll_btn_territory);
        assertTrue(String.valueOf(list), list instanceof TerritoryListActivity);
        // The list's page query has to carry queryType 20. The body check follows the await, so
        // the request is known to be logged.
        await("POST possessionProduct/pageQuery");
        assertTrue(server.body("POST possessionProduct/pageQuery").contains("\"queryType\":20"));
        shows(list, "砂糖橘");
        Screens.shot(list, "territory-list");
        // Tapping a row by its shown goods name opens that offer. Its order number then appears in
        // the detail request path checked below.
        Screens.clickText(list, "赣南脐橙");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof TerritorySuccessDetailActivity);
        // The detail is fetched with the order number in the path, so the wait also confirms that
        // the tapped row opened the right offer.
        await("GET possessionProduct/PO2026121401");
        assertEquals("赣南脐橙", ((TextView) detail.findViewById(R.id.name_tv)).getText().toString());
        // a published offer of the user's own can be taken off sale
        assertEquals("下架", ((TextView) detail.findViewById(R.id.check_price_tv)).getText().toString());
        Screens.shot(detail, "territory-detail");
    }

    @Test
    public void directPurchaseListShowsTheRequestsAndTheirDetail() throws Exception {
        // tabType 1 in the query body is the list's first tab, the one open on entry.
        Activity list = opens(R.id.ll_direct_purchase, DApplyListActivity.class, "POST directApplyOrder/queryPage", "S30002 莆田海鲜直供");
        assertTrue(server.body("POST directApplyOrder/queryPage").contains("\"tabType\":1"));
        // Tapping the request number opens its detail. The detail's own allInfo request has to be
        // seen before its fields are checked.
        Screens.clickText(list, "DA2026121401");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof DApplyDetailActivity);
        await("GET directApplyOrder/allInfo");
        shows(detail, "申请单号：DA2026121401");
        // The amount is checked as formatted by the screen, with a thousands separator and a
        // single decimal.
        shows(detail, "¥1,280.5");
        Screens.shot(detail, "direct-purchase-detail");
    }

    @Test
    public void directPurchaseListKeepsItsRequestsWhenLoadingMoreFails() throws Exception {
        // The list first loads normally from the running server, so there are rows on screen
        // before the failing page is asked for.
        Activity list = opens(R.id.ll_direct_purchase, DApplyListActivity.class, "POST directApplyOrder/queryPage", "DA2026121401");
        // the server stops answering (the next test starts one of its own), then the list loads
        // more at its end, as its auto-load-more does
        int port = shared.port();
        shared.stop();
        // Clearing the field makes the next test's @Before start a new server instead of using
        // this stopped one.
        shared = null;
        // Both schemes are pointed at the stopped server's port. The app's next request then fails
        // to connect instead of reaching some other host.
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
        // setStateDirectLoading is not public on SmartRefreshLayout, so it is reached by
        // reflection. Passing true starts a load-more as the list's own auto-load-more would.
        java.lang.reflect.Method loadMore = com.scwang.smart.refresh.layout.SmartRefreshLayout.class
                .getDeclaredMethod("setStateDirectLoading", boolean.class);
        loadMore.setAccessible(true);
        loadMore.invoke(list.findViewById(R.id.refreshLayout), true);
        // Three seconds for the connection failure to come back and for the list to handle it.
        Screens.idle(3000);
        // the failed page leaves the requests already shown in view
        assertEquals(View.VISIBLE, list.findViewById(R.id.apply_rv).getVisibility());
        // The empty view staying hidden shows that the failure did not replace the already loaded
        // rows with the empty state.
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void farmerPurchaseListShowsTheApplications() throws Exception {
        // typePurchase opens the farmer purchase applications. The test checks an applicant and a
        // status from the server's rows.
        Activity list = tap(R.id.typePurchase);
        assertTrue(String.valueOf(list), list instanceof ApplyListActivity);
        await("POST freshApplyOrder/queryPage");
        shows(list, "王建国");
        shows(list, "待付款");
        Screens.shot(list, "farmer-purchase-list");
    }

    @Test
    public void provinceReportListsTheGoodsWithTheCartCount() throws Exception {
        Activity list = opens(R.id.ll_btn_report, ProductListActivity.class, "POST possessionReport/reportList", "赣南脐橙");
        // Not awaited: the category request has to be in the log already by the time the awaited
        // reportList came in.
        assertTrue(server.requests().contains("GET possessionReport/getBigCategory"));
        // The cart badge shows the count the server returned for the user's cart.
        assertEquals("3", ((TextView) list.findViewById(R.id.tv_cart_num)).getText().toString());
        Screens.shot(list, "province-report");
        // The cart icon opens the purchase order screen, which loads the cart with its own GET.
        list.findViewById(R.id.fl_cart).performClick();
        Activity cart = Screens.next(list, 3000);
        assertTrue(String.valueOf(cart), cart instanceof MyPurchaseOrderAct);
        await("GET possessionReport/getReportShoppingCart");
        shows(cart, "P2001  赣南脐橙");
    }

    @Test
    public void farmerSupplierRegistryListsTheFarmers() throws Exception {
        Activity list = tap(R.id.typeCreateFarmer);
        assertTrue(String.valueOf(list), list instanceof SupplierListActivity);
        // The tab label includes a count in parentheses, and the test checks it as the screen
        // formats it.
        await("POST farmerSupplier/queryFarmerSupplierList");
        shows(list, "待提交(2)");
        shows(list, "王建国");
        Screens.shot(list, "farmer-suppliers");
    }

    @Test
    public void followedPricesListAndANewFollowReachesTheServer() throws Exception {
        Activity home = Screens.login("trade02", "trade123");
        // The home loads the followed prices on login. No button is tapped to start it.
        await("GET price/information/app/index/my/attention");
        shows(home, "红富士苹果");
        // Screens.tap is used here instead of performClick. How it differs lives in Screens.
        Screens.tap(home.findViewById(R.id.tv_more));
        Activity follows = Screens.next(home, 3000);
        assertTrue(String.valueOf(follows), follows instanceof MyFollowActivity);
        await("GET price/information/app/page/my/attention");
        shows(follows, "海南香蕉");
        ViewGroup topRight = follows.findViewById(R.id.baseTopRightBtLayout);
        // The first child in the title bar's right layout is the button that opens the follow
        // search.
        topRight.getChildAt(0).performClick();
        Activity search = Screens.next(follows, 3000);
        assertTrue(String.valueOf(search), search instanceof FollowSearchActivity);
        ((android.widget.EditText) search.findViewById(R.id.searchBtView)).setText("苹果");
        await("GET price/information/app/search");
        View row = shows(search, "阿克苏苹果");
        ((View) row.getParent()).findViewById(R.id.img_search).performClick();
        await("POST price/information/app/my/attention/add");
        // The toast confirms the add only after the add request reached the server, which was
        // awaited just before.
        assertEquals("关注成功！", toast());
    }

    // a followed product is topped, then another one is deleted; the delete carries only the one now ticked
    @Test
    public void followedPriceIsToppedAndAnotherDeletedAlone() throws Exception {
        Activity home = Screens.login("trade02", "trade123");
        await("GET price/information/app/index/my/attention");
        Screens.tap(home.findViewById(R.id.tv_more));
        Activity follows = Screens.next(home, 3000);
        await("GET price/information/app/page/my/attention");
        ViewGroup topRight = follows.findViewById(R.id.baseTopRightBtLayout);
        // The second title-bar child switches the list into the mode where rows can be ticked for
        // top and delete.
        Screens.tap(topRight.getChildAt(1));
        Screens.idle(300);
        Screens.clickText(follows, "红富士苹果");
        Screens.tap(follows.findViewById(R.id.tv_top));
        await("POST price/information/app/my/attention/top");
        // The top body has to name only the ticked product, checked as the exact JSON.
        assertEquals("{\"productCodes\":[\"P1001\"]}", server.body("POST price/information/app/my/attention/top"));
        assertEquals("置顶成功！", toast());
        // Lets the list refresh after the top before the next row is ticked.
        Screens.idle(600);
        Screens.clickText(follows, "海南香蕉");
        Screens.tap(follows.findViewById(R.id.tv_delete));
        await("DELETE price/information/app/my/attention/delete");
        // The delete body holds only the second product. The earlier tick on the first one was
        // cleared by the top and does not carry over.
        assertEquals("{\"productCodes\":[\"P1002\"]}", server.body("DELETE price/information/app/my/attention/delete"));
    }

    @Test
    public void wharfOrdersShowTheFirstQuaysGoods() throws Exception {
        Activity list = opens(R.id.typeBtView, WharfOrderListActivity.class, "GET fresh/quay/getProductInfo",
                "P4001 奉节脐橙  10斤/件");
        // The header shows the first quay's name and a count of its goods from the same response.
        assertEquals("马尾果蔬码头", ((TextView) list.findViewById(R.id.title_address)).getText().toString());
        assertEquals("共2种商品", ((TextView) list.findViewById(R.id.title_product_num)).getText().toString());
        Screens.shot(list, "wharf-orders");
        // the date row opens the calendar on today's month, whose day reads 今天
        list.findViewById(R.id.child_date_layout).performClick();
        Screens.idle(300);
        // The calendar is a PopupWindow, not a Dialog, so it is taken from the application's
        // shadow.
        View calendar = Shadows.shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(Screens.findText(calendar, "今天"));
    }

    @Test
    public void tradeNoticesListAndANewNoticeIsPublished() throws Exception {
        Activity list = tap(R.id.noticeBtView);
        assertTrue(String.valueOf(list), list instanceof TradeNoticeListAct);
        await("GET fresh/notice/requestNoticeList");
        shows(list, "本周柑橘到货提醒");
        // The add icon opens the publish form.
        list.findViewById(R.id.iv_add_notice).performClick();
        Activity publish = Screens.next(list, 3000);
        assertTrue(String.valueOf(publish), publish instanceof PublishNoticeAct);
        ((TextView) publish.findViewById(R.id.edit_title)).setText("周五停电通知");
        ((TextView) publish.findViewById(R.id.edit_content)).setText("仓山店周五上午停电检修");
        // The area button fetches the area list first. The dialog then offers its regions.
        publish.findViewById(R.id.areaBtView).performClick();
        await("GET fresh/city/getAreaProvinceCityList");
        android.app.Dialog areas = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Clicking the region's text selects it. Confirm then closes the dialog and writes the
        // choice into areaView.
        Screens.findText(areas.getWindow().getDecorView(), "华东大区").performClick();
        areas.findViewById(R.id.confirmBtView).performClick();
        Screens.idle(300);
        assertEquals("华东大区", ((TextView) publish.findViewById(R.id.areaView)).getText().toString());
        publish.findViewById(R.id.commitBtView).performClick();
        await("POST fresh/notice/addTradeNotice");
        assertTrue(server.body("POST fresh/notice/addTradeNotice").contains("\"title\":\"周五停电通知\""));
        // The body carries the code that the area list gives the chosen region, not its name.
        assertTrue(server.body("POST fresh/notice/addTradeNotice").contains("\"regionCode\":\"31\""));
        assertEquals("发布成功!", toast());
        // A successful publish closes the form after the toast.
        assertTrue(publish.isFinishing());
    }

    @Test
    public void estimateSheetsListTheSheets() throws Exception {
        // Each sheet row shows code and name joined by a slash, and the price with a yuan sign and
        // two decimals.
        Activity list = opens(R.id.estimateBtView, EstimateSheetListAct.class, "GET fresh/estimate/getEstimateList",
                "P1001/红富士苹果", "¥62.50");
        Screens.shot(list, "estimate-sheets");
    }

    // a sheet whose area is changed asks for its supplier again before it is published
    @Test
    public void anEstimateSheetWithANewAreaAsksForItsSupplierBeforePublishing() throws Exception {
        Activity list = opens(R.id.estimateBtView, EstimateSheetListAct.class, "GET fresh/estimate/getEstimateList",
                "P1001/红富士苹果");
        // Opening a sheet by its code and name row leads to its detail screen, which loads without
        // a separately awaited request.
        Screens.clickText(list, "P1001/红富士苹果");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof EstimateSheeDetailstAct);
        Screens.idle(600);
        // The edit text switches the detail into edit mode, so the area label below can be tapped.
        Screens.clickText(detail, "修改");
        // The label text is matched with its padding spaces, as the screen shows it.
        Screens.clickText(detail, "区域    ");
        await("GET fresh/city/getAreaProvinceCityList");
        inDialog("华东大区").performClick();
        Screens.idle(600);
        // Confirming the dialog writes the new area into the form. In this flow it also clears the
        // supplier chosen before.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtView).performClick();
        Screens.idle(600);
        shows(detail, "华东大区");
        // the new area cleared the supplier; publishing now asks for one
        titleAction(detail);
        assertEquals("请选择供应商", toast());
        // No update request may have left. The missing supplier stops the publish before anything
        // is sent.
        assertTrue(server.requests().toString(), !server.requests().contains("POST fresh/estimate/updateEstimateDetails"));
        // The detail stays open so the supplier can still be chosen.
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void supplierFeedbackRecordsListTheFeedback() throws Exception {
        Activity list = tap(R.id.feedbackBtView);
        assertTrue(String.valueOf(list), list instanceof FeedBackRecordAct);
        await("GET fresh/feedback/getFeedbackListNew");
        // The product code and name are joined by two spaces in the row's text.
        shows(list, "P1002  海南香蕉");
        shows(list, "品质问题");
        Screens.shot(list, "feedback-records");
    }

    /** Logs in as the trade user, opens the mine tab and taps an entry of its list. */
    private Activity mine(String entry) throws Exception {
        // Same login as tap. The mine entries are reached through the bottom bar instead of the
        // home's buttons.
        Activity home = Screens.login("trade02", "trade123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(500);
        ViewGroup bottom = home.findViewById(R.id.bottomLayout);
        // Index 4 is the fifth child of the bottom bar, the mine tab.
        bottom.getChildAt(4).performClick();
        Screens.idle(500);
        // Entries are found by their shown text, not by id.
        Screens.clickText(home, entry);
        Activity screen = Screens.next(home, 5000);
        assertNotNull(screen);
        Screens.idle(1000);
        return screen;
    }

    @Test
    public void pricePublishingListsTheRegionsRecords() throws Exception {
        Activity records = mine("价格发布");
        assertTrue(String.valueOf(records), records instanceof ManagePriceRecordAct);
        await("GET fresh/trade/getTradePriceRecordListByRegion");
        shows(records, "P1001 红富士苹果");
        // The price is checked as formatted, with a yuan sign and two decimals.
        shows(records, "¥6.20");
        Screens.shot(records, "price-records");
    }

    @Test
    public void signInWaitsForALocationFix() throws Exception {
        Activity sign = mine("签到");
        assertTrue(String.valueOf(sign), sign instanceof SignLocationAct);
        // The sign screen has to hold a map view. It is found by class because it has no fixed id
        // here.
        assertNotNull(find(sign.getWindow().getDecorView(), com.tencent.tencentmap.mapsdk.map.MapView.class));
        // Tapped before any location fix arrives, so the screen can only ask the user to wait.
        sign.findViewById(R.id.start_work_sign).performClick();
        Screens.idle(300);
        assertEquals("定位未完成，请等待...", toast());
        // Any request path containing getLocationStore counts. None may be sent without a fix.
        assertTrue(server.requests().toString(), server.requests().stream().noneMatch(r -> r.contains("getLocationStore")));
        Screens.shot(sign, "sign-in");
    }

    // the farmer purchase list's prepayment entry opens the prepayments
    @Test
    public void advancePaymentsListThePrepayments() throws Exception {
        Activity applies = tap(R.id.typePurchase);
        // The prepayment flag is fetched before the entry below is shown, so the test waits for it
        // before looking for the entry.
        await("GET prepayment/getPrepaymentFlag");
        Screens.clickText(applies, "预付款管理");
        Activity list = Screens.next(applies, 3000);
        assertTrue(String.valueOf(list), list instanceof AdavanceListActivity);
        await("POST prepayment/page");
        shows(list, "PP20260001");
        shows(list, "绿源果蔬合作社");
        Screens.shot(list, "advance-payments");
    }

    @Test
    public void priceToolSearchesAReportedProductAndShowsItsOffers() throws Exception {
        Activity result = reportSearch();
        // The report list request has to carry the goods code picked in the search. The body is
        // passed as the message so a failure shows what was sent.
        assertTrue(server.body("POST possessionReport/reportList"), server.body("POST possessionReport/reportList").contains("P4001"));
        shows(result, "赣南脐橙");
        Screens.shot(result, "price-tool");
    }

    /** The price tool as the province report's search reaches it: the offers reported for the searched goods. */
    private Activity reportSearch() throws Exception {
        // The report's search icon first opens an intermediate screen. Its search field then opens
        // the real search screen.
        Activity list = tap(R.id.ll_btn_report);
        list.findViewById(R.id.fl_search).performClick();
        Activity fake = Screens.next(list, 3000);
        fake.findViewById(R.id.et_search).performClick();
        Activity search = Screens.next(fake, 3000);
        assertTrue(String.valueOf(search), search instanceof SearchCommonActivity);
        ((TextView) search.findViewById(R.id.et_search)).setText("脐橙");
        await("GET possessionReport/productInfo");
        // Picking a suggestion opens the price tool result screen, which loads the offers reported
        // for that goods.
        Screens.clickText(search, "P4001 奉节脐橙");
        Activity result = Screens.next(search, 3000);
        assertTrue(String.valueOf(result), result instanceof ReportSearchActivity);
        await("POST possessionReport/reportList");
        return result;
    }

    /** Every shown view with the given id under root. */
    private static List<View> all(View root, int id, List<View> into) {
        // Collects in pre-order each view with the id whose own visibility is VISIBLE. The
        // parents' visibility is not checked. The same list is filled and returned, so callers
        // pass a new one.
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) {
            into.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), id, into);
            }
        }
        return into;
    }

    @Test
    public void priceToolComparesTheRegionsOfTheCheckedOffers() throws Exception {
        Activity result = reportSearch();
        // Compare mode shows a check box on each offer row.
        result.findViewById(R.id.tv_compare).performClick();
        Screens.idle(600);
        List<View> checks = all(result.getWindow().getDecorView(), R.id.check_view, new java.util.ArrayList<>());
        // Two offers of the searched goods are on screen, each with its box.
        assertEquals(2, checks.size());
        // one offer alone is not compared
        result.findViewById(R.id.affirm).performClick();
        // With none or one offer ticked, confirming only shows this toast and opens nothing.
        assertEquals("请选择至少两个对比商品", ShadowToast.getTextOfLatestToast());
        for (View check : checks) {
            // Ticking both offers reaches the two-offer minimum.
            check.performClick();
        }
        Screens.idle(600);
        result.findViewById(R.id.affirm).performClick();
        Activity compare = Screens.next(result, 3000);
        assertTrue(String.valueOf(compare), compare instanceof ProductCompareVAct);
        await("POST possessionProduct/region/compare");
        // The compare body is a JSON array of the two ticked offers' order numbers, in row order.
        assertEquals("[\"PO2026121401\",\"PO2026121403\"]", server.body("POST possessionProduct/region/compare"));
        // The compare screen's two-line title shows the goods name on its first line.
        assertEquals("赣南脐橙", ((TextView) compare.findViewById(R.id.baseTopTitleBtView_two_line_1)).getText().toString());
        shows(compare, "江西赣州");
        shows(compare, "江西信丰");
        // A price range for the compared regions, as the screen formats it.
        shows(compare, "3.2~3.8");
        Screens.shot(compare, "region-compare");
    }

    /** Hands what the picker screen set as its result back to the screen that asked for it, as Android does on finish. */
    private static void returnResult(Activity caller, Activity picker) {
        // The picker has to have called finish. Otherwise the result it set has not been meant for
        // delivery yet.
        assertTrue(picker + " did not finish", picker.isFinishing());
        // Robolectric does not pass a finished activity's result back to its caller, so it is fed
        // in by hand. The picker's own intent identifies the request, which requires the caller to
        // have started the picker for a result with that intent.
        Shadows.shadowOf(caller).receiveResult(picker.getIntent(), Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        // Runs the main looper so the caller's onActivityResult and the work it posts complete
        // before the next assertion.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The latest dialog's view that shows the text, or fails. */
    private static View inDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View view = Screens.findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" not in the dialog", view);
        // Climbs from the text to the nearest clickable ancestor, because the clicks in a row or
        // item are often handled by the container and not by the text. If none is clickable, the
        // topmost view reached is returned.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void estimateSheetIsAddedForTheChosenGoodsAreaAndSupplier() throws Exception {
        // trade05 carries the fresh-goods flag that the goods search reads.
        Activity list = tap("trade05", R.id.estimateBtView);
        await("GET fresh/estimate/getEstimateList");
        list.findViewById(R.id.iv_add).performClick();
        Activity add = Screens.next(list, 3000);
        assertTrue(String.valueOf(add), add instanceof AddEstimateSheetAct);
        // Form labels are padded with spaces, and the match uses the padded text.
        Screens.clickText(add, "商品    ");
        Activity search = Screens.next(add, 3000);
        assertTrue(String.valueOf(search), search instanceof GoodsSearchAct);
        ((TextView) search.findViewById(R.id.inputInfoView)).setText("砂糖橘");
        await("GET fresh/products/searchProductEMGood");
        Screens.clickText(search, "300231  广西砂糖橘");
        // The goods search answers by activity result. Once it is handed back, the form fetches
        // the goods' base info.
        returnResult(add, search);
        await("GET fresh/products/getGoodsBaseInfo");
        shows(add, "广西砂糖橘");
        // The size grade shown comes from the base info response.
        shows(add, "中果");
        Screens.idle(600);
        Screens.clickText(add, "区域    ");
        await("GET fresh/city/getAreaProvinceCityList");
        inDialog("华东大区").performClick();
        Screens.idle(600);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtView).performClick();
        Screens.idle(600);
        shows(add, "华东大区");
        Screens.clickText(add, "供应商  ");
        await("GET fresh/quay/getSupplierList");
        // The supplier list request's query has to carry the chosen area's code, so the list is
        // filtered by area.
        assertTrue(server.requests().toString(), shared.query("GET fresh/quay/getSupplierList").contains("regionCode=31"));
        inDialog("S2302 贺州柑橘基地").performClick();
        // Choosing a supplier starts a request for the current area price. Its answer fills the
        // reference price shown next.
        await("GET fresh/quay/getCurrentAreaPrice");
        shows(add, "贺州柑橘基地");
        shows(add, "¥3.40/斤");
        // Both ends of the estimate range sit in the row of the label, so the row is taken as the
        // label's parent.
        View price = (View) shows(add, "预估价").getParent();
        ((TextView) price.findViewById(R.id.edit1)).setText("3.0");
        ((TextView) price.findViewById(R.id.edit2)).setText("3.6");
        Screens.idle(600);
        Screens.clickText(add, "有效期  ");
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 11 is the twelfth month, which is why the
        // field shows 12.
        date.updateDate(2026, 11, 20);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(600);
        shows(add, "2026-12-20");
        Screens.shot(add, "estimate-sheet-add");
        Screens.clickText(add, "立即发布");
        await("POST fresh/estimate/createEstimateList");
        String body = server.body("POST fresh/estimate/createEstimateList");
        // Prices go out as strings, as the user typed them. isLimit is sent as the string false,
        // so each field is matched as quoted text.
        for (String field : new String[] {"\"productCode\":\"300231\"", "\"supplierCode\":\"S2302\"", "\"regionCode\":\"31\"",
                "\"estimatePriceStart\":\"3.0\"", "\"estimatePriceEnd\":\"3.6\"", "\"expiryDate\":\"2026-12-20\"", "\"isLimit\":\"false\""}) {
            assertTrue(body, body.contains(field));
        }
        // A successful create opens the success screen.
        Activity done = Screens.next(add, 3000);
        assertTrue(String.valueOf(done), done instanceof EstimateSheetCommitSuccessAct);
    }

    @Test
    public void leftEstimateSheetFormNoLongerHearsTheAreaChoice() throws Exception {
        Activity list = tap("trade05", R.id.estimateBtView);
        list.findViewById(R.id.iv_add).performClick();
        Activity add = Screens.next(list, 3000);
        assertTrue(String.valueOf(add), add instanceof AddEstimateSheetAct);
        // The action name of the area-chosen broadcast that the form listens for.
        android.content.Intent chosen = new android.content.Intent("Broadcast_Manage_Price_Choose_Area_Action");
        // While the form is open, exactly one receiver is registered for that action.
        assertEquals(1, Shadows.shadowOf(add.getApplication()).getReceiversForIntent(chosen).size());
        // the user goes back, and the system destroys the closed screen
        add.onBackPressed();
        // Back only finishes the form. The destroy is driven by hand because the test has to reach
        // onDestroy, where the receiver is unregistered.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(add);
        assertTrue(Shadows.shadowOf(add.getApplication()).getReceiversForIntent(chosen).isEmpty());
    }

    @Test
    public void territoryOrderIsOpenedAndAccepted() throws Exception {
        Activity list = tap(R.id.ll_btn_territory);
        // release_tv on the territory list opens the incoming orders.
        list.findViewById(R.id.release_tv).performClick();
        Activity orders = Screens.next(list, 3000);
        assertTrue(String.valueOf(orders), orders instanceof TerritoryOrderListActivity);
        await("POST province/report/manage/get");
        shows(orders, "订单号：IO2026121401");
        // The amount is formatted with a space after the yuan sign and two decimals.
        shows(orders, "¥ 3360.00");
        Screens.shot(orders, "territory-orders");
        shows(orders, "江西赣州");
        Screens.clickText(orders, "赣南脐橙");
        Activity detail = Screens.next(orders, 3000);
        assertTrue(String.valueOf(detail), detail instanceof TerritoryOrderDetailActivity);
        await("POST province/report/manage/detail");
        // The detail request has to carry the order number in its query, not in its body.
        assertTrue(shared.query("POST province/report/manage/detail"), shared.query("POST province/report/manage/detail").contains("intentionOrderNo=IO2026121401"));
        // The order number label has two spaces after the colon in this screen.
        assertEquals("订单号：  IO2026121401", ((TextView) detail.findViewById(R.id.order_no_tv)).getText().toString());
        assertEquals("待处理", ((TextView) detail.findViewById(R.id.status_tv)).getText().toString());
        shows(detail, "福州市仓山区建新镇金山大道88号");
        shows(detail, "请按果径分箱");
        shows(detail, "赣南脐橙 P2001");
        shows(detail, "到岸价：¥3.36/斤");
        Screens.shot(detail, "territory-order-detail");
        detail.findViewById(R.id.accpet_tv).performClick();
        Screens.idle(300);
        // Accepting asks for confirmation in a dialog first. Only the confirm sends the request.
        inDialog("确认").performClick();
        await("POST province/report/manage/accept");
        String body = server.body("POST province/report/manage/accept");
        // The accept body has to name the order and carry status 40.
        assertTrue(body, body.contains("\"intentionOrderNo\":\"IO2026121401\"") && body.contains("\"status\":40"));
        assertEquals("接单成功", toast());
        // The detail closes after a successful accept.
        assertTrue(detail.isFinishing());
    }

    // the orders are searched by a goods suggestion the user picks
    @Test
    public void territoryOrdersAreFoundByAPickedGoodsSuggestion() throws Exception {
        Activity list = tap(R.id.ll_btn_territory);
        list.findViewById(R.id.release_tv).performClick();
        Activity orders = Screens.next(list, 3000);
        await("POST province/report/manage/get");
        // Search first opens a chooser of search kinds, and the goods kind opens the suggestion
        // search.
        Screens.clickText(orders, "搜索");
        Activity kinds = Screens.next(orders, 3000);
        Screens.clickText(kinds, "商品");
        Activity search = Screens.next(kinds, 3000);
        assertTrue(String.valueOf(search), search instanceof com.dalvotix.cloud.freshstore.android.activity.territory.TerritoryOrderSearchActivity);
        ((TextView) search.findViewById(R.id.et_search)).setText("脐橙");
        await("GET possessionReport/productInfo");
        // The order query was already logged once, so await would return at once. Counting its
        // occurrences lets the loop below wait for a new one.
        int queries = java.util.Collections.frequency(server.requests(), "POST province/report/manage/get");
        Screens.clickText(search, "P2001 赣南脐橙");
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for one more order query than before the pick.
        while (java.util.Collections.frequency(server.requests(), "POST province/report/manage/get") == queries && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        Screens.idle(1000);
        // The body has to filter by the picked goods' code.
        assertTrue(server.body("POST province/report/manage/get"), server.body("POST province/report/manage/get").contains("\"productCode\":\"P2001\""));
        // The field shows the picked suggestion's text in place of the typed keyword.
        assertEquals("P2001 赣南脐橙", ((TextView) search.findViewById(R.id.et_search)).getText().toString());
        // the picked goods' orders stay on screen
        shows(search, "订单号：IO2026121401");
        Screens.shot(search, "territory-order-search");
    }

    /** Types into the search screen, waits for its request and picks the row, handing it back to the screen that asked. */
    private void pick(Activity caller, Activity search, String keyword, String request, String row) throws Exception {
        ((TextView) search.findViewById(R.id.et_search)).setText(keyword);
        await(request);
        Screens.clickText(search, row);
        returnResult(caller, search);
        Screens.idle(600);
    }

    /** Taps the save/confirm text that the screen put in its title bar. */
    private static void titleAction(Activity activity) {
        ((ViewGroup) activity.findViewById(R.id.baseTopRightBtLayout)).getChildAt(0).performClick();
        // Runs the main looper so the save's work and any finish it triggers happen before the
        // next step.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void directPurchaseRequestIsMadeAndSubmitted() throws Exception {
        // No row texts are passed: only the list's load is needed before creating a request.
        Activity list = opens(R.id.ll_direct_purchase, DApplyListActivity.class, "POST directApplyOrder/queryPage");
        list.findViewById(R.id.create_order_tv).performClick();
        Activity make = Screens.next(list, 3000);
        assertTrue(String.valueOf(make), make instanceof DMakeListActivity);
        // goods can only be added once the purchase information is filled in
        make.findViewById(R.id.img_add).performClick();
        assertEquals("采购信息未填写完成", toast());
        // Lets the toast and the screen settle before the next tap.
        Screens.idle(600);
        make.findViewById(R.id.text_state).performClick();
        Activity info = Screens.next(make, 3000);
        assertTrue(String.valueOf(info), info instanceof DPurchaseInfoActivity);
        await("GET user/categorys");
        // The purchase org list is requested with exactly this query and no other parameter.
        assertEquals("type=PURCHASE_ORG", shared.query("GET user/categorys"));
        // The screen fills in the first purchase org from the response without user input.
        assertEquals("PO31 福建采购组织", ((TextView) info.findViewById(R.id.tv_purchase_choose)).getText().toString());
        Screens.idle(600);
        info.findViewById(R.id.tv_area_choose).performClick();
        pick(info, Screens.next(info, 3000), "仓山", "GET directApplyOrder/getDcListByPurchaseOrg", "9101 福州仓山店");
        // The store list request has to carry the chosen org's code.
        assertTrue(shared.query("GET directApplyOrder/getDcListByPurchaseOrg").contains("orgCode=PO31"));
        info.findViewById(R.id.tv_supplier_choose).performClick();
        pick(info, Screens.next(info, 3000), "莆田", "GET directApplyOrder/getSupplierInfo", "S30002 莆田海鲜直供");
        // Saving the purchase info finishes its screen. returnResult then hands the info back to
        // the make screen.
        titleAction(info);
        returnResult(make, info);
        Screens.idle(600);
        // With the info filled, the add tap now opens the goods record screen instead of the
        // toast.
        make.findViewById(R.id.img_add).performClick();
        Activity record = Screens.next(make, 3000);
        assertTrue(String.valueOf(record), record instanceof DProductRecordActivity);
        Screens.idle(600);
        record.findViewById(R.id.et_product).performClick();
        pick(record, Screens.next(record, 3000), "黄鱼", "GET directApplyOrder/getProductInfo", "P5101 大黄鱼");
        // The goods lookup carries the chosen store's code, so goods are searched for that store.
        assertTrue(shared.query("GET directApplyOrder/getProductInfo").contains("locationCode=9101"));
        ((TextView) record.findViewById(R.id.et_price)).setText("19");
        ((TextView) record.findViewById(R.id.et_num)).setText("30");
        titleAction(record);
        returnResult(make, record);
        shows(make, "P5101 大黄鱼");
        Screens.shot(make, "direct-purchase-make");
        Screens.idle(600);
        // Counts the list loads before submitting, to show below that the list loads again.
        int listLoads = java.util.Collections.frequency(server.requests(), "POST directApplyOrder/queryPage");
        make.findViewById(R.id.tv_send_apply).performClick();
        await("POST directApplyOrder/postSubmit");
        String body = server.body("POST directApplyOrder/postSubmit");
        // Price and quantity go as JSON numbers, and ignoreWarn is 0 on this first submit.
        for (String field : new String[] {"\"purchaseOrgCode\":\"PO31\"", "\"locationCode\":\"9101\"", "\"supplierCode\":\"S30002\"",
                "\"productCode\":\"P5101\"", "\"purchasePrice\":19", "\"applyQty\":30", "\"ignoreWarn\":0"}) {
            assertTrue(body, body.contains(field));
        }
        // The submit response brings up a dialog whose confirm opens the new request's detail.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Activity detail = Screens.next(make, 3000);
        assertTrue(String.valueOf(detail), detail instanceof DApplyDetailActivity);
        await("GET directApplyOrder/allInfo");
        // The detail is loaded with the number the submit returned.
        assertTrue(shared.query("GET directApplyOrder/allInfo"), shared.query("GET directApplyOrder/allInfo").contains("supplyId=DA2026121501"));
        shows(detail, "申请单号：DA2026121501");
        shows(detail, "S30002 莆田海鲜直供");
        // the list, told of the new request, loads again and shows it
        assertTrue(server.requests().toString(), java.util.Collections.frequency(server.requests(), "POST directApplyOrder/queryPage") > listLoads);
        shows(list, "DA2026121501");
    }

    @Test
    public void provinceReportGoodsGoToTheCartAndAreReported() throws Exception {
        // The row with this subtitle is the goods whose detail and spec sheet follow.
        Activity list = opens(R.id.ll_btn_report, ProductListActivity.class, "POST possessionReport/reportList", "果径75-80mm 产地直发");
        Screens.clickText(list, "果径75-80mm 产地直发");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof ReportProductDetailActivity);
        await("POST province/report/detail");
        assertEquals("赣南脐橙", ((TextView) detail.findViewById(R.id.name_tv)).getText().toString());
        Screens.idle(600);
        Screens.tap(detail.findViewById(R.id.tv_add_cart));
        await("GET possessionReport/getReportPriceList");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Each spec line's quantity box sits in the same parent as its name.
        View line = ((View) Screens.findText(sheet.getWindow().getDecorView(), "赣南脐橙 80-85mm").getParent());
        ((TextView) line.findViewById(R.id.value)).setText("500");
        Screens.shot(detail, "province-report-spec");
        sheet.findViewById(R.id.btn_add_cart).performClick();
        await("POST possessionReport/addToCart");
        String body = server.body("POST possessionReport/addToCart");
        // The add-to-cart body has to carry the offer number, warehouse, vehicle, the entered
        // spec's code and the quantity as a number.
        for (String field : new String[] {"\"possessionOrderNo\":\"PO2026121401\"", "\"locationCode\":\"DC01\"", "\"carCode\":\"C01\"",
                "\"productCode\":\"P2001-2\"", "\"purchaseQty\":500"}) {
            assertTrue(body, body.contains(field));
        }
        // Only the spec given a quantity is sent. The other spec of the same goods is left out.
        assertTrue(body, !body.contains("P2001-1"));
        assertEquals("加入进货单成功！", toast());
        Screens.idle(600);
        detail.findViewById(R.id.fl_cart).performClick();
        Activity cart = Screens.next(detail, 3000);
        assertTrue(String.valueOf(cart), cart instanceof MyPurchaseOrderAct);
        await("GET possessionReport/getReportShoppingCart");
        shows(cart, "赣南脐橙 80-85mm");
        // Selecting all and confirming first saves the cart with updateCart, then asks to turn it
        // into a report.
        cart.findViewById(R.id.all_select).performClick();
        Screens.idle(600);
        cart.findViewById(R.id.affirm).performClick();
        await("POST possessionReport/updateCart");
        await("POST possessionReport/getCartToRecord");
        assertTrue(server.body("POST possessionReport/getCartToRecord"), server.body("POST possessionReport/getCartToRecord").contains("1202"));
        Activity record = Screens.next(cart, 3000);
        assertTrue(String.valueOf(record), record instanceof ReportRecordActivity);
        await("GET province/report/get/lastDeliveryInfo");
        // Logistics, contact and time slot are prefilled from the last delivery info response.
        assertEquals("福州常温仓", ((TextView) record.findViewById(R.id.tv_logistics)).getText().toString());
        assertEquals("林晓燕", ((TextView) record.findViewById(R.id.et_name)).getText().toString());
        assertEquals("08:00-12:00", ((TextView) record.findViewById(R.id.tv_arrival_interval)).getText().toString());
        shows(record, "赣南脐橙 80-85mm");
        Screens.shot(record, "province-report-record");
        // the arrival-date picker opens on tomorrow, its first day
        record.findViewById(R.id.tv_arrival_date).performClick();
        Screens.idle(600);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        // Tomorrow is computed here from the clock with dots between its parts, the same form as
        // the date field shows.
        String tomorrow = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        assertEquals(tomorrow, ((TextView) record.findViewById(R.id.tv_arrival_date)).getText().toString());
        record.findViewById(R.id.affirm).performClick();
        Activity confirm = Screens.next(record, 3000);
        assertTrue(String.valueOf(confirm), confirm instanceof ReportConfirmActivity);
        Screens.idle(600);
        Screens.tap(confirm.findViewById(R.id.tv_report_submit));
        Screens.idle(600);
        // Submitting asks for confirmation in a dialog. Its confirm sends the report.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await("POST possessionReport/postSubmitReport");
        body = server.body("POST possessionReport/postSubmitReport");
        // The report body has to carry the chosen date, slot, contact and warehouse name as the
        // form showed them.
        for (String field : new String[] {"\"arrivalDate\":\"" + tomorrow + "\"", "\"arrivalTimeQuantum\":\"08:00-12:00\"",
                "\"contacts\":\"林晓燕\"", "\"locationName\":\"福州常温仓\""}) {
            assertTrue(body, body.contains(field));
        }
        Activity state = Screens.next(confirm, 3000);
        // The state screen reports success.
        assertEquals("报单成功", ((TextView) state.findViewById(R.id.tv_pay_state)).getText().toString());
    }

    // deleting the leading zero of a quantity below one keeps the fraction
    @Test
    public void provinceReportQuantityKeepsItsFractionWhenItsLeadingZeroIsDeleted() throws Exception {
        Activity list = opens(R.id.ll_btn_report, ProductListActivity.class, "POST possessionReport/reportList", "果径75-80mm 产地直发");
        Screens.clickText(list, "果径75-80mm 产地直发");
        Activity detail = Screens.next(list, 3000);
        await("POST province/report/detail");
        Screens.idle(600);
        Screens.tap(detail.findViewById(R.id.tv_add_cart));
        await("GET possessionReport/getReportPriceList");
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View line = ((View) Screens.findText(sheet.getWindow().getDecorView(), "赣南脐橙 80-85mm").getParent());
        TextView value = line.findViewById(R.id.value);
        // Starts from 0.5 and removes only the leading zero, which would leave .5.
        value.setText("0.5");
        ((android.widget.EditText) value).getText().delete(0, 1);
        Screens.idle(300);
        // The field's handling brings the text back to 0.5, so the value stays a fraction below
        // one.
        assertEquals("0.5", value.getText().toString());
    }

    // the report confirmation shows each named product with its spec and landed price
    @Test
    public void provinceReportConfirmationShowsTheSpecOfANamedProduct() throws Exception {
        Activity list = opens(R.id.ll_btn_report, ProductListActivity.class, "POST possessionReport/reportList");
        // Opens the cart directly from the report list. No goods are added in this test.
        Screens.tap(list.findViewById(R.id.rl_cart));
        Activity cart = Screens.next(list, 3000);
        await("GET possessionReport/getReportShoppingCart");
        cart.findViewById(R.id.all_select).performClick();
        Screens.idle(600);
        cart.findViewById(R.id.affirm).performClick();
        await("POST possessionReport/getCartToRecord");
        Activity record = Screens.next(cart, 3000);
        await("GET province/report/get/lastDeliveryInfo");
        record.findViewById(R.id.tv_arrival_date).performClick();
        Screens.idle(600);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        record.findViewById(R.id.affirm).performClick();
        Activity confirm = Screens.next(record, 3000);
        assertTrue(String.valueOf(confirm), confirm instanceof ReportConfirmActivity);
        Screens.idle(600);
        List<String> infos = new java.util.ArrayList<>();
        // Collects every visible product info line on the confirm screen, in layout order.
        for (View info : all(confirm.getWindow().getDecorView(), R.id.tv_product_info, new java.util.ArrayList<>())) {
            infos.add(((TextView) info).getText().toString());
        }
        // One line has to join the name with spec, the spec and the landed price per Kg exactly as
        // shown.
        assertTrue(infos.toString(), infos.contains("赣南脐橙 80-85mm,规格:80-85mm到岸价：¥4.15/Kg"));
    }

    // a draft offer of the user's own is opened for editing and saved
    @Test
    public void territoryDraftIsEditedAndSaved() throws Exception {
        Activity list = opens(R.id.ll_btn_territory, TerritoryListActivity.class, "POST possessionProduct/pageQuery", "砂糖橘");
        Screens.clickText(list, "砂糖橘");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof TerritorySuccessDetailActivity);
        await("GET possessionProduct/PO2026121402");
        // A draft of the user's own shows an edit action here, not the take-off-sale text of a
        // published offer.
        assertEquals("修改", ((TextView) detail.findViewById(R.id.check_price_tv)).getText().toString());
        // location is off on this phone (the Tencent location SDK's bytecode does not load on the JVM); the entry keeps its own place
        android.location.LocationManager location = (android.location.LocationManager) detail.getSystemService(android.content.Context.LOCATION_SERVICE);
        // Both providers are turned off before the edit form opens, so it gets no fix and keeps
        // the draft's own place.
        Shadows.shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(location).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        detail.findViewById(R.id.check_price_tv).performClick();
        Activity edit = Screens.next(detail, 3000);
        assertTrue(String.valueOf(edit), edit instanceof TerritoryDetailActivity);
        Screens.idle(1000);
        // Dismisses the dialog the edit form shows on entry, so the form below can be reached.
        inDialog("取消").performClick();
        Screens.idle(300);
        TextView title = edit.findViewById(R.id.title_this_et);
        // The form is filled from the draft, title included.
        assertEquals("一级果 20斤装", title.getText().toString());
        title.setText("一级果 20斤装 冷链直发");
        Screens.shot(edit, "territory-edit");
        edit.findViewById(R.id.actionbar_right_tv).performClick();
        await("POST possessionProduct/v1/saveOrUpdate");
        String body = server.body("POST possessionProduct/v1/saveOrUpdate");
        for (String field : new String[] {"\"possessionOrderNo\":\"PO2026121402\"", "\"productCode\":\"P2002\"",
                "\"productTitle\":\"一级果 20斤装 冷链直发\"", "\"status\":10", "\"provenance\":\"广西桂林\""}) {
            assertTrue(body, body.contains(field));
        }
        assertEquals("保存成功", toast());
        // A successful save closes the form.
        assertTrue(edit.isFinishing());
    }

    // a draft with no labour, site or packing fees is saved without a nameless fee entry
    @Test
    public void territoryDraftWithoutFeeGroupsIsSavedWithoutNamelessFees() throws Exception {
        Activity list = opens(R.id.ll_btn_territory, TerritoryListActivity.class, "POST possessionProduct/pageQuery", "砂糖橘");
        Screens.clickText(list, "砂糖橘");
        Activity detail = Screens.next(list, 3000);
        await("GET possessionProduct/PO2026121402");
        android.location.LocationManager location = (android.location.LocationManager) detail.getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        Shadows.shadowOf(location).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        detail.findViewById(R.id.check_price_tv).performClick();
        Activity edit = Screens.next(detail, 3000);
        Screens.idle(1000);
        inDialog("取消").performClick();
        Screens.idle(300);
        edit.findViewById(R.id.actionbar_right_tv).performClick();
        await("POST possessionProduct/v1/saveOrUpdate");
        String body = server.body("POST possessionProduct/v1/saveOrUpdate");
        // The draft has none of these fee groups, so no cost entry may be sent under any of the
        // three group names.
        for (String group : new String[] {"人工费", "场地费", "包装费用"}) {
            assertTrue(body, !body.contains("\"costName\":\"" + group + "\""));
        }
    }

    // the reports made are tracked under "我的报单"
    @Test
    public void provinceReportsAreTrackedUnderMyReports() throws Exception {
        Activity list = opens(R.id.ll_btn_report, ProductListActivity.class, "POST possessionReport/reportList");
        // The link is found by its text in the report list.
        Screens.clickText(list, "我的报单");
        Activity track = Screens.next(list, 3000);
        assertTrue(String.valueOf(track), track instanceof ReportListActivity);
        await("POST possessionReport/getMyOrders");
        shows(track, "报单号：IR2026121401");
        shows(track, "DC01福州常温仓");
        // The amount with a single decimal as formatted by the screen.
        shows(track, "¥2785.0");
        Screens.shot(track, "province-report-track");
    }

    /** Waits (at most 3 s) for the wheel picker the screen opens and confirms what it shows. */
    private static void confirmPicker(Activity activity) throws Exception {
        // Waits up to 3 s for a dialog that is showing, because the picker opens after its data
        // arrives.
        long end = System.currentTimeMillis() + 3000;
        while ((org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing())
                && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        // Confirms whatever the wheel shows first, so each picker keeps its default choice.
        inDialog("确定").performClick();
        Screens.idle(600);
    }

    /** The view with the id in the row that shows the text. */
    private static View inRow(Activity activity, String text, int id) {
        // Climbs from the row's text to the nearest ancestor that has a view with the id. It
        // returns null if the top is reached without one.
        View view = shows(activity, text);
        while (view.findViewById(id) == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** Types into a search screen that answers by the event bus, waits for its request and picks the row. */
    private void choose(Activity search, String keyword, String request, String row) throws Exception {
        ((TextView) search.findViewById(R.id.et_search)).setText(keyword);
        await(request);
        Screens.clickText(search, row);
        assertTrue(search + " did not finish", search.isFinishing());
        Screens.idle(600);
    }

    // a new offer is made from a blank form, with a photo from the picker, and saved
    @Test
    public void territoryOfferIsCreatedFromABlankFormAndSaved() throws Exception {
        // the user allowed location; the phone's fix comes without an address, so the city is picked by hand
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // No rows are required on the list: the test starts a new offer from the blank form.
        Activity list = opens(R.id.ll_btn_territory, TerritoryListActivity.class, "POST possessionProduct/pageQuery");
        list.findViewById(R.id.release_iv_all).performClick();
        Activity edit = Screens.next(list, 3000);
        assertTrue(String.valueOf(edit), edit instanceof TerritoryDetailActivity);
        Screens.idle(1000);
        // A GPS fix with coordinates, accuracy and current time but no address, as a phone's raw
        // fix comes.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setAccuracy(8);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.shadows.ShadowLocationManager device = Shadows.shadowOf(
                (android.location.LocationManager) edit.getSystemService(android.content.Context.LOCATION_SERVICE));
        // the form asks the phone for its place, and stops asking at the first fix
        assertTrue(!device.getLocationUpdateListeners(android.location.LocationManager.GPS_PROVIDER).isEmpty());
        // Delivers the fix to the form's registered listeners.
        device.simulateLocation(fix);
        Screens.idle(300);
        // After the first fix the form has removed its GPS listener.
        assertTrue(device.getLocationUpdateListeners(android.location.LocationManager.GPS_PROVIDER).isEmpty());
        // nothing can be saved before goods are chosen
        edit.findViewById(R.id.actionbar_right_tv).performClick();
        // Saving before any goods are chosen stops at this toast.
        assertEquals("请先选择商品", toast());
        Screens.idle(600);
        // goods
        edit.findViewById(R.id.check_good_tbv).performClick();
        // The goods are chosen first because the later pickers and the save depend on them.
        choose(Screens.next(edit, 3000), "P2003", "GET common/query/productInfo", "P2003 琯溪蜜柚");
        // project group
        edit.findViewById(R.id.project_tbv).performClick();
        choose(Screens.next(edit, 3000), "柑橘", "GET common/categoryAttribute/findList", "柑橘项目组");
        // variety, which fills the first place of origin
        edit.findViewById(R.id.project_Variety_tbv).performClick();
        // Picking a variety makes the form fetch that variety's origins. Its first origin fills
        // the place field.
        choose(Screens.next(edit, 3000), "蜜柚", "GET possessionProduct/freshorigin/selectByBreedFuzzy", "红心蜜柚");
        await("GET possessionProduct/freshorigin/selectProductOriginByBreed");
        assertEquals("福建平和", ((TextView) edit.findViewById(R.id.place_this_tv)).getText().toString());
        ((TextView) edit.findViewById(R.id.title_this_et)).setText("红心蜜柚 单果1.5kg 产地直发");
        // city
        edit.findViewById(R.id.check_city_ll).performClick();
        // The city picker opens after the administrative area list loads.
        await("GET common/scmAdminAll/findAllList");
        confirmPicker(edit);
        Screens.idle(600);
        // Province, city and district are joined with no separator.
        assertEquals("上海市上海市浦东新区", ((TextView) edit.findViewById(R.id.city_desc_tv)).getText().toString());
        ((TextView) edit.findViewById(R.id.can_much_et)).setText("20000");
        ((TextView) edit.findViewById(R.id.number_package_et)).setText("30");
        // minimum order
        edit.findViewById(R.id.moq_tbv).performClick();
        Activity moq = Screens.next(edit, 3000);
        assertTrue(String.valueOf(moq), moq instanceof TerritoryMOQActivity);
        Screens.idle(500);
        ((TextView) moq.findViewById(R.id.place_this_tv)).setText("500");
        moq.findViewById(R.id.release_tv).performClick();
        assertTrue(moq.isFinishing());
        Screens.idle(600);
        // arrival dates and the closing time: the pickers open at today
        String today = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date());
        // Start date, end date and closing time each open a wheel picker. Confirming its default
        // keeps today.
        for (int field : new int[] {R.id.start_time_ll, R.id.end_time_ll, R.id.end_time_tbv}) {
            edit.findViewById(field).performClick();
            confirmPicker(edit);
        }
        assertEquals(today, ((TextView) edit.findViewById(R.id.start_time_tv)).getText().toString());
        // the warehouse the goods go to
        edit.findViewById(R.id.logistics_tbv).performClick();
        // The warehouse picker answers by activity result, so it is handed back with returnResult.
        Activity dc = Screens.next(edit, 3000);
        ((TextView) dc.findViewById(R.id.et_search)).setText("华东");
        await("GET province/report/dc/drop");
        Screens.clickText(dc, "DC01 华东仓");
        returnResult(edit, dc);
        // ungraded goods: one spec at its bare price
        edit.findViewById(R.id.not_grade_tv).performClick();
        Screens.idle(600);
        edit.findViewById(R.id.price_tbv).performClick();
        Activity naked = Screens.next(edit, 3000);
        assertTrue(String.valueOf(naked), naked instanceof NakedPriceActivity);
        Screens.layout(naked);
        ((TextView) naked.findViewById(R.id.spec_et)).setText("单果1.5kg以上");
        ((TextView) naked.findViewById(R.id.price_et)).setText("3.8");
        // Saving the price finishes its screen. The form gets the spec and price without a handed
        // result.
        titleAction(naked);
        assertTrue(naked.isFinishing());
        Screens.idle(600);
        // freight: the short haul, and the long haul by truck to the chosen warehouse
        edit.findViewById(R.id.ext_tbv).performClick();
        Activity trans = Screens.next(edit, 3000);
        assertTrue(String.valueOf(trans), trans instanceof TransPriceActivity);
        // The freight screen loads its cost types first. The short-haul cost in the body comes
        // from this list.
        await("GET possessionProduct/dicInfo/G12");
        ((TextView) trans.findViewById(R.id.short_price_et)).setText("0.2");
        trans.findViewById(R.id.constraint_choose_vehicle).performClick();
        Activity car = Screens.next(trans, 3000);
        assertTrue(String.valueOf(car), car instanceof CarTypeActivity);
        Screens.layout(car);
        // The row's check box is clicked, not the row's text.
        inRow(car, "9.6米厢车", R.id.check_ctv).performClick();
        car.findViewById(R.id.release_tv).performClick();
        Screens.idle(600);
        // Counts the warehouse list requests before opening the place screen, to show that it
        // fetches its own list.
        int drops = java.util.Collections.frequency(server.requests(), "GET province/report/dc/drop");
        trans.findViewById(R.id.constraint_choose_logistics).performClick();
        Activity places = Screens.next(trans, 3000);
        assertTrue(String.valueOf(places), places instanceof PlaceActivity);
        Screens.idle(1500);
        // The place screen sent at least one new warehouse list request.
        assertTrue(java.util.Collections.frequency(server.requests(), "GET province/report/dc/drop") > drops);
        Screens.layout(places);
        inRow(places, "DC01华东仓", R.id.check_ctv).performClick();
        places.findViewById(R.id.release_tv).performClick();
        Screens.idle(600);
        Screens.layout(trans);
        ((TextView) trans.findViewById(R.id.trans_child_edit_rv).findViewById(R.id.price_et)).setText("3600");
        titleAction(trans);
        assertTrue(trans.isFinishing());
        Screens.idle(600);
        // a photo from the album, which the picker hands back compressed, goes up before the offer
        Screens.layout(edit);
        edit.findViewById(R.id.check_phone_rl).findViewById(R.id.check_imge_ll).performClick();
        // The album is opened for a result. The next activity started that way is the picker.
        org.robolectric.shadows.ShadowActivity.IntentForResult album = Shadows.shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull("the album did not open", album);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", album.intent.getComponent().getClassName());
        // A small temporary file with a jpg suffix serves as the picked photo.
        java.io.File photo = java.io.File.createTempFile("pomelo", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        // Marked as compressed with the compressed path set, so the form finds the file where it
        // reads compressed photos.
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // The result is built with the picker library's own helper, in the form the form reads
        // back.
        Shadows.shadowOf(edit).receiveResult(album.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        // The photo goes up as soon as it is picked, before the offer is saved.
        await("POST file/imageUpload");
        Screens.shot(edit, "territory-create");
        edit.findViewById(R.id.actionbar_right_tv).performClick();
        await("POST possessionProduct/v1/saveOrUpdate");
        String body = server.body("POST possessionProduct/v1/saveOrUpdate");
        // The save body has to carry every filled field. The attachment address comes from the
        // upload's response, and the two costPrice values are the short-haul and truck prices.
        for (String field : new String[] {"\"status\":10", "\"projectNo\":\"PG01\"", "\"productCode\":\"P2003\"",
                "\"productTitle\":\"红心蜜柚 单果1.5kg 产地直发\"", "\"productVariety\":\"红心蜜柚\"", "\"provenance\":\"福建平和\"",
                "\"locating\":\"上海市上海市浦东新区\"", "\"yield\":\"20000\"", "\"minPurchaseQty\":500", "\"packCount\":30",
                "\"arrivalStartDate\":\"" + today + "\"", "\"locationCode\":\"DC01\"", "\"spec\":\"单果1.5kg以上\"", "\"price\":\"3.8\"",
                "\"attachment\":\"http://img.example/approach/410102-1.jpg\"", "\"costCode\":\"F01\"", "\"costPrice\":\"0.2\"",
                "\"vehicleCode\":\"V96\"", "\"costPrice\":\"3600\""}) {
            assertTrue(body, body.contains(field));
        }
        // A new offer is sent without an order number, which the server assigns.
        assertTrue(body, !body.contains("possessionOrderNo"));
        assertEquals("保存成功", toast());
        // The form closes once the save is confirmed.
        assertTrue(edit.isFinishing());
    }
}
