package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.SelectResearchActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.BannerDetailAct;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.activity.web.WebActivity;
import com.dalvotix.freshstore.baseui.UrlManager;

import org.junit.After;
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

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Logs in as the trade user with all three purchasing roles and taps a button of the trade home. */
    private Activity tap(int buttonId) throws Exception {
        Activity home = Screens.login("trade02", "trade123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        Screens.idle(500);
        home.findViewById(buttonId).performClick();
        Activity screen = Screens.next(home, 5000);
        assertNotNull(screen);
        Screens.idle(1000);
        return screen;
    }

    /** Lets the app run until the server has had the request (at most 10 s), and fails if it never came. */
    private void await(String request) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!server.requests().contains(request) && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        assertTrue(request + " not in " + server.requests(), server.requests().contains(request));
        Screens.idle(300);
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

    private static ShadowWebView web(Activity activity) {
        return Shadows.shadowOf(find(activity.getWindow().getDecorView(), WebView.class));
    }

    @Test
    public void tradeUserLogsInToTheTradeHome() throws Exception {
        Activity home = Screens.login("trade01", "trade123");
        assertTrue(String.valueOf(home), home instanceof HomeAct);
        await("GET fresh/trade/getTradeStoreList");
        await("GET user/choseLocation");
        Screens.idle(500);
        assertEquals("9101 福州仓山店", ((android.widget.TextView) home.findViewById(R.id.storeInfoView)).getText().toString());
        assertEquals("数据更新于2026-12-14 08:00    ", ((android.widget.TextView) home.findViewById(R.id.tv_update_date)).getText().toString());
        Screens.shot(home, "trade-home");
        // without the purchasing roles the gated buttons only say so
        home.findViewById(R.id.ll_btn_territory).performClick();
        assertEquals("用户无权限，请联系区域管理员", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(home, 300));
    }

    // job 44
    @Test
    public void researchTypeOpensTheStrategyPurchasePage() throws Exception {
        Activity select = tap(R.id.ll_btn_purchase);
        assertTrue(String.valueOf(select), select instanceof SelectResearchActivity);
        select.findViewById(R.id.ll_fresh).performClick();
        Activity page = Screens.next(select, 3000);
        assertTrue(String.valueOf(page), page instanceof CommonWebActivity);
        assertEquals(UrlManager.get(page).getStrategyPurchaseH5(), web(page).getLastLoadedUrl());
        assertTrue(web(page).getLastLoadedUrl().endsWith("/mkt-invest/purchase/home"));
        assertNotNull(web(page).getJavascriptInterface("DalvotixJs"));
    }

    // job 52
    @Test
    public void negotiationRecordsLoadTheChatPageWithTheBridge() throws Exception {
        Activity page = tap(R.id.ll_btn_chat);
        assertTrue(String.valueOf(page), page instanceof WebActivity);
        assertEquals(UrlManager.get(page).getChatUrl(), web(page).getLastLoadedUrl());
        assertTrue(web(page).getLastLoadedUrl().contains("purchase-negotiation-record-h5"));
        assertNotNull(web(page).getJavascriptInterface("DalvotixJs"));
        Screens.shot(page, "negotiation");
    }

    // job 55
    @Test
    public void qualityGoodsPageCarriesTheSessionToken() throws Exception {
        Activity page = tap(R.id.priceBtView);
        assertTrue(String.valueOf(page), page instanceof BannerDetailAct);
        assertEquals("http://pc-mid-p.quality.apis.retail-corp.example#/goodsList?token=stand-in-token-trade02",
                web(page).getLastLoadedUrl());
    }
}
