/*
 * Connects SettingAct's layout to the activity. The constructor looks up each required view,
 * stores five of them in the activity's fields, and gives six rows a debouncing click listener
 * that forwards to SettingAct.onClick. It keeps its own references to those clickable views.
 * unbind then uses them to detach the listeners and null both its references and the activity's
 * fields. A second unbind throws, because the first one clears target.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class SettingAct_ViewBinding implements Unbinder {
  private SettingAct target;

  /**
   * These references are kept apart from the target's fields so listeners can still be detached
   * after those fields are nulled. Five of the rows exist here only as click sources.
   */
  private View chooseDomainPathClick;
  private View accountSafeClick;
  private View versionUpdateClick;
  private View clearCacheClick;
  private View shareAppClick;
  private View loginOutClick;

  /**
   * Binds against the activity's decor view, so the content layout must already be set when this
   * runs.
   */
  public SettingAct_ViewBinding(SettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingAct_ViewBinding(final SettingAct target, View source) {
    this.target = target;

    View view;
    target.version_new_txt = Utils.findRequiredViewAsType(source, R.id.version_new_txt, "field 'version_new_txt'", TextView.class);
    target.version_next_txt = Utils.findRequiredViewAsType(source, R.id.version_next_txt, "field 'version_next_txt'", TextView.class);
    target.clear_cache_next_txt = Utils.findRequiredViewAsType(source, R.id.clear_cache_next_txt, "field 'clear_cache_next_txt'", TextView.class);
    // The domain row is both a field and a click source, so the same view is stored in both
    // places.
    view = Utils.findRequiredView(source, R.id.choose_domain_path, "field 'chooseDomainPath' and method 'onClick'");
    target.chooseDomainPath = view;
    chooseDomainPathClick = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.domainPathText = Utils.findRequiredViewAsType(source, R.id.domain_path_txt, "field 'domainPathText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_safe_ll, "method 'onClick'");
    accountSafeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update_ll, "method 'onClick'");
    versionUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_ll, "method 'onClick'");
    clearCacheClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_app_ll, "method 'onClick'");
    shareAppClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out_ll, "method 'onClick'");
    loginOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAct target = this.target;
    // Guards against a double unbind; target is cleared before the fields so a repeat call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version_new_txt = null;
    target.version_next_txt = null;
    target.clear_cache_next_txt = null;
    target.chooseDomainPath = null;
    target.domainPathText = null;

    chooseDomainPathClick.setOnClickListener(null);
    chooseDomainPathClick = null;
    accountSafeClick.setOnClickListener(null);
    accountSafeClick = null;
    versionUpdateClick.setOnClickListener(null);
    versionUpdateClick = null;
    clearCacheClick.setOnClickListener(null);
    clearCacheClick = null;
    shareAppClick.setOnClickListener(null);
    shareAppClick = null;
    loginOutClick.setOnClickListener(null);
    loginOutClick = null;
  }
}
