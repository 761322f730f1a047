/*
 * Pad About view that fills itself with a white panel and then builds, in order, a custom 40dp top
 * bar, the shared centred column and the shared bottom block. The top bar holds a left group
 * (back-arrow image and "fr_return" text), a 1dp divider on its bottom edge and the centred
 * "fr_about" title. setOnCloseClick wires one listener to both the image and the text. It works
 * only after the constructor has created them, because until then both fields are null.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.IFDividingLine;

public class IFAboutUI4Pad extends IFAboutUI {

    private TextView back;
    private ImageView close;

    public IFAboutUI4Pad(Context context) {
        super(context);
        RelativeLayout mainPanel = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                .MATCH_PARENT);
        mainPanel.setLayoutParams(lp);
        mainPanel.setBackgroundColor(Color.WHITE);
        addView(mainPanel);
        createTopLine(mainPanel, context);
        createCenterView(mainPanel, context);
        createBottom(mainPanel, context);
    }

    private void createTopLine(RelativeLayout parent, Context context) {
        RelativeLayout topLayout = new RelativeLayout(context);
        // Because the class extends RelativeLayout, LayoutParams here means
        // RelativeLayout.LayoutParams; the bar is 40dp high.
        LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40));
        topLayout.setLayoutParams(topParams);
        parent.addView(topLayout);

        close = new ImageView(context);
        RelativeLayout.LayoutParams closeParms = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams
                (IFHelper.dip2px(context, 25), IFHelper.dip2px(context, 40)));
        closeParms.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        close.setLayoutParams(closeParms);
        close.setPadding(0,IFHelper.dip2px(context,9),0,IFHelper.dip2px(context,9));
        close.setImageResource(IFResourceUtil.getDrawableId(context,"icon_leftblue_normal"));

        back = new TextView(context);
        // The back text's 50x40dp box matches the bar height, so the arrow and the text line up in
        // one row.
        back.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(context, 50), IFHelper.dip2px(context, 40)));
        back.setTextColor(IFUIConstants.TEXT_COLOR_BLUE);
        back.setGravity(Gravity.CENTER);
        back.setTextSize(16);
        String str = context.getString(IFResourceUtil.getStringId(context, "fr_return"));
        back.setText(str);

        LinearLayout left = new LinearLayout(context);
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.setLayoutParams(leftParams);
        left.addView(close);
        left.addView(back);
        topLayout.addView(left);

        IFDividingLine hLine = new IFDividingLine(getContext());
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper
                .dip2px(getContext(), 1));
        // The divider is pinned to the bar's bottom edge, separating it from the content below.
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        hLine.setLayoutParams(lineParams);
        topLayout.addView(hLine);

        TextView titleTextView = new TextView(context);
        str = context.getString(IFResourceUtil.getStringId(context, "fr_about"));
        titleTextView.setText(str);
        titleTextView.setGravity(Gravity.CENTER);
        titleTextView.setTextSize(18);
        titleTextView.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The title fills the whole bar and centres its text, so it stays centred on the screen
        // whatever the left group's width.
        tp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleTextView.setLayoutParams(tp);
        topLayout.addView(titleTextView);
    }

    /**
     * One listener serves both controls, so tapping the arrow or the text has the same effect.
     */
    public void setOnCloseClick(View.OnClickListener l) {
        close.setOnClickListener(l);
        back.setOnClickListener(l);
    }
}
