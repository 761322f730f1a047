/*
 * Butter Knife binder for PriceTypeEditActivity: it resolves the activity's thirteen bound views
 * by id into their fields and sets them all back to null on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PriceTypeEditActivity_ViewBinding implements Unbinder {
  private PriceTypeEditActivity target;

  public PriceTypeEditActivity_ViewBinding(PriceTypeEditActivity target) {
    // Lookups start from the window's decor view, so the activity's layout has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PriceTypeEditActivity_ViewBinding(PriceTypeEditActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is of
    // another type; editTypeView is bound as a TextView, so the layout view must be a TextView or
    // a subclass of it.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.mustEditSignTv = Utils.findRequiredViewAsType(source, R.id.must_edit_sign_tv, "field 'mustEditSignTv'", TextView.class);
    target.editTypeView = Utils.findRequiredViewAsType(source, R.id.edit_type_view, "field 'editTypeView'", TextView.class);
    target.rightTextTv = Utils.findRequiredViewAsType(source, R.id.right_text_tv, "field 'rightTextTv'", TextView.class);
    target.typeDescTv = Utils.findRequiredViewAsType(source, R.id.type_desc_tv, "field 'typeDescTv'", TextView.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.checkPriceTv = Utils.findRequiredViewAsType(source, R.id.check_price_tv, "field 'checkPriceTv'", TextView.class);
    target.goodCheckLl = Utils.findRequiredViewAsType(source, R.id.good_check_ll, "field 'goodCheckLl'", LinearLayout.class);
    target.unitstrTv = Utils.findRequiredViewAsType(source, R.id.unitstr_tv, "field 'unitstrTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceTypeEditActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call; afterwards every bound
    // view field is null, so the activity's click and text handlers would meet null fields if they
    // ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.titleName = null;
    target.mustEditSignTv = null;
    target.editTypeView = null;
    target.rightTextTv = null;
    target.typeDescTv = null;
    target.typeLl = null;
    target.priceEdit = null;
    target.checkPriceTv = null;
    target.goodCheckLl = null;
    target.unitstrTv = null;
  }
}
