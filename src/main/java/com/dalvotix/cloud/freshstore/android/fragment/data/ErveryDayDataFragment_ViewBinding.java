/*
 * Connects the seven view fields of an ErveryDayDataFragment to views in its inflated root, and
 * nulls them again on unbind. For two of them the field name differs from the layout id:
 * recyContentData is read from xRecyclerView and emptyView from empty_hint_tv.
 */
package com.dalvotix.cloud.freshstore.android.fragment.data;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;

public class ErveryDayDataFragment_ViewBinding implements Unbinder {
    private ErveryDayDataFragment target;

    /**
     * Every lookup is required, so a missing id or a view of another type fails here with the
     * field named in the message.
     */
    public ErveryDayDataFragment_ViewBinding(ErveryDayDataFragment target, View source) {
        this.target = target;

        target.recyDate = Utils.findRequiredViewAsType(source, R.id.recy_date, "field 'recyDate'", RecyclerView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recyContentData = Utils.findRequiredViewAsType(source, R.id.xRecyclerView, "field 'recyContentData'", RecyclerView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", BGARefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'emptyView'", TextView.class);
        target.pageInfoView = Utils.findRequiredViewAsType(source, R.id.pageInfoView, "field 'pageInfoView'", TextView.class);
    }

    @Override
    public void unbind() {
        ErveryDayDataFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws. After unbind, all seven
        // view fields of the fragment are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyDate = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.recyContentData = null;
        target.xrefreshview = null;
        target.emptyView = null;
        target.pageInfoView = null;
    }
}
