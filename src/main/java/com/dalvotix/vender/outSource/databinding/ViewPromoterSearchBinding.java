/*
 * Binds the view_promoter_search layout: a LinearLayout root with an ImageView under ivDelete and
 * an EditText under search_edit. inflate produces the tree, and bind looks up the two children and
 * exposes them as ivDelete and searchEdit. The field name searchEdit differs from its layout id
 * search_edit, so searches for the id must use the underscored form.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.vender.outSource.R;

public final class ViewPromoterSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EditText searchEdit;

  private ViewPromoterSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.view_promoter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoterSearchBinding bind(@NonNull View rootView) {
    int id;
    // ivDelete is checked before search_edit, so when both are absent the exception names
    // ivDelete.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // Built only when both lookups succeed.
      return new ViewPromoterSearchBinding((LinearLayout) rootView, ivDelete, searchEdit);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
