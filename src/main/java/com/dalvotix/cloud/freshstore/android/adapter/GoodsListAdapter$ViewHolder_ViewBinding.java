/*
 * Wires the view fields of a GoodsListAdapter.ViewHolder to the child views of one row and later
 * releases them. The constructor finds each view in the row by resource id and assigns it to the
 * holder. unbind clears the same fields and its own reference, so it can run only once per
 * binding.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public class GoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind clears it, so null means the
   * binding has already been released.
   */
  private GoodsListAdapter.ViewHolder target;

  /**
   * Every lookup is required. If the row layout lacks one of these ids, or holds a view of another
   * class where a type is given, construction fails with a message naming the field. The layout
   * and these ids must therefore change together.
   */
  public GoodsListAdapter$ViewHolder_ViewBinding(GoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", YHShapeableImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    // The operate area is looked up under fl_right, so here the field name and the id differ.
    target.operateLayout = Utils.findRequiredView(source, R.id.fl_right, "field 'operateLayout'");
    target.numberView = Utils.findRequiredViewAsType(source, R.id.numberView, "field 'numberView'", TextView.class);
    target.newAddBtView = Utils.findRequiredView(source, R.id.newAddBtView, "field 'newAddBtView'");
    target.tvSuggestCount = Utils.findRequiredViewAsType(source, R.id.tv_suggest_count, "field 'tvSuggestCount'", TextView.class);
    target.tv_lack = Utils.findRequiredViewAsType(source, R.id.tv_lack, "field 'tv_lack'", TextView.class);
    target.tv_more_supplier = Utils.findRequiredViewAsType(source, R.id.tv_more_supplier, "field 'tv_more_supplier'", TextView.class);
    target.ivMoreInfo = Utils.findRequiredView(source, R.id.iv_more_info, "field 'ivMoreInfo'");
    target.rlMoreInfo = Utils.findRequiredView(source, R.id.rl_more_info, "field 'rlMoreInfo'");
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tvInStock = Utils.findRequiredViewAsType(source, R.id.tv_in_stock, "field 'tvInStock'", TextView.class);
    target.tvAverageCount = Utils.findRequiredViewAsType(source, R.id.tv_average_count, "field 'tvAverageCount'", TextView.class);
    target.tvDeliveryDay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_day, "field 'tvDeliveryDay'", TextView.class);
    target.llnewProductCreateTime = Utils.findRequiredView(source, R.id.ll_new_product_createtime, "field 'llnewProductCreateTime'");
    target.tvProductCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_product_createtime, "field 'tvProductCreateTime'", TextView.class);
    target.iconPromote = Utils.findRequiredViewAsType(source, R.id.icon_promote, "field 'iconPromote'", ImageView.class);
    target.iconSuggest = Utils.findRequiredViewAsType(source, R.id.icon_suggest, "field 'iconSuggest'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsListAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no references to the
    // row's views. A field added to one list must also be added to the other.
    target.rootView = null;
    target.imageView = null;
    target.titleView = null;
    target.infoView = null;
    target.priceView = null;
    target.operateLayout = null;
    target.numberView = null;
    target.newAddBtView = null;
    target.tvSuggestCount = null;
    target.tv_lack = null;
    target.tv_more_supplier = null;
    target.ivMoreInfo = null;
    target.rlMoreInfo = null;
    target.ivBack = null;
    target.tvInventory = null;
    target.tvInStock = null;
    target.tvAverageCount = null;
    target.tvDeliveryDay = null;
    target.llnewProductCreateTime = null;
    target.tvProductCreateTime = null;
    target.iconPromote = null;
    target.iconSuggest = null;
  }
}
