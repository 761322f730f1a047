/*
 * Connects the fifteen @BindView fields of DApplyDetailActivity to views: the constructor finds
 * each id under a source view, checks its class and assigns it to the matching field, and unbind
 * sets all of them back to null so the activity stops holding the views.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DApplyDetailActivity_ViewBinding implements Unbinder {
  private DApplyDetailActivity target;

  public DApplyDetailActivity_ViewBinding(DApplyDetailActivity target) {
    // Defaults the search root to the window's decor view, which holds all of the content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public DApplyDetailActivity_ViewBinding(DApplyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another class, and the
    // quoted field name goes into that error; each id here has to match the one on the field's
    // @BindView.
    target.muchNumTv = Utils.findRequiredViewAsType(source, R.id.much_num_tv, "field 'muchNumTv'", TextView.class);
    target.orderPayTotalTv = Utils.findRequiredViewAsType(source, R.id.order_pay_total_tv, "field 'orderPayTotalTv'", TextView.class);
    target.statusTypeTv = Utils.findRequiredViewAsType(source, R.id.status_type_tv, "field 'statusTypeTv'", TextView.class);
    target.applyNumTv = Utils.findRequiredViewAsType(source, R.id.apply_num_tv, "field 'applyNumTv'", TextView.class);
    target.applyCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_create_time_tv, "field 'applyCreateTimeTv'", TextView.class);
    target.applyOrderNoTv = Utils.findRequiredViewAsType(source, R.id.apply_order_no_tv, "field 'applyOrderNoTv'", TextView.class);
    target.pay_status_iv = Utils.findRequiredViewAsType(source, R.id.pay_status_iv, "field 'pay_status_iv'", ImageView.class);
    target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name_tv, "field 'supplierNameTv'", TextView.class);
    target.buy_org_tv = Utils.findRequiredViewAsType(source, R.id.buy_org_tv, "field 'buy_org_tv'", TextView.class);
    target.place_tv = Utils.findRequiredViewAsType(source, R.id.place_tv, "field 'place_tv'", TextView.class);
    target.stock_tv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stock_tv'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.ll_stock_tv = Utils.findRequiredViewAsType(source, R.id.ll_stock_tv, "field 'll_stock_tv'", LinearLayout.class);
    target.remarks_ll = Utils.findRequiredViewAsType(source, R.id.remarks_ll, "field 'remarks_ll'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DApplyDetailActivity target = this.target;
    // target is nulled before the fields, so a repeat call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns is cleared here, so a field added there needs a matching
    // line.
    target.muchNumTv = null;
    target.orderPayTotalTv = null;
    target.statusTypeTv = null;
    target.applyNumTv = null;
    target.applyCreateTimeTv = null;
    target.applyOrderNoTv = null;
    target.pay_status_iv = null;
    target.supplierNameTv = null;
    target.buy_org_tv = null;
    target.place_tv = null;
    target.stock_tv = null;
    target.remarks = null;
    target.ll_stock_tv = null;
    target.remarks_ll = null;
    target.rv = null;
  }
}
