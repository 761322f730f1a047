/*
 * Arranges the report settings body side by side for a phone in landscape: the preview image on
 * the left and, on the right, a 45dp bar holding the order button above the field list. It reuses
 * the widgets set up by IFReportSettingUI and overrides only how they are sized and arranged.
 */
package com.fr.android.bi.contents;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

public class IFReportSettingUIHorizontal extends IFReportSettingUI {
    public IFReportSettingUIHorizontal(Context context, JSONObject options) {
        super(context, options);
    }

    @Override
    protected void initWidget(Context context) {
        super.initWidget(context);
        int padding = IFHelper.dip2px(getContext(), 10f);

        // The preview takes 40% of the screen width (768 px on a 1920 px wide screen) and is
        // scaled to fit inside it, with 10dp side padding.
        if(previewImage != null){
            previewImage.setLayoutParams(new LinearLayout.LayoutParams((int) (IFDeviceUtils.getScreenWidth(getContext()) * 0.4), ViewGroup.LayoutParams.MATCH_PARENT));
            previewImage.setPadding(padding, 0, padding, 0);
            previewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }

    }

    @Override
    protected void initLayout(Context context){
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setBackgroundColor(Color.WHITE);

        // With MATCH_PARENT in this horizontal layout, the right column takes the width left after
        // the preview and stacks the order bar above fieldView.
        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rightLayout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context,45f)));
        int horizontalPadding = IFHelper.dip2px(context, 13f);
        int verticalPadding = IFHelper.dip2px(context, 8f);
        relativeLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        orderButton.addView(orderIcon);
        orderButton.addView(orderingIcon);

        // The preview is added before the right column, which places it on the left.
        this.addView(previewImage);
        relativeLayout.addView(orderButton);
        rightLayout.addView(relativeLayout);

        rightLayout.addView(fieldView);
        this.addView(rightLayout);
    }
}
