/*
 * Holds typed references to the six text views of the item_feedback_list_new layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It finds each child
 * by id in a fixed order and throws on the first one that is absent. The returned object keeps the
 * root and its children for as long as the caller holds it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemFeedbackListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemFeedbackListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFeedbackType, @NonNull TextView tvNo, @NonNull TextView tvNum,
      @NonNull TextView tvProduct, @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.tvFeedbackType = tvFeedbackType;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvProduct = tvProduct;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, while false stops
    // the inflater from attaching it. Attaching is done by hand below, so a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_feedback_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. Only the
    // first missing view is reported, and the lookups after it are skipped.
    missingId: {
      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = rootView.findViewById(R.id.tv_feedback_type);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(R.id.tv_product);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(R.id.tv_submit_time);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ItemFeedbackListNewBinding((ConstraintLayout) rootView, tvFeedbackType, tvNo,
          tvNum, tvProduct, tvStatus, tvSubmitTime);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example ending
    // in id/tv_no when tv_no is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
