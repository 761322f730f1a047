/*
 * Gives typed access to the five views of set_lock_pattern_layout under a LinearLayout root: a
 * LinearLayout container, two buttons and two text views. The inflate overloads create the tree
 * and pass it to bind. bind resolves the ids in the order btn_view, cancle_btn, content_tv,
 * ok_btn, title and stops at the first one missing. Callers reach the root through getRoot and the
 * children through the public final fields.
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

public final class SetLockPatternLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView title;

  private SetLockPatternLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnView, @NonNull Button cancleBtn, @NonNull TextView contentTv,
      @NonNull Button okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.cancleBtn = cancleBtn;
    this.contentTv = contentTv;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLockPatternLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLockPatternLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.set_lock_pattern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLockPatternLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before calling findViewById, so when a break fires, id still holds
    // the id that failed. For example, if cancle_btn is absent, btn_view's lookup has succeeded
    // and the message names cancle_btn.
    missingId: {
      id = R.id.btn_view;
      LinearLayout btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cancle_btn;
      Button cancleBtn = rootView.findViewById(id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException even when all five children exist.
      return new SetLockPatternLayoutBinding((LinearLayout) rootView, btnView, cancleBtn, contentTv,
          okBtn, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
