/*
 * Tip screen for the zoom feature: a tip image near the top and a button at the bottom that closes
 * the screen.
 */
package com.fr.android.form;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFResourceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFZoomTipActivity extends IFZoom {
    /**
     * Except TEXT_SIZE, which setTextSize reads as sp, these sizes are raw pixels and are not
     * converted from dp.
     */
    private static final float TEXT_SIZE = 15;
    private static final int TIP_WIDTH = 400;
    private static final int TIP_HEIGHT = 470;
    private static final int TIP_TOP_GAP = 130;
    private static final int BUTTOO_BOTTOM_GAP = 100;
    private static final int BUTTON_HOR_PADDING = 10;
    private static final int BUTTON_VER_PADDING = 30;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createMainBackground has already set the root as the content view, so the views added
        // afterwards appear.
        LinearLayout mainBackground = createMainBackground();
        addTip(mainBackground);
        addButton(mainBackground);
    }

    private void addTip(LinearLayout mainBackground){
        LinearLayout tipWrapper = new LinearLayout(this);
        // The tip wrapper wraps its content height, so the button wrapper below fills the rest of
        // the screen.
        mainBackground.addView(tipWrapper, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tipWrapper.setGravity(Gravity.CENTER);
        ImageView tip = new ImageView(this);
        tip.setImageResource(IFResourceUtil.getDrawableId(this, "fr_zoom_tip"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(TIP_WIDTH, TIP_HEIGHT);
        params.setMargins(0,TIP_TOP_GAP,0,0);
        tip.setLayoutParams(params);
        tipWrapper.addView(tip);
    }

    private void addButton(LinearLayout mainBackground) {
        LinearLayout buttonWrapper = new LinearLayout(this);
        mainBackground.addView(buttonWrapper, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // BOTTOM gravity inside the full-height wrapper, plus the 100px bottom margin, keeps the
        // button near the bottom.
        buttonWrapper.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        Button button = new Button(this);
        button.setText(IFInternationalUtil.getString(this, "fr_tip_button"));
        button.setTextSize(TEXT_SIZE);
        button.setTextColor(Color.WHITE);
        button.setBackgroundDrawable(IFResourceUtil.getDrawableById(this, "fr_round_border_noback"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // This gives 30px padding on the left and right and 10px on the top and bottom.
        button.setPadding(BUTTON_VER_PADDING,BUTTON_HOR_PADDING,BUTTON_VER_PADDING,BUTTON_HOR_PADDING);
        params.setMargins(0,0,0,BUTTOO_BOTTOM_GAP);
        button.setLayoutParams(params);
        buttonWrapper.addView(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFZoomTipActivity.class);
                // Closes the tip screen.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
