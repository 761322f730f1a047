/*
 * Gives typed access to the six child views of the activity_feedback_state layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind searches for each required id in
 * turn and creates a binding only when all six are found; otherwise it throws, naming the first
 * absent id. getRoot returns the LinearLayout root that the children were found under.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityFeedbackStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final ImageView imgSumbitState;

  @NonNull
  public final TextView returnList;

  @NonNull
  public final TextView tvSubmitState;

  @NonNull
  public final TextView tvSumbitDesc;

  @NonNull
  public final TextView tvSumbitMoney;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityFeedbackStateBinding(@NonNull LinearLayout rootView, @NonNull TextView checkDetail,
      @NonNull ImageView imgSumbitState, @NonNull TextView returnList,
      @NonNull TextView tvSubmitState, @NonNull TextView tvSumbitDesc,
      @NonNull TextView tvSumbitMoney) {
    this.rootView = rootView;
    this.checkDetail = checkDetail;
    this.imgSumbitState = imgSumbitState;
    this.returnList = returnList;
    this.tvSubmitState = tvSubmitState;
    this.tvSumbitDesc = tvSumbitDesc;
    this.tvSumbitMoney = tvSumbitMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can still supply layout params, while
    // attaching is left to the addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_feedback_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackStateBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that failed: if
    // check_detail is found but img_sumbit_state is not, the message names img_sumbit_state and
    // the last four ids are never searched.
    missingId: {
      id = R.id.check_detail;
      TextView checkDetail = rootView.findViewById(id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.img_sumbit_state;
      ImageView imgSumbitState = rootView.findViewById(id);
      if (imgSumbitState == null) {
        break missingId;
      }

      id = R.id.return_list;
      TextView returnList = rootView.findViewById(id);
      if (returnList == null) {
        break missingId;
      }

      id = R.id.tv_submit_state;
      TextView tvSubmitState = rootView.findViewById(id);
      if (tvSubmitState == null) {
        break missingId;
      }

      id = R.id.tv_sumbit_desc;
      TextView tvSumbitDesc = rootView.findViewById(id);
      if (tvSumbitDesc == null) {
        break missingId;
      }

      id = R.id.tv_sumbit_money;
      TextView tvSumbitMoney = rootView.findViewById(id);
      if (tvSumbitMoney == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a LinearLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivityFeedbackStateBinding((LinearLayout) rootView, checkDetail, imgSumbitState,
          returnList, tvSubmitState, tvSumbitDesc, tvSumbitMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
