/*
 * Wraps view_hundred_home_notice, giving typed access to six LinearLayouts, one of which is the
 * root itself under the name llNonFresh. bind searches the inflated tree for five IDs in a fixed
 * order, with the root cast placed between ll_list_space and ll_shelf_manage, and builds the
 * holder only when all of them are present. The constructor is private, so inflate and bind are
 * the only ways to get an instance.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewHundredHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbnormalTools;

  @NonNull
  public final LinearLayout llBtnApproach;

  @NonNull
  public final LinearLayout llBtnModular;

  @NonNull
  public final LinearLayout llListSpace;

  @NonNull
  public final LinearLayout llNonFresh;

  @NonNull
  public final LinearLayout llShelfManage;

  private ViewHundredHomeNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAbnormalTools, @NonNull LinearLayout llBtnApproach,
      @NonNull LinearLayout llBtnModular, @NonNull LinearLayout llListSpace,
      @NonNull LinearLayout llNonFresh, @NonNull LinearLayout llShelfManage) {
    this.rootView = rootView;
    this.llAbnormalTools = llAbnormalTools;
    this.llBtnApproach = llBtnApproach;
    this.llBtnModular = llBtnModular;
    this.llListSpace = llListSpace;
    this.llNonFresh = llNonFresh;
    this.llShelfManage = llShelfManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHundredHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHundredHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hundred_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHundredHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of early returns lets every failure share one exit below, where id
    // identifies the view that was not found.
    missingId: {
      id = R.id.ll_abnormal_tools;
      LinearLayout llAbnormalTools = rootView.findViewById(id);
      if (llAbnormalTools == null) {
        break missingId;
      }

      id = R.id.ll_btn_approach;
      LinearLayout llBtnApproach = rootView.findViewById(id);
      if (llBtnApproach == null) {
        break missingId;
      }

      id = R.id.ll_btn_modular;
      LinearLayout llBtnModular = rootView.findViewById(id);
      if (llBtnModular == null) {
        break missingId;
      }

      id = R.id.ll_list_space;
      LinearLayout llListSpace = rootView.findViewById(id);
      if (llListSpace == null) {
        break missingId;
      }

      // llNonFresh is the root cast rather than looked up, so it is the same object getRoot
      // returns. If the root is some other type, this throws a ClassCastException instead of the
      // ID message.
      LinearLayout llNonFresh = (LinearLayout) rootView;

      id = R.id.ll_shelf_manage;
      LinearLayout llShelfManage = rootView.findViewById(id);
      if (llShelfManage == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as llNonFresh, so both refer to one
      // view.
      return new ViewHundredHomeNoticeBinding((LinearLayout) rootView, llAbnormalTools,
          llBtnApproach, llBtnModular, llListSpace, llNonFresh, llShelfManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
