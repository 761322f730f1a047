/*
 * Butter Knife binding for FeedbackListFragment. The constructor looks up the refresh layout, the
 * recycler view, the add button and the empty view in the source view and writes them into the
 * fragment's fields. It also gives the add button a debounced click listener that forwards to
 * addClick. unbind clears those fields and the listener, and throws if called a second time.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public class FeedbackListFragment_ViewBinding implements Unbinder {
  private FeedbackListFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View imageAddView;

  public FeedbackListFragment_ViewBinding(final FeedbackListFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // Looked up once as a plain View because it serves both as the imageAdd field and as the click
    // target; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imageAdd' and method 'addClick'");
    target.imageAdd = Utils.castView(view, R.id.img_add, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addClick(clicked);
      }
    });
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackListFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imageAdd = null;
    target.empty_view = null;

    imageAddView.setOnClickListener(null);
    imageAddView = null;
  }
}
