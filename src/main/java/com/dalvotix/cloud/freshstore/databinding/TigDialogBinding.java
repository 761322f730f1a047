/*
 * Wraps the tig_dialog layout: a LinearLayout root holding a title, a content text inside a
 * NestedScrollView, a divider-like View and two TextViews for cancel and confirm. Both inflate
 * overloads end in bind, which looks up the six children in a fixed order. On the first missing
 * id, bind throws a NullPointerException naming that id; otherwise it casts the root and builds
 * the object.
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

public final class TigDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Held as a plain View, so any widget with the id line_v satisfies the lookup; no more specific
   * type is needed.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView sureTv;

  /**
   * Typed as NestedScrollView, so the widget with the id sv must be that class or a subclass, or
   * the assignment from findViewById throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; the fields are set once from bind's lookups and never change afterwards.
   */
  private TigDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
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
  public static TigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the parent only shapes the LayoutParams, and attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.tig_dialog, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TigDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Lookups run in the order cancel_tv, content_tv, line_v, sure_tv, sv, title_tv, so when
      // several views are missing only the earliest in this order is reported.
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

      // The LinearLayout cast runs last, after all six children are found.
      return new TigDialogBinding((LinearLayout) rootView, cancelTv, contentTv, lineV, sureTv, sv,
          titleTv);
    }
    // id holds the failed lookup; for example, if only sv is absent, the message names the sv
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
