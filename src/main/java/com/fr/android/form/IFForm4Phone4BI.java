/*
 * Replaces the layout step of the phone form for BI templates. IFBIWidgetGrouper splits the
 * template JSON into groups, and each group becomes an IFFitLayout4Phone4BI. More than one group
 * goes into a view pager; a single group becomes newLayout and is added directly; zero groups
 * leave main empty. drawArea is wrapped in a pull-to-refresh container. Filter calls are forwarded
 * to every layout in the list, and the bubble is never built.
 */
package com.fr.android.form;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fr.android.bi.model.IFBIWidgetGrouper;
import com.fr.android.bi.utils.IFBIUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.IFLayoutsViewPagerLayout;
import com.fr.android.ui.layout.IFFitLayout4Phone4BI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 一个模板多个组件时，使用viewpager来展示多个组件layout
 */
public class IFForm4Phone4BI extends IFForm4Phone {

    // 模板的多个bilayout
    private List<IFFitLayout4Phone4BI> layouts;

    public IFForm4Phone4BI(Context context, org.mozilla.javascript.Context cx, Scriptable scope, String sessionID, JSONObject jso, String entryinfoid, boolean isFavourite, int showWidth, int showHeight, int model) {
        // With a null jso the super constructor skips initLayout, so layouts stays null; the
        // filter methods check for that.
        super(context, cx, scope, sessionID, jso, entryinfoid, isFavourite, showWidth, showHeight, model);
    }

    @Override
    protected void initLayout(Context context, JSONObject jso) {
        layouts = new ArrayList<IFFitLayout4Phone4BI>();

        LinearLayout root = new LinearLayout(context);
        addRoot(root);

        addTitleUI(root, context);

        drawArea = new LinearLayout(context);
        drawArea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        initToolBars(context);

        // Applied to jso before the grouper reads it.
        IFBIUtils.applyDefaultLinkage(jso);
        this.main = new LinearLayout(context);
        main.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.main.setOrientation(LinearLayout.VERTICAL);
        main.setBackgroundColor(Color.WHITE);
        // 此部分处理，封装bi使用新的数据格式。
        IFBIWidgetGrouper grouper = new IFBIWidgetGrouper(jso);
        int groupNum = grouper.getGroupNum();
        if (groupNum > 1) {
            layouts.clear();
            for (int i = 0; i < groupNum; i++) {
                JSONObject layoutJson = grouper.getGroup(i);
                try {
                    // Every group gets the template-level "dimensions" object. A JSONException is
                    // logged and that group is skipped, so the pager receives fewer pages.
                    layoutJson.put("dimensions", jso.optJSONObject("dimensions"));
                    IFFitLayout4Phone4BI newLayout = new IFFitLayout4Phone4BI(getContext(), jsCx, parentScope, layoutJson, sessionID, entryinfoid, showWidth, showHeight);
                    layouts.add(newLayout);
                } catch (JSONException e) {
                    IFLogger.error(e.getLocalizedMessage());
                }
            }
            // 加入viewpager
            IFLayoutsViewPagerLayout viewpager = new IFLayoutsViewPagerLayout(getContext(), layouts);
            // The pager is showHeight plus 4dp tall, the same height as the single-layout case.
            viewpager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, showHeight + IFHelper.dip2px(getContext(), 4)));
            viewpager.setBackgroundColor(IFUIConstants.BI_GREY_COLOR);
            main.addView(viewpager);
        } else if (groupNum == 1) {
            try {
                JSONObject layoutJson = grouper.getGroup(0);
                layoutJson.put("dimensions", jso.optJSONObject("dimensions"));

                newLayout = new IFFitLayout4Phone4BI(getContext(), jsCx, parentScope, grouper.getGroup(0), sessionID, entryinfoid, showWidth, showHeight);
                newLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, showHeight + IFHelper.dip2px(getContext(), 4)));
                layouts.add((IFFitLayout4Phone4BI) newLayout);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
            main.addView(newLayout);
        }


        // 加入底部工具栏
        RelativeLayout mainBar = new RelativeLayout(getContext());
        mainBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mainBar.addView(bottomBar);
        addView(mainBar);

        drawArea.addView(main);
        // Unlike the parent, which adds drawArea to root directly, root receives the
        // pull-to-refresh container with drawArea inside it.
        initRefreshLayout();
        pull2RefreshLayout.addRefreshViewNoBackground(drawArea);
        root.addView(pull2RefreshLayout);

        // Both bars exist by now. In the multi-group case newLayout is not assigned in this
        // method, so the landscape height override does not reach the pager.
        checkOrientation(context);
    }


    // 接收筛选条件并分发给各个布局
    @Override
    public void filterBIParameter(JSONObject filterParameters) {
        // Every layout in the list gets the same filter, including the pages that are not visible.
        if (layouts != null && layouts.size() > 0) {
            for (IFFitLayout4Phone4BI layout : layouts) {
                layout.filterBIParameter(filterParameters);
            }
        }
    }

    @Override
    public void filterBIDimensions(String widgetName, JSONObject dimensionID, JSONObject filterValues, JSONObject linkageValues) {
        if (layouts != null && layouts.size() > 0) {
            for (IFFitLayout4Phone4BI layout : layouts) {
                layout.filterDimensions(widgetName, dimensionID, filterValues, linkageValues);
            }
        }
    }

    @Override
    protected void initBubble(Context context) {

    }
}
