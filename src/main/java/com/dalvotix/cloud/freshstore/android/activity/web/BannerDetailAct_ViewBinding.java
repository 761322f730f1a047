/*
 * Binds BannerDetailAct's webView field to the view with id webView, found either in the
 * activity's own window or in a given root view, and clears it again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class BannerDetailAct_ViewBinding implements Unbinder {
  private BannerDetailAct target;

  public BannerDetailAct_ViewBinding(BannerDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public BannerDetailAct_ViewBinding(BannerDetailAct target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BannerDetailAct target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
