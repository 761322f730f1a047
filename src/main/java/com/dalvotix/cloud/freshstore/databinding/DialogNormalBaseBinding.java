/*
 * Binds the views of the dialog_normal_base layout: a title and content text, a single-button row
 * and a two-button row, and three divider views, all reachable through public final fields. Either
 * inflate overload builds the layout and passes its root to bind. bind resolves the eleven child
 * IDs in order and throws a NullPointerException naming the first one missing. Otherwise it
 * constructs the binding with the root cast to LinearLayout. Both button rows are bound on every
 * call, whichever one the caller shows.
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

public final class DialogNormalBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnOnlyOne;

  @NonNull
  public final TextView btnRight;

  /**
   * Typed as plain View, like lineMiddle and lineRight, so the elements under these IDs may be any
   * view class without the assignment in bind throwing ClassCastException.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayout llButtonOne;

  @NonNull
  public final LinearLayout llButtonTwo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references given by bind; it does no checking of its own, since bind only calls it
   * after every lookup succeeded.
   */
  private DialogNormalBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnOnlyOne, @NonNull TextView btnRight, @NonNull View lineLeft,
      @NonNull View lineMiddle, @NonNull View lineRight, @NonNull LinearLayout llButtonOne,
      @NonNull LinearLayout llButtonTwo, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnOnlyOne = btnOnlyOne;
    this.btnRight = btnRight;
    this.lineLeft = lineLeft;
    this.lineMiddle = lineMiddle;
    this.lineRight = lineRight;
    this.llButtonOne = llButtonOne;
    this.llButtonTwo = llButtonTwo;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root keeps no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_left first and tv_title last; if several are missing only the first in that order
   * is reported, e.g. with line_middle and tv_title both absent the message names line_middle.
   */
  @NonNull
  public static DialogNormalBaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_only_one;
      TextView btnOnlyOne = rootView.findViewById(R.id.btn_only_one);
      if (btnOnlyOne == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(R.id.btn_right);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = rootView.findViewById(R.id.line_left);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = rootView.findViewById(R.id.line_middle);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = rootView.findViewById(R.id.line_right);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.ll_button_one;
      LinearLayout llButtonOne = rootView.findViewById(R.id.ll_button_one);
      if (llButtonOne == null) {
        break missingId;
      }

      id = R.id.ll_button_two;
      LinearLayout llButtonTwo = rootView.findViewById(R.id.ll_button_two);
      if (llButtonTwo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the root itself is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new DialogNormalBaseBinding((LinearLayout) rootView, btnLeft, btnOnlyOne, btnRight,
          lineLeft, lineMiddle, lineRight, llButtonOne, llButtonTwo, llContent, tvContent, tvTitle);
    }
    // The name is resolved through the root view's resources, so the message carries the full
    // resource name rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
