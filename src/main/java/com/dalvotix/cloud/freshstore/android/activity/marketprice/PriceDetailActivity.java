/*
 * Shows price details for one product: its name as the title, a follow/unfollow icon in the top
 * bar, and a two-page pager with trend and distribution fragments. loadViewData reads the
 * PriceSearchBean extra, builds the top bar and the pager, then requests the price trend. The
 * attentionIs flag in that response decides which icon is shown. Tapping the icon calls
 * addMyFollow or deleteAttention on the market-info base URL. When the response is true, the icon
 * is swapped and an event tagged refreshFollow is posted on the default EventBus.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.farmer.adapter.SupplierListFragmentAdapter;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.api.PriceInfoApi;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.FollowDeleteRequest;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceSearchBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.bean.PriceTrendBean;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.fragment.PriceDispFragment;
import com.dalvotix.cloud.freshstore.android.activity.marketprice.fragment.PriceTrendFragment;
import com.dalvotix.cloud.freshstore.android.widget.NoScrollViewPager;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class PriceDetailActivity extends BaseAct {
    /**
     * Filled in by PriceDetailActivity_ViewBinding, which assigns these fields directly, so they
     * must not be private.
     */
    @BindView(R.id.tab)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    SupplierListFragmentAdapter supplierListFragmentAdapter;
    List<Fragment> fragments;
    /**
     * The order must match initViewPager, which puts the trend fragment at index 0 and the
     * distribution fragment at index 1.
     */
    private String[] titles = new String[]{"价格走势", "价格分布"};

    /**
     * Stores the bean under the key product; loadViewData reads it back with the same key, so the
     * two must stay in step.
     */
    public static void gotoPriceDetailActivity(Context context, PriceSearchBean priceSearchBean) {
        Intent intent = new Intent(context, PriceDetailActivity.class);
        intent.putExtra("product", priceSearchBean);
        context.startActivity(intent);
    }

    /**
     * 加载显示view
     *
     * @param savedInstanceState
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // initTopView accepts a null bean, but getPriceTrend below calls getProductCode on it, so
        // callers must always supply the extra.
        searchBean = (PriceSearchBean) getIntent().getSerializableExtra("product");
        // initTopView must run before getPriceTrend, because the response handler adds the icon
        // views that it creates.
        initTopView();
        initTabLayout();
        initViewPager();
        getPriceTrend(searchBean.getProductCode());
    }

    /**
     * Two separate icon views share one top-bar slot; followTop and unFollowTop swap which one is
     * attached.
     */
    ImageView iconFollowSelected;
    ImageView iconFollowUnSelected;
    PriceSearchBean searchBean;

    private void initTopView() {
        if (searchBean != null && !TextUtils.isEmpty(searchBean.getProductName())) {
            setTopTitle(searchBean.getProductName());
        } else {
            setTopTitle("商品名称");
        }
        // Inflated with no parent, so each icon stays detached until followTop or unFollowTop adds
        // it to baseTopRightBtLayout.
        iconFollowSelected = (ImageView) LayoutInflater.from(this).inflate(R.layout.title_right_img, null);
        iconFollowSelected.setImageResource(R.mipmap.icon_follow_selected);
        iconFollowUnSelected = (ImageView) LayoutInflater.from(this).inflate(R.layout.title_right_img, null);
        iconFollowUnSelected.setImageResource(R.mipmap.icon_follow_unselect);

        // The selected icon means the product is already followed, so tapping it unfollows; the
        // unselected icon below does the reverse.
        iconFollowSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PriceDetailActivity.class);
                deleteFollow(searchBean.getProductCode(), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iconFollowUnSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PriceDetailActivity.class);
                addFollow(searchBean.getProductCode(), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts in the unfollowed state until the price-trend response reports the real one.
        unFollowTop();
    }

    /**
     * Sends the product code as the only argument of PriceInfoApi.addMyFollow against the
     * market-info base URL, without a progress dialog. Only a true result changes the icon; a
     * false one leaves it unchanged with no message.
     */
    private void addFollow(String productCode, int productType) {
        AppDataCallBack<Boolean> appDataCallBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean bean) {
                if (bean) {
                    ToastUtils.showShort("关注成功！");
                    followTop();
                    EventBus.getDefault().post(new Object(), "refreshFollow");
                }
            }

            @Override
            public boolean onError(int eCode, String message) {
                // Leaves error handling to the default behaviour of AppDataCallBack.
                return super.onError(eCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(PriceDetailActivity.this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setObjects(new Object[]{productCode})
                .setSpecialBaseUrl(UrlManager.get(PriceDetailActivity.this).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("addMyFollow")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * Unlike addFollow, this sends a JSON body: for code A1 the request carries productCodes
     * ["A1"], a one-element list.
     */
    private void deleteFollow(String productCode, int productType) {
        AppDataCallBack<Boolean> appDataCallBack = new AppDataCallBack<Boolean>() {
            @Override
            public void respondModel(Boolean bean) {
                if (bean) {
                    ToastUtils.showShort("取消关注成功！");
                    unFollowTop();
                    EventBus.getDefault().post(new Object(), "refreshFollow");
                }
            }

            @Override
            public boolean onError(int eCode, String message) {
                return super.onError(eCode, message);
            }
        };
        FollowDeleteRequest request = new FollowDeleteRequest();
        List<String> codeList = new ArrayList<>();
        codeList.add(productCode);
        request.setProductCodes(codeList);
        String json = JsonUtil.toJSONString(request);
        new OKHttpRetrofit.Builder<>()
                .setContext(PriceDetailActivity.this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(PriceDetailActivity.this).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("deleteAttention")
                .setPostJson(json)
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * The trend data is used here only to set the follow icon; a null response leaves the current
     * icon in place.
     */
    private void getPriceTrend(String productCode) {
        AppDataCallBack<PriceTrendBean> appDataCallBack = new AppDataCallBack<PriceTrendBean>() {
            @Override
            public void respondModel(PriceTrendBean bean) {
                if (bean != null) {
                    if (bean.isAttentionIs()) {
                        followTop();
                    } else {
                        unFollowTop();
                    }
                }
            }

            @Override
            public boolean onError(int eCode, String message) {
                return super.onError(eCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(PriceDetailActivity.this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(PriceDetailActivity.this).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("getPriceTrend")
                .setObjects(new Object[]{productCode})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * removeAllViews first, so the slot holds exactly one icon after each swap; the tap area is
     * then enlarged through AppUtils.
     */
    private void followTop() {
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.addView(iconFollowSelected);
        AppUtils.expandTouchArea(iconFollowSelected, 60);

    }

    private void unFollowTop() {
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.addView(iconFollowUnSelected);
        AppUtils.expandTouchArea(iconFollowUnSelected, 60);
    }

    /**
     * Returns no presenter; this screen makes its requests directly.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * 获取资源布局文件ID
     *
     * @return
     */
    @Override
    public int getResLayoutId() {
        return R.layout.activity_price_detail;
    }

    /**
     * 初始化tabLayout
     */
    private void initTabLayout() {
        // Links the tabs to the pager so that page changes and tab selection follow each other.
        tabLayout.setupWithViewPager(viewPager);
        AppUtils.setTabWidth(tabLayout, 70);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // One page is added for each title: index 0 gets the trend fragment and index 1 the
        // distribution fragment, each built from the same searchBean. A third title would add a
        // tab with no fragment.
        fragments = new ArrayList<>();
        for (int j = 0; j < titles.length; j++) {
            if (j == 0) {
                fragments.add(PriceTrendFragment.getInstance(searchBean));
            }
            if (j == 1) {
                fragments.add(PriceDispFragment.getInstance(searchBean));
            }
            tabLayout.addTab(tabLayout.newTab());
        }
        // A limit equal to the page count keeps both fragments alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        supplierListFragmentAdapter = new SupplierListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(supplierListFragmentAdapter);
        // Titles are set only after setAdapter, because a TabLayout linked to a pager rebuilds its
        // tabs from the adapter once the adapter is attached.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void loadSearchData(String serch) {

        AppDataCallBack<List<PriceSearchBean>> appDataCallBack = new AppDataCallBack<List<PriceSearchBean>>() {
            @Override
            public void respondModel(List<PriceSearchBean> priceSearchBeans) {
                if (priceSearchBeans != null) {
                    priceSearchBeans.size();
                }
            }

            @Override
            public boolean onError(int eCode, String message) {
                return super.onError(eCode, message);
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(mContext).getMarketInfo())
                .setApiClass(PriceInfoApi.class)
                .setApiMethodName("getSearch")
                .setObjects(new Object[]{serch})
                .setDataCallBack(appDataCallBack)
                .create();
    }


}
