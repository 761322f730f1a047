/*
 * Debounces typing in a numeric input. Each edit resets a countdown to 1000 and restarts a chain
 * of handler messages that subtract 100 per tick. The first tick runs at once and later ones run
 * 100 ms apart. If no further edit arrives, the count reaches 0 about 900 ms after the last
 * change, and the end branch logs its marker and posts message 0. recLen and tempRecLen are shared
 * between the watcher and the handler, which both run on the main thread.
 */
package com.dalvotix.cloud.freshstore.android.activity.other;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

public class TestTextWatcherAct extends BaseAct {
    @BindView(R.id.inputInfoView)
    EditText inputInfoView;
    /**
     * The remaining countdown. Every text change sets it to 1000, and each tick lowers it by 100.
     */
    private int recLen;
    /**
     * Compared with recLen on each tick; a larger value ends the chain early through message 0.
     */
    private int tempRecLen = 1000;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Saves the count the running chain had reached before restarting the countdown at
            // 1000.
            tempRecLen = recLen;
            recLen = 1000;
        }

        @Override
        public void afterTextChanged(Editable s) {
            String textStr = s.toString();
            // Each edit cancels the pending tick and clears the restart marker, so only one chain runs.
            handler.removeMessages(1);
            tempRecLen = 0;
            // The first tick is sent without delay, so recLen drops to 900 before any wait.
            Message msgDealy = handler.obtainMessage(1);
            handler.sendMessage(msgDealy);
        }
    };

    // what 1：倒计时递减并检查是否有新输入；what 0：结束处理
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tempRecLen = 0;
                    break;
                case 1:
                    // Example: after one edit the ticks read 900, 800, and so on down to 0, with
                    // the last one about 900 ms after the edit.
                    recLen -= 100;
                    LogUtil.e(Tag, "recLen:" + recLen);
                    LogUtil.e(Tag, "tempRecLen:" + tempRecLen);
                    if (tempRecLen > recLen) {
                        Message msgDeal = handler.obtainMessage(0);
                        handler.sendMessage(msgDeal);
                        return;
                    }
                    // A positive count schedules the next tick 100 ms later. At 0 or below, the
                    // chain stops, posts the end message and logs the marker.
                    if (recLen > 0) {
                        Message msgDealy = handler.obtainMessage(1);
                        handler.sendMessageDelayed(msgDealy, 100);
                    } else {
                        Message msgDeal = handler.obtainMessage(0);
                        handler.sendMessage(msgDeal);
                        LogUtil.e(Tag, "------deal-----");
                        tempRecLen = 0;
                    }
                    break;
            }

        }
    };

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("TestTextWatcher");
        inputInfoView.setInputType(InputType.TYPE_CLASS_NUMBER);//输入类型为数字
        // Every change to the field, including each typed or deleted digit, goes through the
        // watcher and restarts the countdown.
        inputInfoView.addTextChangedListener(textWatcher);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.act_test_textwatcher;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
