/*
 * Generated binding for the generic ViewHolder row: the constructor looks up all eight views of
 * item_estimate_edit and assigns them to the holder, and unbind nulls them. Every row built by
 * createItem goes through this, so all eight ids must exist in that layout even where a row hides
 * the arrow or the count block.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class AddEstimateSheetAct$ViewHolder_ViewBinding implements Unbinder {
  private AddEstimateSheetAct.ViewHolder target;

  public AddEstimateSheetAct$ViewHolder_ViewBinding(AddEstimateSheetAct.ViewHolder target,
      View source) {
    this.target = target;

    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rltitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // Despite their names, tvCount and tvShopCount are cast to EditText and rlAdd to LinearLayout.
    // The layout must use those types at these ids, or the lookup throws.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", EditText.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", EditText.class);
  }

  @Override
  public void unbind() {
    AddEstimateSheetAct.ViewHolder target = this.target;
    // Clearing target first makes unbind single-use; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltitle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivEnter = null;
    target.tv1 = null;
    target.tvCount = null;
    target.rlAdd = null;
    target.tvShopCount = null;
  }
}
