/*
 * Drives the app's data tab under Robolectric against a StandInServer that each test starts before
 * it runs and stops afterwards, so every test begins with a new server and its own record of
 * requests. Each test logs in through dataTab and opens one entry through open. It then checks
 * three things: which activity came up, which requests and bodies the server saw, and what the
 * screen holds, found by walking the view tree with find. Report and form checks read cell values
 * from the grid behind IFReportContentUI, while chart and web checks read Robolectric's WebView
 * shadow instead of running JavaScript.
 */
package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.fragment.data.EveryDayDataActivity;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.fr.android.chart.IFChartWebView;
import com.fr.android.form.IFFormActivity;
import com.fr.android.form.IFFormActivity4BI;
import com.fr.android.parameter.ui.widget.core.IFTextScanActivity;
import com.fr.android.parameter.utils.CustomDatePicker;
import com.fr.android.report.IFGrid;
import com.fr.android.report.IFPageRecyclerView;
import com.fr.android.report.IFReportActivity;
import com.fr.android.report.IFReportContentUI;
import com.fr.android.ui.IFHorizontalContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * The data tab (数据) of the store home: the report-viewer entries that the server lists, the
 * daily order data, and the POS daily / outbound sales web reports.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

    /**
     * Path prefix of the report server; the POST checks below join it with a command name, for
     * example SERVER + "page_content_json_31001".
     */
    private static final String SERVER = "WebReport/ReportServer/";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The started server is kept in a field because the tests read what it saw through
        // requests(), body() and query().
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        // JUnit runs this after every test, passing or failing, so the next @Before can start a
        // new server.
        server.stop();
    }

    /** Logs in, opens the data tab and waits for its list. */
    private Activity dataTab() throws Exception {
        Activity home = Screens.login("store01", "store123");
        Screens.clickText(home, "数据");
        // Waits before returning, so callers search for entry text only after the tab has had time
        // to fill.
        Screens.idle(500);
        return home;
    }

    /** Taps an entry of the data tab and starts the screen that the app opens for it. */
    private Activity open(Activity home, String entry) throws Exception {
        Screens.clickText(home, entry);
        Activity next = Screens.next(home, 10000);
        // Fails with the entry name in the message when Screens.next, given 10000, returns no new
        // activity.
        assertNotNull("nothing opened for " + entry, next);
        Screens.idle(1000);
        return next;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> cls) {
        // Depth-first, pre-order search: root itself is checked first, then each child in index
        // order, and the first match wins. It returns null when no view of cls is under root, so
        // callers that call a method on the result straight away fail with a NullPointerException
        // rather than an assertion message.
        if (cls.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The decor view is the window's root, so find and Screens.findText searching from it cover
     * the whole screen.
     */
    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void reportEntryLogsInToTheReportServerAndShowsTheReportTable() throws Exception {
        Activity home = dataTab();
        // The tab's entries come from fr/getDataReportList, and all five names below must appear
        // once it has loaded.
        assertTrue(server.requests().contains("GET fr/getDataReportList"));
        for (String entry : new String[]{"商品销售日汇总", "门店销售查询", "品类销售占比", "每日下单商品", "POS收银日报"}) {
            assertNotNull(entry, Screens.findText(decor(home), entry));
        }
        Screens.shot(home, "data-tab");

        // Opening a report entry is checked through several server calls: fr/getFrUserInfo, a
        // login POST whose body carries fr_store01 for the store01 account, the entry request, and
        // a first page request with pn=1.
        Activity report = open(home, "商品销售日汇总");
        assertTrue(String.valueOf(report), report instanceof IFReportActivity);
        assertTrue(server.requests().contains("GET fr/getFrUserInfo"));
        assertTrue(server.body("POST " + SERVER + "fs_mobile_main_login").contains("fr_store01"));
        assertTrue(server.requests().contains("POST " + SERVER + "fs_main_entry_report_f7861b4c-5036-4e94-8ff0-33710aae08d3"));
        assertTrue(server.body("POST " + SERVER + "page_content_json_31001").contains("pn=1"));
        // Cells use spreadsheet addresses: A1 is the header 商品, A2 and C2 are the first data row's
        // name and formatted amount, and A4 is the third data row's name.
        IFGrid grid = find(decor(report), IFReportContentUI.class).getReportUI().getGrid();
        assertEquals("商品", grid.getCellValue("A1"));
        assertEquals("富士苹果", grid.getCellValue("A2"));
        assertEquals("1,536.00", grid.getCellValue("C2"));
        assertEquals("西红柿", grid.getCellValue("A4"));
        Screens.shot(report, "report-table");
        // the closing notes, upright in red and level in blue, in the style that wraps and shrinks
        // their text
        View page = find(decor(report), IFPageRecyclerView.class);
        // The page is drawn into an offscreen ARGB_8888 bitmap the size of the page view;
        // GraphicsMode NATIVE on the class is what makes Robolectric render real pixels here.
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        int red = 0;
        int blue = 0;
        // A pixel counts as red when red > 150 and green and blue are both < 80, and as blue in
        // the mirrored way; for example (200, 30, 30) is red, while (120, 20, 20) is neither. Only
        // at least one of each is required, so edge pixels that match neither do not matter.
        for (int pixel : pixels) {
            if (Color.red(pixel) > 150 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) {
                red++;
            } else if (Color.blue(pixel) > 150 && Color.red(pixel) < 80 && Color.green(pixel) < 80) {
                blue++;
            }
        }
        assertTrue("the upright note is not drawn", red > 0);
        assertTrue("the level note is not drawn", blue > 0);
    }

    @Test
    public void formEntryAsksForTheSaleDateAndShowsTheFormOfThePickedDay() throws Exception {
        Activity form = open(dataTab(), "门店销售查询");
        assertTrue(String.valueOf(form), form instanceof IFFormActivity);
        assertNotNull(Screens.findText(decor(form), "销售日期"));
        Screens.shot(form, "form-parameter");

        // The picker opens from a tap on the field's current value 2026-12-13. The month passed to
        // updateDate is 11 for December, as the later check for 2026-12-12 shows.
        Screens.clickText(form, "2026-12-13");
        find(decor(form), CustomDatePicker.class).updateDate(2026, 11, 12);
        Screens.clickText(form, "确认");
        assertNotNull(Screens.findText(decor(form), "2026-12-12"));
        Screens.clickText(form, "查询");
        Screens.idle(1000);

        String parameters = server.body("POST " + SERVER + "fr_dialog_parameters_d_32001");
        // The body is URL-encoded, so it is decoded before looking for the JSON that carries the
        // chosen SALEDATE.
        assertTrue(parameters, java.net.URLDecoder.decode(parameters, "UTF-8").contains("{\"SALEDATE\":\"2026-12-12\"}"));
        assertTrue(server.requests().contains("POST " + SERVER + "fr_form_load_content_32001"));
        assertNotNull(Screens.findText(decor(form), "示例门店 2026-12-12 销售汇总"));
        assertNotNull(Screens.findText(decor(form), "销售额：12,860.00 元"));
        Screens.shot(form, "form-content");
    }

    @Test
    public void leavingTheParameterPaneBeforeAnyQueryClosesTheForm() throws Exception {
        Activity form = open(dataTab(), "门店销售查询");
        Screens.clickText(form, "返回");
        Screens.idle(300);
        // Backing out before 查询 must finish the activity without ever posting the parameters or
        // loading the form content; body() gives null for a request that never arrived.
        assertTrue(form.isFinishing());
        assertTrue(server.body("POST " + SERVER + "fr_dialog_parameters_d_32001") == null);
        assertTrue(!server.requests().contains("POST " + SERVER + "fr_form_load_content_32001"));
    }

    @Test
    public void scanCellHoldsTheScannedCodeWhenItsAfterEditRuns() throws Exception {
        Activity report = open(dataTab(), "商品条码登记");
        IFGrid grid = find(decor(report), IFReportContentUI.class).getReportUI().getGrid();
        // the scan cell fills the page below the 上次扫码 row
        Screens.tap(find(decor(report), IFPageRecyclerView.class).getChildAt(0));
        Screens.idle(500);
        Activity scanner = Screens.next(report, 2000);
        assertTrue(String.valueOf(scanner), scanner instanceof IFTextScanActivity);
        ((IFTextScanActivity) scanner).handleDecode("6901234567892");
        Screens.idle(300);

        assertEquals("6901234567892", grid.getCellValue("A2"));
        // the cell's afteredit copies its value to the 上次扫码 field
        assertEquals("6901234567892", grid.getWidgetByCell(1, 0).getValue());
    }

    @Test
    public void chartEntryHandsTheServersSeriesToTheChartPage() throws Exception {
        Activity chart = open(dataTab(), "品类销售占比");
        assertTrue(String.valueOf(chart), chart instanceof IFFormActivity);
        assertTrue(server.requests().contains("POST " + SERVER + "fr_form_load_content_33001"));
        IFChartWebView view = find(decor(chart), IFChartWebView.class);
        assertNotNull(view);
        // The chart view's HTML is read from the shadow's last loadDataWithBaseURL call. It must
        // hold a canvas and the call to MyContent.loadOptions(), and the next check confirms that
        // MyContent is the name under which the view's bridge object is registered.
        String page = Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<canvas") && page.contains("MyContent.loadOptions()"));
        assertEquals(view.getJSJavaScriptInterface(), Shadows.shadowOf((WebView) view).getJavascriptInterface("MyContent"));

        // the page asks the bridge for its options when it is up (Robolectric runs no JavaScript)
        view.getJSJavaScriptInterface().loadOptions();
        Screens.idle(300);
        // The bridge answers by evaluating show(...) with the series as JSON; the 水果 point with
        // 5230 must be among the data the server sent.
        String shown = Shadows.shadowOf((WebView) view).getLastEvaluatedJavascript();
        assertTrue(shown, shown.startsWith("show("));
        assertTrue(shown, shown.contains("\"x\":\"水果\"") && shown.contains("5230"));
    }

    @Test
    public void dailyOrderDataShowsTheWeekAndTheProductsOfThePickedDay() throws Exception {
        Activity daily = open(dataTab(), "每日下单商品");
        assertTrue(String.valueOf(daily), daily instanceof EveryDayDataActivity);
        // The week and the first product list load on open. Tapping day 12 must then request that
        // day's first page and replace the list, so that 西红柿 shows and 富士苹果 is gone.
        assertTrue(server.requests().contains("GET fresh/data/getDate"));
        assertNotNull(Screens.findText(decor(daily), "100231/富士苹果"));
        assertNotNull(Screens.findText(decor(daily), "24"));

        Screens.clickText(daily, "12");
        Screens.idle(1000);
        String query = server.query("GET fresh/data/getOrderProducts");
        assertNotNull(query);
        assertTrue(query, query.contains("dataTime=2026-12-12") && query.contains("pageIndex=1"));
        assertNotNull(Screens.findText(decor(daily), "200118/西红柿"));
        assertTrue(Screens.findText(decor(daily), "100231/富士苹果") == null);
        Screens.shot(daily, "daily-order-data");
    }

    @Test
    public void posDailyAndOutboundSalesOpenTheirWebReports() throws Exception {
        Activity home = dataTab();
        Activity pos = open(home, "POS收银日报");
        assertTrue(String.valueOf(pos), pos instanceof CommonWebActivity);
        // The URL comes from UrlManager and must match both the webUrl extra of the starting
        // intent and the URL the WebView last loaded.
        String posUrl = UrlManager.get(pos).getPosDailyReport();
        assertTrue(posUrl, posUrl.contains("viewlet=") && posUrl.endsWith("POS收银日报.frm"));
        assertEquals(posUrl, pos.getIntent().getStringExtra("webUrl"));
        assertEquals(posUrl, Shadows.shadowOf(find(decor(pos), WebView.class)).getLastLoadedUrl());

        // Both entries are opened from the same home activity, so the second tap goes to the data
        // tab left behind the first web screen.
        Activity out = open(home, "富平外销单");
        assertTrue(String.valueOf(out), out instanceof CommonWebActivity);
        String outUrl = UrlManager.get(out).getOutSale();
        assertTrue(outUrl, outUrl.contains("富平外销单据"));
        assertEquals(outUrl, Shadows.shadowOf(find(decor(out), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void biEntryOpenedSidewaysShowsTheAnalysis() throws Exception {
        Activity home = dataTab();
        // Landscape is set after login but before the entry opens, so the BI activity is the one
        // created sideways.
        RuntimeEnvironment.setQualifiers("+land");
        Activity bi = open(home, "门店经营分析");
        assertTrue(String.valueOf(bi), bi instanceof IFFormActivity4BI);
        // The bare SERVER path, with no command after it, must have received a POST.
        assertTrue(server.requests().contains("POST " + SERVER));
        IFHorizontalContainer container = find(decor(bi), IFHorizontalContainer.class);
        assertNotNull("the analysis with its title bar and toolbar is not on the screen", container);
        assertTrue(container.isShown());
        Screens.shot(bi, "bi-landscape");
    }
}
