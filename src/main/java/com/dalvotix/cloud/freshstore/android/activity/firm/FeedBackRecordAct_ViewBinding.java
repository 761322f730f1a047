/*
 * Connects a FeedBackRecordAct to its layout with ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches click listeners that
 * forward to the activity's onViewClicked, reset, commits and filters methods. Each view that gets
 * a listener is also kept in this object's own fields so unbind can detach it later. unbind may be
 * called only once; afterwards the activity's view fields are null and no bound click reaches the
 * activity.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class FeedBackRecordAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private FeedBackRecordAct target;

    /**
     * Each of these five View fields holds a view that received a click listener, kept only so
     * unbind can clear it. The ll_filter view has no activity field, so viewFilter is the only
     * reference to it.
     */
    private View viewNoReply;

    private View viewReplied;

    private View viewReset;

    private View viewCommit;

    private View viewFilter;

    public FeedBackRecordAct_ViewBinding(FeedBackRecordAct target) {
        // Uses the window's decor view as the root, so lookups search the whole activity window;
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackRecordAct_ViewBinding(final FeedBackRecordAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted text names the field in that error.
        target.etGoodInputView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'etGoodInputView'", EditText.class);
        target.goodRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'goodRecyclerView'", RecyclerView.class);
        // Both tab buttons call the same onViewClicked, which receives the clicked view so the
        // activity can branch on its id.
        view = Utils.findRequiredView(source, R.id.btn_noReply, "field 'btnNoReply' and method 'onViewClicked'");
        target.btnNoReply = Utils.castView(view, R.id.btn_noReply, "field 'btnNoReply'", RadioButton.class);
        viewNoReply = view;
        // DebouncingOnClickListener ignores a further click until the main thread re-enables it,
        // so a quick double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_replied, "field 'btnReplied' and method 'onViewClicked'");
        target.btnReplied = Utils.castView(view, R.id.btn_replied, "field 'btnReplied'", RadioButton.class);
        viewReplied = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'refreshLayout'", BGARefreshLayout.class);
        target.replyRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'replyRecyclerView'", RecyclerView.class);
        target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'tvEmptyHint'", TextView.class);
        // The indicator views are bound as plain View because no class is passed to cast to.
        target.viewIndicatorNoReply = Utils.findRequiredView(source, R.id.view_indicator_noReply, "field 'viewIndicatorNoReply'");
        target.viewIndicatorReplied = Utils.findRequiredView(source, R.id.view_indicator_replied, "field 'viewIndicatorReplied'");
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        target.rightSide = Utils.findRequiredViewAsType(source, R.id.right_side, "field 'rightSide'", LinearLayout.class);
        target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'reset'");
        target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", TextView.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commits'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commits();
            }
        });
        // The filter area gets only a click binding, and no activity field refers to it.
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'filters'");
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filters();
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackRecordAct target = this.target;
        // Fails fast on a second unbind instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds references to the views.
        target.etGoodInputView = null;
        target.goodRecyclerView = null;
        target.btnNoReply = null;
        target.btnReplied = null;
        target.refreshLayout = null;
        target.replyRecyclerView = null;
        target.tvEmptyHint = null;
        target.viewIndicatorNoReply = null;
        target.viewIndicatorReplied = null;
        target.drawerlayout = null;
        target.rightSide = null;
        target.rightRecycler = null;
        target.btnReset = null;
        target.btnCommit = null;

        // The listeners must be removed because each anonymous listener captures the final target,
        // so a view would otherwise keep the activity reachable.
        viewNoReply.setOnClickListener(null);
        viewNoReply = null;
        viewReplied.setOnClickListener(null);
        viewReplied = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
    }
}
