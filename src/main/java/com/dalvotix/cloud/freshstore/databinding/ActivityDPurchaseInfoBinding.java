/*
 * Wraps the activity_d_purchase_info layout, whose root is a ScrollView, and exposes its required
 * child views as final fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks up
 * every child by id and is the only caller of the private constructor. A binding therefore exists
 * only when all twenty-one children were found, so its fields never hold null, and a missing child
 * stops construction with an exception naming that id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityDPurchaseInfoBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, kept privately and handed out through getRoot; bind
   * casts it to ScrollView, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the child that bind found under the matching R.id value, and is
   * assigned once in the constructor.
   */
  @NonNull
  public final ImageView areaArrow;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final View line;

  @NonNull
  public final TextView note;

  @NonNull
  public final ImageView purchaseArrow;

  @NonNull
  public final TextView purchaseInfo;

  @NonNull
  public final TextView purchaseOrg;

  @NonNull
  public final TextView requireArea;

  @NonNull
  public final RelativeLayout rlPurchaseInfo;

  @NonNull
  public final RelativeLayout rlStockArea;

  @NonNull
  public final RelativeLayout rlSupplierInfo;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView stockArea;

  @NonNull
  public final ImageView stockArrow;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final ImageView supplierArrow;

  @NonNull
  public final TextView supplierInfo;

  @NonNull
  public final TextView tvAreaChoose;

  @NonNull
  public final TextView tvPurchaseChoose;

  @NonNull
  public final TextView tvStockChoose;

  @NonNull
  public final TextView tvSupplierChoose;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private ActivityDPurchaseInfoBinding(@NonNull ScrollView rootView, @NonNull ImageView areaArrow,
      @NonNull EditText etRemark, @NonNull View line, @NonNull TextView note,
      @NonNull ImageView purchaseArrow, @NonNull TextView purchaseInfo,
      @NonNull TextView purchaseOrg, @NonNull TextView requireArea,
      @NonNull RelativeLayout rlPurchaseInfo, @NonNull RelativeLayout rlStockArea,
      @NonNull RelativeLayout rlSupplierInfo, @NonNull TextView stock, @NonNull TextView stockArea,
      @NonNull ImageView stockArrow, @NonNull TextView supplier, @NonNull ImageView supplierArrow,
      @NonNull TextView supplierInfo, @NonNull TextView tvAreaChoose,
      @NonNull TextView tvPurchaseChoose, @NonNull TextView tvStockChoose,
      @NonNull TextView tvSupplierChoose) {
    this.rootView = rootView;
    this.areaArrow = areaArrow;
    this.etRemark = etRemark;
    this.line = line;
    this.note = note;
    this.purchaseArrow = purchaseArrow;
    this.purchaseInfo = purchaseInfo;
    this.purchaseOrg = purchaseOrg;
    this.requireArea = requireArea;
    this.rlPurchaseInfo = rlPurchaseInfo;
    this.rlStockArea = rlStockArea;
    this.rlSupplierInfo = rlSupplierInfo;
    this.stock = stock;
    this.stockArea = stockArea;
    this.stockArrow = stockArrow;
    this.supplier = supplier;
    this.supplierArrow = supplierArrow;
    this.supplierInfo = supplierInfo;
    this.tvAreaChoose = tvAreaChoose;
    this.tvPurchaseChoose = tvPurchaseChoose;
    this.tvStockChoose = tvStockChoose;
    this.tvSupplierChoose = tvSupplierChoose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the top of the layout, which contains every view held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityDPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new layout gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. A given parent
    // only supplies layout params here. Attaching is done by addView below, so root stays the
    // layout's own top view rather than the parent that LayoutInflater would return otherwise.
    View root = inflater.inflate(R.layout.activity_d_purchase_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view check applies to every way of
    // creating a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityDPurchaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; only the
    // return at its end leaves bind normally.
    missingId: {
      id = R.id.area_arrow;
      // findViewById searches rootView and its descendants, returning null when no view carries
      // the id.
      ImageView areaArrow = rootView.findViewById(id);
      if (areaArrow == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.purchase_arrow;
      ImageView purchaseArrow = rootView.findViewById(id);
      if (purchaseArrow == null) {
        break missingId;
      }

      id = R.id.purchase_info;
      TextView purchaseInfo = rootView.findViewById(id);
      if (purchaseInfo == null) {
        break missingId;
      }

      id = R.id.purchase_org;
      TextView purchaseOrg = rootView.findViewById(id);
      if (purchaseOrg == null) {
        break missingId;
      }

      id = R.id.require_area;
      TextView requireArea = rootView.findViewById(id);
      if (requireArea == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info;
      RelativeLayout rlPurchaseInfo = rootView.findViewById(id);
      if (rlPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_stock_area;
      RelativeLayout rlStockArea = rootView.findViewById(id);
      if (rlStockArea == null) {
        break missingId;
      }

      id = R.id.rl_supplier_info;
      RelativeLayout rlSupplierInfo = rootView.findViewById(id);
      if (rlSupplierInfo == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.stock_area;
      TextView stockArea = rootView.findViewById(id);
      if (stockArea == null) {
        break missingId;
      }

      id = R.id.stock_arrow;
      ImageView stockArrow = rootView.findViewById(id);
      if (stockArrow == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.supplier_arrow;
      ImageView supplierArrow = rootView.findViewById(id);
      if (supplierArrow == null) {
        break missingId;
      }

      id = R.id.supplier_info;
      TextView supplierInfo = rootView.findViewById(id);
      if (supplierInfo == null) {
        break missingId;
      }

      id = R.id.tv_area_choose;
      TextView tvAreaChoose = rootView.findViewById(id);
      if (tvAreaChoose == null) {
        break missingId;
      }

      id = R.id.tv_purchase_choose;
      TextView tvPurchaseChoose = rootView.findViewById(id);
      if (tvPurchaseChoose == null) {
        break missingId;
      }

      id = R.id.tv_stock_choose;
      TextView tvStockChoose = rootView.findViewById(id);
      if (tvStockChoose == null) {
        break missingId;
      }

      id = R.id.tv_supplier_choose;
      TextView tvSupplierChoose = rootView.findViewById(id);
      if (tvSupplierChoose == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so no constructor argument is null
      // here.
      return new ActivityDPurchaseInfoBinding((ScrollView) rootView, areaArrow, etRemark, line,
          note, purchaseArrow, purchaseInfo, purchaseOrg, requireArea, rlPurchaseInfo, rlStockArea,
          rlSupplierInfo, stock, stockArea, stockArrow, supplier, supplierArrow, supplierInfo,
          tvAreaChoose, tvPurchaseChoose, tvStockChoose, tvSupplierChoose);
    }
    // id still holds the last value assigned before the break, which is the first id not found.
    // For example, if area_arrow is found but et_remark is not, the break at the et_remark check
    // leaves id equal to R.id.et_remark, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so only one id is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
