/*
 * Shares a web link through the WeWork SDK. shareUrlMessage fills a WWMediaLink from its arguments
 * plus this app's package and name, and checks that the client app is installed. It registers the
 * release or debug scheme chosen by UrlManager.isRelease, sets the matching agent id on the link,
 * and only then sends it.
 */
package com.dalvotix.cloud.freshstore.util;

import android.widget.Toast;

import base.library.android.activity.BaseAct;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWMediaLink;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.UrlManager;

public class ShareUtils {

    /**
     * 分享指定链接第三方应用
     */
    public static void shareUrlMessage(final BaseAct context, String thumbUrl, String webpageUrl, String titleName, String msgContent) {
        WWMediaLink link = new WWMediaLink();
        link.thumbUrl = thumbUrl;
        link.webpageUrl = webpageUrl;
        link.title = titleName;
        link.description = msgContent;
        link.appPkg = context.getPackageName();
        link.appName = context.getString(R.string.app_name);
        link.appId = "WW_APP_ID_PLACEHOLDER";
        IWWAPI iwwapi = WWAPIFactory.createWWAPI(context);
        // A null SDK object or a missing client ends here with a toast, before registration, so
        // nothing is sent.
        if (iwwapi == null || !iwwapi.isWWAppInstalled()) {
            ToastUtils.showShort("请先下载安装企业微信！");
            return;
        }
        if (UrlManager.isRelease) {
            iwwapi.registerApp("WW_AUTH_SCHEME_RELEASE_PLACEHOLDER");
            link.agentId = "WW_AGENT_ID_RELEASE_PLACEHOLDER";
        } else {
            iwwapi.registerApp("WW_AUTH_SCHEME_DEBUG_PLACEHOLDER");
            link.agentId = "WW_AGENT_ID_DEBUG_PLACEHOLDER";
        }
        // The handler reacts only to WWAuthMessage.Resp responses; other response types are
        // ignored.
        iwwapi.sendMessage(link, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage resp) {
                // 判断是否是授权请求的回应
                if (resp instanceof WWAuthMessage.Resp) {
                    // 显示授权结果
                    WWAuthMessage.Resp authResp = ((WWAuthMessage.Resp) resp);

                    // Error code -1 shows a cancelled toast, 1 a failed toast, and 0 a success
                    // toast that includes the returned code. Any other code shows nothing.
                    if (authResp.errCode == -1) {
                        Toast.makeText(context, "登录取消", Toast.LENGTH_SHORT).show();
                    } else if (authResp.errCode == 1) {
                        Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
                    } else if (authResp.errCode == 0)
                        Toast.makeText(context, "登录成功：" + authResp.code, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
