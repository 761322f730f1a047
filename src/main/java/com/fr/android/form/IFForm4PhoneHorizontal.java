/*
 * Builds a landscape phone form. The constructor reads the form JSON's "items", creates a layout
 * for each item's "el" object and puts the last one created into a horizontal container with back,
 * filter and collect buttons. It then lays a bottom-right bubble over the form that counts the
 * linked widgets still waiting to be visited. Toolbar show and hide callbacks lift the bubble by
 * 50dp or drop it back. The bubble's list is stored in and read back from the hosting
 * IFFormActivity, so the context must be that activity when notifications arrive.
 */
package com.fr.android.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.parameter.ui.uitools.IFToolBar;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.IFHorizontalContainer;
import com.fr.android.ui.layout.IFFitLayout4Pad;
import com.fr.android.ui.layout.IFFitLayout4PhoneHorizontal;
import com.fr.android.ui.layout.IFLayoutFactory;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFForm4PhoneHorizontal extends IFForm {
    /**
     * Built only when the JSON has "items"; while it is null, getBottomBar returns null.
     */
    private IFHorizontalContainer container;
    /**
     * Full-size overlay that holds the bubble; changeBubbleLocation changes its bottom padding to
     * follow the toolbar.
     */
    private LinearLayout outerLayout;
    private boolean showFilter;
    private boolean isHomePage;

    public IFForm4PhoneHorizontal(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String sessionID, JSONObject json, String entryinfoid, boolean isFavourite, boolean showFilter, boolean isHomePage, int showWidth, int showHeight, int viewAlignment) {
        super(context, jsCx, parentScope, sessionID, entryinfoid, isFavourite, showWidth, showHeight, viewAlignment);
        this.showFilter = showFilter;
        this.isHomePage = isHomePage;
        // With no JSON, neither the container nor the bubble is created and the form stays empty.
        if (json == null) {
            return;
        }
        // initLayout runs first so the bubble overlay is added as a later child than the
        // container. initBubble still runs when initLayout returns early for missing "items".
        initLayout(context, json);
        initBubble(context);
    }

    private void initLayout(final Context context, JSONObject json) {
        JSONArray jsonArr = json.optJSONArray("items");

        if (jsonArr == null) {
            // Error code 1 means the form has no "items" array; no container is added in that
            // case.
            showErrorMessage(1);

            return;
        }
        JSONObject background = getWidgetBackground(jsonArr);
        JSONObject jsonItem;
        // Each item overwrites newLayout, so only the layout from the last item reaches the
        // container. A null result from the factory also leaves newLayout null.
        for (int i = 0; i < jsonArr.length(); i++) {
            jsonItem = jsonArr.optJSONObject(i);
            jsonItem = jsonItem.optJSONObject("el");

            if (jsonItem == null) {
                // An item without "el" shows error code 2, but the loop goes on with the next
                // item.
                showErrorMessage(2);
            } else {
                newLayout = IFLayoutFactory.createLayout(context, jsCx, parentScope, jsonItem, sessionID, entryinfoid, showWidth, showHeight);
                if (newLayout != null) {
                    // A fit layout gets an absolute height of the screen height minus 50dp and
                    // 40dp. For example, on a 1080px-high screen at density 3 this is 1080 - 150 -
                    // 120 = 810px.
                    if (newLayout instanceof IFFitLayout4PhoneHorizontal) {
                        ((IFFitLayout4PhoneHorizontal) newLayout).setAbsHeight(IFDeviceUtils.getScreenHeight(getContext()) - IFHelper.dip2px(context, 50f)
                                - IFHelper.dip2px(context, 40f));
                    }

                    newLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    newLayout.setHandler(this);

                    // When the form has a widget background, the layout is made transparent so the
                    // background pane set on the container shows through.
                    if (background != null) {
                        newLayout.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        }
        // The callbacks move the bubble so it stays above the toolbar while the toolbar is
        // visible.
        container = new IFHorizontalContainer(context, uiTitle, new IFHorizontalContainer.OnShowOrHideToolBarListener() {
            @Override
            public void doWhenShowToolBar() {
                changeBubbleLocation(true);
            }

            @Override
            public void doWhenHideToolBar() {
                changeBubbleLocation(false);
            }
        }, true);
        container.setContent(newLayout);
        container.setBackgroundDrawable(new IFFormUIBackgroundPane(background));

        // The container must exist before the listeners are registered, because each button is
        // attached to it.
        initToolListener(context);

        addView(container);
    }

    /**
     * The back button is always registered. The filter button appears only when showFilter is set.
     * The collect button is hidden on the home page, in offline mode, or when the context manager
     * turns it off. The context is cast to Activity for the back action.
     */
    private void initToolListener(final Context context) {
        container.registerBackListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4PhoneHorizontal.class);
                ((Activity) context).onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (showFilter) {
            container.registerFilterButton(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFForm4PhoneHorizontal.class);
                    container.setClickToolbar();
                    doFilter();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // isFavourite sets the collect button's initial state.
        if (!isHomePage && !IFAppConfig.isOffLine && !IFContextManager.isNoShowCollectButton()) {
            container.registerCollectButton(this.isFavourite, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFForm4PhoneHorizontal.class);
                    container.setClickToolbar();
                    doCollection();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * The bubble is 25 x 38dp and sits at the bottom right, 15dp in from the edge. It stays hidden
     * until doMakeNotificationBubble shows it.
     */
    private void initBubble(Context context) {
        outerLayout = new LinearLayout(context);
        outerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        outerLayout.setGravity(Gravity.BOTTOM);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(0, 0, IFHelper.dip2px(context, 15), 0);
        layout.setHorizontalGravity(Gravity.RIGHT);
        layout.setVerticalGravity(Gravity.BOTTOM);
        bubble = new TextView(context);
        bubble.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 25), IFHelper.dip2px(context, 38)));
        bubble.setPadding(IFHelper.dip2px(context, 8), IFHelper.dip2px(context, 1), 0, 0);
        bubble.setTextSize(17);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundResource(IFResourceUtil.getDrawableId(context, "icon_linkage_normal"));
        bubble.setVisibility(GONE);
        layout.addView(bubble);
        outerLayout.addView(layout);
        addView(outerLayout);
    }

    @Override
    public void doMakeNotificationBubble(List<String> widgetNames) {
        if (widgetNames == null || widgetNames.isEmpty()) {
            return;
        }
        ((IFFormActivity) getContext()).setLastWidgets(widgetNames);
        bubbleLinkWidgets = ((IFFormActivity) getContext()).getLastWidgets();
        if (newLayout instanceof IFFitLayout4Pad) {
            return;
        }

        bubble.setVisibility(VISIBLE);
        addBubbleClickListener();
    }

    @Override
    public void doClickBubble() {
        if (bubble != null) {
            bubble.performClick();
        }
    }

    /**
     * Adds 50dp of bottom padding while the toolbar is shown and removes it when the toolbar
     * hides. It does nothing before initBubble has run.
     */
    private void changeBubbleLocation(boolean isShow) {
        if (outerLayout != null) {
            outerLayout.setPadding(0, 0, 0, isShow ? IFHelper.dip2px(getContext(), 50) : 0);
        }
    }

    /**
     * With ["a","b","c"] the bubble shows "3"; a click jumps to "a", removes it and re-registers,
     * which shows "2" for "b". When one name is left, the text is "1", and a click jumps, hides
     * the bubble and clears the list. An empty list leaves the bubble and its old listener
     * untouched.
     */
    private void addBubbleClickListener() {
        if (!bubbleLinkWidgets.isEmpty()) {
            // The target name is captured when the listener is registered, not read again at click
            // time.
            final String widgetName = bubbleLinkWidgets.get(0);
            bubble.setEnabled(true);
            // 多于一个联动控件时，每次点击跳转到当前第一个控件并移除它，再为剩余控件重新注册
            if (bubbleLinkWidgets.size() > 1) {
                bubble.setText(String.valueOf(bubbleLinkWidgets.size()));
                bubble.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFForm4PhoneHorizontal.class);
                        // Disabling the bubble blocks repeated taps until the re-registration
                        // below enables it again.
                        bubble.setEnabled(false);
                        newLayout.jump2Widget(widgetName);
                        if (!bubbleLinkWidgets.isEmpty()) {
                            bubbleLinkWidgets.remove(0);
                        }
                        addBubbleClickListener();
                        ((IFFormActivity) getContext()).setLastWidgets(bubbleLinkWidgets);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                bubble.setText("1");
                bubble.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, IFForm4PhoneHorizontal.class);
                        newLayout.jump2Widget(widgetName);
                        bubble.setVisibility(GONE);

                        bubbleLinkWidgets.clear();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public void doRefreshLayout(String json) {

    }

    @Override
    public IFToolBar getBottomBar() {
        return container == null ? null : container.getToolBar();
    }

    @Override
    protected boolean isOrientationPortrait() {
        // Always reports landscape.
        return false;
    }
}
