/*
 * Connects ApproachSavaActivity's view fields to views in its layout by id, and clears them again.
 * The constructor looks up every field at once from the given root view, and unbind sets them all
 * to null. The two must list the same fields, so that no field keeps a view reference after
 * unbinding.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

public class ApproachSavaActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private ApproachSavaActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ApproachSavaActivity_ViewBinding(ApproachSavaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the id to exist under source and its view to be of the given class. The
   * quoted field name is used in the error message when either check fails.
   */
  public ApproachSavaActivity_ViewBinding(ApproachSavaActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.releaseTv = Utils.findRequiredViewAsType(source, R.id.release_tv, "field 'releaseTv'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.codebarTv = Utils.findRequiredViewAsType(source, R.id.codebar_tv, "field 'codebarTv'", TextView.class);
    target.unitCode = Utils.findRequiredViewAsType(source, R.id.unit_code, "field 'unitCode'", TextView.class);
    target.orgTv = Utils.findRequiredViewAsType(source, R.id.org_tv, "field 'orgTv'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    // numberEt and remarksEt are the only editable inputs; the other fields are text labels, one
    // image, one layout and one grid.
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.timeCheckTv = Utils.findRequiredViewAsType(source, R.id.time_check_tv, "field 'timeCheckTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
    target.textChangeTv = Utils.findRequiredViewAsType(source, R.id.text_change_tv, "field 'textChangeTv'", TextView.class);
    // check_phone_rl is bound as GrideView, so the layout must declare that type at this id.
    target.checkPhoneRl = Utils.findRequiredViewAsType(source, R.id.check_phone_rl, "field 'checkPhoneRl'", GrideView.class);
    target.orgCodeTv = Utils.findRequiredViewAsType(source, R.id.org_code_tv, "field 'orgCodeTv'", TextView.class);
    target.havaNumberTv = Utils.findRequiredViewAsType(source, R.id.hava_number_tv, "field 'havaNumberTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.timeBenginTv = Utils.findRequiredViewAsType(source, R.id.time_bengin_tv, "field 'timeBenginTv'", TextView.class);
    target.saleTv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'saleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ApproachSavaActivity target = this.target;
    // A second call throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even if this binding object stays
    // alive.
    target.backIv = null;
    target.titleTv = null;
    target.releaseTv = null;
    target.tvNo = null;
    target.nameTv = null;
    target.codebarTv = null;
    target.unitCode = null;
    target.orgTv = null;
    target.llCode = null;
    target.signTv = null;
    target.numberEt = null;
    target.timeCheckTv = null;
    target.priceTv = null;
    target.remarksEt = null;
    target.textChangeTv = null;
    target.checkPhoneRl = null;
    target.orgCodeTv = null;
    target.havaNumberTv = null;
    target.discountTv = null;
    target.timeBenginTv = null;
    target.saleTv = null;
  }
}
