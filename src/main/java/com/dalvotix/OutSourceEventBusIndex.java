/*
 * Gives EventBus a prebuilt table from subscriber class to its handler methods, so registering
 * either of the two listed activities can read its handlers from the table. The static block fills
 * the map once when the class loads, through putIndex, and after that getSubscriberInfo only reads
 * it.
 */
package com.dalvotix;

import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailBackActivity;
import com.dalvotix.vender.outSource.manager.activity.ManagerOrderDetailEnterActivity;
import com.dalvotix.vender.outSource.manager.event.ManagerSelectBlackEvent;
import com.dalvotix.vender.outSource.manager.event.ManagerTransferEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class OutSourceEventBusIndex implements SubscriberInfoIndex {
  private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

  static {
    SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

    // Each entry names its handler method as a string, so renaming onCartCheck in the activity
    // without changing it here breaks the match. Both handlers run on the main thread, and each
    // takes a different event type.
    putIndex(new SimpleSubscriberInfo(ManagerOrderDetailBackActivity.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onCartCheck", ManagerSelectBlackEvent.class, ThreadMode.MAIN),
    }));

    putIndex(new SimpleSubscriberInfo(ManagerOrderDetailEnterActivity.class, true, new SubscriberMethodInfo[] {
        new SubscriberMethodInfo("onCartCheck", ManagerTransferEvent.class, ThreadMode.MAIN),
    }));

  }

  private static void putIndex(SubscriberInfo info) {
    SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
  }

  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    // A class that is not in the table gets null, which tells EventBus that this index has no
    // entry for it.
    SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
    if (info != null) {
      return info;
    } else {
      return null;
    }
  }
}
