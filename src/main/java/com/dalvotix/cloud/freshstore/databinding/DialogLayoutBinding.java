/*
 * Binds the dialog_layout view tree to thirteen public typed fields plus the private root. bind
 * looks up twelve children by id in a fixed order and takes lLayoutBg straight from the root. It
 * builds the instance only when every lookup succeeds. The inflate overloads inflate the layout
 * and delegate to bind, so a binding made either way has the same fields. getRoot and lLayoutBg
 * return the same object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final View imgLine;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivUpgradeCheck;

  /**
   * Same object as rootView, since bind fills it from the root instead of from a lookup.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llUpgradeCheck;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final RelativeLayout rlUpgradeCheck;

  @NonNull
  public final TextView title;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnView,
      @NonNull TextView contentTxt, @NonNull FrameLayout customView, @NonNull View imgLine,
      @NonNull ImageView iv, @NonNull ImageView ivUpgradeCheck, @NonNull LinearLayout lLayoutBg,
      @NonNull Button leftBtn, @NonNull ImageView line, @NonNull LinearLayout llUpgradeCheck,
      @NonNull Button rightBtn, @NonNull RelativeLayout rlUpgradeCheck, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.contentTxt = contentTxt;
    this.customView = customView;
    this.imgLine = imgLine;
    this.iv = iv;
    this.ivUpgradeCheck = ivUpgradeCheck;
    this.lLayoutBg = lLayoutBg;
    this.leftBtn = leftBtn;
    this.line = line;
    this.llUpgradeCheck = llUpgradeCheck;
    this.rightBtn = rightBtn;
    this.rlUpgradeCheck = rlUpgradeCheck;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to the parent
    // without adding it. addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_view;
      // Lookups run in this order, and the thrown message names only the earliest missing view.
      // With both btn_view and title absent, it reports btn_view.
      LinearLayout btnView = rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = rootView.findViewById(id);
      if (contentTxt == null) {
        break missingId;
      }

      id = R.id.custom_view;
      FrameLayout customView = rootView.findViewById(id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.img_line;
      View imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_check;
      ImageView ivUpgradeCheck = rootView.findViewById(id);
      if (ivUpgradeCheck == null) {
        break missingId;
      }

      // The root view itself is the background layout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      // id is not updated for lLayoutBg, so it still holds iv_upgrade_check until this assignment.
      // No break can happen in between, so a stale id is never reported.
      id = R.id.left_btn;
      Button leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_check;
      LinearLayout llUpgradeCheck = rootView.findViewById(id);
      if (llUpgradeCheck == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_check;
      RelativeLayout rlUpgradeCheck = rootView.findViewById(id);
      if (rlUpgradeCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and lLayoutBg refer to the same LinearLayout. A
      // root that is not a LinearLayout would already have thrown at the earlier cast.
      return new DialogLayoutBinding((LinearLayout) rootView, btnView, contentTxt, customView,
          imgLine, iv, ivUpgradeCheck, lLayoutBg, leftBtn, line, llUpgradeCheck, rightBtn,
          rlUpgradeCheck, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
