/*
 * A base layout for parameter widgets that holds the JavaScript context and scope its event
 * scripts run in. The constructor builds the text/value lookup maps from controlAttr.data, reads
 * the widget name, title and listener scripts from the init options, and registers the widget with
 * the monitor. Scripts are stored per event name in listenersMap and run by fireEvent or by
 * fireEventWithThisChange; the latter first exposes this widget as "widget" in the scope. Value
 * access defaults to getText and setText, and the enabled and visible state is tracked in fields
 * alongside the view's own state.
 */
package com.fr.android.parameter.convert;

import android.view.View;
import android.widget.TextView;

import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.script.object.IFJSOptions;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.layout.core.CoreWarpperLayout;
import com.fr.android.utils.IFFeatureObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public abstract class IFParameterWidget extends CoreWarpperLayout implements IFFeatureObserver {
    protected boolean enable;
    protected boolean visible;
    /**
     * Called with a null view each time setEnable runs.
     */
    protected View.OnClickListener enableListener;
    protected Context jsCx;
    protected Scriptable parentScope;
    /**
     * Created on first use; each list keeps scripts in the order they were added.
     */
    protected Map<String, List<String>> listenersMap;
    /**
     * Dependency entries merged in by setDepParaMap; keys are never removed here.
     */
    protected Map<String, String> depMap = new HashMap();
    protected boolean needRefresh = false;
    protected int offset = 0;
    private int dimenWith = 0;
    private int dimenHeight = 0;
    /**
     * Option text to value, built from controlAttr.data; when two options share a text, the later
     * one wins.
     */
    protected HashMap<String, String> show2RealValue = new HashMap();
    /**
     * Option value to text; when two options share a value, the later one wins.
     */
    protected HashMap<String, String> realValue2Show = new HashMap();
    protected int entryInfoID = -1;
    public IFJSOptions options;
    protected String widgetName;
    protected String label;
    protected JSONObject widgetTitle;
    protected String sessionID;
    private TextView titleValue;
    protected int showWidth = 0;
    protected int showHeight = 0;
    /**
     * Mirrors the last setMinimumHeight call so that getWidgetMinimumHeight can return it.
     */
    private int minHeight;

    public IFParameterWidget(android.content.Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject initOptions, String sessionID, boolean showTitle) {
        this(context, jsCx, parentScope, initOptions, sessionID);
    }

    public IFParameterWidget(android.content.Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject initOptions, String sessionID) {
        // Delegates with both show sizes set to zero.
        this(context, jsCx, parentScope, initOptions, sessionID, 0, 0);
    }

    public IFParameterWidget(android.content.Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject initOptions, String sessionID, int showWidth, int showHeight) {
        super(context);
        this.jsCx = jsCx;
        this.parentScope = parentScope;
        this.sessionID = sessionID;
        this.showWidth = showWidth;
        this.showHeight = showHeight;
        // The lookup maps are filled before the init options are read. An override of
        // initView4WidgetWhenLoadEnd runs from this constructor, before the subclass's own field
        // initializers and constructor body.
        this.initShowValueMaps(initOptions);
        this.initView4WidgetWhenLoadEnd(context, initOptions);
        // A color of 0 is fully transparent.
        this.setBackgroundColor(0);
        IFMonitor.getInstance().addMonitorNode(this.feature());
    }

    private void initShowValueMaps(JSONObject initOptions) {
        if (this.show2RealValue == null) {
            this.show2RealValue = new HashMap();
        }

        if (this.realValue2Show == null) {
            this.realValue2Show = new HashMap();
        }

        // Clearing before filling means a repeated call rebuilds the maps rather than merging into
        // them.
        this.realValue2Show.clear();
        this.show2RealValue.clear();
        if (initOptions == null) {
            return;
        }

        JSONObject jsObject = initOptions.optJSONObject("controlAttr");
        JSONArray showList = null;
        if (jsObject != null) {
            showList = jsObject.optJSONArray("data");
            if (showList != null && showList.length() > 0) {
                int len = showList.length();

                for (int i = 0; i < len; ++i) {
                    JSONObject tempObject = showList.optJSONObject(i);
                    if (tempObject != null) {
                        if (this.show2RealValue != null) {
                            this.show2RealValue.put(tempObject.optString("text"), tempObject.optString("value"));
                        }

                        if (this.realValue2Show != null) {
                            this.realValue2Show.put(tempObject.optString("value"), tempObject.optString("text"));
                        }
                    }
                }
            }
        }
    }

    protected void initView4WidgetWhenLoadEnd(android.content.Context context, JSONObject initOptions) {
        if (initOptions == null) {
            return;
        }
        this.widgetName = initOptions.optString("widgetName");
        this.widgetTitle = initOptions.optJSONObject("widget_title");
        JSONArray listeners = initOptions.optJSONArray("listeners");
        if (listeners != null) {
            for (int i = 0; i < listeners.length(); ++i) {
                JSONObject temp = listeners.optJSONObject(i);
                String eventName = temp.optString("eventName");
                String action = temp.optString("action");
                this.addListeners(eventName, action);
            }
        }
    }

    public void setMinimumHeight(int height) {
        super.setMinimumHeight(height);
        this.minHeight = height;
    }

    /**
     * Example: ["a","b"] becomes a,b. Brackets and quotes are removed only when both "[" and "]"
     * are present; otherwise the string is returned unchanged.
     */
    public String handleDataBinding(String bidingStr) {
        if (bidingStr.contains("[") && bidingStr.contains("]")) {
            bidingStr = bidingStr.replace("[", "");
            bidingStr = bidingStr.replace("]", "");
            bidingStr = bidingStr.replace("\"", "");
        }

        return bidingStr;
    }

    public abstract String getText();

    public abstract void setText(String text);

    public boolean hasEditor() {
        return false;
    }

    public int getWidgetMinimumHeight() {
        return this.minHeight;
    }

    public boolean isPlain() {
        return false;
    }

    public void setRealValue(String realValue) {
    }

    /**
     * Duplicates are allowed, so a script added twice runs twice.
     */
    public void addListeners(String event, String js) {
        if (this.listenersMap == null) {
            this.listenersMap = new HashMap();
        }

        if (this.listenersMap.get(event) == null) {
            this.listenersMap.put(event, new ArrayList());

        }

        ((List) this.listenersMap.get(event)).add(js);
    }

    public void fireEvent(String event) {
        if (this.listenersMap != null) {
            List js = (List) this.listenersMap.get(event);
            if (js != null && !js.isEmpty()) {
                int size = js.size();

                // Runs scripts from the last added to the first: if A and then B were added, B
                // runs before A.
                for (int i = size; i > 0; --i) {
                    IFMozillaJSUtils.fireEvent(this.jsCx, this.parentScope, (String) js.get(i - 1));
                }

            }
        }
    }

    public void fireEventWithThisChange(String event) {
        if (this.listenersMap != null) {
            List js = (List) this.listenersMap.get(event);
            if (js != null && !js.isEmpty()) {
                try {
                    // Binding failures are ignored, and the scripts still run afterwards.
                    Scriptable widgetObject = (Scriptable) IFMozillaJSUtils.javaToJS(this, this.parentScope);
                    IFMozillaJSUtils.putProperty(widgetObject, "options", this.parentScope.get("options", this.parentScope));
                    IFMozillaJSUtils.putProperty(this.parentScope, "widget", widgetObject);
                } catch (Exception e) {
                }

                int size = js.size();

                for (int i = size; i > 0; --i) {
                    IFMozillaJSUtils.fireEventWithThisChange(this.jsCx, this.parentScope, (String) js.get(i - 1));
                }

            }
        }
    }

    public void reset() {
    }

    public void relate() {
    }

    public void setWidgetName(String name) {
        this.widgetName = name;
    }

    public String getWidgetName() {
        return this.widgetName;
    }

    /**
     * By default the value is the displayed text.
     */
    public void setValue(String value) {
        this.setText(value);
    }

    public void setValue(String value, boolean refresh) {
        // The refresh flag has no effect in this class.
        this.setValue(value);
    }

    public String getValue() {
        return this.getText();
    }

    public boolean isEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        this.setEnabled(enable);
        if (this.enableListener != null) {
            // The listener receives null, so it cannot rely on its view argument.
            this.enableListener.onClick(null);
        }

    }

    public void setEnableListener(View.OnClickListener listener) {
        this.enableListener = listener;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // Hiding also disables the widget and showing re-enables it. INVISIBLE keeps the widget's
        // layout space.
        this.setEnable(visible);
        if (visible) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(INVISIBLE);
        }

    }

    public void dataRefresh() {
    }

    public String getSessionID() {
        return this.sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public boolean concretHeight() {
        return false;
    }

    public void setDimension(int dimenWidth, int dimentHeight, boolean widthChanged, boolean heightChanged) {
        this.dimenWith = dimenWidth;
        this.dimenHeight = dimentHeight;
    }

    public int getDimenHeight() {
        return this.dimenHeight;
    }

    public boolean isContains(int x, int y) {
        // Uses strict comparisons, so points on an edge count as outside. The bounds are in the
        // parent's coordinates.
        return x > this.getLeft() && x < this.getRight() && y > this.getTop() && y < this.getBottom();
    }

    public IFFeature feature() {
        // Named from the runtime subclass, so each widget type reports separately.
        return IFFeature.createFeature("Widget", this.getClass().getSimpleName());
    }

    /**
     * Merges the given entries, overwriting any existing keys.
     */
    public void setDepParaMap(Map<String, String> map) {
        Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            this.depMap.put((String) entry.getKey(), (String) entry.getValue());
        }

    }

    public Map<String, String> getDepParaMap() {
        return this.depMap;
    }

    public String getDepParaMapStr() {
        return this.depMap.toString();
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public boolean isNeedRefresh() {
        return this.needRefresh;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setJsEnv(Context jsCx, Scriptable parentScope) {
        this.jsCx = jsCx;
        this.parentScope = parentScope;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return this.offset;
    }
}
