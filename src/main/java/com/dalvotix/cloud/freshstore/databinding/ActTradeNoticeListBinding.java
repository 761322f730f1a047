/*
 * Wraps the act_trade_notice_list layout, a FrameLayout root containing an ImageView with id
 * iv_add_notice, and exposes that image to callers. Inflating and binding both end in bind, which
 * builds an instance only when the image is found under the root.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActTradeNoticeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddNotice;

  private ActTradeNoticeListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAddNotice) {
    this.rootView = rootView;
    this.ivAddNotice = ivAddNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTradeNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTradeNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; the root stays detached until addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_trade_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTradeNoticeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its resource id.
    int id;
    missingId: {
      id = R.id.iv_add_notice;
      ImageView ivAddNotice = rootView.findViewById(id);
      if (ivAddNotice == null) {
        break missingId;
      }

      return new ActTradeNoticeListBinding((FrameLayout) rootView, ivAddNotice);
    }
    // The message carries the full resource name of the missing id, in package:type/entry form,
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
