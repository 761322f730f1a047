/*
 * Holds typed references to the views of one territory_list_item row: nine text views plus a
 * YHShapeableImageView. Both inflate overloads go through bind, which checks nine child ids in
 * order and throws on the first absent one. The tenth field, territoryGoodItemLl, is not looked up
 * at all; it is the root itself, so the same LinearLayout is reachable both through getRoot and
 * through that field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public final class TerritoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodCodeTv;

  @NonNull
  public final TextView goodDescTv;

  @NonNull
  public final TextView goodNameTv;

  @NonNull
  public final TextView goodPriceTv;

  @NonNull
  public final TextView goodTimeTv;

  @NonNull
  public final TextView goodTypeTv;

  @NonNull
  public final YHShapeableImageView goodsImageIv;

  @NonNull
  public final TextView goodsUnitTv;

  @NonNull
  public final TextView placeOrginTv;

  /**
   * Always the same object as rootView, so padding, clicks or visibility set through this field
   * act on the whole row.
   */
  @NonNull
  public final LinearLayout territoryGoodItemLl;

  /**
   * Private, so only bind creates instances, and only after every child lookup has succeeded.
   */
  private TerritoryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodCodeTv,
      @NonNull TextView goodDescTv, @NonNull TextView goodNameTv, @NonNull TextView goodPriceTv,
      @NonNull TextView goodTimeTv, @NonNull TextView goodTypeTv,
      @NonNull YHShapeableImageView goodsImageIv, @NonNull TextView goodsUnitTv,
      @NonNull TextView placeOrginTv, @NonNull LinearLayout territoryGoodItemLl) {
    this.rootView = rootView;
    this.goodCodeTv = goodCodeTv;
    this.goodDescTv = goodDescTv;
    this.goodNameTv = goodNameTv;
    this.goodPriceTv = goodPriceTv;
    this.goodTimeTv = goodTimeTv;
    this.goodTypeTv = goodTypeTv;
    this.goodsImageIv = goodsImageIv;
    this.goodsUnitTv = goodsUnitTv;
    this.placeOrginTv = placeOrginTv;
    this.territoryGoodItemLl = territoryGoodItemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerritoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerritoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never lets the inflater attach. Attaching
    // happens just below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.territory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerritoryListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks here to the throw at the end, skipping the root cast and the
    // constructor.
    missingId: {
      id = R.id.good_code_tv;
      TextView goodCodeTv = rootView.findViewById(R.id.good_code_tv);
      if (goodCodeTv == null) {
        break missingId;
      }

      id = R.id.good_desc_tv;
      TextView goodDescTv = rootView.findViewById(R.id.good_desc_tv);
      if (goodDescTv == null) {
        break missingId;
      }

      id = R.id.good_name_tv;
      TextView goodNameTv = rootView.findViewById(R.id.good_name_tv);
      if (goodNameTv == null) {
        break missingId;
      }

      id = R.id.good_price_tv;
      TextView goodPriceTv = rootView.findViewById(R.id.good_price_tv);
      if (goodPriceTv == null) {
        break missingId;
      }

      id = R.id.good_time_tv;
      TextView goodTimeTv = rootView.findViewById(R.id.good_time_tv);
      if (goodTimeTv == null) {
        break missingId;
      }

      id = R.id.good_type_tv;
      TextView goodTypeTv = rootView.findViewById(R.id.good_type_tv);
      if (goodTypeTv == null) {
        break missingId;
      }

      id = R.id.goods_image_iv;
      // This view is typed as YHShapeableImageView, so a plain ImageView with this id would not
      // match the declared type.
      YHShapeableImageView goodsImageIv = rootView.findViewById(R.id.goods_image_iv);
      if (goodsImageIv == null) {
        break missingId;
      }

      id = R.id.goods_unit_tv;
      TextView goodsUnitTv = rootView.findViewById(R.id.goods_unit_tv);
      if (goodsUnitTv == null) {
        break missingId;
      }

      // The id keeps its spelling place_orgin_tv, and the field follows it as placeOrginTv.
      id = R.id.place_orgin_tv;
      TextView placeOrginTv = rootView.findViewById(R.id.place_orgin_tv);
      if (placeOrginTv == null) {
        break missingId;
      }

      // The item container is the root view itself.
      LinearLayout territoryGoodItemLl = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once as territoryGoodItemLl, so the two
      // fields always refer to one view.
      return new TerritoryListItemBinding((LinearLayout) rootView, goodCodeTv, goodDescTv,
          goodNameTv, goodPriceTv, goodTimeTv, goodTypeTv, goodsImageIv, goodsUnitTv, placeOrginTv,
          territoryGoodItemLl);
    }
    // Only reached from a break, with id set to the first absent view. For example, if the first
    // five text views exist but good_type_tv does not, the message names good_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
