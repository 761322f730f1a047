/*
 * Registers, sends and unregisters broadcasts by action string, and keeps a static list of the
 * receivers added through register. unregister only acts on receivers found in that list. For
 * IFBroadcastReceiver, the receiver's own register/unregister flag records whether the system
 * registration went through, and unregister calls the system only when that flag is set.
 */
package com.fr.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;

import java.util.ArrayList;
import java.util.List;

public class IFBroadCastManager {
    public static final String CLOSE_CHANGE = "close change activity";

    /**
     * Shared static list with no synchronization. Registering the same receiver twice adds it
     * twice, and each unregister removes one entry.
     */
    private static List<IFBroadcastReceiver> broadcastReceiverList = new ArrayList<IFBroadcastReceiver>();

    /**
     * 注册广播
     *
     * @param context  上下文
     * @param param    注册参数param
     * @param receiver BroadCastReceiver对象
     */
    public static void register(Context context, String param, IFBroadcastReceiver receiver) {
        if (context == null) {
            return;
        }
        if (IFStringUtils.isEmpty(param) || receiver == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(param);
        try {
            context.registerReceiver(receiver, filter);
            // The receiver's flag is set only after registerReceiver returns without throwing.
            receiver.register();
        } catch (Exception e) {
            IFLogger.error("Error in IFBroadCastManager.register(): " + e.getMessage());
        }
        // The receiver is listed even when registration threw, so a later unregister still removes
        // it, and its unset flag keeps the system call from being made.
        broadcastReceiverList.add(receiver);
    }

    public static void sendBroadCast(Context context, String param) {
        if (context != null) {
            // Sends a fresh Intent carrying no extras.
            sendBroadCast(context, new Intent(), param);
        }
    }

    /**
     * 发起广播
     *
     * @param context 上下文
     * @param intent  Intent对象
     * @param param   广播参数
     */
    public static void sendBroadCast(Context context, Intent intent, String param) {
        if (context == null || intent == null) {
            return;
        }
        // The given action replaces any action already set on the intent.
        intent.setAction(param);
        context.sendBroadcast(intent);
    }

    /**
     * 注销广播
     *
     * @param context  上下文
     * @param receiver 广播对象
     */
    public static void unregister(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        // A receiver not in the list is ignored, even if it was registered with the system some
        // other way.
        if (broadcastReceiverList.contains(receiver)) {
            broadcastReceiverList.remove(receiver);
            if (receiver instanceof IFBroadcastReceiver) {
                IFBroadcastReceiver ifReceiver = (IFBroadcastReceiver) receiver;
                if (ifReceiver.isHasRegister()) {
                    try {
                        context.unregisterReceiver(receiver);
                        ifReceiver.unregister();
                    } catch (Exception e) {
                        // The flag is cleared even when the system call fails, so later calls do
                        // not retry it.
                        ifReceiver.unregister();
                        IFLogger.error("Error in IFBroadCastManager.unregister(): " + e.getMessage());
                    }
                }
            } else {
                try {
                    context.unregisterReceiver(receiver);
                } catch (Exception e) {
                    IFLogger.error("Error in IFBroadCastManager.unregister(): " + e.getMessage());
                }
            }
        }
    }
}
