/*
 * Binds the search screen's views into fields of an EdibleResearchListSearchActivity and wires its
 * back button to backListener. The constructor looks up each view by id under a root view, and
 * unbind clears those fields and removes the click listener. unbind may run only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class EdibleResearchListSearchActivity_ViewBinding implements Unbinder {
  private EdibleResearchListSearchActivity target;

  private View navBackView;

  public EdibleResearchListSearchActivity_ViewBinding(EdibleResearchListSearchActivity target) {
    // With no root given, lookups search the whole activity window, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EdibleResearchListSearchActivity_ViewBinding(final EdibleResearchListSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.inputInfoView = Utils.findRequiredViewAsType(source, R.id.inputInfoView, "field 'inputInfoView'", EditText.class);
    target.qrcodeBtView = Utils.findRequiredViewAsType(source, R.id.qrcodeBtView, "field 'qrcodeBtView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back_iv, "method 'backListener'");
    navBackView = view;
    // The debouncing listener drops repeat clicks that arrive close together, so a double tap does
    // not call backListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    EdibleResearchListSearchActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputInfoView = null;
    target.qrcodeBtView = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    navBackView.setOnClickListener(null);
    navBackView = null;
  }
}
