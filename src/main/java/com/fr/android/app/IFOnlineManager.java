/*
 * Keeps server sessions alive and tracks how long the app has been in the background, using one
 * lazily created instance that holds two CountDownTimers and a list of session ids. initManager
 * must run first: it records whether auto-login is on and calls resetTimer. resetTimer starts a
 * 30-second timer that pings the server for every registered session. It also starts a second
 * timer that either logs in again every five minutes or stamps the moment the app leaves the
 * foreground, and isLoginExpired reads that stamp. relogin and logoutToServer send the user back
 * to a login screen; logout also stops both timers and drops all sessions.
 */
package com.fr.android.app;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.activity.IFServerPage;
import com.fr.android.app.activity.IFServerPage4Pad;
import com.fr.android.app.activity.IFServerPageCustom;
import com.fr.android.app.push.IFPushManager;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.tools.IFAppUtils;
import com.fr.android.ui.Callback;
import com.fr.android.ui.gesturelock.IFGestureLockActivity;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Online Manager for FineReporter
 */

public class IFOnlineManager {

    private static IFOnlineManager THIS;

    /**
     * Both timers run for 60*60*24*1000 = 86,400,000 ms and then finish without restarting, so
     * ticks stop after 24 hours unless resetTimer runs again.
     */
    public static final int MILLIS_IN_FUTURE = 60 * 60 * 24 * 1000;//24小时
    public static final int EXPIRE_DELAY = 5 * 60 * 1000;//5分钟
    public static final int KEEP_ALIVE_DELAY = 30 * 1000;//30秒

    private CountDownTimer onlineTimer;
    private CountDownTimer sessionTimer;
    /**
     * Holds the wall-clock time the app was first seen in the background, or -1 when it is in the
     * foreground or nothing is recorded.
     */
    private long pauseTime = -1;
    private boolean isAutoLogin;
    /**
     * initManager sets this so the auto-login timer's first tick only clears it, and the first
     * relogin happens on the second tick.
     */
    private boolean firstCount;
    private List<String> sessions = new ArrayList<String>();

    public static void initManager(Context context, boolean autoLogin) {
        THIS = getInstance();
        THIS.isAutoLogin = autoLogin;
        THIS.firstCount = true;
        THIS.resetTimer(context);
    }

    public static IFOnlineManager getInstance() {
        if (THIS == null) {
            THIS = new IFOnlineManager();
        }
        return THIS;
    }

    /**
     * stopTimer runs first so old timers never tick alongside the new ones. It also clears the
     * session list, so sessions added before a reset must be added again.
     */
    public void resetTimer(final Context context) {
        stopTimer();
        sessionTimer = new CountDownTimer(MILLIS_IN_FUTURE, KEEP_ALIVE_DELAY) {
            @Override
            public void onTick(long millisUntilFinished) {
                doKeepSessionAlive();
            }

            @Override
            public void onFinish() {

            }
        }.start();
        if (isAutoLogin) {
            onlineTimer = new CountDownTimer(MILLIS_IN_FUTURE, EXPIRE_DELAY) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!firstCount) {
                        doAutoRelogin(context);
                    } else {
                        firstCount = false;
                    }
                }

                @Override
                public void onFinish() {

                }

            }.start();
        } else {
            // Without auto-login this timer only watches foreground state. The first background
            // tick stamps pauseTime, later background ticks leave it alone so it keeps the start
            // of the absence, and a foreground tick clears it. The stamp can lag the real move to
            // the background by up to one 30-second tick.
            onlineTimer = new CountDownTimer(MILLIS_IN_FUTURE, KEEP_ALIVE_DELAY) {
                @Override
                public void onTick(long millisUntilFinished) {
                    boolean isForeground = IFAppUtils.isAppOnForeground(context);
                    if (!isForeground) {
                        if (pauseTime < 0) {
                            recordPauseTime();
                        }
                    } else {
                        resetPauseTime();
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
        resetPauseTime();
    }

    /**
     * Ignores duplicates, so each id gets one keep-alive request per tick.
     */
    public void addSession(String sessionId) {
        if (!sessions.contains(sessionId)) {
            sessions.add(sessionId);
        }
    }

    public void removeSession(String sessionId) {
        sessions.remove(sessionId);
    }

    public void clearSessions() {
        sessions.clear();
    }

    public boolean hasSession() {
        return !sessions.isEmpty();
    }

    public void recordPauseTime() {
        this.pauseTime = System.currentTimeMillis();
    }

    public void resetPauseTime() {
        this.pauseTime = -1;
    }

    /**
     * Needs a recorded pause, auto-login off, and more than five minutes since the pause. For
     * example, a pause stamped at 1,000,000 ms counts as expired once the clock passes 1,300,000
     * ms.
     */
    public boolean isLoginExpired() {
        return pauseTime > 0 && !isAutoLogin && pauseTime + EXPIRE_DELAY < System.currentTimeMillis();
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    private void doKeepSessionAlive() {
        for (final String session : sessions) {
            // In BI mode the request goes to op fr_bi_dezi with cmd update_session, carrying the
            // session id and a JSON body with the current time. A JSON error is only logged and
            // the request is still sent.
            if (IFContextManager.isBI()) {
                JSONObject json = new JSONObject();
                try {
                    json.put("__time__", System.currentTimeMillis());
                } catch (JSONException e) {
                    IFLogger.error(e.getLocalizedMessage());
                }
                Map<String, String> paraMap = new HashMap<String, String>();
                paraMap.put("sessionID", session);
                paraMap.put("_t", JSONObjectInstrumentation.toString(json));
                IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(),
                        "fr_bi_dezi", "update_session", paraMap, new Callback<String>() {
                            @Override
                            public void load(String result) {
                                IFLogger.error("Keep session alive. Info:" + result);
                            }

                            @Override
                            public void loadFail() {
                                IFLogger.error("Error in keep session alive");
                            }
                        });
                // Skips the plain request below so a BI session is pinged once per tick, not
                // twice.
                continue;
            }
            Map<String, String> paraMap = new HashMap<String, String>();
            paraMap.put("sessionID", session);
            paraMap.put("_", System.currentTimeMillis() + "");
            IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(),
                    null, null, paraMap, new Callback<String>() {
                        @Override
                        public void load(String result) {
                        }

                        @Override
                        public void loadFail() {
                        }
                    });
        }
    }

    /**
     * Logs in again without rebuilding the main menu. A reply whose what is 0 counts as success
     * and anything else as failure; both outcomes are only logged.
     */
    private void doAutoRelogin(Context context) {
        IFLoginInfo.getInstance(context).loginNotInitMainMenu(context, new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 0) {
                    IFLogger.info("Auto relogin succeed");
                } else {
                    IFLogger.error("Auto relogin failed");
                }
            }
        });
    }

    /**
     * Clears the pause stamp first so isLoginExpired turns false before the redirect. With gesture
     * lock on, the lock screen opens. Otherwise the tablet or phone server page opens, marked as a
     * relogin and given the saved server name when login info exists.
     */
    public void relogin(Context context) {
        resetPauseTime();
        Intent intent = new Intent();
        IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_online_expired"), 1000);
        if (IFContextManager.isUesGestureLock()) {
            intent.setClass(context, IFGestureLockActivity.class);
            intent.putExtra("relogin", true);
            context.startActivity(intent);
        } else {
            IFLoginInfo loginInfo = IFLoginInfo.getInstance(context);
            if (loginInfo != null) {
                intent.putExtra("relogin", true);
                intent.putExtra("server", loginInfo.getServerName());
            }
            if (IFContextManager.isPad()) {
                intent.setClass(context, IFServerPage4Pad.class);
            } else {
                if (IFAppConstants.USE_H5_LOGINUI) {
                    intent.setClass(context, IFServerPageCustom.class);
                } else {
                    intent.setClass(context, IFServerPage.class);
                }
            }
            context.startActivity(intent);
        }
    }

    /**
     * Unregisters push and releases app state before opening the server page. It then sends
     * fs_load/logout without a callback and stops the timers last, which also empties the session
     * list.
     */
    public static void logoutToServer(Context context) {
        IFPushManager.unRegisterPush(context);
        IFAppManager.release();
        Intent intent = new Intent();
        IFLoginInfo loginInfo = IFLoginInfo.getInstance(context);
        if (loginInfo != null) {
            intent.putExtra("server", loginInfo.getServerName());
        }
        if (IFContextManager.isPad()) {
            intent.setClass(context, IFServerPage4Pad.class);
        } else {
            if (IFAppConstants.USE_H5_LOGINUI) {
                intent.setClass(context, IFServerPageCustom.class);
            } else {
                intent.setClass(context, IFServerPage.class);
            }
        }
        context.startActivity(intent);
        IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(),
                "fs_load", "logout", null, null);
        getInstance().stopTimer();
    }

    /**
     * Can be called repeatedly: each timer is cancelled only if present and then set to null, and
     * the session list is cleared every time.
     */
    public void stopTimer() {
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer = null;
        }
        if (onlineTimer != null) {
            onlineTimer.cancel();
            onlineTimer = null;
        }
        clearSessions();
    }

}
