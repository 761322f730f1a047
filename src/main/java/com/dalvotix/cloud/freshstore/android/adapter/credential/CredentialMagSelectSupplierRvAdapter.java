/*
 * Binds CredentialMagSelectSupplier entries to the rows of a CommonRvAdapter list; the constructor
 * hands the initial data straight to the base class, and each row shows one line of text.
 */
package com.dalvotix.cloud.freshstore.android.adapter.credential;

import android.widget.TextView;

import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.CommonRvViewHolder;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSelectSupplier;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

import java.util.List;

public class CredentialMagSelectSupplierRvAdapter extends CommonRvAdapter<CredentialMagSelectSupplier> {

    public CredentialMagSelectSupplierRvAdapter(boolean isEmpty, int layoutResId, List<CredentialMagSelectSupplier> data) {
        super(isEmpty, layoutResId, data);
    }

    @Override
    protected void convert(CommonRvViewHolder helper, CredentialMagSelectSupplier item, int position) {
        TextView v = (TextView) helper.getView(R.id.item_product_info);
        // External supplier code and supplier name are joined by two spaces, e.g. S7 and Greens
        // give "S7  Greens"; the text view id is the same one the product search rows use.
        String str = new StringBuffer().append(item.getExternalSupplierCode()).append("  ").append(item.getSupplierName()).toString();
        ShowDataUtils.setTxtData(str, v);
    }


}
