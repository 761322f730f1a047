/*
 * Stacks a white hint layout, 2H tall where H is dip2px(100), under a full-size pull-to-refresh
 * container, and puts the caller's content inside that container. The addRefresh methods wrap the
 * content in one reused vertical LinearLayout, with or without a background image, replacing
 * whatever the container held. Most remaining methods forward to the container or hint after a
 * null check. exitRefresh also shows a top message, blue on success and red on failure.
 */
package com.fr.android.ui.pull2refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fr.android.message.IFUITopMessager;
import com.fr.android.report.IFVerticalScrollStatusListener;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;

import org.json.JSONObject;

public class IFPull2RefreshLayout extends FrameLayout {

    private LinearLayout containerView;
    private IFPull2RefreshHintLayout hintLayout;
    private IFPull2RefreshInnerContainer pull2RefreshContainer;
    public IFPull2RefreshLayout(@NonNull Context context) {
        super(context);
        // The hint must exist first because the container receives it through setTopHint. It is
        // also added first, so the container is drawn on top and hides it until scrolled.
        initTopHint();
        initInnerContainer();
    }

    private void initTopHint() {
        hintLayout = new IFPull2RefreshHintLayout(getContext());
        hintLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper
                .dip2px(getContext(), 100) * 2));
        hintLayout.setBackgroundColor(Color.WHITE);
        this.addView(hintLayout);
    }

    private void initInnerContainer() {
        pull2RefreshContainer = new IFPull2RefreshInnerContainer(getContext());
        pull2RefreshContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        pull2RefreshContainer.setTopHint(hintLayout);
        pull2RefreshContainer.setFocusableInTouchMode(true);
        pull2RefreshContainer.setFocusable(true);

        this.addView(pull2RefreshContainer);
    }

    public void addRefreshViewWithBackground(View view) {
        addRefreshView4Background(view, true);
    }

    public void addRefreshViewWithBackground(View view, JSONObject config) {
        addRefreshView4Background(view, true, config);
    }

    public void addRefreshViewNoBackground(View view) {
        addRefreshView4Background(view, false);
    }

    /**
     * This overload ignores config; the background follows hasBackground as in the other overload.
     */
    private void renewContainerView(View view, boolean hasBackground, JSONObject config) {
        if (containerView == null) {
            containerView = new LinearLayout(getContext());
            containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            containerView.setOrientation(LinearLayout.VERTICAL);
        }

        // The single wrapper is reused: old content is removed before the new view goes in, and
        // the view passed must not already have a parent, or addView throws.
        containerView.removeAllViews();
        containerView.addView(view);

        if (hasBackground) {
            int imageId = IFResourceUtil.getDrawableId(getContext(), "fr_index_background");
            containerView.setBackgroundResource(imageId);
        } else {
            // Clears any background image set by an earlier call.
            containerView.setBackgroundDrawable(null);
        }
    }
    private void renewContainerView(View view, boolean hasBackground) {
        if (containerView == null) {
            containerView = new LinearLayout(getContext());
            containerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            containerView.setOrientation(LinearLayout.VERTICAL);
        }

        containerView.removeAllViews();
        containerView.addView(view);

        if (hasBackground) {
            int imageId = IFResourceUtil.getDrawableId(getContext(), "fr_index_background");
            containerView.setBackgroundResource(imageId);
        } else {
            containerView.setBackgroundDrawable(null);
        }
    }
    public void addRefreshView4Background(View view, boolean hasBackground) {

        if (pull2RefreshContainer != null) {
            // Emptying the container first detaches the reused wrapper, so adding it again below
            // does not fail for already having a parent.
            pull2RefreshContainer.removeAllViews();

            renewContainerView(view, hasBackground);
            pull2RefreshContainer.addView(containerView);
        }
    }

    public void addRefreshView4Background(View view, boolean hasBackground, JSONObject config) {

        if (pull2RefreshContainer != null) {
            pull2RefreshContainer.removeAllViews();

            renewContainerView(view, hasBackground, config);
            pull2RefreshContainer.addView(containerView);
        }
    }

    public void setRefreshListener(IFPull2RefreshListener listener) {
        if (pull2RefreshContainer != null) {
            pull2RefreshContainer.setRefreshListener(listener);
        }
    }

    /**
     * The container shows REFRESHED or FAILED for 1s before scrolling back, while the message here
     * appears at once.
     */
    public void exitRefresh(boolean hasSuccess) {
        if (pull2RefreshContainer != null) {
            pull2RefreshContainer.exitRefresh(hasSuccess);
        }

        String tips;
        int color;
        if (hasSuccess) {
            tips = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_refresh_succeeded"));
            color = IFUIConstants.TEXT_COLOR_BLUE;
        } else {
            tips = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_refresh_failed"));
            color = IFUIConstants.TEXT_COLOR_RED;
        }

        IFUITopMessager.topInfo(getContext(), tips, color);
    }
    
    /**
     * Ends the refresh as a success, with the blank hint and the 1s hold, but shows no message.
     */
    public void cancelRefresh() {
        if (pull2RefreshContainer != null) {
            pull2RefreshContainer.exitRefresh(true);
        }
    }

    /**
     * Scrolls back at once, without the 1s hold.
     */
    public void clearStatus() {
        if (pull2RefreshContainer != null) {
            pull2RefreshContainer.exitRefreshImmediate();
        }
    }

    /**
     * Overrides View.setEnabled without calling super, so only pull handling is switched and this
     * layout's own enabled flag stays as it was.
     */
    public void setEnabled(boolean flag) {
        if (pull2RefreshContainer != null) {
            pull2RefreshContainer.setEnabled(flag);
        }
    }

    public void setVerticalScrollStatusListener(IFVerticalScrollStatusListener listener) {
        if (pull2RefreshContainer != null) {
            pull2RefreshContainer.setVerticalScrollStatusListener(listener);
        }
    }

    /**
     * Only the hint's inner row shrinks to 100dp; the hint itself keeps its 2H height.
     */
    public void setSmallHintHeight() {
        if (hintLayout != null) {
            hintLayout.setUseSmallHeight();
        }
    }
}
