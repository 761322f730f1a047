/*
 * Builds and runs a scrollable settings screen, laid out entirely in code, that switches between
 * online and offline mode, downloads or clears offline data, and turns a gesture lock on and off.
 * onCreate must call initConfig, initUI and initLayout in that order: initConfig loads the saved
 * refresh time and the gesture key, initUI builds the root column, and initLayout wraps that
 * column in a scroll view under a title bar. Offline mode lives in the shared static
 * IFAppConfig.isOffLine. Toggling it flips the flag at once and then logs in again; the result
 * comes back through offlineChangeHandler, which keeps the change or reverts it. Download progress
 * comes back through DownloadProgressListener, which updates the progress bar and stores the
 * finish time.
 */
package com.fr.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFAppManager;
import com.fr.android.app.IFAppSettingItem;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.app.contents.IFMainPageTitleUI4Phone;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.offline.ui.IFTempStoragePage;
import com.fr.android.app.offline.ui.IFTempStoragePage4Pad;
import com.fr.android.app.offline.utils.IFOfflineUtils;
import com.fr.android.app.offline.utils.IFProgressListener;
import com.fr.android.app.push.IFPushManager;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.base.IFOEMConstants;
import com.fr.android.ifbase.IFAppConstants;
import com.fr.android.ifbase.IFBaseItemSetting;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.stable.IFVersionInfo;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.NumberProgressBar;
import com.fr.android.ui.gesturelock.IFGestureLockActivity;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;
import com.fr.android.utils.IFSharedPreferencesHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import static com.fr.android.stable.IFUIConstants.TEXT_COLOR_BLUE;
import static com.fr.android.stable.IFUIConstants.TEXT_COLOR_DARK;
import static com.fr.android.stable.IFUIConstants.TEXT_COLOR_LIGHT;
import static com.fr.android.stable.IFUIConstants.TEXT_COLOR_RED;

public class IFConfigActivity extends Activity {

    private static final int WIDTH = 140;
    private static final int HEIGHT = 45;
    private static final int PROGRESS_HEIGHT = 5;
    private static final int THOUSAND = 1000;
    /**
     * Semi-transparent white behind each labelled row: alpha 110 of 255, about 43% opaque. Spacer
     * rows use a fully transparent background instead.
     */
    private static final int BACKGROUND_COLOR = Color.argb(110, 255, 255, 255);

    /**
     * Time of the last completed offline download, in epoch milliseconds. It is stored under
     * "refreshTime" in a preferences file named by server plus user, and 0 means no download or a
     * cleared cache.
     */
    protected long lastTimeInMs = 0;
    /**
     * Column holding the lower group of rows. initUI fills it and adds it to root last, so these
     * rows always come after the offline and device rows.
     */
    protected LinearLayout customArea;
    protected ScrollView scrollView;
    /**
     * Small right-aligned label on the download row. It stays null until createButtonWithHint
     * runs, so every writer checks for null first.
     */
    protected TextView hint;
    protected LinearLayout root;
    /**
     * Thin bar above the rows showing how many of nodeCount items the one-key download has
     * handled. It is hidden whenever no download is running.
     */
    protected NumberProgressBar progressBar;
    /**
     * Created lazily by createPasswordBtn. It stays null when that method returns early, so
     * changePasswdButtonVisibility tries to create it again the next time.
     */
    private View passwordBtn;
    private ImageView offLineSwitcher;
    private ImageView gestureSwitcher;
    private TextView offLineTextView;
    private LinearLayout passwordLayout;//修改密码按钮的容器，便于统一隐藏和显示
    protected LinearLayout layout;
    /**
     * Total item count of the current download, read from IFOfflineUtils when the bar is set up or
     * a download starts. It is the max of the bar and the target for the finish check.
     */
    private int nodeCount = 0;
    private View editGesture;
    /**
     * Server URL plus user name, read once in initConfig. Every gesture on/off setting is written
     * under this key.
     */
    private String gestureKey;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        initConfig();
        initUI();
        initLayout();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    protected void initConfig() {
        // The file name joins server and user, so each account on each server keeps its own
        // refresh time. If the key was never written, the value falls back to 0.
        SharedPreferences cacheInfo = this.getSharedPreferences(IFBaseFSConfig.getCurrentServer() + IFBaseFSConfig.getCurrentUser(), MODE_PRIVATE);
        if (cacheInfo != null) {
            lastTimeInMs = cacheInfo.getLong("refreshTime", 0L);
        }
        final IFLoginInfo loginInfo = IFLoginInfo.getInstance(this);
        // Read here, not in the click handlers, so every gesture write during this screen uses the
        // account that was logged in when the screen opened.
        gestureKey = loginInfo.getServerUrl() + loginInfo.getUsername();
    }

    /**
     * Called when a download finishes. It stores the current time as the new refresh time, then
     * sets the label to the localized "now" text.
     */
    protected void updateConfig() {
        SharedPreferences cacheInfo = this.getSharedPreferences(IFBaseFSConfig.getCurrentServer() + IFBaseFSConfig.getCurrentUser(), MODE_PRIVATE);
        String mLastUpdateTime = getString(IFResourceUtil.getStringId(this, "fr_now"));
        if (cacheInfo != null) {
            Editor cacheEditor = cacheInfo.edit();
            lastTimeInMs = System.currentTimeMillis();
            cacheEditor.putLong("refreshTime", lastTimeInMs);
            cacheEditor.apply();
        }
        // The label changes only when IFOfflineUtils reports the last state as normal. Otherwise
        // it keeps whatever text it already shows.
        if ((hint != null) && (IFOfflineUtils.isLastNormalState())) {
            hint.setText(mLastUpdateTime);
        }
    }

    /**
     * Needs root from initUI. The title bar goes first and the scroll view second, both filling
     * the width, so the title stays fixed while the rows scroll.
     */
    protected void initLayout() {
        layout = new LinearLayout(this);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        layout.setBackgroundResource(IFResourceUtil.getDrawableId(this, "body_background"));
        layout.setOrientation(LinearLayout.VERTICAL);
        String settingsTitle = getString(IFResourceUtil.getStringId(this, "fr_settings"));
        layout.addView(createTitle(settingsTitle));
        scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        scrollView.addView(root);
        layout.addView(scrollView);
        setContentView(layout);
    }

    /**
     * Root column top to bottom: progress bar, spacer, offline switch, uncommitted-data row,
     * spacer, download and clear rows with their spacer, device row and password slot, then
     * customArea. customArea holds either configured items, or the gesture, about, developer and
     * logout rows.
     */
    protected void initUI() {
        root = new LinearLayout(this);
        root.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);
        customArea = new LinearLayout(this);
        customArea.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        customArea.setOrientation(LinearLayout.VERTICAL);
        initProgressBar();
        root.addView(progressBar);
        // A button with an empty title and no listener becomes a half-height transparent gap
        // between groups.
        root.addView(createButton("", 0, null));
        initOfflineSwitcher();
        String uncommittedTitle = getString(IFResourceUtil.getStringId(this, "fr_uncommitted_data"));
        root.addView(createButton(uncommittedTitle, 0, new OnClickListener() {
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity.class);
                // Pads and phones open different temporary-storage pages. The click is logged
                // first and tracked last, the same pattern every listener here follows.
                if (IFContextManager.isPad()) {
                    Intent intent = new Intent(IFConfigActivity.this, IFTempStoragePage4Pad.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(IFConfigActivity.this, IFTempStoragePage.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }));
        root.addView(createButton("", 0, null));
        initOfflineCacheButtons();
        initDevice();
        // When extra items are hidden, only the configured setting items appear, each wrapped in
        // IFAppSettingItem. The gesture, about, developer and logout rows are then never built,
        // and gestureSwitcher and editGesture stay null.
        if (IFContextManager.isHideExtraItems()) {
            List<IFBaseItemSetting> list = getItemlist();
            // A null list counts as empty, so no items are added.
            int taillen = list == null ? 0 : list.size();
            for (int i = 0; i < taillen; i++) {
                IFAppSettingItem item = new IFAppSettingItem(this, list.get(i));
                customArea.addView(item);
            }
        } else {
            initGestureLockSwitch();
            customArea.addView(createButton("", 0, null));
            // The about row is added only when IFContextManager allows it. The developer-option
            // and logout rows always follow.
            if (IFContextManager.isShowAbout()) {
                initAbout();
            }
            initDevSwitcher();
            initLogout();
        }
        root.addView(customArea);
    }

    /**
     * Returns the macro-defined items when there are any. It falls back to the OEM item class only
     * when that list is null or empty.
     */
    private List<IFBaseItemSetting> getItemlist() {
        //优先取宏里设置的项，再取oem配的项
        List<IFBaseItemSetting> macrolist = IFContextManager.getSettingItem();
        if (macrolist == null || macrolist.isEmpty()) {
            return IFAppManager.getCustomItems(this, IFOEMConstants.getCustomItemsClazz());
        }
        return macrolist;
    }

    /**
     * Offline row: the label fills the row, and a switch image twice the row height wide is pinned
     * to the right. With a 45 dp row, the switch is 90 dp wide with 7 dp of padding above and
     * below, from 15 >> 1.
     */
    protected void initOfflineSwitcher() {
        int height = IFHelper.dip2px(this, HEIGHT);
        int paddingLeft = IFHelper.dip2px(this, 15);
        offLineSwitcher = new ImageView(this);
        offLineSwitcher.setPadding(0, paddingLeft >> 1, 0, paddingLeft >> 1);
        offLineSwitcher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                // Only the switch image reacts to taps. The label has no listener here.
                switchOffline();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        offLineTextView = new TextView(this);
        String offlineMode = getString(IFResourceUtil.getStringId(this, "fr_offline_mode"));
        offLineTextView.setText(offlineMode);
        offLineTextView.setPadding(paddingLeft, 0, 0, 0);
        offLineTextView.setGravity(Gravity.CENTER_VERTICAL);
        offLineTextView.setTextSize(17);
        offLineTextView.setTextColor(TEXT_COLOR_DARK);
        offLineTextView.setBackgroundColor(BACKGROUND_COLOR);

        // The initial image shows the current value of the shared offline flag.
        initButtonResource(offLineSwitcher);

        RelativeLayout offLineButton = new RelativeLayout(this);
        offLineButton.setGravity(Gravity.CENTER_VERTICAL);
        // The row is 1 dp taller than its children. That leaves a thin gap that shows through
        // between stacked rows.
        offLineButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height + IFHelper.dip2px(this, 1)));
        RelativeLayout.LayoutParams paramsPassword = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, height);
        paramsPassword.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams paramsInput = new RelativeLayout.LayoutParams(height << 1, height);
        paramsInput.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        offLineButton.addView(offLineSwitcher, paramsInput);
        offLineButton.addView(offLineTextView, paramsPassword);
        root.addView(offLineButton);
    }

    /**
     * Reads nodeCount before checking whether a download is running, so the bar's max is right if
     * it has to be shown now.
     */
    private void initProgressBar() {
        progressBar = new NumberProgressBar(this);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, IFHelper.dip2px(this, PROGRESS_HEIGHT)));
        progressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);
        nodeCount = IFOfflineUtils.getNodeCount();
        // A download started from an earlier instance of this screen may still be running. Its
        // listener is bound again to this instance so progress reaches the new bar, and the bar
        // resumes at the current load count instead of 0.
        if (IFOfflineUtils.isLoading()) {
            IFOfflineUtils.rebindConfigContext(this, new DownloadProgressListener());
            progressBar.setMax(nodeCount);
            progressBar.setProgress(IFOfflineUtils.getLoadCount());
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Gesture row, laid out like the offline row, plus an edit row that is visible only while the
     * lock is on. The single Intent is shared by both click paths, and each path adds its own
     * boolean extra before launching.
     */
    protected void initGestureLockSwitch() {
        int height = IFHelper.dip2px(this, HEIGHT);
        int paddingLeft = IFHelper.dip2px(this, 15);
        final Intent intent = new Intent();
        intent.setClass(this, IFGestureLockActivity.class);
        gestureSwitcher = new ImageView(this);
        gestureSwitcher.setPadding(0, paddingLeft >> 1, 0, paddingLeft >> 1);
        if (IFContextManager.isUesGestureLock()) {
            gestureSwitcher.setImageResource(IFResourceUtil.getDrawableId(this, "switch_on"));
        } else {
            gestureSwitcher.setImageResource(IFResourceUtil.getDrawableId(this, "switch_off"));
        }
        gestureSwitcher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                // Turning the lock off happens at once. Turning it on first asks for the account
                // password.
                changeGestureConfig(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView gesturePasswordTextView = new TextView(this);
        String gestureTitle = getString(IFResourceUtil.getStringId(this, "fr_use_gestural_coded"));
        gesturePasswordTextView.setText(gestureTitle);
        gesturePasswordTextView.setPadding(paddingLeft, 0, 0, 0);
        gesturePasswordTextView.setGravity(Gravity.CENTER_VERTICAL);
        gesturePasswordTextView.setTextSize(17);
        gesturePasswordTextView.setTextColor(TEXT_COLOR_DARK);
        gesturePasswordTextView.setBackgroundColor(BACKGROUND_COLOR);

        RelativeLayout gestureLockSwitchLayout = new RelativeLayout(this);
        gestureLockSwitchLayout.setGravity(Gravity.CENTER_VERTICAL);
        gestureLockSwitchLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height + IFHelper.dip2px(this, 1)));
        RelativeLayout.LayoutParams paramsPassword = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, height);
        paramsPassword.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams paramsInput = new RelativeLayout.LayoutParams(height << 1, height);
        paramsInput.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        gestureLockSwitchLayout.addView(gestureSwitcher, paramsInput);
        gestureLockSwitchLayout.addView(gesturePasswordTextView, paramsPassword);
        customArea.addView(gestureLockSwitchLayout);
        String editGestureTitle = getString(IFResourceUtil.getStringId(this, "fr_modify_gesture_password"));
        editGesture = createButton(editGestureTitle, 0, new OnClickListener() {
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity.class);
                // The request code is the same one used for first-time setup, so cancelling the
                // reset screen also turns the lock off through onActivityResult.
                intent.putExtra("resetGesture", true);
                startActivityForResult(intent, IFUIConstants.GESTURE_LOCK_REQ_CODE);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
        if (IFContextManager.isUesGestureLock()) {
            editGesture.setVisibility(View.VISIBLE);
        } else {
            editGesture.setVisibility(View.GONE);
        }
        customArea.addView(editGesture);
    }

    /**
     * Off: the lock is switched off with no prompt. On: a password dialog appears, and input is a
     * one-element array passed to inputOperation so the confirm handler can read the entered text
     * from input[0].
     */
    private void changeGestureConfig(final Intent intent) {
        if (IFContextManager.isUesGestureLock()) {
            this.switchGestureOff();
        } else {
            final String[] input = new String[]{""};
            String title = this.getString(IFResourceUtil.getStringId(this, "fr_input_password"));
            String userNameTitle = this.getString(IFResourceUtil.getStringId(this, "fr_user_name"));
            String passwordTitle = this.getString(IFResourceUtil.getStringId(this, "fr_password"));
            String confirmTitle = this.getString(IFResourceUtil.getStringId(this, "fr_confirm_sure"));
            final String passwordWrongTitle = this.getString(IFResourceUtil.getStringId(this, "fr_wrong_password"));
            IFUIMessager.inputOperation(this, title, userNameTitle + ":" + IFBaseFSConfig.getCurrentUser(), passwordTitle, input, confirmTitle, new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                    // The entered text is compared with the password held by IFLoginInfo for this
                    // session. Only a match enables the lock.
                    if (IFComparatorUtils.equals(IFLoginInfo.getInstance(IFConfigActivity.this).getPassword(), input[0])) {
                        IFContextManager.setUesGestureLock(true);
                        IFSharedPreferencesHelper.writeGestureConfig(IFConfigActivity.this, gestureKey, true);
                        editGesture.setVisibility(View.VISIBLE);
                        gestureSwitcher.setImageResource(IFResourceUtil.getDrawableId(IFConfigActivity.this, "switch_on"));
                        // Opens the gesture setup screen only when no gesture is stored yet for
                        // the current URL plus user. If the user backs out, onActivityResult with
                        // RESULT_CANCELED turns the lock off again.
                        if (IFStringUtils.isEmpty(IFSharedPreferencesHelper.getGesturePassword(IFConfigActivity.this, IFBaseFSConfig.getCurrentUrl() + IFBaseFSConfig.getCurrentUser(), ""))) {
                            intent.putExtra("setGesture", true);
                            startActivityForResult(intent, IFUIConstants.GESTURE_LOCK_REQ_CODE);
                        }
                        // Enabling the lock also turns on saved password and auto login, which
                        // lets the gesture stand in for typing the password.
                        IFSharedPreferencesHelper.writePasswordConfig(IFConfigActivity.this, "save_password", true);
                        IFLoginInfo.getInstance(IFConfigActivity.this).setAutoLogin(true);
                    } else {
                        // On a wrong password nothing is changed. A red top message is shown, and
                        // the dialog is dismissed below on both paths.
                        IFUITopMessager.topInfo(IFConfigActivity.this, passwordWrongTitle, TEXT_COLOR_RED);
                    }
                    IFUIMessager.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                    IFUIMessager.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * The early return makes repeated calls harmless. This matters because it runs both from the
     * switch and from onActivityResult.
     */
    private void switchGestureOff() {
        if (!IFContextManager.isUesGestureLock()) {
            return;
        }
        IFContextManager.setUesGestureLock(false);
        IFSharedPreferencesHelper.writeGestureConfig(this, gestureKey, false);
        // Turning the lock off also turns off saved password, which mirrors what enabling it
        // turned on.
        IFSharedPreferencesHelper.writePasswordConfig(this, "save_password", false);
        editGesture.setVisibility(View.GONE);
        gestureSwitcher.setImageResource(IFResourceUtil.getDrawableId(this, "switch_off"));

        if (!IFLoginInfo.getInstance(IFConfigActivity.this).isDemoNow()) {
            //用空字符替代密码存取到数据库，删除原来密码
            String password = IFLoginInfo.getInstance(this).getPassword();
            IFLoginInfo.getInstance(this).setPassword("");
            IFDatabaseDealer.insertUserInfo(this, IFLoginInfo.getInstance(this));
            IFLoginInfo.getInstance(this).setPassword(password);
        }
    }

    /**
     * If a download is running, the user must confirm stopping it first. Only after confirmation
     * is the download cancelled and the mode switched.
     */
    protected void switchOffline() {
        if (IFOfflineUtils.isLoading()) {
            doWhenLoading(new InnerDialogCallback() {

                @Override
                public void doCallback() {
                    gotoOffline();
                }
            });
        } else {
            gotoOffline();
        }
    }

    /**
     * The flag flips first, so the switch changes at once. Both controls stay disabled until
     * offlineChangeHandler answers, and that handler reverts the flag if the login fails.
     */
    protected void gotoOffline() {
        changeOffLineButtonStatus(offLineSwitcher);// 改变按钮状态
        if (offLineTextView != null) {
            offLineTextView.setEnabled(false);// 切换完成前不可点
        }
        if (offLineSwitcher != null) {
            offLineSwitcher.setEnabled(false);
        }
        // Logs in again for the new mode without rebuilding the main menu. The result arrives as a
        // message on offlineChangeHandler.
        IFLoginInfo.getInstance(this).loginNotInitMainMenu(this, offlineChangeHandler);
        IFOnlineManager.getInstance().stopTimer();
    }

    /**
     * Sets the switch image from the shared offline flag: on when offline, off when online. A null
     * button is ignored.
     */
    private void initButtonResource(ImageView button) {
        if (IFAppConfig.isOffLine) {
            if (button != null) {
                button.setImageResource(IFResourceUtil.getDrawableId(this, "switch_on"));
            }
        } else {
            if (button != null) {
                button.setImageResource(IFResourceUtil.getDrawableId(this, "switch_off"));
            }
        }
    }

    //离线不显示修改密码按钮
    private void changePasswdButtonVisibility(boolean visible) {
        if (visible) {
            if (!(!IFBaseFSConfig.isAdmin() && IFBaseFSConfig.isTableDateUser())) {
                if (passwordBtn == null) {
                    createPasswordBtn();
                } else {
                    passwordBtn.setVisibility(View.VISIBLE);
                }
            }
        } else if (passwordBtn != null) {
            passwordBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 改变离线状态
     */
    private void changeOffLineButtonStatus(ImageView button) {
        // Flips the shared flag that every offline check on this screen reads. The same method
        // turns it back when a login fails.
        IFAppConfig.isOffLine = !IFAppConfig.isOffLine;// 改变按钮状态值

        if (IFAppConfig.isOffLine) {
            // A monitor feature is recorded only when entering offline mode, not when leaving it.
            IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Offline", "offline"));
        }

        initButtonResource(button);

        // The password button is shown online and hidden offline.
        changePasswdButtonVisibility(!IFAppConfig.isOffLine);

        //写入数据库
        IFAppConfig.putConfigOffLineToDataBase(this);
    }

    /**
     * Other components learn about a completed mode change through the "off_line_change"
     * broadcast. Only the success branch of offlineChangeHandler sends it.
     */
    protected void sendOfflineChangeBroadcast() {
        IFBroadCastManager.sendBroadCast(this, "off_line_change");
    }

    /**
     * Adds the download row, which carries the refresh-time label, then the clear-cache row, then
     * a spacer. Downloading is refused in offline mode with a red message.
     */
    protected void initOfflineCacheButtons() {
        String updateData = getString(IFResourceUtil.getStringId(this, "fr_download_update_offline_data"));
        final String downloadingNotSupport = getString(IFResourceUtil.getStringId(this, "fr_downloading_not_supported"));
        root.addView(createButtonWithHint(updateData, new OnClickListener() {
            public void onClick(final View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity.class);
                if (IFAppConfig.isOffLine) {
                    IFUITopMessager.topInfo(IFConfigActivity.this, downloadingNotSupport, TEXT_COLOR_RED);
                } else {
                    doOfflineCache();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }));
        String cleanUpData = getString(IFResourceUtil.getStringId(this, "fr_clear_cache_data"));
        root.addView(createButton(cleanUpData, 0, new OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity.class);
                // Clearing while a download runs first asks for confirmation and cancels the
                // download, the same flow used by the offline switch and logout.
                if (IFOfflineUtils.isLoading()) {
                    doWhenLoading(new InnerDialogCallback() {
                        @Override
                        public void doCallback() {
                            doClearCache();
                        }
                    });
                } else {
                    doClearCache();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }));
        root.addView(createButton("", 0, null));
    }

    /**
     * Asks for confirmation before anything is removed. Cancel only dismisses the dialog.
     */
    protected void doClearCache() {
        String confirmTitle = getString(IFResourceUtil.getStringId(this, "fr_confirm"));
        String tmpString = getString(IFResourceUtil.getStringId(this, "fr_sure_clear"));
        IFUIMessager.operation(this, "", tmpString, confirmTitle, new OnClickListener() {
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity.class);
                IFUIMessager.dismiss();
                // After the offline data is cleared, the refresh time is reset to 0 in both the
                // field and the preferences, and the label is emptied. A cleared cache then shows
                // no last-download time.
                IFOfflineUtils.doClearOfflineData(IFConfigActivity.this);
                // 清空设置里时间戳
                SharedPreferences cacheInfo = IFConfigActivity.this.getSharedPreferences(IFBaseFSConfig.getCurrentServer() + IFBaseFSConfig.getCurrentUser(), MODE_PRIVATE);
                if (cacheInfo != null) {
                    Editor cacheEditor = cacheInfo.edit();
                    lastTimeInMs = 0;
                    cacheEditor.putLong("refreshTime", 0L);
                    cacheEditor.apply();
                }
                if (hint != null) {
                    hint.setText("");
                }
                // 如果是离线状态，重新登录
                if (IFAppConfig.isOffLine) {
                    // In offline mode the screen was showing the data that was just removed, so it
                    // logs in again through the same handler used for mode switches.
                    IFLoginInfo.getInstance(IFConfigActivity.this).loginNotInitMainMenu(IFConfigActivity.this, offlineChangeHandler);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity.class);
                IFUIMessager.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }

    /**
     * A second download is refused while one is running. Otherwise the bar is reset to 0 with a
     * fresh max before the download starts, so stale progress from an earlier run never shows.
     */
    private void doOfflineCache() {
        if (IFOfflineUtils.isLoading()) {
            String tipsDownloading = getString(IFResourceUtil.getStringId(this, "fr_downloading_updating_wait"));
            IFUITopMessager.topInfo(IFContextManager.getDeviceContext(), tipsDownloading, TEXT_COLOR_BLUE);
            return;
        }
        if (null != progressBar) {
            nodeCount = IFOfflineUtils.getNodeCount();
            progressBar.setProgress(0);
            progressBar.setMax(nodeCount);
            progressBar.setVisibility(View.VISIBLE);
        }
        IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Download", "download"));
        String tips = getString(IFResourceUtil.getStringId(this, "fr_start_download"));
        IFUITopMessager.topInfo(this, tips, TEXT_COLOR_BLUE);
        // A new listener per download. Its callbacks drive progressBar and finish through
        // updateConfig.
        IFOfflineUtils.doOneKeyDownload(new DownloadProgressListener(), this);
    }

    /**
     * Opens the pad or phone version of the about page.
     */
    protected void initAbout() {
        String aboutTitle = getString(IFResourceUtil.getStringId(this, "fr_about"));
        customArea.addView(createButton(aboutTitle, 0, new OnClickListener() {

            @Override
            public void onClick(final View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                Intent intent = new Intent();
                if (IFContextManager.isPad()) {
                    intent.setClass(IFConfigActivity.this, IFAboutActivity4Pad.class);
                } else {
                    intent.setClass(IFConfigActivity.this, IFAboutActivity4Phone.class);
                }
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));
    }

    /**
     * Device binding is refused offline with a red message. The row is added even then, so tapping
     * it only shows the warning.
     */
    protected void initDevice() {
        String deviceTitle = getString(IFResourceUtil.getStringId(this, "fr_device_binding"));
        final String warningOffline = getString(IFResourceUtil.getStringId(this, "fr_offline_mode_not_available"));
        root.addView(createButton(deviceTitle, 0, new OnClickListener() {

            @Override
            public void onClick(final View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity.class);
                if (IFAppConfig.isOffLine) {
                    IFUITopMessager.topInfo(IFConfigActivity.this, warningOffline, TEXT_COLOR_RED);
                } else {
                    if (IFContextManager.isPad()) {
                        Intent intent = new Intent(IFConfigActivity.this, IFDeviceActivity4Pad.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(IFConfigActivity.this, IFDeviceActivity.class);
                        startActivity(intent);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }));
        // The container is always added, even when no password button is created now. Its position
        // among the rows stays fixed, so a button created later in changePasswdButtonVisibility
        // lands in the same place.
        passwordLayout = new LinearLayout(this);
        passwordLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        root.addView(passwordLayout);
        // 离线模式，不需要显示修改密码
        if (IFAppConfig.isOffLine) {
            return;
        }
        // 普通用户与admin用户设置的表数据用户不显示密码修改
        if (!IFBaseFSConfig.isAdmin() && IFBaseFSConfig.isTableDateUser()) {
            return;
        }
        createPasswordBtn();
    }

    /**
     * Returns without creating a button when the current URL equals one fixed server address, or
     * when the user is a non-admin table-data user. In both cases passwordBtn stays null.
     */
    protected void createPasswordBtn() {
        if (IFComparatorUtils.equals(IFBaseFSConfig.getCurrentUrl(), "http://demo.example:8889/app/ReportServer")) {
            return;
        }
        // 普通用户与admin用户设置的表数据用户不显示密码修改
        if (!IFBaseFSConfig.isAdmin() && IFBaseFSConfig.isTableDateUser()) {
            return;
        }
        String modifyPasswordTitle = getString(IFResourceUtil.getStringId(this, "fr_modify_password"));
        passwordBtn = createButton(modifyPasswordTitle, 0, new OnClickListener() {
            @Override
            public void onClick(final View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                if (IFContextManager.isPad()) {
                    Intent intent = new Intent(IFConfigActivity.this, IFChangePasswordActivity4Pad.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(IFConfigActivity.this, IFChangePasswordActivity.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The only place the button is added. Later visibility changes act on the same view.
        passwordLayout.addView(passwordBtn);
    }

    /**
     * Toggles IFVersionInfo's developer option and redraws the image from the value read back
     * after setting it. The row has the same layout as the offline switch and is followed by a
     * spacer.
     */
    protected void initDevSwitcher() {
        int height = IFHelper.dip2px(this, HEIGHT);
        int paddingLeft = IFHelper.dip2px(this, 15);

        final ImageView switcher = new ImageView(this);
        switcher.setPadding(0, paddingLeft >> 1, 0, paddingLeft >> 1);
        if (IFVersionInfo.isDevOption()) {
            switcher.setImageResource(IFResourceUtil.getDrawableId(this, "switch_on"));
        } else {
            switcher.setImageResource(IFResourceUtil.getDrawableId(this, "switch_off"));
        }
        switcher.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                IFVersionInfo.setDevOption(!IFVersionInfo.isDevOption());
                if (IFVersionInfo.isDevOption()) {
                    switcher.setImageResource(IFResourceUtil.getDrawableId(IFConfigActivity.this, "switch_on"));
                } else {
                    switcher.setImageResource(IFResourceUtil.getDrawableId(IFConfigActivity.this, "switch_off"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView titleText = new TextView(this);
        String productIdeaTitle = getString(IFResourceUtil.getStringId(this, "fr_product_issues_ideas"));
        titleText.setText(productIdeaTitle);
        titleText.setPadding(paddingLeft, 0, 0, 0);
        titleText.setGravity(Gravity.CENTER_VERTICAL);
        titleText.setTextSize(17);
        titleText.setTextColor(TEXT_COLOR_DARK);
        titleText.setBackgroundColor(BACKGROUND_COLOR);

        RelativeLayout offLineButton = new RelativeLayout(this);
        offLineButton.setGravity(Gravity.CENTER_VERTICAL);
        offLineButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height + IFHelper.dip2px(this, 1)));
        RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, height);
        paramsTitle.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams paramsInput = new RelativeLayout.LayoutParams(height << 1, height);
        paramsInput.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        offLineButton.addView(switcher, paramsInput);
        offLineButton.addView(titleText, paramsTitle);
        customArea.addView(offLineButton);

        customArea.addView(createButton("", 0, null));
    }

    /**
     * Builds a switch row from a given title and state. The listener goes on the title text, not
     * the image, and nothing here changes the image afterwards, so a caller that needs the image
     * to follow taps must do that itself.
     */
    protected View createSwitcherButton(String text, boolean isOn, OnClickListener clickListener) {
        int height = IFHelper.dip2px(this, HEIGHT);
        int paddingLeft = IFHelper.dip2px(this, 15);

        final ImageView switcher = new ImageView(this);
        switcher.setPadding(0, paddingLeft >> 1, 0, paddingLeft >> 1);
        if (isOn) {
            switcher.setImageResource(IFResourceUtil.getDrawableId(this, "switch_on"));
        } else {
            switcher.setImageResource(IFResourceUtil.getDrawableId(this, "switch_off"));
        }

        TextView titleText = new TextView(this);
        titleText.setText(text);
        titleText.setPadding(paddingLeft, 0, 0, 0);
        titleText.setGravity(Gravity.CENTER_VERTICAL);
        titleText.setTextSize(17);
        titleText.setTextColor(TEXT_COLOR_DARK);
        titleText.setBackgroundColor(BACKGROUND_COLOR);
        titleText.setOnClickListener(clickListener);

        RelativeLayout offLineButton = new RelativeLayout(this);
        offLineButton.setGravity(Gravity.CENTER_VERTICAL);
        offLineButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height + IFHelper.dip2px(this, 1)));

        RelativeLayout.LayoutParams paramsTitle = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, height);
        paramsTitle.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams paramsInput = new RelativeLayout.LayoutParams(height << 1, height);
        paramsInput.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        offLineButton.addView(switcher, paramsInput);
        offLineButton.addView(titleText, paramsTitle);
        return offLineButton;
    }

    /**
     * Logout row with centered text. If a download is running, logout waits until the user
     * confirms cancelling it.
     */
    @SuppressWarnings("deprecation")
    protected void initLogout() {
        String logoffTitle = getString(IFResourceUtil.getStringId(this, "fr_logoff"));
        customArea.addView(createButton(logoffTitle, Gravity.CENTER, new OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                CrashTrail.getInstance().onClickEventEnter(arg0, IFConfigActivity.class);
                if (IFOfflineUtils.isLoading()) {
                    doWhenLoading(new InnerDialogCallback() {
                        @Override
                        public void doCallback() {
                            IFConfigActivity.doLogoutWithFinish(IFConfigActivity.this);
                        }
                    });
                } else {
                    IFConfigActivity.doLogoutWithFinish(IFConfigActivity.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }));
    }

    /**
     * The context must be an Activity, because it is cast so the activity can be finished after
     * the logout steps.
     */
    public static void doLogoutWithFinish(Context context) {
        doLogoutNoFinish(context);
        ((Activity) context).finish();
    }

    /**
     * Order: stop BI use, unregister push, release app resources, open the server page, send a
     * logout request to the current URL, stop the online timer. The server page is the pad page on
     * pads, otherwise the custom page when the H5 login flag is set, otherwise the phone page.
     */
    public static void doLogoutNoFinish(Context context) {
        IFVersionInfo.setUseInBI(false);
        // 注销推送
        IFPushManager.unRegisterPush(context);
        // 释放资源，清空内存
        IFAppManager.release();
        Intent intent = new Intent();
        final IFLoginInfo loginInfo = IFLoginInfo.getInstance(context);
        // The server name extra is added only when a login info instance exists, so the server
        // page may receive no server.
        if (null != loginInfo) {
            intent.putExtra("server", loginInfo.getServerName());
        }
        if(IFContextManager.isPad()) {
            intent.setClass(context, IFServerPage4Pad.class);
        } else if(IFAppConstants.USE_H5_LOGINUI) {
            intent.setClass(context, IFServerPageCustom.class);
        } else {
            intent.setClass(context, IFServerPage.class);
        }
        context.startActivity(intent);
        IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), "fs_load", "logout", null, null);
        IFOnlineManager.getInstance().stopTimer();
    }

    /**
     * An empty title gives a spacer: half height and transparent. For example, if dip2px(45) is 90
     * px, a spacer's text is 45 px tall inside a wrapper 1 dp taller. A gravity of 0 means the
     * default of vertically centered.
     */
    protected View createButton(String title, int gravity, OnClickListener clickListener) {
        int height = IFHelper.dip2px(this, HEIGHT);
        if (IFStringUtils.isEmpty(title)) {
            height = height >> 1;
        }
        TextView mButton = new TextView(this);
        mButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height));
        mButton.setText(title);
        mButton.setPadding(IFHelper.dip2px(this, 15), 0, 0, 0);
        if (gravity == 0) {
            mButton.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            mButton.setGravity(gravity);
        }
        mButton.setTextSize(17);
        mButton.setTextColor(TEXT_COLOR_DARK);
        if (IFStringUtils.isEmpty(title)) {
            mButton.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mButton.setBackgroundColor(BACKGROUND_COLOR);
        }
        mButton.setOnClickListener(clickListener);
        LinearLayout root = new LinearLayout(this);
        root.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height + IFHelper.dip2px(this, 1)));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(mButton);
        return root;
    }

    /**
     * A normal row inside a FrameLayout, with the small label overlaid on its right edge. The
     * label is stored in the hint field, so a second call would replace the field with the newer
     * label.
     */
    protected View createButtonWithHint(String title, OnClickListener clickListener) {
        int height = IFHelper.dip2px(this, HEIGHT);
        TextView mButton = new TextView(this);
        mButton.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height));
        mButton.setText(title);
        mButton.setPadding(IFHelper.dip2px(this, 15), 0, 0, 0);
        mButton.setGravity(Gravity.CENTER_VERTICAL);
        mButton.setTextSize(17);
        mButton.setTextColor(TEXT_COLOR_DARK);
        mButton.setBackgroundColor(BACKGROUND_COLOR);
        mButton.setOnClickListener(clickListener);
        LinearLayout root = new LinearLayout(this);
        root.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, height + IFHelper.dip2px(this, 1)));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(mButton);
        FrameLayout rootFrame = new FrameLayout(this);
        rootFrame.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        rootFrame.addView(root);
        hint = new TextView(this);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT);
        hint.setLayoutParams(textParams);
        hint.setPadding(0, 0, 20, 0);
        hint.setTextColor(TEXT_COLOR_LIGHT);
        hint.setTextSize(12);
        hint.setGravity(Gravity.CENTER);
        // Called after the label exists, so the null check in refreshTime passes and the initial
        // text comes from IFContextManager.
        refreshTime();
        LinearLayout tmpLayout = new LinearLayout(this);
        tmpLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        tmpLayout.setGravity(Gravity.RIGHT);
        tmpLayout.addView(hint);
        rootFrame.addView(tmpLayout);
        return rootFrame;
    }

    /**
     * The text comes from IFContextManager, not from lastTimeInMs.
     */
    protected void refreshTime() {
        if (hint != null) {
            hint.setText(IFContextManager.getRefreshHint(IFConfigActivity.this));
        }
    }

    /**
     * Title bar with its options hidden and only a back arrow, with no back text. Tapping it
     * behaves like the system back key.
     */
    protected View createTitle(String title) {
        IFMainPageTitleUI4Phone titleUI = new IFMainPageTitleUI4Phone(IFConfigActivity.this);
        titleUI.hideOptions();
        titleUI.showBack();
        titleUI.backTextInvisible();
        titleUI.setOnBackClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                IFConfigActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleUI.setViewTitle(title);
        return titleUI;
    }

    /**
     * Warns that the running download will be stopped. Confirm dismisses the dialog and checks
     * again whether a download is running.
     */
    protected void doWhenLoading(final InnerDialogCallback callback) {
        String confirm = this.getString(IFResourceUtil.getStringId(this, "fr_confirm_sure"));
        String tips = this.getString(IFResourceUtil.getStringId(this, "fr_stop_downloading_updating_data"));
        IFUIMessager.operation(this, this.getString(IFResourceUtil.getStringId(this, "fr_warning")), tips, confirm,
                new OnClickListener() {
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                        IFUIMessager.dismiss();
                        // If the download finished while the dialog was open, nothing is cancelled
                        // and the callback is not run, so the requested action is skipped.
                        if (IFOfflineUtils.isLoading()) {
                            IFConfigActivity.this.cancelOnekeyDownload();
                            callback.doCallback();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFConfigActivity.class);
                        IFUIMessager.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * Resets and hides the bar before asking IFOfflineUtils to stop. No later progress callback is
     * needed to clear it.
     */
    protected void cancelOnekeyDownload() {
        if (progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.INVISIBLE);
        }
        IFOfflineUtils.cancelDownload();
    }

    /**
     * A non-static inner class, so every callback writes to this activity's progressBar and reads
     * its nodeCount.
     */
    class DownloadProgressListener implements IFProgressListener {
        @Override
        public void onProgressBy(int number) {
            if (progressBar != null) {
                // The finish callback runs only when progress exactly equals nodeCount. For
                // example, with nodeCount 3 and steps of 1, the third step reaches 3 and finishes.
                // A total that skips past 3 would not.
                progressBar.incrementProgressBy(number);
                if (progressBar.getProgress() == nodeCount) {
                    onProgressFinished();
                }
            }
        }

        @Override
        public void onProgressTo(int number) {
            if (progressBar != null) {
                progressBar.setProgress(number);
            }
        }

        @Override
        public void onProgressRestart() {
            // Back to 0 with the bar still visible, because a restarted download keeps reporting.
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
        }

        @Override
        public void onProgressTerminated() {
            // Hides the bar but keeps its value. The next download resets it to 0 in
            // doOfflineCache.
            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Fills the bar before hiding it, then records the finish time through updateConfig, then
         * hands off to IFOfflineUtils.
         */
        @Override
        public void onProgressFinished() {
            if (progressBar != null) {
                progressBar.setProgress(nodeCount);
                progressBar.setVisibility(View.INVISIBLE);
            }
            updateConfig();
            IFOfflineUtils.doWhenLoadFinished(IFConfigActivity.this);
        }
    }


    /**
     * Action run only after the user confirms that a running download may be cancelled.
     */
    protected interface InnerDialogCallback {
        public void doCallback();
    }

    /**
     * Created with no Looper argument while the activity is constructed, so it binds to the main
     * thread's looper and can touch views directly.
     */
    protected final Handler offlineChangeHandler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            // The switch and its label were disabled in gotoOffline so the switch cannot be
            // toggled again mid-login. They are re-enabled on both success and failure.
            if (offLineTextView != null) {
                offLineTextView.setEnabled(true);
            }
            if (offLineSwitcher != null) {
                offLineSwitcher.setEnabled(true);
            }
            // A what of 0 means the new login worked. The online manager is set up again using the
            // saved auto-login choice, and the broadcast is sent.
            if (msg.what == 0) {
                IFOnlineManager.initManager(IFConfigActivity.this, IFLoginInfo.getInstance(IFConfigActivity.this).isAutoLogin());
                sendOfflineChangeBroadcast();// 发送动作
                //发送动作广播后判断，不是管理员且有表数据用户，修改密码隐藏
                if (!IFBaseFSConfig.isAdmin() && IFBaseFSConfig.isTableDateUser()) {
                    changePasswdButtonVisibility(false);
                }
            } else {
                // Any other what means the login failed. Calling the toggle again restores the
                // flag, switch image, password button and stored config to the previous mode, then
                // the login error is shown.
                changeOffLineButtonStatus(offLineSwitcher);
                IFUIMessager.info(IFConfigActivity.this, IFLoginInfo.getLoginErrorInfo(msg, IFConfigActivity.this));
            }
        }
    };

    /**
     * GESTURE_LOCK_REQ_CODE is the request code used for both the setup and reset gesture launches,
     * so cancelling either screen (RESULT_CANCELED) disables the gesture lock.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IFUIConstants.GESTURE_LOCK_REQ_CODE && resultCode == RESULT_CANCELED) {
            switchGestureOff();
        }
        // Other request codes and results are passed through to the base class unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // The finish trace is recorded after the base finish has run.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause trace is recorded before the base pause.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The names are fixed strings, not getClass, so any subclass is also reported under this
        // class name.
        ActivityInfo.resumeActivity("com.fr.android.app.activity.IFConfigActivity", "android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.app.activity.IFConfigActivity");
    }

    @Override
    public void onStart() {
        // Uses the simple class name, while the create, finish and pause traces use the full name.
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        // The stop trace is recorded after the base stop has run.
        super.onStop();
        ActivityInfo.stopActivity();
    }

}
