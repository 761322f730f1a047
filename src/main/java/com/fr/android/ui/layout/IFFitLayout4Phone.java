package com.fr.android.ui.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fr.android.stable.IFHelper;
import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * A form on a phone held upright: the widgets one below the other across the screen's width, each
 * as high as it needs (its own height for plain widgets, its form height for reports and charts).
 */
public class IFFitLayout4Phone extends IFLayout {

    private static final int GAP = 4;

    public IFFitLayout4Phone(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject options,
                             String sessionID, int entryinfoid, int showWidth, int showHeight) {
        super(context, jsCx, parentScope, options, sessionID, entryinfoid, showWidth, showHeight);
    }

    @Override
    protected ViewGroup createContainer(Context context) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    protected void addWidgetView(IFWidget widget, JSONObject widgetJSON) {
        int height;
        if (widget.concretHeight()) {
            height = widget.getWidgetMinimumInitHeight();
        } else {
            int formHeight = widgetJSON.optInt("height");
            height = formHeight > 0 ? IFHelper.pcPix2MobilePix(getContext(), formHeight) : widget.getWidgetMinimumInitHeight();
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.topMargin = IFHelper.dip2px(getContext(), GAP);
        container.addView(widget, params);
        widget.setDimension(showWidth, height, false, false);
    }
}
