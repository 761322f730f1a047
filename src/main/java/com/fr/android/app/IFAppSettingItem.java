package com.fr.android.app;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.ifbase.IFBaseItemSetting;
import com.fr.android.stable.IFHelper;

/**
 * One extra row of the settings page: shows the item's title and runs the item on a tap.
 */
public class IFAppSettingItem extends LinearLayout {

    public IFAppSettingItem(final Context context, final IFBaseItemSetting setting) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int padding = IFHelper.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        title.setText(setting == null ? "" : setting.getTitle());
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50)));
        title.setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setting != null) {
                    setting.onClick(context);
                }
            }
        });
    }
}
