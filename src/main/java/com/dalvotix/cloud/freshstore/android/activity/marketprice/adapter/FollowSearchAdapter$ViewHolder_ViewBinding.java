/*
 * Binds the search row's name TextView and follow ImageView into FollowSearchAdapter.ViewHolder
 * when its constructor gets bind true, and nulls them again on unbind. The lookups throw if
 * item_follow_search lacks either id.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FollowSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowSearchAdapter.ViewHolder target;

  public FollowSearchAdapter$ViewHolder_ViewBinding(FollowSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_search_name = Utils.findRequiredViewAsType(source, R.id.tv_search_name, "field 'tv_search_name'", TextView.class);
    // Typed as ImageView because the adapter sets its image resource to the followed or unfollowed
    // icon.
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.tv_search_name = null;
    target.img_search = null;
  }
}
