/*
 * Binds the package_item_style layout, exposing its LinearLayout root and a single TextView,
 * packageBtn. inflate creates the views and calls bind, which finds packageBtn by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.dalvotix.freshstore.smartorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.freshstore.smartorder.R;

public final class PackageItemStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packageBtn;

  private PackageItemStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView packageBtn) {
    this.rootView = rootView;
    this.packageBtn = packageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.package_item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemStyleBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, the only id that can reach the failure path is R.id.packageBtn.
    missingId: {
      id = R.id.packageBtn;
      TextView packageBtn = rootView.findViewById(id);
      if (packageBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PackageItemStyleBinding((LinearLayout) rootView, packageBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
