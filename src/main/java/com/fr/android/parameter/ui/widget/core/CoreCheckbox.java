/*
 * Boolean editor shown as two stacked CoreRadio rows, "select" and "deselect", with exactly one
 * selected to match the selected field. Clicking a row updates the field and both radios and then
 * notifies the edit listener. setValue changes the state without notifying, and getValue reports
 * it as "true" or "false".
 */
package com.fr.android.parameter.ui.widget.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.core.CoreRadio;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CoreCheckbox extends CoreBaseEditor {

    private CoreRadio radio0,radio1;
    private boolean selected = false;

    /**
     * initLayout must run before setValue, because setValue works on the radios it creates.
     */
    public CoreCheckbox(Context context, boolean selected) {
        super(context);
        initLayout(context);
        setValue(selected);
    }

    private void initLayout(Context context) {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setOrientation(VERTICAL);
        radio0 = new CoreRadio(context);
        // Row labels come from string resources looked up by name, so those names must exist in
        // the app's resources.
        String select = context.getString(IFResourceUtil.getStringId(context, "fr_select"));
        radio0.setText(select);
        radio0.setMultiChoice(false);
        radio1 = new CoreRadio(context);
        String deselect = context.getString(IFResourceUtil.getStringId(context, "fr_deselected"));
        radio1.setText(deselect);
        radio1.setMultiChoice(false);
        radio0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                CrashTrail.getInstance().onClickEventEnter(v, CoreCheckbox.class);
                // Field and radios are updated together so that getValue matches what is shown
                // before the listener is told.
                selected = true;
                radio0.select();
                radio1.deselect();
                doWhenEdited();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        radio1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                CrashTrail.getInstance().onClickEventEnter(v, CoreCheckbox.class);
                selected = false;
                radio0.deselect();
                radio1.select();
                doWhenEdited();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addView(radio0);
        addView(radio1);
    }

    @Override
    public String getValue() {
        return selected ? "true" : "false";
    }

    /**
     * Programmatic changes do not call doWhenEdited, so the edit listener only hears of clicks.
     */
    public void setValue(boolean selected) {
        this.selected = selected;
        if (selected) {
            radio0.select();
            radio1.deselect();
        } else {
            radio0.deselect();
            radio1.select();
        }
    }

    @Override
    public void setValue(String value) {
        // Only the exact strings "true" and "false" are accepted; any other value, such as "1",
        // leaves the state unchanged and is only logged.
        if (IFComparatorUtils.equals(value, "true")) {
            setValue(true);
        } else if (IFComparatorUtils.equals(value, "false")){
            setValue(false);
        } else {
            IFLogger.info("Wrong value in CoreCheckbox!");
        }
    }
}
