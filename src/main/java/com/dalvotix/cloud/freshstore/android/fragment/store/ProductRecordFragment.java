/*
 * Collects product records entered in three text fields into a list held only in memory, with no
 * request made. Pressing the add view validates name, price and quantity in that order and appends
 * a ProductBean; tapping a listed record removes it. The list and its adapter are created in
 * initView, so adding only works once the view has been initialised.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.ProductRecordAdapter;
import com.dalvotix.cloud.freshstore.android.fragment.BaseLazyFragment;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品记录
 */

public class ProductRecordFragment extends BaseLazyFragment {
    @BindView(R.id.product_name)
    TextView product_name;
    @BindView(R.id.purchase_price)
    TextView purchase_price;
    @BindView(R.id.purchase_num)
    TextView purchase_num;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;
    @BindView(R.id.et_product_name)
    EditText et_product_name;
    @BindView(R.id.et_product_price)
    EditText et_product_price;
    @BindView(R.id.et_product_num)
    EditText et_product_num;
    @BindView(R.id.rl)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView and shared with the adapter, so items added or removed here show
     * after notifyDataSetChanged.
     */
    List<ProductBean> productBeans;
    ProductRecordAdapter recordAdapter;

    public static ProductRecordFragment newInstance() {
        ProductRecordFragment fragment = new ProductRecordFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AppUtils.initTvRedFocus(product_name);
        AppUtils.initTvRedFocus(purchase_price);
        AppUtils.initTvRedFocus(purchase_num);
        initRecyclerView();
    }
    @OnClick(R.id.tv_add_product)
    public void addProductAction() {
        ProductBean productBean = new ProductBean();
        String productName = et_product_name.getText().toString();
        String productPrice = et_product_price.getText().toString();
        String productNum = et_product_num.getText().toString();
        if (TextUtils.isEmpty(productName)) {
            ToastUtils.showShort("请输入商品名称");
            return;
        }
        productBean.setName(productName);
        if (TextUtils.isEmpty(productPrice)) {
            ToastUtils.showShort("请输入商品价格");
            return;
        }
        productBean.setPrice(productPrice);
        if (TextUtils.isEmpty(productNum)) {
            ToastUtils.showShort("请输入商品数量");
            return;
        }
        productBean.setNum(productNum);
        productBeans.add(productBean);
        recordAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        productBeans = new ArrayList<>();
        recordAdapter = new ProductRecordAdapter(getActivity(), productBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.setItemClickListener(new ProductRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Removes the tapped record by adapter position and redraws the whole list, so
                // later items shift up by one.
                productBeans.remove(position);
                recordAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_product_record;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible, boolean prepared) {

    }
}
