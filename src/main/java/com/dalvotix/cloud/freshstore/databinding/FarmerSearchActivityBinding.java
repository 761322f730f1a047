/*
 * Connects the search screen layout to typed references for its four required child views plus the
 * root. Both inflate methods and direct callers of bind end in bind, which looks up each child by
 * id and returns a binding holding them all, or throws an exception naming the first child it
 * could not find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class FarmerSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDelete etSearch;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView sureTv;

  private FarmerSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDelete etSearch, @NonNull RecyclerView searchRv,
      @NonNull LinearLayout searchTitlebar, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchRv = searchRv;
    this.searchTitlebar = searchTitlebar;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FarmerSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FarmerSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still returns the inflated root, which bind needs. Adding the view to parent is then
    // done by hand, and only when asked.
    View root = inflater.inflate(R.layout.farmer_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FarmerSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the return. Because id is set
    // before each search, it still holds the id that came back null when the code after the block
    // runs.
    missingId: {
      id = R.id.et_search;
      EditTextWithDelete etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = rootView.findViewById(id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      LinearLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The root is cast, so bind accepts only a root that is a LinearLayout or a subclass of it;
      // any other root fails with ClassCastException.
      return new FarmerSearchActivityBinding((LinearLayout) rootView, etSearch, searchRv,
          searchTitlebar, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
