/*
 * Holds typed references to the views of the dialog_feedback layout, so callers need no
 * findViewById calls of their own. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up six child views by id and builds the instance through the private
 * constructor. bind can also be called directly on a view tree inflated elsewhere. Every field is
 * final and set once, so an instance always points at one inflated view tree.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText contentTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tweTitleTv;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText contentTv, @NonNull View lineV, @NonNull TextView sureTv,
      @NonNull TextView titleTv, @NonNull TextView tweTitleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.lineV = lineV;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
    this.tweTitleTv = tweTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // not found. The lines after the block turn that id into a resource name.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      EditText contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.twe_title_tv;
      TextView tweTitleTv = rootView.findViewById(id);
      if (tweTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new DialogFeedbackBinding((LinearLayout) rootView, cancelTv, contentTv, lineV, sureTv,
          titleTv, tweTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
