/*
 * Butter Knife binder that finds each bound view of PriceTypeAddActivity by id, stores it in the
 * matching field, and clears those fields again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PriceTypeAddActivity_ViewBinding implements Unbinder {
  private PriceTypeAddActivity target;

  public PriceTypeAddActivity_ViewBinding(PriceTypeAddActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PriceTypeAddActivity_ViewBinding(PriceTypeAddActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // another type.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.priceRv = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'priceRv'", RecyclerView.class);
    target.checkPriceTv = Utils.findRequiredViewAsType(source, R.id.check_price_tv, "field 'checkPriceTv'", TextView.class);
    target.errLl = Utils.findRequiredViewAsType(source, R.id.err_ll, "field 'errLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PriceTypeAddActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.priceRv = null;
    target.checkPriceTv = null;
    target.errLl = null;
  }
}
