/*
 * Maps R.layout.view_goods_list_pull_down_2 to typed references: sixteen RadioButtons, five
 * RadioGroups, four TextViews, two plain Views, and the root LinearLayout, which is also exposed
 * as pullDown2Layout. inflate creates the tree and calls bind. bind searches 27 ids in a fixed
 * order. It either returns a holder whose fields are all non-null, or throws a
 * NullPointerException naming the first id it could not find. The holder keeps no state beyond
 * these references and sets no listeners or selection.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ViewGoodsListPullDown2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The holder keeps no mapping between these buttons and the RadioGroup fields below. Which group
   * each button sits in is decided by the inflated tree.
   */
  @NonNull
  public final RadioButton bt10View;

  @NonNull
  public final RadioButton bt11View;

  @NonNull
  public final RadioButton bt12View;

  @NonNull
  public final RadioButton bt20View;

  @NonNull
  public final RadioButton bt21View;

  @NonNull
  public final RadioButton bt22View;

  @NonNull
  public final RadioButton bt30View;

  @NonNull
  public final RadioButton bt31View;

  @NonNull
  public final RadioButton bt32View;

  @NonNull
  public final RadioButton bt33View;

  @NonNull
  public final RadioButton bt40View;

  @NonNull
  public final RadioButton bt41View;

  @NonNull
  public final RadioButton bt42View;

  @NonNull
  public final RadioButton btn;

  @NonNull
  public final RadioButton btnEbuy;

  @NonNull
  public final RadioButton btnStore;

  /**
   * Typed as TextView, so the cast in bind accepts any TextView subclass, such as a Button, under
   * this id.
   */
  @NonNull
  public final TextView commitBtView;

  /**
   * Each of the five RadioGroup fields is required, so a layout with fewer groups cannot be bound.
   */
  @NonNull
  public final RadioGroup engageRadioGroupView;

  @NonNull
  public final RadioGroup goodsIdentifyGroupView;

  /**
   * Typed only as View because bind applies no cast to it; any view class found under this id is
   * accepted.
   */
  @NonNull
  public final View lineGoodsIdentify;

  @NonNull
  public final View lineView;

  @NonNull
  public final RadioGroup packRadioGroupView;

  @NonNull
  public final RadioGroup projectRadioGroupView;

  /**
   * Same object as rootView; bind fills it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout pullDown2Layout;

  @NonNull
  public final TextView resetBtView;

  @NonNull
  public final TextView tvGoodsIdentify;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final RadioGroup typeRadioGroupView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewGoodsListPullDown2Binding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bt10View, @NonNull RadioButton bt11View, @NonNull RadioButton bt12View,
      @NonNull RadioButton bt20View, @NonNull RadioButton bt21View, @NonNull RadioButton bt22View,
      @NonNull RadioButton bt30View, @NonNull RadioButton bt31View, @NonNull RadioButton bt32View,
      @NonNull RadioButton bt33View, @NonNull RadioButton bt40View, @NonNull RadioButton bt41View,
      @NonNull RadioButton bt42View, @NonNull RadioButton btn, @NonNull RadioButton btnEbuy,
      @NonNull RadioButton btnStore, @NonNull TextView commitBtView,
      @NonNull RadioGroup engageRadioGroupView, @NonNull RadioGroup goodsIdentifyGroupView,
      @NonNull View lineGoodsIdentify, @NonNull View lineView,
      @NonNull RadioGroup packRadioGroupView, @NonNull RadioGroup projectRadioGroupView,
      @NonNull LinearLayout pullDown2Layout, @NonNull TextView resetBtView,
      @NonNull TextView tvGoodsIdentify, @NonNull TextView tvProductType,
      @NonNull RadioGroup typeRadioGroupView) {
    this.rootView = rootView;
    this.bt10View = bt10View;
    this.bt11View = bt11View;
    this.bt12View = bt12View;
    this.bt20View = bt20View;
    this.bt21View = bt21View;
    this.bt22View = bt22View;
    this.bt30View = bt30View;
    this.bt31View = bt31View;
    this.bt32View = bt32View;
    this.bt33View = bt33View;
    this.bt40View = bt40View;
    this.bt41View = bt41View;
    this.bt42View = bt42View;
    this.btn = btn;
    this.btnEbuy = btnEbuy;
    this.btnStore = btnStore;
    this.commitBtView = commitBtView;
    this.engageRadioGroupView = engageRadioGroupView;
    this.goodsIdentifyGroupView = goodsIdentifyGroupView;
    this.lineGoodsIdentify = lineGoodsIdentify;
    this.lineView = lineView;
    this.packRadioGroupView = packRadioGroupView;
    this.projectRadioGroupView = projectRadioGroupView;
    this.pullDown2Layout = pullDown2Layout;
    this.resetBtView = resetBtView;
    this.tvGoodsIdentify = tvGoodsIdentify;
    this.tvProductType = tvProductType;
    this.typeRadioGroupView = typeRadioGroupView;
  }

  /**
   * Returns the same object as pullDown2Layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsListPullDown2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and its layout_* attributes get no params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsListPullDown2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps one code path for both cases. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_goods_list_pull_down_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsListPullDown2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the view it sought. The 27
    // checks run in order and stop at the first failure.
    missingId: {
      id = R.id.bt10View;
      // Each cast relies on the layout: a view with this id but a different class throws
      // ClassCastException, not the NullPointerException below.
      RadioButton bt10View = (RadioButton) rootView.findViewById(id);
      if (bt10View == null) {
        break missingId;
      }

      id = R.id.bt11View;
      RadioButton bt11View = (RadioButton) rootView.findViewById(id);
      // For example, if bt10View is present but bt11View is absent, id is R.id.bt11View when the
      // break fires, and bt12View onward are never searched.
      if (bt11View == null) {
        break missingId;
      }

      id = R.id.bt12View;
      RadioButton bt12View = (RadioButton) rootView.findViewById(id);
      if (bt12View == null) {
        break missingId;
      }

      id = R.id.bt20View;
      RadioButton bt20View = (RadioButton) rootView.findViewById(id);
      if (bt20View == null) {
        break missingId;
      }

      id = R.id.bt21View;
      RadioButton bt21View = (RadioButton) rootView.findViewById(id);
      if (bt21View == null) {
        break missingId;
      }

      id = R.id.bt22View;
      RadioButton bt22View = (RadioButton) rootView.findViewById(id);
      if (bt22View == null) {
        break missingId;
      }

      id = R.id.bt30View;
      RadioButton bt30View = (RadioButton) rootView.findViewById(id);
      if (bt30View == null) {
        break missingId;
      }

      id = R.id.bt31View;
      RadioButton bt31View = (RadioButton) rootView.findViewById(id);
      if (bt31View == null) {
        break missingId;
      }

      id = R.id.bt32View;
      RadioButton bt32View = (RadioButton) rootView.findViewById(id);
      if (bt32View == null) {
        break missingId;
      }

      id = R.id.bt33View;
      RadioButton bt33View = (RadioButton) rootView.findViewById(id);
      if (bt33View == null) {
        break missingId;
      }

      id = R.id.bt40View;
      RadioButton bt40View = (RadioButton) rootView.findViewById(id);
      if (bt40View == null) {
        break missingId;
      }

      id = R.id.bt41View;
      RadioButton bt41View = (RadioButton) rootView.findViewById(id);
      if (bt41View == null) {
        break missingId;
      }

      id = R.id.bt42View;
      RadioButton bt42View = (RadioButton) rootView.findViewById(id);
      if (bt42View == null) {
        break missingId;
      }

      id = R.id.btn;
      RadioButton btn = (RadioButton) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_ebuy;
      RadioButton btnEbuy = (RadioButton) rootView.findViewById(id);
      if (btnEbuy == null) {
        break missingId;
      }

      id = R.id.btn_store;
      RadioButton btnStore = (RadioButton) rootView.findViewById(id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.commitBtView;
      TextView commitBtView = (TextView) rootView.findViewById(id);
      if (commitBtView == null) {
        break missingId;
      }

      id = R.id.engageRadioGroupView;
      RadioGroup engageRadioGroupView = (RadioGroup) rootView.findViewById(id);
      if (engageRadioGroupView == null) {
        break missingId;
      }

      id = R.id.goodsIdentifyGroupView;
      RadioGroup goodsIdentifyGroupView = (RadioGroup) rootView.findViewById(id);
      if (goodsIdentifyGroupView == null) {
        break missingId;
      }

      id = R.id.line_goods_identify;
      // No cast is needed because View is the declared type, so this lookup succeeds for any view
      // class carrying this id.
      View lineGoodsIdentify = rootView.findViewById(id);
      if (lineGoodsIdentify == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.packRadioGroupView;
      RadioGroup packRadioGroupView = (RadioGroup) rootView.findViewById(id);
      if (packRadioGroupView == null) {
        break missingId;
      }

      id = R.id.projectRadioGroupView;
      RadioGroup projectRadioGroupView = (RadioGroup) rootView.findViewById(id);
      if (projectRadioGroupView == null) {
        break missingId;
      }

      // Cast here, partway through the lookups and without touching id. A root that is not a
      // LinearLayout throws ClassCastException only if every earlier id was found, and a later
      // failed lookup still reports its own id, never the root.
      LinearLayout pullDown2Layout = (LinearLayout) rootView;

      id = R.id.resetBtView;
      TextView resetBtView = (TextView) rootView.findViewById(id);
      if (resetBtView == null) {
        break missingId;
      }

      id = R.id.tv_goods_identify;
      // Labels are as required as controls: a missing tv_goods_identify stops binding the same way
      // a missing RadioGroup does.
      TextView tvGoodsIdentify = (TextView) rootView.findViewById(id);
      if (tvGoodsIdentify == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = (TextView) rootView.findViewById(id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.typeRadioGroupView;
      RadioGroup typeRadioGroupView = (RadioGroup) rootView.findViewById(id);
      if (typeRadioGroupView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. A swap between arguments of
      // the same type, such as two RadioButtons, would compile and bind the wrong view to a field.
      return new ViewGoodsListPullDown2Binding((LinearLayout) rootView, bt10View, bt11View, bt12View,
          bt20View, bt21View, bt22View, bt30View, bt31View, bt32View, bt33View, bt40View, bt41View,
          bt42View, btn, btnEbuy, btnStore, commitBtView, engageRadioGroupView, goodsIdentifyGroupView,
          lineGoodsIdentify, lineView, packRadioGroupView, projectRadioGroupView, pullDown2Layout,
          resetBtView, tvGoodsIdentify, tvProductType, typeRadioGroupView);
    }
    // getResourceName gives the full package:type/entry name, for example the entry for
    // R.id.resetBtView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
