/*
 * Takes the order from the "data" extra, then searches as the user types. Each non-empty trimmed
 * input is sent to the server with the order number. The codes that come back are matched against
 * the order's own product list, and those products are what gets shown. Replies for text that has
 * since changed are dropped. A pick hands the product and the order's fields to
 * ProductResearchInfoActivity and closes this page.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.EventToEdibleResearchScanActiviy;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.SearchByBarCodeResp;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed search in a market research order (instead of scanning): the code or name typed is looked
 * up in the order (ResearchApi.productCodeOrName), the order's matching goods are listed, and a
 * pick opens its research info page as a scan would. The order comes as JSON under "data".
 */
public class EdibleResearchListSearchActivity extends BaseAct {

    @BindView(R.id.inputInfoView)
    EditText inputInfoView;
    @BindView(R.id.qrcodeBtView)
    ImageView qrcodeBtView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * The order parsed from the "data" extra. It is null when the extra is missing or empty, and
     * then search never sends a request.
     */
    private EventToEdibleResearchScanActiviy mData;
    /**
     * Shared with the adapter and refilled in place. It holds the order's own product objects, not
     * the search replies.
     */
    private final List<GetResearchDetailResp.ProductInfoDTO> results = new ArrayList<>();
    private EdibleReseachProductSearchAdapter adapter;

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_edible_research_list_search;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            mData = JSON.parseObject(data, EventToEdibleResearchScanActiviy.class);
        }
        adapter = new EdibleReseachProductSearchAdapter(this, results);
        // The adapter receives the order number only when an order came in.
        if (mData != null) {
            adapter.setmApplyOrderNo(mData.getApplyOrderNo());
        }
        adapter.setItemClickListener(new EdibleReseachProductSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                openProduct(results.get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The scan button just closes this page, returning to the screen that opened it.
        qrcodeBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inputInfoView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: the list is cleared and the empty view is
                // shown without a request. Any other change sends a search, one per keystroke.
                String key = s.toString().trim();
                if (TextUtils.isEmpty(key)) {
                    results.clear();
                    adapter.setmLists(results);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    search(key);
                }
            }
        });
    }

    /**
     * Its View parameter matches the signature that an android:onClick layout attribute needs.
     */
    public void backListener(View view) {
        finish();
    }

    private void openProduct(GetResearchDetailResp.ProductInfoDTO productInfoDTO) {
        // When the audit status is "2", a product whose competitor list is null or empty is not
        // opened. A toast is shown and the page stays.
        if ("2".equals(mData.getAuditStatus()) && (productInfoDTO.getCompetitorInfoList() == null
                || productInfoDTO.getCompetitorInfoList().size() == 0)) {
            ToastUtils.showShortToast("该商品未录入竞品信息");
            return;
        }
        Bundle bundle = new Bundle();
        // ProductInfoDTO is Serializable, so the whole product goes in the Bundle together with
        // its competitor list.
        bundle.putSerializable("ProductInfoDTO", productInfoDTO);
        bundle.putString("applyOrderNo", mData.getApplyOrderNo());
        bundle.putString("ProcessType", mData.getProcessType());
        bundle.putString("auditStatus", mData.getAuditStatus());
        Utils.goToAct(this, ProductResearchInfoActivity.class, bundle);
        // This page closes after opening the product, so going back skips the search.
        finish();
    }

    private void search(final String key) {
        if (mData == null) {
            return;
        }
        AppDataCallBack<List<SearchByBarCodeResp>> callBack = new AppDataCallBack<List<SearchByBarCodeResp>>() {
            @Override
            public void respondModel(List<SearchByBarCodeResp> found) {
                // Drops replies for text that has since changed. Typing "ab" then "abc" sends two
                // calls. If the "ab" reply arrives while the box holds "abc", it is ignored, so a
                // slow older reply cannot overwrite newer results.
                if (!key.equals(inputInfoView.getText().toString().trim())) {
                    return;
                }
                results.clear();
                // Each returned code is checked against every product of the order. Codes not in
                // the order are dropped, and products with a null code never match. A code
                // returned twice adds its product twice, and results follow the reply's order.
                if (found != null && mData.getProductList() != null) {
                    for (SearchByBarCodeResp resp : found) {
                        for (GetResearchDetailResp.ProductInfoDTO product : mData.getProductList()) {
                            if (product.getProductCode() != null && product.getProductCode().equals(resp.getProductCode())) {
                                results.add(product);
                            }
                        }
                    }
                }
                adapter.setmLists(results);
                emptyView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        // No loading dialog is shown, since a search runs on every keystroke. The objects are the
        // call's arguments in order: the typed key, then the order number.
        new OKHttpRetrofit.Builder<>().setContext(this).isSpecialBaseUrl(true).setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getResearchUrl()).setApiClass(ResearchApi.class)
                .setObjects(new Object[]{key, mData.getApplyOrderNo()})
                .setApiMethodName("productCodeOrName")
                .setDataCallBack(callBack)
                .create();
    }
}
