/*
 * A form widget made of a text field and a scan button. A tap on the button registers a receiver
 * for the SCAN_TEXT broadcast and starts the scan activity, picking the landscape one when the
 * device is in landscape. When the broadcast arrives, its scanResult extra becomes the value
 * through setValue and setText, the afteredit scripts run, and the receiver unregisters itself.
 * The base class builds the view during its constructor, so createRenderer runs before this
 * class's own field initialisers.
 */
package com.fr.android.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.parameter.ui.widget.core.IFTextScanActivity;
import com.fr.android.parameter.ui.widget.core.IFTextScanHorizontalActivity;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * The scan widget of a form: a field with a code button; the button opens the code scanner, and
 * the scanned text (the scanner's "SCAN_TEXT" broadcast) becomes the widget's value and fires its
 * "afteredit" event.
 */
public class IFScan extends IFWidget {

    /**
     * Left without an initialiser on purpose: createRenderer assigns it while the super
     * constructor is still running, and an explicit "= null" here would run afterwards and wipe
     * that value.
     */
    private TextView valueView;

    /**
     * Initialised after the super constructor returns, which is still in time, because the scan
     * button only reads it when it is tapped.
     */
    private final IFBroadcastReceiver scanEndReceiver = new IFBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent leaves the value as it is but still unregisters the receiver.
            if (intent != null) {
                setValue(intent.getStringExtra("scanResult"));
                // Runs after setValue, so the scripts already see the scanned text; the widget is
                // in scope as "widget" while they run.
                fireEventWithThisChange("afteredit");
            }
            if (context != null) {
                // The receiver is registered again on every tap and removed after each result, so
                // a later scan broadcast with no tap in between is ignored.
                IFBroadCastManager.unregister(context, this);
            }
        }
    };

    public IFScan(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject model,
                  String sessionID, int entryInfoID, boolean relayout) {
        super(context, cx, scope, model, sessionID, entryInfoID, relayout);
    }

    @Override
    protected View createRenderer(final Context context, org.mozilla.javascript.Context cx, JSONObject model) {
        // When load calls this again, the same field is reused and its existing text is kept; the
        // field's parent was just cleared by removeAllViews, so the base class adds it again.
        if (valueView != null) {
            return (View) valueView.getParent();
        }
        LinearLayout field = new LinearLayout(context);
        field.setOrientation(HORIZONTAL);
        field.setGravity(Gravity.CENTER_VERTICAL);
        field.setBackgroundColor(Color.WHITE);
        valueView = new TextView(context);
        valueView.setTextSize(17);
        valueView.setTextColor(Color.BLACK);
        valueView.setHint(model.optString("watermark"));
        valueView.setText(model.optString("value"));
        int padding = IFHelper.dip2px(context, 8);
        valueView.setPadding(padding, 0, padding, 0);
        // Width 0 with weight 1 lets the text fill everything the 40 dp button does not take.
        field.addView(valueView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        ImageView scanButton = new ImageView(context);
        scanButton.setImageResource(IFResourceUtil.getDrawableId(context, "iocn_qrcode_blue"));
        scanButton.setPadding(padding, padding, padding, padding);
        scanButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled widget ignores taps, so no receiver is registered and no scanner
                // opens.
                if (!enable) {
                    return;
                }
                IFBroadCastManager.register(context, "SCAN_TEXT", scanEndReceiver);
                Intent intent = new Intent(context, IFDeviceUtils.isLandScape(context)
                        ? IFTextScanHorizontalActivity.class : IFTextScanActivity.class);
                context.startActivity(intent);
            }
        });
        int size = IFHelper.dip2px(context, 40);
        field.addView(scanButton, new LayoutParams(size, size));
        return field;
    }

    @Override
    public String getText() {
        // Returns an empty string until the view exists, so getValue is never null before
        // rendering.
        return valueView == null ? "" : valueView.getText().toString();
    }

    @Override
    public void setText(String text) {
        if (valueView != null) {
            valueView.setText(text);
        }
    }

    /**
     * Returning true keeps the widget at the fixed 40 dp height below in a phone layout.
     */
    @Override
    public boolean concretHeight() {
        return true;
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        return IFHelper.dip2px(getContext(), 40);
    }

    @Override
    public void reset() {
        // Clears only the shown text; no event fires.
        setText("");
    }
}
