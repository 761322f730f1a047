/*
 * Renders an empty view of the widget's height, or of the parent's when showHeight is not
 * positive, and has no title.
 */
package com.fr.android.bi.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * The placeholder widget of a BI dashboard (type 99999): an empty area of the widget's size.
 */
public class IFBISpace extends IFWidget {

    public IFBISpace(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
                     JSONObject jsonOptions, String id, int w, int h, int r, boolean isPreLoad) {
        super(context, cx, scope, jsonOptions, id, w, h, r, isPreLoad);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
        // A bare View draws nothing and handles no clicks, so the area only holds its place in the
        // layout.
        View space = new View(context);
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                showHeight > 0 ? showHeight : ViewGroup.LayoutParams.MATCH_PARENT));
        return space;
    }

    @Override
    protected boolean canHasTitle() {
        // Returning false turns the title off for this widget.
        return false;
    }
}
