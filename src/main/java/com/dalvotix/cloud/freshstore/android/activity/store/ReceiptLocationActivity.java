/*
 * Shows a delivery location read-only, with the title "送达位置". loadViewData passes the saved state
 * to the map view and locks the map's scale control, zoom gesture and drag gesture. It then reads
 * a coordinate, an address, a remark and a comma-separated image string from the launching Intent.
 * The address and remark fill text views, the images fill a grid whose items open
 * PhotoLookActivity, and a non-zero coordinate centres the map under a circle and a marker.
 * mTencentMap is set in initMapSettings and used later by toLocation, so that order must hold. The
 * lifecycle overrides pass resume, pause, stop and destroy on to the map view.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.firm.ImageAdapter;
import com.dalvotix.cloud.freshstore.android.widget.AutoHeightGridView;
import com.dalvotix.cloud.freshstore.util.Utils;

/**
 * 收货位置
 */
public class ReceiptLocationActivity extends BaseAct {

    /**
     * Callers must put the coordinates as double extras, because getDoubleExtra returns the
     * default 0 for a missing key or a value of another type.
     */
    public static final String EXTRA_LATITUDE = "latitude"; // 地理纬度
    public static final String EXTRA_LONGITUDE = "longitude"; // 地理经度
    public static final String EXTRA_ADDRESS = "address"; // 详细地址
    public static final String EXTRA_REMARK = "remark"; // 收货位置备注
    public static final String EXTRA_IMAGES = "images"; // 收货位置图片,多个以","分割

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.gridView)
    AutoHeightGridView gridView;

    /**
     * Assigned in initMapSettings and read in toLocation, so it is null until loadViewData has
     * called initMapSettings.
     */
    private TencentMap mTencentMap;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_receipt_location;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; all data comes from the Intent.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The map view gets the saved state first, before any settings or overlays are applied to
        // it.
        mapView.onCreate(savedInstanceState);
        // Runs before initData, whose gallery sizing reads DisplayUtils.screenWidth.
        DisplayUtils.reMeasure(this);
        initMapSettings();
        initData();
    }

    private void initMapSettings() {
        UiSettings uiSettings = mapView.getUiSettings();
        uiSettings.setScaleControlsEnabled(false); // 比例尺控件
        uiSettings.setZoomGesturesEnabled(false); // 手势缩放地图
        uiSettings.setScrollGesturesEnabled(false); // 手势拖动地图
        mTencentMap = mapView.getMap();
    }

    private void initData() {
        setTopTitle("送达位置");
        double latitude = getIntent().getDoubleExtra(EXTRA_LATITUDE, 0);
        double longitude = getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0);
        String address = getIntent().getStringExtra(EXTRA_ADDRESS);
        String remark = getIntent().getStringExtra(EXTRA_REMARK);
        String images = getIntent().getStringExtra(EXTRA_IMAGES);
        // A null or empty address shows a placeholder instead of blank text.
        tvAddress.setText(TextUtils.isEmpty(address) ? "暂无位置信息" : address);
        // The remark row is made visible only for a non-empty remark; otherwise it keeps the
        // visibility set by its layout.
        if (!TextUtils.isEmpty(remark)) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(remark);
        }
        initGallery(images);
        toLocation(latitude, longitude);
    }

    private void initGallery(String images) {
        if (!TextUtils.isEmpty(images)) {
            // Final so the click listener can hand the whole array to the photo viewer.
            final String[] split = images.split(",");
            // String.split drops trailing empty strings, so an input such as ",," gives length 0
            // and the grid stays hidden.
            if (split.length > 0) {
                gridView.setVisibility(View.VISIBLE);
                // Cell width is what remains of the screen width after dip2px(95), divided across
                // 5 columns; if dip2px(95) returned 285 on a 1080-pixel screen, each cell is (1080
                // - 285) / 5 = 159 pixels.
                int width = (DisplayUtils.screenWidth - DisplayUtils.dip2px(95)) / 5;
                int padding = DisplayUtils.dip2px(13);
                ImageAdapter imageAdapter = new ImageAdapter(split, width, padding);
                gridView.setAdapter(imageAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        CrashTrail.getInstance().onItemClickEnter(view, position, ReceiptLocationActivity.class);
                        Bundle bundle;
                        bundle = new Bundle();
                        // The viewer gets the full image array plus the tapped index, so it can
                        // open on that image and page through the rest.
                        bundle.putStringArray("imageArray", split);
                        bundle.putInt("curPosition", position);
                        Utils.goToAct(mContext, PhotoLookActivity.class, bundle, false);
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    }
                });
            }
        }
    }

    /**
     * 根据经纬度定位
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void toLocation(double latitude, double longitude) {
        // Missing extras arrive as 0, so if either coordinate is 0 the map keeps its default view
        // with no circle or marker.
        if (latitude == 0 || longitude == 0) {
            return;
        }
        LatLng ll = new LatLng(latitude, longitude);
        // Centres the map on the point, then draws a circle of radius 400 and a marker at that
        // same point.
        this.mTencentMap.setCenter(ll);

        //添加圆
        this.mTencentMap.addCircle(new CircleOptions()
                .center(ll)
                .radius(400)
                .fillColor(Color.parseColor("#50FD9153"))//填充颜色
                .strokeWidth(0)); //边框宽度

        //添加位置标记
        this.mTencentMap.addMarker(new MarkerOptions()
                .position(ll)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location)));
        // Clears any marker click handler, so tapping the marker does nothing.
        this.mTencentMap.setOnMarkerClickListener(null);
        this.mTencentMap.setZoom(16);
    }

    @Override
    protected void onResume() {
        // Trace calls wrap the resume work, with endResumeTrace placed after the map view has
        // resumed.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.store.ReceiptLocationActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
        mapView.onResume();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.store.ReceiptLocationActivity");
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
