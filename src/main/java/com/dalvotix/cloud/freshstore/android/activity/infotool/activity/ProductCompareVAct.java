/*
 * Shows a vertical comparison of products whose order numbers arrive in a CompareRequest extra;
 * the rows are fetched from the regionCompare API and shown in three panels chosen by a radio
 * group: an all-fields table, a strength list and a province table of two side-by-side lists that
 * scroll together. Adapters are first built over an empty list; when the response arrives,
 * followBeans is replaced and refreshTable hands the new list to each adapter. The top-right
 * button opens ProductCompareHAct with whatever list followBeans holds at that moment.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductVAllLeftAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductVAllRightAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductVProvinceLAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductVProvinceRAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.adapter.ProductVStrengthAdapter;
import com.dalvotix.cloud.freshstore.android.activity.infotool.api.InfoApi;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.CompareData;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.CompareRequest;
import com.dalvotix.cloud.freshstore.android.activity.infotool.bean.RegionCompareBean;
import com.dalvotix.cloud.freshstore.android.activity.store.PhotoLookActivity;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.widget.HorizontalRecyclerView;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

public class ProductCompareVAct extends BaseAct {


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
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.left_recycler)
    HorizontalRecyclerView leftRecycler;
    @BindView(R.id.right_recycler)
    HorizontalRecyclerView rightRecycler;
    ProductVAllLeftAdapter productVLeftAdapter;
    ProductVAllRightAdapter productVRightAdapter;

    /**
     * Inflated in initTopView rather than bound by id, then added to the base title bar's
     * right-hand layout.
     */
    ImageView imgRight;

    ProductVStrengthAdapter productVStrengthAdapter;
    ProductVProvinceLAdapter productVProvinceLAdapter;


    /**
     * Replaced, not changed in place, when data arrives, so the adapters, which still hold the
     * earlier reference, must be updated through refreshTable.
     */
    List<RegionCompareBean> followBeans;
    @BindView(R.id.recycler_strength)
    RecyclerView recyclerStrength;
    @BindView(R.id.left_recycler_3)
    RecyclerView leftRecycler3;
    @BindView(R.id.right_recycler_3)
    RecyclerView rightRecycler3;
    ProductVProvinceRAdapter productVProvinceRAdapter;
    LinearLayoutManager leftProvinceManager;
    LinearLayoutManager rightProvinceManager;
    /**
     * Set once in getData; loadData later reads the order numbers to compare from it.
     */
    CompareRequest compareRequest;


    /**
     * The request must not be null: getData reads its product name and code, and loadData its
     * order numbers, with no check.
     */
    public static void gotoProductCompareVAct(Context c, CompareRequest compareRequest) {
        Intent intent = new Intent(c, ProductCompareVAct.class);
        intent.putExtra("compareRequest", compareRequest);
        c.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_product_compare_v;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        // Every adapter built below receives this empty list; loadData is called last, so all
        // adapter fields are already assigned when refreshTable can run.
        followBeans = new ArrayList<>();

        getData();//获取上一个界面传过来的参数
        initTopView();
        initListener();

        initRvAll();
        initRvStrength();
        initRvProvince();

        loadData();
    }

    private void getData() {
        // Precondition: the intent must carry a CompareRequest under this key, as
        // gotoProductCompareVAct puts it; otherwise the next line throws a NullPointerException.
        compareRequest = (CompareRequest) getIntent().getSerializableExtra("compareRequest");
        baseTopTitleBtViewTwoLine1.setText(compareRequest.getProductName());
        baseTopTitleBtViewTwoLine2.setText(compareRequest.getProductCode());
    }

    private void initTopView() {
        //设置布局显示样式
        baseTopTitleBtView.setVisibility(View.GONE);
        // Replaces the single-line title with the two-line title that getData has already filled
        // in.
        llText.setVisibility(View.VISIBLE);
        baseTopTitleBtViewTwoLine1.setTextSize(16);
        baseTopTitleBtViewTwoLine2.setTextSize(12);
        // Clears anything already in the right-hand slot, so only the orientation-switch image is
        // left there.
        baseTopRightBtLayout.removeAllViews();

        //设置右上角图表按钮
        imgRight = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.title_right_img, null);
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ProductCompareVAct.class);
                // Wraps the current followBeans; before the response arrives this is still the
                // empty list, so the horizontal screen opens with no items.
                CompareData compareData = new CompareData();
                compareData.setList(followBeans);
                ProductCompareHAct.gotoProductCompareHAct(ProductCompareVAct.this, compareData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imgRight.setImageResource(R.mipmap.icon_change_ori);
        baseTopRightBtLayout.addView(imgRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // After each change exactly one of the three panels stays visible.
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
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }


    private void loadData() {
        AppDataCallBack dataCallBack = new AppDataCallBack<List<RegionCompareBean>>() {
            @Override
            public void respondModel(List<RegionCompareBean> beans) {
                // A null response leaves the previous list and tables untouched, while an empty
                // list still replaces them.
                if (beans != null) {
                    followBeans = beans;
                    refreshTable();
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {

                // Errors go to the base callback's handling, and followBeans is left as it was.
                return super.onError(errorCode, msg);
            }
        };
        // fastjson serializes the order numbers into the JSON text sent as the POST body.
        String productArrayString = JSON.toJSONString(compareRequest.getPossessionOrderNos());

        // Uses the region-and-report base URL from UrlManager instead of the default one and calls
        // the InfoApi method named regionCompare; the parsed result is delivered to dataCallBack.
        new OKHttpRetrofit.Builder<InfoApi>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(InfoApi.class)
                .setApiMethodName("regionCompare")
                .setPostJson(productArrayString)
                .setDataCallBack(dataCallBack).create();
    }

    private void refreshTable() {
        // Each adapter got the old list reference when it was built, so each must be handed the
        // new one; the null checks cover a call made before the init methods have run.
        if (productVLeftAdapter != null) {
            productVLeftAdapter.setmDatas(followBeans);
        }

        if (productVRightAdapter != null) {
            productVRightAdapter.setmDatas(followBeans);
        }
        if (productVStrengthAdapter != null) {
            productVStrengthAdapter.setmDatas(followBeans);
        }
        if (productVProvinceLAdapter != null ){
            productVProvinceLAdapter.setmDatas(followBeans);
        }
        if (productVProvinceRAdapter != null ){
            productVProvinceRAdapter.setmDatas(followBeans);
        }
    }


    private void initRvAll() {
        LinearLayoutManager left = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        productVLeftAdapter = new ProductVAllLeftAdapter(followBeans, this);
        leftRecycler.setLayoutManager(left);
        leftRecycler.setAdapter(productVLeftAdapter);
        leftRecycler.setNestedScrollingEnabled(false);
        rightRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager right = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        productVRightAdapter = new ProductVAllRightAdapter(followBeans, this);


        // Tapping an item on the right opens the photo viewer over all main images, starting at
        // the tapped position; with three items, position 2 starts on the third URL.
        productVRightAdapter.setOnItemClick(new ProductVAllRightAdapter.ItemClick() {
            @Override
            public void onClick(int position, View view) {
                //预览图片
                List list = new ArrayList();
                for (int i = 0; i < followBeans.size(); i++) {
                    // Previews the main images of all items, opened at the clicked one.
                    String imageUrl = followBeans.get(i).getMainImageUrl();
                    list.add(imageUrl);
                }
                String[] strings = (String[]) list.toArray(new String[list.size()]);
                for (int i = 0; i < list.size(); i++) {
                    strings[i] = (String) list.get(i);
                }
                Bundle bundle = new Bundle();
                bundle.putStringArray("imageArray", strings);
                bundle.putInt("curPosition", position);

                Utils.goToAct(mContext, PhotoLookActivity.class, bundle, false);

            }
        });


        rightRecycler.setLayoutManager(right);
        rightRecycler.setAdapter(productVRightAdapter);


    }

    private void initRvStrength() {

        // Vertical layout, fed the same empty list as the other adapters until refreshTable
        // replaces it.
        this.productVStrengthAdapter = new ProductVStrengthAdapter(followBeans);
        recyclerStrength.setLayoutManager(new LinearLayoutManager(this));
        recyclerStrength.setAdapter(productVStrengthAdapter);

    }

    private void initRvProvince() {
        // The left and right province lists are built over the same list and each has its own
        // vertical layout manager, so each can be scrolled separately by the other's listener.
        productVProvinceLAdapter = new ProductVProvinceLAdapter(followBeans, this);
        leftProvinceManager = new LinearLayoutManager(this);
        leftRecycler3.setLayoutManager(leftProvinceManager);
        leftRecycler3.setAdapter(productVProvinceLAdapter);
        leftRecycler3.setNestedScrollingEnabled(false);
        leftRecycler3.requestDisallowInterceptTouchEvent(true);
        //右
        productVProvinceRAdapter = new ProductVProvinceRAdapter(followBeans, this);
        rightProvinceManager = new LinearLayoutManager(this);
        rightRecycler3.setNestedScrollingEnabled(false);
        rightRecycler3.setLayoutManager(rightProvinceManager);
        rightRecycler3.setAdapter(productVProvinceRAdapter);
        //一起滚动
        leftRecycler3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /*** 当滚动状态发生改变时回调 */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            /*** 当滚动时回调 */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards the move only while this list is being dragged or flung; the right
                // list, moved by scrollBy, stays idle, so its own listener does not echo the same
                // delta back in a loop. Example: dragging the left list by dy 40 scrolls the right
                // list by 40 too.
                if (leftRecycler3.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rightRecycler3.scrollBy(dx, dy);
                }
            }
        });

        rightRecycler3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /*** 当滚动时回调 */
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Mirror of the left listener; the same idle check keeps the two lists from
                // bouncing one scroll back and forth between them.
                if (rightRecycler3.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    leftRecycler3.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * Copies each attached right-hand row's height onto the left-hand row at the same child index,
     * so province rows line up across both lists. The left list needs at least as many attached
     * children as the right, because getChildAt returns null past the last child.
     */
    private void initProvinceList() {
//左右列表的高度联动
        int count = rightRecycler3.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // Heights are 0 until the right list has been laid out, so running this earlier
                // would set the left rows to height 0; for example, a right row measured at 120 px
                // gives the matching left row a layout height of 120 px.
                int height = rightRecycler3.getChildAt(i).getHeight();
                RecyclerView.LayoutParams  layoutParams = (RecyclerView.LayoutParams) leftRecycler3.getChildAt(i).getLayoutParams();
                layoutParams.height = height;
                leftRecycler3.getChildAt(i).setLayoutParams(layoutParams);
                productVProvinceLAdapter .notifyItemChanged(i);
            }
        }
    }

}
