/*
 * Robolectric tests drive the store app's ordering, feedback, transfer, near-expiry and own-order
 * screens against a server started before each test. They then check what the screens show and
 * which requests reached that server. Each test logs in through the Screens helper and moves
 * between screens by tapping views and taking the screen each tap started. Recorded requests are
 * looked up by a "METHOD path" key, and a request's query and body are looked up by the same key.
 * Private helpers find fragments, web views and text in view trees, tap rows in popups and
 * pickers, pass activity results back by hand, and resume a screen that is already open.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotix.cloud.freshstore.android.activity.batchorder.BatchOrderActivity;
import com.dalvotix.cloud.freshstore.android.activity.estimate.EstimateDetailAct;
import com.dalvotix.cloud.freshstore.android.activity.firm.NoticeListAct;
import com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackListNewActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.activity.ApproachListActivity;
import com.dalvotix.cloud.freshstore.android.activity.approach.adapter.ApproachListAdapter;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.activity.order.OrderSearchAct;
import com.dalvotix.cloud.freshstore.android.fragment.OrderFragment;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.modular.ModularScanActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.AbnormalFeedBackDetailsAct;
import com.dalvotix.cloud.freshstore.android.activity.store.AbnormalFeedbackListAct;
import com.dalvotix.cloud.freshstore.android.activity.store.FreshExcptionCommitAct;
import com.dalvotix.cloud.freshstore.android.activity.web.BannerDetailAct;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyOrderListAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarCommitAct;
import com.dalvotix.cloud.freshstore.android.activity.store.CarCommitSuccess;
import org.robolectric.shadows.ShadowDialog;
import android.view.ViewGroup;

import com.dalvotix.cloud.freshstore.android.fragment.StoreHomeNewFragment;
import com.dalvotix.cloud.freshstore.android.widget.text.AutoScrollTextView;

import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/** The store user's ordering jobs, from the store home. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderJobsTest {

    /**
     * Assigned by startServer before every test and read by the tests through requests(), query()
     * and body(), each keyed by strings such as "GET fresh/notice/list".
     */
    private StandInServer server;

    /**
     * Runs before each test, so every test gets its own server instance rather than one shared by
     * the whole class.
     */
    @Before
    public void startServer() throws Exception {
        // The started server is kept in the field so that stopServer and the test body both reach
        // the same instance.
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Returns the first fragment of the given class that the activity's support fragment manager
     * holds, or null when none matches. Only that manager's own list is searched, not child
     * fragments nested inside other fragments. The activity must be a FragmentActivity, because
     * the cast fails otherwise.
     */
    @SuppressWarnings("unchecked")
    static <T extends androidx.fragment.app.Fragment> T fragment(Activity activity, Class<T> cls) {
        // The fragments are visited in the manager's list order, so if two fragments of the class
        // are present, the earlier one is returned.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                // isInstance has already confirmed the type, which is why the unchecked cast to T
                // is suppressed rather than checked again.
                return (T) f;
            }
        }
        // Callers call getView() on the result directly, so a missing fragment shows up as a
        // NullPointerException inside the test.
        return null;
    }

    @Test
    public void storeHomeShowsTheServersBannersNoticesAndEstimates() throws Exception {
        // store01 is the account used for the home-content checks. Screens.login returns the
        // activity the login ends on, which may be something other than the home.
        Activity home = Screens.login("store01", "store123");
        // String.valueOf as the message prints the activity that appeared, so a failure names the
        // wrong screen instead of only reporting false.
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // Idling here lets the home's start-up requests and their answers finish before the
        // request list is read.
        Screens.idle(1500);
        // The request list is read once into this local, so requests made after this point are not
        // seen by the loop below.
        List<String> requests = server.requests();
        // Each of the five keys must appear somewhere in the list. Their order and how often they
        // repeat are not checked.
        for (String path : new String[]{"GET product/label/auth", "GET fresh/banner/getBannerList",
                "GET fresh/feedback/nuReadCount", "GET fresh/notice/list", "GET fresh/products/estimate"}) {
            assertTrue(path + " in " + requests, requests.contains(path));
        }
        // The fragment's view is used rather than the activity's, so the ids below are looked up
        // only inside the store home page.
        View view = fragment(home, StoreHomeNewFragment.class).getView();
        // The banner is looked up inside the poster layout, so a view with the same id elsewhere
        // in the fragment cannot satisfy the check.
        BGABanner banner = view.findViewById(R.id.posterLayout).findViewById(R.id.banner);
        // getItemCount counts the banner's pages, not the image views currently attached. Two
        // pages are expected from the server's banner answer.
        assertEquals(2, banner.getItemCount());
        ViewGroup notices = view.findViewById(R.id.noticeLayout);
        // The notice section is checked for VISIBLE explicitly, since findViewById also finds
        // views that are GONE.
        assertEquals(View.VISIBLE, view.findViewById(R.id.notic_layout).getVisibility());
        // Only the type of the first child is checked here. The notice text it scrolls is asserted
        // in the notice-list test.
        assertTrue(notices.getChildAt(0) instanceof AutoScrollTextView);
        // The estimate's product name and its price range must both be on the home page. The same
        // name is tapped later to open the estimate's detail.
        assertNotNull(Screens.findText(view, "智利车厘子"));
        assertNotNull(Screens.findText(view, "9.5/斤~11/斤"));
        // The screenshot name is also used by the other tests, each with its own name per screen.
        Screens.shot(home, "store-home");
    }

    /** Logs in as the fresh-goods store manager (roles fresh, feedback, unfresh, expiry confirm) and waits on the home. */
    private Activity shopHome() throws Exception {
        // This uses a different account from store01 above. Tests that need the feedback,
        // near-expiry or planogram grid entries start from this login.
        Activity home = Screens.login("shop01", "shop123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // This idle is shorter than the 1500 used after the store01 login. The callers that need
        // loaded content idle again after opening their screen.
        Screens.idle(1000);
        return home;
    }

    /** Taps the home grid item with the given name and starts the screen it asks for. */
    private Activity openFromHome(Activity home, String item) throws Exception {
        // The grid is searched by its visible label, so renaming a home entry breaks every test
        // that opens it through this method.
        Screens.clickText(home, item);
        // Screens.next is given a 5000 bound here, longer than the 3000 most direct calls use.
        Activity next = Screens.next(home, 5000);
        // The item name is the failure message, so a tap that started no screen reports which
        // entry failed.
        assertNotNull(item, next);
        // This idle lets the opened screen send its first requests and show their answers before
        // the caller inspects it.
        Screens.idle(1500);
        return next;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void placeAnOrderListsTheServersGoodsAndAddsOneToTheCart() throws Exception {
        Activity goods = openFromHome(shopHome(), "下单");
        assertTrue(String.valueOf(goods), goods instanceof GoodsListAct);
        // the rows come from fresh/products, or from the app's own cache of an earlier answer (CacheMode.UserMode1)
        RecyclerView list = goods.findViewById(R.id.xRecyclerView);
        // Polls in 100-unit idles, at most 50 times, until the adapter has rows, and stops as soon
        // as it has any. If rows never arrive, the next assertion fails rather than this loop.
        for (int wait = 0; wait < 50 && list.getAdapter().getItemCount() == 0; wait++) {
            Screens.idle(100);
        }
        assertNotNull(Screens.findText(list, "300101 红富士苹果"));
        // Exactly two goods rows are expected from the list answer.
        assertEquals(2, list.getAdapter().getItemCount());
        // a row holds the goods' own views, not the filter panel's
        assertNull(list.getChildAt(0).findViewById(R.id.bt10View));
        assertNull(list.getChildAt(0).findViewById(R.id.commitBtView));
        // Worked example: in a list 1280 pixels tall, the first row must be under 640. A row
        // stretched to the full panel's size fails, and its height is printed as the message.
        assertTrue(String.valueOf(list.getChildAt(0).getHeight()), list.getChildAt(0).getHeight() < list.getHeight() / 2);
        Screens.shot(goods, "goods-list");

        // Only the first attached row is tapped, which is the 300101 row found above when it is
        // the first shown.
        list.getChildAt(0).findViewById(R.id.newAddBtView).performClick();
        // The add button opens a quantity dialog. ShadowDialog hands back the most recently shown
        // dialog, which is that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.numberView)).setText("12");
        // Submitting the dialog is what sends the cart request. Setting the quantity alone sends
        // nothing.
        dialog.findViewById(R.id.submitBtView).performClick();
        Screens.idle(1000);
        // This first checks only that the add request was made at all, before its query and body
        // are inspected.
        assertTrue(server.requests().contains("POST fresh/shoppingcart/add"));
        // The product code travels in the query string, while the other fields travel in the JSON
        // body checked next.
        assertTrue(server.query("POST fresh/shoppingcart/add"), server.query("POST fresh/shoppingcart/add").contains("productCode=300101"));
        // The body is the failure message, so a mismatch prints the whole JSON that was sent.
        assertTrue(server.body("POST fresh/shoppingcart/add"), server.body("POST fresh/shoppingcart/add").contains("\"normalBusiness\":\"0\""));
    }

    @Test
    public void aPastedRemarkGoesToTheCartCutToItsLimit() throws Exception {
        Activity goods = openFromHome(shopHome(), "下单");
        RecyclerView list = goods.findViewById(R.id.xRecyclerView);
        // This is the same bounded wait for rows as the test above: at most 50 idles of 100.
        for (int wait = 0; wait < 50 && list.getAdapter().getItemCount() == 0; wait++) {
            Screens.idle(100);
        }
        // The first row's add button opens the same quantity-and-remark dialog as in the test
        // above.
        list.getChildAt(0).findViewById(R.id.newAddBtView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.numberView)).setText("12");
        // 60 Chinese characters count 120 against the remark's limit of 100 (50 characters)
        String words = "周五上午送到门店后门周五上午送到门店后门周五上午送到门店后门"
                + "周五上午送到门店后门周五上午送到门店后门周五上午送到门店后门";
        ((ClipboardManager) goods.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("remark", words));
        // The remark is filled by a paste rather than setText, so the text enters through the edit
        // text's own paste handling.
        EditText remark = dialog.findViewById(R.id.et_marker);
        remark.requestFocus();
        // android.R.id.paste makes the focused edit text insert the clipboard's primary clip at
        // its cursor.
        remark.onTextContextMenuItem(android.R.id.paste);
        dialog.findViewById(R.id.submitBtView).performClick();
        Screens.idle(1000);
        // The body of the cart-add request is fetched by its key, the same way as the product code
        // in the test above.
        String body = server.body("POST fresh/shoppingcart/add");
        // Worked numbers: the pasted text is six copies of a 10-character phrase, 60 characters.
        // Only 50 fit, so exactly the first five copies must arrive, wrapped in quotes as the
        // remark's value.
        assertTrue(body, body.contains("\"remark\":\"" + words.substring(0, 50) + "\""));
    }

    @Test
    public void cartLinesAreOrderedAndTheRequisitionsOpen() throws Exception {
        // The cart opens from its home grid entry. Its line list is loaded from the server when it
        // starts.
        Activity cart = openFromHome(shopHome(), "购物车");
        assertTrue(String.valueOf(cart), cart instanceof CarAct);
        // This checks for the cart's own load; the exact key means the cart answer, not any
        // shopping-cart sub-path.
        assertTrue(server.requests().contains("GET fresh/shoppingcart"));
        // The whole window is searched, because the line text may sit outside any single known
        // container.
        assertNotNull(Screens.findText(cart.getWindow().getDecorView(), "本地小白菜"));
        Screens.shot(cart, "cart");

        // Checking all lines first is needed before generating the order; the body below must
        // carry the one cart line's id.
        cart.findViewById(R.id.all_check_cbx).performClick();
        cart.findViewById(R.id.generated_orders_btn).performClick();
        // Generating orders opens the commit screen rather than posting at once. The post happens
        // on the commit button below.
        Activity commit = Screens.next(cart, 3000);
        assertTrue(String.valueOf(commit), commit instanceof CarCommitAct);
        // Committing sends createOrdersNormal and moves on to the success screen.
        commit.findViewById(R.id.btn_commit).performClick();
        Activity success = Screens.next(commit, 3000);
        assertTrue(String.valueOf(success), success instanceof CarCommitSuccess);
        String order = server.body("POST fresh/shoppingcart/createOrdersNormal");
        // Both parts must hold: the ids array with exactly the one id "88001", and orderType sent
        // as the number 1.
        assertTrue(order, order.contains("\"ids\":[\"88001\"]") && order.contains("\"orderType\":1"));

        // This success-screen button leads to the requisition list.
        success.findViewById(R.id.btn_car_list).performClick();
        Activity requisitions = Screens.next(success, 3000);
        assertTrue(String.valueOf(requisitions), requisitions instanceof ApplyOrderListAct);
        Screens.idle(1500);
        // This checks that the requisition list loaded from the server, not only that the screen
        // opened.
        assertTrue(server.requests().contains("GET fresh/orders/getApplayOrder"));
        // The requisition number shown with its label must match the server's answer.
        assertNotNull(Screens.findText(requisitions.getWindow().getDecorView(), "申请单号：RQ202612140001"));
        Screens.shot(requisitions, "requisitions");
    }

    @Test
    public void batchOrderingLooksUpACodeAndPutsTheLinesInTheCart() throws Exception {
        Activity batch = openFromHome(shopHome(), "批量订货");
        assertTrue(String.valueOf(batch), batch instanceof BatchOrderActivity);
        // The code field gets focus before its text is set, so that the confirm tapped next acts
        // on the code field.
        EditText code = batch.findViewById(R.id.et_product_code);
        code.requestFocus();
        code.setText("300101");
        // The same confirm button is tapped twice. First, with the code field filled, it looks the
        // product up. Then, with a quantity, it adds the line.
        Screens.clickText(batch, "确定");
        Screens.idle(800);
        // A product lookup is sent for the code typed, searchOneProduct.
        assertTrue(server.requests().contains("GET fresh/shoppingcart/searchOneProduct"));
        // The looked-up name is shown in the result view before any quantity is given.
        assertEquals("红富士苹果", ((TextView) batch.findViewById(R.id.result_product_name)).getText().toString());
        ((EditText) batch.findViewById(R.id.et_product_num)).setText("6");
        Screens.clickText(batch, "确定");
        Screens.idle(300);
        // After the second confirm, the batch list holds exactly one line.
        assertEquals(1, ((RecyclerView) batch.findViewById(R.id.xRecyclerView)).getAdapter().getItemCount());
        Screens.shot(batch, "batch-order");

        // This button sends every listed line to the cart in one request.
        batch.findViewById(R.id.btn_reply).performClick();
        Screens.idle(800);
        String body = server.body("POST fresh/shoppingcart/insertsBatchOrderProduct");
        // Both code and count are sent as JSON strings, so the count is "6" in quotes, not the
        // number 6.
        assertTrue(body, body.contains("\"productCode\":\"300101\"") && body.contains("\"count\":\"6\""));
        // The success message mentions one goods item and is read from the latest dialog's window.
        assertNotNull(Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1个商品已成功加入购物车"));
    }

    @Test
    public void batchOrderingKeepsTheLastLinesCountWhenTheNextCodeIsUnknown() throws Exception {
        Activity batch = openFromHome(shopHome(), "批量订货");
        EditText code = batch.findViewById(R.id.et_product_code);
        // Both fields are kept in locals because the test goes back and forth between them.
        EditText num = batch.findViewById(R.id.et_product_num);
        code.requestFocus();
        code.setText("300101");
        Screens.clickText(batch, "确定");
        Screens.idle(800);
        num.setText("6");
        Screens.clickText(batch, "确定");
        Screens.idle(300);
        // the server knows no product 300199: a count typed after it goes to no line
        Screens.tap(code);
        code.setText("300199");
        Screens.clickText(batch, "确定");
        Screens.idle(800);
        // The count field is again reached by a tap, and the idle lets any focus handling run
        // before the count is typed.
        Screens.tap(num);
        Screens.idle(800);
        num.setText("2");
        Screens.clickText(batch, "确定");
        Screens.idle(300);
        // Still one line: the count 2 typed after the unknown code created no new line.
        assertEquals(1, ((RecyclerView) batch.findViewById(R.id.xRecyclerView)).getAdapter().getItemCount());
        batch.findViewById(R.id.btn_reply).performClick();
        Screens.idle(800);
        String body = server.body("POST fresh/shoppingcart/insertsBatchOrderProduct");
        // The sent body still carries the first line's count of 6, so the 2 was not written onto
        // the earlier line either.
        assertTrue(body, body.contains("\"productCode\":\"300101\"") && body.contains("\"count\":\"6\""));
    }

    @Test
    public void storeMarketResearchOpensTheStrategyH5Page() throws Exception {
        // The grid entry opens the shared web screen rather than a native one.
        Activity web = openFromHome(shopHome(), "门店市调");
        assertTrue(String.valueOf(web), web instanceof CommonWebActivity);
        String url = "http://pc-mid-p.purchase-negotiation-record-h5.apis.retail-corp.example/mkt-invest/store/home";
        // The address must arrive in the intent's "webUrl" extra, and it must also be the one the
        // web view loads.
        assertEquals(url, web.getIntent().getStringExtra("webUrl"));
        // The web view is found by walking the window's views, so its id and place in the layout
        // do not matter.
        WebView page = webView(web.getWindow().getDecorView());
        assertNotNull(page);
        // The shadow reports the last URL given to the web view, which must be the same address as
        // the intent carried.
        assertEquals(url, Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Depth-first search that returns the first WebView found in child order, or null when the
     * tree holds none. A WebView at the root is returned at once without looking inside it.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeNoticeOpensTheNoticeListAndABannerItsPage() throws Exception {
        // The store01 home is used because the notice and banner content are asserted for that
        // account.
        Activity home = Screens.login("store01", "store123");
        Screens.idle(1500);
        View view = fragment(home, StoreHomeNewFragment.class).getView();
        ((ViewGroup) view.findViewById(R.id.noticeLayout)).getChildAt(0).performClick();
        Activity notices = Screens.next(home, 3000);
        assertTrue(String.valueOf(notices), notices instanceof NoticeListAct);
        Screens.idle(1000);
        // The notice list sends its own request, a different path from the fresh/notice/list call
        // the home makes.
        assertTrue(server.requests().contains("GET fresh/notice/requestNoticeList"));
        // The notice text must appear in full, including its closing punctuation.
        assertNotNull(Screens.findText(notices.getWindow().getDecorView(), "春节期间订货截止时间调整为每日14:00。"));
        Screens.shot(notices, "notices");

        // Here the banner is found from the whole fragment view, not through the poster layout as
        // in the home test.
        BGABanner banner = view.findViewById(R.id.banner);
        // the banner pages by itself; a tap opens the page shown, so the test holds it on the second
        banner.stopAutoPlay();
        // Selecting page 1 makes the second banner page the one shown, so the tap below opens that
        // page's link.
        banner.setCurrentItem(1);
        // The image view at index 1 is clicked, matching the page selected just above.
        banner.getItemImageView(1).performClick();
        Activity page = Screens.next(home, 3000);
        assertTrue(String.valueOf(page), page instanceof BannerDetailAct);
        // The banner's page loads the URL in its web view. If the screen held no WebView, shadowOf
        // would be given null and the test would fail.
        assertEquals("http://h5.example/activity/vegetable-week.html",
                Shadows.shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void anEstimateOnTheHomeIsOrderedFromItsDetail() throws Exception {
        Activity home = Screens.login("store01", "store123");
        Screens.idle(1500);
        // Tapping the estimate's name on the home opens its detail screen.
        Screens.clickText(home, "智利车厘子");
        Activity detail = Screens.next(home, 3000);
        assertTrue(String.valueOf(detail), detail instanceof EstimateDetailAct);
        Screens.shot(detail, "estimate-detail");
        // The order button opens a quantity dialog like the one used for goods.
        detail.findViewById(R.id.orderBtView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // one portion of the first course (5 boxes) stays within the shop's limit of 10
        ((EditText) dialog.findViewById(R.id.numberView)).setText("1");
        // Unlike a goods order, submitting this dialog goes straight to the commit screen with no
        // cart request in between.
        dialog.findViewById(R.id.submitBtView).performClick();
        Activity commit = Screens.next(detail, 3000);
        assertTrue(String.valueOf(commit), commit instanceof CarCommitAct);
        commit.findViewById(R.id.btn_commit).performClick();
        Activity success = Screens.next(commit, 3000);
        assertTrue(String.valueOf(success), success instanceof CarCommitSuccess);
        // The estimate order request is checked only after commit, since that step sends it.
        assertTrue(server.requests().contains("POST fresh/products/createEstimateOrder"));
    }

    /** The home that an estimate order's "返回" opens (on its home tab) follows a later request for the mine tab. */
    @Test
    public void theHomeOpenedAfterAnEstimateOrderFollowsALaterRequestForAnotherTab() throws Exception {
        // This is the login activity reference, used only to start the estimate detail.
        Activity login = Screens.login("store01", "store123");
        Screens.idle(1500);
        Screens.clickText(login, "智利车厘子");
        Activity detail = Screens.next(login, 3000);
        detail.findViewById(R.id.orderBtView).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.numberView)).setText("1");
        ShadowDialog.getLatestDialog().findViewById(R.id.submitBtView).performClick();
        Activity commit = Screens.next(detail, 3000);
        commit.findViewById(R.id.btn_commit).performClick();
        Activity success = Screens.next(commit, 3000);
        assertTrue(String.valueOf(success), success instanceof CarCommitSuccess);
        // This success-screen button asks for the home. The intent it started is taken next and
        // never launched by Robolectric itself.
        success.findViewById(R.id.btn_car_commit_list).performClick();
        // getNextStartedActivity removes and returns the oldest intent not yet taken, here the one
        // the button just started.
        Intent back = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<HomeAct> home =
                org.robolectric.Robolectric.buildActivity(HomeAct.class, back).setup();
        Screens.idle(1000);
        // the running home is asked for the mine tab: Android pauses it, hands it the intent and resumes it
        home.pause().newIntent(new Intent(RuntimeEnvironment.getApplication(), HomeAct.class)
                .putExtra("From_Act_Code", com.dalvotix.cloud.freshstore.data.Constant.GOTO_MINE)).resume();
        Screens.idle(300);
        // The pager must end on index 4, the mine tab of the class comment, rather than staying on
        // the tab the first intent chose.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) home.get().findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void anEstimateRemarkTypedPastItsLimitStopsAtTheLimit() throws Exception {
        Activity home = Screens.login("store01", "store123");
        Screens.idle(1500);
        Screens.clickText(home, "智利车厘子");
        Activity detail = Screens.next(home, 3000);
        detail.findViewById(R.id.orderBtView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The remark field of the estimate dialog is typed into, not pasted into as in the cart
        // test.
        EditText remark = dialog.findViewById(R.id.et_marker);
        remark.requestFocus();
        // The input connection is the path a soft keyboard uses, so the text enters as typed
        // characters rather than through setText.
        InputConnection keyboard = remark.onCreateInputConnection(new EditorInfo());
        // the remark holds 100 letters; the keyboard types two more, which are taken back
        for (int i = 0; i < 102; i++) {
            keyboard.commitText("a", 1);
        }
        // Text and cursor are read before cancelling, since closing the dialog could detach the
        // field.
        String typed = remark.getText().toString();
        int cursor = remark.getSelectionStart();
        dialog.findViewById(R.id.cancelBtView).performClick();
        Screens.idle(500);
        assertEquals(100, typed.length());
        // The cursor must sit at the end of the kept text, at 100, not past it at 102.
        assertEquals(100, cursor);
    }

    @Test
    public void freshFeedbackShowsTheUnreadBadgeAndTheServersFeedbackList() throws Exception {
        Activity home = shopHome();
        // The home's feedback label is located first, so its badge can be found next to it.
        View item = Screens.findText(home.getWindow().getDecorView(), "生鲜反馈");
        assertNotNull(item);
        // the unread count from fresh/feedback/nuReadCount shows as the badge on the feedback entry
        assertEquals(View.VISIBLE, ((View) item.getParent()).findViewById(R.id.ivUnRead).getVisibility());
        Activity feedback = openFromHome(home, "生鲜反馈");
        assertTrue(String.valueOf(feedback), feedback instanceof FeedbackListNewActivity);
        Screens.idle(1000);
        // Opening the list requests the tab counts and the list page itself, two separate calls.
        assertTrue(server.requests().contains("GET fresh/feedback/tab/count"));
        assertTrue(server.requests().contains("POST fresh/feedback/app/get"));
        // The list row shows the feedback number with its label; the detail screen uses a slightly
        // different label.
        assertNotNull(Screens.findText(feedback.getWindow().getDecorView(), "反馈单号：FK202612140001"));
        Screens.shot(feedback, "fresh-feedback");
    }

    @Test
    public void aFeedbackAwaitingAuditIsOpenedAndPassed() throws Exception {
        Activity list = openFromHome(shopHome(), "生鲜反馈");
        // The screen is laid out first so the tab text can be found and clicked.
        Screens.layout(list);
        Screens.clickText(list, "待我审的");
        Screens.idle(1000);
        View page = null;
        // Every fragment whose arguments carry type 5 is taken, so if several match, the last one
        // in the manager's list wins.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == 5) {
                page = f.getView();
            }
        }
        // The text is searched only inside that page, so the same number on another tab's page is
        // not used.
        View row = Screens.findText(page, "反馈单号：FK202612140001");
        // The climb stops at the first clickable ancestor, the row that handles taps, since the
        // text view itself does not.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        // The row is tapped as a touch through Screens.tap, not with performClick.
        Screens.tap(row);
        Activity detail = Screens.next(list, 3000);
        Screens.idle(800);
        assertTrue(String.valueOf(detail), detail instanceof com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackDetailActivity);
        // The detail request carries the feedback's id, 6001, in its query.
        assertTrue(server.query("GET fresh/feedback/app/detail").contains("id=6001"));
        // The detail's label has a space before the colon, unlike the list row's, so the two
        // strings are not interchangeable.
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "反馈单号 ：FK202612140001"));
        Screens.shot(detail, "fresh-feedback-detail");
        // the server marks this feedback as the user's to audit (viewStatus 2): passing it asks first
        detail.findViewById(R.id.tv_affirm).performClick();
        Screens.idle(300);
        // The confirm of the question dialog is what sends the audit request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.idle(800);
        // The id goes in the audit body as the number 6001, not the string "6001".
        assertTrue(server.body("POST fresh/feedback/audit"), server.body("POST fresh/feedback/audit").contains("\"id\":6001"));
        // After a successful audit the detail screen finishes by itself.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aShopWithoutTheNewFeedbackGetsTheOldAbnormalFeedbackList() throws Exception {
        // the auth answer for this user's store (9003) has displayFeedback 0: the home offers the old flow
        Activity home = Screens.login("feed01", "feed123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(1000);
        // This shows the login chose store 9003 for the feed01 account.
        assertTrue(server.query("GET user/choseLocation").contains("locationCode=9003"));
        // findText returns null when no view shows the text, so the new feedback entry must be
        // absent from the whole home.
        assertNull(Screens.findText(home.getWindow().getDecorView(), "生鲜反馈"));
        // The old flow's entry is opened by its shorter label.
        Activity list = openFromHome(home, "反馈");
        assertTrue(String.valueOf(list), list instanceof AbnormalFeedbackListAct);
        // The old list loads from its own path and shows an entry of the quality-problem type.
        assertTrue(server.requests().contains("GET fresh/feedback/getFeedbackList"));
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "质量问题"));

        // a new feedback: a product from the goods search, a type from the server's list, the detail
        list.findViewById(R.id.iv_add_feedback).performClick();
        Activity form = Screens.next(list, 3000);
        assertTrue(String.valueOf(form), form instanceof FreshExcptionCommitAct);
        // The form loads the feedback types when it opens; the type picked later comes from that
        // list.
        Screens.idle(800);
        assertTrue(server.requests().contains("GET fresh/feedback/getFeedBackTypeList"));
        // Tapping the product field opens a goods search screen for a result.
        form.findViewById(R.id.et1).performClick();
        Activity search = Screens.next(form, 3000);
        ((TextView) search.findViewById(R.id.inputInfoView)).setText("砂糖橘");
        Screens.idle(1500);
        // The result label has two spaces between code and name.
        Screens.clickText(search, "300231  广西砂糖橘");
        // Robolectric does not deliver activity results by itself. The search's result code and
        // intent are handed to the form as the answer to the intent that started the search.
        Shadows.shadowOf(form).receiveResult(search.getIntent(), Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
        // The form joins code and name with a slash.
        assertEquals("300231/广西砂糖橘", ((TextView) form.findViewById(R.id.et1)).getText().toString());
        form.findViewById(R.id.rl_type_select).performClick();
        // The type picker is a popup, and its confirm takes the row it shows first.
        tapInPopup("确定");
        assertEquals("质量问题", ((TextView) form.findViewById(R.id.tv_type_feedback)).getText().toString());
        ((EditText) form.findViewById(R.id.advise)).setText("到货有三成果子腐烂");
        // Submit becomes enabled only once product, type and detail are all filled in.
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        form.findViewById(R.id.submit).performClick();
        Screens.idle(800);
        String body = server.body("POST fresh/feedback/addFeedback");
        // body is checked for null first, so a missing request fails on this assertion instead of
        // throwing.
        assertTrue(String.valueOf(body), body != null && body.contains("\"productCode\":\"300231\"")
                && body.contains("\"feedbackType\":\"1\"") && body.contains("到货有三成果子腐烂"));
        // A sent feedback closes the form.
        assertTrue(form.isFinishing());

        // an entry of the list opens its detail with the supplier's reply
        Activity detail = tapOn(list, "质量问题");
        assertTrue(String.valueOf(detail), detail instanceof AbnormalFeedBackDetailsAct);
        // The detail is requested by feedbackId, with the id of the tapped entry.
        assertTrue(server.query("GET fresh/feedback/getFeedbackDetail").contains("feedbackId=5001"));
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "商品:红富士苹果"));
        // The supplier's reply is shown on the detail.
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "已安排补发，压伤部分退货"));
    }

    @Test
    public void aRatedAbnormalFeedbackShowsTheDayItWasRated() throws Exception {
        // feedback 5002 was rated satisfied on 2026-11-30: its detail shows that day, not today
        Activity home = Screens.login("feed01", "feed123");
        Screens.idle(1000);
        // The old list is opened and its quantity-problem entry tapped in one chain.
        Activity detail = tapOn(openFromHome(home, "反馈"), "数量问题");
        assertTrue(String.valueOf(detail), detail instanceof AbnormalFeedBackDetailsAct);
        assertEquals("满意", ((TextView) detail.findViewById(R.id.tv_satisfy_content)).getText().toString());
        // The rating time is shown as eight digits with no separators.
        assertEquals("20261130", ((TextView) detail.findViewById(R.id.tv_satisfy_time)).getText().toString());
    }

    @Test
    public void anAbnormalFeedbackPhotoWhoseUploadGivesNoPathAddsNoTile() throws Exception {
        // the upload answers this store (9003) with an empty path: the grid keeps only its add tile
        Activity home = Screens.login("feed01", "feed123");
        Screens.idle(1000);
        Activity list = openFromHome(home, "反馈");
        list.findViewById(R.id.iv_add_feedback).performClick();
        Activity form = Screens.next(list, 3000);
        assertTrue(String.valueOf(form), form instanceof FreshExcptionCommitAct);
        Screens.idle(800);
        // Layout is needed for the grid to create its child cells before one is tapped.
        Screens.layout(form);
        android.widget.GridView grid = form.findViewById(R.id.gridview);
        // The last grid child is the add tile, whatever photos already come before it.
        Screens.tap(grid.getChildAt(grid.getChildCount() - 1));
        // The photo dialog's select button starts the picture picker; its intent is taken next.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_photo).performClick();
        Intent pick = Shadows.shadowOf(form).getNextStartedActivity();
        // A real JPEG of 64 by 48 pixels at quality 90 is written to the cache directory, so the
        // picked URI points at a readable file.
        java.io.File picture = new java.io.File(form.getCacheDir(), "rotten.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's answer is the file's URI, delivered by hand as the result of the intent
        // just taken.
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // the picked picture goes to the cropper, whose result is uploaded
        Intent crop = Shadows.shadowOf(form).getNextStartedActivity();
        // The cropper's answer carries the cropped paths under the key
        // "AlbumCrop.KEY_OUTPUT_IMAGE_LIST", here just the one file's path.
        Shadows.shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                "AlbumCrop.KEY_OUTPUT_IMAGE_LIST", new java.util.ArrayList<>(java.util.Collections.singletonList(picture.getPath()))));
        // This wait is bounded by the wall clock: at most 5000 milliseconds of 100-unit idles
        // until the upload request appears.
        long end = System.currentTimeMillis() + 5000;
        while (!server.requests().contains("POST fresh/feedback/upload") && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        // The extra idle lets the upload's answer be handled before the grid is counted.
        Screens.idle(500);
        assertTrue(server.requests().contains("POST fresh/feedback/upload"));
        // The adapter still counts one cell, the add tile, because the empty path added no picture
        // tile.
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void nearExpiryReportListsTheServersReports() throws Exception {
        Activity approach = openFromHome(shopHome(), "临保提报");
        assertTrue(String.valueOf(approach), approach instanceof ApproachListActivity);
        Screens.idle(1000);
        // The report list is fetched with a POST, not a GET.
        assertTrue(server.requests().contains("POST near_expiration_date/product/app/getList"));
        ApproachListAdapter rows = null;
        // The pages are walked and the last page whose list has an ApproachListAdapter with rows
        // is kept, since the page that loaded is not known in advance.
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) approach).getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so pages that were never created do not throw.
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.rv);
            if (list != null && list.getAdapter() instanceof ApproachListAdapter && list.getAdapter().getItemCount() > 0) {
                rows = (ApproachListAdapter) list.getAdapter();
            }
        }
        assertNotNull(rows);
        // The kept page shows both reports from the answer.
        assertEquals(2, rows.getItemCount());
        Screens.shot(approach, "near-expiry");
    }

    @Test
    public void planogramAsksForTheCameraBeforeItsScanner() throws Exception {
        Activity home = shopHome();
        // Camera permission is granted before opening, so the entry goes straight to the scan
        // screen.
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity scan = openFromHome(home, "棚格图");
        assertTrue(String.valueOf(scan), scan instanceof ModularScanActivity);
        Screens.shot(scan, "planogram-scan");
    }

    @Test
    public void ordersTabTracksTheServersRequisitions() throws Exception {
        Activity home = shopHome();
        // The orders tab is in the home itself, so no new screen is taken after the tap.
        Screens.clickText(home, "订单");
        Screens.idle(1500);
        assertTrue(server.requests().contains("GET fresh/orders/getApplayOrder"));
        // The requisition shown comes from the same getApplayOrder answer as the cart test's list.
        assertNotNull(Screens.findText(home.getWindow().getDecorView(), "申请单号：RQ202612130007"));
        Screens.shot(home, "orders-tab");

        // The search button is taken from the OrderFragment's own view, so another search button
        // in the home is not used.
        View searchBt = fragment(home, OrderFragment.class).getView().findViewById(R.id.searchBtView);
        searchBt.performClick();
        Activity search = Screens.next(home, 3000);
        assertTrue(String.valueOf(search), search instanceof OrderSearchAct);
        ((EditText) search.findViewById(R.id.inputInfoView)).setText("小白菜");
        // The search screen's button sends the keyword search.
        search.findViewById(R.id.searchBtView).performClick();
        Screens.idle(1000);
        assertTrue(server.requests().contains("GET fresh/orders/searchOrderList"));
        // The requisition number is shown alone here, without the label the list uses.
        assertNotNull(Screens.findText(search.getWindow().getDecorView(), "RQ202612140001"));
    }

    @Test
    public void goodsSearchFromTheHomeListsTheServersMatches() throws Exception {
        Activity home = shopHome();
        // The home's search entry opens the goods search screen, not the order search.
        Screens.clickText(home, "搜索");
        Activity search = Screens.next(home, 3000);
        assertTrue(String.valueOf(search), search instanceof GoodsSearchAct);
        Screens.idle(800);
        ((EditText) search.findViewById(R.id.inputInfoView)).setText("苹果");
        search.findViewById(R.id.searchBtView).performClick();
        Screens.idle(1500);
        assertTrue(server.requests().contains("GET fresh/products/vagueScreenSearchGoodsList"));
        // Two matches are expected for the keyword.
        assertEquals(2, ((RecyclerView) search.findViewById(R.id.xRecyclerView)).getAdapter().getItemCount());
        Screens.shot(search, "goods-search");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGoodsRowOpensItsDetailWithTheServersBaseInfo() throws Exception {
        Activity goods = openFromHome(shopHome(), "下单");
        RecyclerView list = goods.findViewById(R.id.xRecyclerView);
        // No wait for rows is made here. The first row is assumed to be attached after
        // openFromHome's idle.
        list.getChildAt(0).findViewById(R.id.rootView).performClick();
        Activity detail = Screens.next(goods, 3000);
        assertTrue(String.valueOf(detail), detail instanceof GoodsInfoAct);
        Screens.idle(1500);
        // The detail screen loads the goods' base info when it opens.
        assertTrue(server.requests().contains("GET fresh/products/getGoodsBaseInfo2"));
        Screens.shot(detail, "goods-detail");
        View page = detail.getWindow().getDecorView();
        assertNotNull(Screens.findText(page, "红富士苹果"));
        // the home tab's rows and the price row come from the base info
        assertEquals("¥4.50", ((GoodsInfoAct) detail).priceView.getText().toString());
        // The supplier code and name are joined by two spaces.
        assertNotNull(Screens.findText(page, "S2001  鲜果进口有限公司"));
        assertNotNull(Screens.findText(page, "单位"));
        assertNotNull(Screens.findText(page, "斤"));
    }

    @Test
    public void anAwaitingDeliveryOrderShowsItsDetailAndTracking() throws Exception {
        Activity home = shopHome();
        Screens.clickText(home, "订单");
        Screens.idle(1000);
        View orders = fragment(home, OrderFragment.class).getView();
        ((android.widget.RadioGroup) orders.findViewById(R.id.main_radio)).check(R.id.radio_wait_delivery);
        Screens.idle(1500);
        assertTrue(server.requests().contains("GET fresh/orders/getWaitOrderList"));
        // The row is looked up inside the orders fragment's view only.
        View row = Screens.findText(orders, "订单编号：4500012345");
        assertNotNull(row);
        // The climb stops at the first clickable ancestor, as in the audit test.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detail = Screens.next(home, 3000);
        assertTrue(String.valueOf(detail), detail instanceof com.dalvotix.cloud.freshstore.android.activity.store.OrderDetailsAct);
        Screens.idle(1000);
        // The detail request carries the order number as its code.
        assertTrue(server.query("GET fresh/orders/getWaitOrderdetalisList"), server.query("GET fresh/orders/getWaitOrderdetalisList").contains("code=4500012345"));
        View page = detail.getWindow().getDecorView();
        // The detail shows the delivery rule text and a line of the order.
        assertNotNull(Screens.findText(page, "按门店申请数量配送"));
        assertNotNull(Screens.findText(page, "300105 皇冠梨"));
        Screens.shot(detail, "order-detail");

        // The tracking entry opens the tracking screen for the same order.
        detail.findViewById(R.id.txt_logistics_tracking).performClick();
        Activity tracking = Screens.next(detail, 3000);
        Screens.idle(1000);
        assertTrue(server.query("GET fresh/orders/getTrack"), server.query("GET fresh/orders/getTrack").contains("sapOrderId=4500012345"));
        // The tracking list holds three steps.
        assertEquals(3, ((RecyclerView) tracking.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        Screens.shot(tracking, "order-tracking");
    }

    @Test
    public void theOtherOrderTabsListTheirOrdersAndACancelledOrderShowsWhy() throws Exception {
        Activity home = shopHome();
        Screens.clickText(home, "订单");
        Screens.idle(1000);
        View orders = fragment(home, OrderFragment.class).getView();
        android.widget.RadioGroup tabs = orders.findViewById(R.id.main_radio);
        // Each pair holds the request key a tab must trigger and a row text it must show. Pairs
        // line up with ids by index, so i = 0 is the receiving tab.
        String[][] expected = {{"GET fresh/orders/getReceivingOrderList", "订单编号：4500012290"},
                {"GET fresh/orders/getCometedOrderList", "订单编号：4500012101"}, {"GET fresh/orders/canceled", "订单编号：4500012077"}};
        int[] ids = {R.id.radio_receiving_good, R.id.radio_completed, R.id.radio_cancel};
        // Tabs are checked in order, so the cancelled tab is the one shown when the loop ends.
        for (int i = 0; i < ids.length; i++) {
            tabs.check(ids[i]);
            Screens.idle(1200);
            assertTrue(expected[i][0], server.requests().contains(expected[i][0]));
            assertNotNull(expected[i][1], Screens.findText(orders, expected[i][1]));
        }
        // The cancelled order's row is taken from the cancelled tab, which is still showing.
        View row = Screens.findText(orders, "订单编号：4500012077");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity detail = Screens.next(home, 3000);
        Screens.idle(1000);
        // A cancelled order's detail is loaded from a path of its own.
        assertTrue(server.query("GET fresh/orders/cancelDetails").contains("code=4500012077"));
        // a cancelled order heads its detail with its delivery order and shows the reason
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "发货单：4500012077"));
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "配送中心缺货取消"));
    }

    @Test
    public void aSuggestedLineIsTakenAndItsQuantityChanged() throws Exception {
        Activity goods = openFromHome(shopHome(), "下单");
        // fresh/products/isShowSuggest answers true: the goods list offers the suggested order
        goods.findViewById(R.id.tv_suggest).performClick();
        Activity suggest = Screens.next(goods, 3000);
        assertTrue(String.valueOf(suggest), suggest instanceof com.dalvotix.cloud.freshstore.android.activity.goods.SuggestOrderListAct);
        Screens.idle(1000);
        // The suggested list asks for its first page.
        assertTrue(server.query("GET fresh/products/getSuggestList"), server.query("GET fresh/products/getSuggestList").contains("page=1"));
        RecyclerView list = suggest.findViewById(R.id.xRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = Screens.findText(list, "300101 红富士苹果");
        // The climb stops at the list's direct child, the row's root, so the finds below see only
        // this row's views.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // Checking a row adds it to the cart at once with the suggested count of 30 and its
        // replenishment id.
        row.findViewById(R.id.cb_item_check).performClick();
        Screens.idle(800);
        String add = server.query("POST fresh/products/addCar");
        assertTrue(add, add.contains("productCode=300101") && add.contains("purchaseCount=30") && add.contains("replenishId=678"));
        // The footer counts the checked lines.
        assertEquals("已选1个商品", ((TextView) suggest.findViewById(R.id.total_nums_txt)).getText().toString());

        // This idle lets the add's answer settle before the quantity is changed.
        Screens.idle(600);
        // The row's number view opens a dialog that has its own numberView, which is edited below.
        row.findViewById(R.id.numberView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.numberView)).setText("24");
        dialog.findViewById(R.id.submitBtView).performClick();
        Screens.idle(800);
        String update = server.body("POST fresh/shoppingcart/updateProduct");
        // The cart line id is 88010, and the count is sent as the decimal string "24.0".
        assertTrue(update, update.contains("\"id\":\"88010\"") && update.contains("\"purchaseCount\":\"24.0\""));
        String shown = ((TextView) row.findViewById(R.id.numberView)).getText().toString();
        // startsWith accepts both "24" and "24.0" as the shown count.
        assertTrue(shown, shown.startsWith("24"));
        Screens.shot(suggest, "suggested-order");
    }

    @Test
    public void aNearExpiryProductIsScannedFilledInAndSaved() throws Exception {
        Activity home = shopHome();
        // Camera permission is granted first, so the floating button can open the scanner.
        Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity approach = openFromHome(home, "临保提报");
        // The floating button is touched through Screens.tap.
        Screens.tap(approach.findViewById(R.id.tv_floating));
        Activity scanner = Screens.next(approach, 3000);
        assertTrue(String.valueOf(scanner), scanner instanceof com.dalvotix.cloud.freshstore.android.activity.foodhundred.ScannerActivity);
        // what the camera library hands over when it decodes a bar code
        ((com.dalvotix.cloud.freshstore.android.activity.foodhundred.ScannerActivity) scanner).onScanQRCodeSuccess("6901234510020");
        Activity form = Screens.next(scanner, 5000);
        assertTrue(String.valueOf(form), form instanceof com.dalvotix.cloud.freshstore.android.activity.approach.activity.ApproachSavaActivity);
        Screens.idle(800);
        // The lookup after the scan asks for product code 410102.
        assertTrue(server.query("GET near_expiration_date/product/getNew").contains("searchKey=410102"));
        // The scanned product's name and size fill the form.
        assertEquals("原味酸奶 200g", ((TextView) form.findViewById(R.id.name_tv)).getText().toString());

        ((EditText) form.findViewById(R.id.number_et)).setText("3");
        // Both date fields are set the same way, by opening each picker and confirming.
        for (int field : new int[]{R.id.time_bengin_tv, R.id.time_check_tv}) {
            form.findViewById(field).performClick();
            Screens.idle(300);
            // the date picker opens on today; its confirm button takes that date
            View confirm = Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            confirm.performClick();
            Screens.idle(600);
        }
        // The discount is requested again once the quantity and dates are set.
        assertTrue(server.requests().contains("POST near_expiration_date/product/refresh/suggest/discountAndPrice"));
        // The suggested discount answer is shown with one decimal.
        assertEquals("7.0折", ((TextView) form.findViewById(R.id.discount_tv)).getText().toString());

        // the photo grid's first cell opens the gallery; the gallery answers with one picture
        RecyclerView photos = form.findViewById(R.id.check_phone_rl).findViewById(R.id.rv);
        photos.getChildAt(0).performClick();
        Intent gallery = Shadows.shadowOf(form).getNextStartedActivity();
        assertNotNull(gallery);
        // An empty temporary file is enough: only its path is passed back, as both the path and
        // the compressed path.
        java.io.File picture = java.io.File.createTempFile("milk", ".jpg");
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        Shadows.shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        Screens.idle(800);
        // The picked photo is uploaded at once, through the shared file upload path.
        assertTrue(server.requests().contains("POST file/imageUpload"));
        Screens.shot(form, "near-expiry-form");

        // The report-list loads are counted before saving, so the reload after the save can be
        // told apart from earlier loads.
        int listLoads = java.util.Collections.frequency(server.requests(), "POST near_expiration_date/product/app/getList");
        // The release button saves the report.
        form.findViewById(R.id.release_tv).performClick();
        Screens.idle(800);
        String body = server.body("POST near_expiration_date/product/save");
        assertTrue(body, body.contains("\"productCode\":\"410102\"") && body.contains("\"processCount\":\"3\"")
                && body.contains("\"imageUrl\":\"http://img.example/approach/410102-1.jpg\"") && body.contains("\"suggestPrice\":\"4.55\""));
        assertTrue(form.isFinishing());
        // the list screen reloads its reports after the save
        assertTrue(java.util.Collections.frequency(server.requests(), "POST near_expiration_date/product/app/getList") > listLoads);
    }

    @Test
    public void aFreshFeedbackIsFilledInWithAProductAndAPhotoAndSubmitted() throws Exception {
        Activity list = openFromHome(shopHome(), "生鲜反馈");
        // The list's add button opens the new fresh-feedback form.
        list.findViewById(R.id.img_add).performClick();
        Activity form = Screens.next(list, 3000);
        assertTrue(String.valueOf(form), form instanceof com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackCreateActivity);
        Screens.idle(800);
        // the type picker offers the server's fresh feedback types; its confirm takes the first
        form.findViewById(R.id.record_feed_type).performClick();
        Screens.idle(300);
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The types are requested under the fresh feedback category.
        assertTrue(server.query("GET lovm/v1/categoryAttribute/findList").contains("FEEDBACKTYPE-FRESH"));

        Screens.idle(600);
        form.findViewById(R.id.record_product).performClick();
        Activity search = Screens.next(form, 3000);
        assertTrue(String.valueOf(search), search instanceof com.dalvotix.cloud.freshstore.android.activity.feedback.SearchProductActivity);
        ((EditText) search.findViewById(R.id.et_search)).setText("小白菜");
        Screens.idle(800);
        // The keyword goes in the search request's query.
        assertTrue(server.query("GET fresh/products/getSearchProduct").contains("keyword=小白菜"));
        Screens.clickText(search, "300102 本地小白菜");
        // the pick goes back to the form as the result of the search it started
        Shadows.shadowOf(form).receiveResult(search.getIntent(),
                Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
        // Picking a product finishes the search screen.
        assertTrue(search.isFinishing());
        // The product field shows the code and name separated by one space.
        assertEquals("300102 本地小白菜", ((com.dalvotix.cloud.freshstore.widget.CommonRecordView) form.findViewById(R.id.record_product)).getContent());

        ((EditText) form.findViewById(R.id.real_record_amount).findViewById(R.id.et_content)).setText("50");
        ((EditText) form.findViewById(R.id.record_amount).findViewById(R.id.et_content)).setText("5");
        ((EditText) form.findViewById(R.id.et_remark)).setText("叶子发黄");
        Screens.idle(300);

        // the photo grid's add cell opens the gallery; the gallery answers with one picture
        form.findViewById(R.id.grid_photo_view).findViewById(R.id.check_imge_ll).performClick();
        Intent gallery = Shadows.shadowOf(form).getNextStartedActivity();
        assertNotNull(gallery);
        java.io.File picture = java.io.File.createTempFile("cabbage", ".jpg");
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        Shadows.shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        Screens.idle(800);
        // Submit is enabled only once type, product, amounts, remark and photo are all given.
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        Screens.shot(form, "fresh-feedback-form");

        form.findViewById(R.id.submit).performClick();
        // A successful submit opens the state screen.
        Activity state = Screens.next(form, 3000);
        assertTrue(String.valueOf(state), state instanceof com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackStateActivity);
        String body = server.body("POST fresh/feedback/app/submit");
        assertTrue(body, body.contains("\"feedbackTypeCode\":\"F01\"") && body.contains("\"productCode\":\"300102\"")
                && body.contains("\"feedbackProportion\":10") && body.contains("\"feedbackRemark\":\"叶子发黄\"")
                && body.contains("http://img.example/approach/410102-1.jpg"));
        // the list under the form reloads its counts and rows on the submit's events
        Screens.idle(1000);
        // Worked example: with the submit at index 7 and tab counts at 3 and 9, the last count, 9,
        // follows the submit, so the list reloaded afterwards.
        assertTrue(server.requests().lastIndexOf("GET fresh/feedback/tab/count") > server.requests().indexOf("POST fresh/feedback/app/submit"));
    }

    @Test
    public void aFreshFeedbackCanBeSubmittedWhetherItsProductOrItsTypeIsPickedLast() throws Exception {
        Activity list = openFromHome(shopHome(), "生鲜反馈");
        // the product is the last thing the first form lacks, the type the last the second lacks:
        // once it is picked each form can be submitted
        Activity form = feedbackFormFilledIn(list, false);
        pickFeedbackProduct(form);
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        // The first form is finished before the second is opened, so the list's next started
        // screen is the new form.
        form.finish();
        // With true, the product is picked in the helper, leaving the type as the last field.
        form = feedbackFormFilledIn(list, true);
        pickFeedbackType(form);
        assertTrue(form.findViewById(R.id.submit).isEnabled());
        // This idle lets the type pick settle before submitting.
        Screens.idle(600);
        form.findViewById(R.id.submit).performClick();
        Activity state = Screens.next(form, 3000);
        assertTrue(String.valueOf(state), state instanceof com.dalvotix.cloud.freshstore.android.activity.feedback.FeedbackStateActivity);
        String body = server.body("POST fresh/feedback/app/submit");
        // Only the second form is submitted, so its body carries both the type code and the
        // product.
        assertTrue(body, body.contains("\"feedbackTypeCode\":\"F01\"") && body.contains("\"productCode\":\"300102\""));
    }

    /** Opens a new fresh feedback form and fills in all but the type or the product. */
    private static Activity feedbackFormFilledIn(Activity list, boolean productFirst) throws Exception {
        // This idle lets the list settle before its add button is tapped, including after a form
        // was finished.
        Screens.idle(600);
        list.findViewById(R.id.img_add).performClick();
        Activity form = Screens.next(list, 3000);
        Screens.idle(800);
        // The flag picks which one of the two choices is made here. The caller makes the other
        // one.
        if (productFirst) {
            pickFeedbackProduct(form);
        } else {
            pickFeedbackType(form);
        }
        ((EditText) form.findViewById(R.id.real_record_amount).findViewById(R.id.et_content)).setText("50");
        ((EditText) form.findViewById(R.id.record_amount).findViewById(R.id.et_content)).setText("5");
        ((EditText) form.findViewById(R.id.et_remark)).setText("叶子发黄");
        // This idle lets the typed fields update the form before it is returned.
        Screens.idle(600);
        return form;
    }

    /**
     * Opens the product search from the form, searches the keyword and picks the first-listed
     * cabbage. It hands the pick back to the form as the search's result.
     */
    private static void pickFeedbackProduct(Activity form) throws Exception {
        form.findViewById(R.id.record_product).performClick();
        // The search screen is the one the product field started.
        Activity search = Screens.next(form, 3000);
        ((EditText) search.findViewById(R.id.et_search)).setText("小白菜");
        Screens.idle(800);
        // The label must match the row's text exactly, code and name joined by a space.
        Screens.clickText(search, "300102 本地小白菜");
        Shadows.shadowOf(form).receiveResult(search.getIntent(),
                Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());
    }

    /**
     * Opens the form's type picker and confirms it, which takes the row the picker shows first.
     */
    private static void pickFeedbackType(Activity form) throws Exception {
        form.findViewById(R.id.record_feed_type).performClick();
        Screens.idle(300);
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void aStoreTransferIsCreatedWithALineAndSubmitted() throws Exception {
        Activity list = openFromHome(shopHome(), "门店调拨");
        // The transfer list's add entry opens the new transfer screen.
        Activity add = tapOn(list, "新增");
        assertTrue(String.valueOf(add), add instanceof com.dalvotix.cloud.freshstore.android.activity.allot.AddAllotActivity);

        // The out-shop field opens a shop search.
        add.findViewById(R.id.tv_out_shop).performClick();
        Activity shops = Screens.next(add, 3000);
        ((EditText) shops.findViewById(R.id.inputInfoView)).setText("示例");
        Screens.idle(800);
        // The shop row has four spaces between code and name.
        Screens.clickText(shops, "9003    示例三店");
        Screens.idle(800);
        assertTrue(shops.isFinishing());
        // Once picked, the field shows the code and name joined by two spaces.
        assertEquals("9003  示例三店", ((TextView) add.findViewById(R.id.tv_out_shop)).getText().toString());

        // the category, then each side's channel (a first tap loads the channels, the next opens the picker)
        add.findViewById(R.id.tv_category).performClick();
        Screens.idle(800);
        // The category picker's confirm takes its first row.
        pickFirst();
        assertEquals("10   休闲食品", ((TextView) add.findViewById(R.id.tv_category)).getText().toString());
        // Both channel fields need two taps each. The first loads the channels, and the second
        // opens the picker.
        for (int channel : new int[]{R.id.tv_out_channel, R.id.tv_in_channel}) {
            add.findViewById(channel).performClick();
            Screens.idle(800);
            add.findViewById(channel).performClick();
            Screens.idle(300);
            pickFirst();
            Screens.idle(800);
            // The check is made inside the loop so that the out-channel's stock request is read
            // before the in-channel's follows it.
            if (channel == R.id.tv_out_channel) {
                // the out-side's stock locations belong to the out-shop, not to the store that receives
                assertTrue(server.query("GET allotApplyAudit/allotStockList").contains("shopCode=9003"));
            }
        }
        // By now the in-channel's request has followed, and the same key must carry the receiving
        // store 9001.
        assertTrue(server.query("GET allotApplyAudit/allotStockList").contains("shopCode=9001"));

        // The detail field opens the line editor with a touch.
        Screens.tap(add.findViewById(R.id.tv_detail));
        Activity lines = Screens.next(add, 3000);
        assertTrue(String.valueOf(lines), lines instanceof com.dalvotix.cloud.freshstore.android.activity.allot.AllotDetailEditActivity);
        // The line editor's add entry opens the add-product screen.
        Activity product = tapOn(lines, "新增");
        product.findViewById(R.id.tv_product).performClick();
        Activity search = Screens.next(product, 3000);
        ((EditText) search.findViewById(R.id.inputInfoView)).setText("饼干");
        Screens.idle(800);
        Screens.clickText(search, "P100234    苏打饼干 400g");
        // the pick asks for the add-product screen again, which comes back to the front with the product
        Activity line = bringBack(product, search);
        // Coming back with the product loads its detail by product code.
        assertTrue(server.query("GET allotApplyAudit/getDetailInfo").contains("productCode=P100234"));
        TextView supplier = line.findViewById(R.id.tv_supplier);
        // The default supplier from the product's detail is shown.
        assertEquals("SP01  好味食品", supplier.getText().toString());
        // the user picks another supplier; the line comes back to the front and reloads the product
        supplier.performClick();
        Activity suppliers = Screens.next(line, 3000);
        ((EditText) suppliers.findViewById(R.id.inputInfoView)).setText("食品");
        Screens.idle(800);
        Screens.clickText(suppliers, "G1002    禾田食品有限公司");
        assertTrue(suppliers.isFinishing());
        // The line screen is resumed by hand so it reloads with the new supplier.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(line);
        Screens.idle(800);
        assertEquals("G1002  禾田食品有限公司", supplier.getText().toString());
        ((EditText) line.findViewById(R.id.tv_qty)).setText("6");
        // Saving posts the line with the out shop, product, quantity, category and chosen
        // supplier.
        Screens.clickText(line, "保存");
        Screens.idle(800);
        String detail = server.body("POST allotApplyAudit/addDetail");
        assertTrue(detail, detail.contains("\"outShopCode\":\"9003\"") && detail.contains("\"productCode\":\"P100234\"")
                && detail.contains("\"applyQty\":\"6\"") && detail.contains("\"rootCategoryCode\":\"10\"")
                && detail.contains("\"supplierCode\":\"G1002\""));
        // The back button in the saved dialog returns to the line editor, which is brought back
        // above the add screen.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回").performClick();
        Activity edited = bringBack(lines, line);
        // The line editor reloads the transfer's lines by its apply number.
        assertTrue(server.body("POST allotApplyAudit/pageDetailByApplyNo").contains("DB202612140003"));
        Screens.shot(edited, "allot-new-lines");

        // The commit asks for confirmation in a dialog first.
        add.findViewById(R.id.tv_commit).performClick();
        Screens.idle(300);
        // The dialog's confirm button is the one that sends the submit.
        View ok = Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        ok.performClick();
        Activity result = Screens.next(add, 3000);
        assertTrue(String.valueOf(result), result instanceof com.dalvotix.cloud.freshstore.android.activity.allot.AllotCommitActivity);
        String order = server.body("POST allotApplyAudit/submit");
        // The submit carries the apply number, the out stock location and both channels, the
        // channels as numbers.
        assertTrue(order, order.contains("\"applyNo\":\"DB202612140003\"") && order.contains("\"outStockCode\":\"L01\"")
                && order.contains("\"channel\":1") && order.contains("\"outChannel\":1"));
    }

    @Test
    public void anOwnStoreOrderLineIsAddedCommittedAndItsOrderShown() throws Exception {
        Activity home = shopHome();
        // no menu entry leads here (the mine list never adds its own-order items): the job starts at its first screen
        Activity points = Screens.launch(com.dalvotix.cloud.freshstore.android.activity.store.RelevancePurchaseActivity.class,
                new Intent(home, com.dalvotix.cloud.freshstore.android.activity.store.RelevancePurchaseActivity.class));
        Screens.idle(800);
        // An explanation dialog may be showing over the list. It is dismissed so the list rows can
        // be tapped.
        Dialog explain = ShadowDialog.getLatestDialog();
        if (explain != null && explain.isShowing()) {
            explain.dismiss();
        }
        // textWith turns the dock name into the whole text of its row, so tapOn is given the full
        // label.
        Activity cart = tapOn(points, textWith(points, "上海江桥码头"));
        assertTrue(String.valueOf(cart), cart instanceof com.dalvotix.cloud.freshstore.android.activity.store.OrderCreateActivity);
        // The cart's add button opens the line form, which loads the location list on opening.
        cart.findViewById(R.id.btn_order_add).performClick();
        Activity add = Screens.next(cart, 3000);
        assertTrue(String.valueOf(add), add instanceof com.dalvotix.cloud.freshstore.android.activity.store.OrderAddActivity);
        Screens.idle(800);
        assertTrue(server.requests().contains("GET fresh/orderCreate/getLocationList"));

        ((EditText) add.findViewById(R.id.et_receipt_place)).setText("9001");
        // Typing the place opens a popup, and the matching store row is tapped in it.
        tapInPopup("9001 示例门店");
        ((EditText) add.findViewById(R.id.et_goods_name)).setText("青菜");
        Screens.idle(800);
        // Typing the goods name starts a goods search with that content.
        assertTrue(server.query("GET fresh/orderCreate/getGoodsList").contains("content=青菜"));
        tapInPopup("F300112 本地青菜");
        // Picking the goods fills in its supplier, code and name with no separator.
        assertEquals("SP09江桥蔬菜合作社", ((TextView) add.findViewById(R.id.tv_supplier)).getText().toString());
        ((EditText) add.findViewById(R.id.et_cost)).setText("3.2");
        ((EditText) add.findViewById(R.id.et_price_enter)).setText("3.5");
        ((EditText) add.findViewById(R.id.et_number_piece_part)).setText("30");
        ((EditText) add.findViewById(R.id.et_number)).setText("60");
        Screens.shot(add, "own-order-add");
        // Saving posts the line and then finishes the form.
        add.findViewById(R.id.btn_save).performClick();
        Screens.idle(800);
        String line = server.body("POST fresh/orderCreate/addGoods");
        // The dock id 31 comes from the dock chosen on the first screen, and the costs and counts
        // are sent as strings.
        assertTrue(line, line.contains("\"quayId\":\"31\"") && line.contains("\"locationCode\":\"9001\"")
                && line.contains("\"productCode\":\"F300112\"") && line.contains("\"supplierCode\":\"SP09\"")
                && line.contains("\"costPrice\":\"3.2\"") && line.contains("\"packCount\":\"30\"") && line.contains("\"purchaseCount\":\"60\""));
        assertTrue(add.isFinishing());

        // back on the cart, the user checks all lines and commits them
        Screens.idle(600);
        // Check-all is needed before committing, so the commit carries the cart's line id.
        cart.findViewById(R.id.iv_check_all).performClick();
        cart.findViewById(R.id.btn_order_commit).performClick();
        Screens.idle(300);
        // btn_right is the confirm of the question dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        Screens.idle(800);
        // The commit sends the checked line ids in the query.
        assertTrue(server.query("GET fresh/orderCreate/commitCartList"), server.query("GET fresh/orderCreate/commitCartList").contains("ids=7781"));
        // After the commit, a dialog offers the order query, which opens the order list.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "进入订单查询").performClick();
        Activity query = Screens.next(cart, 3000);
        Screens.idle(1000);
        // The order row is found by its number and then tapped by its whole text.
        Activity detail = tapOn(query, textWith(query, "SH202612120001"));
        assertTrue(String.valueOf(detail), detail instanceof com.dalvotix.cloud.freshstore.android.activity.store.OrderDetailActivity);
        assertTrue(server.query("GET fresh/orderCreate/getOrderDetailList").contains("auditOrderNum=SH202612120001"));
        // The detail row that shows the goods name also shows its code.
        assertTrue(textWith(detail, "本地青菜").contains("F300112"));
        Screens.shot(detail, "own-order-detail");
    }

    /** The whole text of the shown text view that holds the given part. */
    private static String textWith(Activity activity, String part) {
        // The screen is laid out first so its views have their current visibility and text before
        // the search.
        Screens.layout(activity);
        String found = textWith(activity.getWindow().getDecorView(), part);
        // The failure message names both the part and the screen, so a missing text is easy to
        // place.
        assertNotNull("no text holds \"" + part + "\" on " + activity, found);
        return found;
    }

    /**
     * Depth-first search for the first visible text view whose text holds the part. It returns
     * that view's whole text, or null. For example, the part "ABC" in a view showing "ABC 12"
     * gives "ABC 12".
     */
    private static String textWith(View view, String part) {
        // Views that are GONE or INVISIBLE are skipped together with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The check is on containment, not equality, so a longer label that holds the part still
        // matches.
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(part)) {
            return String.valueOf(((TextView) view).getText());
        }
        // Children are searched in index order, so the earliest matching view in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = textWith(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row with the given text in the drop-down list the screen shows. */
    private static void tapInPopup(String text) throws Exception {
        // The popup is the latest one the application recorded, so it must be the list the last
        // typing opened.
        android.widget.PopupWindow popup = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View content = popup.getContentView();
        // The content is measured by hand, 720 wide exactly and at most 600 high, so its rows have
        // sizes before they are searched and clicked.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        // It is laid out at the height the measure gave, from the top-left corner.
        content.layout(0, 0, 720, content.getMeasuredHeight());
        View row = Screens.findText(content, text);
        assertNotNull(text, row);
        // The climb to the first clickable ancestor finds the row that handles the tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // This idle lets the pick's handling run, such as the goods search that follows the place.
        Screens.idle(300);
    }

    /** Lays the screen out, taps the view with the text and starts the screen it asks for. */
    private static Activity tapOn(Activity activity, String text) throws Exception {
        // The layout makes newly loaded rows findable before the click.
        Screens.layout(activity);
        Screens.clickText(activity, text);
        // The bound here is 5000, the same as openFromHome.
        Activity next = Screens.next(activity, 5000);
        assertNotNull(text, next);
        // This idle lets the opened screen load before the caller reads it.
        Screens.idle(800);
        return next;
    }

    /**
     * The screen the app asks for is already open under the given one (the transfer screens come
     * back to the front rather than opening twice): the screens above it close and it resumes.
     */
    private static Activity bringBack(Activity existing, Activity above) throws Exception {
        // The intent the upper screen asked for is taken from the application's started list.
        Intent asked = Shadows.shadowOf(above.getApplication()).getNextStartedActivity();
        assertNotNull(asked);
        // The asked screen must be of the same class as the existing one, or the bring-back would
        // be wrong.
        assertEquals(existing.getClass().getName(), asked.getComponent().getClassName());
        // The upper screen is finished only when it is not already finishing, since it may have
        // closed itself.
        if (!above.isFinishing()) {
            above.finish();
        }
        // The existing screen is resumed by hand, which is where it reloads with what the upper
        // screen chose.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(existing);
        Screens.idle(800);
        return existing;
    }

    /** Takes the picker's first row with its confirm button. */
    private static void pickFirst() {
        // The latest dialog must be the picker, and its confirm text is matched anywhere in that
        // dialog's window.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

}
