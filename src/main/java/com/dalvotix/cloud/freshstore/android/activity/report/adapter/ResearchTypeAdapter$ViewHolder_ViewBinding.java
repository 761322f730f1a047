/*
 * Binds the single R.id.text TextView of a research-type row into ResearchTypeAdapter.ViewHolder.
 * unbind nulls the field and the target, and a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ResearchTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResearchTypeAdapter.ViewHolder target;

  public ResearchTypeAdapter$ViewHolder_ViewBinding(ResearchTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no R.id.text view or that view is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    ResearchTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
