/*
 * Binds the goods-list layout, whose root is a LinearLayout, to typed references for its ten child
 * views, among them an ExpandableListView, a ProgressBar and two nested LinearLayouts. inflate
 * builds R.layout.act_goods_list and passes the root to bind. bind resolves the ids in a fixed
 * order and either constructs the binding or throws, naming the first id it could not find. All
 * references are final and assigned once in the private constructor.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandlist;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView newProductPoint;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout pullDownRootLayout;

  @NonNull
  public final ImageView qrcodeBtView;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView searchBtView;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Private, so the only way to get an instance is through bind after every view was found.
   */
  private ActGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandlist, @NonNull ImageView ivSearch,
      @NonNull LinearLayout leftLayout, @NonNull ImageView newProductPoint,
      @NonNull ProgressBar progressbar, @NonNull FrameLayout pullDownRootLayout,
      @NonNull ImageView qrcodeBtView, @NonNull LinearLayout rightLayout,
      @NonNull TextView searchBtView, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.expandlist = expandlist;
    this.ivSearch = ivSearch;
    this.leftLayout = leftLayout;
    this.newProductPoint = newProductPoint;
    this.progressbar = progressbar;
    this.pullDownRootLayout = pullDownRootLayout;
    this.qrcodeBtView = qrcodeBtView;
    this.rightLayout = rightLayout;
    this.searchBtView = searchBtView;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root and not the parent; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.act_goods_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout because of the cast at the end; lookups search rootView
   * and its descendants.
   */
  @NonNull
  public static ActGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. For example, if both progressbar and tv_suggest are absent,
    // the exception names progressbar, because it is checked earlier.
    missingId: {
      id = R.id.expandlist;
      ExpandableListView expandlist = rootView.findViewById(R.id.expandlist);
      if (expandlist == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = rootView.findViewById(R.id.leftLayout);
      if (leftLayout == null) {
        break missingId;
      }

      // Matched by the R constant, so the layout's id must use exactly this mixed case.
      id = R.id.new_Product_point;
      ImageView newProductPoint = rootView.findViewById(R.id.new_Product_point);
      if (newProductPoint == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.pullDownRootLayout;
      FrameLayout pullDownRootLayout = rootView.findViewById(R.id.pullDownRootLayout);
      if (pullDownRootLayout == null) {
        break missingId;
      }

      id = R.id.qrcodeBtView;
      ImageView qrcodeBtView = rootView.findViewById(R.id.qrcodeBtView);
      if (qrcodeBtView == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = rootView.findViewById(R.id.rightLayout);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.searchBtView;
      TextView searchBtView = rootView.findViewById(R.id.searchBtView);
      if (searchBtView == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(R.id.tv_suggest);
      if (tvSuggest == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActGoodsListBinding((LinearLayout) rootView, expandlist, ivSearch, leftLayout,
          newProductPoint, progressbar, pullDownRootLayout, qrcodeBtView, rightLayout, searchBtView,
          tvSuggest);
    }
    // Resolves the id to its resource name so the thrown message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
