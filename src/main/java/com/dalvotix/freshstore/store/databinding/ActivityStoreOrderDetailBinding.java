/*
 * Holds direct references to the views of the activity_store_order_detail layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of the twenty child ids under that root and only then calls the
 * private constructor. If any id is missing, bind throws instead of returning a binding. Every
 * reference is final, so a binding never changes after bind returns it, and getRoot gives back the
 * RelativeLayout that was bound.
 */
package com.dalvotix.freshstore.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.ActionBarLayout;
import com.dalvotix.freshstore.baseui.view.HorizontalTextView;
import com.dalvotix.freshstore.baseui.view.HorizontalWideTextView;
import com.dalvotix.freshstore.store.R;

public final class ActivityStoreOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLayout actionbarLayout;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ConstraintLayout constraintCheck;

  @NonNull
  public final HorizontalTextView htOldInventroy;

  @NonNull
  public final HorizontalTextView htOrderTime;

  @NonNull
  public final HorizontalTextView htPrice;

  @NonNull
  public final HorizontalTextView htProduct;

  @NonNull
  public final HorizontalTextView htPurchaseGroup;

  /**
   * Typed as HorizontalWideTextView, unlike the five HorizontalTextView fields above, so the view
   * with this id must be that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final HorizontalWideTextView htWhetherCreateOrder;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmountSign;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup returned
   * non-null; each public field therefore always holds a view.
   */
  private ActivityStoreOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLayout actionbarLayout, @NonNull Button btnAgree, @NonNull Button btnRefuse,
      @NonNull ConstraintLayout constraintCheck, @NonNull HorizontalTextView htOldInventroy,
      @NonNull HorizontalTextView htOrderTime, @NonNull HorizontalTextView htPrice,
      @NonNull HorizontalTextView htProduct, @NonNull HorizontalTextView htPurchaseGroup,
      @NonNull HorizontalWideTextView htWhetherCreateOrder, @NonNull LinearLayout llTotal,
      @NonNull TextView productInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalAmountSign, @NonNull TextView tvAvailableCredit,
      @NonNull TextView tvGoodsTotal, @NonNull TextView tvOrderNo, @NonNull TextView tvState,
      @NonNull TextView tvTotalAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.actionbarLayout = actionbarLayout;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.constraintCheck = constraintCheck;
    this.htOldInventroy = htOldInventroy;
    this.htOrderTime = htOrderTime;
    this.htPrice = htPrice;
    this.htProduct = htProduct;
    this.htPurchaseGroup = htPurchaseGroup;
    this.htWhetherCreateOrder = htWhetherCreateOrder;
    this.llTotal = llTotal;
    this.productInfo = productInfo;
    this.recyclerView = recyclerView;
    this.totalAmountSign = totalAmountSign;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvOrderNo = tvOrderNo;
    this.tvState = tvState;
    this.tvTotalAmount = tvTotalAmount;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout and returns the same object on
   * every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is attached nowhere; the
   * caller places the returned root itself.
   */
  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it. Passing false keeps
    // the inflater from attaching, so this call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_store_order_detail, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The root must be a RelativeLayout, or the
   * cast before the return throws.
   */
  @NonNull
  public static ActivityStoreOrderDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block and skips the rest, including the return,
    // so the throw is reached only with id holding the first missing view. For example, if
    // btn_agree is found but btn_refuse is not, id is R.id.btn_refuse and later ids are never
    // searched.
    missingId: {
      id = R.id.actionbar_layout;
      // findViewById searches rootView itself and its descendants and returns the first view with
      // a matching id.
      ActionBarLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.constraint_check;
      ConstraintLayout constraintCheck = rootView.findViewById(id);
      if (constraintCheck == null) {
        break missingId;
      }

      id = R.id.ht_old_inventroy;
      HorizontalTextView htOldInventroy = rootView.findViewById(id);
      if (htOldInventroy == null) {
        break missingId;
      }

      id = R.id.ht_order_time;
      HorizontalTextView htOrderTime = rootView.findViewById(id);
      if (htOrderTime == null) {
        break missingId;
      }

      id = R.id.ht_price;
      HorizontalTextView htPrice = rootView.findViewById(id);
      if (htPrice == null) {
        break missingId;
      }

      id = R.id.ht_product;
      HorizontalTextView htProduct = rootView.findViewById(id);
      if (htProduct == null) {
        break missingId;
      }

      id = R.id.ht_purchase_group;
      HorizontalTextView htPurchaseGroup = rootView.findViewById(id);
      if (htPurchaseGroup == null) {
        break missingId;
      }

      id = R.id.ht_whether_create_order;
      HorizontalWideTextView htWhetherCreateOrder = rootView.findViewById(id);
      if (htWhetherCreateOrder == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = rootView.findViewById(id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.product_info;
      TextView productInfo = rootView.findViewById(id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_amount_sign;
      TextView totalAmountSign = rootView.findViewById(id);
      if (totalAmountSign == null) {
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

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed, so a root of another type raises
      // ClassCastException rather than the missing-view exception.
      return new ActivityStoreOrderDetailBinding((RelativeLayout) rootView, actionbarLayout,
          btnAgree, btnRefuse, constraintCheck, htOldInventroy, htOrderTime, htPrice, htProduct,
          htPurchaseGroup, htWhetherCreateOrder, llTotal, productInfo, recyclerView, totalAmountSign,
          tvAvailableCredit, tvGoodsTotal, tvOrderNo, tvState, tvTotalAmount, viewLine);
    }
    // getResourceName gives the full name in package:type/entry form, ending here in something
    // like :id/btn_refuse. This local shares its name with the block label, which Java allows
    // because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
