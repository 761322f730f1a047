/*
 * Gives typed access to the five views of the activity_allot_commit layout under a LinearLayout
 * root. inflate creates the tree and hands it to bind, and bind finds each view by id, failing
 * with a NullPointerException that names the first id it cannot find. A returned instance
 * therefore always has all five fields set.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityAllotCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLookDetail;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  private ActivityAllotCommitBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnLookDetail, @NonNull ImageView iv, @NonNull TextView tvReason,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLookDetail = btnLookDetail;
    this.iv = iv;
    this.tvReason = tvReason;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllotCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllotCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent gives the root the parent's layout params without attaching
    // it; attaching, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_allot_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllotCommitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids are checked in the order btn_back, btn_look_detail, iv, tv_reason, tv_result, and the
    // first one missing ends the block with id still set to it.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_look_detail;
      Button btnLookDetail = rootView.findViewById(id);
      if (btnLookDetail == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAllotCommitBinding((LinearLayout) rootView, btnBack, btnLookDetail, iv,
          tvReason, tvResult);
    }
    // getResourceName turns the stored id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
