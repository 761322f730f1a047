/*
 * Wires the eleven views of a notice holder: the constructor finds each by id in the inflated row
 * and assigns it to the matching holder field, and unbind clears those fields so the holder no
 * longer holds the row's views.
 */
package com.dalvotix.cloud.freshstore.android.adapter.firm;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.ViewHolder target;

  public NoticeAdapter$ViewHolder_ViewBinding(NoticeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, naming the field
    // in the message, so the layout must contain all eleven ids.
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
  }

  @Override
  public void unbind() {
    NoticeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
