package com.dalvotix.cloud.freshstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct;
import com.dalvotix.cloud.freshstore.android.activity.mine.CollectListAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.activity.territory.GoodsSearchActivity;
import com.dalvotix.freshstore.baseui.bean.collect.CollectTagRespond;
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager;
import com.dalvotix.freshstore.baseui.constant.ARouterPathManager;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.server.StandInServer;

/** The module screens: identity choice, collections, store stock, market tasks, smart ordering, routes. */
@RunWith(RobolectricTestRunner.class)
public class ModulesJobsTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start().useAsProxy();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    private static Intent nextIntent() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachRouteOpensItsScreen() throws Exception {
        Screens.login("store01", "store123");
        nextIntent();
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
            ARouterIntentManager.INSTANCE.navigation(route.getKey(), null);
            Intent intent = nextIntent();
            assertNotNull(route.getKey(), intent);
            assertEquals(route.getKey(), route.getValue().getName(), intent.getComponent().getClassName());
        }
    }
}
