/*
 * Binds the common_elv_and_empty_layout: an ExpandableListView, clear-history, empty-hint and
 * search-history text views, a search-history LinearLayout, a plain View with id line, and the
 * root RelativeLayout, which is also exposed as rlRoot. Both inflate overloads end in bind. bind
 * checks the four children before the root cast, casts the root, then checks the last two
 * children, throwing a NullPointerException for the first absent id. A returned binding has all
 * eight fields non-null.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class CommonElvAndEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearHistoryTxt;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final TextView emptyHintTv;

  /**
   * Typed as plain View, so any view class with id line is accepted and this lookup can fail only
   * by being absent.
   */
  @NonNull
  public final View line;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LinearLayout searchHistoryLl;

  @NonNull
  public final TextView searchHistoryTxt;

  private CommonElvAndEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearHistoryTxt, @NonNull ExpandableListView elv,
      @NonNull TextView emptyHintTv, @NonNull View line, @NonNull RelativeLayout rlRoot,
      @NonNull LinearLayout searchHistoryLl, @NonNull TextView searchHistoryTxt) {
    this.rootView = rootView;
    this.clearHistoryTxt = clearHistoryTxt;
    this.elv = elv;
    this.emptyHintTv = emptyHintTv;
    this.line = line;
    this.rlRoot = rlRoot;
    this.searchHistoryLl = searchHistoryLl;
    this.searchHistoryTxt = searchHistoryTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonElvAndEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonElvAndEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the addView below attaches, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_elv_and_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonElvAndEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If several of these ids are absent, only the first in this order is named, and nothing after
    // it is looked up.
    missingId: {
      id = R.id.clear_history_txt;
      TextView clearHistoryTxt = rootView.findViewById(R.id.clear_history_txt);
      if (clearHistoryTxt == null) {
        break missingId;
      }

      id = R.id.elv;
      ExpandableListView elv = rootView.findViewById(R.id.elv);
      if (elv == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(R.id.empty_hint_tv);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first four
      // lookups pass but before search_history_ll and search_history_txt are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.search_history_ll;
      LinearLayout searchHistoryLl = rootView.findViewById(R.id.search_history_ll);
      if (searchHistoryLl == null) {
        break missingId;
      }

      id = R.id.search_history_txt;
      TextView searchHistoryTxt = rootView.findViewById(R.id.search_history_txt);
      if (searchHistoryTxt == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the one above already succeeded.
      return new CommonElvAndEmptyLayoutBinding((RelativeLayout) rootView, clearHistoryTxt, elv,
          emptyHintTv, line, rlRoot, searchHistoryLl, searchHistoryTxt);
    }
    // id is the id of the lookup that broke out of the block, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
