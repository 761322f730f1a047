/*
 * Base activity for adding a server, either by typing it into a form or by scanning a QR code; a
 * concrete subclass supplies the views and decides what happens on success. The scan and edit
 * buttons switch between the form and the camera preview. The scan button opens the camera once a
 * preview surface exists, and the edit button shows the form and tears the camera down through
 * onPause. A decoded scan reaches handleDecode, which fills both fields and clicks submit, and the
 * server test started by the subclass reports back through mHander with a code from 0 to 5.
 * Subclasses must assign every view field and inactivityTimer before onResume runs, because
 * onResume clicks one of the mode buttons.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.qrscan.camera.CameraManager;
import com.fr.android.app.qrscan.decoding.CaptureActivityHandler;
import com.fr.android.app.qrscan.decoding.InactivityTimer;
import com.fr.android.app.qrscan.view.ViewfinderView;
import com.fr.android.app.utils.IFDatabaseDealer;
import com.fr.android.base.ViewFinderActivity;
import com.fr.android.ifbase.IFBase64;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.google.zxing.BarcodeFormat;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import org.json.JSONObject;

/**
 * IF 添加平台页面
 */
public abstract class IFAddServer extends ViewFinderActivity implements SurfaceHolder.Callback {

    protected ImageView qrscan;
    protected ImageView edit;
    protected ImageView back;
    protected ImageView submit;

    protected LinearLayout linearLayout;

    protected EditText serverName;
    protected EditText serverUrl;
    protected ViewfinderView viewfinderView;
    protected SurfaceView surfaceView;
    /**
     * Decode loop for the camera; onPause quits it and sets it to null, so initCamera or
     * renewHandler builds a fresh one for the next scan.
     */
    protected CaptureActivityHandler handler;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed, so the scan button knows whether to
     * open the camera now or wait for the surface callback.
     */
    protected boolean hasSurface;
    protected InactivityTimer inactivityTimer;


    /**
     * Saved server id from the launching intent; when it is non-empty it is used to look up the
     * stored record and is passed to the server test.
     */
    protected String id;
    /**
     * When true, each resume enters scan mode; otherwise each resume enters form mode.
     */
    protected boolean addFlag;

    /**
     * Set to null each time scan mode is entered and passed unchanged to every capture handler
     * this class builds.
     */
    protected Vector<BarcodeFormat> decodeFormats;
    protected String characterSet;
    protected boolean playBeep;
    protected boolean vibrate;
    protected static final float BEEP_VOLUME = 0.10f;
    protected MediaPlayer mediaPlayer;


    /**
     * Receives the server test outcome in msg.what: 0 success, 1 connection failure, 2 server
     * version too low, 3 duplicate name, 4 no license, 5 cancelled; any other value is ignored.
     * Messages that arrive after finish() are dropped, so no notice or callback reaches a closing
     * activity.
     */
    protected Handler mHander = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if(isFinishing()) {
                return;
            }
            if (msg.what == 0) {
                onTestServerSuccess();
            } else if (msg.what == 1) {
                onTestServerFail(IFAddServer.this);
            } else if (msg.what == 2) {
                onTestServerVersionFail(IFAddServer.this);
            } else if (msg.what==3) {
                // Switches to form mode before the duplicate-name notice so the name can be
                // changed; this also closes the camera through onPause.
                edit.performClick();
                onTestServerRepeatName(IFAddServer.this);
            } else if (msg.what==4) {
                onTestServerNoLic(IFAddServer.this);
            } else if (msg.what==5) {

                onTestServerCancel(IFAddServer.this);
            }
        }
    };

    /**
     * 服务器测试添加方式取消
     */
    public static void onTestServerCancel(Context context) {
        IFUIMessager.info(context, IFInternationalUtil.getString(context, "fr_cancel_addition"));
    }

    /**
     * 服务器接口访问失败!
     */
    public static void onTestServerFail(Context context) {
        IFUIMessager.info(context, IFInternationalUtil.getString(context, "fr_internet_connection_failed"));

    }

    /**
     * 服务器版本号过低
     */
    public static void onTestServerVersionFail(Context context) {
        IFUIMessager.info(context, IFInternationalUtil.getString(context, "fr_server_version_low"));

    }

    /**
     * 同名服务器
     */
    public static void onTestServerRepeatName(Context context) {
        IFUIMessager.info(context, IFInternationalUtil.getString(context, "fr_same_server_exists"));

    }

    /**
     * 无平台证书
     */
    public static void onTestServerNoLic(Context context) {
        IFUIMessager.info(context, IFInternationalUtil.getString(context, "fr_contact_administrator"));

    }

    /**
     * 初始化数据
     */
    protected void initIntentData() {
        // Runs after the subclass has bound serverName and serverUrl, because it writes the
        // intent's name and url into them.
        Intent i = getIntent();
        id = i.getStringExtra("id");
        serverName.setText(i.getStringExtra("name"));
        serverUrl.setText(i.getStringExtra("url"));
        addFlag = i.getBooleanExtra("addFlag", false);

        if (id != null && id.length() > 0) {
            IFLoginInfo loginInfo = IFDatabaseDealer.getServerInfo(this, id);
            // A stored record whose server type is "0" makes both fields read-only; a missing
            // record or any other type leaves them editable.
            if (loginInfo != null && IFComparatorUtils.equals(loginInfo.getServerType(), String.valueOf(0))) {
                serverName.setEnabled(false);
                serverUrl.setEnabled(false);
            }
        }
    }


    /**
     * 初始化扫码按钮
     */
    protected void initWidgetQrscan() {

        qrscan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFAddServer.class);
                IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Codeinput", "codeinput"));
                // The keyboard is hidden first because the form it was typing into is about to be
                // hidden.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
               
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                edit.setBackgroundDrawable(null);
                edit.setImageResource(IFResourceUtil.getDrawableId(IFAddServer.this, "iocn_edit_blue"));
                
                qrscan.setImageResource(IFResourceUtil.getDrawableId(IFAddServer.this, "iocn_qrcode_white"));
                qrscan.setBackgroundDrawable(IFResourceUtil.getDrawableById(IFAddServer.this, "title_menu_button_left_background"));
                // Scan mode hides the form and the submit button and shows the preview and the
                // viewfinder; the camera is then opened directly or on surfaceCreated.
                linearLayout.setVisibility(View.GONE);
                submit.setVisibility(View.GONE);
                surfaceView.setVisibility(View.VISIBLE);
                viewfinderView.setVisibility(View.VISIBLE);
                SurfaceHolder surfaceHolder = surfaceView.getHolder();
                if (hasSurface) {
                    // The activity was paused but not stopped, so the surface still exists. Therefore
                    // surfaceCreated() won't be called, so init the camera here.
                    initCamera(surfaceHolder);
                } else {
                    // Install the callback and wait for surfaceCreated() to init the camera.
                    surfaceHolder.addCallback(IFAddServer.this);
                    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                }
                decodeFormats = null;
                characterSet = null;

                // The beep is muted whenever the ringer is silent or on vibrate; vibration is
                // switched on regardless.
                playBeep = true;
                AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
                if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
                    playBeep = false;
                }
                initBeepSound();
                vibrate = true;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds the beep player at most once: it does nothing when beeping is off or a player already
     * exists. The raw resource is attached by offset and length and prepared asynchronously; if an
     * IOException occurs the field is reset to null, so playBeepSoundAndVibrate skips the sound.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(IFResourceUtil.getRawId(IFAddServer.this, "beep"));
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * 初始化编辑按钮
     */
    protected void initWidgetEdit() {
        edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFAddServer.class);
                edit.setImageResource(IFResourceUtil.getDrawableId(IFAddServer.this, "iocn_edit_white"));
                qrscan.setImageResource(IFResourceUtil.getDrawableId(IFAddServer.this, "iocn_qrcode_blue"));
                qrscan.setBackgroundDrawable(null);
                edit.setBackgroundDrawable(IFResourceUtil.getDrawableById(IFAddServer.this, "title_menu_button_right_background"));
                // Form mode shows the fields and the submit button and hides the camera views;
                // calling onPause then quits the decode handler and closes the camera driver.
                linearLayout.setVisibility(View.VISIBLE);
                surfaceView.setVisibility(View.GONE);
                viewfinderView.setVisibility(View.GONE);
                submit.setVisibility(View.VISIBLE);
                onPause();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation opens the camera; a repeated callback while the flag is already
        // set does nothing.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Opens the camera driver on the given surface, then creates a capture handler if none exists.
     * If the driver throws an IOException or a RuntimeException, a notice is shown and edit is
     * clicked, which returns to form mode.
     */
    protected void initCamera(SurfaceHolder surfaceHolder) {
        String notSupportedStr = getString(IFResourceUtil
                .getStringId(IFAddServer.this, "fr__QR_not_supported"));
        String wrongCamStr = getString(IFResourceUtil
                .getStringId(IFAddServer.this, "fr_wrong_camera"));
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            IFUIMessager.info(IFAddServer.this, notSupportedStr);
            edit.performClick();
        } catch (RuntimeException e) {
            IFUIMessager.info(IFAddServer.this, wrongCamStr);
            edit.performClick();
        }
        if (handler == null) {
            handler = new CaptureActivityHandler(IFAddServer.this,
                    decodeFormats, characterSet);
        }
    }

    /**
     * Takes the decoded text of each scan. It first reads a JSON object with serverName and
     * serverUrl keys. If that path throws anywhere, it falls back to "name,url" split at the first
     * comma, so "AAA,BBB" gives name part "AAA" and url part "BBB". Both parts go through the same
     * decoders, and the filled form is submitted at once. Text with no comma shows an error whose
     * button builds a new capture handler so scanning resumes.
     */
    @Override
    public void handleDecode(String result) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();// 播放beep声音

        if (!IFStringUtils.isEmpty(result)) {
            try {
                JSONObject object = new JSONObject(result);
                String name = decodeServerName(object.optString("serverName"));
                String url = decodServerUrl(object.optString("serverUrl"));
                serverName.setText(name);
                serverUrl.setText(url);
                submit.performClick();
            } catch (Exception e) {
                int point = result.indexOf(",");
                if (point >= 0) {
                    String name = decodeServerName(result.substring(0, point));
                    String url = decodServerUrl(result.substring(
                            point + 1, result.length()));
                    serverName.setText(name);
                    serverUrl.setText(url);
                    submit.performClick();
                } else {
                    IFUIMessager.operation(IFAddServer.this, getString(IFResourceUtil
                            .getStringId(IFAddServer.this, "fr_error_scan_result")), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFAddServer.class);
                            IFUIMessager.dismiss();
                            renewHandler();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }

        } else {
            // An empty result only shows a notice and submits nothing.
            IFUIMessager.info(IFAddServer.this, getString(IFResourceUtil
                    .getStringId(IFAddServer.this, "fr_scan_result_empty")));

        }

    }

    /**
     * 播放beep声音
     */
    private void playBeepSoundAndVibrate() {
        // The beep plays only when the ringer mode allowed it and the player was built; if start
        // fails, the error is logged and vibration still follows.
        if (playBeep && mediaPlayer != null) {
            try {
                mediaPlayer.start();
            } catch (Exception e) {
                IFLogger.error("error in IFAddServer playBeepSoundAndVibrate");
            }
        }
        if (vibrate) {
            // vibrate the phone for a short time
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    };
    private static final long VIBRATE_DURATION = 200L;

    /**
     * Builds a new capture handler without quitting the current one; it is called only from the
     * scan-error dialog.
     */
    private void renewHandler() {
        handler = new CaptureActivityHandler(IFAddServer.this,
                decodeFormats, characterSet);
    }

    /**
     * 服务器名解码
     */
    private String decodeServerName(String result) {
        // The scanned name is Base64-decoded and the bytes are read as UTF-8; if the charset is
        // unsupported, the name is empty.
        byte[] s = IFBase64.decode(result);
        String name = "";
        try {
            name = new String(s, "UTF8");
        } catch (UnsupportedEncodingException e) {
            name = "";
        }
        return name;
    }

    /**
     * 服务器地址解码
     */
    private String decodServerUrl(String url) {
        String s = "";
        if (url != null) {
            // Reverses a per-character shift: characters at even indexes lose one code unit and
            // characters at odd indexes gain one, so "ir" becomes "hs". A null input returns an
            // empty string.
            for (int i = 0; i < url.length(); i++) {
                char m = url.charAt(i);
                int n;
                if (i % 2 == 0) {
                    n = m - 1;
                    s += (char) n;
                } else {
                    n = m + 1;
                    s += (char) n;
                }

            }
        }
        return s;
    }


    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }


    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * 适配http和https链接
     * 输入为工程路径
     * 返回需要的标准路径
     */
    protected String dealUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (url.indexOf("?") > 0) {
                return url.substring(0, url.indexOf("?"));
            } else {
                return url;
            }
        }
        return "http://" + url;

    }

    /**
     * Called from mHander when the server test reports code 0.
     */
    protected abstract void onTestServerSuccess();

    protected void checkSubmitButtonEnabled() {
        // Submit is enabled only while both fields hold at least one character; whitespace counts
        // as a character.
        if (serverName.getText().length() > 0
                && serverUrl.getText().length() > 0) {
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {

        // Each resume re-enters the mode chosen by the intent: scan mode reopens the camera, and
        // form mode runs the edit click, which calls onPause and closes the camera.
        if (addFlag) {
            qrscan.performClick();
        } else {
            edit.performClick();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Quits the decode loop before the driver is closed and clears the field so the next scan
        // builds a new handler; when there is no handler, only the driver is closed.
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // inactivityTimer must have been set by the subclass, or this throws.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

}
