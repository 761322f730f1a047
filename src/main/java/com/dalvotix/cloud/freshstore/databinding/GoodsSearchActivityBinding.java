/*
 * Binds the goods_search_activity layout, handing callers its LinearLayout root and six children:
 * two RecyclerViews, two TextViews, a LinearLayout and an EditTextWithDelete. inflate creates the
 * tree and passes it to bind. bind resolves the children one by one in a fixed order and builds
 * the binding only when all six are found; otherwise it throws, and no partial binding exists.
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

public final class GoodsSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkFl;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EditTextWithDelete etSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvCancel;

  private GoodsSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkFl, @NonNull TextView emptyView,
      @NonNull EditTextWithDelete etSearch, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout searchTitlebar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.checkFl = checkFl;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.recyclerview = recyclerview;
    this.searchTitlebar = searchTitlebar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the root's layout params come from parent while
    // the add happens explicitly below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.goods_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit. Each null result breaks here, and the last
    // value written to id identifies the child that was missing.
    missingId: {
      id = R.id.check_fl;
      RecyclerView checkFl = rootView.findViewById(id);
      if (checkFl == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      // findViewById infers EditTextWithDelete from the variable type. A view with this id but of
      // a different class therefore fails with ClassCastException rather than the missing-view
      // exception.
      EditTextWithDelete etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      LinearLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Argument order must match the private constructor. There checkFl and recyclerview share a
      // type, as do emptyView and tvCancel, so swapping either pair would still compile.
      return new GoodsSearchActivityBinding((LinearLayout) rootView, checkFl, emptyView, etSearch,
          recyclerview, searchTitlebar, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
