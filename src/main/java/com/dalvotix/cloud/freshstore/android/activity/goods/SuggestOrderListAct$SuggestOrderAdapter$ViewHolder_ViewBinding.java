/*
 * Binds the twenty-two views of one suggested-goods row to the adapter's row holder. Each field
 * gets the view with the matching resource id, cast to the field's type. A missing id or a
 * mismatched widget type throws while the row holder is being created, so the row layout must
 * contain every listed id. unbind clears the stored holder first and then every field, which drops
 * the holder's references to the row's views. Calling unbind again throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SuggestOrderListAct$SuggestOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder whose fields are filled here; it is null once unbind has run.
   */
  private SuggestOrderListAct.SuggestOrderAdapter.ViewHolder target;

  public SuggestOrderListAct$SuggestOrderAdapter$ViewHolder_ViewBinding(SuggestOrderListAct.SuggestOrderAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can later reach the same holder and null its fields.
    this.target = target;

    // Each lookup passes a readable field description, which is used in the exception message when
    // the view is absent or has an unexpected type.
    target.tvProductCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_product_createtime, "field 'tvProductCreatetime'", TextView.class);
    target.llNewProductCreatetime = Utils.findRequiredViewAsType(source, R.id.ll_new_product_createtime, "field 'llNewProductCreatetime'", LinearLayout.class);
    target.cbItemCheck = Utils.findRequiredViewAsType(source, R.id.cb_item_check, "field 'cbItemCheck'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.ivMoreInfo = Utils.findRequiredViewAsType(source, R.id.iv_more_info, "field 'ivMoreInfo'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
    target.tvSuggestCount = Utils.findRequiredViewAsType(source, R.id.tv_suggest_count, "field 'tvSuggestCount'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.numberView, "field 'numberView'", TextView.class);
    // The add button is bound as an ImageView, so the layout must declare this id on an image view
    // or the cast check fails.
    target.newAddBtView = Utils.findRequiredViewAsType(source, R.id.newAddBtView, "field 'newAddBtView'", ImageView.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tvInStock = Utils.findRequiredViewAsType(source, R.id.tv_in_stock, "field 'tvInStock'", TextView.class);
    target.tvAverageCount = Utils.findRequiredViewAsType(source, R.id.tv_average_count, "field 'tvAverageCount'", TextView.class);
    target.tvDeliveryDay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_day, "field 'tvDeliveryDay'", TextView.class);
    target.rlMoreInfo = Utils.findRequiredViewAsType(source, R.id.rl_more_info, "field 'rlMoreInfo'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.iconPromote = Utils.findRequiredViewAsType(source, R.id.icon_promote, "field 'iconPromote'", ImageView.class);
    target.iconSuggest = Utils.findRequiredViewAsType(source, R.id.icon_suggest, "field 'iconSuggest'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuggestOrderListAct.SuggestOrderAdapter.ViewHolder target = this.target;
    // The guard makes a repeated unbind fail loudly rather than null fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so even if clearing throws partway, a later
    // unbind still reports the bindings as already cleared.
    this.target = null;

    target.tvProductCreatetime = null;
    target.llNewProductCreatetime = null;
    target.cbItemCheck = null;
    target.imageView = null;
    target.ivMoreInfo = null;
    target.titleView = null;
    target.rlTitle = null;
    target.infoView = null;
    target.tvSuggestCount = null;
    target.priceView = null;
    target.numberView = null;
    target.newAddBtView = null;
    target.flRight = null;
    target.ivBack = null;
    target.tvInventory = null;
    target.tvInStock = null;
    target.tvAverageCount = null;
    target.tvDeliveryDay = null;
    target.rlMoreInfo = null;
    target.rootView = null;
    target.iconPromote = null;
    target.iconSuggest = null;
  }
}
