/*
 * Binds the fragment's required RecyclerView field from a root view when constructed and sets it
 * back to null on unbind; findRequiredViewAsType throws if the id is missing or the view is of
 * another type.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ExtEditFragment_ViewBinding implements Unbinder {
  private ExtEditFragment target;

  public ExtEditFragment_ViewBinding(final ExtEditFragment target, View source) {
    this.target = target;
    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtEditFragment target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
