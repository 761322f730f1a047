/*
 * Binds the activity_base_scanner layout, whose RelativeLayout root holds a RadioGroup, three
 * RadioButtons, a ZXingView and a TextView, each found by id. inflate builds the tree and forwards
 * its root to bind, which either returns a fully populated binding through the private constructor
 * or throws for the first missing view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityBaseScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbtnScannerCredentialSearch;

  @NonNull
  public final RadioButton rbtnScannerProductDetail;

  @NonNull
  public final RadioButton rbtnScannerProductSpace;

  /**
   * The group and the three buttons are stored as separate fields; the binding neither links them
   * nor tracks which button is checked.
   */
  @NonNull
  public final RadioGroup rgpScanner;

  /**
   * ZXingView is a library class rather than a platform widget; a plain View under scanner_view
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ZXingView scannerView;

  @NonNull
  public final TextView txtScannerInput;

  private ActivityBaseScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbtnScannerCredentialSearch,
      @NonNull RadioButton rbtnScannerProductDetail,
      @NonNull RadioButton rbtnScannerProductSpace, @NonNull RadioGroup rgpScanner,
      @NonNull ZXingView scannerView, @NonNull TextView txtScannerInput) {
    this.rootView = rootView;
    this.rbtnScannerCredentialSearch = rbtnScannerCredentialSearch;
    this.rbtnScannerProductDetail = rbtnScannerProductDetail;
    this.rbtnScannerProductSpace = rbtnScannerProductSpace;
    this.rgpScanner = rgpScanner;
    this.scannerView = scannerView;
    this.txtScannerInput = txtScannerInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so it returns the RelativeLayout root, and addView runs only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityBaseScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out, so a layout missing both
    // scanner_view and txt_scanner_input reports only scanner_view.
    missingId: {
      id = R.id.rbtn_scanner_credential_search;
      RadioButton rbtnScannerCredentialSearch = rootView.findViewById(id);
      if (rbtnScannerCredentialSearch == null) {
        break missingId;
      }

      id = R.id.rbtn_scanner_product_detail;
      RadioButton rbtnScannerProductDetail = rootView.findViewById(id);
      if (rbtnScannerProductDetail == null) {
        break missingId;
      }

      id = R.id.rbtn_scanner_product_space;
      RadioButton rbtnScannerProductSpace = rootView.findViewById(id);
      if (rbtnScannerProductSpace == null) {
        break missingId;
      }

      id = R.id.rgp_scanner;
      RadioGroup rgpScanner = rootView.findViewById(id);
      if (rgpScanner == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      ZXingView scannerView = rootView.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.txt_scanner_input;
      TextView txtScannerInput = rootView.findViewById(id);
      if (txtScannerInput == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ActivityBaseScannerBinding((RelativeLayout) rootView, rbtnScannerCredentialSearch,
          rbtnScannerProductDetail, rbtnScannerProductSpace, rgpScanner, scannerView,
          txtScannerInput);
    }
    // Converts the failing id to its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
