/*
 * Connects a NakedPriceActivity's title text, price list and add button to their views by layout
 * id, and clears those three fields again on unbind. The one-argument constructor searches the
 * activity window's decor view, so the content view must be in place. A missing view, or a view of
 * the wrong class, makes a lookup throw.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class NakedPriceActivity_ViewBinding implements Unbinder {
    private NakedPriceActivity target;

    public NakedPriceActivity_ViewBinding(NakedPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NakedPriceActivity_ViewBinding(NakedPriceActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.priceRv = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'priceRv'", RecyclerView.class);
        target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NakedPriceActivity target = this.target;
        // target is nulled next, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.priceRv = null;
        target.addTv = null;
    }
}
