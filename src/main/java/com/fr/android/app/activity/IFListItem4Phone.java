/*
 * Lays out one list row in code as two single-line texts, stacked and centred vertically, with
 * 15-unit padding on both sides. The row holds no data itself: whoever builds the row fills the
 * texts and can restyle them through the two getters.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;

/**
 * A row of the server list on a phone: the server's name above its address.
 */
public class IFListItem4Phone extends LinearLayout {

    private final TextView serverName;
    private final TextView url;

    public IFListItem4Phone(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = IFHelper.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);
        serverName = new TextView(context);
        serverName.setTextSize(16);
        serverName.setTextColor(Color.BLACK);
        // A single line keeps a long server name from making the row taller.
        serverName.setSingleLine(true);
        addView(serverName);
        url = new TextView(context);
        url.setTextSize(12);
        url.setTextColor(Color.GRAY);
        url.setSingleLine(true);
        addView(url);
    }

    public TextView getServerName() {
        return serverName;
    }

    public TextView getUrl() {
        return url;
    }
}
