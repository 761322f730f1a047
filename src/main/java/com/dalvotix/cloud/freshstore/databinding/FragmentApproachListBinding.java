/*
 * Binds the fragment_approach_list layout, a FrameLayout root holding ten children: text views,
 * linear and relative layouts, a CheckedTextView, a SmartRefreshLayout and a RecyclerView. Both
 * inflate overloads create the tree and delegate to bind, which looks up each child by id in a
 * fixed order and returns a binding only when all are found. The first missing view stops the
 * lookups and is reported by its resource name in a NullPointerException. Fields are final, so a
 * binding always refers to the tree it was built from.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class FragmentApproachListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayout and ConstraintLayout roots of the
   * other bindings, so getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addApproachTv;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final LinearLayout checkAllLl;

  /**
   * A CheckedTextView keeps its own checked state; bind only finds it and sets no initial value or
   * click handling.
   */
  @NonNull
  public final CheckedTextView checkApplyCtv;

  @NonNull
  public final LinearLayout emptyLl;

  /**
   * Refresh container from the scwang library; the binding only holds it, so its listeners are set
   * by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFloating;

  @NonNull
  public final TextView tvSubmit;

  private FragmentApproachListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addApproachTv, @NonNull RelativeLayout bottomRl,
      @NonNull LinearLayout checkAllLl, @NonNull CheckedTextView checkApplyCtv,
      @NonNull LinearLayout emptyLl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TextView tvDelete, @NonNull TextView tvFloating,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.addApproachTv = addApproachTv;
    this.bottomRl = bottomRl;
    this.checkAllLl = checkAllLl;
    this.checkApplyCtv = checkApplyCtv;
    this.emptyLl = emptyLl;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvDelete = tvDelete;
    this.tvFloating = tvFloating;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproachListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's own root parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only provides layout parameters; the addView below
    // attaches when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproachListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and a null result breaks out of the block with id left at that
    // view's id, so later views are never checked.
    missingId: {
      id = R.id.add_approach_tv;
      TextView addApproachTv = rootView.findViewById(id);
      if (addApproachTv == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.check_all_ll;
      LinearLayout checkAllLl = rootView.findViewById(id);
      if (checkAllLl == null) {
        break missingId;
      }

      id = R.id.check_apply_ctv;
      CheckedTextView checkApplyCtv = rootView.findViewById(id);
      if (checkApplyCtv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_floating;
      TextView tvFloating = rootView.findViewById(id);
      if (tvFloating == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout's root is another type;
      // all ten children were found before this point.
      return new FragmentApproachListBinding((FrameLayout) rootView, addApproachTv, bottomRl,
          checkAllLl, checkApplyCtv, emptyLl, refreshLayout, rv, tvDelete, tvFloating, tvSubmit);
    }
    // id here is the first id whose lookup returned null, and its resource name becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
