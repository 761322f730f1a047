/*
 * Drives the direct-delivery purchase-order list screen: three tabs, each a DApplyListFragment,
 * sit in a ViewPager tied to a MagicIndicator tab strip, with a slide-in filter panel above them
 * for a date range and a supplier. The filter state lives in one shared DApplyListRequest.
 * initListRequest replaces it with a fresh page-1 request, and the confirm button fills it from
 * the panel labels and selectSupplierKey. Confirm then posts it on EventBus under
 * "getApplyDRequestAndType". Switching tabs while a filter is set resets the request and posts on
 * "onClearData".
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.bigkoo.pickerview2.TimePickerView;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.directorder.fragment.DApplyListFragment;
import com.dalvotix.cloud.freshstore.android.activity.store.SearchCommonActivity;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyListFragmentAdapter;
import com.dalvotix.cloud.freshstore.bean.model.DApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.EventBus;

/**
 * 直送 申请单
 */
public class DApplyListActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.condition_iv)
    ImageView conditionIv;
    /**
     * The filter panel. onClick always sets it VISIBLE or GONE together with magicCanNotScrollLl.
     */
    @BindView(R.id.apply_check_popu_ll)
    LinearLayout applyCheckPopuLl;
    @BindView(R.id.apply_check_sure_tv)
    TextView applyCheckSureTv;
    @BindView(R.id.check_content_ll)
    LinearLayout checkContentLl;
    /**
     * Shown and hidden in step with the filter panel. It is registered for clicks, but no onClick
     * branch matches its id, so a click on it is only recorded by the tracking call.
     */
    @BindView(R.id.magic_can_not_scroll_ll)
    LinearLayout magicCanNotScrollLl;
    @BindView(R.id.supplier_code_name_tv)
    TextView supplierCodeNameTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.begin_time_tv)
    TextView beginTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.create_order_tv)
    TextView createOrderTv;
    private CommonNavigator commonNavigator;
    /**
     * Tab index i maps to tab type i + 1, so these three titles give types 1, 2 and 3.
     */
    private String[] titles = {"申请单", "已出单", "已完成"};
    /**
     * Set to the picked supplier's code in onActivityResult, cleared by rmarkAllRequest, and
     * copied into the request only when the filter is confirmed.
     */
    private String selectSupplierKey;
    /**
     * The current filter request. initListRequest swaps in a new object, so code that still holds
     * an older instance does not see later changes.
     */
    private DApplyListRequest applyListRequest;

    List<Fragment> fragments;
    ApplyListFragmentAdapter applyListFragmentAdapter;

    @Override
    protected void initViewEnvent() {
        // Routes every clickable control of the screen and the filter panel to onClick.
        super.initViewEnvent();
        conditionIv.setOnClickListener(this);
        applyCheckPopuLl.setOnClickListener(this);
        checkContentLl.setOnClickListener(this);
        magicCanNotScrollLl.setOnClickListener(this);
        remarkTv.setOnClickListener(this);
        supplierCodeNameTv.setOnClickListener(this);
        applyCheckSureTv.setOnClickListener(this);
        beginTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);
        createOrderTv.setOnClickListener(this);
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_d_apply_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        // The screen has no presenter, so it returns null.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The tab strip is built before the pager, and ViewPagerHelper.bind links the two at the
        // end of initMagicIndicator.
        setTopTitle("我的采购单");
        initMagicIndicator();
        initViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's full width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal to the selected colour as
                // the pager scrolls toward its page.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.color11));
                titleView.setSelectedColor(getResources().getColor(R.color.color98));
                titleView.setText(titles[index]);
                //切换单个tab 清空参数
                initListRequest();
                // The initListRequest call above runs each time the navigator builds a title view.
                // Tapping a title only moves the pager, and any filter reset happens in
                // onPageSelected.
                titleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the selected title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.color96));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swipes move the
        // underline and recolour the titles.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * 初始化筛选参数
     */
    private void initListRequest() {
        // Builds an empty request: page 1, 10 rows, and a tab type taken from the current page.
        // For example, with the second tab showing (index 1) it gets tab type 2. No dates or
        // supplier are set.
        applyListRequest = new DApplyListRequest();
        applyListRequest.setPage(1);
        applyListRequest.setSize(10);
        applyListRequest.setTabType(viewPager.getCurrentItem() + 1);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // The request is built before the fragments so each factory call receives it. All three
        // fragments get the same object, but each gets its own tab number, 1 to 3.
        initListRequest();
        for (int index = 0; index < titles.length; index++) {
            fragments.add(DApplyListFragment.getInstance(index + 1, applyListRequest));
        }
        // A limit equal to the tab count keeps every page's fragment attached while the user
        // swipes, instead of destroying pages far from the current one.
        viewPager.setOffscreenPageLimit(titles.length);
        applyListFragmentAdapter = new ApplyListFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(applyListFragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //如果时间和供应商都为空则不触发
                if (TextUtils.isEmpty(applyListRequest.getApplyStartDate()) && TextUtils.isEmpty(applyListRequest.getApplyEndDate())
                        && TextUtils.isEmpty(applyListRequest.getSupplierKey()))
                    return;
                //恢复之前的数据
                initListRequest();
                //点界面之前清空值
                EventBus.getDefault().post("改新界面", "onClearData");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Records the click with CrashTrail before any branch handles it.
        CrashTrail.getInstance().onClickEventEnter(view, this);
        // Dispatches on the view id. Branches that return early call trackViewOnClick themselves,
        // because they skip the call at the end of the method.
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.condition_iv) {
            //条件筛选
            if (applyCheckPopuLl.getVisibility() == View.GONE) {
                applyCheckPopuLl.setVisibility(View.VISIBLE);
                magicCanNotScrollLl.setVisibility(View.VISIBLE);
                applyCheckPopuLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
            } else {
                applyCheckPopuLl.setVisibility(View.GONE);
                magicCanNotScrollLl.setVisibility(View.GONE);
                applyCheckPopuLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
            }
        } else if (view.getId() == R.id.apply_check_popu_ll) {
            // Tapping the panel's own area closes it without applying anything.
            applyCheckPopuLl.setVisibility(View.GONE);
            magicCanNotScrollLl.setVisibility(View.GONE);
            applyCheckPopuLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
        } else if (view.getId() == R.id.remark_tv) {
            //重置
            rmarkAllRequest();
        } else if (view.getId() == R.id.apply_check_sure_tv) {
            // The labels are read as text. An empty pair means no date filter. A range is accepted
            // only when both ends are filled, so a begin date with an empty end shows "请选择结束时间"
            // and returns with the panel still open.
            String beginData = beginTimeTv.getText().toString();
            String endData = endTimeTv.getText().toString();
            if (!TextUtils.isEmpty(beginData) && TextUtils.isEmpty(endData)) {
                ToastUtils.showShortToast("请选择结束时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (TextUtils.isEmpty(beginData) && !TextUtils.isEmpty(endData)) {
                ToastUtils.showShortToast("请选择开始时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The supplier comes from the search result, not from the label text; resetting clears
            // the key along with the label.
            applyListRequest.setSupplierKey(selectSupplierKey);
            // Filtering restarts at page 1, and the tab type is refreshed from the tab now
            // showing.
            applyListRequest.setPage(1);
            applyListRequest.setApplyStartDate(beginData);
            applyListRequest.setApplyEndDate(endData);
            applyListRequest.setTabType(viewPager.getCurrentItem() + 1);
            // Posts the same mutated request object under this tag, then closes the panel.
            EventBus.getDefault().post(applyListRequest, "getApplyDRequestAndType");
            applyCheckPopuLl.setVisibility(View.GONE);
            magicCanNotScrollLl.setVisibility(View.GONE);
            applyCheckPopuLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
        } else if (view.getId() == R.id.supplier_code_name_tv) {
            // Opens the shared search screen in mode 13. Request code 1005 is matched in
            // onActivityResult to read the picked supplier.
            Intent supplierIntent = new Intent(this, SearchCommonActivity.class);
            supplierIntent.putExtra("type", 13);
            startActivityForResult(supplierIntent, 1005);
        } else if (view.getId() == R.id.begin_time_tv) {
            // Bounds the begin picker by the end label's date. An empty label or a parse failure
            // leaves date null, and showTimePack then uses today as the upper bound.
            Date date = null;
            if (!TextUtils.isEmpty(endTimeTv.getText().toString())) {
                SimpleDateFormat sdf = DateUtils.getDateFormat();
                try {
                    date = sdf.parse(endTimeTv.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            showTimePack(beginTimeTv, date, true);
        } else if (view.getId() == R.id.end_time_tv) {
            Date date = null;
            if (!TextUtils.isEmpty(beginTimeTv.getText().toString())) {
                SimpleDateFormat sdf = DateUtils.getDateFormat();
                try {
                    date = sdf.parse(beginTimeTv.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            showTimePack(endTimeTv, date, false);
        } else if (view.getId() == R.id.create_order_tv) {
            // Opens order creation with request code 6. onActivityResult has no branch for that
            // code.
            startActivityForResult(new Intent(this, DMakeListActivity.class), 6);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows a date-only picker (year, month and day flags true). For the begin picker the range is
     * (no lower bound, end date or today). For the end picker it is (begin date or none, today).
     * Example: if the end label holds a date, the begin picker cannot go past it.
     */
    private void showTimePack(final TextView textView, Date date, final boolean start) {
        //时间选择器
        Calendar maxDate = Calendar.getInstance();
        Calendar newData = Calendar.getInstance();
        if (date != null) {
            newData.setTime(date);
        }
        TimePickerView timePackDialog = new TimePickerView.Builder(this, (date1, v) -> {
            //选中事件回调
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Writes the pick as yyyy-MM-dd, the exact text that confirm later sends as the start
            // or end date.
            textView.setText(sdf.format(date1));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#F77B22"))
                .setTitleText("选择时间")
                .setRangDate(!start && date != null ? newData : null, start ? newData : maxDate)
                .setTitleColor(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#F77B22"))
                .build();
        // The picker always opens on today, whatever the label currently shows.
        Calendar calendar = Calendar.getInstance();
        timePackDialog.setDate(calendar);
        timePackDialog.show();
    }

    /**
     * Clears the labels and the chosen supplier key; the request stays until the next confirm.
     */
    private void rmarkAllRequest() {
        // With the labels now empty, the next confirm sends empty dates and a null supplier key.
        beginTimeTv.setText(null);
        endTimeTv.setText(null);
        supplierCodeNameTv.setText(null);
        selectSupplierKey = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored.
        if (resultCode != RESULT_OK)
            return;
        if (data == null) {
            return;
        }
        if (requestCode == 1005) {
            // The label shows "code name", while only the code is kept as the filter key. For
            // example, code "S01" with name "Farm" gives the label "S01 Farm" and the key "S01".
            ProductBean bean = data.getExtras().getParcelable("search");
            if (bean != null) {
                supplierCodeNameTv.setText(bean.getCode() + " " + bean.getName());
                selectSupplierKey = bean.getCode();
            }
        }
    }

    /**
     * Starts the screen with no extras, so it always opens on the first tab with an empty filter.
     */
    public static void gotoDApplyListActivity(Context context) {
        Intent intent = new Intent(context, DApplyListActivity.class);
        context.startActivity(intent);
    }

}
