/*
 * Binds the goods-type search layout, rooted in a LinearLayout, to five child views: two
 * RecyclerViews, one nested LinearLayout and two TextViews. inflate builds
 * R.layout.act_goods_type_search and hands the root to bind. bind resolves each id in order and
 * throws for the first one missing, so a returned binding never has a null field.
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

public final class ActGoodsTypeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearHistoryTxt;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final RecyclerView relateRecyclerView;

  @NonNull
  public final TextView searchHistoryTxt;

  /**
   * Private; only bind creates instances, after checking each view.
   */
  private ActGoodsTypeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearHistoryTxt, @NonNull LinearLayout recordLayout,
      @NonNull RecyclerView recordRecyclerView, @NonNull RecyclerView relateRecyclerView,
      @NonNull TextView searchHistoryTxt) {
    this.rootView = rootView;
    this.clearHistoryTxt = clearHistoryTxt;
    this.recordLayout = recordLayout;
    this.recordRecyclerView = recordRecyclerView;
    this.relateRecyclerView = relateRecyclerView;
    this.searchHistoryTxt = searchHistoryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root; the optional parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.act_goods_type_search, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a LinearLayout.
   */
  @NonNull
  public static ActGoodsTypeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, the first absent view wins. For example, with both
    // relateRecyclerView and search_history_txt missing, the message names relateRecyclerView.
    missingId: {
      id = R.id.clear_history_txt;
      TextView clearHistoryTxt = rootView.findViewById(R.id.clear_history_txt);
      if (clearHistoryTxt == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      LinearLayout recordLayout = rootView.findViewById(R.id.recordLayout);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordRecyclerView;
      RecyclerView recordRecyclerView = rootView.findViewById(R.id.recordRecyclerView);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.relateRecyclerView;
      RecyclerView relateRecyclerView = rootView.findViewById(R.id.relateRecyclerView);
      if (relateRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_history_txt;
      TextView searchHistoryTxt = rootView.findViewById(R.id.search_history_txt);
      if (searchHistoryTxt == null) {
        break missingId;
      }

      return new ActGoodsTypeSearchBinding((LinearLayout) rootView, clearHistoryTxt, recordLayout,
          recordRecyclerView, relateRecyclerView, searchHistoryTxt);
    }
    // Converts the id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
