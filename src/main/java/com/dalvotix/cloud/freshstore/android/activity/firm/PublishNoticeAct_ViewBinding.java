/*
 * Binds PublishNoticeAct's title, content and area views with ButterKnife, and routes clicks on
 * the area button and the commit button to areaBtAction and commitBtAction. The two clickable
 * views are kept here so unbind can remove their listeners after nulling the activity's fields.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PublishNoticeAct_ViewBinding implements Unbinder {
    private PublishNoticeAct target;

    private View viewAreaBt;

    private View viewCommitBt;

    public PublishNoticeAct_ViewBinding(PublishNoticeAct target) {
        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public PublishNoticeAct_ViewBinding(final PublishNoticeAct target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'titleView'", EditText.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'contentView'", EditText.class);
        // areaBtView is both stored on the activity and given a click listener.
        view = Utils.findRequiredView(source, R.id.areaBtView, "field 'areaBtView' and method 'areaBtAction'");
        target.areaBtView = view;
        viewAreaBt = view;
        // Debouncing ignores a second tap until the main thread re-enables clicks, so one tap
        // constructs one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.areaBtAction(v);
            }
        });
        target.areaView = Utils.findRequiredViewAsType(source, R.id.areaView, "field 'areaView'", TextView.class);
        // The commit button has no activity field; viewCommitBt is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.commitBtView, "method 'commitBtAction'");
        viewCommitBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commitBtAction(v);
            }
        });
    }

    @Override
    public void unbind() {
        PublishNoticeAct target = this.target;
        // Throws on a second call, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.contentView = null;
        target.areaBtView = null;
        target.areaView = null;

        // The listeners capture target, so they are removed to stop the views from keeping the
        // activity reachable.
        viewAreaBt.setOnClickListener(null);
        viewAreaBt = null;
        viewCommitBt.setOnClickListener(null);
        viewCommitBt = null;
    }
}
