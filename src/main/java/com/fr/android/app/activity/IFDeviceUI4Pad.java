/*
 * Builds a fixed-size white panel in code, centred in this RelativeLayout, with a header row
 * stacked over a ListView that fills the rest of the panel. The view holds no data of its own. The
 * owning screen supplies the rows through setListAdapter and the close behaviour through
 * setOnCloseClick. Tapping the arrow does nothing until a listener has been set.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

/**
 * The pad panel of the devices bound to the user: a white panel in the middle of the screen with
 * a header (close arrow, title) above the list of devices.
 */
public class IFDeviceUI4Pad extends RelativeLayout {

    private final ListView listView;
    private final ImageView close;

    public IFDeviceUI4Pad(Context context) {
        super(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // The panel is 480 by 560 density-independent units converted with IFHelper.dip2px, so its
        // size stays the same whatever the screen size.
        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(IFHelper.dip2px(context, 480),
                IFHelper.dip2px(context, 560));
        panelParams.addRule(CENTER_IN_PARENT, TRUE);
        addView(panel, panelParams);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        close = new ImageView(context);
        close.setImageResource(IFResourceUtil.getDrawableId(context, "icon_leftblue_normal"));
        int padding = IFHelper.dip2px(context, 9);
        close.setPadding(padding, padding, padding, padding);
        header.addView(close, new LinearLayout.LayoutParams(IFHelper.dip2px(context, 40), IFHelper.dip2px(context, 40)));
        TextView title = new TextView(context);
        title.setText(IFInternationalUtil.getString(context, "fr_device_management"));
        title.setTextSize(17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives the title all the header width that the 40-unit arrow
        // leaves, so the centred text sits in the space to the right of the arrow.
        header.addView(title, new LinearLayout.LayoutParams(0, IFHelper.dip2px(context, 40), 1));
        panel.addView(header);

        listView = new ListView(context);
        // Height 0 with weight 1 lets the list take whatever height the panel has left below the
        // header, and the list scrolls within that space.
        panel.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnCloseClick(View.OnClickListener listener) {
        close.setOnClickListener(listener);
    }
}
