/*
 * Looks up twelve views by ID in ModularSettingActivity's view tree and assigns each to its field
 * on the activity. Every lookup goes through findRequiredViewAsType, which is given the field name
 * to report if a view is absent or has the wrong type. No click handlers are attached. unbind
 * nulls the same twelve fields, and it can run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.modular;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ModularSettingActivity_ViewBinding implements Unbinder {
    private ModularSettingActivity target;

    public ModularSettingActivity_ViewBinding(ModularSettingActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ModularSettingActivity_ViewBinding(ModularSettingActivity target, View source) {
        this.target = target;

        target.et_shelves = Utils.findRequiredViewAsType(source, R.id.et_shelves, "field 'et_shelves'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
        target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.rl_no_params = Utils.findRequiredViewAsType(source, R.id.rl_no_params, "field 'rl_no_params'", RelativeLayout.class);
        target.tv_modular_hint = Utils.findRequiredViewAsType(source, R.id.tv_modular_hint, "field 'tv_modular_hint'", TextView.class);
        target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
        target.tv_shelves = Utils.findRequiredViewAsType(source, R.id.tv_shelves, "field 'tv_shelves'", TextView.class);
        target.tv_diagram = Utils.findRequiredViewAsType(source, R.id.tv_diagram, "field 'tv_diagram'", TextView.class);
        // Here and on the next line, the field names differ from the layout IDs: tv_shelves_num
        // feeds tvShelvesNum, and tv_display_combination feeds tvDisplayCombination.
        target.tvShelvesNum = Utils.findRequiredViewAsType(source, R.id.tv_shelves_num, "field 'tvShelvesNum'", TextView.class);
        target.tvDisplayCombination = Utils.findRequiredViewAsType(source, R.id.tv_display_combination, "field 'tvDisplayCombination'", TextView.class);

    }

    @Override
    public void unbind() {
        ModularSettingActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        // Every field assigned in the constructor is nulled here, so the activity holds no views
        // after unbind.
        target.et_shelves = null;
        target.recyclerView = null;
        target.tv_remind = null;
        target.tv_store = null;
        target.tv_category = null;
        target.rl_no_params = null;
        target.tv_modular_hint = null;
        target.ll_setting = null;
        target.tv_shelves = null;
        target.tv_diagram = null;
        target.tvShelvesNum = null;
        target.tvDisplayCombination = null;


    }
}
