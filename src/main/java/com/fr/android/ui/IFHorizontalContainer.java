/*
 * Stacks three children in one frame: a full-size vertical content layout, with the title bar
 * pinned to the top and the toolbar to the bottom over it. The bars start hidden, and a click on
 * the content layout toggles both together; each change is reported to the listener. The register
 * methods wire callers' click handlers into the bars, and the page and collect ones also make
 * those toolbar parts visible.
 */
package com.fr.android.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fr.android.report.IFReportToolbar;
import com.fr.android.report.IFReportUI;
import com.fr.android.report.IFTopActionViewBar;
import com.fr.android.stable.IFResourceUtil;

/**
 * A report or form page on a phone held sideways: the page fills the screen, and a tap shows its
 * title bar above and its toolbar below it; a tap on a toolbar button does the action and hides
 * the bars again (setClickToolbar).
 */
public class IFHorizontalContainer extends FrameLayout {

    /**
     * Told every time the bars are shown or hidden, including once during construction when they
     * start hidden.
     */
    public interface OnShowOrHideToolBarListener {
        void doWhenShowToolBar();

        void doWhenHideToolBar();
    }

    private final LinearLayout contentLayout;
    private final IFTopActionViewBar titleBar;
    private final IFReportToolbar toolBar;
    private final OnShowOrHideToolBarListener listener;
    /**
     * Mirrors the bars' visibility; only showToolBar changes it.
     */
    private boolean toolBarShown = false;

    public IFHorizontalContainer(Context context, String title, OnShowOrHideToolBarListener listener, boolean isForm) {
        super(context);
        this.listener = listener;
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Added first, so the bars added after it are drawn over the content instead of pushing it
        // aside.
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleBar = new IFTopActionViewBar(context, title, true);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = android.view.Gravity.TOP;
        addView(titleBar, titleParams);

        toolBar = new IFReportToolbar(context);
        // Forms start with the page controls hidden; registerPageButton shows them again.
        if (isForm) {
            toolBar.hidePage();
        }
        LayoutParams toolParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toolParams.gravity = android.view.Gravity.BOTTOM;
        addView(toolBar, toolParams);
        // The listener is already assigned, so this first hide also calls its doWhenHideToolBar.
        showToolBar(false);

        // Only clicks that reach the content layout itself toggle the bars; a child view that
        // handles its own clicks keeps them.
        contentLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showToolBar(!toolBarShown);
            }
        });
    }

    private void showToolBar(boolean show) {
        toolBarShown = show;
        // GONE rather than INVISIBLE, so hidden bars neither draw nor receive touches.
        titleBar.setVisibility(show ? VISIBLE : GONE);
        toolBar.setVisibility(show ? VISIBLE : GONE);
        if (listener != null) {
            if (show) {
                listener.doWhenShowToolBar();
            } else {
                listener.doWhenHideToolBar();
            }
        }
    }

    /**
     * A toolbar button was used: the bars hide again.
     */
    public void setClickToolbar() {
        // Always hides, even when the bars are already hidden, so the listener's hide method may
        // be called twice in a row.
        showToolBar(false);
    }

    public void setContent(View content) {
        if (content != null) {
            // Content views stack top to bottom in the vertical layout, and a null view is
            // skipped.
            contentLayout.addView(content);
        }
    }

    public void setContent(View content, ViewGroup.LayoutParams params) {
        if (content != null) {
            contentLayout.addView(content, params);
        }
    }

    public IFReportToolbar getToolBar() {
        return toolBar;
    }

    public IFTopActionViewBar getTitleBar() {
        return titleBar;
    }

    public void registerBackListener(OnClickListener backListener) {
        titleBar.setOnBackListener(backListener);
    }

    public void registerPageButton(OnClickListener lastListener, OnClickListener chooserListener, OnClickListener nextListener) {
        // The page controls are shown before their listeners are set, which undoes hidePage for
        // forms.
        toolBar.showPage();
        toolBar.setOnPageListener(lastListener, chooserListener, nextListener);
    }

    public void registerFilterButton(OnClickListener filterListener) {
        toolBar.setOnFilterListener(filterListener);
    }

    public void registerCollectButton(boolean isFavourite, OnClickListener collectListener) {
        toolBar.showCollect();
        // The icon is set from the given state before the listener is attached;
        // configureCollectIcon can be called again later to switch it.
        configureCollectIcon(isFavourite);
        toolBar.setOnCollectListener(collectListener);
    }

    public void configureCollectIcon(boolean isFavourite) {
        // The drawable is looked up by name: "icon_like_press" when the entry is a favourite,
        // "icon_collect_normal" otherwise.
        toolBar.setCollectIcon(IFResourceUtil.getDrawableId(getContext(), isFavourite ? "icon_like_press" : "icon_collect_normal"));
    }

    /**
     * A button of the title bar (save, submit), known by its tag.
     */
    public void registerBtnWithTag(int tag, String iconName, OnClickListener listener, String imageTag) {
        // Forwarded unchanged to the title bar.
        titleBar.registerBtnWithTag(tag, iconName, listener, imageTag);
    }

    public void configurePage(IFReportUI reportUI) {
        // Hands the report UI to the toolbar for its page display.
        toolBar.setPageInfo(reportUI);
    }
}
