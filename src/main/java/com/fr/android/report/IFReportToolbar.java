/*
 * Builds the bottom toolbar of a report view: a thin grey divider on top, then a white horizontal
 * row holding a fixed-width page group (previous, page chooser, next) followed by equal-width
 * cells for the filter, collect and annotate icons. The constructor runs its init steps in a fixed
 * order, and that order sets the left-to-right order of the cells. When a report UI is given, its
 * page index decides which arrows are greyed, and default click handlers send filter, collect and
 * annotate to that report. The public setters replace those handlers, and setPageInfo refreshes
 * the arrows after a page change.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.ui.uitools.IFToolBar;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IFReportToolbar extends LinearLayout implements IFToolBar {
    private LinearLayout collectLayout;
    private LinearLayout filterLayout;
    private LinearLayout pageClickLayout;
    private LinearLayout pageBaseLayout;
    private LinearLayout root;
    private ImageView annotate;
    private ImageView getSelect;
    private ImageView getNext;
    private ImageView getLast;
    private ImageView collect;
    private ImageView filter;
    private TextView curPage;
    private TextView totalPage;

    private int pageNow;
    /**
     * Page numbers at or above this are shortened by getShowNumber.
     */
    public static final int MAX_PAGE = 100;

    public IFReportToolbar(Context context) {
        // With no report UI the arrows get no drawable and no default click listeners, so callers
        // must attach them through the setters.
        this(context, null);
    }

    public IFReportToolbar(Context context, final IFReportUI reportUI) {
        super(context);
        // initLine creates root, and every later init step adds its cell to root, so it has to run
        // first.
        initLine();
        initPage(context, reportUI);
        initFilter(context, reportUI);
        initCollect(context, reportUI);
        initShare(context, reportUI);
    }

    private void initLine() {
        this.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(getContext());
        // Full-width divider exactly 1dp high, converted to pixels for the current screen density.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 1));
        imageView.setLayoutParams(params);
        imageView.setBackgroundColor(IFUIConstants.DIVIDING_LINE_GREY);
        addView(imageView);
        root = new LinearLayout(getContext());
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(Color.WHITE);
        // These padding values are raw pixels, not dp.
        root.setPadding(3, 0, 3, 0);
        root.setOrientation(LinearLayout.HORIZONTAL);
        addView(root);
    }

    private void initCurrentTotalPage(final Context context, final IFReportUI reportUI) {
        getLast = new ImageView(context);
        if (reportUI != null) {
            // Page indices are 1-based here, so index 1 is the first page and the previous arrow
            // is shown grey.
            if (reportUI.getCurPageIndex() == 1) {
                getLast.setImageDrawable(IFResourceUtil.getDrawableById(context, "fr_icon_page_last_gray"));
            } else {
                getLast.setImageDrawable(IFResourceUtil.getDrawableById(context, "fr_icon_page_last"));
            }
        }
        // Width 0 with weight 1 makes the three page icons split the 135dp group into equal
        // thirds.
        getLast.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // FIT_END pushes the previous arrow toward the centre chooser icon; the next arrow uses
        // FIT_START for the same effect from the other side.
        getLast.setScaleType(ImageView.ScaleType.FIT_END);
        getSelect = new ImageView(context);
        getSelect.setImageDrawable(IFResourceUtil.getDrawableById(context, "fr_icon_page"));
        getSelect.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        getSelect.setScaleType(ImageView.ScaleType.CENTER);
        getNext = new ImageView(context);
        if (reportUI != null) {
            // On the last page the next arrow is grey; a one-page report (index 1, total 1) gets
            // both arrows grey here.
            if (reportUI.getCurPageIndex() == reportUI.getTotalPages()) {
                getNext.setImageDrawable(IFResourceUtil.getDrawableById(context, "fr_icon_page_next_gray"));
            } else {
                getNext.setImageDrawable(IFResourceUtil.getDrawableById(context, "fr_icon_page_next"));
            }

        }
        getNext.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        getNext.setScaleType(ImageView.ScaleType.FIT_START);
    }

    private void initPage(final Context context, final IFReportUI reportUI) {
        initCurrentTotalPage(context, reportUI);
        LinearLayout linearLayout = new LinearLayout(context);
        // The page group has a fixed size of 135 by 30 dp, whatever the screen width.
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(IFHelper.dip2px(context, 135), IFHelper.dip2px(context, 30)));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(getLast);
        linearLayout.addView(getSelect);
        linearLayout.addView(getNext);

        pageClickLayout = new LinearLayout(context);
        ViewGroup.LayoutParams rl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pageClickLayout.setLayoutParams(rl);
        pageClickLayout.setGravity(Gravity.CENTER);
        pageClickLayout.addView(linearLayout);
        // The tag lets other code find this view with findViewWithTag.
        pageClickLayout.setTag("page_linearLayout");
        pageBaseLayout = new LinearLayout(context);
        addPageInLineLayout(context);

    }

    private void initFilter(final Context context, final IFReportUI reportUI) {
        filterLayout = new LinearLayout(context);
        // The prompt text is read once here so the click listener below can capture it as a final
        // local.
        final String saveFilterTip = context.getString(IFResourceUtil.getStringId(context, "fr_data_not_committed_leave"));
        filter = new ImageView(context);
        addImageViewInLineLayout(filterLayout, context, filter, "icon_screen_normal");
        filter.setTag("filter_image_view");
        // Without a report UI the filter icon is shown but does nothing when tapped.
        if (reportUI == null) {
            return;
        }
        filter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportToolbar.class);
                if(reportUI.getOperator() != null) {
                    // When there is unsubmitted data, filtering waits for the user to confirm in
                    // the prompt; the confirm button dismisses the prompt and then runs the
                    // filter. Otherwise the filter runs at once.
                    if (reportUI.needSubmit()) {
                        IFUIMessager.operation(context, saveFilterTip, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, IFReportToolbar.class);
                                IFUIMessager.dismiss();
                                reportUI.getOperator().doFilter();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        reportUI.getOperator().doFilter();
                    }
                }
                // The click is tracked even when the report has no operator.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initCollect(final Context context, final IFReportUI reportUI) {
        collectLayout = new LinearLayout(context);
        collect = new ImageView(context);
        addImageViewInLineLayout(collectLayout, context, collect, "icon_collect_normal");
        // A global setting can hide the collect cell as soon as it is built.
        if(IFContextManager.isNoShowCollectButton()) {
            hideCollect();
        }
        if (reportUI != null) {
            collect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportToolbar.class);
                    if(reportUI.getOperator() != null) {
                        reportUI.getOperator().doCollection();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        collect.setTag("collection_image_view");
    }

    private void initShare(final Context context, final IFReportUI reportUI) {
        annotate = new ImageView(context);
        // The annotate cell's container is not kept in a field, so it cannot be hidden later the
        // way the filter and collect cells can.
        addImageViewInLineLayout(new LinearLayout(context), context, annotate, "icon_at_normal");
        if (reportUI != null) {
            annotate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFReportToolbar.class);
                    if(reportUI != null) {
                        reportUI.doAnnotate(context);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        annotate.setTag("share_image_view");
    }

    private void addPageInLineLayout(Context context) {
        pageBaseLayout = new LinearLayout(context);
        pageBaseLayout.setOrientation(LinearLayout.HORIZONTAL);
        pageBaseLayout.setGravity(Gravity.CENTER);
        pageBaseLayout.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(context, 135), LayoutParams.MATCH_PARENT));
        pageBaseLayout.addView(pageClickLayout);
        root.addView(pageBaseLayout);
    }

    private void addImageViewInLineLayout(LinearLayout linearLayout, Context context, ImageView imageView, String drawable) {
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 makes each icon cell take an equal share of the width left after
        // the fixed 135dp page cell.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        linearLayout.addView(imageView);

        Drawable imageDrawable = IFResourceUtil.getDrawableById(context, drawable);
        imageView.setImageDrawable(imageDrawable);
        LinearLayout.LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params1);
        // Horizontal padding is half the drawable's minimum width on each side; a 48px-wide
        // drawable gets 24px left and right, and a missing drawable gets none.
        int padding = imageDrawable == null ? 0 : imageDrawable.getMinimumWidth() / 2;
        imageView.setPadding(padding, 0, padding, 0);

        // Each cell is appended to root, so the order of the init calls is the on-screen order.
        root.addView(linearLayout);
    }

    /**
     * Turns a page number into display text: 42 gives "42", while 100 gives "1.." and 256 gives
     * "2..", keeping only the first digit.
     */
    private String getShowNumber(int number) {
        String result = "";
        result += number;
        if (number < MAX_PAGE)
            return result;
        return result.substring(0, 1) + "..";
    }

    /**
     * Replaces any listener set earlier, including none when no report UI was given.
     */
    public void setOnPageListener(OnClickListener onLastListener, OnClickListener onChooserListener, OnClickListener NextListener) {
        getLast.setOnClickListener(onLastListener);
        getSelect.setOnClickListener(onChooserListener);
        getNext.setOnClickListener(NextListener);
    }

    public void setOnFilterListener(OnClickListener onFilterListener) {
        filter.setOnClickListener(onFilterListener);
    }

    public void setOnCollectListener(OnClickListener onCollectListener) {
        collect.setOnClickListener(onCollectListener);
    }

    public void setOnShareListener(OnClickListener onShareListener) {
        annotate.setOnClickListener(onShareListener);
    }

    /**
     * Re-evaluates both arrows after a page change. The first-page check comes first, so a
     * one-page report (index 1, total 1) ends up with a grey previous arrow but an active next
     * arrow, unlike in the constructor. With a null report UI nothing changes.
     */
    public void setPageInfo(IFReportUI reportUI) {
        if (reportUI != null) {
            if (reportUI.getCurPageIndex() == 1) {
                getLast.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "fr_icon_page_last_gray"));
                getNext.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "fr_icon_page_next"));
            } else if (reportUI.getTotalPages() == reportUI.getCurPageIndex()) {
                getNext.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "fr_icon_page_next_gray"));
                getLast.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "fr_icon_page_last"));
            } else {
                getLast.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "fr_icon_page_last"));
                getNext.setImageDrawable(IFResourceUtil.getDrawableById(getContext(), "fr_icon_page_next"));
            }
        }
    }

    public void hidePage() {
        pageBaseLayout.setVisibility(View.GONE);
    }

    public void showPage() {
        if(pageBaseLayout != null) pageBaseLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCollectIcon(int drawableId) {
        if (null != collect) {
            collect.setImageResource(drawableId);
        }
    }

    @Override
    public void hideFilter(boolean hide) {
        // GONE removes the cell from layout, so the remaining weighted cells take over its width.
        if(hide) {
            filterLayout.setVisibility(GONE);
        } else {
            filterLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * This toolbar has no submit control, so there is nothing to hide.
     */
    @Override
    public void hideSubmit() {
    }

    @Override
    public void hideCollect() {
        collectLayout.setVisibility(View.GONE);
    }

    public void showCollect() {
        collectLayout.setVisibility(View.VISIBLE);
    }
}
