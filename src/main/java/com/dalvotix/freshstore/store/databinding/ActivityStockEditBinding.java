/*
 * Holds typed references to the views of the stock edit layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both routes end in bind, which looks up every child by
 * id, stops at the first one absent, and only then calls the private constructor. The instance
 * keeps no other state, and its fields never change after construction, so one binding stays tied
 * to the single view tree it was built from.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.store.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete layout.
 */
public final class ActivityStockEditBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to it, so the layout's outermost
   * element must be a RelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor; since bind rejects any null
   * lookup before constructing, none of them is null on a finished instance.
   */
  @NonNull
  public final ActionBarLayout actionBarLayout;

  @NonNull
  public final CheckedTextView allSelect;

  @NonNull
  public final TextView allSelectTitle;

  @NonNull
  public final TextView applyNo;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView normalInfo;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView productRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlApplyNo;

  @NonNull
  public final RelativeLayout rlOrderDate;

  @NonNull
  public final RelativeLayout rlOrganization;

  @NonNull
  public final TextView totalAmountSign;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvProcessRecord;

  @NonNull
  public final TextView tvSendApply;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWaitEdit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineOrder;

  @NonNull
  public final View viewLineOrderDate;

  @NonNull
  public final TextView whetherCreateOrder;

  /**
   * Private, so bind is the only caller; many parameters share the TextView type, so the argument
   * order in bind must match this list exactly or a view would compile but land in the wrong
   * field.
   */
  private ActivityStockEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionBarLayout, @NonNull CheckedTextView allSelect,
      @NonNull TextView allSelectTitle, @NonNull TextView applyNo, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView imgRight,
      @NonNull LinearLayout llTotal, @NonNull TextView normalInfo, @NonNull TextView orderDate,
      @NonNull TextView organization, @NonNull TextView productRecord,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlApplyNo,
      @NonNull RelativeLayout rlOrderDate, @NonNull RelativeLayout rlOrganization,
      @NonNull TextView totalAmountSign, @NonNull TextView tvApplyNo,
      @NonNull TextView tvAvailableCredit, @NonNull TextView tvGoodsTotal,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrganization,
      @NonNull TextView tvProcessRecord, @NonNull TextView tvSendApply,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvWaitEdit, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLineOrder, @NonNull View viewLineOrderDate,
      @NonNull TextView whetherCreateOrder) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.allSelect = allSelect;
    this.allSelectTitle = allSelectTitle;
    this.applyNo = applyNo;
    this.checkbox = checkbox;
    this.constraintTop = constraintTop;
    this.imgRight = imgRight;
    this.llTotal = llTotal;
    this.normalInfo = normalInfo;
    this.orderDate = orderDate;
    this.organization = organization;
    this.productRecord = productRecord;
    this.recyclerView = recyclerView;
    this.rlApplyNo = rlApplyNo;
    this.rlOrderDate = rlOrderDate;
    this.rlOrganization = rlOrganization;
    this.totalAmountSign = totalAmountSign;
    this.tvApplyNo = tvApplyNo;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvOrderDate = tvOrderDate;
    this.tvOrganization = tvOrganization;
    this.tvProcessRecord = tvProcessRecord;
    this.tvSendApply = tvSendApply;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWaitEdit = tvWaitEdit;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLineOrder = viewLineOrder;
    this.viewLineOrderDate = viewLineOrderDate;
    this.whetherCreateOrder = whetherCreateOrder;
  }

  /**
   * This is the view to hand to setContentView, or to add to a container yourself when inflating
   * without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so the root
   * element's layout_ attributes are not applied until something adds it to a container.
   */
  @NonNull
  public static ActivityStockEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so LayoutInflater returns the layout root rather than the
    // parent, while a supplied parent still shapes the root's layout params; attachment happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_stock_edit, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the same missing-view check applies however the
    // tree was created.
    return bind(root);
  }

  /**
   * Looks up each of the 31 expected children under rootView in a fixed order and builds the
   * binding only when all are present; rootView must be the root of this layout or a tree carrying
   * the same ids.
   */
  @NonNull
  public static ActivityStockEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that was not
    // found; e.g. if actionBarLayout and all_select resolve but all_select_title does not, id
    // equals R.id.all_select_title.
    missingId: {
      id = R.id.actionBarLayout;
      // findViewById searches rootView and all its descendants; assigning the result to a typed
      // local is a cast, so a view with the right id but another class throws ClassCastException
      // here instead of the missing-view error.
      ActionBarLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.all_select;
      CheckedTextView allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.all_select_title;
      TextView allSelectTitle = rootView.findViewById(id);
      if (allSelectTitle == null) {
        break missingId;
      }

      id = R.id.apply_no;
      TextView applyNo = rootView.findViewById(id);
      if (applyNo == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.normal_info;
      TextView normalInfo = rootView.findViewById(id);
      if (normalInfo == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = rootView.findViewById(id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.product_record;
      TextView productRecord = rootView.findViewById(id);
      if (productRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_apply_no;
      RelativeLayout rlApplyNo = rootView.findViewById(id);
      if (rlApplyNo == null) {
        break missingId;
      }

      id = R.id.rl_order_date;
      RelativeLayout rlOrderDate = rootView.findViewById(id);
      if (rlOrderDate == null) {
        break missingId;
      }

      id = R.id.rl_organization;
      RelativeLayout rlOrganization = rootView.findViewById(id);
      if (rlOrganization == null) {
        break missingId;
      }

      id = R.id.total_amount_sign;
      TextView totalAmountSign = rootView.findViewById(id);
      if (totalAmountSign == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = rootView.findViewById(id);
      if (tvApplyNo == null) {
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

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = rootView.findViewById(id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_process_record;
      TextView tvProcessRecord = rootView.findViewById(id);
      if (tvProcessRecord == null) {
        break missingId;
      }

      id = R.id.tv_send_apply;
      TextView tvSendApply = rootView.findViewById(id);
      if (tvSendApply == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_wait_edit;
      TextView tvWaitEdit = rootView.findViewById(id);
      if (tvWaitEdit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_order;
      View viewLineOrder = rootView.findViewById(id);
      if (viewLineOrder == null) {
        break missingId;
      }

      id = R.id.view_line_order_date;
      View viewLineOrderDate = rootView.findViewById(id);
      if (viewLineOrderDate == null) {
        break missingId;
      }

      id = R.id.whether_create_order;
      TextView whetherCreateOrder = rootView.findViewById(id);
      if (whetherCreateOrder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast matches the rootView
      // field type.
      return new ActivityStockEditBinding((RelativeLayout) rootView, actionBarLayout, allSelect,
          allSelectTitle, applyNo, checkbox, constraintTop, imgRight, llTotal, normalInfo, orderDate,
          organization, productRecord, recyclerView, rlApplyNo, rlOrderDate, rlOrganization,
          totalAmountSign, tvApplyNo, tvAvailableCredit, tvGoodsTotal, tvOrderDate, tvOrganization,
          tvProcessRecord, tvSendApply, tvTotalAmount, tvWaitEdit, viewLine, viewLine2,
          viewLineOrder, viewLineOrderDate, whetherCreateOrder);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract of bind: a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
