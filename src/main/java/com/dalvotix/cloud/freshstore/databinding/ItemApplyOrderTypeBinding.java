/*
 * Maps the item_apply_order_type layout to final fields: a LinearLayout root, three nested
 * LinearLayouts, six TextViews for the remark texts and the apply, auditing, inventory and product
 * name values, and one ImageView. inflate builds the view tree and hands it to bind. bind finds
 * each child by id in a fixed order and throws, naming the first missing id, before any binding is
 * built. The root appears twice, as the private rootView returned by getRoot and as the public
 * rootLayout field, and both are the same object.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemApplyOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyRemarkInfoView;

  @NonNull
  public final LinearLayout applyRemarkLayout;

  @NonNull
  public final ImageView remarkBtView;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * This is not a child view: bind sets it to the root itself, so it equals the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvAuditingNum;

  @NonNull
  public final TextView tvInventoryNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView verifyRemarkInfoView;

  @NonNull
  public final LinearLayout verifyRemarkLayout;

  /**
   * rootView and rootLayout receive the same LinearLayout from bind, which is the only caller of
   * this private constructor.
   */
  private ItemApplyOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyRemarkInfoView, @NonNull LinearLayout applyRemarkLayout,
      @NonNull ImageView remarkBtView, @NonNull LinearLayout remarkLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvApplyNum,
      @NonNull TextView tvAuditingNum, @NonNull TextView tvInventoryNum,
      @NonNull TextView tvProductName, @NonNull TextView verifyRemarkInfoView,
      @NonNull LinearLayout verifyRemarkLayout) {
    this.rootView = rootView;
    this.applyRemarkInfoView = applyRemarkInfoView;
    this.applyRemarkLayout = applyRemarkLayout;
    this.remarkBtView = remarkBtView;
    this.remarkLayout = remarkLayout;
    this.rootLayout = rootLayout;
    this.tvApplyNum = tvApplyNum;
    this.tvAuditingNum = tvAuditingNum;
    this.tvInventoryNum = tvInventoryNum;
    this.tvProductName = tvProductName;
    this.verifyRemarkInfoView = verifyRemarkInfoView;
    this.verifyRemarkLayout = verifyRemarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root with params suited to the
    // parent. The addView branch then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyOrderTypeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the missing
    // view. findViewById searches rootView and all its descendants.
    missingId: {
      id = R.id.applyRemarkInfoView;
      TextView applyRemarkInfoView = rootView.findViewById(id);
      if (applyRemarkInfoView == null) {
        break missingId;
      }

      id = R.id.applyRemarkLayout;
      LinearLayout applyRemarkLayout = rootView.findViewById(id);
      if (applyRemarkLayout == null) {
        break missingId;
      }

      id = R.id.remarkBtView;
      ImageView remarkBtView = rootView.findViewById(id);
      if (remarkBtView == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      // The cast follows four successful lookups and sets no id, so a wrong root type raises
      // ClassCastException rather than the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_auditing_num;
      TextView tvAuditingNum = rootView.findViewById(id);
      if (tvAuditingNum == null) {
        break missingId;
      }

      id = R.id.tv_inventory_num;
      TextView tvInventoryNum = rootView.findViewById(id);
      if (tvInventoryNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.verifyRemarkInfoView;
      TextView verifyRemarkInfoView = rootView.findViewById(id);
      if (verifyRemarkInfoView == null) {
        break missingId;
      }

      id = R.id.verifyRemarkLayout;
      LinearLayout verifyRemarkLayout = rootView.findViewById(id);
      if (verifyRemarkLayout == null) {
        break missingId;
      }

      // rootView is cast a second time here, and the result is the same object as rootLayout.
      return new ItemApplyOrderTypeBinding((LinearLayout) rootView, applyRemarkInfoView,
          applyRemarkLayout, remarkBtView, remarkLayout, rootLayout, tvApplyNum, tvAuditingNum,
          tvInventoryNum, tvProductName, verifyRemarkInfoView, verifyRemarkLayout);
    }
    // Example: if remarkBtView is missing, applyRemarkInfoView and applyRemarkLayout were found
    // and id holds R.id.remarkBtView. The cast and the remaining seven lookups do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
