/*
 * Binds the add-follow tile's single TextView into FollowHorizontalAdapter.AddFollowHolder and
 * clears it again. ButterKnife.bind in the holder's constructor creates an instance, which fills
 * tvAddProduct from the item view. unbind reverses that, and it can run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class FollowHorizontalAdapter$AddFollowHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null so that a second unbind can be detected.
   */
  private FollowHorizontalAdapter.AddFollowHolder target;

  public FollowHorizontalAdapter$AddFollowHolder_ViewBinding(FollowHorizontalAdapter.AddFollowHolder target,
      View source) {
    this.target = target;

    // Looks up R.id.tv_add_product in source and casts it to TextView; if the id is absent
    // ButterKnife throws, naming the field by the given description.
    target.tvAddProduct = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'tvAddProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowHorizontalAdapter.AddFollowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at the null check above
    // instead of clearing twice.
    this.target = null;

    target.tvAddProduct = null;
  }
}
