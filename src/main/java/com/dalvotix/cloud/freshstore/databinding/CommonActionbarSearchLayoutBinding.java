/*
 * Binds the common_actionbar_search_layout: an EditTextWithDelete input, a back ImageView and a
 * TextView, all under a root LinearLayout. Both inflate overloads funnel into bind, which looks
 * the three children up in order and throws a NullPointerException naming the first id not found.
 * A returned binding therefore has every field non-null.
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
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class CommonActionbarSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's EditTextWithDelete, so the view with id et_nav_search must be of that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditTextWithDelete etNavSearch;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final TextView txtNavSearch;

  private CommonActionbarSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDelete etNavSearch, @NonNull ImageView ivNavBack,
      @NonNull TextView txtNavSearch) {
    this.rootView = rootView;
    this.etNavSearch = etNavSearch;
    this.ivNavBack = ivNavBack;
    this.txtNavSearch = txtNavSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActionbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.common_actionbar_search_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActionbarSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order of the checks decides which id the exception names: if both et_nav_search and
      // txt_nav_search are absent, only et_nav_search is reported.
      id = R.id.et_nav_search;
      EditTextWithDelete etNavSearch = rootView.findViewById(R.id.et_nav_search);
      if (etNavSearch == null) {
        break missingId;
      }

      id = R.id.iv_nav_back;
      ImageView ivNavBack = rootView.findViewById(R.id.iv_nav_back);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.txt_nav_search;
      TextView txtNavSearch = rootView.findViewById(R.id.txt_nav_search);
      if (txtNavSearch == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once the children are found.
      return new CommonActionbarSearchLayoutBinding((LinearLayout) rootView, etNavSearch, ivNavBack,
          txtNavSearch);
    }
    // Reached only by a break, so id is always the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
