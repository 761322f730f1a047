package com.fr.android.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.app.IFVersionHelper;
import com.fr.android.base.IFOEMConstants;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFVersionInfo;

/**
 * 关于UI
 */
public abstract class IFAboutUI extends RelativeLayout {
    /**
     * Text sizes go to TextView.setTextSize(float), so they are scaled-pixel units.
     */
    private static final int NAME_SIZE = 20;
    private static final int TEXT_SIZE = 16;
    private static final int COPYRIGHT_SIZE = 14;
    /**
     * PADDING goes to setPadding, so it is raw pixels and is not scaled by screen density.
     */
    private static final int PADDING = 10;

    private static int APP_COLOR = Color.rgb(0, 125, 253);// #007dfd 蓝色
    private static int TEXT_COLOR = Color.rgb(108, 122, 133);// #6c7a85
    private static int COPY_RIGHT_COLOR = Color.rgb(88, 93, 100);// #585d64

    public IFAboutUI(Context context) {
        super(context);
    }

    protected void createCenterView(RelativeLayout parent, Context context) {
        LinearLayout centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        centerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams contentLp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // CENTER_VERTICAL keeps the column in the middle of the parent whatever top bar the
        // subclass adds.
        contentLp.addRule(RelativeLayout.CENTER_VERTICAL);
        centerLayout.setLayoutParams(contentLp);
        parent.addView(centerLayout);

        // Each OEM value is used only when non-empty; an empty OEM icon, for example, falls back
        // to the resource name "app_icon".
        String appIcon = IFStringUtils.isEmpty(IFOEMConstants.getOEMIcon()) ? "app_icon" : IFOEMConstants.getOEMIcon();
        String appName = IFStringUtils.isEmpty(IFOEMConstants.getOEMAppName())
                ? IFInternationalUtil.getString(context, "fr_data_analysis") : IFOEMConstants.getOEMAppName();
        String version = IFStringUtils.isEmpty(IFOEMConstants.getOEMVersionInfo()) ? IFVersionInfo.getVersionInfo()
                : IFOEMConstants.getOEMVersionInfo();
        // An empty OEM version date shows the fixed fallback string here.
        String time = IFStringUtils.isEmpty(IFOEMConstants.getOEMVersionDate()) ? "2017/01/19 14:39" :
                IFOEMConstants.getOEMVersionDate();

        //1.插入icon
        ImageView appIconView = new ImageView(context);
        // The icon is resolved by resource name, so the OEM value must name a drawable resource.
        appIconView.setImageDrawable(IFResourceUtil.getDrawableById(context, appIcon));
        centerLayout.addView(appIconView);

        //2.插入appName
        TextView appNameView = new TextView(context);
        appNameView.setText(appName);
        appNameView.setTextColor(APP_COLOR);
        appNameView.setGravity(Gravity.CENTER);
        centerLayout.addView(appNameView);
        appNameView.setTextSize(NAME_SIZE);
        appNameView.setPadding(0, PADDING, 0, 0);

        //3.插入version
        TextView versionView = new TextView(context);
        versionView.setText(version);
        versionView.setTextColor(TEXT_COLOR);
        centerLayout.addView(versionView);
        versionView.setTextSize(TEXT_SIZE);
        // Version and time get twice the padding above them (20 px), while the name gets 10 px.
        versionView.setPadding(0, 2 * PADDING, 0, 0);
        versionView.setGravity(Gravity.CENTER);

        //4.插入time
        TextView timeView = new TextView(context);
        timeView.setText(time);
        timeView.setTextColor(TEXT_COLOR);
        centerLayout.addView(timeView);
        timeView.setTextSize(TEXT_SIZE);
        timeView.setPadding(0, 2 * PADDING, 0, 0);
        timeView.setGravity(Gravity.CENTER);
    }

    protected void createBottom(RelativeLayout parent, Context context) {
        LinearLayout bottomLayout = new LinearLayout(context);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams bottomLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_BOTTOM pins this block to the bottom edge, independent of the centred
        // column.
        bottomLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.setLayoutParams(bottomLp);
        parent.addView(bottomLayout);

        String copyrightInfo = IFStringUtils.isEmpty(IFOEMConstants.getOEMCopyrightInfo()) ?
                IFVersionHelper.frCopyrightInfo : IFOEMConstants.getOEMCopyrightInfo();
        String rightsInfo = "All Rights Reserved";

        TextView copyrightView = new TextView(context);
        copyrightView.setText(copyrightInfo);
        copyrightView.setTextColor(COPY_RIGHT_COLOR);
        copyrightView.setGravity(Gravity.CENTER);
        bottomLayout.addView(copyrightView);
        copyrightView.setTextSize(COPYRIGHT_SIZE);
        copyrightView.setPadding(0, PADDING, 0, 0);

        TextView rightsView = new TextView(context);
        rightsView.setText(rightsInfo);
        rightsView.setTextColor(COPY_RIGHT_COLOR);
        rightsView.setGravity(Gravity.CENTER);
        bottomLayout.addView(rightsView);
        rightsView.setTextSize(COPYRIGHT_SIZE);
        // Only the last line has bottom padding, which keeps it 10 px clear of the screen edge.
        rightsView.setPadding(0, PADDING, 0, PADDING);
    }
}
