/*
 * Collects the six child views of the edit_dialog layout under a LinearLayout root: four TextView
 * fields, one EditText and one plain View. inflate creates the layout and passes its root to bind.
 * bind resolves the ids in order and builds the binding only when all of them are present,
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class EditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText contentTv;

  /**
   * Typed as plain View because its lookup below has no cast, so a view of any class carrying
   * line_v is accepted.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tweTitleTv;

  /**
   * Private; bind is its only caller and guarantees that all six arguments are non-null.
   */
  private EditDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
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
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind. addView then
    // attaches it, and throws a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with cancel_tv present but content_tv absent, the block ends after two lookups and
    // the message names content_tv.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      // ClassCastException if the view with this id is not an EditText.
      EditText contentTv = (EditText) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = (TextView) rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.twe_title_tv;
      TextView tweTitleTv = (TextView) rootView.findViewById(id);
      if (tweTitleTv == null) {
        break missingId;
      }

      // Casting the root requires the bound view to be a LinearLayout.
      return new EditDialogBinding((LinearLayout) rootView, cancelTv, contentTv, lineV, sureTv,
          titleTv, tweTitleTv);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
