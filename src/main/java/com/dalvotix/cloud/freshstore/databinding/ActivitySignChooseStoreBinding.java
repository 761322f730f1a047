/*
 * Binds the activity_sign_choose_store layout's LinearLayout root to a search field, a
 * RecyclerView and a FrameLayout title bar. The search field is bound as an EditTextWithDelete, so
 * callers get that type directly without a cast. inflate passes the inflated root to bind, which
 * resolves the three IDs in order and throws NullPointerException naming the first one missing.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivitySignChooseStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelete productSearchEt;

  /**
   * Bound from the all-lowercase ID recyclerview, a different ID from the recyclerView used by the
   * shelf edit bindings.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout searchTitlebar;

  private ActivitySignChooseStoreBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDelete productSearchEt, @NonNull RecyclerView recyclerview,
      @NonNull FrameLayout searchTitlebar) {
    this.rootView = rootView;
    this.productSearchEt = productSearchEt;
    this.recyclerview = recyclerview;
    this.searchTitlebar = searchTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_sign_choose_store, parent, false);
    // Requires a non-null parent whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignChooseStoreBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup exits here with id holding that view's ID.
    missingId: {
      id = R.id.product_search_et;
      EditTextWithDelete productSearchEt = rootView.findViewById(id);
      if (productSearchEt == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      FrameLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySignChooseStoreBinding((LinearLayout) rootView, productSearchEt,
          recyclerview, searchTitlebar);
    }
    // For example, if search_titlebar is missing, the message ends with id/search_titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
