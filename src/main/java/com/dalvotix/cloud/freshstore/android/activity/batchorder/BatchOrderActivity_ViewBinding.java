/*
 * A ButterKnife view binding for BatchOrderActivity that assigns thirteen view fields from the
 * layout and clears them again. The single-argument constructor searches the window's decor view.
 * The two-argument constructor searches any given root. Each lookup is required, so a missing id
 * fails at bind time with a message naming the field. unbind may run only once.
 */
package com.dalvotix.cloud.freshstore.android.activity.batchorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class BatchOrderActivity_ViewBinding implements Unbinder {
    private BatchOrderActivity target;

    public BatchOrderActivity_ViewBinding(BatchOrderActivity target) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // activity's full view tree.
        this(target, target.getWindow().getDecorView());
    }

    public BatchOrderActivity_ViewBinding(BatchOrderActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, with the quoted field description in the
        // message. The AsType variants also cast the view to the given class.
        target.batchOrderTopLayout = Utils.findRequiredView(source, R.id.batch_order_top_layout, "field 'batchOrderTopLayout'");
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'xRecyclerView'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.etProductCode = Utils.findRequiredViewAsType(source, R.id.et_product_code, "field 'etProductCode'", EditText.class);
        target.etProductNum = Utils.findRequiredViewAsType(source, R.id.et_product_num, "field 'etProductNum'", EditText.class);
        target.resultProductName = Utils.findRequiredViewAsType(source, R.id.result_product_name, "field 'resultProductName'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", Button.class);
        target.productSum = Utils.findRequiredViewAsType(source, R.id.tv_product_sum, "field 'productSum'", TextView.class);
        target.et_inventory_num = Utils.findRequiredViewAsType(source, R.id.et_inventory_num, "field 'et_inventory_num'", EditText.class);
        target.tv_rg_shop = Utils.findRequiredViewAsType(source, R.id.tv_rg_shop, "field 'tv_rg_shop'", TextView.class);
        target.tv_rg_electronic = Utils.findRequiredViewAsType(source, R.id.tv_rg_electronic, "field 'tv_rg_electronic'", TextView.class);
        target.ll_type_choose = Utils.findRequiredViewAsType(source, R.id.ll_type_choose, "field 'll_type_choose'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BatchOrderActivity target = this.target;
        // Clearing this.target before nulling the fields makes a second unbind throw this
        // exception instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field keeps the activity from holding these views after unbind.
        target.batchOrderTopLayout = null;
        target.root = null;
        target.xRecyclerView = null;
        target.xrefreshview = null;
        target.etProductCode = null;
        target.etProductNum = null;
        target.resultProductName = null;
        target.btnReply = null;
        target.productSum = null;
        target.et_inventory_num = null;
        target.tv_rg_shop = null;
        target.tv_rg_electronic = null;
        target.ll_type_choose = null;
    }
}
