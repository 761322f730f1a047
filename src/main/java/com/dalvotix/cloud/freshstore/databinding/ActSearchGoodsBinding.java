/*
 * Binds the act_search_goods layout: a LinearLayout root with a RadioGroup, two RadioButtons, two
 * RecyclerViews, several layout containers and two history TextViews. inflate turns the layout
 * resource into a view tree. bind resolves eleven children by id, one at a time, and returns a
 * holder once all are found. The holder only stores references and getRoot exposes the root.
 * Nothing here reads or changes view state, so the checked button and the list contents are left
 * to the caller.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton cbTypeProduct;

  @NonNull
  public final RadioButton cbTypeSupplier;

  @NonNull
  public final TextView clearHistoryTxt;

  /**
   * Typed as LinearLayout and cast to it in bind, so the view with id listFrameLayout must be a
   * LinearLayout or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout listFrameLayout;

  /**
   * Cast to FrameLayout in bind, so the view with id pullDownRootLayout must be that type.
   */
  @NonNull
  public final FrameLayout pullDownRootLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final RecyclerView relateRecyclerView;

  @NonNull
  public final RadioGroup rgType;

  /**
   * Cast to RelativeLayout in bind, under id search_history_ll.
   */
  @NonNull
  public final RelativeLayout searchHistoryLl;

  @NonNull
  public final TextView searchHistoryTxt;

  private ActSearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbTypeProduct, @NonNull RadioButton cbTypeSupplier,
      @NonNull TextView clearHistoryTxt, @NonNull LinearLayout listFrameLayout,
      @NonNull FrameLayout pullDownRootLayout, @NonNull LinearLayout recordLayout,
      @NonNull RecyclerView recordRecyclerView, @NonNull RecyclerView relateRecyclerView,
      @NonNull RadioGroup rgType, @NonNull RelativeLayout searchHistoryLl,
      @NonNull TextView searchHistoryTxt) {
    this.rootView = rootView;
    this.cbTypeProduct = cbTypeProduct;
    this.cbTypeSupplier = cbTypeSupplier;
    this.clearHistoryTxt = clearHistoryTxt;
    this.listFrameLayout = listFrameLayout;
    this.pullDownRootLayout = pullDownRootLayout;
    this.recordLayout = recordLayout;
    this.recordRecyclerView = recordRecyclerView;
    this.relateRecyclerView = relateRecyclerView;
    this.rgType = rgType;
    this.searchHistoryLl = searchHistoryLl;
    this.searchHistoryTxt = searchHistoryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. A true attachToParent with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.act_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cb_type_product is the first lookup, so a root with none of the children reports this id.
      id = R.id.cb_type_product;
      RadioButton cbTypeProduct = (RadioButton) rootView.findViewById(id);
      if (cbTypeProduct == null) {
        break missingId;
      }

      id = R.id.cb_type_supplier;
      RadioButton cbTypeSupplier = (RadioButton) rootView.findViewById(id);
      if (cbTypeSupplier == null) {
        break missingId;
      }

      id = R.id.clear_history_txt;
      TextView clearHistoryTxt = (TextView) rootView.findViewById(id);
      if (clearHistoryTxt == null) {
        break missingId;
      }

      id = R.id.listFrameLayout;
      LinearLayout listFrameLayout = (LinearLayout) rootView.findViewById(id);
      if (listFrameLayout == null) {
        break missingId;
      }

      id = R.id.pullDownRootLayout;
      FrameLayout pullDownRootLayout = (FrameLayout) rootView.findViewById(id);
      if (pullDownRootLayout == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      LinearLayout recordLayout = (LinearLayout) rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordRecyclerView;
      RecyclerView recordRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.relateRecyclerView;
      RecyclerView relateRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (relateRecyclerView == null) {
        break missingId;
      }

      // Lookups go in alphabetical order of id name. The order only decides which absent id is
      // reported; for example, if rg_type and search_history_txt are both absent, rg_type is
      // named.
      id = R.id.rg_type;
      RadioGroup rgType = (RadioGroup) rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.search_history_ll;
      RelativeLayout searchHistoryLl = (RelativeLayout) rootView.findViewById(id);
      if (searchHistoryLl == null) {
        break missingId;
      }

      id = R.id.search_history_txt;
      TextView searchHistoryTxt = (TextView) rootView.findViewById(id);
      if (searchHistoryTxt == null) {
        break missingId;
      }

      // Reached once all eleven children are found. The root cast to LinearLayout happens only
      // now.
      return new ActSearchGoodsBinding((LinearLayout) rootView, cbTypeProduct, cbTypeSupplier,
          clearHistoryTxt, listFrameLayout, pullDownRootLayout, recordLayout, recordRecyclerView,
          relateRecyclerView, rgType, searchHistoryLl, searchHistoryTxt);
    }
    // id holds the failed lookup's id. getResourceName turns it into a package:id/entry name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
