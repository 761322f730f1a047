/*
 * Shows seven tabbed lists, one ApplyListFragment per title, in a ViewPager with a MagicIndicator
 * tab strip. A single ApplyListRequest holds the paging, the tab type and the filter fields. The
 * slide-in filter panel copies its inputs into that request and posts it on EventBus under
 * "getApplyRequestAndType". Switching tabs while a filter is set replaces the request and posts to
 * "onClearData". The batch button appears when the stored user has a "farmer_advance_charge" role,
 * or else when the server's prepayment flag is "1"; every registered control is routed through one
 * id-branching onClick.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.TimePickerView;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.AdavanceListActivity;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.api.AdavanceApi;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavancePaymentFlag;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyListFragmentAdapter;
import com.dalvotix.cloud.freshstore.android.fragment.store.ApplyListFragment;
import com.dalvotix.cloud.freshstore.bean.model.ApplyListRequest;
import com.dalvotix.cloud.freshstore.bean.model.store.ProductBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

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

public class ApplyListActivity extends BaseAct implements View.OnClickListener {
    @BindView(R.id.apply_check_popu_ll)
    LinearLayout applyCheckPopuLl;
    @BindView(R.id.apply_check_sure_tv)
    TextView applyCheckSureTv;
    ApplyListFragmentAdapter applyListFragmentAdapter;
    /**
     * Shared paging and filter state. initListRequest replaces it with a new object instead of
     * clearing it, and onClick edits it in place before posting it.
     */
    private ApplyListRequest applyListRequest;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.batching_tv)
    TextView batchingTv;
    @BindView(R.id.begin_time_tv)
    TextView beginTimeTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.check_content_ll)
    LinearLayout checkContentLl;
    private CommonNavigator commonNavigator;
    @BindView(R.id.condition_iv)
    ImageView conditionIv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    List<Fragment> fragments;
    @BindView(R.id.magic_can_not_scroll_ll)
    LinearLayout magicCanNotScrollLl;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.supplier_code_name_tv)
    TextView supplierCodeNameTv;
    @BindView(R.id.tel_name_tv)
    EditText telNameTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Each title's position is used as both the fragment index and the request type, so the order
     * of the array matters.
     */
    private String[] titles = {"全部", "待审核", "待付款", "待装车", "已装车", "已入库", "已作废"};

    /**
     * Static launcher that starts this screen with no extras.
     */
    public static void gotoApplyListActivity(Context mContext) {
        Intent intent = new Intent(mContext, ApplyListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViewEnvent() {
        super.initViewEnvent();
        this.backIv.setOnClickListener(this);
        this.cancelTv.setOnClickListener(this);
        this.titleTv.setOnClickListener(this);
        this.batchingTv.setOnClickListener(this);
        this.conditionIv.setOnClickListener(this);
        this.applyCheckPopuLl.setOnClickListener(this);
        this.checkContentLl.setOnClickListener(this);
        this.magicCanNotScrollLl.setOnClickListener(this);
        this.remarkTv.setOnClickListener(this);
        this.supplierCodeNameTv.setOnClickListener(this);
        this.applyCheckSureTv.setOnClickListener(this);
        this.beginTimeTv.setOnClickListener(this);
        this.endTimeTv.setOnClickListener(this);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Hides the base activity's top layout.
        this.baseTopLayout.setVisibility(View.GONE);
        // The navigator takes its tab count from titles rather than from the pager adapter, so it
        // can be built before the pager has an adapter.
        initMagicIndicator();
        initViewPager();
        // The user JSON is read from storage under "User". If any role is named
        // "farmer_advance_charge", the batch button is shown; the loop still checks the remaining
        // roles.
        String userInfoListJson = AndroidUtil.readString(this, "User");
        if (!JavaUtil.isEmpty(userInfoListJson)) {
            List<UserRespond.RolesBean> list = JSON.parseObject(userInfoListJson, UserRespond.class).getRoles();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equals("farmer_advance_charge")) {
                    this.batchingTv.setVisibility(View.VISIBLE);
                }
            }
        }
        // The server is queried only when no role matched, and the response then decides the
        // button's visibility.
        if (this.batchingTv.getVisibility() != View.VISIBLE) {
            getPrepaymentFlag();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initMagicIndicator() {
        this.commonNavigator = new CommonNavigator(this);
        this.commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Always 7, one tab per entry in titles.
                return ApplyListActivity.this.titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ApplyListActivity.this.getResources().getColor(R.color.color11));
                colorTransitionPagerTitleView.setSelectedColor(ApplyListActivity.this.getResources().getColor(R.color.color98));
                colorTransitionPagerTitleView.setText(ApplyListActivity.this.titles[index]);
                // Each time a title view is built, the request is replaced with page 1, size 10
                // and the current tab as its type, and any filters set before are dropped.
                ApplyListActivity.this.initListRequest();
                // Tapping a title moves the pager to that tab; the indicator follows through the
                // ViewPagerHelper binding.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    ApplyListActivity.this.viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline matches the width of the title text rather
                // than the full tab width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(ApplyListActivity.this.getResources().getColor(R.color.color96));
                return linePagerIndicator;
            }
        });
        this.magicIndicator.setNavigator(this.commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlight
        // follows swipes as well as taps.
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
    }

    private void initListRequest() {
        // Filter strings stay null here, and TextUtils.isEmpty treats null as empty, so a fresh
        // request counts as unfiltered in onPageSelected.
        this.applyListRequest = new ApplyListRequest();
        this.applyListRequest.page = 1;
        this.applyListRequest.size = 10;
        this.applyListRequest.type = this.viewPager.getCurrentItem();
    }

    private void initViewPager() {
        this.fragments = new ArrayList<>();
        initListRequest();
        for (int i = 0; i < this.titles.length; i++) {
            // Each fragment is created with its tab index and the request object current at that
            // moment; the same object is passed to all seven.
            ApplyListFragment fragment = ApplyListFragment.getInstance(i, this.applyListRequest);
            this.fragments.add(fragment);
        }
        // A limit of 7 keeps all tab fragments alive, so none is destroyed when the user swipes
        // away.
        this.viewPager.setOffscreenPageLimit(this.titles.length);
        this.applyListFragmentAdapter = new ApplyListFragmentAdapter(getSupportFragmentManager(), this.fragments);
        this.viewPager.setAdapter(this.applyListFragmentAdapter);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The request is reset only when a date or the name/tel filter is set. For
                // example, after filtering by name on tab 2, moving to tab 3 creates a fresh
                // request with type 3 and notifies "onClearData" subscribers; with no filter set,
                // the request is left alone.
                if (!TextUtils.isEmpty(ApplyListActivity.this.applyListRequest.startDate) || !TextUtils.isEmpty(ApplyListActivity.this.applyListRequest.endDate) || !TextUtils.isEmpty(ApplyListActivity.this.applyListRequest.farmerNameOrTel)) {
                    ApplyListActivity.this.initListRequest();
                    EventBus.getDefault().post("改新界面", "onClearData");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.back_iv) {
            // Notifies "finishMakeListActivity" subscribers before this screen closes.
            EventBus.getDefault().post("", "finishMakeListActivity");
            finish();
        } else if (view.getId() == R.id.cancel_tv) {
            // Leaves batch mode by undoing the three view changes that batchClickOnType made.
            this.cancelTv.setVisibility(View.GONE);
            this.backIv.setVisibility(View.VISIBLE);
            this.batchingTv.setText("批量处理");
        } else if (view.getId() == R.id.batching_tv) {
            batchClickOnType();
        } else if (view.getId() == R.id.condition_iv) {
            // Toggles the filter panel together with the magicCanNotScrollLl overlay, and plays
            // the in or out animation to match.
            if (this.applyCheckPopuLl.getVisibility() == View.GONE) {
                this.applyCheckPopuLl.setVisibility(View.VISIBLE);
                this.magicCanNotScrollLl.setVisibility(View.VISIBLE);
                this.applyCheckPopuLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.in));
            } else {
                this.applyCheckPopuLl.setVisibility(View.GONE);
                this.magicCanNotScrollLl.setVisibility(View.GONE);
                this.applyCheckPopuLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
            }
        } else if (view.getId() == R.id.apply_check_popu_ll) {
            // A tap on the panel's own background closes it. checkContentLl, magicCanNotScrollLl
            // and titleTv reach the final else, where no branch matches, so their taps are
            // consumed without any action.
            this.applyCheckPopuLl.setVisibility(View.GONE);
            this.magicCanNotScrollLl.setVisibility(View.GONE);
            this.applyCheckPopuLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
        } else if (view.getId() == R.id.remark_tv) {
            // Only clears the three inputs; the request keeps whatever filters it already holds.
            rmarkAllRequest();
        } else if (view.getId() == R.id.apply_check_sure_tv) {
            // The name/tel text is copied into the request before the date check, so it stays
            // there even when validation returns early.
            getFarmerNameAOrTel();
            String startDateStr = this.beginTimeTv.getText().toString();
            String endDateStr = this.endTimeTv.getText().toString();
            // Both dates or neither must be set. With only one set, a toast is shown and the
            // method returns; tracking is called here because the shared call at the end is
            // skipped.
            if (!TextUtils.isEmpty(startDateStr) && TextUtils.isEmpty(endDateStr)) {
                ToastUtils.showShortToast("请选择结束时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if (!TextUtils.isEmpty(endDateStr) && TextUtils.isEmpty(startDateStr)) {
                ToastUtils.showShortToast("请选择开始时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else {
                // The values are copied into the request before rmarkAllRequest clears the inputs;
                // swapping these steps would post empty dates.
                this.applyListRequest.page = 1;
                this.applyListRequest.startDate = startDateStr;
                this.applyListRequest.endDate = endDateStr;
                this.applyListRequest.type = this.viewPager.getCurrentItem();
                rmarkAllRequest();
                // Posts the same request object, not a copy made here, to "getApplyRequestAndType"
                // subscribers.
                EventBus.getDefault().post(this.applyListRequest, "getApplyRequestAndType");
                this.applyCheckPopuLl.setVisibility(View.GONE);
                this.magicCanNotScrollLl.setVisibility(View.GONE);
                this.applyCheckPopuLl.setAnimation(AnimationUtils.loadAnimation(this, R.anim.out));
            }
        } else if (view.getId() == R.id.supplier_code_name_tv) {
            // Opens the search screen with type 3 and a ProductBean whose code is "p001", using
            // request code 20.
            Intent intent = new Intent(this, SearchCommonActivity.class);
            ProductBean productBean = new ProductBean();
            productBean.setCode("p001");
            intent.putExtra("type", 3);
            intent.putExtra("org", productBean);
            startActivityForResult(intent, 20);
        } else {
            // date stays null when the other field is empty or fails to parse, and then the picker
            // is bounded by today alone.
            Date date = null;
            if (view.getId() == R.id.begin_time_tv) {
                // The start picker is capped by the end field's date when that field has text.
                if (!TextUtils.isEmpty(this.endTimeTv.getText().toString())) {
                    SimpleDateFormat mSdf = DateUtils.getDateFormat();
                    try {
                        date = mSdf.parse(this.endTimeTv.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                showTimePack(this.beginTimeTv, date, true);
            } else if (view.getId() == R.id.end_time_tv) {
                // The end picker uses the start field's date as its lower bound when that field
                // has text.
                if (!TextUtils.isEmpty(this.beginTimeTv.getText().toString())) {
                    SimpleDateFormat mSdf = DateUtils.getDateFormat();
                    try {
                        date = mSdf.parse(this.beginTimeTv.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                showTimePack(this.endTimeTv, date, false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The given date bounds the picker: as the upper limit when choosing a start date,
    // as the lower limit (with today as upper limit) when choosing an end date.
    private void showTimePack(final TextView tv, Date date, final boolean isAfter) {
        // Both calendars start at now, and boundDate moves only when a date is given. For example,
        // a start picker with no end date gets the range (none, now), so no future start can be
        // chosen. An end picker with a start set gets the range (start day, today).
        Calendar today = Calendar.getInstance();
        Calendar boundDate = Calendar.getInstance();
        if (date != null) {
            boundDate.setTime(date);
        }
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date selectedDate, View v) {
                // Writes the date as yyyy-MM-dd. The other picker later parses this text with
                // DateUtils.getDateFormat(), and a parse failure there only drops that bound.
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
                tv.setText(formatDate.format(selectedDate));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelColor(Color.parseColor("#F77B22")).setTitleText("选择时间").setRangDate(!isAfter && date != null ? boundDate : null, isAfter ? boundDate : today).setTitleColor(Color.parseColor("#666666")).setSubmitColor(Color.parseColor("#F77B22")).build();
        // The picker opens on the current date whatever the field already shows.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    private void rmarkAllRequest() {
        // Setting null shows empty text, so the isEmpty checks in onClick treat the fields as
        // unset.
        this.beginTimeTv.setText(null);
        this.endTimeTv.setText(null);
        this.telNameTv.setText(null);
    }

    private void getFarmerNameAOrTel() {
        if (this.applyListRequest != null) {
            // Copies the search text exactly as typed, giving an empty string when nothing was
            // entered.
            this.applyListRequest.farmerNameOrTel = this.telNameTv.getText().toString();
        }
    }

    private void batchClickOnType() {
        // The button's label doubles as its mode. "批量处理" enters batch mode by relabelling the
        // button "确认" and swapping back for cancel, and "预付款管理" opens the advance list.
        String typeString = this.batchingTv.getText().toString();
        if ("批量处理".equals(typeString)) {
            this.cancelTv.setVisibility(View.VISIBLE);
            this.backIv.setVisibility(View.GONE);
            this.batchingTv.setText("确认");
        } else if ("预付款管理".equals(typeString)) {
            AdavanceListActivity.gotoAdavanceListActivity(this);
        } else {
            "确认".equals(typeString);
        }
    }

    private void getPrepaymentFlag() {
        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<AdavancePaymentFlag>() {
            @Override
            public void respondModel(AdavancePaymentFlag data) {
                ApplyListActivity.this.dismissWaitDialog();
                // A null or empty flag and "0" both hide the button, "1" shows it, and any other
                // value leaves its visibility unchanged.
                if (data == null || TextUtils.isEmpty(data.getFlag())) {
                    ApplyListActivity.this.batchingTv.setVisibility(View.GONE);
                } else if (data.getFlag().equals("0")) {
                    ApplyListActivity.this.batchingTv.setVisibility(View.GONE);
                } else if (data.getFlag().equals("1")) {
                    ApplyListActivity.this.batchingTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onError(int errorCode, String message) {
                ApplyListActivity.this.dismissWaitDialog();
                return super.onError(errorCode, message);
            }
        };
        // Calls AdavanceApi's getPrepaymentFlag at the purchase base URL, with the result going to
        // callBack.
        new OKHttpRetrofit.Builder<>().setContext(this.mContext).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this.mContext).getPurchaseUrl()).setApiClass(AdavanceApi.class).setApiMethodName("getPrepaymentFlag").setDataCallBack(callBack).create();
    }

    /**
     * Posts a JSON body with flag "1" to setPrepaymentFlag; the response is used only to close the
     * wait dialog.
     */
    private void setPrepaymentFlag() {
        showWaitDialog();
        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String data) {
                ApplyListActivity.this.dismissWaitDialog();
            }

            @Override
            public boolean onError(int errorCode, String message) {
                ApplyListActivity.this.dismissWaitDialog();
                return super.onError(errorCode, message);
            }
        };
        AdavancePaymentFlag adavancePaymentFlag = new AdavancePaymentFlag();
        adavancePaymentFlag.setFlag("1");
        String json = JSON.toJSONString(adavancePaymentFlag);
        new OKHttpRetrofit.Builder<>().setContext(this.mContext).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this.mContext).getPurchaseUrl()).setApiClass(AdavanceApi.class).setApiMethodName("setPrepaymentFlag").setPostJson(json).setDataCallBack(callBack).create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket the whole creation, including ButterKnife.bind, which fills the
        // @BindView fields once super.onCreate has returned.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.apply_list_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
