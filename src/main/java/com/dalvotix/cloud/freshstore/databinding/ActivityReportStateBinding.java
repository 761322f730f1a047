/*
 * Binds the activity_report_state layout, whose root is a LinearLayout. inflate builds the tree
 * and calls bind, which looks up six views by id in a fixed order and passes them to the private
 * constructor. If any id is missing, binding throws a NullPointerException naming it, so a
 * returned instance has all six fields set.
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

public final class ActivityReportStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDetail;

  /**
   * The only ImageView here; the view found under img_pay_state must be an ImageView or subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView imgPayState;

  @NonNull
  public final TextView returnList;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayState;

  /**
   * Called only from bind once every lookup has succeeded. Five parameters are TextViews, so the
   * compiler cannot catch arguments passed in the wrong order.
   */
  private ActivityReportStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDetail, @NonNull ImageView imgPayState, @NonNull TextView returnList,
      @NonNull TextView tvPayDesc, @NonNull TextView tvPayMoney, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.checkDetail = checkDetail;
    this.imgPayState = imgPayState;
    this.returnList = returnList;
    this.tvPayDesc = tvPayDesc;
    this.tvPayMoney = tvPayMoney;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportStateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the code below can report which
    // view was absent.
    missingId: {
      id = R.id.check_detail;
      TextView checkDetail = rootView.findViewById(id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.img_pay_state;
      ImageView imgPayState = rootView.findViewById(id);
      if (imgPayState == null) {
        break missingId;
      }

      id = R.id.return_list;
      TextView returnList = rootView.findViewById(id);
      if (returnList == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = rootView.findViewById(id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = rootView.findViewById(id);
      if (tvPayState == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast to LinearLayout fails if the layout's
      // root is another type.
      return new ActivityReportStateBinding((LinearLayout) rootView, checkDetail, imgPayState,
          returnList, tvPayDesc, tvPayMoney, tvPayState);
    }
    // Example: if tv_pay_money is absent, the fifth lookup breaks with id set to
    // R.id.tv_pay_money, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
