/*
 * Holds typed references to the nine views of the supplier_promoter_activity_multi_choose layout,
 * so callers can reach them without doing their own lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves every view by id, wraps the tvSearch child in a
 * ViewPromoterSearchBinding, and only then calls the private constructor. An instance therefore
 * exists only when all nine views were found. Otherwise bind throws a NullPointerException that
 * names the first missing id.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.vender.baseUI.widget.YHSmartRefreshLayout;
import com.dalvotix.vender.outSource.R;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public final class SupplierPromoterActivityMultiChooseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up in bind by the id __search, not by an id spelled like the field.
   */
  @NonNull
  public final LinearLayout Search;

  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView radio1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YHSmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding rather than a bare view; bind builds it from the view found under
   * tvSearch.
   */
  @NonNull
  public final ViewPromoterSearchBinding tvSearch;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private SupplierPromoterActivityMultiChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Search, @NonNull ActionBarLayout actionBarLayout,
      @NonNull LinearLayout bottom, @NonNull LinearLayout bottomBtn, @NonNull TextView button2,
      @NonNull TextView radio1, @NonNull RecyclerView recyclerView,
      @NonNull YHSmartRefreshLayout refreshLayout, @NonNull ViewPromoterSearchBinding tvSearch) {
    this.rootView = rootView;
    this.Search = Search;
    this.actionBarLayout = actionBarLayout;
    this.bottom = bottom;
    this.bottomBtn = bottomBtn;
    this.button2 = button2;
    this.radio1 = radio1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterActivityMultiChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static SupplierPromoterActivityMultiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params suited to it.
    // attachToRoot is always false here, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.supplier_promoter_activity_multi_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterActivityMultiChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. For example, if both bottom and
      // radio1 were missing, bottom is checked first and is the one named.
      id = R.id.__search;
      LinearLayout Search = rootView.findViewById(id);
      if (Search == null) {
        break missingId;
      }

      id = R.id.actionBarLayout;
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomBtn;
      LinearLayout bottomBtn = rootView.findViewById(id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.radio1;
      TextView radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      YHSmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      // Taken as a plain View because it is only handed on to the nested binding's bind.
      View tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }
      ViewPromoterSearchBinding binding_tvSearch = ViewPromoterSearchBinding.bind(tvSearch);

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new SupplierPromoterActivityMultiChooseBinding((LinearLayout) rootView, Search,
          actionBarLayout, bottom, bottomBtn, button2, radio1, recyclerView, refreshLayout,
          binding_tvSearch);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/name string and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
