/*
 * Inflates the item_farmer_supplier layout, or wraps a view already inflated from it, and exposes
 * its root FrameLayout and fourteen child views as typed fields: eight TextViews, four
 * LinearLayouts, a FrameLayout and an ImageView. Inflate inflates the layout detached, optionally
 * adds it to the parent, and passes it to bind. Bind looks the fourteen ids up in a fixed order
 * and constructs the binding only when all are found. Otherwise it throws, so no caller ever
 * receives a partly bound item.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemFarmerSupplierBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout causeLl;

  @NonNull
  public final TextView causeTv;

  @NonNull
  public final FrameLayout flApplyTitle;

  @NonNull
  public final ImageView imageUpDown;

  @NonNull
  public final LinearLayout llFormalNum;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvFictitiousNum;

  @NonNull
  public final TextView tvFormalNum;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView typeTv;

  /**
   * Takes views that bind has already checked to be non-null; because the constructor is private,
   * bind is the only way to create an instance.
   */
  private ItemFarmerSupplierBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout causeLl,
      @NonNull TextView causeTv, @NonNull FrameLayout flApplyTitle, @NonNull ImageView imageUpDown,
      @NonNull LinearLayout llFormalNum, @NonNull LinearLayout moreLl,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvFarmerName,
      @NonNull TextView tvFictitiousNum, @NonNull TextView tvFormalNum,
      @NonNull TextView tvIdNo, @NonNull TextView tvSubmitTime, @NonNull LinearLayout typeLl,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.causeLl = causeLl;
    this.causeTv = causeTv;
    this.flApplyTitle = flApplyTitle;
    this.imageUpDown = imageUpDown;
    this.llFormalNum = llFormalNum;
    this.moreLl = moreLl;
    this.tvApplyStatus = tvApplyStatus;
    this.tvFarmerName = tvFarmerName;
    this.tvFictitiousNum = tvFictitiousNum;
    this.tvFormalNum = tvFormalNum;
    this.tvIdNo = tvIdNo;
    this.tvSubmitTime = tvSubmitTime;
    this.typeLl = typeLl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_farmer_supplier, parent, false);
    // The root is added to parent only here, so a true attachToParent with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerSupplierBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // With fourteen sequential checks, a layout missing several of these ids reports only the
    // earliest one in this order. For example, if both more_ll and type_tv are absent, the error
    // names more_ll, and type_tv surfaces only after more_ll is restored.
    missingId: {
      id = R.id.cause_ll;
      LinearLayout causeLl = rootView.findViewById(id);
      if (causeLl == null) {
        break missingId;
      }

      id = R.id.cause_tv;
      TextView causeTv = rootView.findViewById(id);
      if (causeTv == null) {
        break missingId;
      }

      id = R.id.fl_apply_title;
      // fl_apply_title is looked up as a FrameLayout. If the layout declares another type under
      // this id, the generic findViewById assignment throws ClassCastException instead of breaking
      // to the missing-id error.
      FrameLayout flApplyTitle = rootView.findViewById(id);
      if (flApplyTitle == null) {
        break missingId;
      }

      id = R.id.image_up_down;
      ImageView imageUpDown = rootView.findViewById(id);
      if (imageUpDown == null) {
        break missingId;
      }

      id = R.id.ll_formal_num;
      LinearLayout llFormalNum = rootView.findViewById(id);
      if (llFormalNum == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = rootView.findViewById(id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_farmer_name;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_fictitious_num;
      TextView tvFictitiousNum = rootView.findViewById(id);
      if (tvFictitiousNum == null) {
        break missingId;
      }

      id = R.id.tv_formal_num;
      TextView tvFormalNum = rootView.findViewById(id);
      if (tvFormalNum == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = rootView.findViewById(id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout. The argument order
      // must match the constructor's parameter order exactly, since many arguments share the
      // TextView type and a swap would still compile.
      return new ItemFarmerSupplierBinding((FrameLayout) rootView, causeLl, causeTv, flApplyTitle,
          imageUpDown, llFormalNum, moreLl, tvApplyStatus, tvFarmerName, tvFictitiousNum,
          tvFormalNum, tvIdNo, tvSubmitTime, typeLl, typeTv);
    }
    // Reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
