/*
 * Binds the screen's view fields with ButterKnife: the constructor looks up each annotated field's
 * id in the source view and assigns it, cast to the field's type, and unbind sets them all back to
 * null. The single-argument constructor uses the window's decor view as the source.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DApplyListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already released.
   */
  private DApplyListActivity target;

  public DApplyListActivity_ViewBinding(DApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DApplyListActivity_ViewBinding(DApplyListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.conditionIv = Utils.findRequiredViewAsType(source, R.id.condition_iv, "field 'conditionIv'", ImageView.class);
    target.applyCheckPopuLl = Utils.findRequiredViewAsType(source, R.id.apply_check_popu_ll, "field 'applyCheckPopuLl'", LinearLayout.class);
    target.applyCheckSureTv = Utils.findRequiredViewAsType(source, R.id.apply_check_sure_tv, "field 'applyCheckSureTv'", TextView.class);
    target.checkContentLl = Utils.findRequiredViewAsType(source, R.id.check_content_ll, "field 'checkContentLl'", LinearLayout.class);
    target.magicCanNotScrollLl = Utils.findRequiredViewAsType(source, R.id.magic_can_not_scroll_ll, "field 'magicCanNotScrollLl'", LinearLayout.class);
    target.supplierCodeNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_code_name_tv, "field 'supplierCodeNameTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.beginTimeTv = Utils.findRequiredViewAsType(source, R.id.begin_time_tv, "field 'beginTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.createOrderTv = Utils.findRequiredViewAsType(source, R.id.create_order_tv, "field 'createOrderTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DApplyListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.magicIndicator = null;
    target.viewPager = null;
    target.conditionIv = null;
    target.applyCheckPopuLl = null;
    target.applyCheckSureTv = null;
    target.checkContentLl = null;
    target.magicCanNotScrollLl = null;
    target.supplierCodeNameTv = null;
    target.remarkTv = null;
    target.beginTimeTv = null;
    target.endTimeTv = null;
    target.createOrderTv = null;
  }
}
