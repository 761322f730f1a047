/*
 * Binds a LinearLayout-rooted search screen to its back image, search text field, search button,
 * empty-result hint and results RecyclerView. Callers either inflate the layout, which builds the
 * tree and passes it to bind, or call bind on a tree they already have. bind resolves every child
 * before building the binding, so callers get either a binding with all five views or an
 * exception.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityWharfOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView xRecyclerView;

  private ActivityWharfOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText editSearch, @NonNull TextView emptyHintTv,
      @NonNull ImageView ivBack, @NonNull RecyclerView xRecyclerView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.emptyHintTv = emptyHintTv;
    this.ivBack = ivBack;
    this.xRecyclerView = xRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWharfOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWharfOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wharf_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWharfOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, with id updated before each one; if both empty_hint_tv and
    // xRecyclerView were absent, the block would stop at empty_hint_tv, and only that id would be
    // reported.
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(id);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(id);
      if (xRecyclerView == null) {
        break missingId;
      }

      return new ActivityWharfOrderSearchBinding((LinearLayout) rootView, btnSearch, editSearch,
          emptyHintTv, ivBack, xRecyclerView);
    }
    // Reached only after a break; the id is turned into its resource name for the message, and an
    // exception is thrown rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
