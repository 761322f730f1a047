/*
 * Wraps the apply_list_fragment layout and exposes its LinearLayout root and seven child views as
 * final fields. These include a RecyclerView, a CheckedTextView and a SmartRefreshLayout from the
 * com.scwang.smart.refresh library. inflate builds the tree and bind checks it. bind looks up each
 * ID in order and either constructs the binding or throws an exception that names the first
 * missing ID. Callers read the views from the returned fields.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ApplyListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRv;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * A CheckedTextView keeps its own checked state, which can be toggled through setChecked or
   * toggle.
   */
  @NonNull
  public final CheckedTextView checkAllCtv;

  @NonNull
  public final LinearLayout checkAllLl;

  @NonNull
  public final TextView createOrderTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sureTv;

  /**
   * Private; bind calls it only after all seven lookups have succeeded, so no field is null.
   */
  private ApplyListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView applyRv,
      @NonNull LinearLayout bottomLl, @NonNull CheckedTextView checkAllCtv,
      @NonNull LinearLayout checkAllLl, @NonNull TextView createOrderTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.applyRv = applyRv;
    this.bottomLl = bottomLl;
    this.checkAllCtv = checkAllCtv;
    this.checkAllLl = checkAllLl;
    this.createOrderTv = createOrderTv;
    this.refreshLayout = refreshLayout;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes; a fragment's onCreateView should use the
    // three-argument form with its container and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees this layout's root. The parent, when given, still
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.apply_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.apply_rv;
      RecyclerView applyRv = rootView.findViewById(id);
      if (applyRv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.check_all_ctv;
      CheckedTextView checkAllCtv = rootView.findViewById(id);
      if (checkAllCtv == null) {
        break missingId;
      }

      id = R.id.check_all_ll;
      LinearLayout checkAllLl = rootView.findViewById(id);
      if (checkAllLl == null) {
        break missingId;
      }

      id = R.id.create_order_tv;
      TextView createOrderTv = rootView.findViewById(id);
      if (createOrderTv == null) {
        break missingId;
      }

      // The XML ID is camelCase (refreshLayout), unlike the snake_case IDs around it, and R keeps
      // that spelling.
      id = R.id.refreshLayout;
      // Assignment casts to SmartRefreshLayout; a different refresh container at this ID throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // sure_tv is also used by ApplyEditExtralDialogBinding; the lookup is scoped to this root,
      // so the two never mix.
      id = R.id.sure_tv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root throws ClassCastException
      // once all seven lookups have passed.
      return new ApplyListFragmentBinding((LinearLayout) rootView, applyRv, bottomLl, checkAllCtv,
          checkAllLl, createOrderTv, refreshLayout, sureTv);
    }
    // For example, if apply_rv and bottom_ll are found but check_all_ctv is not, id is
    // R.id.check_all_ctv and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
