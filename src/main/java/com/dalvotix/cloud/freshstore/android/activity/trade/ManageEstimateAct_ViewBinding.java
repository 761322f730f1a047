/*
 * Binds the activity's views by id into its package-visible fields and attaches debounced click
 * listeners that forward to its handlers. It keeps each clicked view so that unbind can detach the
 * listener later. unbind clears every field and listener once, and a second call throws
 * IllegalStateException. The required-view lookups throw if an id is missing from the layout,
 * naming the field or method in the message.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import base.library.android.widget.button.SwitchButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ManageEstimateAct_ViewBinding implements Unbinder
{
    /**
     * Activity being bound. unbind sets this to null, which marks the bindings as cleared.
     */
    private ManageEstimateAct target;

    /**
     * Views that hold click listeners, kept so unbind can remove them. The commit button is held
     * only here and not on the activity.
     */
    private View areaBtClickView;
    private View supplierBtClickView;
    private View switchClickView;
    private View chooseDateBtClickView;
    private View commitClickView;

    /**
     * Uses the window's decor view as the root to search, so the activity's layout must already be
     * set when this runs.
     */
    public ManageEstimateAct_ViewBinding(ManageEstimateAct target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public ManageEstimateAct_ViewBinding(final ManageEstimateAct target, View source)
    {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_product_photo, "field 'imageView'", ImageView.class);
        target.productTitleView = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'productTitleView'", TextView.class);
        target.specView = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'specView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.areaBtView, "field 'areaBtView' and method 'areaBtAction'");
        target.areaBtView = view;
        areaBtClickView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // posted, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.areaBtAction(v);
            }
        });

        target.areaView = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'areaView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.supplierBtView, "field 'supplierBtView' and method 'supplierBtAction'");
        target.supplierBtView = view;
        supplierBtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.supplierBtAction(v);
            }
        });

        target.supplierView = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'supplierView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceView'", TextView.class);
        target.sumView = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'sumView'", TextView.class);
        target.price1View = Utils.findRequiredViewAsType(source, R.id.price1View, "field 'price1View'", EditText.class);
        target.price2View = Utils.findRequiredViewAsType(source, R.id.price2View, "field 'price2View'", EditText.class);

        view = Utils.findRequiredView(source, R.id.switchButton, "field 'switchButton' and method 'switchBtAction'");
        // The same view is stored as a SwitchButton. On click, castParam casts it to the Switch
        // type that switchBtAction takes.
        target.switchButton = Utils.castView(view, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
        switchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.switchBtAction(Utils.castParam(v, "doClick", 0, "switchBtAction", 0, Switch.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.chooseDateBtView, "field 'chooseDateBtView' and method 'chooseDateBtAction'");
        target.chooseDateBtView = view;
        chooseDateBtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.chooseDateBtAction(v);
            }
        });

        target.validDateView = Utils.findRequiredViewAsType(source, R.id.validDateView, "field 'validDateView'", TextView.class);
        target.remarkInfoView = Utils.findRequiredViewAsType(source, R.id.remarkInfoView, "field 'remarkInfoView'", EditText.class);

        // Only a listener is attached here, because the activity has no field for the commit
        // button.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'commitBtAction'");
        commitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.commitBtAction(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        ManageEstimateAct target = this.target;
        // target also serves as the bound flag, so a second call to unbind fails here.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.productTitleView = null;
        target.specView = null;
        target.areaBtView = null;
        target.areaView = null;
        target.supplierBtView = null;
        target.supplierView = null;
        target.priceView = null;
        target.sumView = null;
        target.price1View = null;
        target.price2View = null;
        target.switchButton = null;
        target.chooseDateBtView = null;
        target.validDateView = null;
        target.remarkInfoView = null;

        // Removes the listeners from the stored views, which can outlive the binding, and then
        // drops the references.
        areaBtClickView.setOnClickListener(null);
        areaBtClickView = null;
        supplierBtClickView.setOnClickListener(null);
        supplierBtClickView = null;
        switchClickView.setOnClickListener(null);
        switchClickView = null;
        chooseDateBtClickView.setOnClickListener(null);
        chooseDateBtClickView = null;
        commitClickView.setOnClickListener(null);
        commitClickView = null;
    }
}
