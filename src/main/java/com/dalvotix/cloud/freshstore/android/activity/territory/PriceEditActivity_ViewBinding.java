/*
 * Connects each bound PriceEditActivity field to its view by id and clears the fields on unbind,
 * so the activity's form, title and buttons are usable after ButterKnife.bind.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PriceEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private PriceEditActivity target;

  public PriceEditActivity_ViewBinding(PriceEditActivity target) {
    // Without an explicit root, lookups search the activity's decor view, so the layout must
    // already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public PriceEditActivity_ViewBinding(PriceEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class; the quoted field
    // name appears in that message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mustEditSignTv = Utils.findRequiredViewAsType(source, R.id.must_edit_sign_tv, "field 'mustEditSignTv'", TextView.class);
    // The two EditText fields hold the spec and the price that the activity validates and reads.
    target.editTypeView = Utils.findRequiredViewAsType(source, R.id.edit_type_view, "field 'editTypeView'", EditText.class);
    target.rightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'rightTextTv'", TextView.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.checkPriceTv = Utils.findRequiredViewAsType(source, R.id.check_price_tv, "field 'checkPriceTv'", TextView.class);
    target.unitDescTv = Utils.findRequiredViewAsType(source, R.id.unit_desc_tv, "field 'unitDescTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceEditActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here, so the activity must not touch them afterwards.
    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.titleName = null;
    target.mustEditSignTv = null;
    target.editTypeView = null;
    target.rightTextTv = null;
    target.priceEdit = null;
    target.checkPriceTv = null;
    target.unitDescTv = null;
  }
}
