/*
 * Gives typed access to the views of the activity_car layout: an ExpandableListView, a refresh
 * container, a check box, radio buttons, summary texts and the layout groups around them. The two
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind runs twenty-two findViewById lookups in a fixed order and stops at the
 * first one that returns null, reporting that id. If all succeed, it calls the private
 * constructor, so a returned instance never holds a null field.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHSmartRefreshLayout;
import com.dalvotix.cloud.freshstore.R;

public final class ActivityCarBinding implements ViewBinding {
  /**
   * Not found by id: bind casts the view it was given, so this is the top of the tree that getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheckCbx;

  @NonNull
  public final RadioButton btnPutong;

  @NonNull
  public final TextView btnPutongChoose;

  @NonNull
  public final RadioButton btnTeshu;

  @NonNull
  public final TextView btnTeshuChoose;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final TextView emptyHintTv;

  @NonNull
  public final Button generatedOrdersBtn;

  @NonNull
  public final RelativeLayout generatedOrdersRl;

  @NonNull
  public final TextView groupNumTv;

  @NonNull
  public final ImageView imgNormalBottom;

  @NonNull
  public final ImageView imgSpecialBottom;

  @NonNull
  public final LinearLayout llCheckType;

  @NonNull
  public final LinearLayout llStoreage;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout llTypeChoose;

  @NonNull
  public final LinearLayout llTypeNormal;

  @NonNull
  public final LinearLayout purchaseGroupLl;

  @NonNull
  public final TextView totalNumsTxt;

  @NonNull
  public final TextView tvRgElectronic;

  @NonNull
  public final TextView tvRgShop;

  /**
   * Typed as YHSmartRefreshLayout, so the view with this id must be that class or a subclass;
   * otherwise the assignment from findViewById throws ClassCastException rather than the
   * absent-view exception.
   */
  @NonNull
  public final YHSmartRefreshLayout xrefreshview;

  /**
   * Several parameters share a type: besides the root there are seven TextView and five
   * LinearLayout parameters. Swapping two of them would still compile, so the argument order in
   * bind must match the field names.
   */
  private ActivityCarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCheckCbx,
      @NonNull RadioButton btnPutong, @NonNull TextView btnPutongChoose,
      @NonNull RadioButton btnTeshu, @NonNull TextView btnTeshuChoose,
      @NonNull ExpandableListView elv, @NonNull TextView emptyHintTv,
      @NonNull Button generatedOrdersBtn, @NonNull RelativeLayout generatedOrdersRl,
      @NonNull TextView groupNumTv, @NonNull ImageView imgNormalBottom,
      @NonNull ImageView imgSpecialBottom, @NonNull LinearLayout llCheckType,
      @NonNull LinearLayout llStoreage, @NonNull LinearLayout llType,
      @NonNull RelativeLayout llTypeChoose, @NonNull LinearLayout llTypeNormal,
      @NonNull LinearLayout purchaseGroupLl, @NonNull TextView totalNumsTxt,
      @NonNull TextView tvRgElectronic, @NonNull TextView tvRgShop,
      @NonNull YHSmartRefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.allCheckCbx = allCheckCbx;
    this.btnPutong = btnPutong;
    this.btnPutongChoose = btnPutongChoose;
    this.btnTeshu = btnTeshu;
    this.btnTeshuChoose = btnTeshuChoose;
    this.elv = elv;
    this.emptyHintTv = emptyHintTv;
    this.generatedOrdersBtn = generatedOrdersBtn;
    this.generatedOrdersRl = generatedOrdersRl;
    this.groupNumTv = groupNumTv;
    this.imgNormalBottom = imgNormalBottom;
    this.imgSpecialBottom = imgSpecialBottom;
    this.llCheckType = llCheckType;
    this.llStoreage = llStoreage;
    this.llType = llType;
    this.llTypeChoose = llTypeChoose;
    this.llTypeNormal = llTypeNormal;
    this.purchaseGroupLl = purchaseGroupLl;
    this.totalNumsTxt = totalNumsTxt;
    this.tvRgElectronic = tvRgElectronic;
    this.tvRgShop = tvRgShop;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root then gets no layout params from a parent, so whoever adds
   * it to a container supplies them.
   */
  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only shapes
    // layout params and the addView below is the single attach. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it still holds the id whose lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.all_check_cbx;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // second view with the same id deeper in the tree is never reached; the result is cast to
      // CheckBox on assignment.
      CheckBox allCheckCbx = rootView.findViewById(R.id.all_check_cbx);
      if (allCheckCbx == null) {
        break missingId;
      }

      id = R.id.btn_putong;
      RadioButton btnPutong = rootView.findViewById(R.id.btn_putong);
      if (btnPutong == null) {
        break missingId;
      }

      id = R.id.btn_putong_choose;
      TextView btnPutongChoose = rootView.findViewById(R.id.btn_putong_choose);
      if (btnPutongChoose == null) {
        break missingId;
      }

      id = R.id.btn_teshu;
      RadioButton btnTeshu = rootView.findViewById(R.id.btn_teshu);
      if (btnTeshu == null) {
        break missingId;
      }

      id = R.id.btn_teshu_choose;
      TextView btnTeshuChoose = rootView.findViewById(R.id.btn_teshu_choose);
      if (btnTeshuChoose == null) {
        break missingId;
      }

      id = R.id.elv;
      ExpandableListView elv = rootView.findViewById(R.id.elv);
      if (elv == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = rootView.findViewById(R.id.empty_hint_tv);
      if (emptyHintTv == null) {
        break missingId;
      }

      id = R.id.generated_orders_btn;
      Button generatedOrdersBtn = rootView.findViewById(R.id.generated_orders_btn);
      if (generatedOrdersBtn == null) {
        break missingId;
      }

      id = R.id.generated_orders_rl;
      RelativeLayout generatedOrdersRl = rootView.findViewById(R.id.generated_orders_rl);
      if (generatedOrdersRl == null) {
        break missingId;
      }

      id = R.id.group_num_tv;
      TextView groupNumTv = rootView.findViewById(R.id.group_num_tv);
      if (groupNumTv == null) {
        break missingId;
      }

      id = R.id.img_normal_bottom;
      ImageView imgNormalBottom = rootView.findViewById(R.id.img_normal_bottom);
      if (imgNormalBottom == null) {
        break missingId;
      }

      id = R.id.img_special_bottom;
      ImageView imgSpecialBottom = rootView.findViewById(R.id.img_special_bottom);
      if (imgSpecialBottom == null) {
        break missingId;
      }

      id = R.id.ll_check_type;
      LinearLayout llCheckType = rootView.findViewById(R.id.ll_check_type);
      if (llCheckType == null) {
        break missingId;
      }

      id = R.id.ll_storeage;
      LinearLayout llStoreage = rootView.findViewById(R.id.ll_storeage);
      if (llStoreage == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(R.id.ll_type);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_type_choose;
      RelativeLayout llTypeChoose = rootView.findViewById(R.id.ll_type_choose);
      if (llTypeChoose == null) {
        break missingId;
      }

      id = R.id.ll_type_normal;
      LinearLayout llTypeNormal = rootView.findViewById(R.id.ll_type_normal);
      if (llTypeNormal == null) {
        break missingId;
      }

      id = R.id.purchase_group_ll;
      LinearLayout purchaseGroupLl = rootView.findViewById(R.id.purchase_group_ll);
      if (purchaseGroupLl == null) {
        break missingId;
      }

      id = R.id.total_nums_txt;
      TextView totalNumsTxt = rootView.findViewById(R.id.total_nums_txt);
      if (totalNumsTxt == null) {
        break missingId;
      }

      id = R.id.tv_rg_electronic;
      TextView tvRgElectronic = rootView.findViewById(R.id.tv_rg_electronic);
      if (tvRgElectronic == null) {
        break missingId;
      }

      id = R.id.tv_rg_shop;
      TextView tvRgShop = rootView.findViewById(R.id.tv_rg_shop);
      if (tvRgShop == null) {
        break missingId;
      }

      id = R.id.xrefreshview;
      YHSmartRefreshLayout xrefreshview = rootView.findViewById(R.id.xrefreshview);
      if (xrefreshview == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups have passed, and throws
      // ClassCastException if the layout root is another type.
      return new ActivityCarBinding((LinearLayout) rootView, allCheckCbx, btnPutong, btnPutongChoose,
          btnTeshu, btnTeshuChoose, elv, emptyHintTv, generatedOrdersBtn, generatedOrdersRl,
          groupNumTv, imgNormalBottom, imgSpecialBottom, llCheckType, llStoreage, llType,
          llTypeChoose, llTypeNormal, purchaseGroupLl, totalNumsTxt, tvRgElectronic, tvRgShop,
          xrefreshview);
    }
    // Example: if only ll_type is absent, the thirteen lookups before it pass and id equals
    // R.id.ll_type at the break. The message ends with that id's resource name, and later lookups
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
