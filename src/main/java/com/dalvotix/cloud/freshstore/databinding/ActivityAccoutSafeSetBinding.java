/*
 * Binds the activity_accout_safe_set layout, a LinearLayout root holding two LinearLayout rows,
 * two TextViews and a CheckBox. Inflation goes through inflate, which passes the new tree to bind;
 * bind looks up the five views by id in a fixed order and builds the instance through the private
 * constructor only when all five exist. Otherwise it throws a NullPointerException whose message
 * names the first missing id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityAccoutSafeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountChangePwdLl;

  @NonNull
  public final TextView accountChangeTxt;

  @NonNull
  public final LinearLayout accountSafeLl;

  @NonNull
  public final TextView accountSafeTxt;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Takes the root first and then the five views in the same order bind looks them up; it checks
   * nothing itself.
   */
  private ActivityAccoutSafeSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountChangePwdLl, @NonNull TextView accountChangeTxt,
      @NonNull LinearLayout accountSafeLl, @NonNull TextView accountSafeTxt,
      @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.accountChangePwdLl = accountChangePwdLl;
    this.accountChangeTxt = accountChangeTxt;
    this.accountSafeLl = accountSafeLl;
    this.accountSafeTxt = accountSafeTxt;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccoutSafeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccoutSafeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the inflater returns the layout root, not the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.activity_accout_safe_set, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing these ids; findViewById searches
   * rootView and all its descendants.
   */
  @NonNull
  public static ActivityAccoutSafeSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.account_change_pwd_ll;
      LinearLayout accountChangePwdLl = rootView.findViewById(id);
      if (accountChangePwdLl == null) {
        break missingId;
      }

      id = R.id.account_change_txt;
      TextView accountChangeTxt = rootView.findViewById(id);
      if (accountChangeTxt == null) {
        break missingId;
      }

      id = R.id.account_safe_ll;
      LinearLayout accountSafeLl = rootView.findViewById(id);
      if (accountSafeLl == null) {
        break missingId;
      }

      id = R.id.account_safe_txt;
      TextView accountSafeTxt = rootView.findViewById(id);
      if (accountSafeTxt == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      return new ActivityAccoutSafeSetBinding((LinearLayout) rootView, accountChangePwdLl,
          accountChangeTxt, accountSafeLl, accountSafeTxt, checkbox);
    }
    // Converts the numeric id into its resource name, so the message reads like
    // package:id/checkbox when only checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
