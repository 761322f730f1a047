/*
 * Binds the list activity's tab bar, expandable list and empty view by id in Butter Knife's
 * binding style, and clears them again on unbind.
 */
package com.dalvotix.cloud.freshstore.android.activity.credential;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import base.library.xtablayout.XTabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

/**
 * Description:CredentialMagListActivity_ViewBinding 证件管理列表
 */
public class CredentialMagListActivity_ViewBinding implements Unbinder {
    private CredentialMagListActivity target;

    public CredentialMagListActivity_ViewBinding(CredentialMagListActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CredentialMagListActivity_ViewBinding(CredentialMagListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that message.
        target.mTabCredentialMag = Utils.findRequiredViewAsType(source, R.id.tab_credential_mag, "field 'mTabCredentialMag'", XTabLayout.class);
        target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CredentialMagListActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once it is unbound.
        target.mTabCredentialMag = null;
        target.mElv = null;
        target.mEmptyView = null;
    }
}
