/*
 * Binds SearchProductActivity's four view fields by id from a root view and routes clicks on the
 * cancel view to clickAction. The cancel view is kept in tvCancelView so unbind can remove its
 * listener. unbind also nulls every field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  private View tvCancelView;

  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
    this.target = target;

    View view;
    // The cancel view is looked up once and serves both as the tv_cancel field and as the click
    // source, so its id must match both the field and the @OnClick method.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'clickAction'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so
    // clickAction is not entered twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAction(clickedView);
      }
    });
    // The field recyclerView is bound to the id recyclerview; the id here has to stay in step with
    // the layout and with the @BindView annotation.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditTextWithDelete.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.recyclerView = null;
    target.et_search = null;
    target.empty_view = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
