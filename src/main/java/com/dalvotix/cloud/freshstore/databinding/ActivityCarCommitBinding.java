/*
 * Holds the views of the activity_car_commit layout under a LinearLayout root: a commit button, a
 * date TextView, a message EditText, an image, a LinearLayout group and five RadioButtons. Callers
 * inflate it with either inflate overload or bind an existing tree, and both routes end in bind.
 * bind checks ten ids in declared order and throws a NullPointerException naming the first absent
 * one before any instance exists.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityCarCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * A TextView, unlike eitdMessage; any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView eitdDate;

  @NonNull
  public final EditText eitdMessage;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout llTeshu;

  /**
   * This class neither groups the five RadioButtons nor ties their checked states together; each
   * is a separate field.
   */
  @NonNull
  public final RadioButton tvAbnormal;

  @NonNull
  public final RadioButton tvGroupBy;

  @NonNull
  public final RadioButton tvNo;

  @NonNull
  public final RadioButton tvShop;

  @NonNull
  public final RadioButton tvYes;

  /**
   * Private; bind is its only caller and passes every argument, already checked for null, in field
   * order.
   */
  private ActivityCarCommitBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView eitdDate, @NonNull EditText eitdMessage, @NonNull ImageView ivEnter,
      @NonNull LinearLayout llTeshu, @NonNull RadioButton tvAbnormal, @NonNull RadioButton tvGroupBy,
      @NonNull RadioButton tvNo, @NonNull RadioButton tvShop, @NonNull RadioButton tvYes) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.eitdDate = eitdDate;
    this.eitdMessage = eitdMessage;
    this.ivEnter = ivEnter;
    this.llTeshu = llTeshu;
    this.tvAbnormal = tvAbnormal;
    this.tvGroupBy = tvGroupBy;
    this.tvNo = tvNo;
    this.tvShop = tvShop;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityCarCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCommitBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup leave with break; id is set before each lookup so
    // it names the view that came back null.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.eitd_date;
      TextView eitdDate = rootView.findViewById(R.id.eitd_date);
      if (eitdDate == null) {
        break missingId;
      }

      id = R.id.eitd_message;
      EditText eitdMessage = rootView.findViewById(R.id.eitd_message);
      if (eitdMessage == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(R.id.iv_enter);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ll_teshu;
      LinearLayout llTeshu = rootView.findViewById(R.id.ll_teshu);
      if (llTeshu == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      RadioButton tvAbnormal = rootView.findViewById(R.id.tv_abnormal);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_group_by;
      RadioButton tvGroupBy = rootView.findViewById(R.id.tv_group_by);
      if (tvGroupBy == null) {
        break missingId;
      }

      id = R.id.tv_no;
      RadioButton tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      RadioButton tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      RadioButton tvYes = rootView.findViewById(R.id.tv_yes);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires a LinearLayout at the
      // top of the layout.
      return new ActivityCarCommitBinding((LinearLayout) rootView, btnCommit, eitdDate, eitdMessage,
          ivEnter, llTeshu, tvAbnormal, tvGroupBy, tvNo, tvShop, tvYes);
    }
    // Example: a layout lacking tv_no passes the first seven lookups and breaks with id set to
    // R.id.tv_no, so the thrown message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
