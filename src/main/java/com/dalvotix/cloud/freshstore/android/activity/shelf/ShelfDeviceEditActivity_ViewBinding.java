/*
 * Looks up the views of a ShelfDeviceEditActivity by resource id and stores them in its fields. It
 * then wires three debounced clicks: the shelf button to shelfClick, the carrier button to
 * carrierClick and the apply-record panel to applyRecordClick. The binding holds the activity
 * until unbind, which must run once. unbind nulls every bound field and detaches all three
 * listeners, and it throws if the bindings were already cleared.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ShelfDeviceEditActivity_ViewBinding implements Unbinder {
  private ShelfDeviceEditActivity target;

  /**
   * These three fields keep the clickable views so unbind can detach listeners after the
   * activity's own fields are nulled.
   */
  private View viewBtnShelf;

  private View viewBtnCarrier;

  private View viewApplyRecord;

  public ShelfDeviceEditActivity_ViewBinding(ShelfDeviceEditActivity target) {
    // Binding against the decor view searches the whole window, so the content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShelfDeviceEditActivity_ViewBinding(final ShelfDeviceEditActivity target, View source) {
    // Stored first so unbind can tell a live binding from a cleared one.
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw with the field name in its
    // message instead of binding null.
    target.mNavBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'mNavBackIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.tv_large = Utils.findRequiredViewAsType(source, R.id.tv_large, "field 'tv_large'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.rl_add_shelf = Utils.findRequiredViewAsType(source, R.id.rl_add_shelf, "field 'rl_add_shelf'", RelativeLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    // Each clickable view is found once untyped, kept in the local and then cast, so the field and
    // the listener attach to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_shelf, "field 'btnShelf' and method 'shelfClick'");
    target.btnShelf = Utils.castView(view, R.id.btn_shelf, "field 'btnShelf'", TextView.class);
    viewBtnShelf = view;
    // Each debouncing listener ignores a repeat tap that comes before the main thread re-enables
    // clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shelfClick(v);
      }
    });
    // The carrier label is bound without a listener; only btnCarrier reacts to taps.
    target.carrier = Utils.findRequiredViewAsType(source, R.id.carrier, "field 'carrier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_carrier, "field 'btnCarrier' and method 'carrierClick'");
    target.btnCarrier = Utils.castView(view, R.id.btn_carrier, "field 'btnCarrier'", TextView.class);
    viewBtnCarrier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.carrierClick(v);
      }
    });
    target.constraintCarrier = Utils.findRequiredViewAsType(source, R.id.constraint_carrier, "field 'constraintCarrier'", ConstraintLayout.class);
    target.etCarrierNum = Utils.findRequiredViewAsType(source, R.id.et_carrier_num, "field 'etCarrierNum'", EditText.class);
    target.constraintDeviceType = Utils.findRequiredViewAsType(source, R.id.constraint_device_type, "field 'constraintDeviceType'", ConstraintLayout.class);
    // The local view is reused for the third clickable view; its earlier values are already saved
    // in viewBtnShelf and viewBtnCarrier.
    view = Utils.findRequiredView(source, R.id.constraint_apply_record, "field 'constraintApplyRecord' and method 'applyRecordClick'");
    target.constraintApplyRecord = Utils.castView(view, R.id.constraint_apply_record, "field 'constraintApplyRecord'", ConstraintLayout.class);
    viewApplyRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyRecordClick(v);
      }
    });
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ShelfDeviceEditActivity target = this.target;
    // A second unbind fails here rather than writing nulls into an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBackIv = null;
    target.recyclerView = null;
    target.tv_middle = null;
    target.tv_large = null;
    target.tv_group = null;
    target.tv_shop = null;
    target.rl_add_shelf = null;
    target.llSetting = null;
    target.btnShelf = null;
    target.carrier = null;
    target.btnCarrier = null;
    target.constraintCarrier = null;
    target.etCarrierNum = null;
    target.constraintDeviceType = null;
    target.constraintApplyRecord = null;
    target.tvApplyStatus = null;

    // Listeners are removed through the saved views, since target.btnShelf and the others were
    // nulled above. Removing them also drops the anonymous listeners' hold on the activity.
    viewBtnShelf.setOnClickListener(null);
    viewBtnShelf = null;
    viewBtnCarrier.setOnClickListener(null);
    viewBtnCarrier = null;
    viewApplyRecord.setOnClickListener(null);
    viewApplyRecord = null;
  }
}
