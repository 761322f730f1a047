/*
 * Binds the store-choosing screen's views to the activity's fields and clears them again,
 * following the Butter Knife Unbinder contract. The constructors look up each view by resource ID
 * under a root view and assign it to the matching field. Unbind nulls those same fields, and it
 * may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class ChooseStoreAct_ViewBinding implements Unbinder {
    private ChooseStoreAct target;

    public ChooseStoreAct_ViewBinding(ChooseStoreAct target) {
        // With only the activity given, the lookup starts at the window's decor view, so the
        // activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseStoreAct_ViewBinding(ChooseStoreAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an ID is absent or its view is not of the given type,
        // so every one of these views must exist in the layout.
        target.storeKeyView = Utils.findRequiredViewAsType(source, R.id.product_search_et, "field 'storeKeyView'", EditTextWithDelete.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.elv= Utils.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
        target.emptyHintTv = Utils.findRequiredViewAsType(source, R.id.empty_hint, "field 'emptyHintTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseStoreAct target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.storeKeyView = null;
        target.search_layout = null;
        target.rl_root = null;
        target.recyclerView = null;
        target.elv = null;
        target.emptyHintTv=null;
    }
}
