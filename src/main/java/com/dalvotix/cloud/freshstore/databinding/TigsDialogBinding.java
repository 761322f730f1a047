/*
 * Wraps the tigs_dialog layout with the same six child ids and types as the tig_dialog binding:
 * cancel_tv, content_tv, a plain View line_v, sure_tv, a NestedScrollView sv and title_tv, all
 * under a LinearLayout root. inflate builds and optionally attaches the tree before calling bind.
 * bind finds each child in order and throws a NullPointerException naming the first id that is
 * missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TigsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Kept as a plain View; only its presence under the id line_v is checked.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView sureTv;

  /**
   * The sv id must resolve to a NestedScrollView, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only code that creates instances.
   */
  private TigsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView contentTv, @NonNull View lineV, @NonNull TextView sureTv,
      @NonNull NestedScrollView sv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.lineV = lineV;
    this.sureTv = sureTv;
    this.sv = sv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TigsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TigsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its LayoutParams type is applied without
    // adding the view twice.
    View root = inflater.inflate(R.layout.tigs_dialog, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TigsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // id is updated before every lookup so that the throw below can name the view that was not
      // found.
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(R.id.line_v);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(R.id.sure_tv);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(R.id.sv);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Built only when all six lookups return non-null; the root is cast to LinearLayout at this
      // point.
      return new TigsDialogBinding((LinearLayout) rootView, cancelTv, contentTv, lineV, sureTv, sv,
          titleTv);
    }
    // id is the first missing view in lookup order; for example, with sure_tv and title_tv both
    // absent, only sure_tv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
