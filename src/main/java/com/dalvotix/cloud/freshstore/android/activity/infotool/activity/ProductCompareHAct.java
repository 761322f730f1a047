/*
 * Shows a horizontal comparison of the RegionCompareBean items passed in a CompareData intent
 * extra, in three panels switched by a radio group: an all-fields table made of two horizontal
 * lists, a strength list and a province list. loadViewData reads the extra before it builds the
 * adapters, so every adapter is created over the list taken from the intent. Tapping an item in
 * the right-hand all-fields list opens a photo viewer over every item's main image, starting at
 * the tapped one.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductHAllLeftAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductHAllRightAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductHProvinceAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductHStrengthAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.CompareData;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.RegionCompareBean;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoLookActivity;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 横版产品对比
 */
public class ProductCompareHAct extends BaseAct {


    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.nested_all)
    NestedScrollView nestedAll;
    @BindView(R.id.ll_strength)
    LinearLayout llStrength;
    @BindView(R.id.ll_province)
    LinearLayout llProvince;
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecycler;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.recycler_strength)
    RecyclerView recyclerStrength;
    @BindView(R.id.right_recycler_3)
    RecyclerView rightRecycler3;
    /**
     * Both all-fields adapters are built over the same followBeans list, so the left and right
     * halves get identical data.
     */
    ProductHAllLeftAdapter productHLeftAdapter;
    ProductHAllRightAdapter productHRightAdapter;

    ProductHStrengthAdapter productHStrengthAdapter;
    ProductHProvinceAdapter productHProvinceAdapter;

    /**
     * Starts as an empty list and is replaced in loadData by the list from the intent; adapters
     * receive this reference when constructed, so reassigning the field afterwards does not change
     * the list already passed to them.
     */
    List<RegionCompareBean> followBeans;

    private CompareData comPareData;
    LinearLayoutManager provinceManager ;


    @OnClick(R.id.img_close)
    public void closeClick(View view) {
        finish();

    }

    /**
     * Puts the comparison data in a serializable extra under the key "compareData", the same key
     * loadData reads back.
     */
    public static void gotoProductCompareHAct(Context c, CompareData compareData) {
        Intent intent = new Intent(c, ProductCompareHAct.class);
        intent.putExtra("compareData", compareData);
        c.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_product_compare_h;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        // Order matters here: loadData must replace followBeans before the initTableView methods
        // pass it to their adapters, or they would all be built over this empty list.
        followBeans = new ArrayList<>();
        initBaseLayoutStyle(3);
        initListener();
        loadData();
        initTableViewAll();
        initTableViewStrength();

        initTableViewProvince();
        initProvinceList();
    }

    private void initListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // After each change exactly one of the three panels is visible; checking the
                // province button also calls initProvinceList.
                switch (checkedId) {
                    case R.id.rb_all:
                        nestedAll.setVisibility(View.VISIBLE);
                        llStrength.setVisibility(View.GONE);
                        llProvince.setVisibility(View.GONE);

                        break;
                    case R.id.rb_strength:
                        nestedAll.setVisibility(View.GONE);
                        llStrength.setVisibility(View.VISIBLE);
                        llProvince.setVisibility(View.GONE);

                        break;
                    case R.id.rb_province:
                        nestedAll.setVisibility(View.GONE);
                        llStrength.setVisibility(View.GONE);
                        llProvince.setVisibility(View.VISIBLE);

                        initProvinceList();
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    private void initTableViewAll() {
        // Both halves of the all-fields table use non-reversed horizontal layouts.
        LinearLayoutManager left = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        productHLeftAdapter = new ProductHAllLeftAdapter(followBeans,this);
        leftRecycler.setLayoutManager(left);
        leftRecycler.setAdapter(productHLeftAdapter);


        LinearLayoutManager right = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        productHRightAdapter = new ProductHAllRightAdapter(followBeans,this);


        productHRightAdapter.setOnItemClick(new ProductHAllRightAdapter.ItemClick() {
            @Override
            public void onClick(int position, View view) {
                //预览图片
                List list = new ArrayList();
                // Collects one main-image URL per item in list order, so array index i holds the
                // image of item i; with three items, tapping position 1 opens the viewer on the
                // second URL.
                for (int i = 0; i < followBeans.size(); i++) {
                    String imageUrl = followBeans.get(i).getMainImageUrl();
                    list.add(imageUrl);
                }
                String[] strings = (String[]) list.toArray(new String[list.size()]);
                for (int i = 0; i < list.size(); i++) {
                    strings[i] = (String) list.get(i);

                }
                // The viewer gets the whole URL array plus the tapped position as its starting
                // index.
                Bundle bundle = new Bundle();
                bundle.putStringArray("imageArray", strings);
                bundle.putInt("curPosition", position);

                Utils.goToAct(mContext, PhotoLookActivity.class, bundle, false);

            }
        });


        rightRecycler.setLayoutManager(right);
        rightRecycler.setAdapter(productHRightAdapter);


    }

    private void initTableViewStrength() {
        productHStrengthAdapter = new ProductHStrengthAdapter(followBeans);
        // Unlike the all-fields table, the strength list uses the default vertical layout.
        recyclerStrength.setLayoutManager(new LinearLayoutManager(this));
        recyclerStrength.setAdapter(productHStrengthAdapter);
    }

    private void initTableViewProvince() {
     productHProvinceAdapter = new ProductHProvinceAdapter(followBeans, this);
     provinceManager = new LinearLayoutManager(this);
        rightRecycler3.setNestedScrollingEnabled(false);
        rightRecycler3.setHasFixedSize(false);
        rightRecycler3.setLayoutManager(provinceManager);
        rightRecycler3.requestDisallowInterceptTouchEvent(true);


        rightRecycler3.setAdapter(productHProvinceAdapter);
        productHProvinceAdapter = new ProductHProvinceAdapter(followBeans, this);
        productHProvinceAdapter.setmDatas(followBeans);

    }

    private void initProvinceList() {
        rightRecycler3.getChildCount();
    }

    private void loadData() {
        // Reads the extra written by gotoProductCompareHAct; when it is absent, followBeans keeps
        // the empty list from loadViewData and every panel starts empty.
        comPareData = (CompareData) getIntent().getSerializableExtra("compareData");
        if (comPareData != null) {
            followBeans = comPareData.getList();

        }

    }
}
