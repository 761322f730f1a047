/*
 * Binds CommonScanActivity's title, back-icon and manual-input views by id, using the activity's
 * own window unless a root view is given. The back icon also gets a debouncing click listener that
 * calls clickAction. unbind clears the three fields and that listener, and it can run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CommonScanActivity_ViewBinding implements Unbinder {
  private CommonScanActivity target;

  private View viewIvLeft;

  public CommonScanActivity_ViewBinding(CommonScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonScanActivity_ViewBinding(final CommonScanActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Each required lookup throws if the id is absent from the layout, so construction either
    // fills every field or fails.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'clickAction'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAction(clicked);
      }
    });
    target.mScannerInput = Utils.findRequiredViewAsType(source, R.id.tv_scanner_input, "field 'mScannerInput'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.mScannerInput = null;

    // The listener is removed through the saved view because target.ivLeft has just been set to
    // null.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
