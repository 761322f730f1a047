/*
 * Shows one unpaged list of orders. initView reads "type" and "key" and sets up the list, and
 * initData posts the ORDER_SEARCH_LIST tag. doRequest turns that tag into a MerchantServiceManager
 * call with an OrderListSearch built from those two values. onResponse replaces the orders the
 * inner adapter reads, refreshes the list and shows the empty view when nothing came back.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity;
import com.dalvotix.cloud.freshstore.android.server.implementation.MerchantServiceManager;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.OrderListSearch;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.CommonResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.OrderSearchListResponseModel;
import com.dalvotix.cloud.freshstore.databinding.AdapterOrderSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流跟踪 of a product: the store's orders holding it (MerchantServiceManager.getOrderSearchListData
 * with the extras "type" and "key", e.g. type 1 and the product code from the product detail),
 * each with its first product, number of products, last action and state.
 */
public class OrderSearchListActivity extends BaseActivity {

    @BindView(R.id.nav_title_txt)
    TextView mNavTitleTxt;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;

    /**
     * 0 and null until the extras fill them; with no extras the request goes out with these
     * defaults.
     */
    private int type;
    private String key;
    /**
     * Owned by the activity and read by position from OrderAdapter; it changes only in onResponse,
     * which then calls notifyDataSetChanged.
     */
    private final List<OrderSearchListResponseModel> orders = new ArrayList<>();
    private final OrderAdapter adapter = new OrderAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mNavTitleTxt.setText("物流跟踪");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when "type" is missing.
            type = extras.getInt("type");
            key = extras.getString("key");
        }
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        postRequest(MerchantServiceManager.ORDER_SEARCH_LIST);
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void doRequest(String tag, int requestCode) {
        if (MerchantServiceManager.ORDER_SEARCH_LIST.equals(tag)) {
            // The dialog is hidden again in onResponse for this tag or in onErrorResponse.
            showProgressDialog();
            OrderListSearch search = new OrderListSearch();
            search.setType(type);
            search.setKey(key);
            MerchantServiceManager.getInstance().getOrderSearchListData(this, search);
        }
    }

    @Override
    public void onResponse(Object response, String tag) {
        super.onResponse(response, tag);
        if (MerchantServiceManager.ORDER_SEARCH_LIST.equals(tag)) {
            hideProgressDialog();
            // Unchecked cast of the answer for this tag; a null model or a null body leaves the
            // list empty.
            CommonResponseModel<List<OrderSearchListResponseModel>> model =
                    (CommonResponseModel<List<OrderSearchListResponseModel>>) response;
            // Clearing first makes each answer replace the rows instead of appending, so a
            // repeated request never duplicates them.
            orders.clear();
            if (model != null && model.getResponse() != null) {
                orders.addAll(model.getResponse());
            }
            adapter.notifyDataSetChanged();
            mEmptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onErrorResponse(String errorCode, String tag) {
        super.onErrorResponse(errorCode, tag);
        hideProgressDialog();
        // Rows from an earlier answer stay on screen after an error, and the empty view appears
        // only if there were none.
        mEmptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.nav_back_iv)
    public void onClick(View view) {
        finish();
    }

    /**
     * A non-static inner class, so it reads the activity's orders directly, and its count is
     * always that list's size.
     */
    private class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final AdapterOrderSearchBinding binding;

            Holder(AdapterOrderSearchBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row itself.
            return new Holder(AdapterOrderSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            OrderSearchListResponseModel order = orders.get(position);
            AdapterOrderSearchBinding b = holder.binding;
            b.itemRequestCodeTxt.setText(order.getDeliveryCentName());
            b.productName.setText(order.getFirstProductCode() + " " + order.getFirstProductName());
            // An empty or null count shows as 0: null gives "共0种商品" and "3" gives "共3种商品".
            b.productNums.setText("共" + (TextUtils.isEmpty(order.getProductTypeCount()) ? "0" : order.getProductTypeCount()) + "种商品");
            b.itemReasonTxt.setText(order.getOrderCurrStatus());
            // The space is added only after a time, so "10:00" with "shipped" gives "10:00
            // shipped", a null time gives just "shipped", and both null give an empty string.
            b.applyTime.setText((order.getHandleTime() == null ? "" : order.getHandleTime() + " ")
                    + (order.getHandleAction() == null ? "" : order.getHandleAction()));
            // Set on every bind, so a reused row always shows the order-id line and never the copy
            // button.
            b.llOrderId.setVisibility(View.VISIBLE);
            b.itemOrderidTxt.setText("订单编号：" + order.getOrderId());
            b.itemCopyTxt.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
