/*
 * Binds one image view and one text view from the item_follow_search layout. inflate creates the
 * tree and passes its root to bind. bind resolves img_search and then tv_search_name, and either
 * returns the holder or throws NullPointerException carrying the resource name of the first view
 * it could not find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemFollowSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView tvSearchName;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemFollowSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSearch, @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the view itself. Attaching
    // happens only when the flag is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_follow_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowSearchBinding bind(@NonNull View rootView) {
    int id;
    // Because img_search is checked first, its absence is reported even if tv_search_name is also
    // missing.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(R.id.img_search);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = rootView.findViewById(R.id.tv_search_name);
      if (tvSearchName == null) {
        break missingId;
      }

      return new ItemFollowSearchBinding((ConstraintLayout) rootView, imgSearch, tvSearchName);
    }
    // Converts the failing id to its resource name for the exception text. The cast to
    // ConstraintLayout above is reached only on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
