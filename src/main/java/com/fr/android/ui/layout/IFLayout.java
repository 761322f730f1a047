package com.fr.android.ui.layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fr.android.parameter.data.IFWidgetLinkHandler;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFLinkManager;
import com.fr.android.utils.IFWidgetFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of a form: it makes the widgets of its "items" (each item's "el", or the item itself),
 * registers them for the form's linkage, places them (each kind of layout in its own way) and
 * scrolls them. Scrolling tells the form's scroll listener whether the user scrolls up or down.
 */
public abstract class IFLayout extends ScrollView {

    protected final org.mozilla.javascript.Context jsCx;
    protected final Scriptable parentScope;
    protected final JSONObject options;
    protected final String sessionID;
    protected final int entryinfoid;
    protected final int showWidth;
    protected final int showHeight;
    protected final List<IFWidget> widgets = new ArrayList<IFWidget>();
    protected ViewGroup container;
    protected IFWidgetLinkHandler handler;
    private LayoutScrollListener layoutScrollListener;

    public IFLayout(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject options,
                    String sessionID, int entryinfoid, int showWidth, int showHeight) {
        super(context);
        this.jsCx = jsCx;
        this.parentScope = parentScope;
        this.options = options == null ? new JSONObject() : options;
        this.sessionID = sessionID;
        this.entryinfoid = entryinfoid;
        this.showWidth = showWidth;
        this.showHeight = showHeight;
        setFillViewport(true);
        container = createContainer(context);
        addView(container);
        createWidgets(context);
    }

    /**
     * The view group the widgets are placed in.
     */
    protected abstract ViewGroup createContainer(Context context);

    /**
     * Places one widget, with the JSON that says where and how big it is.
     */
    protected abstract void addWidgetView(IFWidget widget, JSONObject widgetJSON);

    /**
     * Whether phone widgets are laid out again to fit the phone (false keeps the form's own
     * positions and sizes).
     */
    protected boolean isRelayout() {
        return true;
    }

    private void createWidgets(Context context) {
        JSONArray items = options.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item == null) {
                continue;
            }
            JSONObject widgetJSON = item.optJSONObject("el") != null ? item.optJSONObject("el") : item;
            IFWidget widget = createWidget(context, widgetJSON, i);
            if (widget == null) {
                continue;
            }
            widgets.add(widget);
            IFLinkManager.addWidget(widget, sessionID);
            IFLinkManager.addDependence(widgetJSON, sessionID);
            addWidgetView(widget, widgetJSON);
        }
    }

    /**
     * Makes the widget of one layout item (a form widget; BI layouts make BI widgets).
     */
    protected IFWidget createWidget(Context context, JSONObject widgetJSON, int index) {
        return IFWidgetFactory.createWidget(context, jsCx, parentScope, widgetJSON, sessionID, entryinfoid, isRelayout());
    }

    /** The widgets this layout made. */
    public List<IFWidget> getWidgets() {
        return widgets;
    }

    public void setHandler(IFWidgetLinkHandler handler) {
        this.handler = handler;
    }

    public void setLayoutScrollListener(LayoutScrollListener listener) {
        this.layoutScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (layoutScrollListener != null && t != oldt) {
            if (t > oldt) {
                layoutScrollListener.onScrollUp();
            } else {
                layoutScrollListener.onScrollDown();
            }
        }
    }

    protected IFWidget findWidget(String widgetName) {
        for (IFWidget widget : widgets) {
            if (widgetName != null && widgetName.equalsIgnoreCase(widget.getWidgetName())) {
                return widget;
            }
        }
        return null;
    }

    /**
     * Scrolls to the widget (a bubble of linked widgets was tapped).
     */
    public void jump2Widget(String widgetName) {
        IFWidget widget = findWidget(widgetName);
        if (widget != null) {
            smoothScrollTo(0, widget.getTop());
        }
    }

    /**
     * A widget changed its size: the layout places its widgets again.
     */
    public void refreshLayout(String widgetName) {
        container.requestLayout();
    }

    /**
     * The value an editing screen gave back for the named widget.
     */
    public void getResult(int requestCode, String name, String result) {
        IFWidget widget = findWidget(name);
        if (widget != null) {
            widget.setValue(result);
        }
    }

    /**
     * The user came back from a widget's editing page: the widgets whose dependences changed load
     * again.
     */
    public void onFragReturn(String type) {
        for (IFWidget widget : widgets) {
            widget.requestLayout();
        }
        container.requestLayout();
    }
}
