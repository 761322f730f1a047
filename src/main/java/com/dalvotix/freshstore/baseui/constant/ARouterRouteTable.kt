package com.dalvotix.freshstore.baseui.constant

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotix.cloud.freshstore.android.activity.HomeAct
import com.dalvotix.cloud.freshstore.android.activity.LookPictureActivity
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsSearchAct
import com.dalvotix.cloud.freshstore.android.activity.mine.CollectListAct
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct
import com.dalvotix.cloud.freshstore.android.activity.territory.GoodsSearchActivity
import com.dalvotix.freshstore.login.activity.ChooseIdentityActivity
import com.dalvotix.freshstore.markettask.activity.MarketTaskDetailActivity
import com.dalvotix.freshstore.markettask.activity.MarketTaskListActivity
import com.dalvotix.freshstore.mine.activity.CollectNewActivity
import com.dalvotix.freshstore.smartorder.activity.SmartOderResultActivity
import com.dalvotix.freshstore.smartorder.activity.SmartOrderListActivity
import com.dalvotix.freshstore.smartorder.activity.SmartOrderSearchActivity
import com.dalvotix.freshstore.smartorder.activity.TableQuantityActivity
import com.dalvotix.freshstore.store.activity.StockOrderDetailActivity
import com.dalvotix.freshstore.store.activity.StockProcessRecordActivity
import com.dalvotix.freshstore.store.activity.StockProductDetailActivity
import com.dalvotix.freshstore.store.activity.StockProductEditActivity
import com.dalvotix.freshstore.store.activity.StoreStockEditActivity
import com.dalvotix.freshstore.store.activity.StoreStockListActivity

/**
 * The screens behind the route paths of [ARouterPathManager], one ARouter group per module, as
 * the route compiler would list them. [register] hands them to ARouter once it is set up.
 */
object ARouterRouteTable {
    private val groups: Map<String, Map<String, Class<*>>> = mapOf(
        "app" to mapOf(
            ARouterPathManager.ActivityGoodsSearch to GoodsSearchAct::class.java,
            ARouterPathManager.ActivityCollectProductList to CollectListAct::class.java,
            ARouterPathManager.ActivityChooseStore to ChooseStoreAct::class.java,
            ARouterPathManager.ActivityTradeHome to HomeAct::class.java,
            ARouterPathManager.ActivityLookPicture to LookPictureActivity::class.java
        ),
        "login" to mapOf(
            ARouterPathManager.ActivityChooseIdentity to ChooseIdentityActivity::class.java
        ),
        "store" to mapOf(
            ARouterPathManager.ActivityStockAllot to StoreStockListActivity::class.java,
            ARouterPathManager.ActivityStockEdit to StoreStockEditActivity::class.java,
            ARouterPathManager.ActivityStockOrderDetail to StockOrderDetailActivity::class.java,
            ARouterPathManager.ActivityStockProcessRecord to StockProcessRecordActivity::class.java,
            ARouterPathManager.ActivityStoreProductEdit to StockProductEditActivity::class.java,
            ARouterPathManager.ActivityStockProductDetail to StockProductDetailActivity::class.java
        ),
        "mine" to mapOf(
            ARouterPathManager.ActivityCollectNew to CollectNewActivity::class.java
        ),
        "markettask" to mapOf(
            ARouterPathManager.ActivityMarketTaskList to MarketTaskListActivity::class.java,
            ARouterPathManager.ActivityMarketTaskDetail to MarketTaskDetailActivity::class.java
        ),
        "smartorder" to mapOf(
            ARouterPathManager.ActivitySmartOrderList to SmartOrderListActivity::class.java,
            ARouterPathManager.ActivitySmartOrderSearch to SmartOrderSearchActivity::class.java,
            ARouterPathManager.ActivitySmartOrderResult to SmartOderResultActivity::class.java,
            ARouterPathManager.ActivityTableQuantity to TableQuantityActivity::class.java
        ),
        "territory" to mapOf(
            ARouterPathManager.ActivityTerritoryGoodsSearch to GoodsSearchActivity::class.java
        )
    )

    @Volatile
    private var registered = false

    /** Adds the groups to ARouter (once; ARouter must be initialised). */
    @JvmStatic
    @Synchronized
    fun register() {
        if (registered) return
        for ((group, routes) in groups) {
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                for ((path, destination) in routes) {
                    atlas[path] = RouteMeta.build(RouteType.ACTIVITY, destination, path, group, null, -1, Int.MIN_VALUE)
                }
            })
        }
        registered = true
    }
}
