/*
 * Binds the activity's annotated fields to views found by id in a source view, and routes the
 * click events of six of those views to the activity's handler methods. Each view that has a
 * listener is kept in a field so that unbind can detach the listener later. unbind clears every
 * bound field and every listener, and it may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;

public class SupplierListActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses it as the guard against a second call.
   */
  private SupplierListActivity target;

  /**
   * Views that have listeners are kept so unbind can remove those listeners.
   */
  private View viewConditionIv;

  private View viewFlPopupFarmer;

  private View viewRemarkTv;

  private View viewApplyCheckSureTv;

  private View viewEtStartDate;

  private View viewEtEndDate;

  /**
   * Searches the whole window by using the decor view as the source.
   */
  public SupplierListActivity_ViewBinding(SupplierListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierListActivity_ViewBinding(final SupplierListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and its
    // description string appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // A view bound to both a field and a method is looked up once, cast for the field, stored and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.condition_iv, "field 'condition_iv' and method 'onClickAction'");
    target.condition_iv = Utils.castView(view, R.id.condition_iv, "field 'condition_iv'", ImageView.class);
    viewConditionIv = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.ll_popup_farmer = Utils.findRequiredViewAsType(source, R.id.ll_popup_farmer, "field 'll_popup_farmer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_popup_farmer, "field 'fl_popup_farmer' and method 'hideClickAction'");
    target.fl_popup_farmer = Utils.castView(view, R.id.fl_popup_farmer, "field 'fl_popup_farmer'", FrameLayout.class);
    viewFlPopupFarmer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideClickAction();
      }
    });
    target.magicCanNotScrollLl = Utils.findRequiredViewAsType(source, R.id.magic_can_not_scroll_ll, "field 'magicCanNotScrollLl'", LinearLayout.class);
    target.et_farmer_name = Utils.findRequiredViewAsType(source, R.id.et_farmer_name, "field 'et_farmer_name'", EditText.class);
    target.et_farmer_id = Utils.findRequiredViewAsType(source, R.id.et_farmer_id, "field 'et_farmer_id'", EditText.class);
    target.et_farmer_phone = Utils.findRequiredViewAsType(source, R.id.et_farmer_phone, "field 'et_farmer_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.remark_tv, "field 'tvReset' and method 'resetClickAction'");
    target.tvReset = Utils.castView(view, R.id.remark_tv, "field 'tvReset'", TextView.class);
    viewRemarkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_check_sure_tv, "field 'apply_check_sure_tv' and method 'sureClickAction'");
    target.apply_check_sure_tv = Utils.castView(view, R.id.apply_check_sure_tv, "field 'apply_check_sure_tv'", TextView.class);
    viewApplyCheckSureTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_start_date, "field 'et_start_date' and method 'dateClickAction'");
    target.et_start_date = Utils.castView(view, R.id.et_start_date, "field 'et_start_date'", EditText.class);
    viewEtStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateClickAction(v);
      }
    });
    // Both date fields call dateClickAction, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.et_end_date, "field 'et_end_date' and method 'dateClickAction'");
    target.et_end_date = Utils.castView(view, R.id.et_end_date, "field 'et_end_date'", EditText.class);
    viewEtEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateClickAction(v);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierListActivity target = this.target;
    // A second call throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.condition_iv = null;
    target.ll_popup_farmer = null;
    target.fl_popup_farmer = null;
    target.magicCanNotScrollLl = null;
    target.et_farmer_name = null;
    target.et_farmer_id = null;
    target.et_farmer_phone = null;
    target.tvReset = null;
    target.apply_check_sure_tv = null;
    target.et_start_date = null;
    target.et_end_date = null;

    viewConditionIv.setOnClickListener(null);
    viewConditionIv = null;
    viewFlPopupFarmer.setOnClickListener(null);
    viewFlPopupFarmer = null;
    viewRemarkTv.setOnClickListener(null);
    viewRemarkTv = null;
    viewApplyCheckSureTv.setOnClickListener(null);
    viewApplyCheckSureTv = null;
    viewEtStartDate.setOnClickListener(null);
    viewEtStartDate = null;
    viewEtEndDate.setOnClickListener(null);
    viewEtEndDate = null;
  }
}
