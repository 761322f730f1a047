/*
 * Gives EventBus a prebuilt table of subscriber methods for the store stock screens so
 * registration skips reflective scanning. The static block maps each subscriber class to its
 * method names, event types and thread modes, and getSubscriberInfo answers lookups from that map.
 * Every method listed must exist on its class with exactly that name and one parameter of the
 * listed event type.
 */
package com.dalvotix.freshstore;

import com.dalvotix.freshstore.store.activity.StoreStockEditActivity;
import com.dalvotix.freshstore.store.activity.StoreStockListActivity;
import com.dalvotix.freshstore.store.bean.StockAllCheckEvent;
import com.dalvotix.freshstore.store.bean.StockAllotSaveProductBean;
import com.dalvotix.freshstore.store.bean.StockAuditEvent;
import com.dalvotix.freshstore.store.bean.StockBottomTabEvent;
import com.dalvotix.freshstore.store.bean.StockChangeTabEvent;
import com.dalvotix.freshstore.store.bean.StockIsAllCheckViewEvent;
import com.dalvotix.freshstore.store.bean.StockListCheckEvent;
import com.dalvotix.freshstore.store.bean.StockRefreshEvent;
import com.dalvotix.freshstore.store.fragment.StockListFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class StoreEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The list activity handles tab changes, bottom-tab events and the all-check view toggle,
        // all delivered on the main thread.
        putIndex(new SimpleSubscriberInfo(StoreStockListActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("stockTabChange", StockChangeTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("stockBottom", StockBottomTabEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("isAllCheckView", StockIsAllCheckViewEvent.class, ThreadMode.MAIN),
        }));

        // The fragment handles refresh, per-item check, check-all and audit events; posting one of
        // these types reaches every registered fragment instance.
        putIndex(new SimpleSubscriberInfo(StockListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("refreshView", StockRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCartCheck", StockListCheckEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("allCheck", StockAllCheckEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("audit", StockAuditEvent.class, ThreadMode.MAIN),
        }));

        // Edit activity reacts to product changes carried as StockAllotSaveProductBean on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(StoreStockEditActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("productChange", StockAllotSaveProductBean.class, ThreadMode.MAIN),
        }));

    }

    /**
     * One entry per subscriber class; putting the same class again overwrites the earlier info.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed above, which makes EventBus locate that class's
        // subscriber methods by reflection.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
