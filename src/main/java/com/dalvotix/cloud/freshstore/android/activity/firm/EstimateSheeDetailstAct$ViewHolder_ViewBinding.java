/*
 * Wires the shared row holder used for most estimate rows: the clickable title area, the title,
 * the content, the arrow icon, and the limit controls that only the limit row shows. The
 * constructor resolves each id inside the inflated row and checks its type; unbind nulls all eight
 * fields and throws if called twice.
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

public class EstimateSheeDetailstAct$ViewHolder_ViewBinding implements Unbinder {
  private EstimateSheeDetailstAct.ViewHolder target;

  public EstimateSheeDetailstAct$ViewHolder_ViewBinding(EstimateSheeDetailstAct.ViewHolder target, View source) {
    this.target = target;

    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rltitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'ivEnter'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // tv_count and tv_shop_count must be EditText views and rl_add a LinearLayout, to match the
    // holder's field types rather than their names.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", EditText.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", EditText.class);
  }

  @Override
  public void unbind() {
    EstimateSheeDetailstAct.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated call fail fast.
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
