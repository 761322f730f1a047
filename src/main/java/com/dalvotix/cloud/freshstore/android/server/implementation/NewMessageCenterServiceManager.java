/*
 * Issues the two message center requests, the message count and marking a message read, against
 * the message center base URL. The singleton is built as in the other request managers: creation
 * under double-checked locking, then initByType records the class name in UrlDomain.tag and, on
 * the first pass, replaces the instance. Each method gets a Retrofit Call from mService and
 * enqueues it with a NetCommonCallback carrying its own key and the listener.
 */
package com.dalvotix.cloud.freshstore.android.server.implementation;

import base.library.net.http.callback.NetCommonCallback;
import base.library.net.http.listener.OnHttpRequestkListener;

import com.welvilio.agent.android.instrumentation.OkHttpInstrumentation;
import com.dalvotix.cloud.freshstore.android.server.Interface.INewMessageCenterService;
import com.dalvotix.cloud.freshstore.android.server.common.BaseRequest;
import com.dalvotix.cloud.freshstore.android.server.common.UrlDomain;

import retrofit2.Call;

public class NewMessageCenterServiceManager extends BaseRequest {

    public static final String MESSAGE_CENTER_MSG_COUNTS = "_message_center_msg_counts";
    public static final String MESSAGE_CENTER_MSG_READ = "_message_center_msg_read";

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager;
     * initByType may overwrite it.
     */
    private static volatile NewMessageCenterServiceManager sInstance;

    private INewMessageCenterService mService;

    public NewMessageCenterServiceManager() {
        mService = getImplApi(INewMessageCenterService.class);
    }

    public static NewMessageCenterServiceManager getInstance() {
        if (sInstance == null) {
            synchronized (NewMessageCenterServiceManager.class) {
                if (sInstance == null) {
                    sInstance = new NewMessageCenterServiceManager();
                }
            }
        }
        initByType(true);
        return sInstance;
    }

    /**
     * The class name is appended to UrlDomain.tag only when the substring check misses, so the
     * rebuild with isSingleInstance true happens once per registration.
     */
    public static void initByType(boolean isSingleInstance) {
        if (!UrlDomain.tag.contains(NewMessageCenterServiceManager.class.getName())) {
            UrlDomain.tag = UrlDomain.tag + "," + NewMessageCenterServiceManager.class.getName();
            if (isSingleInstance) {
                sInstance = new NewMessageCenterServiceManager();
            }
        }

    }

    @Override
    protected String getBaseUrl() {
        return UrlDomain.APP_BASE_URL_MESSAGE_CENTER;
    }

    /**
     * 消息中心 - 消息数量
     *
     */
    public void msgCollections(OnHttpRequestkListener httpRequestListener) {
        Call call = mService.msgCollections();
        NetCommonCallback callback = new NetCommonCallback<>(MESSAGE_CENTER_MSG_COUNTS, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

    /**
     * 消息中心 - 消息，读取
     *
     */
    public void msgRead(OnHttpRequestkListener httpRequestListener, String msgId) {
        // msgId is passed to the service unchanged, with no null or empty check here.
        Call call = mService.msgRead(msgId);
        NetCommonCallback callback = new NetCommonCallback<>(MESSAGE_CENTER_MSG_READ, httpRequestListener);
        if (!(call instanceof Call)) {
            call.enqueue(callback);
        } else {
            OkHttpInstrumentation.enqueue(call, callback);
        }
    }

}
