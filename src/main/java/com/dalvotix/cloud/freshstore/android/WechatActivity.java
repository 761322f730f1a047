/*
 * Screen that, once its view data loads, creates a WWAPI client and sends a fixed link card
 * through it. loadViewData stores the app label resource id, builds iwwapi and then calls
 * urlMessage, so iwwapi must exist before either message method runs. The reply handler for the
 * link turns auth results into short toasts.
 */
package com.dalvotix.cloud.freshstore.android;

import android.os.Bundle;
import android.widget.Toast;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaText;
import com.dalvotix.cloud.freshstore.R;

public class WechatActivity extends BaseAct {

    IWWAPI iwwapi;

    private int stringId;

    /**
     * Builds a plain text message carrying the app's package and label and sends it with an empty
     * reply handler, so any result is ignored.
     */
    private void sendMessage(){
        WWMediaText text = new WWMediaText("黄瓜鱼");
        text.appPkg = getPackageName();
        text.appName = getString(R.string.app_name);
        text.appId = "YOUR_WEWORK_APP_ID";
        text.agentId = "YOUR_WEWORK_AGENT_ID";

        iwwapi.sendMessage(text, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage baseMessage) {

            }
        });
    }

    private void urlMessage(){
        WWMediaLink link = new WWMediaLink();
        link.thumbUrl = "https://prototype.example/images/u89505.png";
        link.webpageUrl = "http://www.baidu.com";
        link.title = "黄瓜鱼 ";
        link.description = " 12.00~25.00 元/KG\n" +
                "双十一特卖，精选好货，等你来购，错过今天，此生没有机会再遇到这么便宜\n" +
                "报单截止日期：\n" +
                "\n" +
                "2020-11-04 20:00";
        link.appPkg = getPackageName ();
        link.appName = getString(R.string.app_name);
        link.appId = "YOUR_WEWORK_APP_ID";
        link.agentId = "YOUR_WEWORK_AGENT_ID";

        iwwapi.sendMessage(link, new IWWAPIEventHandler() {
            @Override
            public void handleResp(BaseMessage baseMessage) {
                // Only WWAuthMessage.Resp replies are handled, and any other reply type is dropped
                // without notice. errCode -1 shows a cancel toast, 1 shows a failure toast, 0
                // shows a success toast with resp.code appended, and any other code shows nothing.
                if (baseMessage instanceof WWAuthMessage.Resp) {
                    WWAuthMessage.Resp resp = (WWAuthMessage.Resp) baseMessage;
                    if (resp.errCode == -1) {
                        Toast.makeText(WechatActivity.this, "登录取消", Toast.LENGTH_SHORT).show();
                    } else if (resp.errCode == 1) {
                        Toast.makeText(WechatActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    } else if (resp.errCode == 0) {
                        Toast.makeText(WechatActivity.this, "登录成功：" + resp.code, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // labelRes is the resource id of the app label declared in the manifest, or 0 when that
        // label is a raw string.
        stringId = getApplicationInfo().labelRes;

        // Created here, before urlMessage, because both message methods call iwwapi directly.
        iwwapi = WWAPIFactory.createWWAPI(this);

        urlMessage();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.web;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
