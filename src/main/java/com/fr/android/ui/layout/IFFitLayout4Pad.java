package com.fr.android.ui.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * A form in its own design (pads, and phones that keep it): each widget at its form position and
 * size ("x", "y", "width", "height"), all scaled so that the form's width ("width" of the layout)
 * fills the shown width.
 */
public class IFFitLayout4Pad extends IFLayout {

    public IFFitLayout4Pad(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject options,
                           String sessionID, int entryinfoid, int showWidth, int showHeight) {
        super(context, jsCx, parentScope, options, sessionID, entryinfoid, showWidth, showHeight);
    }

    @Override
    protected boolean isRelayout() {
        return false;
    }

    @Override
    protected ViewGroup createContainer(Context context) {
        return new FrameLayout(context);
    }

    protected double getScale() {
        int formWidth = options.optInt("width");
        return formWidth > 0 && showWidth > 0 ? (double) showWidth / formWidth : 1.0;
    }

    @Override
    protected void addWidgetView(IFWidget widget, JSONObject widgetJSON) {
        double scale = getScale();
        int width = (int) (widgetJSON.optInt("width") * scale);
        int height = (int) (widgetJSON.optInt("height") * scale);
        if (height <= 0) {
            height = widget.getWidgetMinimumInitHeight();
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.leftMargin = (int) (widgetJSON.optInt("x") * scale);
        params.topMargin = (int) (widgetJSON.optInt("y") * scale);
        container.addView(widget, params);
        widget.setDimension(params.width, height, false, false);
    }
}
