/*
 * Binds the activity_fresh_excption_commit layout, rooted in a ScrollView, to typed fields for
 * eight child views. Among them are an EditText, a Button and the project widget
 * AutoHeightGridView. inflate builds the tree and passes its root to bind. bind searches the ids
 * in alphabetical order of their names and returns a binding only after all eight are found;
 * otherwise it throws for the first absent one. Each field is final, so a binding keeps the same
 * views for its whole life.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;

public final class ActivityFreshExcptionCommitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText advise;

  @NonNull
  public final TextView et1;

  @NonNull
  public final AutoHeightGridView gridview;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTypeSelect;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvTypeFeedback;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private ActivityFreshExcptionCommitBinding(@NonNull ScrollView rootView,
      @NonNull EditText advise, @NonNull TextView et1, @NonNull AutoHeightGridView gridview,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTypeSelect, @NonNull Button submit,
      @NonNull TextView tvTypeFeedback) {
    this.rootView = rootView;
    this.advise = advise;
    this.et1 = et1;
    this.gridview = gridview;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.rlTypeSelect = rlTypeSelect;
    this.submit = submit;
    this.tvTypeFeedback = tvTypeFeedback;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreshExcptionCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreshExcptionCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. With attachToParent
    // true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fresh_excption_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreshExcptionCommitBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.advise;
      EditText advise = rootView.findViewById(id);
      if (advise == null) {
        break missingId;
      }

      id = R.id.et1;
      TextView et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.gridview;
      // The generic result is cast to AutoHeightGridView on assignment, so a view of another class
      // under gridview throws ClassCastException instead of reaching the null check.
      AutoHeightGridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // If rl_type_select is the first absent id, five lookups have succeeded, and submit and
      // tv_type_feedback are never searched.
      id = R.id.rl_type_select;
      RelativeLayout rlTypeSelect = rootView.findViewById(id);
      if (rlTypeSelect == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_type_feedback;
      TextView tvTypeFeedback = rootView.findViewById(id);
      if (tvTypeFeedback == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ScrollView, matching getRoot's return type;
      // otherwise ClassCastException is thrown.
      return new ActivityFreshExcptionCommitBinding((ScrollView) rootView, advise, et1, gridview,
          ivArrow, llContent, rlTypeSelect, submit, tvTypeFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
