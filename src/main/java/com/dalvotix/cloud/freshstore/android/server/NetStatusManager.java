/*
 * Caches whether the device has an active network and lets threads and listeners react to changes.
 * init registers a connectivity broadcast receiver and reads the starting state. On each broadcast
 * whose result differs from the cache, the receiver updates it, wakes threads blocked in
 * waitNetworkConnected through mNetworkMonitor, then calls the listeners. The constructor calls
 * init; uninit unregisters and releases waiters.
 */
package com.dalvotix.cloud.freshstore.android.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NetStatusManager  {

    private static final String TAG = "NetworkManager";
    /**
     * 600 * 1000 = 600,000 milliseconds, the unit Object.wait takes.
     */
    private static final int DELAY = 600*1000;

    public interface OnNetworkStateListener {
        void OnStateChanged(boolean bActive);
    }


    private boolean mbDataConnected = false;
    private Context mContext = null;
    /**
     * An ArrayList, so adding the same listener twice calls it twice per change, and
     * removeListener drops only one occurrence.
     */
    private List<OnNetworkStateListener> mListeners = new ArrayList<OnNetworkStateListener>();
    private boolean mbInit = false;

    private Object mNetworkMonitor = new Object();

    ConnectivityManager mConnectManager = null;

    // 广播接收器
    private BroadcastReceiver mReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Log.e(TAG, "BR:" + intent.getAction());
            boolean connected = isNetworkActive();
            Log.e(TAG, "network connect is :" + connected);
            if (mbDataConnected != connected) {
                mbDataConnected = connected;
                // Waiters are woken before the listeners run, so a listener that throws cannot
                // leave them blocked.
                synchronized(mNetworkMonitor) {
                    mNetworkMonitor.notifyAll();
                }
                if(mListeners.size() > 0) {
                    for (OnNetworkStateListener listener : mListeners) {
                        listener.OnStateChanged(connected);
                    }

                }
            }
        }
    };

    public NetStatusManager(Context context) {
        mContext = context;
        init();
    }

    public void init() {
        // The mbInit guard turns repeated init calls into no-ops, so the receiver is registered
        // only once.
        if(!mbInit) {
            mConnectManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(mReceiver, intentFilter);

            // Read after registering, so the cache starts from the current state and later
            // broadcasts are compared against it.
            mbDataConnected = isNetworkActive();

            mbInit = true;
        }
    }

    /**
     * Wakes all waiting threads so they can see mbInit is false and return.
     */
    public void uninit() {
        if(mbInit) {
            mContext.unregisterReceiver(mReceiver);
            mbInit = false;
        }

        // notifyAll wakes every waiting thread.
        synchronized(mNetworkMonitor) {
            mNetworkMonitor.notifyAll();
        }
    }

    private boolean isNetworkActive() {
        // Any non-null active network info counts as connected; its isConnected state is not
        // checked.
        return mConnectManager.getActiveNetworkInfo() != null;
    }

    public void addListener(OnNetworkStateListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(OnNetworkStateListener listener) {
        mListeners.remove(listener);
    }

    public boolean isNetworkConneted(){
        Log.i(TAG, "isNetworkConneted is :" + mbDataConnected);
        return mbDataConnected;
    }

    /**
     * Blocks until connected or uninit. The receiver that notifies runs on the main thread, so
     * calling this there only rechecks at each timeout. An interrupt is the only case that returns
     * false.
     */
    public boolean waitNetworkConnected() {
        synchronized(mNetworkMonitor) {
            while(!isNetworkConneted() && mbInit) {
                try {
                    // Checks again after 10 minutes even without a notify; a network change
                    // notifies this monitor.
                    mNetworkMonitor.wait(DELAY);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return true;
    }
}
