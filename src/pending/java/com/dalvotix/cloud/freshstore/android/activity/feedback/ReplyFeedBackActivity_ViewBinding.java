/*
 * Binds the three views of ReplyFeedBackActivity from a source view by id and clears them on
 * unbind. If a view is missing or has another type, the lookup fails with the quoted field name.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public class ReplyFeedBackActivity_ViewBinding implements Unbinder {
  private ReplyFeedBackActivity target;

  public ReplyFeedBackActivity_ViewBinding(ReplyFeedBackActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", AutoHeightGridView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.advise = Utils.findRequiredViewAsType(source, R.id.advise, "field 'advise'", EditText.class);
  }

  @Override
  public void unbind() {
    ReplyFeedBackActivity target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.submit = null;
    target.advise = null;
  }
}
