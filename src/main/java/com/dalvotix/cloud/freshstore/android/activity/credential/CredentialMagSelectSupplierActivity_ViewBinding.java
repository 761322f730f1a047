/*
 * Binds and releases the two views a CredentialMagSelectSupplierActivity uses: the constructor
 * looks up the list and empty-state views under a source view and stores them in the activity's
 * fields, and unbind sets those fields back to null.
 */
package com.dalvotix.cloud.freshstore.android.activity.credential;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class CredentialMagSelectSupplierActivity_ViewBinding implements Unbinder {
  private CredentialMagSelectSupplierActivity target;

  public CredentialMagSelectSupplierActivity_ViewBinding(
      CredentialMagSelectSupplierActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CredentialMagSelectSupplierActivity_ViewBinding(
      CredentialMagSelectSupplierActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CredentialMagSelectSupplierActivity target = this.target;
    // The first unbind nulls target, so any second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mEmptyView = null;
  }
}
