/*
 * Binds a LinearLayout-rooted layout to typed references. inflate builds
 * R.layout.view_d_apply_check_poup and passes the root to bind, which can also take an existing
 * view tree. bind looks up six required child views by id and returns a holder of them, or throws
 * a NullPointerException naming the first id it could not find. The root itself fills
 * applyCheckPopuLl, so that field and getRoot return the same object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewDApplyCheckPoupBinding implements ViewBinding {
  /**
   * Held for getRoot, and bind passes this same cast root in as applyCheckPopuLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyCheckPopuLl;

  @NonNull
  public final TextView applyCheckSureTv;

  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final LinearLayout checkContentLl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView supplierCodeNameTv;

  private ViewDApplyCheckPoupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyCheckPopuLl, @NonNull TextView applyCheckSureTv,
      @NonNull TextView beginTimeTv, @NonNull LinearLayout checkContentLl,
      @NonNull TextView endTimeTv, @NonNull TextView remarkTv,
      @NonNull TextView supplierCodeNameTv) {
    this.rootView = rootView;
    this.applyCheckPopuLl = applyCheckPopuLl;
    this.applyCheckSureTv = applyCheckSureTv;
    this.beginTimeTv = beginTimeTv;
    this.checkContentLl = checkContentLl;
    this.endTimeTv = endTimeTv;
    this.remarkTv = remarkTv;
    this.supplierCodeNameTv = supplierCodeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDApplyCheckPoupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes are not turned into layout params,
    // and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDApplyCheckPoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent without
    // attaching the root. Attaching is done explicitly below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_d_apply_check_poup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDApplyCheckPoupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // Only a full pass of all lookups reaches the return.
    missingId: {
      // The root itself becomes this field, so a root that is not a LinearLayout throws
      // ClassCastException here, before any lookup runs.
      LinearLayout applyCheckPopuLl = (LinearLayout) rootView;

      id = R.id.apply_check_sure_tv;
      TextView applyCheckSureTv = (TextView) rootView.findViewById(id);
      if (applyCheckSureTv == null) {
        break missingId;
      }

      id = R.id.begin_time_tv;
      TextView beginTimeTv = (TextView) rootView.findViewById(id);
      if (beginTimeTv == null) {
        break missingId;
      }

      id = R.id.check_content_ll;
      LinearLayout checkContentLl = (LinearLayout) rootView.findViewById(id);
      if (checkContentLl == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = (TextView) rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = (TextView) rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.supplier_code_name_tv;
      TextView supplierCodeNameTv = (TextView) rootView.findViewById(id);
      if (supplierCodeNameTv == null) {
        break missingId;
      }

      return new ViewDApplyCheckPoupBinding((LinearLayout) rootView, applyCheckPopuLl,
          applyCheckSureTv, beginTimeTv, checkContentLl, endTimeTv, remarkTv, supplierCodeNameTv);
    }
    // getResourceName gives the full package:type/entry name. For example, a break at
    // begin_time_tv reports that id, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
