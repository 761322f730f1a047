/*
 * Shows a single form widget enlarged in a dialog activity, with a close button. The session id,
 * widget name and entry id come from the intent, and the widget options are looked up through
 * IFLinkManager. The layout is built from those options and rebuilt when the configuration
 * changes, with its order set by orientation. Hyperlinks from the widget are passed to the form
 * activity, and then this screen closes.
 */
package com.fr.android.form;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFLinkManager;
import com.fr.android.utils.IFWidgetFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class IFZoomActivity extends IFZoom implements IFHyperLinkDynamicHandler {
    /**
     * BUTTON_HEIGHT, BUTTON_HEIGHT_LAND and ICON_SIZE are dp values, converted with dip2px.
     */
    private static final int BUTTON_HEIGHT = 80;
    private static final int BUTTON_HEIGHT_LAND = 40;
    private static final int ICON_SIZE = 30;
    /**
     * -1 when the intent has no "entryinfoid".
     */
    private int entryinfoid;

    private JSONObject initOptions;
    private String sessionID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionID = getIntent().getStringExtra("sessionID");
        initOptions = IFLinkManager.getWidgetOptions(getIntent().getStringExtra("widgetName"), sessionID);
        entryinfoid = getIntent().getIntExtra("entryinfoid",-1);
        add(createMainBackground());
    }

    /**
     * In portrait the widget sits above the close bar; in landscape the close bar comes first, at
     * the top right.
     */
    private void add(LinearLayout mainBackground) {
        if(IFDeviceUtils.isPortrait(this)){
            addMain(mainBackground);
            addClose(mainBackground);
        }else {
            addClose(mainBackground);
            addMain(mainBackground);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try{
            // The back stack is popped before the layout is rebuilt; a failure is only logged.
            getFragmentManager().popBackStackImmediate();
        } catch (Exception e){
            IFLogger.error(e.getMessage());
        }

        // A new root replaces the old content, so the widget is created again at the new size.
        add(createMainBackground());
    }

    private int getButtonHeight(){
        return IFHelper.dip2px(this, IFDeviceUtils.isPortrait(this) ? BUTTON_HEIGHT : BUTTON_HEIGHT_LAND);
    }

    private void addMain(LinearLayout mainBackground) {
        // A clone is used so the keys added here do not change the stored widget options.
        JSONObject initOptionsClone = cloneJson(initOptions);
        // Example: visible height 1800px, button 80dp at density 2 (160px) and padding 4dp (8px)
        // twice gives 1800-160-16=1624px.
        int height = getShowHeight() - getButtonHeight() - IFHelper.dip2px(this, ZOOM_PADDING) * 2;
        int width = IFDeviceUtils.getScreenWidth(this) - IFHelper.dip2px(this, ZOOM_PADDING) * 2;
        //增加标识是放大预览的
        try{
            initOptionsClone.put("report_from_zoom", true);
            initOptionsClone.put("height", height);
            initOptionsClone.put("width", width);
        } catch (Exception e){

        }

        //横屏时不重新适配, 竖屏时按控件配置决定
        boolean appRelayout = IFDeviceUtils.isLandScape(this) ? false: initOptionsClone.optBoolean("appRelayout", true);
        IFWidget widget = IFWidgetFactory.createWidget(this, IFContextManager.getJsCx(),
                IFContextManager.getScope(), initOptionsClone, sessionID, entryinfoid, appRelayout);
        // If the factory returns null, only the close bar is shown.
        if (widget != null) {
            LinearLayout widgetWrapper = new LinearLayout(this);
            widgetWrapper.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            widgetWrapper.setBackgroundColor(Color.WHITE);
            mainBackground.addView(widgetWrapper);
            widgetWrapper.addView(widget, new LinearLayout.LayoutParams(width, height));
            //有控件背景配置时设置到控件上
            JSONObject backgroundJson = initOptionsClone.optJSONObject("widgetBackground");
            if (backgroundJson != null) {
                widget.setBackgroundDrawable(new IFFormUIBackgroundPane(backgroundJson));
            }
        }
    }

    /**
     * Screen height minus the top of the visible window frame. Both orientations use the same
     * formula.
     */
    protected int getShowHeight(){
        //屏幕高度减去可见区域的顶部偏移
        Rect outRect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);

        return IFDeviceUtils.isPortrait(this) ? (IFDeviceUtils.getScreenHeight(this)  - outRect.top): (IFDeviceUtils.getScreenHeight(this) - outRect.top );
    }

    private void addClose(LinearLayout mainBackground) {
        LinearLayout closeWrapper = new LinearLayout(this);
        closeWrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getButtonHeight()));
        mainBackground.addView(closeWrapper);
        if(IFDeviceUtils.isPortrait(this)){
            closeWrapper.setGravity(Gravity.CENTER);
        }else{
            closeWrapper.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        ImageView close = new ImageView(this);
        close.setImageResource(IFResourceUtil.getDrawableId(this, "fr_zoom_close"));
        close.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(this, ICON_SIZE), IFHelper.dip2px(this, ICON_SIZE)));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFZoomActivity.class);
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeWrapper.addView(close);
    }

    /**
     * Copies the JSON through a string round trip. A null source fails on toString, and that
     * failure, like a parse error, returns an empty object.
     */
    private JSONObject cloneJson(JSONObject source) {
        try {
            return new JSONObject(!(source instanceof JSONObject) ? source.toString() : JSONObjectInstrumentation.toString(source));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * The link is passed on only when the device context is a form activity; this screen closes in
     * either case.
     */
    @Override
    public void doHyperLinkDynamic(String targetReportName) {
        //超链参数传递
        Context context = IFContextManager.getDeviceContext();
        if (context instanceof IFFormActivity) {
            ((IFFormActivity) context).doHyperLinkDynamic(targetReportName);
        }
        finish();
    }
}
