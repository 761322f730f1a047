/*
 * Builds a fixed-height title strip for one widget. On the left it places a link hint icon and a
 * single-line title that scrolls sideways; an optional pager and a settings button sit on the
 * right. The constructor reads the title text and centering from the widget model, builds the
 * views, wires the settings click, and then packs the model's JSON into the settings fragment's
 * arguments. A click on the button swaps that fragment into the host activity. Callers drive the
 * link icon through setHasLinkage and then setVisited, and the pager through setPageClickListener
 * and refreshPageNum.
 */
package com.fr.android.bi.model;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.bi.contents.IFReportSettingFragment;
import com.fr.android.bi.widget.table.view.IFBITablePagerView;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONObject;

public class IFBIFormTitleBar extends RelativeLayout {
    private LinearLayout leftContainer;
    private ImageView dimensionSettingButton;
    private HorizontalScrollView horizontalScrollView;
    private TextView titleView;
    private IFBITablePagerView pagerView;
    private boolean center;
    /**
     * Starts true, so the link icon stays hidden until setVisited(false) is called while linkage
     * is set.
     */
    private boolean visited = true;
    private boolean hasLinkage = false;
    private ImageView linkIcon;
    private IFReportSettingFragment fragment;

    private String titleText;
    /**
     * View id given to the settings button so that the pager can be laid out to its left with
     * RelativeLayout.LEFT_OF.
     */
    private static final int DIMENSION_ID = 613;
    private Context context;
    private IFBIBaseWidgetModel dataModel;
    private boolean hasPage;
    private int totalPage;

    /**
     * dataModel may be null. Then the title is empty, no pager is built even if hasPage is true, a
     * settings click only records tracking, and the fragment gets an empty argument bundle.
     */
    public IFBIFormTitleBar(Context context, IFBIBaseWidgetModel dataModel, boolean hasPage, int totalPage) {
        super(context);
        this.context = context;
        this.dataModel = dataModel;
        this.hasPage = hasPage;
        this.totalPage = totalPage;

        if(dataModel != null) {
            center = dataModel.getSettings().isTitleCenter();
            titleText = dataModel.getWidgetTitle();
        }
        // Order matters: initWidget creates the settings button and the fragment that initListener
        // and initClickArgs then use.
        initWidget(context);
        initListener();
        initClickArgs();

    }


    private void initWidget(Context context) {
        // Converts 30dp to pixels. The container, title, scroll view and the square settings
        // button all share this height.
        int height = IFHelper.dip2px(context, 30);
        fragment = new IFReportSettingFragment();
        leftContainer = new LinearLayout(context);
        // The container spans the full width, so views aligned to the parent's right edge are
        // drawn over its right end.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftContainer.setLayoutParams(containerParams);
        leftContainer.setOrientation(LinearLayout.HORIZONTAL);
        leftContainer.setGravity(RelativeLayout.CENTER_VERTICAL);

        linkIcon = new ImageView(context);
        linkIcon.setImageDrawable(IFResourceUtil.getDrawableById(context, "fr_icon_link_hint"));
        ViewGroup.LayoutParams linkParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        linkIcon.setLayoutParams(linkParams);
        // Hidden at start; only setVisited can show it.
        setLinkIconVisible(false);

        // title
        titleView = new TextView(context);
        titleView.setText(titleText);
        titleView.setTextSize(12);
        titleView.setSingleLine();
        if(center) {
            titleView.setGravity(Gravity.CENTER);
        }
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(IFUIConstants.COLOR_WIDGET_TITLE_TEXT);
        ViewGroup.LayoutParams titleViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        titleView.setLayoutParams(titleViewParams);
        // Together with the HorizontalScrollView, this lets a long title scroll sideways instead
        // of wrapping.
        titleView.setHorizontallyScrolling(true);

        horizontalScrollView = new HorizontalScrollView(context);
        ViewGroup.LayoutParams hParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        horizontalScrollView.setLayoutParams(hParams);
        // Padding is converted from dp. The 110dp right padding keeps the title clear of the pager
        // and settings button, which overlap the container's right end.
        horizontalScrollView.setPadding(IFHelper.dip2px(getContext(), 5), IFHelper.dip2px(getContext(), 5), IFHelper.dip2px(getContext(), 110), 0);
        horizontalScrollView.addView(titleView);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        dimensionSettingButton = new ImageView(context);
        dimensionSettingButton.setImageDrawable(IFResourceUtil.getDrawableById(context, "fr_icon_setting"));
        RelativeLayout.LayoutParams dimensionSettingButtonParams = new RelativeLayout.LayoutParams(height, height);
        // These margins are raw pixels, not converted from dp.
        dimensionSettingButtonParams.setMargins(5, 5, 5, 5);
        dimensionSettingButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        dimensionSettingButton.setLayoutParams(dimensionSettingButtonParams);
        dimensionSettingButton.setId(DIMENSION_ID);

        leftContainer.addView(linkIcon);
        leftContainer.addView(horizontalScrollView);
        this.addView(leftContainer);
        // The pager is added before the settings button. RelativeLayout resolves LEFT_OF by id, so
        // the order of addView does not change where the pager is placed.
        if(hasPage) {
            initPagerView();
        }
        this.addView(dimensionSettingButton);
    }

    private void initPagerView() {
        if(dataModel != null) {
            // The pager shows page 1 of 1 until refreshPageNum is called.
            pagerView = new IFBITablePagerView(getContext(), dataModel.showTotalPage());
            RelativeLayout.LayoutParams pagerViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            pagerViewParams.addRule(RelativeLayout.LEFT_OF, DIMENSION_ID);
            pagerView.setLayoutParams(pagerViewParams);
            this.addView(pagerView);
            pagerView.refreshStatues(1, 1);
        }
    }

    /**
     * Has no effect when no pager exists, that is when hasPage was false or the model was null.
     */
    public void setPageClickListener(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        if(pagerView != null) {
            pagerView.setOnLeftClickListener(leftListener);
            pagerView.setOnRightClickListener(rightListener);
        }
    }

    private void initListener() {
        dimensionSettingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,IFBIFormTitleBar.class);
                if(dataModel != null) {
                    // The context must be an Activity, or this cast throws ClassCastException. The
                    // same fragment instance is reused on every click.
                    FragmentTransaction transaction = ((Activity) context).getFragmentManager().beginTransaction();
                    // 999 is passed as the container view id in the host activity. The current
                    // titleText serves as both the fragment tag and the back stack name.
                    transaction.replace(999, fragment, titleText);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.addToBackStack(titleText);
                    // commitAllowingStateLoss avoids the IllegalStateException that a plain commit
                    // throws after the activity has saved its state.
                    transaction.commitAllowingStateLoss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Must run before the fragment is ever added, and the constructor ensures this. The model's
     * JSON is stored as a string under the key JSONStr.
     */
    private void initClickArgs() {
        Bundle bundle = new Bundle();
        if(dataModel != null) {
            JSONObject json = dataModel.toJSON();
            bundle.putString("JSONStr", JSONObjectInstrumentation.toString(json));
        }
        fragment.setArguments(bundle);
    }

    public boolean isVisited() {
        return visited;
    }


    /**
     * The icon shows only when hasLinkage is true and visited is false. Any other pair of values
     * gives GONE.
     */
    public void setVisited(boolean visited) {
        this.visited = visited;
        setLinkIconVisible(hasLinkage && !visited);
    }

    /**
     * Only stores the flag; the icon changes on the next setVisited call.
     */
    public void setHasLinkage(boolean hasLinkage) {
        this.hasLinkage = hasLinkage;
    }

    private void setLinkIconVisible(boolean visible) {
        if(visible) {
            linkIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the scroll view moves left into the freed space.
            linkIcon.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // The new text also becomes the tag and back stack name for later settings clicks. The
        // fragment's JSON arguments stay as they were built in the constructor.
        this.titleText = title;
        titleView.setText(title);
    }

    /**
     * Ignored when no pager exists.
     */
    public void refreshPageNum(int pageNumber, int total) {
        if(pagerView != null) {
            pagerView.refreshStatues(pageNumber, total);
        }
    }
}
