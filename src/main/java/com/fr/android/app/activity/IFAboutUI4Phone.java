/*
 * Phone About view that fills itself with a white panel. It adds an IFTopActionViewBar titled with
 * the localized "fr_about" string, then the shared centre column and bottom block from IFAboutUI.
 * Closing is delegated to the bar: setOnCloseClick installs the caller's listener as the bar's
 * back listener.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.report.IFTopActionViewBar;

public class IFAboutUI4Phone extends IFAboutUI {

    private IFTopActionViewBar topActionViewBar;

    public IFAboutUI4Phone(Context context) {
        super(context);
        RelativeLayout mainPanel = new RelativeLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mainPanel.setLayoutParams(lp);
        mainPanel.setBackgroundColor(Color.WHITE);
        addView(mainPanel);

        // The top bar is added first and has no positioning rule, so RelativeLayout places it at
        // the top-left; the centre column and bottom block position themselves by their own rules.
        this.createTopLine(mainPanel, context);
        this.createCenterView(mainPanel, context);
        this.createBottom(mainPanel, context);
    }

    private void createTopLine(RelativeLayout parent, Context context) {
        topActionViewBar = new IFTopActionViewBar(context, IFInternationalUtil.getString
                (context, "fr_about"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams
                .MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        topActionViewBar.setLayoutParams(lp);
        parent.addView(topActionViewBar);
    }

    public void setOnCloseClick(View.OnClickListener l) {
        // The topActionViewBar field is set in the constructor, so this is always non-null once
        // construction returns.
        topActionViewBar.setOnBackListener(l);
    }
}
