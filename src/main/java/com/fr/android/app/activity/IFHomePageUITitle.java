/*
 * Builds a title bar as a RelativeLayout, with a left-aligned horizontal strip holding an icon, a
 * back label and a close label, and a centred single-line title. The constructor calls initButtons
 * to create the child views, then sizes and places them. The owner sets the title through setText
 * and attaches one listener to both the icon and the back label through setOnToMainClickListener.
 * The close label has its own listener, which clears drilled activities through IFContextManager,
 * and setHomeMode hides both labels.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFHomePageUITitle extends RelativeLayout {

    private ImageView toMain;
    private TextView title;
    private TextView back;
    private TextView close;

    public IFHomePageUITitle(Context context) {
        super(context);
        // initButtons must run first because it creates toMain, title, back and close, which the
        // following lines use; moving it later would throw a NullPointerException.
        initButtons(context);
        LinearLayout left = new LinearLayout(context);
        left.setGravity(RelativeLayout.CENTER_VERTICAL);
        // The left strip is fixed at 150x40 dp and the title at 500x50 dp, and both are converted
        // to pixels for the screen density.
        LayoutParams layout_left = new LayoutParams(IFHelper.dip2px(context, 150), IFHelper.dip2px(context, 40));
        LayoutParams layout_center = new LayoutParams(IFHelper.dip2px(context, 500), IFHelper.dip2px(context, 50));
        // RelativeLayout uses -1 as its TRUE value, so these rules switch on left alignment,
        // centring in the parent and vertical centring.
        layout_left.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        layout_center.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        layout_left.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        toMain.setLayoutParams(new LayoutParams(IFHelper.dip2px(context, 25), LayoutParams.MATCH_PARENT));
        // The icon has no right padding, so the back label's own 7 dp left padding sets the gap
        // after it.
        toMain.setPadding(IFHelper.dip2px(context, 7), IFHelper.dip2px(context, 7), 0, IFHelper.dip2px(context, 7));
        left.setLayoutParams(layout_left);
        title.setLayoutParams(layout_center);
        toMain.setImageResource(IFResourceUtil.getDrawableId(context, "icon_contents_normal"));
        title.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        // A long title stays on one line and ends with an ellipsis.
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        left.addView(toMain);
        left.addView(back);
        left.addView(close);
        addView(left);
        addView(title);
    }

    private void initButtons(Context context) {
        toMain = new ImageView(context);
        title = new TextView(context);
        back = new TextView(context);
        back.setTextSize(17);
        back.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(IFHelper.dip2px(context, 7), 0, 0, 0);
        String backString = context.getString(IFResourceUtil.getStringId(context, "fr_return"));
        back.setText(backString);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        back.setLayoutParams(params);

        close = new TextView(context);
        close.setTextSize(17);
        close.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        close.setGravity(Gravity.CENTER_VERTICAL);
        close.setPadding(IFHelper.dip2px(context, 7), 0, 0, 0);
        String closeString = context.getString(IFResourceUtil.getStringId(context, "fr_close"));
        close.setText(closeString);
        // Close is shown only when IFContextManager reports two or more drilled levels: a count of
        // 1 hides it and a count of 2 shows it. The check runs once, when the view is built.
        if (IFContextManager.getDrilledNum() < 2) {
            close.setVisibility(GONE);
        }
        LayoutParams params_close = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        close.setLayoutParams(params_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFHomePageUITitle.class);
                // Tapping close clears the drilled activities kept by IFContextManager, and the
                // calls around it only report the click to the crash and analytics agents.
                IFContextManager.cleanDrilledActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected void setText(String str) {
        title.setText(str);
    }

    /**
     * The same listener serves both the icon and the back label, so tapping either one runs the
     * same code.
     */
    protected void setOnToMainClickListener(OnClickListener listener) {
        toMain.setOnClickListener(listener);
        back.setOnClickListener(listener);
    }

    /**
     * Fires the icon's click listener from code; nothing happens if setOnToMainClickListener has
     * not set one.
     */
    protected void setToMainPerformClick() {
        toMain.performClick();
    }

    protected void setLeftResource(int resId) {
        toMain.setImageResource(resId);
    }

    /**
     * Hides both navigation labels and leaves only the icon and the title; nothing in this class
     * makes them visible again.
     */
    public void setHomeMode() {
        back.setVisibility(GONE);
        close.setVisibility(GONE);
    }

}
