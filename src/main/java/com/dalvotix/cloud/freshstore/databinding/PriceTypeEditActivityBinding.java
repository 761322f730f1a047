/*
 * Binds thirteen required views of the price_type_edit_activity layout, among them two
 * LinearLayout containers and a single EditText, to final fields of one holder rooted at a
 * LinearLayout. inflate builds the view tree and passes its root to bind, and bind can also take a
 * tree built elsewhere. Each lookup either yields the view or aborts the whole bind with an
 * exception, so no field is ever null and a holder stays tied to the tree it was made from.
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

public final class PriceTypeEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView checkPriceTv;

  /**
   * Declared as TextView although the price edit binding binds the same id as an EditText. Because
   * EditText extends TextView, this cast succeeds whichever of the two the layout uses.
   */
  @NonNull
  public final TextView editTypeView;

  @NonNull
  public final LinearLayout goodCheckLl;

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
  public final TextView typeDescTv;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView unitstrTv;

  /**
   * Private so that instances come only from bind, after all thirteen views have been found.
   */
  private PriceTypeEditActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView checkPriceTv, @NonNull TextView editTypeView,
      @NonNull LinearLayout goodCheckLl, @NonNull TextView mustEditSignTv,
      @NonNull EditText priceEdit, @NonNull TextView releaseTv, @NonNull TextView rightTextTv,
      @NonNull TextView titleName, @NonNull TextView titleTv, @NonNull TextView typeDescTv,
      @NonNull LinearLayout typeLl, @NonNull TextView unitstrTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.checkPriceTv = checkPriceTv;
    this.editTypeView = editTypeView;
    this.goodCheckLl = goodCheckLl;
    this.mustEditSignTv = mustEditSignTv;
    this.priceEdit = priceEdit;
    this.releaseTv = releaseTv;
    this.rightTextTv = rightTextTv;
    this.titleName = titleName;
    this.titleTv = titleTv;
    this.typeDescTv = typeDescTv;
    this.typeLl = typeLl;
    this.unitstrTv = unitstrTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTypeEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceTypeEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent. parent,
    // when given, only supplies layout parameters, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.price_type_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceTypeEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups follow, in alphabetical order of id. The first one that returns null breaks
    // out with id set to it, and later ids are not checked, so a layout missing both type_ll and
    // back_iv reports back_iv.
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
      TextView editTypeView = (TextView) rootView.findViewById(id);
      if (editTypeView == null) {
        break missingId;
      }

      id = R.id.good_check_ll;
      LinearLayout goodCheckLl = (LinearLayout) rootView.findViewById(id);
      if (goodCheckLl == null) {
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

      id = R.id.type_desc_tv;
      TextView typeDescTv = (TextView) rootView.findViewById(id);
      if (typeDescTv == null) {
        break missingId;
      }

      id = R.id.type_ll;
      LinearLayout typeLl = (LinearLayout) rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.unitstr_tv;
      TextView unitstrTv = (TextView) rootView.findViewById(id);
      if (unitstrTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order. Swapping two
      // views of the same type here would still compile but bind the wrong view to a field.
      return new PriceTypeEditActivityBinding((LinearLayout) rootView, backIv, checkPriceTv,
          editTypeView, goodCheckLl, mustEditSignTv, priceEdit, releaseTv, rightTextTv, titleName,
          titleTv, typeDescTv, typeLl, unitstrTv);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // "com.dalvotix.cloud.freshstore:id/type_ll", so the message names the view to add to the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
