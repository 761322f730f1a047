/*
 * Binds six required views of the product_search_layout layout, including an EditTextWithDelete
 * input from the app's util package, into final fields of a holder rooted at a LinearLayout.
 * Callers use inflate, which builds the tree and passes its root to bind, or call bind on a tree
 * they already hold. bind looks up each id in turn and stops with an exception at the first
 * missing view, so the returned holder never has a null field.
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
import com.dalvotix.cloud.freshstore.util.foodhundred.EditTextWithDelete;

public final class ProductSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final ImageView productBackIv;

  /**
   * Typed as the custom EditTextWithDelete, so the layout must declare that class, or a subclass,
   * under product_search_et or bind throws ClassCastException.
   */
  @NonNull
  public final EditTextWithDelete productSearchEt;

  @NonNull
  public final LinearLayout searchTitlebar;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSearchHistory;

  private ProductSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchHistory, @NonNull ImageView productBackIv,
      @NonNull EditTextWithDelete productSearchEt, @NonNull LinearLayout searchTitlebar,
      @NonNull TextView tvClearHistory, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.llSearchHistory = llSearchHistory;
    this.productBackIv = productBackIv;
    this.productSearchEt = productSearchEt;
    this.searchTitlebar = searchTitlebar;
    this.tvClearHistory = tvClearHistory;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_search_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. It is added here rather than by the
      // inflater so that the method works on the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ll_search_history to tv_search_history, and each miss breaks out with id
    // holding the missing id. If product_search_et and tv_clear_history are both absent, only
    // product_search_et is reported.
    missingId: {
      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = (LinearLayout) rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.product_back_iv;
      ImageView productBackIv = (ImageView) rootView.findViewById(id);
      if (productBackIv == null) {
        break missingId;
      }

      id = R.id.product_search_et;
      EditTextWithDelete productSearchEt = (EditTextWithDelete) rootView.findViewById(id);
      if (productSearchEt == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      LinearLayout searchTitlebar = (LinearLayout) rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = (TextView) rootView.findViewById(id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = (TextView) rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      return new ProductSearchLayoutBinding((LinearLayout) rootView, llSearchHistory, productBackIv,
          productSearchEt, searchTitlebar, tvClearHistory, tvSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
