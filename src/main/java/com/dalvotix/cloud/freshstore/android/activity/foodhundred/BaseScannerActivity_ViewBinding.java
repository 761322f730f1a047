/*
 * The one-argument constructor searches the window's decor view, and the other searches any root
 * it is given. The required-view lookups throw at once if a view is missing or has the wrong type,
 * rather than leaving a null field. Clicks on the input field pass through Butter Knife's
 * DebouncingOnClickListener before reaching the activity's onClick.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalvotix.cloud.freshstore.R;

/**
 * Binds the scanner's camera view and choice group, and routes the input field's clicks to
 * onClick; unbind() undoes it once.
 */
public class BaseScannerActivity_ViewBinding implements Unbinder {
  private BaseScannerActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View scannerInputView;

  public BaseScannerActivity_ViewBinding(BaseScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseScannerActivity_ViewBinding(final BaseScannerActivity target, View source) {
    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mQRCodeView'", ZXingView.class);
    target.mRgpScanner = Utils.findRequiredViewAsType(source, R.id.rgp_scanner, "field 'mRgpScanner'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.txt_scanner_input, "method 'onClick'");
    scannerInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BaseScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the check above rather than running twice.
    this.target = null;

    target.mQRCodeView = null;
    target.mRgpScanner = null;

    scannerInputView.setOnClickListener(null);
    scannerInputView = null;
  }
}
