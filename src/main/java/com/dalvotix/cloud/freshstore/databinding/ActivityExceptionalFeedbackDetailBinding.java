/*
 * Binds the activity_exceptional_feedback_detail layout, whose root is a ScrollView, to one holder
 * with a public final field for each required child: satisfaction buttons, a reply EditText, an
 * AutoHeightGridView, a CircleImageView, and the layouts and text views of the feedback, reply and
 * satisfaction sections. Both inflate overloads inflate the layout and delegate to bind. bind
 * looks the children up one by one in a fixed order and stops at the first one absent, throwing
 * with that view's resource name. The constructor is private and only bind calls it, after every
 * lookup has succeeded, so a holder is either fully populated or never created.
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
import com.dalvotix.cloud.freshstore.android.widget.CircleImageView;

public final class ActivityExceptionalFeedbackDetailBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind also stores this same object in scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSatisfied;

  @NonNull
  public final Button btnUnsatisfied;

  @NonNull
  public final EditText etReplying;

  /**
   * Typed as the app's own grid view, so the view with id gv_image must be that class or a
   * subclass; the lookup in bind fails otherwise.
   */
  @NonNull
  public final AutoHeightGridView gvImage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowReplying;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout llPleased;

  @NonNull
  public final LinearLayout llReplied;

  @NonNull
  public final LinearLayout llRepliedSupplier;

  @NonNull
  public final LinearLayout llReplying;

  @NonNull
  public final LinearLayout llSatisfy;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlProduct;

  /**
   * This is not a child lookup: bind casts the root itself into this field, so scrollView and
   * getRoot() return the same ScrollView instance.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackTypeKey;

  @NonNull
  public final TextView tvFeedbackTypeName;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRepliedSupplier;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvSatisfyContent;

  @NonNull
  public final TextView tvSatisfyContentName;

  @NonNull
  public final TextView tvSatisfyName;

  @NonNull
  public final TextView tvSatisfyTime;

  @NonNull
  public final TextView tvSupplierChoose;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWordCount;

  private ActivityExceptionalFeedbackDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSatisfied, @NonNull Button btnUnsatisfied, @NonNull EditText etReplying,
      @NonNull AutoHeightGridView gvImage, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowReplying, @NonNull CircleImageView ivUserPhoto,
      @NonNull LinearLayout llPleased, @NonNull LinearLayout llReplied,
      @NonNull LinearLayout llRepliedSupplier, @NonNull LinearLayout llReplying,
      @NonNull LinearLayout llSatisfy, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlProduct, @NonNull ScrollView scrollView,
      @NonNull TextView tvDateTime, @NonNull TextView tvFeedbackContent,
      @NonNull TextView tvFeedbackTypeKey, @NonNull TextView tvFeedbackTypeName,
      @NonNull TextView tvProduct, @NonNull TextView tvProductName,
      @NonNull TextView tvRepliedSupplier, @NonNull TextView tvReply,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvReplyTime, @NonNull TextView tvSatisfyContent,
      @NonNull TextView tvSatisfyContentName, @NonNull TextView tvSatisfyName,
      @NonNull TextView tvSatisfyTime, @NonNull TextView tvSupplierChoose,
      @NonNull TextView tvUserName, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.btnSatisfied = btnSatisfied;
    this.btnUnsatisfied = btnUnsatisfied;
    this.etReplying = etReplying;
    this.gvImage = gvImage;
    this.ivArrow = ivArrow;
    this.ivArrowReplying = ivArrowReplying;
    this.ivUserPhoto = ivUserPhoto;
    this.llPleased = llPleased;
    this.llReplied = llReplied;
    this.llRepliedSupplier = llRepliedSupplier;
    this.llReplying = llReplying;
    this.llSatisfy = llSatisfy;
    this.llTop = llTop;
    this.rlProduct = rlProduct;
    this.scrollView = scrollView;
    this.tvDateTime = tvDateTime;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTypeKey = tvFeedbackTypeKey;
    this.tvFeedbackTypeName = tvFeedbackTypeName;
    this.tvProduct = tvProduct;
    this.tvProductName = tvProductName;
    this.tvRepliedSupplier = tvRepliedSupplier;
    this.tvReply = tvReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyName = tvReplyName;
    this.tvReplyTime = tvReplyTime;
    this.tvSatisfyContent = tvSatisfyContent;
    this.tvSatisfyContentName = tvSatisfyContentName;
    this.tvSatisfyName = tvSatisfyName;
    this.tvSatisfyTime = tvSatisfyTime;
    this.tvSupplierChoose = tvSupplierChoose;
    this.tvUserName = tvUserName;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // This root is the view a caller hands to the activity or container; the public fields all
    // point into its subtree.
    return rootView;
  }

  @NonNull
  public static ActivityExceptionalFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptionalFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of the parent, which
    // bind needs; a non-null parent still yields correct layout params for the root.
    View root = inflater.inflate(R.layout.activity_exceptional_feedback_detail, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which needs a non-null parent; attaching happens
      // after inflation, so bind sees the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptionalFeedbackDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so on a break the variable holds exactly the id that
    // failed. Example: if ll_replied is absent, the eight lookups before it succeed, control
    // leaves the block with id equal to R.id.ll_replied, and the exception names that view.
    // Lookups after the first miss never run, so one call reports at most one missing view even
    // when several are absent.
    missingId: {
      id = R.id.btn_satisfied;
      Button btnSatisfied = rootView.findViewById(id);
      if (btnSatisfied == null) {
        break missingId;
      }

      id = R.id.btn_unsatisfied;
      Button btnUnsatisfied = rootView.findViewById(id);
      if (btnUnsatisfied == null) {
        break missingId;
      }

      id = R.id.et_replying;
      EditText etReplying = rootView.findViewById(id);
      if (etReplying == null) {
        break missingId;
      }

      id = R.id.gv_image;
      // findViewById is generic, so a view of the wrong class at this id is not caught by the null
      // check; the implicit cast on assignment throws ClassCastException instead of the
      // missing-view exception. The same holds for every typed lookup below.
      AutoHeightGridView gvImage = rootView.findViewById(id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_replying;
      ImageView ivArrowReplying = rootView.findViewById(id);
      if (ivArrowReplying == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      CircleImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ll_pleased;
      LinearLayout llPleased = rootView.findViewById(id);
      if (llPleased == null) {
        break missingId;
      }

      id = R.id.ll_replied;
      LinearLayout llReplied = rootView.findViewById(id);
      if (llReplied == null) {
        break missingId;
      }

      id = R.id.ll_replied_supplier;
      LinearLayout llRepliedSupplier = rootView.findViewById(id);
      if (llRepliedSupplier == null) {
        break missingId;
      }

      id = R.id.ll_replying;
      LinearLayout llReplying = rootView.findViewById(id);
      if (llReplying == null) {
        break missingId;
      }

      id = R.id.ll_satisfy;
      LinearLayout llSatisfy = rootView.findViewById(id);
      if (llSatisfy == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = rootView.findViewById(id);
      if (rlProduct == null) {
        break missingId;
      }

      // Placed in the sequence of fields but needs no search: the root is cast directly, and a
      // root that is not a ScrollView throws ClassCastException here, before the remaining text
      // views are looked up.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback_content;
      TextView tvFeedbackContent = rootView.findViewById(id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type_key;
      TextView tvFeedbackTypeKey = rootView.findViewById(id);
      if (tvFeedbackTypeKey == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type_name;
      TextView tvFeedbackTypeName = rootView.findViewById(id);
      if (tvFeedbackTypeName == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_replied_supplier;
      TextView tvRepliedSupplier = rootView.findViewById(id);
      if (tvRepliedSupplier == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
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

      id = R.id.tv_satisfy_content_name;
      TextView tvSatisfyContentName = rootView.findViewById(id);
      if (tvSatisfyContentName == null) {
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

      id = R.id.tv_supplier_choose;
      TextView tvSupplierChoose = rootView.findViewById(id);
      if (tvSupplierChoose == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = rootView.findViewById(id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The cast here succeeds whenever the one above did, since both act on the same rootView;
      // the argument order must match the constructor's parameter list exactly, because many
      // parameters share a type and a swap would still compile.
      return new ActivityExceptionalFeedbackDetailBinding((ScrollView) rootView, btnSatisfied,
          btnUnsatisfied, etReplying, gvImage, ivArrow, ivArrowReplying, ivUserPhoto, llPleased,
          llReplied, llRepliedSupplier, llReplying, llSatisfy, llTop, rlProduct, scrollView,
          tvDateTime, tvFeedbackContent, tvFeedbackTypeKey, tvFeedbackTypeName, tvProduct,
          tvProductName, tvRepliedSupplier, tvReply, tvReplyContent, tvReplyName, tvReplyTime,
          tvSatisfyContent, tvSatisfyContentName, tvSatisfyName, tvSatisfyTime, tvSupplierChoose,
          tvUserName, tvWordCount);
    }
    // Turns the numeric id left by the failed lookup into a full resource name in
    // package:type/entry form, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound holder; the
    // failure surfaces at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
