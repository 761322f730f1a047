/*
 * Binds the views of ReportFPSearchActivity's layout to its fields and routes four buttons to its
 * click methods. Each button gets a DebouncingOnClickListener, which ignores clicks that arrive
 * too close together. The views that carry listeners are kept in fields so that unbind can detach
 * them. unbind may run only once; it clears both the activity's fields and the listeners.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class ReportFPSearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  private ReportFPSearchActivity target;

  /**
   * These references exist only so unbind can remove the click listeners set on these views.
   */
  private View affirmView;
  private View compareView;
  private View allSelectView;
  private View cancelView;

  public ReportFPSearchActivity_ViewBinding(ReportFPSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportFPSearchActivity_ViewBinding(final ReportFPSearchActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditTextWithDelete.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
    target.constraintCompare = Utils.findRequiredViewAsType(source, R.id.constraint_compare, "field 'constraintCompare'", ConstraintLayout.class);
    View view;
    // affirm is both a field and a click target, so it is looked up once as a plain View, cast for
    // tvAffirm, and then given its listener.
    view = Utils.findRequiredView(source, R.id.affirm, "field 'tvAffirm' and method 'affirmClick'");
    target.tvAffirm = Utils.castView(view, R.id.affirm, "field 'tvAffirm'", TextView.class);
    affirmView = view;
    // Forwards to affirmClick, whose own isFastClick check adds a second guard against repeated
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.affirmClick(v);
      }
    });
    // tv_compare, all_select and tv_cancel carry only handlers, so they are kept here but not
    // stored in activity fields.
    view = Utils.findRequiredView(source, R.id.tv_compare, "method 'compareClick'");
    compareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.compareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_select, "method 'allSelectClick'");
    allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allSelectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickAction'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportFPSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_search = null;
    target.empty_view = null;
    target.constraintCompare = null;
    target.tvAffirm = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity after unbind.
    affirmView.setOnClickListener(null);
    affirmView = null;
    compareView.setOnClickListener(null);
    compareView = null;
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
