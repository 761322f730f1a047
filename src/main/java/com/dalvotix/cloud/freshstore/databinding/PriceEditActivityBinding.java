/*
 * Collects ten required views of the price_edit_activity layout, including two EditText inputs,
 * into final fields of a binding whose root is a LinearLayout. Callers get one either from
 * inflate, which builds the tree and then calls bind, or from bind on an existing tree. bind
 * checks each id one by one and fails on the first view that is absent, so a binding never holds a
 * null view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class PriceEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView checkPriceTv;

  /**
   * Typed as EditText here, while the price type edit binding binds the same id as a plain
   * TextView. The layout inflated here must therefore put an EditText, or a subclass, under this
   * id, or the cast in bind throws.
   */
  @NonNull
  public final EditText editTypeView;

  @NonNull
  public final TextView mustEditSignTv;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView rightTextTv;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitDescTv;

  private PriceEditActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView checkPriceTv, @NonNull EditText editTypeView,
      @NonNull TextView mustEditSignTv, @NonNull EditText priceEdit, @NonNull TextView releaseTv,
      @NonNull TextView rightTextTv, @NonNull TextView titleName, @NonNull TextView titleTv,
      @NonNull TextView unitDescTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.checkPriceTv = checkPriceTv;
    this.editTypeView = editTypeView;
    this.mustEditSignTv = mustEditSignTv;
    this.priceEdit = priceEdit;
    this.releaseTv = releaseTv;
    this.rightTextTv = rightTextTv;
    this.titleName = titleName;
    this.titleTv = titleTv;
    this.unitDescTv = unitDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_edit_activity, parent, false);
    if (attachToParent) {
      // addView is called on parent without a check, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out to the error path with id left at that view's id. Lookups run from
    // back_iv to unit_desc_tv, so with price_edit and title_name both absent the message names
    // price_edit.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.check_price_tv;
      TextView checkPriceTv = (TextView) rootView.findViewById(id);
      if (checkPriceTv == null) {
        break missingId;
      }

      id = R.id.edit_type_view;
      EditText editTypeView = (EditText) rootView.findViewById(id);
      if (editTypeView == null) {
        break missingId;
      }

      id = R.id.must_edit_sign_tv;
      TextView mustEditSignTv = (TextView) rootView.findViewById(id);
      if (mustEditSignTv == null) {
        break missingId;
      }

      id = R.id.price_edit;
      EditText priceEdit = (EditText) rootView.findViewById(id);
      if (priceEdit == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = (TextView) rootView.findViewById(id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.right_text_tv;
      TextView rightTextTv = (TextView) rootView.findViewById(id);
      if (rightTextTv == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = (TextView) rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unit_desc_tv;
      TextView unitDescTv = (TextView) rootView.findViewById(id);
      if (unitDescTv == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The root is cast, so a layout whose root is
      // not a LinearLayout throws ClassCastException here.
      return new PriceEditActivityBinding((LinearLayout) rootView, backIv, checkPriceTv,
          editTypeView, mustEditSignTv, priceEdit, releaseTv, rightTextTv, titleName, titleTv,
          unitDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
