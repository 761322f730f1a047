/*
 * Butter Knife view binding for ProductSpaceActivity. The constructor looks up each annotated view
 * under a root view, stores it in the activity's fields, and wires four click targets to the
 * activity's onClick. unbind later nulls those fields, removes the listeners and drops the target,
 * so it can run only once per binding. The single-argument constructor uses the window's decor
 * view as root, so the activity's layout must be set before it is called.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductSpaceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ProductSpaceActivity target;

  /**
   * Click-target views are kept in these fields so unbind can remove their listeners, including
   * the two that have no matching activity field.
   */
  private View viewIvModifyParams;

  private View viewNavBackIv;

  private View viewRlItemRight;

  private View viewIvProductScanner;

  public ProductSpaceActivity_ViewBinding(ProductSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSpaceActivity_ViewBinding(final ProductSpaceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under the root or the view has another
    // type; the quoted text names the field in that error.
    target.mNavTitleTxt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'mNavTitleTxt'", TextView.class);
    target.mSlvSuccess = Utils.findRequiredViewAsType(source, R.id.slv_success, "field 'mSlvSuccess'", ScrollView.class);
    target.mFlFailure = Utils.findRequiredViewAsType(source, R.id.fl_failure, "field 'mFlFailure'", FrameLayout.class);
    target.mTxtProductTitle = Utils.findRequiredViewAsType(source, R.id.txt_product_title, "field 'mTxtProductTitle'", TextView.class);
    target.mLlProductTag = Utils.findRequiredViewAsType(source, R.id.ll_product_tag, "field 'mLlProductTag'", LinearLayout.class);
    target.mTxtProductTag1 = Utils.findRequiredViewAsType(source, R.id.txt_product_tag1, "field 'mTxtProductTag1'", TextView.class);
    target.mTxtProductTag2 = Utils.findRequiredViewAsType(source, R.id.txt_product_tag2, "field 'mTxtProductTag2'", TextView.class);
    target.mTxtProductCode = Utils.findRequiredViewAsType(source, R.id.txt_product_code, "field 'mTxtProductCode'", TextView.class);
    target.mTxtSmallCategory = Utils.findRequiredViewAsType(source, R.id.txt_small_category, "field 'mTxtSmallCategory'", TextView.class);
    target.mTxtSalesUnit = Utils.findRequiredViewAsType(source, R.id.txt_sales_unit, "field 'mTxtSalesUnit'", TextView.class);
    // A view that is both a field and a click target is looked up once and cast for the field, and
    // that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_modify_params, "field 'mIvModifyParams' and method 'onClick'");
    target.mIvModifyParams = Utils.castView(view, R.id.iv_modify_params, "field 'mIvModifyParams'", ImageView.class);
    viewIvModifyParams = view;
    // Every listener forwards to the same target.onClick, which tells the buttons apart by view
    // id; the debouncing base class drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTxtFloor = Utils.findRequiredViewAsType(source, R.id.txt_floor, "field 'mTxtFloor'", TextView.class);
    target.mTxtFace = Utils.findRequiredViewAsType(source, R.id.txt_face, "field 'mTxtFace'", TextView.class);
    target.mTxtDeep = Utils.findRequiredViewAsType(source, R.id.txt_deep, "field 'mTxtDeep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_right, "field 'rl_item_right' and method 'onClick'");
    target.rl_item_right = Utils.castView(view, R.id.rl_item_right, "field 'rl_item_right'", RelativeLayout.class);
    viewRlItemRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTxtMaintenanceStatus = Utils.findRequiredViewAsType(source, R.id.txt_maintenance_status, "field 'mTxtMaintenanceStatus'", TextView.class);
    target.mTxtIsjda = Utils.findRequiredViewAsType(source, R.id.txt_is_jda, "field 'mTxtIsjda'", TextView.class);
    target.mTxtSpaceCount = Utils.findRequiredViewAsType(source, R.id.txt_space_count, "field 'mTxtSpaceCount'", TextView.class);
    target.mTxtModifier = Utils.findRequiredViewAsType(source, R.id.txt_modifier, "field 'mTxtModifier'", TextView.class);
    target.mTxtModifityTime = Utils.findRequiredViewAsType(source, R.id.txt_modifity_time, "field 'mTxtModifityTime'", TextView.class);
    // nav_back_iv and iv_product_scanner are bound only for clicks and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.nav_back_iv, "method 'onClick'");
    viewNavBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_scanner, "method 'onClick'");
    viewIvProductScanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProductSpaceActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code reading these fields gets null, so nothing may use them after
    // unbind.
    target.mNavTitleTxt = null;
    target.mSlvSuccess = null;
    target.mFlFailure = null;
    target.mTxtProductTitle = null;
    target.mLlProductTag = null;
    target.mTxtProductTag1 = null;
    target.mTxtProductTag2 = null;
    target.mTxtProductCode = null;
    target.mTxtSmallCategory = null;
    target.mTxtSalesUnit = null;
    target.mIvModifyParams = null;
    target.mTxtFloor = null;
    target.mTxtFace = null;
    target.mTxtDeep = null;
    target.rl_item_right = null;
    target.mTxtMaintenanceStatus = null;
    target.mTxtIsjda = null;
    target.mTxtSpaceCount = null;
    target.mTxtModifier = null;
    target.mTxtModifityTime = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    viewIvModifyParams.setOnClickListener(null);
    viewIvModifyParams = null;
    viewRlItemRight.setOnClickListener(null);
    viewRlItemRight = null;
    viewNavBackIv.setOnClickListener(null);
    viewNavBackIv = null;
    viewIvProductScanner.setOnClickListener(null);
    viewIvProductScanner = null;
  }
}
