/*
 * Loads charts one at a time. Each request becomes a thread that posts the web view's loadJSON
 * onto the main looper; one thread is started while isLoading is clear, and later requests wait in
 * a first-in-first-out list. loadComplete clears the flag and starts the next queued thread, so
 * callers must call it when a chart finishes loading, or the queue stalls. Sessions marked through
 * releaseSession skip their load and go straight to loadComplete.
 */
package com.fr.android.chart;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFChartWebViewManager {
    private static boolean isLoading = false;
    private static ArrayList<Thread> loadChartThreads = new ArrayList<Thread>();

    /**
     * Session IDs whose pending loads are skipped; only releaseAll clears this list.
     */
    private static ArrayList<String> hasReleaseSessionID = new ArrayList<String>();
    public static void loadJSON(final IFChartWebView webView, final Context context, final org.mozilla.javascript.Context jsContext,final Scriptable parentScope,
                                final JSONObject options, final String sessionID, final int width, final int height,final String widgetName){
        Thread loadThread = new Thread(new Runnable() {
            public void run() {
                Handler handler = new Handler(context.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // The check runs on the main thread when the post executes, so a session
                        // released after its request was queued is still skipped.
                        if(hasReleaseSessionID.contains(sessionID)) {
                            IFChartWebViewManager.loadComplete();
                        } else {
                            webView.loadJSON(context, jsContext,parentScope, options, sessionID, width, height,widgetName);
                        }

                    }
                });
                Thread.currentThread().interrupt();
            }
        });

        // The check and the enqueue happen under the class monitor, the same one that the
        // synchronized loadComplete takes, so the two never interleave.
        synchronized(IFChartWebViewManager.class){
            if(isLoading){
                loadChartThreads.add(loadThread);
            } else {
                isLoading = true;
                loadThread.start();
            }
        }
    }

    public static synchronized void loadComplete(){
        isLoading = false;
        if(!loadChartThreads.isEmpty()){
            loadChartThreads.get(0).start();
            loadChartThreads.remove(0);
        }
    }

    public static void releaseSession(String sessionID) {
        hasReleaseSessionID.add(sessionID);
    }

    public static void releaseAll(){
        for (int i = 0; i < loadChartThreads.size(); i++) {
            loadChartThreads.get(i).interrupt();
        }
        loadChartThreads.clear();
        hasReleaseSessionID.clear();
    }
}
