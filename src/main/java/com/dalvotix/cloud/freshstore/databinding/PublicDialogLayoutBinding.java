/*
 * Binds the public_dialog_layout layout, whose LinearLayout root is exposed both as the root and
 * as a background field, together with a Button and a TextView that must exist beneath it. inflate
 * builds the tree and calls bind, which throws if either child is missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class PublicDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView msgContent;

  private PublicDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayoutBg,
      @NonNull Button leftBtn, @NonNull TextView msgContent) {
    this.rootView = rootView;
    this.lLayoutBg = lLayoutBg;
    this.leftBtn = leftBtn;
    this.msgContent = msgContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the binding wraps the dialog's own root. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.public_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself doubles as the background layout.
    LinearLayout lLayoutBg = (LinearLayout) rootView;

    // Only two ids are searched, because the background view is the root itself and needs no
    // lookup. The cast above already fails with ClassCastException for a root that is not a
    // LinearLayout.
    int id;
    missingId: {
      id = R.id.left_btn;
      Button leftBtn = (Button) rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = (TextView) rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      // lLayoutBg and the root argument are the same object, so getRoot and lLayoutBg return one
      // view.
      return new PublicDialogLayoutBinding((LinearLayout) rootView, lLayoutBg, leftBtn, msgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
