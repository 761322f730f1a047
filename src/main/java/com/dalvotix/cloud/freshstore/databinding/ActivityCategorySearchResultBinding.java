/*
 * Wraps the activity_category_search_result layout: a LinearLayout root and seven child views,
 * including the app's EditTextWithDeleteNew search field, a RecyclerView and an empty-state
 * TextView. Either inflate overload produces the tree and hands it to bind. bind resolves every id
 * before it constructs the holder, so the holder is all-or-nothing. The first absent id is
 * reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.widget.EditTextWithDeleteNew;

public final class ActivityCategorySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditTextWithDeleteNew etSearch;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvStore;

  private ActivityCategorySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull EditTextWithDeleteNew etSearch,
      @NonNull ImageView imgDelete, @NonNull ImageView ivLeft, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout searchTitlebar, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.imgDelete = imgDelete;
    this.ivLeft = ivLeft;
    this.recyclerview = recyclerview;
    this.searchTitlebar = searchTitlebar;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params. The caller attaches it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout's root. parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_category_search_result, parent, false);
    // If attachToParent is true with a null parent, addView is called on null. Callers that pass
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order empty_view, et_search, img_delete, ivLeft, recyclerview,
    // search_titlebar, tv_store. If both img_delete and tv_store are missing, the message names
    // img_delete because it is checked first.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The view under et_search must be an EditTextWithDeleteNew or a subclass. A plain EditText
      // with this id fails the cast here instead of producing the missing-view message.
      EditTextWithDeleteNew etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      // R.id.search_titlebar is one integer shared with other layouts, so the type required for it
      // here (LinearLayout) applies only to this layout's tree.
      LinearLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout. Any other root type
      // throws ClassCastException after all seven children were found.
      return new ActivityCategorySearchResultBinding((LinearLayout) rootView, emptyView, etSearch,
          imgDelete, ivLeft, recyclerview, searchTitlebar, tvStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
