/*
 * Builds a vertical text editor: an EditText capped at 800 characters that consumes Enter
 * key-downs, a grey divider, and a bottom toolbar with a QR icon that starts hidden. Every text
 * change, whether typed, set by setValue or delivered by a scan, calls doWhenEdited. Tapping the
 * icon registers scanEndReceiver for "SCAN_TEXT" and then opens a portrait or landscape scan
 * activity. The receiver copies the "scanResult" extra into the editor and unregisters itself.
 * onSizeChanged resets the editor height on each resize and shows the toolbar only when the view
 * gets shorter.
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 字符串文本编辑器
 */
public abstract class CoreTextAbstractEditor extends CoreBaseEditor{
    /**
     * Toolbar fill is white at alpha 230 of 255, so it is slightly translucent.
     */
    private static final int TOOLBAR_BACKGROUND = Color.argb(230, 255, 255, 255);
    /**
     * Height in dp; it is converted with dip2px before use.
     */
    private static final int SINGLE_LINE_HEIGHT = 40;
    private static final int PADDING = 10;

    /**
     * The only text field; getValue, setValue, the hint and focus all go through it.
     */
    protected EditText editor;
    /**
     * Holds the toolbar between two dividers; onSizeChanged switches its visibility.
     */
    protected LinearLayout newLine;

    /**
     * init must run before setValue, because setValue uses editor without a null check.
     */
    public CoreTextAbstractEditor(Context context, String default_value, String waterMark) {
        super(context);
        init(context);
        setValue(default_value);
        setWaterMark(waterMark);
    }

    /**
     * The order of the addView calls sets the vertical stacking: editor, divider, then toolbar.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addEditor(context);

        addLineGap(context, this);
        addSoftToolbarLine(context);
    }

    private void addEditor(Context context) {
        // Returning true for Enter consumes the key event, so the default handling that would add
        // a line break never runs; other keys behave as usual.
        editor = new EditText(context) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if(keyCode ==  KeyEvent.KEYCODE_ENTER){
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        // Starts one pixel short of 177dp; the first onSizeChanged sets it to exactly 177dp.
        editor.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 177)-1));
        editor.setBackgroundColor(Color.WHITE);
        editor.setTextSize(17);
        editor.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        editor.setGravity(Gravity.TOP);

        editor.setCursorVisible(true);// 控制光标是否可见
        editor.setFocusable(true);// 可编辑
        editor.setFocusableInTouchMode(true);// 可编辑
        editor.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);//不使用全屏输入法
        editor.requestFocus();//确定可以得到焦点
        // 最多输入800字符
        editor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(800)});
        editor.setPadding(IFHelper.dip2px(context, 15), IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 15), IFHelper.dip2px(context, 7));
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void afterTextChanged(Editable editable) {
                doWhenEdited();
            }
        });

        addView(editor);
    }

    /**
     * The father parameter lets the same divider go into this view or into newLine.
     */
    private void addLineGap(Context context, ViewGroup father) {
        ImageView lineGap = new ImageView(context);
        lineGap.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 2)));
        lineGap.setBackgroundColor(Color.LTGRAY);
        father.addView(lineGap);
    }

    private void addSoftToolbarLine(Context context) {
        newLine = new LinearLayout(context);
        newLine.setOrientation(VERTICAL);
        newLine.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT height combined with BOTTOM gravity pins the toolbar to the bottom of the
        // space left below the editor.
        newLine.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        addLineGap(context, newLine);

        LinearLayout softBar = new LinearLayout(context);
        softBar.setOrientation(HORIZONTAL);
        softBar.setBackgroundColor(TOOLBAR_BACKGROUND);
        softBar.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), SINGLE_LINE_HEIGHT)));
        newLine.addView(softBar);

        //二维码图标
        ImageView qrWidget = new ImageView(context);
        qrWidget.setImageResource(IFResourceUtil.getDrawableId(context, "iocn_qrcode_blue"));
        qrWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, CoreTextAbstractEditor.class);
                startScanActivity(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        int padding = IFHelper.dip2px(getContext(), PADDING);
        qrWidget.setPadding(padding, padding, padding, padding);
        softBar.addView(qrWidget);

        addLineGap(context, newLine);

        // INVISIBLE still reserves the toolbar's space in the layout, unlike GONE.
        newLine.setVisibility(INVISIBLE);
        addView(newLine);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        ViewGroup.LayoutParams ep = editor.getLayoutParams();
        ep.height = IFHelper.dip2px(getContext(), 177);
        newLine.setVisibility(INVISIBLE);

        if(h > oldh && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !IFContextManager.isPad()){//手机横屏 单行
            ep.height = IFHelper.dip2px(getContext(), 40);
        }
        if(h < oldh){
            newLine.setVisibility(VISIBLE);
        }

        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The receiver is registered before the activity starts, so the result broadcast has a
     * listener when it arrives.
     */
    private void startScanActivity(Context context) {
        // 跳转至条码扫描页面
        if (context == null) {
            return;
        }
        IFBroadCastManager.register(context, "SCAN_TEXT", scanEndReceiver);

        Intent intent = null;
        if(IFDeviceUtils.isLandScape(context)){
            intent = new Intent(context, IFTextScanHorizontalActivity.class);
        }else {
            intent = new Intent(context, IFTextScanActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Unregisters after the first delivery, so each scan depends on a fresh registration from
     * startScanActivity.
     */
    private IFBroadcastReceiver scanEndReceiver = new IFBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 更新UI
            if (intent != null) {
                // If the extra is absent, getStringExtra gives null and the editor shows empty
                // text.
                editor.setText(intent.getStringExtra("scanResult"));
            }
            if (context != null) {
                IFBroadCastManager.unregister(context, scanEndReceiver);
            }
        }
    };

    @Override
    public void setWaterMark(String waterMark) {
        if (editor != null) {
            editor.setHint(waterMark);
        }
    }
    @Override
    public void setValue(String value) {
        // The cursor is moved after the last character so further typing appends; for null the
        // text is empty and the step is skipped.
        editor.setText(value);
        if (value != null) {
            editor.setSelection(editor.length());
        }
    }

    @Override
    public String getValue() {
        // Returns "" until the editor exists; otherwise it returns the current text as a String.
        return editor == null ? "" : String.valueOf(editor.getText());
    }

    public void hideKeyboard() {
        hideInputMethod(editor);
    }

    @Override
    public void getFocus() {
        if (editor != null) {
            editor.requestFocus();
            showInputMethod();
        }
    }
}
