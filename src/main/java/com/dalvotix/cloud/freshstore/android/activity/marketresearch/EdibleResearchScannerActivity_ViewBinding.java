/*
 * Extends the base scanner binding to wire two clicks on EdibleResearchScannerActivity:
 * txt_scanner_input calls onClick and nav_back_iv calls onClickBack, each through a debouncing
 * listener. The superclass binds first in the constructor. It unbinds last, after this class has
 * removed its own listeners.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.foodhundred.BaseScannerActivity_ViewBinding;

public class EdibleResearchScannerActivity_ViewBinding extends BaseScannerActivity_ViewBinding {
  private EdibleResearchScannerActivity target;

  private View scannerInputView;

  private View navBackView;

  public EdibleResearchScannerActivity_ViewBinding(EdibleResearchScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EdibleResearchScannerActivity_ViewBinding(final EdibleResearchScannerActivity target,
      View source) {
    super(target, source);

    // This class keeps its own target so unbind can check it and clear it independently of the
    // superclass.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_scanner_input, "method 'onClick'");
    scannerInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_back_iv, "method 'onClickBack'");
    navBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the superclass is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    scannerInputView.setOnClickListener(null);
    scannerInputView = null;
    navBackView.setOnClickListener(null);
    navBackView = null;

    // The base bindings are released only after this class's listeners are detached.
    super.unbind();
  }
}
