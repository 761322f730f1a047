/*
 * Lists the suppliers handed over by the search screen and, on a tap, opens the list screen for
 * the chosen supplier and the forwarded product code. loadViewData reads SupplierInfoKey and
 * ProductCodeKey from the extras, builds the adapter, and only then registers the click listener.
 */
package com.dalvotix.cloud.freshstore.android.activity.credential;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.OnRvItemClickListener;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.credential.CredentialMagSelectSupplierRvAdapter;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSelectSupplier;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.RvDividerUtils;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 证照管理-选择供应商
 */
public class CredentialMagSelectSupplierActivity extends BaseAct {

    private CredentialMagSelectSupplierRvAdapter mAdapter;
    /**
     * Product code forwarded unchanged to the list screen on every tap.
     */
    private String mProductCode;

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("选择供应商");
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen keeps only its title: no adapter is set and no click listener
        // is added.
        if (bundle == null) {
            return;
        }
        // The list arrives as the Serializable ArrayList put in by CredentialMagSearchActivity; a
        // missing key gives null, which is handed to the adapter as is.
        ArrayList<CredentialMagSelectSupplier> dataList = (ArrayList<CredentialMagSelectSupplier>) bundle.getSerializable("SupplierInfoKey");
        mProductCode = bundle.getString("ProductCodeKey");
        mRv.addItemDecoration(RvDividerUtils.getVerticalBetweenDivider(mContext));
        mAdapter = new CredentialMagSelectSupplierRvAdapter(true, R.layout.item_search_product, dataList);
        mRv.setAdapter(mAdapter);
        setListener();
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_credential_mag_select_supplier;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    protected void setListener() {
        mRv.addOnItemTouchListener(new OnRvItemClickListener() {
            @Override
            public void onRvItemClick(CommonRvAdapter adapter, View view, int position) {
                // A row that yields no item is ignored.
                CredentialMagSelectSupplier item = (CredentialMagSelectSupplier) adapter.getItem(position);
                if (EmptyUtils.isEmpty(item)) {
                    return;
                }
                // The list screen expects a list of supplier codes, so the single choice is
                // wrapped in a one-element list, the same shape the search screen sends.
                List<String> codeList = new ArrayList<>();
                codeList.add(item.getExternalSupplierCode());
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("SupplierCodeKey", (java.io.Serializable) codeList);
                bundle1.putString("ProductCodeKey", mProductCode);
                // Unlike the calls in the search screen, this one passes an extra false argument
                // to goToAct.
                Utils.goToAct(CredentialMagSelectSupplierActivity.this, CredentialMagListActivity.class, bundle1, false);

            }
        });
    }


}
