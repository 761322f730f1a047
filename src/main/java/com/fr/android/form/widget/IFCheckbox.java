/*
 * Shows a boolean switch as an image that toggles between the "switch_on" and "switch_off"
 * drawables beside a text label. The checked field is the single state behind getValue and
 * setValue. createRenderer re-reads "disabled", "value" and the drawable ids on every call. It
 * builds the FrameLayout tree only once, then re-applies checked to the image and re-installs the
 * click listener. Only the image reacts to taps, because setOnClickListener is overridden to drop
 * listeners for the whole widget. A tap flips checked and the image locally and fires no widget
 * event; offline it shows a toast and leaves the state unchanged.
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.IFWidget;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFCheckbox extends IFWidget {
    private FrameLayout root;
    private LinearLayout linearLayout;
    private ImageView button;
    private TextView text;
    /**
     * Read from the JSON but only used to pick the label colour when the views are built;
     * setEnable and isEnable work on the view's own enabled state instead.
     */
    private boolean enabled;
    /**
     * Holds the value; every path that changes it also updates the image, and getValue reports it
     * as "true" or "false".
     */
    private boolean checked;

    private int resChecked;

    private int resUnChecked;

    public IFCheckbox(Context context, org.mozilla.javascript.Context undoableContext, Scriptable scope, JSONObject jsonObject, String widgetID, int resultId, boolean isSubForm) {
        super(context, undoableContext, scope, jsonObject, widgetID, resultId, isSubForm);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context undoableContext, JSONObject jsonObject) {
        // Runs on every call, so checked, enabled and the drawables are re-read from the JSON even
        // when the views already exist; the image is set from checked after the views are made.
        initParameter(context, jsonObject);
        if (root == null) {
            root = new FrameLayout(context);
            // Fixed 40dp height, matching getWidgetMinimumInitHeight.
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 40)));
            root.setForegroundGravity(Gravity.CENTER_VERTICAL);
            linearLayout = new LinearLayout(context);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Right gravity puts the switch image at the right end of the row, while the label
            // sits at the left in the same FrameLayout.
            linearLayout.setGravity(Gravity.RIGHT);
            button = new ImageView(context);
            button.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(context, 120), IFHelper.dip2px(context, 30)));

            if (checked) {
                button.setImageResource(resChecked);
            } else {
                button.setImageResource(resUnChecked);
            }
            // With 52dp left padding and 4dp top and bottom padding inside the 120 by 30dp view,
            // the drawable gets a 68 by 22dp area.
            button.setPadding(IFHelper.dip2px(context, 52), IFHelper.dip2px(context, 4), 0, IFHelper.dip2px(context, 4));

            text = new TextView(context);
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 28)));
            text.setText(jsonObject.optString("text"));
            text.setTextSize(17);
            text.setPadding(IFHelper.dip2px(context, 7), 0, 0, 0);
            // The label colour follows the JSON "disabled" flag only when the views are first
            // built; afterwards setEnable sets it.
            if (enabled) {
                text.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
            } else {
                text.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
            }


            // The label is added first, so the row holding the image is drawn above it.
            root.addView(text);
            linearLayout.addView(button);
            root.addView(linearLayout);
        }
        setValue(checked);

        initClick();
        return root;
    }

    private void initParameter(Context context, JSONObject jsonObject) {
        // A missing "disabled" reads as false, so the widget starts enabled.
        enabled = jsonObject.optBoolean("disabled") ? false : true;
        // A missing "value" reads as false, so the switch starts off.
        checked = jsonObject.optBoolean("value");
        resChecked = IFResourceUtil.getDrawableId(context, "switch_on");
        resUnChecked = IFResourceUtil.getDrawableId(context, "switch_off");
    }

    private void initClick() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFCheckbox.class);
                if (IFAppConfig.isOffLine) {
                    IFUIMessager.toast(getContext(), IFInternationalUtil.getString(getContext(), "fr_widget_disabled"), 300);
                } else {
                    // Toggles the field directly instead of calling setValue, with the same image
                    // update, and notifies no listener.
                    checked = !checked;
                    if (checked) {
                        button.setImageResource(resChecked);
                    } else {
                        button.setImageResource(resUnChecked);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Setting a listener makes the image clickable again.
        button.setClickable(isEnabled());
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        //按钮的样式，不允许点击整个区域，只点击 checkbox
    }

    /**
     * Needs button to exist, so it must follow the first createRenderer.
     */
    public void setValue(boolean checked) {
        this.checked = checked;

        if (checked) {
            button.setImageResource(resChecked);
        } else {
            button.setImageResource(resUnChecked);
        }

    }

    @Override
    public void setValue(String value) {
        // Strings that IFStringUtils.isBoolean rejects are ignored and leave the state unchanged.
        if (IFStringUtils.isBoolean(value)) {
            setValue(IFStringUtils.string2Boolean(value));
        }
    }

    @Override
    public String getValue() {
        return checked ? "true" : "false";
    }

    @Override
    public void setVisible(boolean visible) {
        // Hides the whole widget, label included, and keeps its layout space.
        this.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void setEnable(boolean enabled) {
        // isEnable reads the widget's own enabled flag, while clickability is set on the image,
        // the only part that takes taps.
        this.setEnabled(enabled);
        button.setClickable(enabled);

        if (!enabled) {
            text.setTextColor(IFUIConstants.TEXT_COLOR_LIGHT);
        } else {
            text.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        }
    }

    @Override
    public boolean isEnable() {
        return this.isEnabled();
    }

    @Override
    public int getWidgetMinimumInitHeight() {
        return IFHelper.dip2px(getContext(), 40);
    }

    @Override
    public void reset() {
        // Unchecks the switch directly, without any click handling or event.
        setValue(false);
    }

    @Override
    public boolean concretHeight() {
        return true;
    }

    @Override
    public String getText() {
        // Returns null; the label set through setText is not reported as text.
        return null;
    }

    @Override
    public boolean isPlain() {
        return true;
    }
}
