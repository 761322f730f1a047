/*
 * Wraps one 18-unit notice image in a centring LinearLayout that starts invisible. Hiding uses
 * INVISIBLE rather than GONE, so the layout still measures the mark while it is hidden and the row
 * around it does not shift when the mark appears.
 */
package com.fr.android.app.offline.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

/**
 * The mark beside an offline report whose stored data has errors; it is shown or hidden (kept in
 * place) as the data is checked.
 */
public class IFNoticeIcon extends LinearLayout {

    private final ImageView icon;

    public IFNoticeIcon(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        icon.setImageResource(IFResourceUtil.getDrawableId(context, "fr_icon_notice"));
        int size = IFHelper.dip2px(context, 18);
        addView(icon, new LayoutParams(size, size));
        setInvisible();
    }

    public void setVisible() {
        setVisibility(VISIBLE);
    }

    /**
     * On a pad the mark sits at the top of its item.
     */
    public void setVisibleInPad() {
        // The gravity change remains after setInvisible, and setVisible does not restore centring,
        // so a mark once shown on a pad stays at the top.
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setVisibility(VISIBLE);
    }

    public void setInvisible() {
        setVisibility(INVISIBLE);
    }
}
