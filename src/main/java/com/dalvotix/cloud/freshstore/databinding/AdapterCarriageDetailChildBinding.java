/*
 * Binds a RelativeLayout-rooted item to its station image, logo container, three text views and
 * two line views above and below. Callers either inflate the layout, which builds the tree and
 * then calls bind, or call bind on an existing tree. bind checks the seven children in a fixed
 * order and throws, naming the first absent one, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.StraightLineView;

public final class AdapterCarriageDetailChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final TextView tvLocationReceipt;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTime;

  /**
   * findViewById's generic result is cast on assignment, so if the view under this id is not a
   * StraightLineView, bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final StraightLineView viewLineBottom;

  @NonNull
  public final StraightLineView viewLineTop;

  private AdapterCarriageDetailChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStation, @NonNull LinearLayout llLogo,
      @NonNull TextView tvLocationReceipt, @NonNull TextView tvSiteName, @NonNull TextView tvTime,
      @NonNull StraightLineView viewLineBottom, @NonNull StraightLineView viewLineTop) {
    this.rootView = rootView;
    this.ivStation = ivStation;
    this.llLogo = llLogo;
    this.tvLocationReceipt = tvLocationReceipt;
    this.tvSiteName = tvSiteName;
    this.tvTime = tvTime;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarriageDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarriageDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; addView below attaches the root, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_carriage_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarriageDetailChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the seven lookups; if both tv_time and view_line_top were absent,
    // the block would stop at tv_time, and only that name would be reported.
    missingId: {
      id = R.id.iv_station;
      ImageView ivStation = rootView.findViewById(id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.tv_location_receipt;
      TextView tvLocationReceipt = rootView.findViewById(id);
      if (tvLocationReceipt == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = rootView.findViewById(id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      StraightLineView viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      StraightLineView viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterCarriageDetailChildBinding((RelativeLayout) rootView, ivStation, llLogo,
          tvLocationReceipt, tvSiteName, tvTime, viewLineBottom, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
