/*
 * Lets EventBus find subscriber methods of the smart-order screens from a fixed table instead of
 * scanning classes by reflection. The static block fills a class-to-info map once at class load,
 * and getSubscriberInfo looks classes up in that map.
 */
package com.dalvotix.freshstore;

import com.dalvotix.freshstore.smartorder.activity.SmartOrderSearchActivity;
import com.dalvotix.freshstore.smartorder.bean.SmartOrderCartItem;
import com.dalvotix.freshstore.smartorder.fragment.SmartOrderListFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class SmartOrderEventBusIndex implements SubscriberInfoIndex {
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Both subscribers receive SmartOrderCartItem in productChange on the main thread; true
        // tells EventBus to also check superclasses.
        putIndex(new SimpleSubscriberInfo(SmartOrderSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("productChange", SmartOrderCartItem.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SmartOrderListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("productChange", SmartOrderCartItem.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keyed by subscriber class, so a second entry for the same class would replace the first.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Unlisted classes yield null, and EventBus then falls back to reflection for them.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
