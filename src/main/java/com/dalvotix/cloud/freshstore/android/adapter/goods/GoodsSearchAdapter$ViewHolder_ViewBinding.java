/*
 * Connects a GoodsSearchAdapter.ViewHolder to its row layout. The constructor looks up eleven
 * views by id inside the source view and writes them into the holder's public fields; unbind drops
 * the stored holder and then sets each of those fields to null.
 */
package com.dalvotix.cloud.freshstore.android.adapter.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class GoodsSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSearchAdapter.ViewHolder target;

  public GoodsSearchAdapter$ViewHolder_ViewBinding(GoodsSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if its id is missing from the inflated
    // layout; the AsType variants also cast the found view to the given widget class, such as
    // ImageView or LinearLayout.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.operateLayout = Utils.findRequiredView(source, R.id.operateLayout, "field 'operateLayout'");
    target.addOrSubLayout = Utils.findRequiredViewAsType(source, R.id.addOrSubLayout, "field 'addOrSubLayout'", LinearLayout.class);
    target.subtractBtView = Utils.findRequiredView(source, R.id.subtractBtView, "field 'subtractBtView'");
    target.numberView = Utils.findRequiredViewAsType(source, R.id.numberView, "field 'numberView'", TextView.class);
    target.increaseBtView = Utils.findRequiredView(source, R.id.increaseBtView, "field 'increaseBtView'");
    target.newAddBtView = Utils.findRequiredView(source, R.id.newAddBtView, "field 'newAddBtView'");
  }

  @Override
  public void unbind() {
    GoodsSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind call hit the already-cleared
    // check and throw.
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.titleView = null;
    target.infoView = null;
    target.priceView = null;
    target.operateLayout = null;
    target.addOrSubLayout = null;
    target.subtractBtView = null;
    target.numberView = null;
    target.increaseBtView = null;
    target.newAddBtView = null;
  }
}
