/*
 * Binds the dialog_supple_order layout: a LinearLayout root with a title, an info text, a plain
 * View named lineView and two TextView buttons. inflate creates the tree and delegates to bind,
 * which looks up all five children by id. bind throws on the first child that is absent; otherwise
 * it returns an instance with fixed public references.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogSuppleOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button0View;

  @NonNull
  public final TextView button1View;

  @NonNull
  public final TextView infoView;

  /**
   * Typed as a plain View, so no narrowing cast is applied, and a view of any class with this id
   * satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleView;

  private DialogSuppleOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView button0View,
      @NonNull TextView button1View, @NonNull TextView infoView, @NonNull View lineView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button0View = button0View;
    this.button1View = button1View;
    this.infoView = infoView;
    this.lineView = lineView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuppleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuppleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_supple_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuppleOrderBinding bind(@NonNull View rootView) {
    // The first id whose view is not found is reported in the exception.
    int id;
    // Lookup order is button0View, button1View, infoView, lineView, titleView, and the exception
    // names the first one missing even if several are.
    missingId: {
      id = R.id.button0View;
      TextView button0View = rootView.findViewById(id);
      if (button0View == null) {
        break missingId;
      }

      id = R.id.button1View;
      TextView button1View = rootView.findViewById(id);
      if (button1View == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new DialogSuppleOrderBinding((LinearLayout) rootView, button0View, button1View,
          infoView, lineView, titleView);
    }
    // getResourceName expands the stored id to a full name such as "<package>:id/titleView" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
