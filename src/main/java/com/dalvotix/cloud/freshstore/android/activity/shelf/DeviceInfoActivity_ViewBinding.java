/*
 * Looks up the views of a DeviceInfoActivity by resource id and stores them in its fields. It also
 * wires one debounced click on the apply-record panel to applyRecordClick. Binding happens in the
 * constructor. unbind must then be called once: it nulls every field it set and detaches the
 * listener, and a second call throws.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null then marks the binding as cleared.
   */
  private DeviceInfoActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been nulled.
   */
  private View viewApplyRecord;

  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is of another type, each required lookup throws an
    // exception naming the field instead of leaving it null.
    target.mNavBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv, "field 'mNavBackIv'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_middle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    target.tv_large = Utils.findRequiredViewAsType(source, R.id.tv_large, "field 'tv_large'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    // The view is fetched once untyped so that the same instance both fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.constraint_apply_record, "field 'constraintApplyRecord' and method 'applyRecordClick'");
    target.constraintApplyRecord = Utils.castView(view, R.id.constraint_apply_record, "field 'constraintApplyRecord'", ConstraintLayout.class);
    viewApplyRecord = view;
    // The debouncing listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a double tap runs applyRecordClick once.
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
    DeviceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.mNavBackIv = null;
    target.recyclerView = null;
    target.tv_middle = null;
    target.tv_large = null;
    target.tv_group = null;
    target.tv_shop = null;
    target.llSetting = null;
    target.constraintApplyRecord = null;
    target.tvApplyStatus = null;

    // Removing the listener also drops the anonymous class's reference to the activity.
    viewApplyRecord.setOnClickListener(null);
    viewApplyRecord = null;
  }
}
