/*
 * Runs a check-in screen with two tabs. The check-in tab takes one location fix through the
 * Tencent location SDK, marks it on the map, and, when a start or close button is tapped, asks
 * SignService for stores near that fix. It then opens CommitSignActivity with one store that is
 * either the only match, picked in a bottom popup, or built from the shown address. The footprint
 * tab loads one month of check-ins into a pull-to-refresh list, and the month is chosen in a
 * year-and-month picker. A check-in needs both latLngLocation and signBean, and signBean and date
 * are reloaded from getSignPage on every onResume.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.FootPrintAdapter;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.android.widget.WheelRecyclerView;
import com.dalvotix.cloud.freshstore.bean.respond.LocationStore;
import com.dalvotix.cloud.freshstore.bean.respond.SignInfo;
import com.dalvotix.cloud.freshstore.bean.respond.SignPageBean;
import com.dalvotix.cloud.freshstore.data.api.SignService;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.utils.permission.PermissionListener;
import com.dalvotix.freshstore.baseui.utils.permission.PermissionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @ Description：签到-地点选择
 */
public class SignLocationAct extends BaseAct implements TencentLocationListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.mapviewOverlay)
    MapView mapView;
    @BindView(R.id.start_work_sign)
    TextView startWorkSign;
    @BindView(R.id.start_close_sign)
    TextView startCloseSign;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.listLayout)
    FrameLayout listLayout;
    /**
     * Stays null until initLocation runs, which happens only after the location-service and
     * permission checks pass. startLocation and stopLocation do nothing while it is null.
     */
    private TencentLocationManager mLocationManager;
    private TencentMap mTencentMap;
    /**
     * Latest successful fix. It is null until the first one arrives, and onClick refuses to start
     * a check-in while it is null.
     */
    private LatLng latLngLocation;
    private Marker mLocationMarker;
    /**
     * Built once in initPopWindow. It holds the store wheel, and getLocationStore shows it only
     * when more than one store comes back.
     */
    private PopupWindow popupWindow;
    private WheelRecyclerView locationStorerecyclerView;
    private View lllocationStore;
    private View emptyHint;
    private CommonAlertDialog dialog;
    private TextView locationStoreEmpty;
    private DatePickerDialog datePickerDialog;
    /**
     * Starts as the device's current time and is replaced by the server's sign time in initDate.
     * It seeds the month label, the picker's starting values and the picker's latest allowed date.
     */
    private Date date = new Date();
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_is_sign)
    TextView tvIsSign;
    @BindView(R.id.rb_sign)
    RadioButton rbSign;
    @BindView(R.id.rb_foot)
    RadioButton rbFoot;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHintTv;
    private FootPrintAdapter adapter;
    /**
     * 1 is sent for the start-work button and 2 for the close-work button, as set in onClick. It
     * keeps the last tapped value and goes to CommitSignActivity under the "signType" key.
     */
    private int signType = 1;
    /**
     * Set only from a non-null getSignPage response. It supplies nickName and signTime for every
     * check-in bundle, so onClick blocks check-in while it is null.
     */
    private SignPageBean signBean;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_sign_location;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // MapView has to get the activity's lifecycle calls itself. onCreate is forwarded here,
        // and onResume, onPause, onStop and onDestroy are forwarded in the overrides below.
        mapView.onCreate(savedInstanceState);

        setTopTitle("签到");

        checkPermission();

        // The listener is attached before rg.check, so the check can go through onCheckedChanged
        // and set up the check-in tab.
        rg.setOnCheckedChangeListener(this);
        rg.check(R.id.rb_sign);
        startWorkSign.setOnClickListener(this);
        startCloseSign.setOnClickListener(this);


        xrefreshview.setDelegate(this);
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        // Only pull-down refresh is used. The load-more callback below also ends right away.
        xrefreshview.setLoadMoreEnable(false);
        adapter = new FootPrintAdapter();
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The popup and its views must exist before getLocationStore or
        // checkLocationStoreRecyclerView touch locationStorerecyclerView, emptyHint or
        // lllocationStore.
        initPopWindow();
    }


    /**
     * 获取地点数据
     */
    public void getLocationStore(final LatLng latLng, View view) {
        AppDataCallBack callBack = new AppDataCallBack<List<LocationStore>>() {
            @Override
            public void respondModel(List<LocationStore> respond) {
                if (respond != null && respond.size() > 0) {
                    locationStorerecyclerView.setData(respond);
                    // The count is checked after setData, so it reflects the list just received.
                    // For example, a reply of one store skips the popup entirely.
                    if (locationStorerecyclerView.getItemCount() == 1) {
                        Bundle bundle = new Bundle();
                        // The same six keys are filled in all three check-in paths. They are
                        // nickName, signTime, locationStore, lat, lng and signType.
                        bundle.putString("nickName", signBean.getNickName());
                        bundle.putLong("signTime", signBean.getSignTime());
                        bundle.putParcelable("locationStore", (LocationStore) locationStorerecyclerView.getmDatas().get(0));
                        bundle.putDouble("lat", latLngLocation.getLatitude());
                        bundle.putDouble("lng", latLngLocation.getLongitude());
                        bundle.putInt("signType", signType);
                        Utils.goToAct(mActivity, CommitSignActivity.class, bundle, false);
                    } else if (popupWindow != null && getWindow() != null) {
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 0.5f;
                        getWindow().setAttributes(params);
                        popupWindow.showAtLocation(view.getRootView(), Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    dialog = getDialog();
                    dialog.setTitle("提示").setMsg("暂无地点信息，是否继续签到？").setPositiveButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, SignLocationAct.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("nickName", signBean.getNickName());
                            bundle.putLong("signTime", signBean.getSignTime());
                            // No store matched, so a LocationStore is made here with only a title,
                            // taken from the address the location fix wrote into tvAddress.
                            LocationStore store = new LocationStore();
                            store.setTitle(tvAddress.getText().toString());
                            bundle.putParcelable("locationStore", store);
                            bundle.putDouble("lat", latLngLocation.getLatitude());
                            bundle.putDouble("lng", latLngLocation.getLongitude());
                            bundle.putInt("signType", signType);
                            Utils.goToAct(mActivity, CommitSignActivity.class, bundle, false);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).setNegativeButton("返回", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, SignLocationAct.class);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }).showDialog();
                }
                // This runs after either branch, so the popup's list or empty hint matches the
                // wheel's current item count.
                checkLocationStoreRecyclerView(latLng);
            }

            @Override
            public void onError() {
                super.onError();
                checkLocationStoreRecyclerView(latLng);
            }
        };
        // Latitude and longitude are passed in that order as arguments to SignService's
        // "getLocationStore" method. The callback above handles the reply.
        new OKHttpRetrofit.Builder().setContext(mActivity)
                .setApiClass(SignService.class)
                .setApiMethodName("getLocationStore")
                .setObjects(new Object[]{latLng.getLatitude(), latLng.getLongitude()})
                .setDataCallBack(callBack).create();

    }

    /**
     * 检查地点列表
     */
    private void checkLocationStoreRecyclerView(LatLng latLng) {
        // Only the count matters. With zero items the popup shows its empty hint with a fixed
        // message instead of the store list.
        if (locationStorerecyclerView.getItemCount() > 0) {
            emptyHint.setVisibility(View.GONE);
            lllocationStore.setVisibility(View.VISIBLE);
        } else {
            emptyHint.setVisibility(View.VISIBLE);
            lllocationStore.setVisibility(View.GONE);
            locationStoreEmpty.setText("暂无地点信息");
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * 地点选择弹窗
     */
    private void initPopWindow() {
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.pop_location_layout, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popView.setLayoutParams(params);
        locationStorerecyclerView = popView.findViewById(R.id.recyclerview);
        lllocationStore = popView.findViewById(R.id.ll_locationstore);
        emptyHint = popView.findViewById(R.id.empty_hint_ll);
        TextView btn_cancle = popView.findViewById(R.id.btn_cancle);
        TextView btn_ok = popView.findViewById(R.id.btn_ok);
        locationStoreEmpty = popView.findViewById(R.id.empty_hint_tv);
        // MATCH_PARENT by WRAP_CONTENT makes a full-width sheet, which is sized to its content and
        // shown at the bottom.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mActivity, R.color.half_trans));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.pop_anim);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // Closes the popup when back reaches the wheel, and consumes the key only while the popup
        // is showing.
        locationStorerecyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });


        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SignLocationAct.class);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SignLocationAct.class);
                // getSelectedObj supplies the wheel's current item. It is cast to LocationStore
                // because setData was given a List<LocationStore>.
                LocationStore location = (LocationStore) locationStorerecyclerView.getSelectedObj();
                Bundle bundle = new Bundle();
                bundle.putString("nickName", signBean.getNickName());
                bundle.putLong("signTime", signBean.getSignTime());
                bundle.putParcelable("locationStore", location);
                bundle.putDouble("lat", latLngLocation.getLatitude());
                bundle.putDouble("lng", latLngLocation.getLongitude());
                bundle.putInt("signType", signType);
                Utils.goToAct(mActivity, CommitSignActivity.class, bundle, false);
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 权限检查
     */
    private void checkPermission() {
        // If the location service is off, the method returns without asking for permission, so no
        // fix is taken on this visit.
        if (!PermissionUtil.INSTANCE.checkLocationService(this))
            return;
        // checkLocationPermission answers true, without calling the listener, when both location
        // permissions are already held; the listener hears only of a grant asked for now.
        boolean granted = PermissionUtil.INSTANCE.checkLocationPermission(this, new PermissionListener() {
            @Override
            public void onRequestAllow(String permissionName) {
                initLocation();
            }
        });
        if (granted) {
            initLocation();
        }

    }

    /**
     * Called either right after the permission check passes or from the grant callback. It creates
     * the manager, takes the map from the MapView, sets zoom 16, then starts updates.
     */
    private void initLocation() {
        mLocationManager = TencentLocationManager.getInstance(this);
        mLocationManager.setCoordinateType(1);
        mTencentMap = mapView.getMap();
        mTencentMap.setZoom(16);
        startLocation();
    }

    @Override
    protected void onResume() {
        // The map resumes before super.onResume. initDate then reloads the page data on every
        // resume, including a return from CommitSignActivity, so the count and sign time are
        // refreshed.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.trade.SignLocationAct", "base.library.android.activity.BaseAct");
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
        initDate();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.trade.SignLocationAct");
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    /**
     * Asks for updates every 5 * 1000 = 5000 ms with GPS and indoor mode allowed. Results arrive
     * on the main looper, so onLocationChanged can touch views directly. With no manager, for
     * example when permission was never granted, nothing is requested.
     */
    private void startLocation() {
        if (mLocationManager != null) {
            TencentLocationRequest request = TencentLocationRequest.create().setInterval(5 * 1000).setAllowGPS(true).setQQ("10001").setIndoorLocationMode(true).setRequestLevel(1);
            mLocationManager.requestLocationUpdates(request, this, getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == TencentLocation.ERROR_OK) {
            latLngLocation = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            mTencentMap.setCenter(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude()));
            if (mLocationMarker == null) {
                mLocationMarker = mTencentMap.addMarker(new MarkerOptions().position(latLngLocation).icon(BitmapDescriptorFactory.fromResource(R.mipmap.mark_location)));
            } else {
                mLocationMarker.setPosition(latLngLocation);
            }
            AndroidUtil.loadTextViewData(tvAddress, tencentLocation.getAddress());
            stopLocation();
        } else {
            LogUtil.d("onLocationChanged" + s);
            startLocation();
        }
        mTencentMap.setZoom(16);
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        // Location updates are removed after the map and the activity are torn down, so the
        // listener is not called again for this instance.
        stopLocation();
        dismissWaitDialog();
    }

    public void stopLocation() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(SignLocationAct.this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Handles both check-in buttons. It first makes sure a fix exists, and otherwise re-requests
     * location and returns. It then makes sure the page data exists, and otherwise reloads it and
     * returns. If both exist, it records the check-in type from the button id and starts the store
     * lookup at the stored fix.
     */
    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (latLngLocation == null) {
            AndroidUtil.toastShow(mContext, "定位未完成，请等待...");
            startLocation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (signBean == null) {
            AndroidUtil.toastShow(mContext, "页面信息获取失败");
            initDate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.start_work_sign:
                signType = 1;
                break;

            case R.id.start_close_sign:
                signType = 2;
                break;
        }
        getLocationStore(latLngLocation, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_sign) {
            initSign();
        } else if (checkedId == R.id.rb_foot) {
            initFoot();
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * The check-in tab shows the map, hides the footprint list and month label, and highlights its
     * own button.
     */
    private void initSign() {
        rbSign.setTextColor(ContextCompat.getColor(mActivity, R.color.color1));
        rbFoot.setTextColor(ContextCompat.getColor(mActivity, R.color.color22));
        mapView.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        tvMonth.setVisibility(View.GONE);
        setTopTitle("我的签到");
    }

    /**
     * The footprint tab fills the month label from date as "yyyy-MM" and loads that month at once.
     * It also re-attaches the label's click listener, which opens the month picker, each time the
     * tab is chosen.
     */
    private void initFoot() {
        AndroidUtil.loadTextViewData(tvMonth, DateUtils.getTimeString(date.getTime(), "yyyy-MM"));
        rbSign.setTextColor(ContextCompat.getColor(mActivity, R.color.color22));
        rbFoot.setTextColor(ContextCompat.getColor(mActivity, R.color.color1));
        mapView.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        tvMonth.setVisibility(View.VISIBLE);
        getSignInfo(tvMonth.getText().toString());
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SignLocationAct.class);
                showDatePicker();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setTopTitle("足迹");
    }

    /**
     * The dialog is built on first use, so its starting year, month and day and its latest allowed
     * date come from date at that moment. Later calls reuse it as it is.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(mActivity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, so one is added and single digits get a leading
                    // zero. For example, 8 becomes 9 and the label "<year>-09". 11 becomes 12 and
                    // "<year>-12". The result matches the "yyyy-MM" form used elsewhere.
                    int m = monthOfYear + 1;
                    if (m < 10) {
                        tvMonth.setText(year + "-0" + m);
                    } else {
                        tvMonth.setText(year + "-" + m);
                    }
                    getSignInfo(tvMonth.getText().toString());
                }
            }, year, month, day) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // keep only the year and month pickers
                    LinearLayout view = findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                    if (view != null) {
                        NumberPicker monthPicker = findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                        NumberPicker yearPicker = findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                        view.removeAllViews();
                        if (yearPicker != null) {
                            view.addView(yearPicker);
                        }
                        if (monthPicker != null) {
                            view.addView(monthPicker);
                        }
                    }
                    View day = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                    if (day != null) {
                        day.setVisibility(View.GONE);
                    }
                }


                @Override
                public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                    // The fixed title is set again after the superclass has handled the change.
                    super.onDateChanged(view, year, month, dayOfMonth);
                    setTitle("请选择日期");
                }
            };

            DatePicker datePicker = datePickerDialog.getDatePicker();
            // Dates after date cannot be picked. After initDate this is the server's sign time,
            // and before it this is the moment the activity was created.
            datePicker.setMaxDate(date.getTime());

            datePickerDialog.setTitle("请选择日期");

        }

        datePickerDialog.show();

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        getSignInfo(tvMonth.getText().toString());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the layout there is nothing more to load.
        xrefreshview.endLoadingMore();
        return false;
    }


    /**
     * Fetches the page header from "getSignPage". It stores signBean, fills the name, avatar and
     * check-in count, and moves date to the server's sign time, which also feeds the month, date
     * and time labels. A null reply is handled like a failed request.
     */
    public void initDate() {
        AppDataCallBack callBack = new AppDataCallBack<SignPageBean>() {
            @Override
            public void respondModel(SignPageBean signPageBean) {
                if (signPageBean != null) {
                    signBean = signPageBean;
                    AndroidUtil.loadTextViewData(tvUserName, String.format(getString(R.string.text_sign_name), signPageBean.getNickName()));
                    ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefaultPerson(signPageBean.getHeadImage(), ivPerson, R.mipmap.default_person, R.mipmap.default_person));
                    if (signPageBean.getSignCount() == 0) {
                        AndroidUtil.loadTextViewData(tvIsSign, getString(R.string.text_no_sign));
                    } else {
                        SpannableString spannableString = new SpannableString(String.format(getString(R.string.text_sign_number), signPageBean.getSignCount()));
                        // Text from index 6 to the end turns red. The formatted count string must
                        // therefore be at least 6 characters long, or setSpan throws.
                        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AndroidUtil.loadTextViewData(tvIsSign, spannableString);
                    }
                    date = new Date(signPageBean.getSignTime());
                    AndroidUtil.loadTextViewData(tvMonth, DateUtils.getTimeString(date.getTime(), "yyyy-MM"));
                    AndroidUtil.loadTextViewData(tvDate, String.format(getString(R.string.text_location_date), DateUtils.getTimeString(date.getTime(), "yyyy-MM-dd")));
                    AndroidUtil.loadTextViewData(tvTime, String.format(getString(R.string.text_location_time), DateUtils.getTimeString(date.getTime(), "HH:mm")));
                } else {
                    onError();
                }
            }

            @Override
            public void onError() {
                // After a failure, signBean stays as it was and date keeps its last value. The
                // month label still shows that value while the other labels are blanked and the
                // avatar falls back to the default.
                super.onError();
                AndroidUtil.toastShow(mActivity, "页面信息获取失败");
                AndroidUtil.loadTextViewData(tvMonth, DateUtils.getTimeString(date.getTime(), "yyyy-MM"));
                AndroidUtil.loadTextViewData(tvDate, String.format(getString(R.string.text_location_date), ""));
                AndroidUtil.loadTextViewData(tvTime, String.format(getString(R.string.text_location_time), ""));
                AndroidUtil.loadTextViewData(tvIsSign, getString(R.string.text_no_sign));
                AndroidUtil.loadTextViewData(tvUserName, String.format(getString(R.string.text_sign_name), ""));
                ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefaultPerson("", ivPerson, R.mipmap.default_person, R.mipmap.default_person));
            }
        };
        new OKHttpRetrofit.Builder().setContext(mActivity)
                .setApiClass(SignService.class)
                .setApiMethodName("getSignPage")
                .setDataCallBack(callBack).create();
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Asks "getSignInfo" for the given "yyyy-MM" month. A null list inside a reply is turned into
     * an empty list for the adapter, and a null reply leaves the adapter untouched. Every outcome
     * ends in checkList, which also stops the refresh spinner.
     */
    public void getSignInfo(String month) {
        AppDataCallBack callBack = new AppDataCallBack<SignInfo>() {
            @Override
            public void respondModel(SignInfo signInfo) {
                if (signInfo != null) {
                    List<SignInfo.SignInfoDtoListBean> list = signInfo.getSignInfoDtoList();
                    if (list != null) {
                        adapter.addFootPrints(list);
                    } else {
                        adapter.addFootPrints(new ArrayList<>());
                    }
                }
                checkList();
            }

            @Override
            public void onError() {
                super.onError();
                checkList();
            }
        };
        new OKHttpRetrofit.Builder().setContext(mActivity)
                .setApiClass(SignService.class)
                .setApiMethodName("getSignInfo")
                .setObjects(new Object[]{month})
                .setDataCallBack(callBack).create();
    }

    /**
     * Shows the list when the adapter has items. Otherwise it shows the empty hint and makes a tap
     * on the hint retry the label's month. In both cases the layout's refresh and load-more states
     * are ended.
     */
    private void checkList() {
        if (adapter.getItemCount() > 0) {
            emptyHintTv.setText("没有签到信息");
            emptyHintTv.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            emptyHintTv.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
            emptyHintTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, SignLocationAct.class);
                    getSignInfo(tvMonth.getText().toString());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        xrefreshview.endRefreshing();
        xrefreshview.endLoadingMore(true);
    }

    /**
     * One dialog is created lazily and reused. Each call in getLocationStore sets its title,
     * message and both buttons again before showing it.
     */
    public CommonAlertDialog getDialog() {
        if (dialog == null) {
            dialog = new CommonAlertDialog(mActivity).builder();
        }
        return dialog;
    }


}
