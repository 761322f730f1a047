/*
 * Builds one 44 dp row for a server list as a horizontal LinearLayout. The row holds a
 * RelativeLayout with the server name and an info icon, followed by a red delete label that is 80
 * dp wide and starts hidden. The name is placed to the left of the icon by view id, so a long name
 * stops before the icon. The getters expose the three child views so callers can set text,
 * listeners and visibility.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

public class IFListItem4Pad extends LinearLayout{
    private TextView serverName;
    private ImageView detail;
    private TextView delete;

    /**
     * Holds the name and the icon; it is added first, so it comes before the delete label.
     */
    private RelativeLayout layout;

    public TextView getServerName() {
        return serverName;
    }

    public void setServerName(TextView serverName) {
        this.serverName = serverName;
    }

    public ImageView getDetail() {
        return detail;
    }

    public void setDetail(ImageView detail) {
        this.detail = detail;
    }

    public TextView getDelete() {
        return delete;
    }

    public void setDelete(TextView delete) {
        this.delete = delete;
    }

    public IFListItem4Pad(Context context) {
        super(context);
        // Uses AbsListView.LayoutParams so the row can serve as a list item view, with its height
        // set to 44 dp at the screen density.
        this.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 44)));
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.RIGHT);

        layout = new RelativeLayout(context);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        serverName = new TextView(context);
        serverName.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        serverName.setTextSize(18);
        serverName.setGravity(Gravity.CENTER_VERTICAL);

        detail = new ImageView(context);
        delete = new TextView(context);

        // Id 1 is the anchor that the LEFT_OF rule below refers to, so changing one without the
        // other detaches the name from the icon.
        detail.setId(1);
        detail.setImageResource(IFResourceUtil.getDrawableId(context, "icon_info_normal"));
        // Delete starts GONE and takes no space until a caller makes it visible.
        delete.setVisibility(GONE);
        String name = context.getString(IFResourceUtil.getStringId(context, "fr_delete"));
        delete.setText(name);
        delete.setTextSize(19);
        delete.setBackgroundColor(Color.RED);
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams name_layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The name fills the container but ends at the icon's left edge.
        name_layout.addRule(RelativeLayout.LEFT_OF, 1);
        serverName.setLayoutParams(name_layout);

        RelativeLayout.LayoutParams detail_layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        detail_layout.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        detail_layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        // A 13 dp right margin keeps the icon away from the row's right edge.
        detail_layout.setMargins(0,0, IFHelper.dip2px(context, 13), 0);
        detail.setLayoutParams(detail_layout);

        layout.addView(serverName);
        layout.addView(detail);
        // When shown, delete is a fixed 80 dp wide and as tall as the row.
        delete.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 80), LayoutParams.MATCH_PARENT));

        this.addView(layout);
        this.addView(delete);
    }
}
