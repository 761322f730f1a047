/*
 * Looks up the back icon, the title text and the PDF reader by id and assigns them to
 * ShowPdfActivity's bound fields; unbind sets them back to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.base.lib.widget.YHPdfReaderView;
import com.dalvotix.cloud.freshstore.R;

public class ShowPdfActivity_ViewBinding implements Unbinder {
  private ShowPdfActivity target;

  public ShowPdfActivity_ViewBinding(ShowPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowPdfActivity_ViewBinding(ShowPdfActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type.
    target.mNavBackIv = Utils.findRequiredViewAsType(source, R.id.nav_back_iv_l, "field 'mNavBackIv'", ImageView.class);
    target.mNavTitleTxt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'mNavTitleTxt'", TextView.class);
    target.mPdfvShow = Utils.findRequiredViewAsType(source, R.id.pdfv_show, "field 'mPdfvShow'", YHPdfReaderView.class);
  }

  @Override
  public void unbind() {
    ShowPdfActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavBackIv = null;
    target.mNavTitleTxt = null;
    target.mPdfvShow = null;
  }
}
