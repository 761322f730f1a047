/*
 * Walks the user through drawing the gesture pattern twice on LockPatternView, with the
 * patternListener keeping the state between the two drawings. The first drawing must have at least
 * MIN_POINT dots and is kept in firstPattern; the second must hash the same as the first, or an
 * error is shown and the user tries again. On a match the hash goes into ACache and the gesture
 * switch goes on in SpUtils for the current user, then goOn picks the next screen from settingGen.
 * The reset text drops the first drawing and starts over.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.gesture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.store.ChooseStoreAct;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.biz.user.LoginBiz;
import com.dalvotix.cloud.freshstore.util.SpUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.constant.ARouterIntentManager;

import java.util.List;

/**
 * Sets the gesture password: the pattern is drawn twice, and when both match its hash is saved
 * (read back by GestureLoginAct) and gesture login is switched on. After that the login goes on
 * where LoginPresenter left it: 11 choose a store, 22 trade home, 33 store home after the
 * permission check, 44 choose identity; any other value (a change from the settings) just closes.
 */
public class GestureCreateAct extends BaseAct {

    //手势最少连接的点数
    private static final int MIN_POINT = 4;
    /**
     * Milliseconds a finished or rejected drawing stays on screen before the pad clears it.
     */
    private static final long DELAYTIME = 600L;

    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.gesture_mesg_txt)
    TextView gesture_mesg_txt;
    @BindView(R.id.gesture_reset_txt)
    TextView gesture_reset_txt;

    private ACache aCache;
    /**
     * null means the first drawing is expected; set means the next drawing is the confirmation.
     */
    private List<LockPatternView.Cell> firstPattern;
    private int settingGen;

    private final LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // A new stroke cancels a pending clear so it cannot wipe the new drawing; the view
            // also cancels it itself on touch down.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (firstPattern == null) {
                // Only the first drawing is length-checked; a shorter second drawing cannot match
                // a valid first one, so it ends in the mismatch error.
                if (pattern.size() < MIN_POINT) {
                    showError("至少连接" + MIN_POINT + "个点，请重新绘制");
                    return;
                }
                // The view hands over a copy, so later clearing of the pad does not empty this
                // list.
                firstPattern = pattern;
                // The normal message color, the same value resetLockPattern restores.
                gesture_mesg_txt.setTextColor(0xFF333333);
                gesture_mesg_txt.setText("请再次绘制手势密码");
                gesture_reset_txt.setVisibility(View.VISIBLE);
                lockPatternView.postClearPatternRunnable(DELAYTIME);
            } else if (LockPatternUtil.patternToHash(firstPattern) != null
                    && LockPatternUtil.checkPattern(pattern, LockPatternUtil.patternToHash(firstPattern))) {
                saveGesture(pattern);
            } else {
                // firstPattern is kept, so after the error the user only redraws the confirmation.
                showError("与上次绘制不一致，请重新绘制");
            }
        }
    };

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_gesture_create;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        baseTopTitleBtView.setText("设置手势密码");
        // LoginPresenter passes the step as "settingGen", and as "setting_gen" from its dialog.
        settingGen = getIntent().getIntExtra("settingGen", getIntent().getIntExtra("setting_gen", 0));
        aCache = ACache.get(this);
        lockPatternView.setOnPatternListener(patternListener);
        // Puts the screen into its first-drawing state.
        resetLockPattern();
    }

    private void showError(String msg) {
        // Same color value as LockPatternView's COLOR_ERROR, so the message matches the red
        // pattern.
        gesture_mesg_txt.setTextColor(0xFFFF3B30);
        gesture_mesg_txt.setText(msg);
        lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
        lockPatternView.postClearPatternRunnable(DELAYTIME);
    }

    @OnClick(R.id.gesture_reset_txt)
    public void resetLockPattern() {
        firstPattern = null;
        lockPatternView.clearPattern();
        gesture_mesg_txt.setTextColor(0xFF333333);
        gesture_mesg_txt.setText("请绘制手势密码，至少连接" + MIN_POINT + "个点");
        // INVISIBLE, not GONE, so the layout keeps its place and nothing shifts while drawing.
        gesture_reset_txt.setVisibility(View.INVISIBLE);
    }

    private void saveGesture(List<LockPatternView.Cell> pattern) {
        // Written under GestureLoginAct's key, so that screen's check reads exactly this hash.
        aCache.put(GestureLoginAct.SP_SAVE_GESTURE_PW, LockPatternUtil.patternToHash(pattern));
        // The switch is stored per user id, so the gesture login is on only for the user logged in
        // now.
        SpUtils.setBoolean(mContext, FreshStoreApp.userid, GestureLoginAct.SP_GESTURE_SWITCH, true);
        gesture_mesg_txt.setText("手势密码设置成功");
        goOn();
    }

    private void goOn() {
        switch (settingGen) {
            case 11:
                Bundle bundle = new Bundle();
                // ChooseStoreAct reads this code to know it was opened from here.
                bundle.putInt("From_Act_Code", 3333);
                Utils.goToAct(this, ChooseStoreAct.class, bundle, true);
                break;
            case 22:
                Utils.goToAct(this, HomeAct.class, null, true);
                break;
            case 33:
                // LoginBiz.requestAuth stores the store's permissions and then opens HomeAct.
                new LoginBiz(this, null).requestAuth();
                finish();
                break;
            case 44:
                ARouterIntentManager.INSTANCE.navigation("/login/ActivityChooseIdentity", null);
                finish();
                break;
            default:
                finish();
                // Every branch leaves this screen, either through goToAct or by finish.
                break;
        }
    }
}
