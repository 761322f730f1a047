/*
 * Registers the app's activity routes and services with ARouter at run time. register turns each
 * entry of the groups map into an IRouteGroup whose loadInto builds an ACTIVITY RouteMeta for each
 * path. It then adds one group for each service path, adds ARouter's own built-in group by class
 * name, and has LogisticsCenter load ModuleProviders, which fills the interface-keyed provider
 * index from the same providers map. The registered flag limits the whole sequence to one
 * successful run.
 */
package com.dalvotix.freshstore.baseui.constant

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsService
import com.dalvotix.freshstore.baseui.routerservice.JsonServiceImpl
import com.dalvotix.freshstore.login.LoginService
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
 * The screens and services behind the route paths of [ARouterPathManager], one ARouter group per
 * module, as the route compiler would list them. [register] hands them to ARouter once it is set
 * up: the groups through ARouter.addRouteGroup, the services looked up by interface (JSON for
 * @Autowired objects, the login service) through ARouter's provider registration.
 */
object ARouterRouteTable {
    /**
     * Keyed by group name, then by route path to the activity class; register passes the outer key
     * as the group of every RouteMeta built from the inner map.
     */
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

    /** Services found by their interface, as ARouter.navigation(Class) looks them up. */
    private val providers: Map<Class<*>, Pair<String, Class<*>>> = mapOf(
        SerializationService::class.java to Pair("/yhservice/json", JsonServiceImpl::class.java),
        LoginService::class.java to Pair(ARouterPathManager.ServiceGoodsService, GoodsService::class.java)
    )

    /**
     * Set only as the last step of register. If any step throws, such as a class that is not found
     * or a reflective call that fails, the flag stays false and a later call runs every addition
     * again.
     */
    @Volatile
    private var registered = false

    /**
     * Takes the first path segment as the group: "/yhservice/json" gives "yhservice"; a path with
     * no second slash makes indexOf return -1 and substring throw.
     */
    private fun group(path: String) = path.substring(1, path.indexOf('/', 1))

    /**
     * Uses the same build arguments as the activity routes in register, except for the PROVIDER
     * type, with the group derived from the path rather than taken from a map key.
     */
    private fun providerMeta(path: String, destination: Class<*>) =
        RouteMeta.build(RouteType.PROVIDER, destination, path, group(path), null, -1, Int.MIN_VALUE)

    /**
     * Puts the services into ARouter's provider index. It is the entry point that ARouter's
     * register plugin calls for generated provider groups; it is private, so it is reached by
     * reflection.
     */
    class ModuleProviders : IProviderGroup {
        // Keys each entry by the interface's fully qualified name, which is how
        // ARouter.navigation(Class) looks up a provider, so
        // navigation(SerializationService::class.java) gets the route to JsonServiceImpl; the map
        // is keyed by class, so there is one entry per interface.
        override fun loadInto(providers: MutableMap<String, RouteMeta>) {
            for ((service, route) in ARouterRouteTable.providers) {
                providers[service.name] = providerMeta(route.first, route.second)
            }
        }
    }

    /** Adds the groups to ARouter (once; ARouter must be initialised). */
    @JvmStatic
    @Synchronized
    fun register() {
        // Under @Synchronized, a second or concurrent call after a full run returns here without
        // adding the groups twice.
        if (registered) return
        for ((group, routes) in groups) {
            // One IRouteGroup for each map entry; the lambda captures that group's name and
            // routes, and fills ARouter's atlas with an ACTIVITY RouteMeta for each path when
            // ARouter calls loadInto.
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                for ((path, destination) in routes) {
                    atlas[path] = RouteMeta.build(RouteType.ACTIVITY, destination, path, group, null, -1, Int.MIN_VALUE)
                }
            })
        }
        // The services by path, each in its group.
        for ((path, destination) in providers.values) {
            // Adds a single-route group for each service path, so navigation by path string also
            // reaches the service, in addition to the lookup by interface that ModuleProviders
            // sets up.
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                atlas[path] = providerMeta(path, destination)
            })
        }
        // ARouter's own services (the @Autowired injector, the interceptor chain), as
        // arouter-api's generated group lists them.
        ARouter.getInstance().addRouteGroup(
            Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$arouter")
                .getConstructor().newInstance() as IRouteGroup
        )
        // getDeclaredMethod with a String parameter finds the private static method, isAccessible
        // lifts the private check, and invoke gets a null receiver because the method is static;
        // it is given the class name, not an instance.
        LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply {
            isAccessible = true
        }.invoke(null, ModuleProviders::class.java.name)
        registered = true
    }
}
