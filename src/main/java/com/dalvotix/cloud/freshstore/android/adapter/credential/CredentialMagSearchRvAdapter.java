/*
 * Binds CredentialMagSearch results to the rows of a CommonRvAdapter list, with each row showing a
 * single line of text.
 */
package com.dalvotix.cloud.freshstore.android.adapter.credential;

import android.widget.TextView;

import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.CommonRvViewHolder;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSearch;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

public class CredentialMagSearchRvAdapter extends CommonRvAdapter<CredentialMagSearch> {

    public CredentialMagSearchRvAdapter(boolean isEmpty, int layoutResId) {
        super(isEmpty,layoutResId);
    }

    @Override
    protected void convert(CommonRvViewHolder helper, CredentialMagSearch item, int position) {
        TextView v = (TextView) helper.getView(R.id.item_product_info);
        // Row text is the external product code and the product name separated by two spaces, e.g.
        // P100 and Apple give "P100  Apple".
        String str = new StringBuffer().append(item.getExternalProductCode()).append("  ").append(item.getProductName()).toString();
        ShowDataUtils.setTxtData(str, v);
    }
}
