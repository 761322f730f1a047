/*
 * Shows the reports found for one product and lets the user compare them. The product arrives in
 * the starting intent, and a single POST to the report list endpoint loads the rows. loadViewData
 * reads the ProductBean, builds the adapter, and then loads the rows. productList is shared by the
 * adapter and every click handler, and each SubmitReportListBean holds its own check flag. The
 * compare button reveals checkboxes. Row taps, select-all and confirm then update those flags.
 * Confirm sends two or more checked order numbers to the compare screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductReportSearchAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.CompareRequest;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportProductDetailActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartBean;
import com.dalvotix.cloud.freshstore.android.purchase_order.SetProductSpecificationsDialog;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportListRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.ProductPageBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SubmitReportListBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportSearchActivity extends BaseAct {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditTextWithDelete et_search;
    @BindView(R.id.empty_view)
    TextView empty_view;
    @BindView(R.id.constraint_compare)
    ConstraintLayout constraintCompare;
    @BindView(R.id.tv_compare)
    TextView tvCompare;
    @BindView(R.id.all_select)
    CheckedTextView allSelect;
    @BindView(R.id.affirm)
    TextView tvAffirm;
    /**
     * initListRequest copies page and size into the request. Nothing here changes them, so each
     * load asks for page 1 with 30 rows.
     */
    private int page = 1;
    private int size = 30;

    /**
     * Results are appended to this list, which is also passed to the adapter. The selection state
     * is read back from the items' isCheck flags.
     */
    List<SubmitReportListBean> productList;
    private ReportListRequest request;
    ProductReportSearchAdapter mAdapter;

    ProductBean productBean;
    /**
     * isCompare says whether checkboxes are shown. isAll mirrors the checked state of allSelect
     * and is kept in step by both allSelectClick and the row-check listener.
     */
    private boolean isCompare;
    private boolean isAll;

    /**
     * Parcels the product under the "search" key, which loadViewData reads back. Without it
     * productBean stays null and no list request is sent.
     */
    public static void gotoReportSearchAct(Context context, ProductBean productBean) {
        Intent intent = new Intent(context, ReportSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("search", productBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_report_search;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        if (getIntent().getExtras() != null) {
            productBean = getIntent().getParcelableExtra("search");
        }
        // The adapter and productList must exist before loadData, because the response callback
        // appends to productList and refreshes mAdapter.
        initRecyclerView();
        loadData();
    }

    @OnClick(R.id.tv_compare)
    public void compareClick(View view) {
        if (AppUtil.isFastClick())
            return;
        // Turning compare mode off clears every row's check flag and resets select-all, so
        // reopening it always starts with nothing selected.
        isCompare = !isCompare;
        if (isCompare) {
            tvCompare.setText("关闭");
            constraintCompare.setVisibility(View.VISIBLE);
        } else {
            tvCompare.setText("对比");
            constraintCompare.setVisibility(View.GONE);
            if (productList != null) {
                for (int i = 0; i < productList.size(); i++) {
                    productList.get(i).setCheck(false);
                }
            }
            isAll = false;
            allSelect.setChecked(isAll);
        }
        mAdapter.setShowCheck(isCompare);
    }

    @OnClick(R.id.affirm)
    public void affirmClick(View view) {
        if (AppUtil.isFastClick())
            return;
        // Collects the possession order numbers of the checked rows in list order. For example,
        // three checked rows send three numbers, while one checked row only shows the toast.
        ArrayList<String> list = new ArrayList<>();
        CompareRequest request = new CompareRequest();
        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                if (productList.get(i).isCheck())
                    list.add(productList.get(i).getPossessionOrderNo());
            }
        }
        if (list.size() > 1) {
            request.setPossessionOrderNos(list);
            // The name and code are read from the first row. All rows come from a request for the
            // single product code held in productBean.
            request.setProductName(productList.get(0).getProductName());
            request.setProductCode(productList.get(0).getProductCode());
            ProductCompareVAct.gotoProductCompareVAct(this, request);

        } else ToastUtils.showShortToast("请选择至少两个对比商品");
    }

    @OnClick(R.id.all_select)
    public void allSelectClick(View view) {
        if (AppUtil.isFastClick())
            return;
        // Sums getIsMultiRegion over all rows. A total of 0 means no row can be bulk-selected, so
        // the control is disabled instead of toggled.
        int multyRegion = 0;
        if (productList != null) {
            for (int i = 0; i < productList.size(); i++) {
                multyRegion += productList.get(i).getIsMultiRegion();
            }
        }
        if (multyRegion > 0) {
            allSelect.setEnabled(true);
            isAll = !isAll;
            allSelect.setChecked(isAll);
            if (productList != null) {
                if (isAll) {
                    // check at most 10 multi-region items
                    int j = 0;
                    // For example, with 15 rows of which 12 are multi-region, the first 10
                    // multi-region rows in list order are checked and j ends at 10.
                    for (int i = 0; i < productList.size(); i++) {
                        if (productList.get(i).getIsMultiRegion() == 1 && j < 10) {
                            productList.get(i).setCheck(true);
                            j++;
                        }
                    }
                    // The confirm button gets the active style only when at least two rows were
                    // checked, which matches the minimum that affirmClick enforces.
                    if (j > 1)
                        tvAffirm.setBackgroundResource(R.drawable.selector_btn_f7);
                } else {
                    // Deselecting clears every row, not only the multi-region ones, and puts the
                    // confirm button back to its inactive style.
                    for (int i = 0; i < productList.size(); i++) {
                        productList.get(i).setCheck(false);
                    }
                    tvAffirm.setBackgroundResource(R.drawable.bg_btn_f77b22);
                }
                mAdapter.setmLists(productList);
            }
        } else allSelect.setEnabled(false);
    }

    /**
     * initListRequest must run first, because getReportList sets the product codes on the request
     * it creates.
     */
    private void loadData() {
        initListRequest();
        getReportList(productBean);
    }

    /**
     * The request object is reused across calls, and only page and size are reset each time.
     */
    private void initListRequest() {
        if (request == null) {
            request = new ReportListRequest();
        }
        request.setPage(page);
        request.setSize(size);
    }

    private void initRecyclerView() {
        productList = new ArrayList<>();
        // The adapter and its listener are created only when the product type is "6". For any
        // other type the RecyclerView is given no adapter.
        if (productBean != null && !TextUtils.isEmpty(productBean.getType()) && productBean.getType().equals("6")) {
            mAdapter = new ProductReportSearchAdapter(mActivity, productList);
            mAdapter.setItemClickListener(new ProductReportSearchAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int type) {
                    // The adapter reports the action as a type code. 0 opens the report detail, 1
                    // fetches the price list for the purchase dialog, and 2 means a row's check
                    // state changed.
                    if (type == 0) {
                        if (productList == null || productList.size() <= 0)
                            return;
                        ReportProductDetailActivity.goToReportProductDetailActivity(ReportSearchActivity.this, productList.get(position).getPossessionOrderNo());
                    } else if (type == 1) {
                        getShoppingCartList(productList.get(position).getPossessionOrderNo());
                    } else if (type == 2) {
                        // Recounts the checked rows to resync select-all. With 10 or more rows,
                        // "all" means exactly 10 checked, matching the cap in allSelectClick.
                        // Otherwise it means every row is checked. For example, 4 rows all checked
                        // gives true, and 12 rows with 9 checked gives false.
                        int multyRegion = 0;
                        if (productList != null) {
                            for (int i = 0; i < productList.size(); i++) {
                                if (productList.get(i).isCheck())
                                    multyRegion++;
                            }
                            if (productList.size() >= 10) {
                                if (multyRegion == 10) {
                                    isAll = true;
                                    allSelect.setChecked(isAll);
                                } else {
                                    isAll = false;
                                    allSelect.setChecked(isAll);
                                }
                            } else {
                                if (multyRegion == productList.size()) {
                                    isAll = true;
                                    allSelect.setChecked(isAll);
                                } else {
                                    isAll = false;
                                    allSelect.setChecked(isAll);
                                }
                            }
                        }
                        // The same two-or-more rule as affirmClick decides the confirm button's
                        // style.
                        if (multyRegion > 1)
                            tvAffirm.setBackgroundResource(R.drawable.selector_btn_f7);
                        else tvAffirm.setBackgroundResource(R.drawable.bg_btn_f77b22);
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Calls getReportPriceList on the region-and-report base URL with the order number. On success
     * it opens the purchase dialog in mode 2 with the response and the same order number.
     */
    private void getShoppingCartList(String possessionOrderNo) {
        AppDataCallBack dataCallBack = new AppDataCallBack<ReportCartBean>() {
            @Override
            public void respondModel(final ReportCartBean respond) {
                SetProductSpecificationsDialog.showPurchaseDialog(ReportSearchActivity.this, 2, respond, possessionOrderNo);

            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        new OKHttpRetrofit.Builder<>().
                setContext(this).
                isSpecialBaseUrl(true).
                setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).
                setApiClass(ReportApi.class).
                setApiMethodName("getReportPriceList").
                setObjects(new Object[]{possessionOrderNo}).
                setDataCallBack(dataCallBack).
                create();
    }

    @OnClick({R.id.tv_cancel})
    public void clickAction(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        }
    }

    /**
     * On success the results are appended to productList without clearing it first, so a repeated
     * call would add duplicate rows. An empty or failed response shows the empty view.
     */
    private void getReportList(ProductBean productBean) {
        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<ProductPageBean>() {
            @Override
            public void respondModel(ProductPageBean productPageBean) {
                dismissWaitDialog();
                List<SubmitReportListBean> resultBeans = new ArrayList<>();
                if (productPageBean != null && productPageBean.getResult() != null && productPageBean.getResult().size() > 0) {
                    resultBeans = productPageBean.getResult();
                    productList.addAll(resultBeans);
                    mAdapter.setmLists(productList);
                    empty_view.setVisibility(View.GONE);
                    // The compare button is revealed only when more than one row came back, since
                    // a comparison needs at least two.
                    if (resultBeans != null && resultBeans.size() > 1) {
                        tvCompare.setVisibility(View.VISIBLE);
                    }
                } else {
                    empty_view.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                empty_view.setVisibility(View.VISIBLE);
                return super.onError(code, msg);
            }
        };
        // The product's code is sent as a one-element productCodes list. The request is serialized
        // with fastjson and posted to reportList.
        if (productBean != null) {
            List<String> regionCodes = new ArrayList<>();
            regionCodes.add(productBean.getCode());
            request.setProductCodes(regionCodes);
            String json = JSON.toJSONString(request);
            new OKHttpRetrofit.Builder<>().
                    setContext(this).
                    isSpecialBaseUrl(true).
                    setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).
                    setApiClass(ReportApi.class).
                    setApiMethodName("reportList")
                    .setPostJson(json)
                    .setDataCallBack(callBack).
                    create();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly and returns true, so the default back
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
