/*
 * Binds the activity_abnormal_feed_back layout, whose root is a ScrollView, to typed final fields.
 * inflate creates the tree and hands the root to bind. bind finds each required child by ID in a
 * fixed order and stops with an exception naming the first one absent. Only when every lookup
 * succeeds does the private constructor store the references.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;

public final class ActivityAbnormalFeedBackBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it and bind casts it to ScrollView, so a layout with a
   * different root class fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSatisfied;

  @NonNull
  public final Button btnUnSatisfied;

  /**
   * App-specific grid class; a view with this ID but another class makes the typed assignment in
   * bind throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final AutoHeightGridView gdImage;

  /**
   * Also an app-specific class, checked the same way as gdImage.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llPleased;

  @NonNull
  public final LinearLayout llReplyLayout;

  @NonNull
  public final LinearLayout llSatisfy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvSatisfyContent;

  @NonNull
  public final TextView tvSatisfyName;

  @NonNull
  public final TextView tvSatisfyTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances after every lookup has passed. Many parameters are
   * TextViews, so bind's argument order must match this order or views get swapped without a
   * compile error.
   */
  private ActivityAbnormalFeedBackBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSatisfied, @NonNull Button btnUnSatisfied,
      @NonNull AutoHeightGridView gdImage, @NonNull CircleImageView ivUserPhoto,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llPleased,
      @NonNull LinearLayout llReplyLayout, @NonNull LinearLayout llSatisfy,
      @NonNull TextView tvContent, @NonNull TextView tvDateTime, @NonNull TextView tvFeedbackType,
      @NonNull TextView tvProductName, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyTime,
      @NonNull TextView tvSatisfyContent, @NonNull TextView tvSatisfyName,
      @NonNull TextView tvSatisfyTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSatisfied = btnSatisfied;
    this.btnUnSatisfied = btnUnSatisfied;
    this.gdImage = gdImage;
    this.ivUserPhoto = ivUserPhoto;
    this.llAll = llAll;
    this.llPleased = llPleased;
    this.llReplyLayout = llReplyLayout;
    this.llSatisfy = llSatisfy;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvFeedbackType = tvFeedbackType;
    this.tvProductName = tvProductName;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
    this.tvSatisfyContent = tvSatisfyContent;
    this.tvSatisfyName = tvSatisfyName;
    this.tvSatisfyTime = tvSatisfyTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the ScrollView root to place on screen.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and the
   * root stays unattached.
   */
  @NonNull
  public static ActivityAbnormalFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityAbnormalFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the root passed to bind
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_abnormal_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all views exist; otherwise lookups stop at the first missing view.
   */
  @NonNull
  public static ActivityAbnormalFeedBackBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every break jumps over the return at the block's end straight to the exception code.
    missingId: {
      id = R.id.btn_satisfied;
      // findViewById searches the root and its descendants; with a repeated ID, the first match
      // found is bound.
      Button btnSatisfied = rootView.findViewById(id);
      if (btnSatisfied == null) {
        break missingId;
      }

      id = R.id.btn_un_satisfied;
      Button btnUnSatisfied = rootView.findViewById(id);
      if (btnUnSatisfied == null) {
        break missingId;
      }

      id = R.id.gd_image;
      AutoHeightGridView gdImage = rootView.findViewById(id);
      if (gdImage == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      CircleImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_pleased;
      LinearLayout llPleased = rootView.findViewById(id);
      if (llPleased == null) {
        break missingId;
      }

      id = R.id.ll_reply_layout;
      LinearLayout llReplyLayout = rootView.findViewById(id);
      if (llReplyLayout == null) {
        break missingId;
      }

      id = R.id.ll_satisfy;
      LinearLayout llSatisfy = rootView.findViewById(id);
      if (llSatisfy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = rootView.findViewById(id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = rootView.findViewById(id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_satisfy_content;
      TextView tvSatisfyContent = rootView.findViewById(id);
      if (tvSatisfyContent == null) {
        break missingId;
      }

      id = R.id.tv_satisfy_name;
      TextView tvSatisfyName = rootView.findViewById(id);
      if (tvSatisfyName == null) {
        break missingId;
      }

      id = R.id.tv_satisfy_time;
      TextView tvSatisfyTime = rootView.findViewById(id);
      if (tvSatisfyTime == null) {
        break missingId;
      }

      // Last lookup; passing it means every constructor argument is non-null.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a missing view is reported before a
      // wrong root class would be.
      return new ActivityAbnormalFeedBackBinding((ScrollView) rootView, btnSatisfied,
          btnUnSatisfied, gdImage, ivUserPhoto, llAll, llPleased, llReplyLayout, llSatisfy,
          tvContent, tvDateTime, tvFeedbackType, tvProductName, tvReplyContent, tvReplyName,
          tvReplyTime, tvSatisfyContent, tvSatisfyName, tvSatisfyTime, tvUserName);
    }
    // id still holds the failed ID, for example R.id.tv_reply_name if that view is absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
