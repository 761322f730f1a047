/*
 * Connects SearchOrgActivity's bound fields and its cancel click handler to views found by id, and
 * later disconnects them. The constructor assigns each view, and unbind clears the same fields and
 * the click listener so the activity stops holding those views.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class SearchOrgActivity_ViewBinding implements Unbinder {
	private SearchOrgActivity target;

	private View tvCancelView;

	public SearchOrgActivity_ViewBinding(SearchOrgActivity activity) {
		// Searches the window's decor view, so the layout must already be set.
		this(activity, activity.getWindow().getDecorView());
	}

	public SearchOrgActivity_ViewBinding(final SearchOrgActivity target, View source) {
		this.target = target;

		View view;
		// Throws when the layout lacks this id, naming both the field and the click method.
		view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'clickAction'");
		target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
		tvCancelView = view;
		// The debouncing listener ignores a second click that arrives before the first has been
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.clickAction(clicked);
			}
		});
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
		target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditTextWithDelete.class);
		target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
	}

	@Override
	public void unbind() {
		SearchOrgActivity target = this.target;
		// A second call throws, because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_cancel = null;
		target.recyclerView = null;
		target.et_search = null;
		target.empty_view = null;

		// The stored view reference is what allows the listener to be removed here.
		tvCancelView.setOnClickListener(null);
		tvCancelView = null;
	}
}
