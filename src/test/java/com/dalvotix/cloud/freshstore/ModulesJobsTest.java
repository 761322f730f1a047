/*
 * Robolectric tests that drive the app's module screens as a user would: logging in, tapping rows
 * and buttons, typing into fields and feeding back camera and location results. Each test checks
 * the screen that opens and the calls recorded by a local server. startServer gives every test a
 * new server and points ARouter at the current application, and stopServer stops that server
 * afterwards. Screens are found and scrolled through the Screens helpers and the private tree
 * walkers collect, collectType and reach. Route tests call nextIntent after login to empty the
 * queue of started screens before they read the route's own start.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.mine.CollectListAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.activity.territory.GoodsSearchActivity;
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond;
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager;
import com.dalvotix.freshstore.baseui.constant.ARouterPathManager;
import com.dalvotix.freshstore.infotool.territory.activity.TerritoryChooseDCAddressActivity;
import com.dalvotix.freshstore.infotool.territory.activity.TerritoryCreateGradingActivity;
import com.dalvotix.freshstore.infotool.territory.activity.TerritoryCreateLogisticsActivity;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryDCAddressBean;
import com.dalvotix.freshstore.login.activity.ChooseIdentityActivity;
import com.dalvotix.freshstore.markettask.activity.MarketTaskDetailActivity;
import com.dalvotix.freshstore.markettask.activity.MarketTaskListActivity;
import com.dalvotix.freshstore.mine.activity.CollectNewActivity;
import com.dalvotix.freshstore.smartorder.activity.SmartOderResultActivity;
import com.dalvotix.freshstore.smartorder.activity.SmartOrderListActivity;
import com.dalvotix.freshstore.smartorder.activity.SmartOrderSearchActivity;
import com.dalvotix.freshstore.smartorder.activity.TableQuantityActivity;
import com.dalvotix.freshstore.store.activity.StockOrderDetailActivity;
import com.dalvotix.freshstore.store.activity.StockProcessRecordActivity;
import com.dalvotix.freshstore.store.activity.StockProductDetailActivity;
import com.dalvotix.freshstore.store.activity.StockProductEditActivity;
import com.dalvotix.freshstore.store.activity.StoreStockEditActivity;
import com.dalvotix.freshstore.store.activity.StoreStockListActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import standin.server.StandInServer;

/** The module screens: identity choice, collections, store stock, market tasks, smart ordering, routes. */
@RunWith(RobolectricTestRunner.class)
public class ModulesJobsTest {

    /**
     * A new server for each test. Assertions look up its recorded calls by a "METHOD path" string,
     * as in requests().contains("GET user/choseLocation"), and read the last body or query sent
     * under that key.
     */
    private StandInServer server;

    /**
     * The steps run in order: the pause comes first so a tap from the previous test can't swallow
     * this test's first tap, and the context is repointed before any screen navigates through
     * ARouter.
     */
    @Before
    public void startServer() throws Exception {
        // the app ignores a tap within 500 ms of the previous one (AppUtil.isFastClick), also across tests
        Thread.sleep(600);
        // ARouter is set up once a run and keeps the first test's application: point it at this one's
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        // getDeclaredField reaches a field that may be private, and setAccessible lets reflection
        // write it. The null target in set works only because mContext is a static field.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Started after the ARouter context is set, so every request the app makes in the test
        // reaches this server.
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        // Stops the server started for this test, so the next test starts a fresh one with an
        // empty request log.
        server.stop();
    }

    /**
     * Robolectric removes the intent it returns from the application's queue of started
     * activities, and returns null when the queue is empty. Tests call this after login to drop
     * the home screen's start, so the next intent they read is the one their own navigation made.
     */
    private static Intent nextIntent() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void storeAndTradeUserChoosesTheStoreIdentity() throws Exception {
        // This user has both a store and a trade identity, so login stops at the identity chooser
        // before any home screen.
        Activity identity = Screens.login("mgr01", "mgr12345");
        assertTrue(String.valueOf(identity), identity instanceof ChooseIdentityActivity);
        Screens.shot(identity, "choose-identity");
        // Picking the store identity sends the choseLocation call asserted below and opens
        // HomeAct.
        Screens.clickText(identity, "门店");
        Activity home = Screens.next(identity, 5000);
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        assertTrue(server.requests().contains("GET user/choseLocation"));
        // The store identity saves role type 1; the trade identity test below reads 2 from the
        // same key.
        assertEquals(1, AndroidUtil.readInt(home, "User_Role_Type"));
        // The saved store value holds the current store's code, 9001, which is the code the server
        // lists for this user.
        assertTrue(AndroidUtil.readString(home, "store").contains("9001"));
    }

    @Test
    public void storeAndTradeUserChoosesTheTradeIdentity() throws Exception {
        Activity identity = Screens.login("mgr01", "mgr12345");
        assertTrue(String.valueOf(identity), identity instanceof ChooseIdentityActivity);
        // Same login as the store case; only the label tapped differs, and with it the role type
        // saved.
        Screens.clickText(identity, "贸易商");
        Activity home = Screens.next(identity, 5000);
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        assertEquals(2, AndroidUtil.readInt(home, "User_Role_Type"));
        // The trade home picks its store after it opens, so the test waits before reading the
        // choseLocation query and the store label.
        Screens.idle(1500);
        // the trade home makes the user's first store the current one and shows it
        assertTrue(server.query("GET user/choseLocation").contains("9001"));
        // The trade home prints the store as code and name with a space between them.
        assertEquals("9001 示例门店", ((TextView) home.findViewById(R.id.storeInfoView)).getText().toString());
        // The territory button must be in the trade home's layout; the store home test above
        // doesn't look for it.
        assertNotNull(home.findViewById(R.id.ll_btn_territory));
        Screens.shot(home, "identity-trade-home");
    }

    @Test
    public void mineTabSwitchesToAnotherStore() throws Exception {
        // This store user has more than one store, so login opens the store chooser rather than
        // the home screen.
        Activity choose = Screens.login("store02", "store123");
        assertTrue(String.valueOf(choose), choose instanceof ChooseStoreAct);
        // The chooser loads its rows from the server, so the test waits before looking for the row
        // text.
        Screens.idle(1000);
        // Rows on the chooser join code and name with three dashes, while the mine tab below joins
        // them with one.
        Screens.clickText(choose, "9001---示例门店");
        Activity home = Screens.next(choose, 5000);
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        ((ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(500);
        assertEquals("9001-示例门店", ((TextView) home.findViewById(R.id.user_nick_name)).getText().toString());
        // Switching goes back through ChooseStoreAct and then opens a new HomeAct.
        Screens.clickText(home, "切换门店");
        choose = Screens.next(home, 3000);
        assertTrue(String.valueOf(choose), choose instanceof ChooseStoreAct);
        Screens.idle(1000);
        Screens.clickText(choose, "9002---滨江门店");
        home = Screens.next(choose, 5000);
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        // The last choseLocation query must name the newly picked store 9002, not the first one.
        assertTrue(server.query("GET user/choseLocation").contains("9002"));
        ((ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(500);
        assertEquals("9002-滨江门店", ((TextView) home.findViewById(R.id.user_nick_name)).getText().toString());
    }

    /** Logs in as the store user and opens the mine tab of the home screen. */
    private static Activity mineTab() throws Exception {
        // The store01 user goes straight to HomeAct, so mineTab can tap the bottom bar at once.
        Activity home = Screens.login("store01", "store123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        ((ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(500);
        return home;
    }

    @Test
    public void collectionsShowTheTagsAndOpenATagsGoods() throws Exception {
        Activity home = mineTab();
        // The collections entry is found on the mine tab by its label.
        Screens.clickText(home, "我的收藏");
        Activity collect = Screens.next(home, 3000);
        assertTrue(String.valueOf(collect), collect instanceof CollectNewActivity);
        Screens.idle(1500);
        // The tag list comes from this GET; the counts below are those the server's tags carry.
        assertTrue(server.requests().contains("GET fresh/usertag"));
        View root = collect.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "节日礼盒 (1)"));
        // The all row counts every collected good: 1 in one tag plus 2 in the other gives 3.
        assertNotNull(Screens.findText(root, "全部 (3)"));
        Screens.shot(collect, "collections");
        // Tapping the second tag opens its goods list and passes the tag to it as a Parcelable
        // extra.
        Screens.clickText(collect, "常购水果 (2)");
        Activity list = Screens.next(collect, 3000);
        assertTrue(String.valueOf(list), list instanceof CollectListAct);
        // The extra's key is the class name, and its id is the tapped tag's id, T11.
        CollectTagRespond tag = list.getIntent().getParcelableExtra("CollectTagRespond");
        assertEquals("T11", tag.getId());
        Screens.idle(1500);
        // The list then loads the tag's goods from the server, and the banana row must appear.
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "海南香蕉"));
    }

    @Test
    public void collectionTagIsAddedAndAnotherDeleted() throws Exception {
        Activity home = mineTab();
        Screens.clickText(home, "我的收藏");
        Activity collect = Screens.next(home, 3000);
        Screens.idle(1500);
        // The add button opens a dialog; getLatestDialog returns the one just shown.
        collect.findViewById(R.id.addTagBtView).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) add.findViewById(R.id.inputView)).setText("夜宵零食");
        // button1View confirms the dialog and sends the typed name to addtag.
        add.findViewById(R.id.button1View).performClick();
        Screens.idle(1000);
        String body = server.body("POST fresh/usertag/addtag");
        // The tag name is sent as a JSON field and must match the text typed exactly.
        assertTrue(body, body.contains("\"tagName\":\"夜宵零食\""));
        // the tag list is asked for again once the tag is made
        assertEquals(2, server.requests().stream().filter("GET fresh/usertag"::equals).count());
        // Deleting works from the tag's row, found by the text it shows.
        View root = collect.getWindow().getDecorView();
        View tag = Screens.findText(root, "节日礼盒 (1)");
        // The text view itself isn't long-clickable, so the loop climbs to the first ancestor that
        // is, which is the row that holds the long-click handler.
        while (!tag.isLongClickable()) {
            tag = (View) tag.getParent();
        }
        // A long click opens a menu dialog whose delete entry is tapped next.
        tag.performLongClick();
        Screens.idle(300);
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        Screens.idle(1000);
        // The delete request names the tag by id in the path, T12, the id of the tag whose row was
        // pressed.
        assertTrue(server.requests().toString(), server.requests().contains("DELETE fresh/usertag/T12"));
        androidx.recyclerview.widget.RecyclerView tags = collect.findViewById(R.id.recyclerView);
        // Of the two tags only one is left in the adapter after the delete.
        assertEquals(1, tags.getAdapter().getItemCount());
        // The view tree changes only after a layout pass, so the text search below runs on the
        // laid-out list.
        Screens.layout(collect);
        assertTrue(Screens.findText(root, "节日礼盒 (1)") == null);
        assertNotNull(Screens.findText(root, "常购水果 (2)"));
    }

    @Test
    public void marketTaskListOpensAnExecutedTaskAndItsPhoto() throws Exception {
        Activity home = Screens.login("owner01", "owner123");
        // owner01's home shows the marketing item, which opens the task list.
        Screens.clickText(home, "营销执行");
        Activity tasks = Screens.next(home, 3000);
        assertTrue(String.valueOf(tasks), tasks instanceof MarketTaskListActivity);
        Screens.idle(1500);
        // The list loads tasks for the user's store through queryByLocation.
        assertTrue(server.requests().contains("POST markerExecute/queryByLocation"));
        View root = tasks.getWindow().getDecorView();
        // reach scrolls the list until the row shows, since it may lie below the first screen of
        // rows.
        assertNotNull(reach(tasks, "冬季火锅食材专区"));
        assertNotNull(reach(tasks, "已执行"));
        Screens.shot(tasks, "market-tasks");
        // reach is called again so the row is on screen before clickText looks for it.
        reach(tasks, "双旦水果堆头陈列");
        Screens.clickText(tasks, "双旦水果堆头陈列");
        Activity detail = Screens.next(tasks, 3000);
        assertTrue(String.valueOf(detail), detail instanceof MarketTaskDetailActivity);
        Screens.idle(1500);
        // An executed task loads its photos with queryByTaskCode; a pending task skips this, as
        // the next test checks.
        assertTrue(server.requests().contains("POST markerExecute/queryByTaskCode"));
        List<View> photos = new ArrayList<>();
        // The mainEnterclose section holds the photos of one section; each visible look_picture_ll
        // view is one photo.
        collect(detail.findViewById(R.id.mainEnterclose), R.id.look_picture_ll, photos);
        assertEquals(2, photos.size());
        // Tapping the second photo opens the preview at position 2 of 2, as the title below shows.
        photos.get(1).performClick();
        Activity picture = Screens.next(detail, 3000);
        assertTrue(String.valueOf(picture), picture instanceof LookPictureActivity);
        assertEquals("预览(2/2)", ((TextView) picture.findViewById(R.id.title_tv)).getText().toString());
        // The preview gets every photo of the section as a serializable list, in order, with index
        // 1 being the tapped one.
        assertEquals("http://img.example/task/channel-2.jpg",
                ((List<?>) picture.getIntent().getSerializableExtra("images")).get(1));
    }

    /** The device's Geocoder: it places every fix at the addresses a test gives it. */
    @Implements(Geocoder.class)
    public static class PlacingGeocoder {
        /**
         * Static so the test can set it before the screen asks for an address. It is returned as
         * is for any coordinates and any maxResults.
         */
        static List<Address> places = new ArrayList<>();

        /**
         * Reports a geocoder as available, as Geocoder.isPresent does on a device that has one.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and the limit and returns whatever list the test set.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return places;
        }
    }

    /**
     * A task still to be executed: each of the five sections gets a photo (the app first locates the
     * store for the watermark, then opens PictureSelector's camera; its result is handed back as the
     * library returns it), each photo is uploaded, and the submit sends the uploaded photos and the task.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = PlacingGeocoder.class)
    public void pendingMarketTaskIsPhotographedAndSubmitted() throws Exception {
        // All camera, storage and location permissions are granted first, so no step waits on a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The one address every fix is placed at; the screen's watermark prints it.
        Address place = new Address(Locale.CHINA);
        place.setAddressLine(0, "福建省福州市仓山区金山大道618号");
        PlacingGeocoder.places = java.util.Collections.singletonList(place);
        // ownerOpens logs in as owner01 and opens the task list, waiting 1500 ms for it to load.
        Activity tasks = ownerOpens("营销执行", 1500);
        reach(tasks, "冬季火锅食材专区");
        Screens.clickText(tasks, "冬季火锅食材专区");
        Activity detail = Screens.next(tasks, 3000);
        assertTrue(String.valueOf(detail), detail instanceof MarketTaskDetailActivity);
        Screens.idle(500);
        // nothing to fetch for a task not yet executed
        assertTrue(!server.requests().contains("POST markerExecute/queryByTaskCode"));
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "待执行"));
        // submitting waits for a photo in each of the five sections
        assertTrue(!detail.findViewById(R.id.btnSubmit).isEnabled());
        // The five photo sections in the order the loop fills them; the submit keys checked at the
        // end are five as well.
        int[] sections = {R.id.marketAtmosphere, R.id.mainEnterclose, R.id.insideGoodsShelves,
                R.id.outsideGoodsShelves, R.id.goodHeap};
        // the screens started so far are not the camera
        while (Shadows.shadowOf(detail).getNextStartedActivityForResult() != null) {
        }
        // Each turn taps a section's add button, supplies a location fix the first time only,
        // checks the camera start, hands back one photo, waits for its thumbnail and checks its
        // upload.
        for (int i = 0; i < sections.length; i++) {
            View add = Screens.findText(detail.findViewById(sections[i]), "拍照上传");
            // The add label is a text view; the loop climbs to its first clickable ancestor, which
            // holds the click handler.
            while (!add.isClickable()) {
                add = (View) add.getParent();
            }
            add.performClick();
            Screens.idle(300);
            if (i == 0) {
                // the first photo waits for the device's fix, whose address the watermark prints
                assertTrue(Shadows.shadowOf(detail).peekNextStartedActivityForResult() == null);
                // A GPS fix with accuracy and time set, as LocationManager reports real fixes; the
                // shadow hands it to listeners on this service.
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(26.0301);
                fix.setLongitude(119.2733);
                fix.setAccuracy(8);
                fix.setTime(System.currentTimeMillis());
                Shadows.shadowOf((LocationManager) detail.getSystemService(android.content.Context.LOCATION_SERVICE))
                        .simulateLocation(fix);
                Screens.idle(300);
            }
            // Taking the camera start off the queue here also leaves the queue empty for the next
            // section's check.
            org.robolectric.shadows.ShadowActivity.IntentForResult camera =
                    Shadows.shadowOf(detail).getNextStartedActivityForResult();
            assertNotNull("no camera for section " + i, camera);
            assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), camera.intent.getComponent().getClassName());
            // The request code is PictureSelector's CHOOSE_REQUEST, so the result below goes to
            // the handler that takes chosen photos.
            assertEquals(PictureConfig.CHOOSE_REQUEST, camera.requestCode);
            // the task allows five photos a section
            assertEquals(5, PictureSelectionConfig.getInstance().maxSelectNum);
            // The photo is marked compressed, with its compressed path equal to its own path, so
            // the app reads the file takePhoto wrote.
            LocalMedia photo = new LocalMedia();
            photo.setPath(takePhoto("section-" + (i + 1) + ".jpg"));
            photo.setCompressed(true);
            photo.setCompressPath(photo.getPath());
            // receiveResult delivers the camera intent's result to the activity as RESULT_OK with
            // the list wrapped as PictureSelector wraps it.
            Shadows.shadowOf(detail).receiveResult(camera.intent, Activity.RESULT_OK,
                    PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(photo))));
            // Polls for up to 10 s, 200 ms at a time, until the section shows a thumbnail.
            long end = System.currentTimeMillis() + 10000;
            List<View> shown = new ArrayList<>();
            while (shown.isEmpty() && System.currentTimeMillis() < end) {
                Screens.idle(200);
                collect(detail.findViewById(sections[i]), R.id.look_picture_ll, shown);
            }
            assertEquals("photos in section " + i, 1, shown.size());
            // The last upload's multipart body must carry this section's file name, so section 3
            // sends section-3.jpg.
            String upload = server.body("POST common/uploadFile");
            assertTrue(upload, upload.contains("filename=\"section-" + (i + 1) + ".jpg\""));
            // the camera's full-size photo is read at a reduced size before its watermark is drawn
            assertTrue(javax.imageio.ImageIO.read(new java.io.File(photo.getCompressPath())).getWidth() < 3264);
            // The pause clears the 500 ms fast-click guard noted in startServer before the next
            // section's tap.
            Screens.idle(600);
        }
        // With a photo in each of the five sections the submit button turns on.
        assertTrue(detail.findViewById(R.id.btnSubmit).isEnabled());
        detail.findViewById(R.id.btnSubmit).performClick();
        Screens.idle(300);
        // The submit asks for confirmation in a dialog before it sends anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Screens.idle(1500);
        String body = server.body("POST markerExecute/submit");
        // the stand-in answers every upload with the same file address
        String url = "[\"http://files.example/space/shelf-T20261201-1.jpg\"]";
        // Each key holds one section's photo list; every list is the same one-item array because
        // every upload got the same answer.
        for (String key : new String[]{"storeAtmosphere", "mainChannel", "shelvesDiamond", "shelvesOutfield",
                "excellentHeap"}) {
            assertTrue(body, body.contains("\"" + key + "\":" + url));
        }
        // The submit also names the task by its code.
        assertTrue(body, body.contains("\"taskCode\":\"MT20261202\""));
        List<View> toastTexts = new ArrayList<>();
        // The toast's text is found by walking its view for TextViews; the first is its message.
        collectType(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), TextView.class, toastTexts);
        assertEquals("提交成功！", ((TextView) toastTexts.get(0)).getText().toString());
        // A successful submit closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    /** A photo as the camera leaves it: a full-size (8 megapixel) JPEG file in the app's cache. */
    private static String takePhoto(String name) throws Exception {
        // The file goes in the app's cache directory, where the app can read it.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 3264 x 2448 RGB image, 7,990,272 pixels, about 8 megapixels; the check after each
        // upload needs the file read back narrower than 3264.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3264, 2448,
                java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getPath();
    }

    @Test
    public void storeStockAdjustmentListsOrdersAndOpensOne() throws Exception {
        Activity home = Screens.login("owner01", "owner123");
        // The stock adjustment item opens StoreStockListActivity, which loads its first page at
        // once.
        Screens.clickText(home, "门店库调");
        Activity list = Screens.next(home, 3000);
        assertTrue(String.valueOf(list), list instanceof StoreStockListActivity);
        Screens.idle(2000);
        assertTrue(server.requests().toString(), server.requests().contains("POST storeInventoryAdjustment/page"));
        // The page request carries the current store, 9001.
        assertTrue(server.body("POST storeInventoryAdjustment/page").contains("9001"));
        View root = list.getWindow().getDecorView();
        // reach scrolls to the row if it lies below the first rows shown.
        assertNotNull(reach(list, "KT202612110002"));
        Screens.shot(list, "stock-adjustment");
        reach(list, "KT202612100001");
        Screens.clickText(list, "KT202612100001");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof StockOrderDetailActivity);
        Screens.idle(1500);
        // The list passes the order number to the detail screen as the orderNo string extra.
        assertEquals("KT202612100001", detail.getIntent().getStringExtra("orderNo"));
        assertTrue(server.requests().contains("GET storeInventoryAdjustment/get"));
        // The detail shows the order number after the apply number label, from the get call
        // asserted above.
        assertNotNull(Screens.findText(detail.getWindow().getDecorView(), "申请单号：KT202612100001"));
    }

    @Test
    public void stockAdjustmentListKeepsItsTabWhenTheSystemRecreatesIt() throws Exception {
        Activity opened = ownerOpens("门店库调", 2000);
        // The first tab opened for the owner asks for orders with state 2.
        assertTrue(server.body("POST storeInventoryAdjustment/page").contains("\"state\":2"));
        // the phone is turned: the system saves the screen and builds it again
        org.robolectric.android.controller.ActivityController<StoreStockListActivity> screen =
                org.robolectric.Robolectric.buildActivity(StoreStockListActivity.class, opened.getIntent()).setup();
        Screens.idle(2000);
        // Page loads before recreation are counted so that only the loads after it are compared.
        int loads = java.util.Collections.frequency(server.requests(), "POST storeInventoryAdjustment/page");
        screen.recreate();
        Screens.idle(2000);
        // the recreated 待审核 tab loads its own orders again, those waiting for this user's check
        assertTrue(java.util.Collections.frequency(server.requests(), "POST storeInventoryAdjustment/page") > loads);
        String body = server.body("POST storeInventoryAdjustment/page");
        assertTrue(body, body.contains("\"state\":2"));
    }

    @Test
    public void smallShopOwnerEditsAProductAndSubmitsTheAdjustment() throws Exception {
        Activity home = Screens.login("small01", "small123");
        Screens.clickText(home, "门店库调");
        Activity list = Screens.next(home, 3000);
        Screens.idle(2000);
        // The small shop owner's list shows orders in the stage waiting for this role's submit.
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "待小店长提交"));
        Screens.clickText(list, "KT202612130003");
        Activity edit = Screens.next(list, 3000);
        assertTrue(String.valueOf(edit), edit instanceof StoreStockEditActivity);
        Screens.idle(1500);
        // The edit screen asks for the order by its number as the only query parameter.
        assertEquals("orderNo=KT202612130003", server.query("GET storeInventoryAdjustment/get"));
        assertEquals("KT202612130003", ((TextView) edit.findViewById(R.id.tv_apply_no)).getText().toString());
        Screens.shot(edit, "stock-edit");
        // the second line has no new count yet: edit it
        List<View> editIcons = new ArrayList<>();
        collect(edit.findViewById(R.id.recyclerView), R.id.img_edit, editIcons);
        // The order has two lines, each with an edit icon; index 1 is the second line.
        assertEquals(2, editIcons.size());
        editIcons.get(1).performClick();
        Activity product = Screens.next(edit, 3000);
        assertTrue(String.valueOf(product), product instanceof StockProductEditActivity);
        Screens.idle(1000);
        // The product editor loads its list of reasons before a reason can be picked.
        assertTrue(server.requests().contains("GET storeInventoryAdjustment/getAdjustmentReason"));
        ((android.widget.EditText) product.findViewById(R.id.et_stock_num_new)).setText("33");
        // Typing the new count recomputes the amount at once, without a request.
        assertEquals("96.00", ((TextView) product.findViewById(R.id.tv_modify_amount)).getText().toString());
        product.findViewById(R.id.rl_modify_reason).performClick();
        Screens.idle(300);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        collectType(picker, com.contrarywind.view.WheelView.class, wheels);
        ((com.contrarywind.view.WheelView) wheels.get(0)).setCurrentItem(1);
        Screens.findText(picker, "完成").performClick();
        assertEquals("破损", ((TextView) product.findViewById(R.id.tv_modify_reason)).getText().toString());
        ((android.widget.EditText) product.findViewById(R.id.et_note)).setText("外箱压坏");
        Screens.clickText(product, "保存");
        Screens.idle(1000);
        String saved = server.body("POST storeInventoryAdjustment/save");
        // The save sends the line's row number, new count, reason, note and amount as typed and
        // computed on the screen.
        assertTrue(saved, saved.contains("\"rowNum\":2") && saved.contains("\"newInventoryCount\":33")
                && saved.contains("破损") && saved.contains("外箱压坏") && saved.contains("\"adjustmentAmount\":96"));
        // A successful save closes the product editor and returns to the order.
        assertTrue(product.isFinishing());
        // back on the order, which reloads: pick the line that is ready and send the adjustment
        Screens.idle(1000);
        List<View> checks = new ArrayList<>();
        collect(edit.findViewById(R.id.recyclerView), R.id.img_selected, checks);
        checks.get(0).performClick();
        // One picked line makes the goods total 1.
        assertEquals("1", ((TextView) edit.findViewById(R.id.tv_goods_total)).getText().toString());
        Screens.tap(edit.findViewById(R.id.tv_send_apply));
        Screens.idle(1000);
        String draft = server.body("POST storeInventoryAdjustment/draft");
        // The draft sends only the picked line's product, P300011, and leaves out the other line's
        // P300027.
        assertTrue(draft, draft.contains("KT202612130003") && draft.contains("P300011") && !draft.contains("P300027"));
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The draft's success is shown in a dialog rather than a toast.
        assertNotNull(Screens.findText(done, "提交成功"));
    }

    /**
     * Walks the tree depth first, adding the root before its children, so index 0 is the first
     * match in tree order. isInstance also matches subclasses, so looking for TextView finds
     * EditText views too.
     */
    private static void collectType(View root, Class<?> type, List<View> found) {
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collectType(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
    }

    @Test
    public void savingAnAdjustmentOrderSendsThePickedLinesAndTheOrderChoice() throws Exception {
        Activity home = Screens.login("small01", "small123");
        // Drops the home screen's queued start so the next start read is the edit screen's.
        nextIntent();
        // Opens the edit screen through its route with the order number as the orderNo extra, as
        // the list screen does.
        ARouterIntentManager.INSTANCE.navigationString(ARouterPathManager.ActivityStockEdit, "orderNo", "KT202612130003");
        Activity edit = Screens.next(home, 3000);
        assertTrue(String.valueOf(edit), edit instanceof StoreStockEditActivity);
        Screens.idle(1500);
        // The save button is the action bar's right text, from the base library's resources.
        TextView save = edit.findViewById(com.yh.base.R.id.actionbar_right_tv);
        // nothing picked yet: the save button is off
        assertTrue(!save.isEnabled());
        List<View> checks = new ArrayList<>();
        collect(edit.findViewById(R.id.recyclerView), R.id.img_selected, checks);
        // Picks the first line of the order.
        checks.get(0).performClick();
        ((android.widget.CheckBox) edit.findViewById(R.id.checkbox)).setChecked(false);
        save.performClick();
        Screens.idle(1000);
        String body = server.body("POST storeInventoryAdjustment/update");
        // The update carries only the picked line's product.
        assertTrue(body, body.contains("\"isApplyOrder\":false") && body.contains("P300011") && !body.contains("P300027"));
        List<View> toastTexts = new ArrayList<>();
        collectType(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), TextView.class, toastTexts);
        assertEquals("保存成功", ((TextView) toastTexts.get(0)).getText().toString());
        // After saving, the toast shows and the edit screen closes.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aKilogramProductsNewCountKeepsThreeDecimalsAndClearingItTurnsSaveOffAgain() throws Exception {
        Activity home = Screens.login("small01", "small123");
        nextIntent();
        // A line built by the test and handed to the editor directly, without loading the order
        // from the server.
        com.dalvotix.freshstore.store.bean.StockAllotProductBean apples = new com.dalvotix.freshstore.store.bean.StockAllotProductBean();
        apples.setOrderNo("KT202612130003");
        apples.setRowNum(3);
        apples.setUnitName("kg");
        apples.setPrice(9.0);
        apples.setOldInventoryCount(20.0);
        apples.setNewInventoryCount(-1.0);
        // Opens the product editor at index 0 of a one-line list.
        ARouterIntentManager.INSTANCE.navigationToStockProductEdit(home, 0, java.util.Collections.singletonList(apples));
        Activity product = Screens.next(home, 3000);
        assertTrue(String.valueOf(product), product instanceof StockProductEditActivity);
        Screens.idle(1000);
        // 20.125 kg counted against 20 kg: 0.125 kg more, worth 9.0 x 0.125 = 1.125, i.e. 1.13
        android.widget.EditText count = product.findViewById(R.id.et_stock_num_new);
        count.setText("20.125");
        // The change shows three decimals: 20.125 minus 20 gives 0.125.
        assertEquals("0.125", ((TextView) product.findViewById(R.id.tv_modify_num)).getText().toString());
        // The amount keeps two decimals: 0.125 x 9.0 = 1.125, shown as 1.13.
        assertEquals("1.13", ((TextView) product.findViewById(R.id.tv_modify_amount)).getText().toString());
        product.findViewById(R.id.rl_modify_reason).performClick();
        Screens.idle(300);
        // The picker is confirmed as it opens, so a reason is set and save turns on with the count
        // above.
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成").performClick();
        View save = Screens.findText(product.getWindow().getDecorView(), "保存");
        assertTrue(save.isEnabled());
        // the user clears the new count again: the form is incomplete, so save is off and sends nothing
        count.setText("");
        // An empty count turns save off again even though a reason is set.
        assertTrue(!save.isEnabled());
        Screens.clickText(product, "保存");
        Screens.idle(800);
        // Tapping the disabled save sends no save request.
        assertTrue(!server.requests().contains("POST storeInventoryAdjustment/save"));
    }

    @Test
    public void reopeningALineWhoseCountWasLoweredShowsItsSavedEdit() throws Exception {
        Activity home = Screens.login("small01", "small123");
        nextIntent();
        // 30 bags counted as 28: 2 fewer at 32.0 each, an adjustment of -64.00
        com.dalvotix.freshstore.store.bean.StockAllotProductBean rice = new com.dalvotix.freshstore.store.bean.StockAllotProductBean();
        rice.setOrderNo("KT202612130003");
        rice.setRowNum(2);
        rice.setUnitName("袋");
        rice.setPrice(32.0);
        rice.setOldInventoryCount(30.0);
        rice.setNewInventoryCount(28.0);
        rice.setAdjustmentCount(-2.0);
        rice.setAdjustmentAmount(-64.0);
        rice.setAdjustmentReason("破损");
        rice.setRemarks("外箱压坏");
        ARouterIntentManager.INSTANCE.navigationToStockProductEdit(home, 0, java.util.Collections.singletonList(rice));
        Activity product = Screens.next(home, 3000);
        assertTrue(String.valueOf(product), product instanceof StockProductEditActivity);
        Screens.idle(1000);
        // The saved count is shown as the double's text, 28.0.
        assertEquals("28.0", ((TextView) product.findViewById(R.id.et_stock_num_new)).getText().toString());
        // The change is shown without decimals for this unit, -2, while the amount keeps two,
        // -64.00.
        assertEquals("-2", ((TextView) product.findViewById(R.id.tv_modify_num)).getText().toString());
        assertEquals("-64.00", ((TextView) product.findViewById(R.id.tv_modify_amount)).getText().toString());
        assertEquals("破损", ((TextView) product.findViewById(R.id.tv_modify_reason)).getText().toString());
    }

    @Test
    public void selectAllOnAnAdjustmentOrderThatFailedToLoadKeepsTheScreen() throws Exception {
        Activity home = Screens.login("small01", "small123");
        nextIntent();
        // the server stops answering: the order's detail can't be loaded
        int port = server.port();
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
        // The edit screen opens while no order detail can load.
        ARouterIntentManager.INSTANCE.navigationString(ARouterPathManager.ActivityStockEdit, "orderNo", "KT202612130003");
        Activity edit = Screens.next(home, 3000);
        Screens.idle(1500);
        // Select all on the empty screen must not close it and must still show as selected.
        edit.findViewById(R.id.all_select).performClick();
        assertTrue(!edit.isFinishing());
        assertTrue(edit.findViewById(R.id.all_select).isSelected());
    }

    @Test
    public void shopOwnerRejectsAPickedOrderWithAReason() throws Exception {
        Activity list = ownerOpens("门店库调", 2000);
        // no order picked: the reject button only says so
        list.findViewById(R.id.btn_refuse).performClick();
        assertEquals(null, androidx.fragment.app.FragmentActivity.class.cast(list).getSupportFragmentManager()
                .findFragmentByTag("editDialog"));
        List<View> picks = new ArrayList<>();
        collect(list.getWindow().getDecorView(), R.id.img_selected, picks);
        // three orders are listed; the phone shows the first rows of them
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recyclerView))
                .getAdapter().getItemCount());
        // Picks the second visible pick control; the audit body below shows it belongs to order
        // KT202612100001.
        picks.get(1).performClick();
        Screens.idle(600);
        list.findViewById(R.id.btn_refuse).performClick();
        Screens.idle(300);
        // The reason dialog is a DialogFragment found by its tag; its views sit in the dialog's
        // window.
        androidx.fragment.app.DialogFragment refuse = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) list).getSupportFragmentManager().findFragmentByTag("editDialog");
        View dialog = refuse.getDialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.content_tv)).setText("数量与盘点表不一致");
        Screens.idle(600);
        // The pause before confirming clears the 500 ms fast-click guard after the text was set.
        dialog.findViewById(R.id.sure_tv).performClick();
        Screens.idle(1000);
        String body = server.body("POST storeInventoryAdjustment/audit");
        // A reject is an audit with isPass false, the reason, the picked order in a one-item array
        // and the user's role.
        assertTrue(body, body.contains("\"isPass\":false") && body.contains("数量与盘点表不一致")
                && body.contains("[\"KT202612100001\"]") && body.contains("\"role\":3"));
    }

    @Test
    public void shopOwnerPassesOnePickedOrderAndClosesTheSuccessDialogToThatOrder() throws Exception {
        Activity list = ownerOpens("门店库调", 2000);
        List<View> picks = new ArrayList<>();
        collect(list.getWindow().getDecorView(), R.id.img_selected, picks);
        picks.get(1).performClick();
        Screens.idle(600);
        // The agree button opens a confirm dialog, which is tapped next.
        list.findViewById(R.id.btn_agree).performClick();
        Screens.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.idle(1000);
        // Only the picked order is sent to audit.
        assertTrue(server.body("POST storeInventoryAdjustment/audit").contains("[\"KT202612100001\"]"));
        // the list has reloaded with nothing picked; closing the success dialog opens the passed order
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        // Closing the success dialog opens the detail of the order just passed.
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof StockOrderDetailActivity);
        assertEquals("KT202612100001", detail.getIntent().getStringExtra("orderNo"));
    }

    @Test
    public void shopOwnerPassesAnOrderFromItsDetailAndGoesOnToTheNext() throws Exception {
        Activity list = ownerOpens("门店库调", 2000);
        Screens.clickText(list, "KT202612100001");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof StockOrderDetailActivity);
        Screens.idle(1500);
        // The check panel shows because this order waits for the owner's check.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.constraint_check).getVisibility());
        detail.findViewById(R.id.btn_agree).performClick();
        Screens.idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.idle(1000);
        String body = server.body("POST storeInventoryAdjustment/audit");
        // A pass from the detail screen sends isPass true for this one order.
        assertTrue(body, body.contains("\"isPass\":true") && body.contains("[\"KT202612100001\"]"));
        // the success dialog offers the next order waiting for this user
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Activity next = Screens.next(detail, 3000);
        // The next call asks for the next order in state 2, the same state as the owner's list.
        assertTrue(server.body("POST storeInventoryAdjustment/next").contains("\"state\":2"));
        assertTrue(String.valueOf(next), next instanceof StockOrderDetailActivity);
        // The detail opened next is the order returned by that call, a different one from the one
        // just passed.
        assertEquals("KT202612110002", next.getIntent().getStringExtra("orderNo"));
        Screens.idle(1500);
        assertNotNull(Screens.findText(next.getWindow().getDecorView(), "申请单号：KT202612110002"));
    }

    @Test
    public void stockOrderDetailShowsAProductAndTheProcessRecord() throws Exception {
        Activity list = ownerOpens("门店库调", 2000);
        Screens.clickText(list, "KT202612100001");
        Activity detail = Screens.next(list, 3000);
        assertTrue(String.valueOf(detail), detail instanceof StockOrderDetailActivity);
        Screens.idle(1500);
        List<View> more = new ArrayList<>();
        collect(detail.findViewById(R.id.recyclerView), R.id.img_more, more);
        // The first line's more icon opens the product detail for that line.
        more.get(0).performClick();
        Activity product = Screens.next(detail, 3000);
        assertTrue(String.valueOf(product), product instanceof StockProductDetailActivity);
        View root = product.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "P300011 原味薯片"));
        // The product detail shows the counts and the signed amount as formatted by that screen.
        assertNotNull(Screens.findText(root, "57.0"));
        assertNotNull(Screens.findText(root, "¥ -19.5"));
        assertNotNull(Screens.findText(root, "破损"));
        Screens.shot(product, "stock-product-detail");
        // The detail screen's record button is tapped while the product screen is above it; the
        // views of both are still reachable here.
        Screens.clickText(detail, "流程记录");
        Activity record = Screens.next(detail, 3000);
        assertTrue(String.valueOf(record), record instanceof StockProcessRecordActivity);
        Screens.idle(1500);
        // The record is loaded by order number as the only query parameter.
        assertEquals("orderNo=KT202612100001", server.query("GET storeInventoryAdjustment/getProcessLog"));
        root = record.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "店长审核"));
        assertNotNull(Screens.findText(root, "驳回"));
        // The record lists each step with its result and reason.
        assertNotNull(Screens.findText(root, "破损数量与照片不符"));
        assertNotNull(Screens.findText(root, "通过"));
        Screens.shot(record, "stock-process-record");
    }

    @Test
    public void smartOrderListsTheCartAndSubmitsTheSelection() throws Exception {
        Activity home = Screens.login("owner01", "owner123");
        // The smart ordering item opens the cart list, which loads through shoppingcartApp/list.
        Screens.clickText(home, "智能订货");
        Activity list = Screens.next(home, 3000);
        assertTrue(String.valueOf(list), list instanceof SmartOrderListActivity);
        Screens.idle(2000);
        assertTrue(server.requests().toString(), server.requests().contains("POST smartOrder/shoppingcartApp/list"));
        View root = list.getWindow().getDecorView();
        assertNotNull(reach(list, "海南香蕉"));
        Screens.shot(list, "smart-order");
        List<View> selectAll = new ArrayList<>();
        // The select-all and settle controls are collected from the whole tree, and the first one
        // found is tapped.
        collect(root, R.id.ivSelectAll, selectAll);
        selectAll.get(0).performClick();
        List<View> settle = new ArrayList<>();
        collect(root, R.id.tvGoSettle, settle);
        settle.get(0).performClick();
        Screens.idle(300);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The settle dialog's submit sends the selection and opens the result screen.
        Screens.findText(dialog, "提交").performClick();
        Activity result = Screens.next(list, 5000);
        String body = server.body("POST smartOrder/shoppingcartApp/submit");
        // Both cart rows are sent, 501 and 502, since all were selected.
        assertTrue(body, body.contains("501") && body.contains("502"));
        assertTrue(String.valueOf(result), result instanceof SmartOderResultActivity);
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "提交成功"));
    }

    @Test
    public void smartOrderSearchFindsAGoodAndSubmitsIt() throws Exception {
        Activity search = openSmartOrderSearch();
        assertTrue(String.valueOf(search), search instanceof SmartOrderSearchActivity);
        ((android.widget.EditText) search.findViewById(R.id.edit_search)).setText("香蕉");
        Screens.idle(1500);
        String query = server.query("GET smartOrder/shoppingcartApp/fuzzyQuery");
        // The search sends the typed key and the wave number.
        assertTrue(query, query.contains("key=香蕉") && query.contains("waveNumber=1"));
        View root = search.getWindow().getDecorView();
        assertNotNull(Screens.findText(root, "海南香蕉"));
        // Only matching goods are shown; the apple row is absent.
        assertTrue(Screens.findText(root, "红富士苹果") == null);
        Screens.shot(search, "smart-order-search");
        search.findViewById(R.id.ivSelectAll).performClick();
        search.findViewById(R.id.tvGoSettle).performClick();
        Screens.idle(300);
        Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交").performClick();
        Activity result = Screens.next(search, 5000);
        String body = server.body("POST smartOrder/shoppingcartApp/submit");
        // Settling from the search sends only the found row, 502, the banana row that the table
        // test also updates as id 502.
        assertTrue(body, body.contains("502") && !body.contains("501"));
        assertTrue(String.valueOf(result), result instanceof SmartOderResultActivity);
    }

    @Test
    public void clearingTheSmartOrderSearchWhileItRunsTakesTheLoadingLayerOff() throws Exception {
        Activity search = openSmartOrderSearch();
        android.widget.EditText box = search.findViewById(R.id.edit_search);
        box.setText("香蕉");
        // The loading layer shows as soon as the text changes, before any answer.
        assertNotNull(Screens.findText(search.getWindow().getDecorView(), "加载中..."));
        // cleared before the answer came: the search is cancelled
        box.setText("");
        Screens.idle(1500);
        // With the search cleared and the pause over, the layer is gone.
        assertTrue(Screens.findText(search.getWindow().getDecorView(), "加载中...") == null);
    }

    /** Logs in as the shop owner and opens a home grid item, letting its screen load for settleMillis. */
    private static Activity ownerOpens(String item, long settleMillis) throws Exception {
        // owner01 lands on HomeAct after login, where the grid item is found by its label.
        Activity home = Screens.login("owner01", "owner123");
        Screens.clickText(home, item);
        Activity screen = Screens.next(home, 3000);
        Screens.idle(settleMillis);
        return screen;
    }

    private static Activity openSmartOrderSearch() throws Exception {
        // Opens the cart list and taps its search bar to reach the search screen.
        Activity list = ownerOpens("智能订货", 1500);
        list.findViewById(R.id.llSearch).performClick();
        return Screens.next(list, 3000);
    }

    @Test
    public void smartOrderTableQuantityEditUpdatesTheCartRow() throws Exception {
        Activity list = ownerOpens("智能订货", 2000);
        List<View> counts = new ArrayList<>();
        collect(list.getWindow().getDecorView(), R.id.tvActualPurchaseCount, counts);
        // The first row's purchase count starts at 12.
        assertEquals("12", ((TextView) counts.get(0)).getText().toString());
        // Tapping the count opens the table quantity screen for that row.
        counts.get(0).performClick();
        Activity table = Screens.next(list, 3000);
        assertTrue(String.valueOf(table), table instanceof TableQuantityActivity);
        Screens.idle(1000);
        ((android.widget.EditText) table.findViewById(R.id.etPalletsNumber)).setText("2");
        ((android.widget.EditText) table.findViewById(R.id.actualPurchaseCountTv)).setText("15");
        ((android.widget.EditText) table.findViewById(R.id.remarksEdit)).setText("周末促销多备");
        Screens.shot(table, "smart-order-table-quantity");
        // The confirm first sends the table values to calculateAdviceQty and then updates the row
        // with updateById.
        Screens.tap(table.findViewById(R.id.confirmBtn));
        Screens.idle(1500);
        String calculate = server.body("POST smartOrder/shoppingcartApp/calculateAdviceQty");
        // Pallets go as a double, 2.0, and the purchase count as a whole number, 15.
        assertTrue(calculate, calculate.contains("\"palletsNumber\":2.0") && calculate.contains("\"actualPurchaseCount\":15"));
        String submit = server.body("POST smartOrder/shoppingcartApp/updateById");
        assertTrue(submit, submit.contains("\"id\":501") && submit.contains("周末促销多备")
                && submit.contains("\"predictAdviceCount\":14.0"));
        assertTrue(table.isFinishing());
        Screens.idle(500);
        counts.clear();
        collect(list.getWindow().getDecorView(), R.id.tvActualPurchaseCount, counts);
        // Back on the list, the first row shows the new count and the table amount.
        assertEquals("15", ((TextView) counts.get(0)).getText().toString());
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "门店台面量：2.0"));
        // the second good of the same supplier (海南香蕉, 8) updates its own row
        counts.get(1).performClick();
        table = Screens.next(list, 3000);
        Screens.idle(1000);
        ((android.widget.EditText) table.findViewById(R.id.etPalletsNumber)).setText("2");
        ((android.widget.EditText) table.findViewById(R.id.actualPurchaseCountTv)).setText("15");
        Screens.tap(table.findViewById(R.id.confirmBtn));
        Screens.idle(1500);
        assertTrue(server.body("POST smartOrder/shoppingcartApp/updateById").contains("\"id\":502"));
        Screens.idle(500);
        counts.clear();
        collect(list.getWindow().getDecorView(), R.id.tvActualPurchaseCount, counts);
        // Only the second row changed to 15, and the other goods are still listed.
        assertEquals("15", ((TextView) counts.get(1)).getText().toString());
        assertNotNull(Screens.findText(list.getWindow().getDecorView(), "红富士苹果"));
    }

    @Test
    public void smartOrderBatchRemarkAfterTheScreenIsRecreatedSendsThePickedGoods() throws Exception {
        Activity home = Screens.login("owner01", "owner123");
        Screens.clickText(home, "智能订货");
        Screens.idle(300);
        // The started intent is taken off the queue and used to build the list with a controller,
        // so the screen can be recreated below.
        org.robolectric.android.controller.ActivityController<SmartOrderListActivity> screen =
                org.robolectric.Robolectric.buildActivity(SmartOrderListActivity.class, nextIntent()).setup();
        Screens.idle(2000);
        // the phone is turned: the screen is built again and its pages restored
        screen.recreate();
        Screens.idle(2000);
        SmartOrderListActivity list = screen.get();
        // FragmentStateAdapter tags its fragments "f" plus the item id, so f0 is the first page
        // restored after recreation.
        list.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.ivSelectAll).performClick();
        ((View) list.findViewById(com.yh.base.R.id.actionbar_right_tv).getParent()).performClick();
        Screens.idle(300);
        android.widget.EditText remark = ShadowDialog.getLatestDialog().findViewById(R.id.remarksEdit);
        assertNotNull("the batch remark dialog opens", remark);
        remark.setText("周末促销");
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        Screens.idle(1000);
        String body = server.body("POST smartOrder/shoppingcartApp/updateBatch");
        // The batch update sends the ids of both picked rows and the remark.
        assertTrue(body, body.contains("501") && body.contains("502") && body.contains("周末促销"));
    }

    @Test
    public void territoryEditorsOpenAndTheDcPickerReturnsTheChosenDc() throws Exception {
        Activity home = Screens.login("trade01", "trade123");
        // The grading editor is opened with type 1 as its extra.
        Intent grading = new Intent(home, TerritoryCreateGradingActivity.class).putExtra("type", 1);
        // Screens.launch is given the screen class and intent to build each editor directly.
        Activity gradingScreen = Screens.launch(TerritoryCreateGradingActivity.class, grading);
        assertNotNull(Screens.findText(gradingScreen.getWindow().getDecorView(), "全国统一上车价"));
        Activity logistics = Screens.launch(TerritoryCreateLogisticsActivity.class,
                new Intent(home, TerritoryCreateLogisticsActivity.class));
        Screens.idle(1500);
        assertTrue(server.requests().contains("GET common/scmAdminAll/findAllList"));
        // The logistics editor keeps the two provinces from findAllList.
        assertEquals(2, ((TerritoryCreateLogisticsActivity) logistics).getProvinceList().size());

        Activity picker = Screens.launch(TerritoryChooseDCAddressActivity.class,
                new Intent(home, TerritoryChooseDCAddressActivity.class));
        ((android.widget.EditText) picker.findViewById(R.id.et_search)).setText("仓");
        Screens.idle(1500);
        assertTrue(server.requests().contains("GET province/report/dc/drop"));
        Screens.shot(picker, "territory-dc-picker");
        // Picking a row sets RESULT_OK with the chosen DC and closes the picker.
        Screens.clickText(picker, "DC07 西南仓");
        Screens.idle(300);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // The chosen DC comes back as a serializable bean under the key bean.
        TerritoryDCAddressBean bean = (TerritoryDCAddressBean) Shadows.shadowOf(picker).getResultIntent()
                .getSerializableExtra("bean");
        assertEquals("重庆市沙坪坝区物流大道8号", bean.dcAddress);
        assertTrue(picker.isFinishing());
    }

    /**
     * Scrolls the screen's list (R.id.recyclerView) as a finger does, down and then back up, until a
     * row shows the text; returns that view, or null.
     */
    private static View reach(Activity activity, String text) {
        // When the screen has no view with that id, list is null and the loops don't run, so only
        // the first lookup counts.
        View root = activity.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
        View found = Screens.findText(root, text);
        // Direction 1 scrolls down and -1 back up; each pass stops once the text is found.
        for (int direction : new int[]{1, -1}) {
            // At most 30 steps each way, and a pass ends early once the list can't move further
            // that way.
            for (int i = 0; found == null && list != null && i < 30 && list.canScrollVertically(direction); i++) {
                // Each step is half the list's height, at least 1 pixel: a 1200 px list moves 600
                // px a step, up to 18,000 px each way.
                list.scrollBy(0, direction * Math.max(1, list.getHeight() / 2));
                // A layout pass binds the rows scrolled in before the text search.
                Screens.layout(activity);
                found = Screens.findText(root, text);
            }
        }
        return found;
    }

    /**
     * Only visible views with the id are added, but the walk still goes into hidden views'
     * children. Order is depth first, so index 0 is the first match in tree order.
     */
    private static void collect(View root, int id, List<View> found) {
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
    }

    @Test
    public void eachRouteOpensItsScreen() throws Exception {
        Screens.login("store01", "store123");
        // Drops the home start so the first route's intent is the next one read.
        nextIntent();
        // A LinkedHashMap keeps the routes in the order listed, so they are opened in that order.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put(ARouterPathManager.ActivityGoodsSearch, GoodsSearchAct.class);
        screens.put(ARouterPathManager.ActivityCollectProductList, CollectListAct.class);
        screens.put(ARouterPathManager.ActivityChooseStore, ChooseStoreAct.class);
        screens.put(ARouterPathManager.ActivityChooseIdentity, ChooseIdentityActivity.class);
        screens.put(ARouterPathManager.ActivityStockProcessRecord, StockProcessRecordActivity.class);
        screens.put(ARouterPathManager.ActivityStockOrderDetail, StockOrderDetailActivity.class);
        screens.put(ARouterPathManager.ActivityStoreProductEdit, StockProductEditActivity.class);
        screens.put(ARouterPathManager.ActivityStockProductDetail, StockProductDetailActivity.class);
        screens.put(ARouterPathManager.ActivityStockEdit, StoreStockEditActivity.class);
        screens.put(ARouterPathManager.ActivityCollectNew, CollectNewActivity.class);
        screens.put(ARouterPathManager.ActivityMarketTaskList, MarketTaskListActivity.class);
        screens.put(ARouterPathManager.ActivityMarketTaskDetail, MarketTaskDetailActivity.class);
        screens.put(ARouterPathManager.ActivityTradeHome, HomeAct.class);
        screens.put(ARouterPathManager.ActivityLookPicture, LookPictureActivity.class);
        screens.put(ARouterPathManager.ActivitySmartOrderSearch, SmartOrderSearchActivity.class);
        screens.put(ARouterPathManager.ActivitySmartOrderList, SmartOrderListActivity.class);
        screens.put(ARouterPathManager.ActivitySmartOrderResult, SmartOderResultActivity.class);
        screens.put(ARouterPathManager.ActivityTableQuantity, TableQuantityActivity.class);
        screens.put(ARouterPathManager.ActivityTerritoryGoodsSearch, GoodsSearchActivity.class);
        screens.put(ARouterPathManager.ActivityStockAllot, StoreStockListActivity.class);
        for (Map.Entry<String, Class<?>> route : screens.entrySet()) {
            // Each route is opened with no extras.
            ARouterIntentManager.INSTANCE.navigation(route.getKey(), null);
            Screens.idle(50);
            // Reading the intent also removes it, so each turn checks only its own route's start.
            Intent intent = nextIntent();
            assertNotNull(route.getKey(), intent);
            // The message names the route so a failure shows which path opened the wrong screen.
            assertEquals(route.getKey(), route.getValue().getName(), intent.getComponent().getClassName());
        }
    }
}
