/*
 * Wraps the views of the activity_direct_make_list layout in one object, with a typed final field
 * for each view, so callers reach each view without doing their own lookups. Both inflate
 * overloads end in bind. Bind looks up all 26 child IDs under the given root and either builds the
 * binding or throws, naming the first ID it could not find. The binding holds only these
 * references, and since every field is final, it reflects the view tree as it was when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityDirectMakeListBinding implements ViewBinding {
  /**
   * Private and typed as the layout's RelativeLayout root, so getRoot can return it with that
   * type. Callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowNote;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView productRecord;

  @NonNull
  public final TextView purchaseInfo;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final RelativeLayout rlProductRecord;

  @NonNull
  public final RelativeLayout rlPurchaseInfo;

  @NonNull
  public final RelativeLayout rlPurchaseInfoDetail;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvSendApply;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so bind is the only path that builds an instance. Bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityDirectMakeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull TextView area, @NonNull ImageView arrow, @NonNull ImageView arrowNote,
      @NonNull ImageView imgAdd, @NonNull LinearLayout llTotal, @NonNull TextView note,
      @NonNull TextView org, @NonNull TextView productRecord, @NonNull TextView purchaseInfo,
      @NonNull RecyclerView rl, @NonNull RelativeLayout rlProductRecord,
      @NonNull RelativeLayout rlPurchaseInfo, @NonNull RelativeLayout rlPurchaseInfoDetail,
      @NonNull TextView stock, @NonNull TextView supplier, @NonNull TextView textState,
      @NonNull TextView tvArea, @NonNull TextView tvAvailableCredit,
      @NonNull TextView tvGoodsTotal, @NonNull TextView tvNote, @NonNull TextView tvOrg,
      @NonNull TextView tvSendApply, @NonNull TextView tvStock, @NonNull TextView tvSupplier,
      @NonNull TextView tvTotalAmount) {
    // Only stores references. No listeners, text or visibility are set, so each view keeps
    // whatever state the layout or earlier code gave it.
    this.rootView = rootView;
    this.add = add;
    this.area = area;
    this.arrow = arrow;
    this.arrowNote = arrowNote;
    this.imgAdd = imgAdd;
    this.llTotal = llTotal;
    this.note = note;
    this.org = org;
    this.productRecord = productRecord;
    this.purchaseInfo = purchaseInfo;
    this.rl = rl;
    this.rlProductRecord = rlProductRecord;
    this.rlPurchaseInfo = rlPurchaseInfo;
    this.rlPurchaseInfoDetail = rlPurchaseInfoDetail;
    this.stock = stock;
    this.supplier = supplier;
    this.textState = textState;
    this.tvArea = tvArea;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvNote = tvNote;
    this.tvOrg = tvOrg;
    this.tvSendApply = tvSendApply;
    this.tvStock = tvStock;
    this.tvSupplier = tvSupplier;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the same view bind received, narrowed to RelativeLayout. The binding never creates or
   * swaps its root.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no container to apply
   * to yet, and the root is not attached anywhere. The caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityDirectMakeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot and attaches by hand afterwards. A given parent
   * therefore only supplies layout params, and the returned root is the inflated layout rather
   * than the parent. Passing attachToParent as true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityDirectMakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_direct_make_list, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a required view is missing, the root stays attached
      // to parent while the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in the fixed order below, so the reported ID is the first one missing in that
   * order. For example, if the layout lacks tv_goods_total, the lookups from add through
   * tv_available_credit succeed, id is left at R.id.tv_goods_total, and the exception message ends
   * with that entry's resource name.
   */
  @NonNull
  public static ActivityDirectMakeListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.add;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // ImageView. A view that has this ID but another type fails here with ClassCastException
      // rather than taking the missing-ID path.
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_note;
      ImageView arrowNote = rootView.findViewById(id);
      if (arrowNote == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = rootView.findViewById(id);
      if (org == null) {
        break missingId;
      }

      id = R.id.product_record;
      TextView productRecord = rootView.findViewById(id);
      if (productRecord == null) {
        break missingId;
      }

      id = R.id.purchase_info;
      TextView purchaseInfo = rootView.findViewById(id);
      if (purchaseInfo == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_product_record;
      RelativeLayout rlProductRecord = rootView.findViewById(id);
      if (rlProductRecord == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info;
      RelativeLayout rlPurchaseInfo = rootView.findViewById(id);
      if (rlPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.rl_purchase_info_detail;
      RelativeLayout rlPurchaseInfoDetail = rootView.findViewById(id);
      if (rlPurchaseInfoDetail == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = rootView.findViewById(id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = rootView.findViewById(id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tv_goods_total;
      TextView tvGoodsTotal = rootView.findViewById(id);
      if (tvGoodsTotal == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_send_apply;
      TextView tvSendApply = rootView.findViewById(id);
      if (tvSendApply == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 26 views were found.
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. Any other root type
      // throws ClassCastException here, after every lookup has already passed.
      return new ActivityDirectMakeListBinding((RelativeLayout) rootView, add, area, arrow,
          arrowNote, imgAdd, llTotal, note, org, productRecord, purchaseInfo, rl, rlProductRecord,
          rlPurchaseInfo, rlPurchaseInfoDetail, stock, supplier, textState, tvArea,
          tvAvailableCredit, tvGoodsTotal, tvNote, tvOrg, tvSendApply, tvStock, tvSupplier,
          tvTotalAmount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is this fixed prefix plus
    // the resource name, never as a null field in a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
