/*
 * Binds three views of LoanSettlementGoodsActivity's layout to its fields and releases them again:
 * the constructor fills goodsRv, priceTotalTv and sureTv, and unbind nulls them once the views go
 * away.
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class LoanSettlementGoodsActivity_ViewBinding implements Unbinder {
  private LoanSettlementGoodsActivity target;

  public LoanSettlementGoodsActivity_ViewBinding(LoanSettlementGoodsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoanSettlementGoodsActivity_ViewBinding(final LoanSettlementGoodsActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup fails at once if the id is missing or the view has another type, and the field
    // is named in the message.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.priceTotalTv = Utils.findRequiredViewAsType(source, R.id.price_total_tv, "field 'priceTotalTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanSettlementGoodsActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsRv = null;
    target.priceTotalTv = null;
    target.sureTv = null;
  }
}
