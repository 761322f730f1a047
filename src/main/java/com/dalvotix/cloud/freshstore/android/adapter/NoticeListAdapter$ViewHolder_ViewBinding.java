/*
 * Connects a NoticeListAdapter.ViewHolder to its item layout. The constructor looks up twelve
 * views by resource id in the source view and stores each in the holder's matching field, and
 * unbind clears them again. Each lookup is required, so a missing id or a view of another class
 * throws during construction rather than later, when the row is displayed.
 */
package com.dalvotix.cloud.freshstore.android.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class NoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which marks the binding as released.
   */
  private NoticeListAdapter.ViewHolder target;

  public NoticeListAdapter$ViewHolder_ViewBinding(NoticeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message raised when the id cannot be found.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.noticeLayout, "field 'noticeLayout'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.timeView, "field 'timeView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.nameView, "field 'nameView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.infoTypeView = Utils.findRequiredViewAsType(source, R.id.infoTypeView, "field 'infoTypeView'", TextView.class);
    target.intoTitleView = Utils.findRequiredViewAsType(source, R.id.intoTitleView, "field 'intoTitleView'", TextView.class);
    target.infoTimeView = Utils.findRequiredViewAsType(source, R.id.infoTimeView, "field 'infoTimeView'", TextView.class);
    target.infoContentView = Utils.findRequiredViewAsType(source, R.id.infoContentView, "field 'infoContentView'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views, so they are not kept
    // alive through the holder after unbinding.
    target.rootView = null;
    target.priceLayout = null;
    target.noticeLayout = null;
    target.titleView = null;
    target.timeView = null;
    target.nameView = null;
    target.priceView = null;
    target.infoTypeView = null;
    target.intoTitleView = null;
    target.infoTimeView = null;
    target.infoContentView = null;
    target.addressView = null;
  }
}
