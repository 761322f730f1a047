/*
 * Runs JavaScript setTimeout and setInterval for Rhino scripts, using one-shot CountDownTimer
 * objects kept in a static map from session id to a map of id to timer. A timeout runs its code
 * once when its timer finishes. An interval runs its code and then puts a freshly started timer
 * into the same map slot, so the id handed to script stays valid across repeats. Clearing an id or
 * releasing a session removes the slot, and the next renewal then finds nothing and the chain
 * stops.
 */
package com.fr.android.script;

import android.content.Context;
import android.os.CountDownTimer;

import com.fr.android.app.IFAppManager;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.mozilla.javascript.Scriptable;

/*
        *
        * 给js提供 setTimeout / setInterval 定时器
        * 本身没有这个js定时器
        * 需要自己一个
        *
        */
public class IFJSTimer {
    private static final int NO_START = -1;
    /**
     * Offset added to the running timer count when an id is picked, so the first id handed out
     * with no timers stored is 4.
     */
    private static final int FIRST_START = 4;
    /**
     * 按 jssessionid 分组保存的定时器
     */
    private static HashMap<String, HashMap<Integer, CountDownTimer>> intervalManagers = new HashMap<String, HashMap<Integer, CountDownTimer>>();

    /**
     * 给到js一个全局函数 setTimeout(function, delay)
     * 这个函数就像计时器一样，在规定的毫秒数之后执行函数。
     */
    public static int setTimeout(Context context, final org.mozilla.javascript.Context cx, final Scriptable scope, final String function, int delay, final String jssessionid) {
        // 如果当前sessionid已经关闭，就不能再执行这些玩意儿了
        if (IFAppManager.hasRelease(jssessionid)) {
            return NO_START;
        }
        IFMozillaJSUtils.addCurrentActivationCallParams(cx, scope);
        // The delay is both the total time and the tick interval, so the timer counts down once
        // and all the work happens in onFinish.
        CountDownTimer timer = new CountDownTimer(delay, delay) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // 如果当前sessionid已经关闭，就不能再执行这些玩意儿了
                if (IFAppManager.hasRelease(jssessionid)) {
                    return;
                }
                doFinish(scope, function);
            }
        };
        timer.start();
        // The timer is started before it is stored; clearInterval accepts the returned id too,
        // because timeouts and intervals share one map.
        return addTimersToMap(jssessionid, timer);
    }

    /**
     * Picks an id that is unique within the session's map and stores the timer under it. Example:
     * session A holds ids 4 and 5 and session B holds 4; the total is 3, so the search starts at
     * 7, which is free in A and is returned. Ids can repeat across sessions, and after removals
     * the starting id may already be taken, which the loop steps past.
     */
    private synchronized static int addTimersToMap(final String jssessionid, CountDownTimer timer) {
        // 取到当前sessionid的delay唯一id计数器集合
        HashMap<Integer, CountDownTimer> intervalCounts = getSessionMap(jssessionid);
        if (intervalCounts != null) {
            int uuid = getIntervalCount() + FIRST_START;
            while (intervalCounts.containsKey(uuid)) {
                uuid++;
            }
            intervalCounts.put(uuid, timer);
            return uuid;
        } else {
            return NO_START;
        }
    }

    /**
     * intervalManager内所有元素的和，而不是size
     */
    private static int getIntervalCount() {
        int count = 0;
        for (Iterator iter = intervalManagers.keySet().iterator(); iter.hasNext(); ) {
            count += intervalManagers.get(iter.next().toString()).size();
        }
        return count;
    }

    /**
     * Never returns null: a missing or null entry is replaced by a new empty map, so even a lookup
     * of an unknown session registers that session.
     */
    private synchronized static HashMap<Integer, CountDownTimer> getSessionMap(String jssessionid) {
        // 取到当前sessionid的delay唯一id计数器集合
        if (intervalManagers.containsKey(jssessionid)) {
            HashMap<Integer, CountDownTimer> intervalCounts = intervalManagers.get(jssessionid);
            if (intervalCounts == null) {
                intervalManagers.put(jssessionid, new HashMap<Integer, CountDownTimer>());
                intervalCounts = intervalManagers.get(jssessionid);
            }
            return intervalCounts;
        } else {
            intervalManagers.put(jssessionid, new HashMap<Integer, CountDownTimer>());
            return intervalManagers.get(jssessionid);
        }
    }


    /**
     * Wraps the script text so it runs as a call: text starting with "function", such as
     * "function(){f()}", becomes "(function(){f()})()", and other text, such as "f();g()", becomes
     * "(function(){f();g()})()". Empty text or a null scope runs nothing.
     */
    private static void doFinish(Scriptable scope, String function) {
        if (IFStringUtils.isEmpty(function)) {
            return;
        }
        String tempString = function.trim();
        String js;

        if (tempString.startsWith("function")) {
            js = "(" + function + ")()";
        } else {
            js = "(function(){" + function + "})()";
        }
        if (scope != null) {
            try {
                // A context is fetched when the timer fires instead of reusing the one from
                // scheduling; script errors are logged and swallowed.
                org.mozilla.javascript.Context cx = IFContextManager.getJsCx();
                cx.evaluateString(scope, js, "new", 0, null);
            } catch (Exception e) {
                IFLogger.error("error in setTimeout : " + e.getMessage());
            }

        }
    }


    public static int setInterval(Context context, final org.mozilla.javascript.Context cx, final Scriptable scope, final String fn, final int time, final String jssessionid) {
        // 如果当前sessionid已经关闭，就不能再执行这些玩意儿了
        if (IFAppManager.hasRelease(jssessionid)) {
            return NO_START;
        }
        IFMozillaJSUtils.addCurrentActivationCallParams(cx, scope);
        // doTimer 是递归的，所以在这里加入delay计数器集合
        CountDownTimer timer = doTimer(context, scope, fn, time, jssessionid);
        return addTimersToMap(jssessionid, timer);
    }

    /**
     * The code runs first and the renewal follows, so each period is measured from the end of the
     * previous run and a slow callback pushes later runs back.
     */
    private static CountDownTimer doTimer(final Context context,
                                          final Scriptable scope, final String fn,
                                          final int time, final String jssessionid) {
        CountDownTimer timer = new CountDownTimer(time, time) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 如果当前sessionid已经关闭，就不能再执行这些玩意儿了
                if (IFAppManager.hasRelease(jssessionid)) {
                    return;
                }
                doFinish(scope, fn);
                renewTimer(context, scope, fn, time, jssessionid, this);
            }
        };
        timer.start();
        return timer;
    }

    /**
     * Replaces the finished timer with a new one in the slot that still holds it, keeping the same
     * id. If the session map is gone, or no slot holds old because the id was cleared, no timer is
     * made and the interval ends.
     */
    private synchronized static void renewTimer(final Context context, final Scriptable scope, final String fn,
                                                final int time, final String jssessionid, CountDownTimer old) {
        HashMap<Integer, CountDownTimer> intervalCounts = intervalManagers.get(jssessionid);
        if (intervalCounts == null) {
            return;
        }
        for (Map.Entry<Integer, CountDownTimer> entry : intervalCounts.entrySet()) {
            if (entry.getValue() == old) {
                entry.setValue(doTimer(context, scope, fn, time, jssessionid));
                return;
            }
        }
    }

    public synchronized static void clearInterval(String interval, String jssessionid) {
        HashMap<Integer, CountDownTimer> intervalCounts = getSessionMap(jssessionid);
        try {
            int uuid = Integer.parseInt(interval);
            if (intervalCounts != null && intervalCounts.containsKey(uuid)) {
                CountDownTimer timer = intervalCounts.get(uuid);
                if (timer != null) {
                    timer.cancel();
                }
                // The slot is removed even after cancel, so an interval whose onFinish is already
                // running finds no match in renewTimer and starts no replacement.
                intervalCounts.remove(uuid);
            }

        } catch (Exception ex) {
            if (intervalCounts != null && intervalCounts.containsKey(interval)) {
                CountDownTimer timer = intervalCounts.get(interval);
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    public synchronized static void releaseAllTimers() {
        if (!intervalManagers.isEmpty()) {
            // 遍历副本，releaseSessionTimers 会从 intervalManagers 中移除
            for (Iterator iter = new ArrayList<String>(intervalManagers.keySet()).iterator(); iter.hasNext(); ) {
                String key = iter.next().toString();
                if (intervalManagers.containsKey(key)) {
                    releaseSessionTimers(key);
                }
            }
            intervalManagers.clear();
        }
    }

    /**
     * Cancels each timer of the session, then empties and drops its map; any interval renewal that
     * comes later finds no map and stops.
     */
    public synchronized static void releaseSessionTimers(String jssessionid) {
        HashMap<Integer, CountDownTimer> intervalCounts = getSessionMap(jssessionid);
        if (intervalCounts != null) {
            try {
                for (Object o : intervalCounts.keySet()) {
                    String key = o.toString();
                    try {
                        int uuid = Integer.parseInt(key);
                        if (intervalCounts.containsKey(uuid)) {
                            CountDownTimer timer = intervalCounts.get(uuid);
                            if (timer != null) {
                                timer.cancel();
                            }
                        }

                    } catch (Exception ex) {
                    }
                }
            } catch (Exception ex) {
            }
            intervalCounts.clear();
            intervalManagers.remove(jssessionid);
        }
    }

}
