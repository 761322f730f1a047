/*
 * The common base of the form, parameter and BI widgets. Each constructor first calls init, which
 * stores the script context and options, builds the text/value maps, reads the name and title and
 * registers the option listeners. It then calls build, which runs preToloadRender,
 * initView4WidgetWhenLoadEnd and loadWidgetRender in that order and applies the invisible and
 * disabled flags. All of this runs inside the super constructor, before a subclass's field
 * initialisers and constructor body. Subclasses supply the view through createRenderer and the
 * value through getText/setText; getValue and setValue route to those.
 */
package com.fr.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.layout.core.CoreWarpperLayout;
import com.fr.android.utils.IFContextManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base of the widgets of a form (and of the parameter editors and the BI widgets): it keeps the
 * widget's options from the server, its script listeners, its text/value maps and its title, and
 * builds its view in this order: preToloadRender, then initView4WidgetWhenLoadEnd (createRenderer,
 * put under the title when there is one), then loadWidgetRender.
 */
public abstract class IFWidget extends CoreWarpperLayout implements IFBaseWidget {

    private static final int TITLE_HEIGHT = 35;

    /**
     * The script context and scope that every listener script runs in; both come straight from the
     * constructor.
     */
    protected org.mozilla.javascript.Context jsCx;
    protected Scriptable parentScope;
    /**
     * Never null after init, since null options become an empty object; the title and listeners
     * are read from it.
     */
    protected JSONObject widgetOptions;
    protected String sessionID;
    protected int entryInfoID = -1;
    protected String widgetName;
    /**
     * Null when the options carry no widget_title; the title bar then never shows, even for
     * subclasses that allow one.
     */
    protected JSONObject widgetTitle;
    protected TextView titleValue;
    /**
     * Set to this widget itself, so the title bar is added straight into it.
     */
    protected LinearLayout mainBodyLayout;
    /**
     * Checked by subclasses before acting on user input, as IFScan does on its button tap; change
     * it through setEnable so the view state follows.
     */
    protected boolean enable = true;
    protected boolean visible = true;
    protected boolean usePadLayout;
    protected boolean isDoingHyperlink = false;
    protected boolean needRefresh = false;
    /**
     * Zero means no size yet: preToloadRender then takes width and height from the options.
     */
    protected int showWidth = 0;
    protected int showHeight = 0;
    protected Map<String, String> depMap = new HashMap<String, String>();
    /**
     * Filled by initShowValueMaps from controlAttr.data, mapping shown text to real value and back
     * again.
     */
    protected HashMap<String, String> show2RealValue = new HashMap<String, String>();
    protected HashMap<String, String> realValue2Show = new HashMap<String, String>();
    /**
     * Created lazily by addListeners; stays null when the widget has no listeners, and both fire
     * methods allow for that.
     */
    protected Map<String, List<String>> listenersMap;

    /**
     * A form widget; relayout false keeps the absolute (pad) layout of the form on a phone.
     */
    public IFWidget(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                    JSONObject options, String sessionID, int entryInfoID, boolean relayout) {
        super(context);
        init(jsCx, parentScope, options, sessionID, entryInfoID);
        // Pad layout is used on a pad, and also on a phone when relayout is false.
        this.usePadLayout = IFContextManager.isPad() || !relayout;
        // init must run first, because build and the subclass hooks read the options, maps and
        // title it sets.
        build(context, widgetOptions);
    }

    /**
     * A BI widget, drawn at the given size.
     */
    public IFWidget(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                    JSONObject options, String sessionID, int entryInfoID, int showWidth, int showHeight, boolean isPreLoad) {
        super(context);
        init(jsCx, parentScope, options, sessionID, entryInfoID);
        this.showWidth = showWidth;
        this.showHeight = showHeight;
        this.usePadLayout = IFContextManager.isPad();
        build(context, widgetOptions);
    }

    /**
     * A parameter editor (its view is made here too, so the editor's constructor can use it).
     */
    public IFWidget(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                    JSONObject options, String sessionID, boolean showTitle) {
        super(context);
        init(jsCx, parentScope, options, sessionID, -1);
        this.usePadLayout = IFContextManager.isPad();
        build(context, widgetOptions);
    }

    private void init(org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject options,
                      String sessionID, int entryInfoID) {
        this.jsCx = jsCx;
        this.parentScope = parentScope;
        // Missing options become an empty object, so every later optString call returns defaults
        // instead of throwing.
        this.widgetOptions = options == null ? new JSONObject() : options;
        this.sessionID = sessionID;
        this.entryInfoID = entryInfoID;
        this.mainBodyLayout = this;
        initShowValueMaps(widgetOptions);
        this.widgetName = widgetOptions.optString("widgetName");
        this.widgetTitle = widgetOptions.optJSONObject("widget_title");
        initListeners(widgetOptions);
        // Records one monitor node per widget, keyed by its concrete class name.
        IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Widget", getClass().getSimpleName()));
    }

    private void build(Context context, JSONObject options) {
        // The order matters: sizes are read first, then the view is made, then data is loaded into
        // it.
        preToloadRender(context, options);
        initView4WidgetWhenLoadEnd(context, options);
        loadWidgetRender(context, options);
        // The same keys as the parameter widgets read.
        if (widgetOptions.optBoolean("invisible", false)) {
            setVisible(false);
        }
        // Either "enabled": false or "disabled": true disables the widget; with both keys missing
        // it stays enabled.
        if (!widgetOptions.optBoolean("enabled", true) || widgetOptions.optBoolean("disabled", false)) {
            setEnable(false);
        }
    }

    private void initShowValueMaps(JSONObject options) {
        // Both maps are cleared first, so a second call fully replaces the old entries.
        show2RealValue.clear();
        realValue2Show.clear();
        JSONObject controlAttr = options.optJSONObject("controlAttr");
        JSONArray data = controlAttr == null ? null : controlAttr.optJSONArray("data");
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item != null) {
                // Duplicate texts or values keep the last item. For example,
                // {"text":"Beijing","value":"1"} gives "Beijing"→"1" and "1"→"Beijing"; a missing
                // key maps as "".
                show2RealValue.put(item.optString("text"), item.optString("value"));
                realValue2Show.put(item.optString("value"), item.optString("text"));
            }
        }
    }

    private void initListeners(JSONObject options) {
        JSONArray listeners = options.optJSONArray("listeners");
        if (listeners == null) {
            return;
        }
        for (int i = 0; i < listeners.length(); i++) {
            JSONObject listener = listeners.optJSONObject(i);
            if (listener != null) {
                // An entry without eventName or action registers under "" or with an empty script.
                addListeners(listener.optString("eventName"), listener.optString("action"));
            }
        }
    }

    public void addListeners(String event, String js) {
        if (listenersMap == null) {
            listenersMap = new HashMap<String, List<String>>();
        }
        // Each event keeps a list, so repeated calls for the same event add scripts rather than
        // replace them.
        if (listenersMap.get(event) == null) {
            listenersMap.put(event, new ArrayList<String>());
        }
        listenersMap.get(event).add(js);
    }

    /**
     * Runs the scripts the form gave for the event.
     */
    public void fireEvent(String event) {
        List<String> scripts = listenersMap == null ? null : listenersMap.get(event);
        if (scripts == null) {
            return;
        }
        // Runs the scripts from the last one added to the first.
        for (int i = scripts.size(); i > 0; i--) {
            IFMozillaJSUtils.fireEvent(jsCx, parentScope, scripts.get(i - 1));
        }
    }

    /**
     * Runs the scripts of the event with this widget as "this".
     */
    public void fireEventWithThisChange(String event) {
        List<String> scripts = listenersMap == null ? null : listenersMap.get(event);
        // Returns before touching the scope when there are no scripts, so "widget" is set only
        // when something will read it.
        if (scripts == null || scripts.isEmpty()) {
            return;
        }
        try {
            Scriptable widgetObject = (Scriptable) IFMozillaJSUtils.javaToJS(this, parentScope);
            IFMozillaJSUtils.putProperty(parentScope, "widget", widgetObject);
        } catch (Exception e) {
            // If the widget can't be put in scope the scripts still run, but they see whatever
            // "widget" held before.
            IFLogger.error("widget not given to the script: " + e.getMessage());
        }
        // Same reverse order as fireEvent: the last script added runs first.
        for (int i = scripts.size(); i > 0; i--) {
            IFMozillaJSUtils.fireEventWithThisChange(jsCx, parentScope, scripts.get(i - 1));
        }
    }

    /**
     * Reads the options before the view is made; subclasses read their own keys here.
     */
    protected void preToloadRender(Context context, JSONObject model) {
        if (model != null) {
            // A size given to the BI constructor is kept; otherwise it comes from the options, and
            // a missing key gives 0.
            showWidth = showWidth == 0 ? model.optInt("width") : showWidth;
            showHeight = showHeight == 0 ? model.optInt("height") : showHeight;
        }
    }

    /**
     * Builds the widget's own view; it may return null, in which case nothing is added. It runs
     * during the base constructor.
     */
    protected abstract View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model);

    /**
     * Puts the widget's view in, under its title when it shows one.
     */
    protected void initView4WidgetWhenLoadEnd(Context context, JSONObject model) {
        View child = createRenderer(context, jsCx, model);
        // A null renderer leaves the widget empty and skips the title as well.
        if (child == null) {
            return;
        }
        if (shouldShowTitleLayout()) {
            initTitleLayout(context, child, widgetTitle);
        } else if (child.getParent() == null) {
            addView(child);
        }
    }

    /**
     * The data the server sent for the widget: the widget shows it instead of what it showed.
     */
    public void load(JSONObject data) {
        if (data == null) {
            return;
        }
        // Removes the title bar too, and it is rebuilt from the stored widgetTitle; the new data
        // is passed as the model only to createRenderer.
        removeAllViews();
        initView4WidgetWhenLoadEnd(getContext(), data);
    }

    /**
     * Loads what the widget shows from the server, after its view is made.
     */
    protected void loadWidgetRender(Context context, JSONObject model) {
    }

    /**
     * Off by default; a subclass must return true here, and also have a non-empty title value,
     * before the title bar shows.
     */
    protected boolean canHasTitle() {
        return false;
    }

    protected boolean shouldShowTitleLayout() {
        return canHasTitle() && widgetTitle != null && IFStringUtils.isNotEmpty(widgetTitle.optString("value"));
    }

    protected void initTitleLayout(Context context, View child, JSONObject title) {
        mainBodyLayout = this;
        addTitleLayout();
        if (child.getParent() == null) {
            // Height 0 with weight 1 lets the layout size the child from its weight instead of its
            // own height, so it shares the space left by the 35 dp title.
            addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /**
     * The title bar: the title text of the widget on a white bar.
     */
    protected void addTitleLayout() {
        titleValue = new TextView(getContext());
        titleValue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                IFHelper.dip2px(getContext(), TITLE_HEIGHT)));
        titleValue.setBackgroundColor(Color.WHITE);
        titleValue.setSingleLine(true);
        titleValue.setEllipsize(TextUtils.TruncateAt.END);
        titleValue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleValue.setTextSize(16.0f);
        if (widgetTitle != null) {
            titleValue.setText(widgetTitle.optString("value"));
            // The text and colour come only from widgetTitle; without it the bar still shows, but
            // with no text.
            titleValue.setTextColor(IFHelper.rgb2Color(widgetTitle.optString("color")));
        }
        mainBodyLayout.addView(titleValue);
    }

    /**
     * A title that names parameters ("${name}") shows the values that the hyperlink gives them.
     */
    protected void doHyperlinkDynamicWithTitle(String parameters) {
        if (titleValue == null || widgetTitle == null || IFStringUtils.isEmpty(parameters)) {
            return;
        }
        // Starts from the stored title every time, so calling this again with new parameters does
        // not build on earlier replacements.
        String text = widgetTitle.optString("value");
        try {
            JSONObject paras = new JSONObject(parameters);
            Iterator<String> keys = paras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // For example, "Sales of ${area}" with {"area":"East"} becomes "Sales of East";
                // placeholders that the parameters don't name stay as they are.
                text = text.replace("${" + key + "}", paras.optString(key));
            }
        } catch (JSONException e) {
            // Parameters that are not valid JSON leave the title as it was.
            return;
        }
        titleValue.setText(text);
    }

    protected boolean usePadLayoutView() {
        return usePadLayout;
    }

    protected boolean isBaiduGisMap(JSONObject model) {
        // A missing gisType counts as "baidu", and the comparison ignores case.
        return model != null && model.optBoolean("isGisMap") && "baidu".equalsIgnoreCase(model.optString("gisType", "baidu"));
    }

    /**
     * A value bound to a list (["a","b"]) as the text a,b.
     */
    public String handleDataBinding(String bidingStr) {
        // Only strings that contain both brackets change, and then every quote goes as well, so
        // ["a","b"] becomes a,b; null is returned as null.
        if (bidingStr != null && bidingStr.contains("[") && bidingStr.contains("]")) {
            bidingStr = bidingStr.replace("[", "").replace("]", "").replace("\"", "");
        }
        return bidingStr;
    }

    /**
     * The text the widget shows for its value: the options' "text", else the values' texts.
     */
    protected String valueInShow(JSONObject model) {
        if (model == null) {
            return "";
        }
        // A non-empty "text" in the model wins over any lookup in the value maps.
        if (IFStringUtils.isNotEmpty(model.optString("text"))) {
            return model.optString("text");
        }
        String value = handleDataBinding(model.optString("value"));
        if (IFStringUtils.isEmpty(value)) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        String[] values = value.split(",");
        for (int i = 0; i < values.length; i++) {
            String shown = realValue2Show.get(values[i]);
            if (i > 0) {
                text.append(',');
            }
            // Values with no mapping are shown as they are. For example, value ["1","9"] with
            // "1"→"Beijing" shows as Beijing,9.
            text.append(shown == null ? values[i] : shown);
        }
        return text.toString();
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setWidgetName(String name) {
        this.widgetName = name;
    }

    public String getSessionID() {
        return sessionID;
    }

    /**
     * Routes through getText, so a subclass that overrides only getText/setText also gets a
     * working getValue and setValue.
     */
    public String getValue() {
        return getText();
    }

    public void setValue(String value) {
        setText(value);
    }

    /**
     * The base widget shows nothing, so its value is always the empty string until a subclass
     * overrides this.
     */
    public String getText() {
        return "";
    }

    /**
     * A form widget shows the value it is given, so the real value is set as its value.
     */
    public void setRealValue(String value) {
        setValue(value);
    }

    public void setText(String text) {
    }

    public void reset() {
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // INVISIBLE keeps the widget's space in the layout rather than collapsing it.
        setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // Sets both the flag that subclasses check and the view's own enabled state.
        setEnabled(enable);
    }

    /**
     * Marks that the widget's value changed, so that the widgets that depend on it load again.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setDepParaMap(Map<String, String> map) {
        // Merges into the existing map, so later keys overwrite earlier ones; null is ignored.
        if (map != null) {
            depMap.putAll(map);
        }
    }

    public boolean hasEditor() {
        return false;
    }

    public boolean isPlain() {
        return false;
    }

    /**
     * Whether the widget keeps its own height (getWidgetMinimumInitHeight) in a phone layout.
     */
    public boolean concretHeight() {
        return false;
    }

    public int getWidgetMinimumInitHeight() {
        // The default is the same 35 dp as the title bar.
        return IFHelper.dip2px(getContext(), TITLE_HEIGHT);
    }

    /**
     * The height the widget takes while the user does not work in it.
     */
    public int getNoActiveHeight() {
        return getHeight();
    }

    public boolean isChart() {
        return false;
    }

    public boolean isReport() {
        return false;
    }

    public void setDimension(int width, int height, boolean isInTabOrAccordion, boolean fromInvalidate) {
        // For example, calling again with the same width and height stores them and triggers no
        // relayout.
        boolean changed = width != showWidth || height != showHeight;
        showWidth = width;
        showHeight = height;
        if (changed) {
            changeDimenInvalidate(width, height, isInTabOrAccordion, fromInvalidate);
        }
    }

    public void changeDimenInvalidate(int width, int height, boolean isInTabOrAccordion, boolean fromInvalidate) {
        // The base version only asks for a new layout; the size is already stored in showWidth and
        // showHeight.
        requestLayout();
    }

    /**
     * Loads the widget again with the parameter values it has by default.
     */
    public void loadWithDefaultParaInWidget() {
    }

    /**
     * Another widget this one depends on now has the value val.
     */
    public void dealRelateReport(String val) {
    }

    public void doHyperLinkDynamic(String parameters) {
    }
}
