package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalvotix.cloud.freshstore.android.activity.user.LoginAct;
import com.dalvotix.cloud.freshstore.android.activity.welcome.WelcomeAct;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.yh.network.ui.DetectManager;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.PdfSelectActivity;
import cn.finalteam.galleryfinal.PhotoSelectActivity;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.yh.network.ui.NetworkDetectChooseLocationActivity;
import com.yh.network.ui.NetworkDetectMainActivity;
import com.yh.network.ui.NetworkDetectResultActivity;

import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import base.library.android.activity.GuideAct;
import standin.server.StandInServer;

/** The base part's jobs: network diagnosis, the photo picker, the start chain's second run. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("jdk.net.hosts.file");
    }

    /** Mine tab → 门店检测 → the check pings the hosts → result → choose a location → upload. */
    @Test
    public void networkDiagnosisPingsTheHostsAndUploadsTheResult() throws Exception {
        // the hosts the check pings are on this machine: the JVM's hosts file maps them to loopback
        File hosts = File.createTempFile("hosts", ".txt");
        StringBuilder lines = new StringBuilder("127.0.0.1 localhost\n");
        for (String url : DetectManager.getUrlMap(1, true).keySet()) {
            lines.append("127.0.0.1 ").append(new java.net.URI(url).getHost()).append('\n');
        }
        for (String url : DetectManager.getUrlMap(1, false).keySet()) {
            lines.append("127.0.0.1 ").append(new java.net.URI(url).getHost()).append('\n');
        }
        Files.write(hosts.toPath(), lines.toString().getBytes());
        System.setProperty("jdk.net.hosts.file", hosts.getPath());

        Activity home = Screens.login("store01", "store123");
        java.util.List<String> tracked = new java.util.ArrayList<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override public void trackEvent(JSONObject event) { tracked.add(event.optString("event")); }
            @Override public void login() { }
            @Override public void logout() { }
            @Override public void identify() { }
            @Override public void resetAnonymousId() { }
        });
        // the mine tab: the last of the bottom bar
        ((android.view.ViewGroup) home.findViewById(R.id.bottomLayout)).getChildAt(4).performClick();
        Screens.idle(100);
        // the entry is the last of the mine list: scroll to it as the user does
        android.view.View item = Screens.findText(home.getWindow().getDecorView(), "意见反馈");
        while (!(item instanceof androidx.recyclerview.widget.RecyclerView)) {
            item = (android.view.View) item.getParent();
        }
        androidx.recyclerview.widget.RecyclerView menu = (androidx.recyclerview.widget.RecyclerView) item;
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        Screens.idle(100);
        Screens.clickText(home, "门店检测");
        Activity main = Screens.next(home, 5000);
        assertTrue(String.valueOf(main), main instanceof NetworkDetectMainActivity);

        // the check first asks for the location and phone permissions (XXPermissions)
        main.findViewById(R.id.button).performClick();
        Screens.idle(100);
        Intent ask = Shadows.shadowOf(main).peekNextStartedActivity();
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertTrue(java.util.Arrays.asList(names).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // the user allows them in the system dialog
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        Shadows.shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
        assertEquals("正在检测", ((TextView) main.findViewById(R.id.checkText)).getText().toString());

        Activity result = Screens.next(main, 40000);
        assertTrue(String.valueOf(result), result instanceof NetworkDetectResultActivity);
        assertEquals("网络状况正常", ((TextView) result.findViewById(R.id.tvState1)).getText().toString());
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "正常"));
        assertNull(Screens.findText(result.getWindow().getDecorView(), "异常"));
        Screens.idle(300);
        assertTrue(tracked.toString(), tracked.contains("network_detection"));

        result.findViewById(R.id.chooseLocation).performClick();
        Screens.idle(100);
        Intent asking = Shadows.shadowOf(result).peekNextStartedActivity();
        Activity choose = Screens.next(result, 2000);
        assertTrue(String.valueOf(choose), choose instanceof NetworkDetectChooseLocationActivity);
        Screens.clickText(choose, "自助收银区");
        choose.findViewById(R.id.button).performClick();
        Shadows.shadowOf(result).receiveResult(asking, Shadows.shadowOf(choose).getResultCode(),
                Shadows.shadowOf(choose).getResultIntent());
        assertNotNull(Screens.findText(result.getWindow().getDecorView(), "自助收银区"));

        result.findViewById(R.id.upload).performClick();
        Screens.idle(2000);
        assertTrue(server.requests().toString(), server.requests().contains("POST shopNet"));
        String body = server.body("POST shopNet");
        assertTrue(body, body.contains("自助收银区"));
        assertTrue(result.isFinishing());
    }

    /** The same check run on a phone that goes through a proxy: the uploaded result names it. */
    @Test
    public void networkDiagnosisUploadsTheProxyInUse() throws Exception {
        networkDiagnosisPingsTheHostsAndUploadsTheResult();
        String body = server.body("POST shopNet");
        assertTrue(body, body.contains("\"proxy_host\":\"127.0.0.1\"")
                && body.contains("\"proxy_port\":" + System.getProperty("http.proxyPort")));
    }

    /** Start chain: once the guide has been seen, the next start goes from the splash straight to the login. */
    @Test
    public void secondStartSkipsTheGuide() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelcomeAct.class.getName());
        Activity guide = Screens.next(Screens.launch(WelcomeAct.class, main), 20000);
        assertTrue(String.valueOf(guide), guide instanceof GuideAct);
        ViewPager pager = guide.findViewById(base.library.android.R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertTrue(Screens.next(guide, 5000) instanceof LoginAct);

        Activity welcome = Screens.launch(WelcomeAct.class, main);
        Activity next = Screens.next(welcome, 20000);
        assertTrue(String.valueOf(next), next instanceof LoginAct);
        assertTrue(welcome.isFinishing());
        assertNotNull(next.findViewById(R.id.username_et));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A picture in MediaStore, as the device's media provider lists it. */
    public static class MediaProvider extends android.content.ContentProvider {
        static final java.util.List<String> PATHS = new java.util.ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            for (int i = 0; i < PATHS.size(); i++) {
                File file = new File(PATHS.get(i));
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        case "_id": row[c] = i + 1; break;
                        case "_data": row[c] = file.getPath(); break;
                        case "_display_name": row[c] = file.getName(); break;
                        case "width": case "height": row[c] = 8; break;
                        case "bucket_id": row[c] = file.getParent().hashCode(); break;
                        case "bucket_display_name": row[c] = file.getParentFile().getName(); break;
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** The photo picker that the app sets up (GalleryFinal) lists the device's pictures and hands back the chosen one's path. */
    @Test
    public void photoPickerHandsBackTheChosenPicture() throws Exception {
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        File picture = new File(dir, "shelf.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaProvider.PATHS.clear();
        MediaProvider.PATHS.add(picture.getPath());
        org.robolectric.Robolectric.setupContentProvider(MediaProvider.class, "media");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        java.util.List<String> picked = new java.util.ArrayList<>();
        // as the promoter screens open it (PicRecyclerView, PromoterUpload*Activity)
        GalleryFinal.openGallerySingle(GalleryFinal.FILE_TYPE_PICTURE, 1001, new GalleryFinal.OnHanlderResultCallback() {
            @Override public void onHanlderSuccess(int requestCode, java.util.List<PhotoInfo> list) {
                picked.add(requestCode + ":" + list.get(0).getPhotoPath());
            }
            @Override public void onHanlderFailure(int requestCode, String message) {
                picked.add("failure:" + message);
            }
        });
        Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Screens.launch(PhotoSelectActivity.class, open);
        Screens.idle(500);
        android.widget.GridView grid = findGrid(picker.getWindow().getDecorView());
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(java.util.Collections.singletonList("1001:" + picture.getPath()), picked);
        assertTrue(picker.isFinishing());
    }

    /** The PDF picker (as the promoter screens open it) still lists the documents and hands back the chosen one after the phone is turned. */
    @Test
    public void pdfPickerKeepsWorkingWhenThePhoneIsTurned() throws Exception {
        File dir = new File(android.os.Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File pdf = new File(dir, "contract.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n".getBytes());
        MediaProvider.PATHS.clear();
        MediaProvider.PATHS.add(pdf.getPath());
        org.robolectric.Robolectric.setupContentProvider(MediaProvider.class, "media");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        java.util.List<String> picked = new java.util.ArrayList<>();
        GalleryFinal.openGallerySingle(GalleryFinal.FILE_TYPE_PDF, 1002, new GalleryFinal.OnHanlderResultCallback() {
            @Override public void onHanlderSuccess(int requestCode, java.util.List<PhotoInfo> list) {
                picked.add(requestCode + ":" + list.get(0).getPhotoPath());
            }
            @Override public void onHanlderFailure(int requestCode, String message) {
                picked.add("failure:" + message);
            }
        });
        Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<PdfSelectActivity> picker =
                org.robolectric.Robolectric.buildActivity(PdfSelectActivity.class, open).setup();
        Screens.idle(500);
        // the phone is turned: Android saves the screen's state and starts it again
        picker.recreate();
        Screens.idle(500);
        android.widget.ListView list = picker.get().findViewById(R.id.gv_photo_list);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(java.util.Collections.singletonList("1002:" + pdf.getPath()), picked);
        assertTrue(picker.get().isFinishing());
    }

    private static android.widget.GridView findGrid(android.view.View view) {
        if (view instanceof android.widget.GridView) {
            return (android.widget.GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.GridView grid = findGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (grid != null) {
                    return grid;
                }
            }
        }
        return null;
    }
}
