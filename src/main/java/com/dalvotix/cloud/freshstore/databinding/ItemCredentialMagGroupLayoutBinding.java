/*
 * Binds the credential group row: a tip image, two plain View separators and two TextViews for the
 * group and product names, all under a LinearLayout root. inflate builds the tree from its layout
 * resource and hands it to bind. bind resolves the children in field order. The first missing view
 * ends the search, so only one missing id is reported even when several are absent.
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

public final class ItemCredentialMagGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCredentialTip;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not what kind it is.
   */
  @NonNull
  public final View lineCredentialGroup;

  @NonNull
  public final View lineCredentialGroup1;

  @NonNull
  public final TextView tvCredentialGroupName;

  @NonNull
  public final TextView tvCredentialProductName;

  private ItemCredentialMagGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCredentialTip, @NonNull View lineCredentialGroup,
      @NonNull View lineCredentialGroup1, @NonNull TextView tvCredentialGroupName,
      @NonNull TextView tvCredentialProductName) {
    this.rootView = rootView;
    this.ivCredentialTip = ivCredentialTip;
    this.lineCredentialGroup = lineCredentialGroup;
    this.lineCredentialGroup1 = lineCredentialGroup1;
    this.tvCredentialGroupName = tvCredentialGroupName;
    this.tvCredentialProductName = tvCredentialProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialMagGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the new root detached and without parent LayoutParams; the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialMagGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credential_mag_group_layout, parent, false);
    // Attaching happens only after inflation and before binding, so the returned binding wraps a
    // view that is already in parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialMagGroupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Control leaves this block either by returning a complete binding or by breaking with id set
    // to the first lookup that returned null.
    missingId: {
      id = R.id.iv_credential_tip;
      ImageView ivCredentialTip = (ImageView) rootView.findViewById(id);
      if (ivCredentialTip == null) {
        break missingId;
      }

      id = R.id.line_credential_group;
      // There is no cast here, so any widget type under this id passes; only a null result counts
      // as missing.
      View lineCredentialGroup = rootView.findViewById(id);
      if (lineCredentialGroup == null) {
        break missingId;
      }

      id = R.id.line_credential_group1;
      // This lookup runs only after line_credential_group was found; if both separators are
      // missing, the error names only the first one.
      View lineCredentialGroup1 = rootView.findViewById(id);
      if (lineCredentialGroup1 == null) {
        break missingId;
      }

      id = R.id.tv_credential_group_name;
      TextView tvCredentialGroupName = (TextView) rootView.findViewById(id);
      if (tvCredentialGroupName == null) {
        break missingId;
      }

      id = R.id.tv_credential_product_name;
      TextView tvCredentialProductName = (TextView) rootView.findViewById(id);
      if (tvCredentialProductName == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and the root must be a LinearLayout, or
      // this cast throws.
      return new ItemCredentialMagGroupLayoutBinding((LinearLayout) rootView, ivCredentialTip,
          lineCredentialGroup, lineCredentialGroup1, tvCredentialGroupName, tvCredentialProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
