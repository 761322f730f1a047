/*
 * Binds the widgets of the activity_maintain_estimate_sheet layout to typed, final fields so
 * callers reach them without looking them up by ID. The usual path is inflate, which builds the
 * view tree and passes its root to bind; bind can also be called alone on a tree that already
 * exists. bind finds each child by ID in a fixed order and only then calls the private
 * constructor, so an instance exists only when every listed view was found. If any view is absent,
 * bind throws with that view's resource name instead of returning a binding.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import base.library.android.widget.button.SwitchButton;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityMaintainEstimateSheetBinding implements ViewBinding {
  /**
   * The root is kept private and is returned only through getRoot, so callers hand the whole tree
   * to the host, for example with setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and, because bind checks every lookup before constructing,
   * never null on an instance.
   */
  @NonNull
  public final RelativeLayout areaBtView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final RelativeLayout chooseDateBtView;

  @NonNull
  public final ImageView ivAreaSelect;

  @NonNull
  public final SimpleDraweeView ivProductPhoto;

  @NonNull
  public final ImageView ivSupplierSelect;

  @NonNull
  public final TextView lableTitle1;

  @NonNull
  public final TextView lableTitle11;

  @NonNull
  public final TextView lableTitle12;

  @NonNull
  public final TextView lableTitle2;

  @NonNull
  public final TextView lableTitle3;

  @NonNull
  public final TextView lableTitle4;

  @NonNull
  public final TextView lableTitle5;

  @NonNull
  public final TextView lableTitle6;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final EditText price1View;

  @NonNull
  public final EditText price2View;

  @NonNull
  public final EditText remarkInfoView;

  @NonNull
  public final RelativeLayout supplierBtView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView validDateView;

  /**
   * Private, so bind is the only way to obtain an instance, which keeps the rule that every field
   * was null-checked first.
   */
  private ActivityMaintainEstimateSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout areaBtView, @NonNull Button btnCommit,
      @NonNull RelativeLayout chooseDateBtView, @NonNull ImageView ivAreaSelect,
      @NonNull SimpleDraweeView ivProductPhoto, @NonNull ImageView ivSupplierSelect,
      @NonNull TextView lableTitle1, @NonNull TextView lableTitle11,
      @NonNull TextView lableTitle12, @NonNull TextView lableTitle2, @NonNull TextView lableTitle3,
      @NonNull TextView lableTitle4, @NonNull TextView lableTitle5, @NonNull TextView lableTitle6,
      @NonNull TextView limitView, @NonNull EditText price1View, @NonNull EditText price2View,
      @NonNull EditText remarkInfoView, @NonNull RelativeLayout supplierBtView,
      @NonNull SwitchButton switchButton, @NonNull TextView tvArea, @NonNull TextView tvPrice,
      @NonNull TextView tvProductTitle, @NonNull TextView tvSpec, @NonNull TextView tvSum,
      @NonNull TextView tvSupplier, @NonNull TextView validDateView) {
    this.rootView = rootView;
    this.areaBtView = areaBtView;
    this.btnCommit = btnCommit;
    this.chooseDateBtView = chooseDateBtView;
    this.ivAreaSelect = ivAreaSelect;
    this.ivProductPhoto = ivProductPhoto;
    this.ivSupplierSelect = ivSupplierSelect;
    this.lableTitle1 = lableTitle1;
    this.lableTitle11 = lableTitle11;
    this.lableTitle12 = lableTitle12;
    this.lableTitle2 = lableTitle2;
    this.lableTitle3 = lableTitle3;
    this.lableTitle4 = lableTitle4;
    this.lableTitle5 = lableTitle5;
    this.lableTitle6 = lableTitle6;
    this.limitView = limitView;
    this.price1View = price1View;
    this.price2View = price2View;
    this.remarkInfoView = remarkInfoView;
    this.supplierBtView = supplierBtView;
    this.switchButton = switchButton;
    this.tvArea = tvArea;
    this.tvPrice = tvPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSpec = tvSpec;
    this.tvSum = tvSum;
    this.tvSupplier = tvSupplier;
    this.validDateView = validDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, typed as LinearLayout because bind casts it
    // to that type.
    return rootView;
  }

  @NonNull
  public static ActivityMaintainEstimateSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent LayoutParams, so the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainEstimateSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_maintain_estimate_sheet, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true with a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but lookups search only the inflated root and its
    // descendants, so the result is the same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainEstimateSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block replaces a chain of nested ifs: success returns from inside it, and
    // falling out of it means a lookup failed.
    missingId: {
      // id is assigned before each lookup so that, at any break, it names exactly the view that
      // was not found.
      id = R.id.areaBtView;
      // findViewById searches the root and all its descendants; a view that has this ID but a
      // different class makes the cast throw ClassCastException rather than reach the null check.
      RelativeLayout areaBtView = (RelativeLayout) rootView.findViewById(id);
      if (areaBtView == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.chooseDateBtView;
      RelativeLayout chooseDateBtView = (RelativeLayout) rootView.findViewById(id);
      if (chooseDateBtView == null) {
        break missingId;
      }

      id = R.id.iv_area_select;
      ImageView ivAreaSelect = (ImageView) rootView.findViewById(id);
      if (ivAreaSelect == null) {
        break missingId;
      }

      id = R.id.iv_product_photo;
      // The photo view is cast to the image library's SimpleDraweeView, so the layout must declare
      // that class, or a subclass, for this ID.
      SimpleDraweeView ivProductPhoto = (SimpleDraweeView) rootView.findViewById(id);
      if (ivProductPhoto == null) {
        break missingId;
      }

      id = R.id.iv_supplier_select;
      ImageView ivSupplierSelect = (ImageView) rootView.findViewById(id);
      if (ivSupplierSelect == null) {
        break missingId;
      }

      id = R.id.lable_title1;
      TextView lableTitle1 = (TextView) rootView.findViewById(id);
      if (lableTitle1 == null) {
        break missingId;
      }

      id = R.id.lable_title11;
      TextView lableTitle11 = (TextView) rootView.findViewById(id);
      if (lableTitle11 == null) {
        break missingId;
      }

      id = R.id.lable_title12;
      TextView lableTitle12 = (TextView) rootView.findViewById(id);
      if (lableTitle12 == null) {
        break missingId;
      }

      id = R.id.lable_title2;
      TextView lableTitle2 = (TextView) rootView.findViewById(id);
      if (lableTitle2 == null) {
        break missingId;
      }

      id = R.id.lable_title3;
      TextView lableTitle3 = (TextView) rootView.findViewById(id);
      if (lableTitle3 == null) {
        break missingId;
      }

      id = R.id.lable_title4;
      TextView lableTitle4 = (TextView) rootView.findViewById(id);
      if (lableTitle4 == null) {
        break missingId;
      }

      id = R.id.lable_title5;
      TextView lableTitle5 = (TextView) rootView.findViewById(id);
      if (lableTitle5 == null) {
        break missingId;
      }

      id = R.id.lable_title6;
      TextView lableTitle6 = (TextView) rootView.findViewById(id);
      if (lableTitle6 == null) {
        break missingId;
      }

      id = R.id.limitView;
      TextView limitView = (TextView) rootView.findViewById(id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.price1View;
      EditText price1View = (EditText) rootView.findViewById(id);
      if (price1View == null) {
        break missingId;
      }

      id = R.id.price2View;
      EditText price2View = (EditText) rootView.findViewById(id);
      if (price2View == null) {
        break missingId;
      }

      id = R.id.remarkInfoView;
      EditText remarkInfoView = (EditText) rootView.findViewById(id);
      if (remarkInfoView == null) {
        break missingId;
      }

      id = R.id.supplierBtView;
      RelativeLayout supplierBtView = (RelativeLayout) rootView.findViewById(id);
      if (supplierBtView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // The cast targets the SwitchButton class imported from base.library, not a platform switch,
      // so replacing it in the layout with another toggle breaks this line.
      SwitchButton switchButton = (SwitchButton) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = (TextView) rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = (TextView) rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = (TextView) rootView.findViewById(id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.validDateView;
      TextView validDateView = (TextView) rootView.findViewById(id);
      if (validDateView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root passed to bind to be a
      // LinearLayout, so binding a different root type fails here with ClassCastException.
      return new ActivityMaintainEstimateSheetBinding((LinearLayout) rootView, areaBtView, btnCommit,
          chooseDateBtView, ivAreaSelect, ivProductPhoto, ivSupplierSelect, lableTitle1,
          lableTitle11, lableTitle12, lableTitle2, lableTitle3, lableTitle4, lableTitle5,
          lableTitle6, limitView, price1View, price2View, remarkInfoView, supplierBtView,
          switchButton, tvArea, tvPrice, tvProductTitle, tvSpec, tvSum, tvSupplier, validDateView);
    }
    // getResourceName gives the package:type/entry form; for example, if tv_sum is missing after
    // every earlier lookup succeeded, the message ends with the app package followed by
    // :id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract of bind, so callers never have to check for a null
    // binding or a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
