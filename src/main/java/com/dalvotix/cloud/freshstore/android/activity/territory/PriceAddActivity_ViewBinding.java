/*
 * Connects each bound PriceAddActivity field to its view by id and clears the fields again on
 * unbind.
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

public class PriceAddActivity_ViewBinding implements Unbinder {
  private PriceAddActivity target;

  public PriceAddActivity_ViewBinding(PriceAddActivity target) {
    // Without an explicit root, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PriceAddActivity_ViewBinding(PriceAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted name goes
    // into that error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.priceRv = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'priceRv'", RecyclerView.class);
    target.checkPriceTv = Utils.findRequiredViewAsType(source, R.id.check_price_tv, "field 'checkPriceTv'", TextView.class);
    target.errLl = Utils.findRequiredViewAsType(source, R.id.err_ll, "field 'errLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PriceAddActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.priceRv = null;
    target.checkPriceTv = null;
    target.errLl = null;
  }
}
