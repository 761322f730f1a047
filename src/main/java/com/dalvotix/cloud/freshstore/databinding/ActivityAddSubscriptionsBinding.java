/*
 * Gives typed access to the views of the activity_add_subscriptions layout, so callers can use
 * them without repeated findViewById calls. Either inflate method builds the view tree and passes
 * it to bind, or a caller passes an already inflated tree straight to bind. bind checks nine
 * required child views in a fixed order and fails on the first one it cannot find. After a
 * successful bind, every public field holds a non-null view from the same tree, and getRoot
 * returns the LinearLayout at its top.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public final class ActivityAddSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTxt;

  @NonNull
  public final TextView clearHistoryTxt;

  @NonNull
  public final ImageView productBackIv;

  @NonNull
  public final EditTextWithDelete productSearchEt;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final RelativeLayout searchHistoryLl;

  @NonNull
  public final TextView searchHistoryTxt;

  @NonNull
  public final LinearLayout searchTitlebar;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view.
   */
  private ActivityAddSubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTxt, @NonNull TextView clearHistoryTxt, @NonNull ImageView productBackIv,
      @NonNull EditTextWithDelete productSearchEt, @NonNull LinearLayout recordLayout,
      @NonNull RecyclerView recordRecyclerView, @NonNull RelativeLayout searchHistoryLl,
      @NonNull TextView searchHistoryTxt, @NonNull LinearLayout searchTitlebar) {
    this.rootView = rootView;
    this.cancleTxt = cancleTxt;
    this.clearHistoryTxt = clearHistoryTxt;
    this.productBackIv = productBackIv;
    this.productSearchEt = productSearchEt;
    this.recordLayout = recordLayout;
    this.recordRecyclerView = recordRecyclerView;
    this.searchHistoryLl = searchHistoryLl;
    this.searchHistoryTxt = searchHistoryTxt;
    this.searchTitlebar = searchTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params while this method decides
    // on attaching; attachToParent set to true requires a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_add_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSubscriptionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break leaves id naming the first missing view in lookup order; e.g. if cancle_txt is found
    // but clear_history_txt is not, the message names clear_history_txt and the remaining seven
    // are never looked up.
    missingId: {
      id = R.id.cancle_txt;
      TextView cancleTxt = rootView.findViewById(id);
      if (cancleTxt == null) {
        break missingId;
      }

      id = R.id.clear_history_txt;
      TextView clearHistoryTxt = rootView.findViewById(id);
      if (clearHistoryTxt == null) {
        break missingId;
      }

      id = R.id.product_back_iv;
      ImageView productBackIv = rootView.findViewById(id);
      if (productBackIv == null) {
        break missingId;
      }

      id = R.id.product_search_et;
      EditTextWithDelete productSearchEt = rootView.findViewById(id);
      if (productSearchEt == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      LinearLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordRecyclerView;
      RecyclerView recordRecyclerView = rootView.findViewById(id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_history_ll;
      RelativeLayout searchHistoryLl = rootView.findViewById(id);
      if (searchHistoryLl == null) {
        break missingId;
      }

      id = R.id.search_history_txt;
      TextView searchHistoryTxt = rootView.findViewById(id);
      if (searchHistoryTxt == null) {
        break missingId;
      }

      id = R.id.search_titlebar;
      LinearLayout searchTitlebar = rootView.findViewById(id);
      if (searchTitlebar == null) {
        break missingId;
      }

      return new ActivityAddSubscriptionsBinding((LinearLayout) rootView, cancleTxt,
          clearHistoryTxt, productBackIv, productSearchEt, recordLayout, recordRecyclerView,
          searchHistoryLl, searchHistoryTxt, searchTitlebar);
    }
    // getResourceName maps the numeric id to its full package:type/entry name, so the exception
    // text is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
