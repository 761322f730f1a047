/*
 * Wraps the supplier_promoter_item_search layout, a LinearLayout root, in an object that exposes
 * nine child views: a ShapeableImageView from the Material library, an ImageView and seven
 * TextViews. Callers get an instance from inflate, which inflates under an optional parent and
 * then binds, or from bind on a tree they already hold. bind finds the nine children in a fixed
 * order and builds the object only after all are present, so the fields never need null checks.
 */
package com.dalvotix.vender.outSource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalvotix.vender.outSource.R;

public final class SupplierPromoterItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView storeInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView type;

  private SupplierPromoterItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull ShapeableImageView head, @NonNull ImageView imgArrow,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView storeInfo,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView type) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.head = head;
    this.imgArrow = imgArrow;
    this.name = name;
    this.phone = phone;
    this.storeInfo = storeInfo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierPromoterItemSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierPromoterItemSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives attach false, so the parent serves only for layout params. Attaching
    // is done by the explicit branch below, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.supplier_promoter_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierPromoterItemSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.head;
      // The found view must be a ShapeableImageView; because findViewById returns a generic type,
      // a different view class fails with ClassCastException at this assignment.
      ShapeableImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.storeInfo;
      TextView storeInfo = rootView.findViewById(id);
      if (storeInfo == null) {
        break missingId;
      }

      // The tvName field is read from the id tv_name, while name is read from the id name; the two
      // are separate views.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SupplierPromoterItemSearchBinding((LinearLayout) rootView, createTime, head,
          imgArrow, name, phone, storeInfo, tvName, tvStatus, type);
    }
    // If phone and type are both absent, the name here is phone's, since its check runs before
    // type's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
