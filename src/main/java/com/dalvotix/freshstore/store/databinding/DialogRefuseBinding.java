/*
 * Binds the dialog_refuse layout, whose root is a LinearLayout, exposing four TextViews, one
 * EditText and a plain View. Inflation through either inflate overload ends in bind. bind resolves
 * six ids in a fixed order and throws on the first absent one, so a constructed binding never
 * carries a null field.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.store.R;

public final class DialogRefuseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * Typed as EditText, unlike the other text fields, so bind's lookup throws ClassCastException if
   * the view with this id is of another class.
   */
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

  private DialogRefuseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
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
  public static DialogRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no layout params from any container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the view itself; addView below does
    // that only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name the resource.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      // The generic findViewById casts to the assigned type, so a view with this id that is not an
      // EditText throws ClassCastException rather than breaking out.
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

      return new DialogRefuseBinding((LinearLayout) rootView, cancelTv, contentTv, lineV, sureTv,
          titleTv, tweTitleTv);
    }
    // Reached only by a break, when id still holds the missing view's id; for example, if sure_tv
    // is absent, the message names sure_tv even though cancel_tv, content_tv and line_v were
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
