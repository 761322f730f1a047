/*
 * Wraps the views of layout widget_zbar_scan_capture in typed fields so callers reach them without
 * their own lookups. The inflate overloads build the view tree and hand it to bind. bind resolves
 * every required child by id in a fixed order and builds the binding only when all thirteen are
 * found. The first id that finds nothing ends the search, and its resource name is reported in a
 * NullPointerException. getRoot returns the top RelativeLayout that was passed to bind.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class WidgetZbarScanCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final ImageView captureMaskTop;

  @NonNull
  public final FrameLayout capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final RadioButton rbScannerCredentialSearch;

  @NonNull
  public final RadioButton rbScannerProductDetail;

  @NonNull
  public final RadioGroup rgpScanner;

  @NonNull
  public final TextView scannerInputTxt;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, after every field has been checked non-null.
   */
  private WidgetZbarScanCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull ImageView captureMaskBottom, @NonNull ImageView captureMaskLeft,
      @NonNull ImageView captureMaskRight, @NonNull ImageView captureMaskTop,
      @NonNull FrameLayout capturePreview, @NonNull ImageView captureScanLine,
      @NonNull RadioButton rbScannerCredentialSearch, @NonNull RadioButton rbScannerProductDetail,
      @NonNull RadioGroup rgpScanner, @NonNull TextView scannerInputTxt, @NonNull TextView tv) {
    this.rootView = rootView;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.rbScannerCredentialSearch = rbScannerCredentialSearch;
    this.rbScannerProductDetail = rbScannerProductDetail;
    this.rgpScanner = rgpScanner;
    this.scannerInputTxt = scannerInputTxt;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetZbarScanCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetZbarScanCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching is done by hand below, which keeps the inflated view, not the parent, as the view
    // passed to bind.
    View root = inflater.inflate(R.layout.widget_zbar_scan_capture, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetZbarScanCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, with id still holding the
    // id that was being searched for.
    missingId: {
      id = R.id.capture_container;
      // findViewById searches the whole subtree under rootView, so each view may sit at any depth,
      // not only as a direct child.
      RelativeLayout captureContainer = rootView.findViewById(id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = rootView.findViewById(id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      ImageView captureMaskBottom = rootView.findViewById(id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_left;
      ImageView captureMaskLeft = rootView.findViewById(id);
      if (captureMaskLeft == null) {
        break missingId;
      }

      id = R.id.capture_mask_right;
      ImageView captureMaskRight = rootView.findViewById(id);
      if (captureMaskRight == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      ImageView captureMaskTop = rootView.findViewById(id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      FrameLayout capturePreview = rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.rb_scanner_credential_search;
      RadioButton rbScannerCredentialSearch = rootView.findViewById(id);
      if (rbScannerCredentialSearch == null) {
        break missingId;
      }

      id = R.id.rb_scanner_product_detail;
      RadioButton rbScannerProductDetail = rootView.findViewById(id);
      if (rbScannerProductDetail == null) {
        break missingId;
      }

      id = R.id.rgp_scanner;
      RadioGroup rgpScanner = rootView.findViewById(id);
      if (rgpScanner == null) {
        break missingId;
      }

      id = R.id.scanner_input_txt;
      TextView scannerInputTxt = rootView.findViewById(id);
      if (scannerInputTxt == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to RelativeLayout, so a layout
      // whose top view is another type fails here with a ClassCastException.
      return new WidgetZbarScanCaptureBinding((RelativeLayout) rootView, captureContainer,
          captureCropView, captureMaskBottom, captureMaskLeft, captureMaskRight, captureMaskTop,
          capturePreview, captureScanLine, rbScannerCredentialSearch, rbScannerProductDetail,
          rgpScanner, scannerInputTxt, tv);
    }
    // Turns the numeric id into its full resource name, such as
    // com.dalvotix.cloud.freshstore:id/capture_preview, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
