/*
 * Binds the activity_edible_research_commit layout, whose LinearLayout root holds two buttons, an
 * image view and two text views, to typed final fields. Both inflate overloads go through bind.
 * Bind checks the five IDs in order and throws on the first one missing, so a returned binding
 * always has every field set.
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

public final class ActivityEdibleResearchCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRecommit;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvResult;

  private ActivityEdibleResearchCommitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnRecommit, @NonNull ImageView iv,
      @NonNull TextView tvReason, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecommit = btnRecommit;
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
  public static ActivityEdibleResearchCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdibleResearchCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. The addView call below does the attaching, and a null parent with attachToParent set
    // to true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edible_research_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_back, btn_recommit, iv, tv_reason and tv_result in that order. If both tv_reason
   * and tv_result are absent, the message names only tv_reason, the first one reached.
   */
  @NonNull
  public static ActivityEdibleResearchCommitBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_recommit;
      Button btnRecommit = rootView.findViewById(id);
      if (btnRecommit == null) {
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

      // Requires rootView to be a LinearLayout. Any other root type throws ClassCastException
      // here, after all five lookups have passed.
      return new ActivityEdibleResearchCommitBinding((LinearLayout) rootView, btnBack, btnRecommit,
          iv, tvReason, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
