/*
 * Builds a title bar with a back arrow at the left and a centered, single-line title read from the
 * fr_QR_Bar_code string resource; tapping the title calls onBackPressed on the hosting activity.
 */
package com.fr.android.parameter.ui.widget.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFTextScanTitle extends RelativeLayout {

    private ImageView back;
    private TextView title;

    public IFTextScanTitle(Context context) {
        super(context);
        //返回按钮
        back = new ImageView(context);
        back.setImageResource(IFResourceUtil.getDrawableId(context, "icon_leftblue_normal"));
        // A 50 by 40 dp box with 9 dp padding above and below leaves the icon 22 dp of height to
        // draw in.
        LayoutParams backLp = new LayoutParams(IFHelper.dip2px(context, 50), IFHelper.dip2px(context, 40));
        back.setPadding(0, IFHelper.dip2px(context, 9), 0, IFHelper.dip2px(context, 9));
        backLp.addRule(ALIGN_PARENT_LEFT, TRUE);
        backLp.addRule(CENTER_VERTICAL, TRUE);
        back.setLayoutParams(backLp);
        //标题
        title = new TextView(context);
        title.setText(context.getString(IFResourceUtil.getStringId(context, "fr_QR_Bar_code")));
        title.setGravity(Gravity.CENTER);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        title.setTextSize(18);
        // Full width, so the text is centered on the whole bar rather than on the space beside the
        // arrow; long titles end with an ellipsis.
        LayoutParams titleLp = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50));
        titleLp.addRule(CENTER_IN_PARENT, TRUE);
        title.setLayoutParams(titleLp);

        // The title is added after the arrow and spans the full width, so it lies over the arrow
        // and catches taps there too, which is how its listener serves as the back action.
        this.addView(back);
        this.addView(title);
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFTextScanTitle.class);
                // Assumes the view was built with an Activity context; any other Context fails
                // this cast.
                if (context != null) {
                    ((Activity) context).onBackPressed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
