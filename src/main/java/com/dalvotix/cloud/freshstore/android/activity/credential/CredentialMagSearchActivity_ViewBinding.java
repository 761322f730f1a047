/*
 * Binds the search activity's views and click handlers. The constructor looks up each required
 * view in the source view tree and assigns it to the activity's fields. It also wires the back and
 * search views to the activity's onClick through debouncing listeners. unbind reverses all of this
 * and may run only once per binding.
 */
package com.dalvotix.cloud.freshstore.android.activity.credential;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.xtablayout.XTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

/**
 * Desc: 证照管理-搜索
 */
public class CredentialMagSearchActivity_ViewBinding implements Unbinder {
  private CredentialMagSearchActivity target;

  private View viewNavBack;

  private View viewNavSearch;

  /**
   * Uses the window's decor view as the source, so every id is looked up across the whole activity
   * layout.
   */
  public CredentialMagSearchActivity_ViewBinding(CredentialMagSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CredentialMagSearchActivity_ViewBinding(final CredentialMagSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, fails here with the field name in the message.
    target.et_SearchView = Utils.findRequiredViewAsType(source, R.id.et_nav_search, "field 'et_SearchView'", EditTextWithDelete.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
    target.mTvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
    target.tab_credential_search = Utils.findRequiredViewAsType(source, R.id.tab_credential_search, "field 'tab_credential_search'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onClick'");
    viewNavBack = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_nav_search, "method 'onClick'");
    viewNavSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CredentialMagSearchActivity target = this.target;
    // A second call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_SearchView = null;
    target.mRv = null;
    target.mEmptyView = null;
    target.mLlSearchHistory = null;
    target.mTvClearHistory = null;
    target.tab_credential_search = null;

    // Listeners are removed so the views no longer reach the activity after unbinding.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavSearch.setOnClickListener(null);
    viewNavSearch = null;
  }
}
