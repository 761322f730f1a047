package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.CommSeachActivity;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.LoanSettlementActivity;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.LoanSettlementGoodsActivity;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.android.activity.choosesupplier.ChooseSupplierActivity;
import com.dalvotix.cloud.freshstore.android.activity.farmer.FarmerSupplierEditActivity;
import com.dalvotix.cloud.freshstore.android.activity.firm.ExceptionalFeedbackDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.firm.FeedBackRecordAct;
import com.dalvotix.cloud.freshstore.android.activity.farmer.SupplierListActivity;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.trade.CommitSignActivity;
import com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceRecordAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.ManagePriceSubmitOkAct;
import com.dalvotix.cloud.freshstore.android.activity.trade.SignLocationAct;
import com.dalvotix.cloud.freshstore.android.activity.store.MakeListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.ApplyListActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.PayStateActivity;
import com.dalvotix.cloud.freshstore.android.activity.store.PurchaseInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The trade home's feature screens that take a form: pay, settle, register, reply, publish, sign in. */
@RunWith(RobolectricTestRunner.class)
public class TradeFormJobsTest {

    /** One server for the class: the app's HTTP clients keep their connections from test to test. */
    private static StandInServer shared;
    /**
     * Index into the shared server's request log where the current test's requests begin.
     * startServer sets it, and requests() uses it as the lower bound of its sub-list.
     */
    private int from;

    /**
     * Runs before every test. It starts the server only for the first test, calls useAsProxy again
     * for each test rather than only after start, and then marks the current end of the request
     * log.
     */
    @Before
    public void startServer() throws Exception {
        // The null check makes start happen once per class load, and later tests reuse the same
        // instance.
        if (shared == null) {
            shared = StandInServer.start();
        }
        shared.useAsProxy();
        // For example, if earlier tests left 40 entries in the log, from becomes 40 and this test
        // sees entries from index 40 on.
        from = shared.requests().size();
    }

    /** The requests made during this test only. */
    private List<String> requests() {
        List<String> all = shared.requests();
        // With from = 40 and 40 entries in the log, this is an empty list. Each entry later added
        // at index 40 or above belongs to this test.
        return all.subList(from, all.size());
    }

    /** Lets the app run until the server has had the request (at most 10 s), and fails if it never came. */
    private void await(String request) throws Exception {
        // The deadline is 10000 ms from now. The loop lets the app run in 100 ms steps until the
        // request shows up or the deadline passes.
        long end = System.currentTimeMillis() + 10000;
        // List.contains compares whole entries with equals, so the request must match an entry
        // exactly, such as "POST purchase/pay", and not just begin it.
        while (!requests().contains(request) && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        // The check is repeated after the loop so that a timeout fails with a message listing
        // every request this test did see.
        assertTrue(request + " not in " + requests(), requests().contains(request));
        // After the request has arrived, the app is given 300 ms more before the caller inspects
        // the screen.
        Screens.idle(300);
    }

    /** Logs in as the trade user with all purchasing roles and taps a button of the trade home. */
    private Activity tap(int buttonId) throws Exception {
        // Every tap() call logs in as trade02 with password trade123.
        Activity home = Screens.login("trade02", "trade123");
        // String.valueOf is used as the message so that a failure names the activity that did come
        // up, or prints "null".
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(500);
        // The button is clicked on the home itself. Screens.next then waits up to 5000 ms for the
        // screen the click started.
        home.findViewById(buttonId).performClick();
        Activity screen = Screens.next(home, 5000);
        assertNotNull(screen);
        Screens.idle(1000);
        return screen;
    }

    /**
     * Starts the activity the app asked for with its intent taken through a Parcel, as Android
     * delivers it to another activity (a LinkedList extra then arrives as an ArrayList).
     */
    private static Activity nextParcelled(Activity from, long maxMillis) throws Exception {
        // The deadline is maxMillis from now. The loop polls in 100 ms steps.
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            Screens.idle(100);
            // getNextStartedActivity removes the intent it returns from the application's started
            // list. An intent with no component is therefore dropped, and the loop goes on to the
            // next one.
            Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                Parcel parcel = Parcel.obtain();
                // The intent is written and read back through a Parcel, so its extras are
                // serialized as they are between activities on a device.
                intent.writeToParcel(parcel, 0);
                // The read must start at position 0. Without the rewind, createFromParcel would
                // begin reading after the data just written.
                parcel.setDataPosition(0);
                Intent delivered = Intent.CREATOR.createFromParcel(parcel);
                // The parcel is recycled only after the copy has been created from it.
                parcel.recycle();
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // The parcelled copy is the intent that is launched, not the original, so the new
                // screen reads the extras as they came back from the Parcel.
                return Screens.launch(cls, delivered);
            }
        }
        // Null is returned on timeout. Callers then fail at their instanceof assertion, whose
        // message prints "null".
        return null;
    }

    /** Logs in as a trade user, opens the mine tab and taps an entry of its list. */
    private Activity mine(String user, String entry) throws Exception {
        Activity home = Screens.login(user, "trade123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(500);
        ((android.view.ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(500);
        // The entry is found by its visible text, such as "价格发布" or "签到".
        Screens.clickText(home, entry);
        Activity screen = Screens.next(home, 5000);
        assertNotNull(screen);
        Screens.idle(1000);
        return screen;
    }

    /** Scrolls each shown list under root to the given row. */
    private static void scrollLists(View root, int position) {
        // Views that are INVISIBLE or GONE are skipped along with their whole subtree, so hidden
        // lists are never scrolled.
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        // RecyclerView is checked before ViewGroup because it is itself a ViewGroup. Its own
        // children are not descended into.
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ((androidx.recyclerview.widget.RecyclerView) root).scrollToPosition(position);
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                // Recursion covers every depth of nested layouts under root.
                scrollLists(((android.view.ViewGroup) root).getChildAt(i), position);
            }
        }
    }

    /** The shown view with the text under the activity's window, or fails. */
    private static View shows(Activity activity, String text) {
        // Only the activity's own window is searched. Text inside a dialog, which has its own
        // window, is found through the dialog's decor view instead.
        View view = Screens.findText(activity.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" not shown on " + activity, view);
        return view;
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view with this id is not a TextView, and
        // NullPointerException if the activity has no view with this id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // an unpaid farmer purchase is paid with the buyer's password; the bank declines
    @Test
    public void farmerPurchaseIsPaidAndTheDeclineIsShown() throws Exception {
        // typePurchase opens the list of purchase applications, which is first loaded by
        // queryPage.
        Activity list = tap(R.id.typePurchase);
        assertTrue(String.valueOf(list), list instanceof ApplyListActivity);
        await("POST freshApplyOrder/queryPage");
        // The unpaid order is picked by its farmer's name.
        Screens.clickText(list, "王建国");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof ApplyDetailActivity);
        await("GET freshApplyOrder/allInfo");
        shows(detail, "申请单号：FA2026121401");
        // The total is shown with a space after the currency sign and one decimal place.
        assertEquals("¥ 1560.0", text(detail, R.id.order_pay_total_tv));
        detail.findViewById(R.id.sure_pay_order_tv).performClick();
        Screens.idle(500);
        // The pay button opens a dialog, which is taken as the latest one Robolectric has
        // recorded.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertNotNull(pay);
        assertEquals("¥ 1560.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        Screens.shot(detail, "farmer-pay");
        ((EditText) pay.findViewById(R.id.et_password)).setText("135790");
        await("POST purchase/pay");
        String body = shared.body("POST purchase/pay");
        assertTrue(body, body.contains("\"orderNo\":\"FA2026121401\""));
        // The body carries a payPwd field, but the typed digits 135790 must not appear in it as
        // they are.
        assertTrue(body, body.contains("\"payPwd\":\""));
        assertTrue(body, !body.contains("135790"));
        Activity state = Screens.next(detail, 3000);
        assertTrue(String.valueOf(state), state instanceof PayStateActivity);
        assertEquals("支付失败", text(state, R.id.tv_pay_state));
        assertEquals("失败原因：付款账户余额不足", text(state, R.id.tv_pay_desc));
        assertTrue(detail.isFinishing());
        Screens.shot(state, "farmer-pay-declined");
    }

    // an order that needs a remedy is made again with the farmer's new account and settled
    @Test
    public void remedyOrderIsSettledWithTheChosenStockLocation() throws Exception {
        Activity list = tap(R.id.typePurchase);
        await("POST freshApplyOrder/queryPage");
        // the second order lies below the first on a phone: scroll the list to it, as a finger does
        Screens.layout(list);
        scrollLists(list.getWindow().getDecorView(), 1);
        Screens.layout(list);
        Screens.clickText(list, "林秀英");
        Activity detail = Screens.next(list, 3000);
        await("GET freshApplyOrder/allInfo");
        // Only an order in the remedy state shows the remedy submit button that is clicked next.
        assertEquals("补救中", text(detail, R.id.tv_remedy_status));
        detail.findViewById(R.id.btn_remedy_submit).performClick();
        Activity make = Screens.next(detail, 3000);
        assertTrue(String.valueOf(make), make instanceof MakeListActivity);
        // The making screen loads the farmer's data and a submit key. The card number checked
        // below comes from the farmer data.
        await("GET purchase/getFarmerInfo");
        await("POST purchase/getSubmitKey");
        assertEquals("6228480010012340000", text(make, R.id.tv_framer_card));
        // The goods total is the count of goods lines, here 1.
        assertEquals("1", text(make, R.id.tv_goods_total));
        make.findViewById(R.id.tv_send_apply).performClick();
        // nextParcelled is used so the settlement screen receives the making screen's extras as
        // Android would deliver them, after a Parcel round trip.
        Activity settle = nextParcelled(make, 3000);
        assertTrue(String.valueOf(settle), settle instanceof LoanSettlementActivity);
        await("GET purchase/queryTodayBuyerCost");
        assertEquals("林秀英", text(settle, R.id.farmer_name_tv));
        // The settlement shows the amount without decimals. The later dialog shows the same amount
        // with one decimal, "¥820.0".
        assertEquals("¥820", text(settle, R.id.good_price_tv));
        Screens.tap(settle.findViewById(R.id.check_stock_ll));
        Activity stock = Screens.next(settle, 3000);
        assertTrue(String.valueOf(stock), stock instanceof CommSeachActivity);
        await("POST purchase/getStock");
        ((EditText) stock.findViewById(R.id.et_search)).setText("冷链");
        Screens.idle(1000);
        Screens.clickText(stock, "SL3102福州冷链仓");
        Screens.idle(300);
        // Choosing a location finishes the search screen and writes the chosen text into the
        // settlement's location field.
        assertTrue(stock.isFinishing());
        assertEquals("SL3102福州冷链仓", text(settle, R.id.inventory_location_tv));
        Screens.shot(settle, "loan-settlement");
        settle.findViewById(R.id.sure_tv).performClick();
        await("POST purchase/submitRequest");
        String body = shared.body("POST purchase/submitRequest");
        // FA2026121302 is the original order that needed the remedy, sent as
        // remedyOriginalOrderNo.
        assertTrue(body, body.contains("\"remedyOriginalOrderNo\":\"FA2026121302\""));
        assertTrue(body, body.contains("\"farmerAccount\":\"6228480010012340000\""));
        // The location code is the leading part of the chosen row text "SL3102福州冷链仓".
        assertTrue(body, body.contains("\"stockLocCode\":\"SL3102\""));
        assertTrue(body, body.contains("\"productCode\":\"P6002\""));
        // purchaseAmount is a JSON number, not a string, and matches the ¥820 shown on the
        // settlement.
        assertTrue(body, body.contains("\"purchaseAmount\":820"));
        // After submitRequest, the latest dialog is the confirmation that repeats the amount.
        Dialog sent = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(sent.getWindow().getDecorView(), "¥820.0"));
    }

    // the farmer's earlier prepayments are chosen for a settlement: the screen shows their total in yuan and fen
    @Test
    public void chosenPrepaymentsShowTheirTotalRoundedToTheFen() throws Exception {
        Activity home = Screens.login("trade06", "trade123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // trade06's home asks for choseLocation after login, and the test waits for that before
        // starting the goods screen.
        await("GET user/choseLocation");
        // what the settlement screen hands over: its goods and the farmer's purchase information
        ProductRecord goods = new ProductRecord();
        goods.setProductCode("P6002");
        goods.setPurchaseCount(500);
        goods.setPurchasePrice(1.64);
        ArrayList<ProductRecord> records = new ArrayList<>();
        records.add(goods);
        PurchaseInfo info = new PurchaseInfo();
        info.setFarmerSupplierCode("F50002");
        info.setPurchaseOrgCode("PO31");
        // The static launcher starts the screen from the home. nextParcelled then launches it with
        // the ArrayList and PurchaseInfo after a Parcel round trip.
        LoanSettlementGoodsActivity.gotoLoanSettlementGoodsActivity(home, records, info);
        Activity choose = nextParcelled(home, 3000);
        assertTrue(String.valueOf(choose), choose instanceof LoanSettlementGoodsActivity);
        await("POST prepayment/getUsefulPrepaymentDetails");
        // Layout must run first so the layout manager has a view for position 0.
        Screens.layout(choose);
        // the goods' box checks both of its prepayments, ¥100.1 and ¥200.2
        RecyclerView rows = choose.findViewById(R.id.goods_rv);
        // The first row's check-all box selects both of that goods' prepayments.
        Screens.tap(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.check_all_ctv));
        Screens.idle(300);
        // Adding 100.1 and 200.2 as doubles gives a value just below 300.3. The expected "¥300.3"
        // therefore holds only if the screen rounds the total to two decimals, and it also shows
        // that a trailing zero is not printed.
        assertEquals("¥300.3", text(choose, R.id.price_total_tv));
    }

    // the farmer's bank card is photographed for the purchase information, and the phone
    // builds the screen again while the camera is open
    @Test
    public void purchaseInfoScreenUploadsACardPhotoTakenBeforeItWasRecreated() throws Exception {
        Activity home = Screens.login("trade02", "trade123");
        // opened as the order's making screen opens it for a new order
        org.robolectric.android.controller.ActivityController<PurchaseInfoActivity> screen = org.robolectric.Robolectric
                .buildActivity(PurchaseInfoActivity.class, new Intent(home, PurchaseInfoActivity.class).putExtra("dealType", 0)).setup();
        Screens.idle(1000);
        screen.get().findViewById(R.id.img_scan).performClick();
        // The camera intent is taken from the activity's own started list, and its action must be
        // ACTION_IMAGE_CAPTURE.
        Intent camera = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // recreate destroys this instance and builds a new one, as the system may do while the
        // camera app is in front. From here on, screen.get() returns the new instance.
        screen.recreate();
        // The result goes to the recreated instance. The 8×8 bitmap in the "data" extra is the
        // thumbnail that an image capture without an output file returns.
        Shadows.shadowOf(screen.get()).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        // The test passes only if the rebuilt screen still uploads the card photo.
        await("POST purchase/uploadBankCard");
    }

    // a new farmer supplier is kept as a draft and the list is asked again
    @Test
    public void newFarmerSupplierIsSavedAsADraftAndTheListReloads() throws Exception {
        Activity list = tap(R.id.typeCreateFarmer);
        assertTrue(String.valueOf(list), list instanceof SupplierListActivity);
        // The list is loaded before the floating add button is used.
        await("POST farmerSupplier/queryFarmerSupplierList");
        list.findViewById(R.id.tv_floating).performClick();
        Activity edit = Screens.next(list, 3000);
        assertTrue(String.valueOf(edit), edit instanceof FarmerSupplierEditActivity);
        // without a name not even a draft is kept
        Screens.tap(edit.findViewById(R.id.sava_tv));
        Screens.idle(300);
        assertEquals("您还没有填写姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.name_et)).setText("陈水生");
        ((EditText) edit.findViewById(R.id.card_et)).setText("350121198002030035");
        ((EditText) edit.findViewById(R.id.phone_et)).setText("13900000033");
        ((EditText) edit.findViewById(R.id.address_et)).setText("闽侯县南屿镇水西村");
        Screens.shot(edit, "farmer-supplier-edit");
        // The list requests are counted before the save, so the check after it can require exactly
        // one reload.
        int lists = java.util.Collections.frequency(requests(), "POST farmerSupplier/queryFarmerSupplierList");
        Screens.idle(600);
        // The second save has a name and sends createFarmerSupplier.
        Screens.tap(edit.findViewById(R.id.sava_tv));
        await("POST farmerSupplier/createFarmerSupplier");
        String body = shared.body("POST farmerSupplier/createFarmerSupplier");
        assertTrue(body, body.contains("\"farmerName\":\"陈水生\""));
        assertTrue(body, body.contains("\"certNo\":\"350121198002030035\""));
        assertTrue(body, body.contains("\"address\":\"闽侯县南屿镇水西村\""));
        // editFlag "1" marks a saved draft. A full submit in the next test sends "2".
        assertTrue(body, body.contains("\"editFlag\":\"1\""));
        // A successful save finishes the edit screen.
        assertTrue(edit.isFinishing());
        Screens.idle(1000);
        // Exactly one more list request has been made since the count was taken before the save.
        assertEquals(lists + 1, java.util.Collections.frequency(requests(), "POST farmerSupplier/queryFarmerSupplierList"));
        // The draft tab's count shows 2 after the save.
        shows(list, "待提交(2)");
    }

    // a new farmer supplier is filled in with every picker and both photos and submitted in full
    @Test
    public void newFarmerSupplierIsSubmittedWithThePickedValuesAndPhotos() throws Exception {
        Activity list = tap(R.id.typeCreateFarmer);
        await("POST farmerSupplier/queryFarmerSupplierList");
        list.findViewById(R.id.tv_floating).performClick();
        Activity edit = Screens.next(list, 3000);
        assertTrue(String.valueOf(edit), edit instanceof FarmerSupplierEditActivity);
        ((EditText) edit.findViewById(R.id.name_et)).setText("陈水生");
        ((EditText) edit.findViewById(R.id.card_et)).setText("350121198002030035");
        ((EditText) edit.findViewById(R.id.phone_et)).setText("13900000033");
        ((EditText) edit.findViewById(R.id.address_et)).setText("闽侯县南屿镇水西村");
        ((EditText) edit.findViewById(R.id.farmer_bank_et)).setText("6230 5210 0001 2345 678");
        ((EditText) edit.findViewById(R.id.farmer_bank_code_et)).setText("陈水生");
        ((EditText) edit.findViewById(R.id.place_much_et)).setText("35");
        ((EditText) edit.findViewById(R.id.buy_place_et)).setText("南屿镇水西村果园");
        // the bank branch, the purchaser and the product come from the search screen
        search(edit, R.id.check_CNAPS_ll, "4023910000", "GET supplierApplyOrder/getBankRelationsByKeyword/4023910000",
                "402391000068福建闽侯农村商业银行南屿支行");
        assertEquals("福建闽侯农村商业银行南屿支行", text(edit, R.id.farmer_open_et));
        // The purchaser row "U3101周立新" yields signedPurchaseCode U3101 and signedPurchaseName 周立新.
        search(edit, R.id.check_buy_ll, "周立新", "GET userInfo/ByKeyWord", "U3101周立新");
        Screens.layout(edit);
        // The product row is the first child of the goods list. Its own search row is passed to
        // the View overload of search.
        View product = ((android.view.ViewGroup) edit.findViewById(R.id.good_rv)).getChildAt(0);
        search(edit, product.findViewById(R.id.check_good_ll), "蜜柚", "GET productInfo/getSimpleProductsBySearchKey", "300215平和琯溪蜜柚");
        Screens.layout(edit);
        // The row is looked up again after layout, not reused from before the search, and its name
        // must now show the chosen product.
        product = ((android.view.ViewGroup) edit.findViewById(R.id.good_rv)).getChildAt(0);
        assertEquals("平和琯溪蜜柚", ((TextView) product.findViewById(R.id.good_name_tv)).getText().toString());
        ((EditText) product.findViewById(R.id.et_much)).setText("1200");
        // the region, the purchase group and the purchase organisation come from the server's lists
        pick(edit, R.id.check_city_ll, "GET fam/v1/famNation/findList");
        assertEquals("350100福州市", text(edit, R.id.farmer_city_et));
        pick(edit, R.id.check_org_ll, "GET user/categorys");
        assertEquals("H11生鲜果蔬采购组", text(edit, R.id.org_name_et));
        pick(edit, R.id.check_org_code_ll, "GET user/organization");
        assertEquals("3501福州采购组织", text(edit, R.id.org_code_et));
        edit.findViewById(R.id.grade_tv).performClick();
        // a full submit needs the photos
        submit(edit);
        assertEquals("请选择银行卡图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!requests().contains("POST farmerSupplier/createFarmerSupplier"));
        // the ID card and the bank card each get a photo from the gallery
        photo(edit, R.id.card_image_check_rl, "idcard");
        photo(edit, R.id.check_bank_tv, "bankcard");
        Screens.shot(edit, "farmer-supplier-submit");
        // With both photos present, the confirmed submit sends createFarmerSupplier.
        submit(edit);
        await("POST farmerSupplier/createFarmerSupplier");
        String body = shared.body("POST farmerSupplier/createFarmerSupplier");
        // Each fragment must appear in the body as given, including its quoting. The two photo
        // attachments differ here only by attachFileType, 1 and 7.
        for (String value : new String[] {"\"farmerName\":\"陈水生\"", "\"certNo\":\"350121198002030035\"",
                "\"contactPhoneNo\":\"13900000033\"", "\"editFlag\":\"2\"", "\"status\":\"A\"", "\"isDeposit\":\"1\"",
                "\"farmerBankAccountCode\":\"6230521000012345678\"", "\"farmerBankCode\":\"402391000068\"",
                "\"areaCode\":\"350100\"", "\"purchaseGroupCode\":\"H11\"", "\"purchaseOrgCode\":\"3501\"",
                "\"signedPurchaseCode\":\"U3101\"", "\"signedPurchaseName\":\"周立新\"", "\"landArea\":\"35\"",
                "\"receivingAddress\":\"南屿镇水西村果园\"",
                "{\"productCode\":\"300215\",\"productName\":\"平和琯溪蜜柚\",\"supplyVolume\":\"1200\"}",
                "{\"attachFileType\":1,\"url\":\"http://img.example/approach/410102-1.jpg\",\"name\":\"410102-1.jpg\"}",
                "{\"attachFileType\":7,\"url\":\"http://img.example/approach/410102-1.jpg\",\"name\":\"410102-1.jpg\"}"}) {
            assertTrue(value + " not in " + body, body.contains(value));
        }
        // The success dialog is the latest one recorded after the create request.
        Dialog done = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(done.getWindow().getDecorView(), "申请提交成功"));
        Screens.shot(edit, "farmer-supplier-submitted");
        // "返回列表" finishes the edit screen and starts SupplierListActivity, the screen checked
        // below.
        Screens.findText(done.getWindow().getDecorView(), "返回列表").performClick();
        assertTrue(edit.isFinishing());
        Intent back = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SupplierListActivity.class.getName(), back.getComponent().getClassName());
    }

    /** Taps the farmer form's submit and confirms the account check that comes first. */
    private static void submit(Activity form) throws Exception {
        Screens.idle(600);
        // The submit tap first opens a dialog asking to check the receiving account again, and
        // nothing is sent before it is confirmed.
        Screens.tap(form.findViewById(R.id.submit_tv));
        Screens.idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(confirm.getWindow().getDecorView(), "再次确认收款账户"));
        // "立即提交" confirms the dialog. The caller then checks the toast or waits for the request.
        Screens.findText(confirm.getWindow().getDecorView(), "立即提交").performClick();
        Screens.idle(300);
    }

    /** Taps a row of the farmer form that opens the search screen, searches for the key and takes the shown row. */
    private void search(Activity form, int rowId, String key, String request, String row) throws Exception {
        // Resolves the row by id and passes it to the View overload. Rows inside a list, such as
        // the product row, are passed as views directly.
        search(form, form.findViewById(rowId), key, request, row);
    }

    private void search(Activity form, View row, String key, String request, String shown) throws Exception {
        Screens.idle(600);
        Screens.tap(row);
        Activity search = Screens.next(form, 3000);
        // Every row that uses this helper opens FarmerSearchActivity.
        assertTrue(String.valueOf(search), search instanceof com.dalvotix.cloud.freshstore.android.activity.farmer.FarmerSearchActivity);
        ((EditText) search.findViewById(R.id.et_search)).setText(key);
        // The test waits 1200 ms after typing, then for the request that the key should cause.
        Screens.idle(1200);
        await(request);
        Screens.layout(search);
        // The row is clicked by its full shown text, code and name together.
        Screens.clickText(search, shown);
        Screens.idle(300);
        // Taking a row finishes the search screen and hands the choice back to the form.
        assertTrue(search.isFinishing());
    }

    /** Taps a row of the farmer form that loads a list into a picker, and confirms the picker's first choice. */
    private void pick(Activity form, int rowId, String request) throws Exception {
        Screens.idle(600);
        Screens.tap(form.findViewById(rowId));
        await(request);
        // The tap loads a list from the server and shows it in a dialog. "确定" confirms whatever
        // that dialog has selected.
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.findText(picker.getWindow().getDecorView(), "确定").performClick();
        Screens.idle(300);
    }

    /** Taps a photo grid's add cell and answers the gallery the screen opened with one picture, as the library does. */
    private void photo(Activity form, int gridId, String name) throws Exception {
        Screens.idle(600);
        Screens.layout(form);
        // Image uploads are counted before the click so the wait below can notice exactly one new
        // one.
        int uploads = java.util.Collections.frequency(requests(), "POST file/imageUpload");
        // The grid's add cell is the view that starts the gallery, and its intent is read right
        // after.
        form.findViewById(gridId).findViewById(R.id.check_imge_ll).performClick();
        Intent gallery = Shadows.shadowOf(form).getNextStartedActivity();
        assertNotNull(gallery);
        // A temporary, empty .jpg file stands in for the picture's path.
        java.io.File picture = java.io.File.createTempFile(name, ".jpg");
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        // Both the path and the compress path point at the same file, so either one the screen
        // reads leads to it.
        media.setCompressPath(picture.getPath());
        // putIntentResult builds the gallery's result intent from the list of LocalMedia, and the
        // form receives it as an OK result.
        Shadows.shadowOf(form).receiveResult(gallery, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5000 ms until the upload count has grown past the count taken before the
        // click.
        while (java.util.Collections.frequency(requests(), "POST file/imageUpload") == uploads && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        assertEquals(uploads + 1, java.util.Collections.frequency(requests(), "POST file/imageUpload"));
        Screens.idle(300);
        // the grid shows the uploaded picture before its add cell
        Screens.layout(form);
        // Two children, the uploaded picture and the add cell, show that the grid took the
        // picture.
        assertEquals(2, ((android.view.ViewGroup) form.findViewById(gridId).findViewById(R.id.rv)).getChildCount());
    }

    // a store's feedback is answered for the supplier the buyer picks
    @Test
    public void feedbackIsRepliedWithTheChosenSupplier() throws Exception {
        Activity list = tap(R.id.feedbackBtView);
        assertTrue(String.valueOf(list), list instanceof FeedBackRecordAct);
        await("GET fresh/feedback/getFeedbackListNew");
        // The row text has the product code and name separated by two spaces.
        Screens.clickText(list, "P1002  海南香蕉");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof ExceptionalFeedbackDetailActivity);
        await("GET fresh/feedback/getFeedbackDetail");
        assertEquals("到货部分发黑，约两成", text(detail, R.id.tv_feedback_content));
        // the reply button waits for a text
        assertTrue(!detail.findViewById(R.id.tv_reply).isEnabled());
        detail.findViewById(R.id.tv_supplier_choose).performClick();
        Activity choose = Screens.next(detail, 3000);
        assertTrue(String.valueOf(choose), choose instanceof ChooseSupplierActivity);
        await("GET fresh/quay/getSupplierDc");
        // The supplier list is requested for the feedback's product, P1002, as seen in the
        // request's query.
        assertTrue(shared.query("GET fresh/quay/getSupplierDc"), shared.query("GET fresh/quay/getSupplierDc").contains("productCode=P1002"));
        Screens.clickText(choose, "S30006 湛江香蕉产地直供");
        assertTrue(choose.isFinishing());
        // The chosen row's result is not delivered to the detail screen by itself here. The test
        // passes the choose screen's result code and intent to detail explicitly.
        Shadows.shadowOf(detail).receiveResult(choose.getIntent(), Shadows.shadowOf(choose).getResultCode(),
                Shadows.shadowOf(choose).getResultIntent());
        Screens.idle(300);
        assertEquals("S30006 湛江香蕉产地直供", text(detail, R.id.tv_supplier_choose));
        ((EditText) detail.findViewById(R.id.et_replying)).setText("已联系供应商补发，次日到货");
        // The reply has 13 characters, the full-width comma included, and the counter shows them
        // against 100.
        assertEquals("13/100", text(detail, R.id.tv_word_count));
        Screens.shot(detail, "feedback-reply");
        detail.findViewById(R.id.tv_reply).performClick();
        await("POST fresh/feedback/replyContent");
        String body = shared.body("POST fresh/feedback/replyContent");
        assertTrue(body, body.contains("\"id\":\"FB9001\""));
        assertTrue(body, body.contains("\"repliedDetail\":\"已联系供应商补发，次日到货\""));
        assertTrue(body, body.contains("\"supplierCode\":\"S30006\""));
        // The reply carries the replying user in repliedBy, along with the feedback id and the
        // chosen supplier's code.
        assertTrue(body, body.contains("\"repliedBy\":\"2002\""));
        assertEquals("回复成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A successful reply shows a toast and finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    // a buyer publishes a region's new price for a searched product
    @Test
    public void newPriceIsPublishedForTheRegionAndTheRecordsReload() throws Exception {
        // trade03's login carries the fresh-goods flag that the goods search reads
        Activity records = mine("trade03", "价格发布");
        assertTrue(String.valueOf(records), records instanceof ManagePriceRecordAct);
        // The record list loads by region before the add button is used.
        await("GET fresh/trade/getTradePriceRecordListByRegion");
        records.findViewById(R.id.iv_add_feedback).performClick();
        Activity form = Screens.next(records, 3000);
        assertTrue(String.valueOf(form), form instanceof ManagePriceAct);
        form.findViewById(R.id.productBtView).performClick();
        Activity search = Screens.next(form, 3000);
        assertTrue(String.valueOf(search), search instanceof GoodsSearchAct);
        Screens.idle(800);
        ((EditText) search.findViewById(R.id.inputInfoView)).setText("苹果");
        search.findViewById(R.id.searchBtView).performClick();
        Screens.idle(1500);
        await("GET fresh/products/vagueScreenSearchGoodsList");
        Screens.layout(search);
        android.view.ViewGroup goods = search.findViewById(R.id.xRecyclerView);
        // The first search result is the one chosen. Its title has the code 300101, which is sent
        // as productCode.
        assertEquals("300101 红富士苹果", ((TextView) goods.getChildAt(0).findViewById(R.id.titleView)).getText().toString());
        goods.getChildAt(0).findViewById(R.id.rootView).performClick();
        // the form is a single task: the chosen product comes back to it as a new intent
        Intent chosen = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ManagePriceAct.class.getName(), chosen.getComponent().getClassName());
        search.finish();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(form, chosen);
        // The new intent makes the form load the product's base info, which provides the title and
        // supplier shown below.
        await("GET fresh/products/getGoodsBaseInfo");
        assertEquals("红富士苹果", text(form, R.id.tv_product_title));
        assertEquals("鲜果进口有限公司", text(form, R.id.tv_supplier));
        form.findViewById(R.id.areaBtView).performClick();
        await("GET fresh/city/getAreaProvinceCityList");
        Dialog areas = ShadowDialog.getLatestDialog();
        // The region is picked by name in the area dialog and then confirmed.
        Screens.findText(areas.getWindow().getDecorView(), "华东大区").performClick();
        areas.findViewById(R.id.confirmBtView).performClick();
        Screens.idle(300);
        assertEquals("华东大区", text(form, R.id.areaView));
        ((EditText) form.findViewById(R.id.tv_purchase_price)).setText("6.8");
        Screens.shot(form, "price-publish");
        form.findViewById(R.id.baseTopRightBtLayout).performClick();
        await("POST fresh/price/create");
        String body = shared.body("POST fresh/price/create");
        assertTrue(body, body.contains("\"productCode\":\"300101\""));
        // The region is sent as its code in regionCode. The purchasePrice is sent as a string,
        // "6.8".
        assertTrue(body, body.contains("\"regionCode\":\"31\""));
        assertTrue(body, body.contains("\"purchasePrice\":\"6.8\""));
        assertTrue(body, body.contains("\"supplierCode\":\"S2001\""));
        Activity ok = Screens.next(form, 3000);
        assertTrue(String.valueOf(ok), ok instanceof ManagePriceSubmitOkAct);
        // The record list requests are counted before the record button is used, so reopening the
        // list must add exactly one.
        int before = java.util.Collections.frequency(requests(), "GET fresh/trade/getTradePriceRecordListByRegion");
        // The success screen's record button opens the price record list again.
        ok.findViewById(R.id.recordBtView).performClick();
        Activity again = Screens.next(ok, 3000);
        assertTrue(String.valueOf(again), again instanceof ManagePriceRecordAct);
        Screens.idle(1000);
        assertEquals(before + 1, java.util.Collections.frequency(requests(), "GET fresh/trade/getTradePriceRecordListByRegion"));
        shows(again, "P1001 红富士苹果");
    }

    // the buyer picks a province, then goes back to the whole region: the price is for the region
    @Test
    public void newPriceForARegionRepickedAfterAProvinceCarriesNoProvince() throws Exception {
        Activity records = mine("trade03", "价格发布");
        records.findViewById(R.id.iv_add_feedback).performClick();
        Activity form = Screens.next(records, 3000);
        form.findViewById(R.id.productBtView).performClick();
        Activity search = Screens.next(form, 3000);
        Screens.idle(800);
        ((EditText) search.findViewById(R.id.inputInfoView)).setText("苹果");
        search.findViewById(R.id.searchBtView).performClick();
        await("GET fresh/products/vagueScreenSearchGoodsList");
        Screens.layout(search);
        android.view.ViewGroup goods = search.findViewById(R.id.xRecyclerView);
        goods.getChildAt(0).findViewById(R.id.rootView).performClick();
        Intent chosen = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        search.finish();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(form, chosen);
        await("GET fresh/products/getGoodsBaseInfo");
        form.findViewById(R.id.areaBtView).performClick();
        await("GET fresh/city/getAreaProvinceCityList");
        Dialog areas = ShadowDialog.getLatestDialog();
        Screens.findText(areas.getWindow().getDecorView(), "华东大区").performClick();
        Screens.idle(800);
        // Tapping a province updates the form's area text at once, before confirming: "华东大区 上海市".
        Screens.tap(Screens.findText(areas.getWindow().getDecorView(), "上海市"));
        Screens.idle(300);
        assertEquals("华东大区 上海市", text(form, R.id.areaView));
        // Tapping the region again in the dialog's region list, before confirming, drops the
        // chosen province.
        Screens.findText(areas.findViewById(R.id.areaRecyclerView), "华东大区").performClick();
        areas.findViewById(R.id.confirmBtView).performClick();
        Screens.idle(300);
        assertEquals("华东大区", text(form, R.id.areaView));
        ((EditText) form.findViewById(R.id.tv_purchase_price)).setText("6.8");
        form.findViewById(R.id.baseTopRightBtLayout).performClick();
        await("POST fresh/price/create");
        String body = shared.body("POST fresh/price/create");
        // The body must have the region code and no provinceCode key at all, not even an empty
        // one.
        assertTrue(body, body.contains("\"regionCode\":\"31\"") && !body.contains("provinceCode"));
    }

    // after a location fix the buyer signs in at the one place near, with a photo
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void signInAtTheLocatedPlaceSendsTheLocation() throws Exception {
        // the user allowed location when the app first asked
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity sign = mine("trade02", "签到");
        assertTrue(String.valueOf(sign), sign instanceof SignLocationAct);
        await("GET fresh/sign/getSignPage");
        // Before signing in, the page says the user has not signed in today.
        assertEquals("今日未签到", text(sign, R.id.tv_is_sign));
        // the device reports where it is
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        // The fix has 8 m accuracy and a timestamp from the current clock.
        fix.setLatitude(26.0745);
        fix.setLongitude(119.2965);
        fix.setAccuracy(8);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation passes the fix to the LocationManager's listeners and makes it the last
        // known location.
        Shadows.shadowOf((android.location.LocationManager) sign.getSystemService(android.content.Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        Screens.idle(300);
        sign.findViewById(R.id.start_work_sign).performClick();
        await("GET fresh/sign/getLocationStore");
        String query = shared.query("GET fresh/sign/getLocationStore");
        // The nearby-store query carries the fix's coordinates exactly as set.
        assertTrue(query, query.contains("latitude=26.0745") && query.contains("longitude=119.2965"));
        Activity commit = Screens.next(sign, 3000);
        assertTrue(String.valueOf(commit), commit instanceof CommitSignActivity);
        // The commit screen shows the single store that getLocationStore returned.
        assertEquals("当前门店：福州仓山店", text(commit, R.id.tv_select_store));
        // a sign-in needs a photo
        commit.findViewById(R.id.commit).performClick();
        Screens.idle(300);
        assertEquals("请上传照片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.layout(commit);
        android.view.ViewGroup photos = commit.findViewById(R.id.recy_photos);
        // The first cell of the photo grid starts the camera.
        photos.getChildAt(0).findViewById(R.id.img).performClick();
        // peekNextStartedActivity reads the intent without removing it from the started list.
        Intent camera = Shadows.shadowOf(commit).peekNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Shadows.shadowOf(commit).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data",
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        await("POST fresh/sign/upload");
        // The upload body contains the JFIF marker, so the bitmap was encoded as JPEG. The test's
        // native graphics mode is what lets the bitmap be encoded.
        assertTrue(shared.body("POST fresh/sign/upload").contains("JFIF"));
        ((EditText) commit.findViewById(R.id.ed_sign_remark)).setText("到店巡查");
        Screens.shot(commit, "sign-in-commit");
        // With a photo, commit opens the "是否确认提交？" dialog, and its "确认" sends addSignInfo.
        commit.findViewById(R.id.commit).performClick();
        Screens.idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.findText(confirm.getWindow().getDecorView(), "是否确认提交？"));
        Screens.findText(confirm.getWindow().getDecorView(), "确认").performClick();
        await("POST fresh/sign/addSignInfo");
        String body = shared.body("POST fresh/sign/addSignInfo");
        // The sign-in sends the fix's coordinates as strings.
        assertTrue(body, body.contains("\"signLatitude\":\"26.0745\""));
        assertTrue(body, body.contains("\"signLongitude\":\"119.2965\""));
        // Only the start of imageUrls is checked, the uploaded photo's URL, so more may follow in
        // the same value.
        assertTrue(body, body.contains("\"imageUrls\":\"http://img.example/sign/20261214-9101-01.jpg"));
        assertTrue(body, body.contains("\"id\":\"9101\""));
        assertTrue(body, body.contains("\"signType\":\"1\""));
        assertEquals("签到成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // After the success toast the commit screen finishes.
        assertTrue(commit.isFinishing());
    }
}
