/*
 * Binds ScanCaptureAct's manual-input text view and scanner-type radio group from a root view, and
 * routes clicks on the text view to onClicks through a debouncing listener. unbind clears those
 * fields and the click listener.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.scanner;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ScanCaptureAct_ViewBinding implements Unbinder {
  private ScanCaptureAct target;

  private View scannerInputView;

  public ScanCaptureAct_ViewBinding(ScanCaptureAct target) {
    // Binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScanCaptureAct_ViewBinding(final ScanCaptureAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scanner_input_txt, "field 'scannerInputTxt' and method 'onClicks'");
    target.scannerInputTxt = Utils.castView(view, R.id.scanner_input_txt, "field 'scannerInputTxt'", TextView.class);
    scannerInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.mRgpScanner = Utils.findRequiredViewAsType(source, R.id.rgp_scanner, "field 'mRgpScanner'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ScanCaptureAct target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scannerInputTxt = null;
    target.mRgpScanner = null;

    scannerInputView.setOnClickListener(null);
    scannerInputView = null;
  }
}
