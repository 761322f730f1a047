/*
 * Binds the credential child row, which holds an image and a name TextView under a LinearLayout
 * root. Both inflate overloads delegate to bind. bind looks up each child in a fixed order and
 * stops at the first missing one. The fields are final and set once in the private constructor, so
 * a binding stays tied to the tree it was built from.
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

public final class ItemCredentialMagChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCredentialChildLook;

  @NonNull
  public final TextView tvCredentialChildName;

  private ItemCredentialMagChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCredentialChildLook, @NonNull TextView tvCredentialChildName) {
    this.rootView = rootView;
    this.ivCredentialChildLook = ivCredentialChildLook;
    this.tvCredentialChildName = tvCredentialChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCredentialMagChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so the root starts without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCredentialMagChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to resolve the root's LayoutParams here; adding it to the parent is
    // left to the flag check below.
    View root = inflater.inflate(R.layout.item_credential_mag_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCredentialMagChildLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing. For example, if the image is found but the name text is not, id equals
    // R.id.tv_credential_child_name when the message is built.
    missingId: {
      id = R.id.iv_credential_child_look;
      ImageView ivCredentialChildLook = (ImageView) rootView.findViewById(id);
      if (ivCredentialChildLook == null) {
        break missingId;
      }

      id = R.id.tv_credential_child_name;
      TextView tvCredentialChildName = (TextView) rootView.findViewById(id);
      if (tvCredentialChildName == null) {
        break missingId;
      }

      // Both children were found, so the only remaining failure is a ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCredentialMagChildLayoutBinding((LinearLayout) rootView, ivCredentialChildLook,
          tvCredentialChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
