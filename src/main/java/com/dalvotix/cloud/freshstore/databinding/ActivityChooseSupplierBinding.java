/*
 * Wraps the activity_choose_supplier layout: a LinearLayout root, an EditTextWithDelete search
 * field, a RecyclerView, the LinearLayout and FrameLayout around the search area, and a hint
 * TextView. inflate turns the layout into a tree and hands it to bind, which looks up all five
 * children by id before it builds the holder. The first id that finds nothing becomes a
 * NullPointerException carrying that id's resource name.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivityChooseSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelete productSearchEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final FrameLayout searchTitlebar;

  @NonNull
  public final TextView tvHint;

  private ActivityChooseSupplierBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDelete productSearchEt, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchLayout, @NonNull FrameLayout searchTitlebar,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.productSearchEt = productSearchEt;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchTitlebar = searchTitlebar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only its own layout attributes and is attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout's root and not parent.
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_choose_supplier, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSupplierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The five ids are tried in the fixed order product_search_et, recyclerView, search_layout,
    // search_titlebar, tv_hint. When several are absent, the earliest of them is the one reported.
    missingId: {
      id = R.id.product_search_et;
      // The result is cast to EditTextWithDelete from the app's android.widget package, not to the
      // EditTextWithDeleteNew used elsewhere. A view of another class under this id fails with
      // ClassCastException.
      EditTextWithDelete productSearchEt = rootView.findViewById(id);
      if (productSearchEt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      // R.id.search_titlebar is a single id shared across layouts. Here the view must be a
      // FrameLayout, although another binding expects a LinearLayout for the same id, and each
      // binding checks only its own tree.
      FrameLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The holder is built only after every lookup succeeded, and the cast requires a
      // LinearLayout root.
      return new ActivityChooseSupplierBinding((LinearLayout) rootView, productSearchEt,
          recyclerView, searchLayout, searchTitlebar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
