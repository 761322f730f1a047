/*
 * Shows the region details of one territory record as a block of labelled rows, hiding each row
 * whose value is null or empty. The view is built either in code or from XML; both constructors
 * inflate one fixed layout, bind nine row containers and nine text views from it, and add it as
 * this view's only child. Callers then pass a record to setRegionReqVOData. That call fills the
 * rows only when productRegion is 1; otherwise, or when the record is null, it hides the whole
 * view.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yh.base.lib.utils.StringUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest;

/**
 * @Describe 填写多个产地区域信息成功
 */
public class TerritoryMorePlaceSuccessView extends LinearLayout {
    /**
     * 上下文对象
     **/
    private Context context;
    /**
     * 根视图
     **/
    private View view;

    /**
     * 投苗周期LinearLayout
     */
    private View llCycle;
    /**
     * 产地优势LinearLayout
     */
    private View llPlaceGood;
    /**
     * 辐射地区LinearLayout
     */
    private View llRadioArea;
    /**
     * 流通市场LinearLayout
     */
    private View llCirculationArea;
    /**
     * 生长周期LinearLayout
     */
    private View llGrowCircle;
    /**
     * 盐度温度LinearLayout
     */
    private View llTemperature;
    /**
     * 肉质口感LinearLayout
     */
    private View llMeatQuality;
    /**
     * 颜色LinearLayout
     */
    private View llColor;
    /**
     * 形状特征LinearLayout
     */
    private View llFeature;

    /**
     * 投苗周期
     */
    private TextView cycle_tv;
    /**
     * 产地优势
     */
    private TextView place_good_tv;
    /**
     * 辐射地区
     */
    private TextView radio_area_tv;
    /**
     * 流通市场
     */
    private TextView circulation_area_tv;
    /**
     * 生长周期
     */
    private TextView grow_circle_tv;
    /**
     * 盐度温度
     */
    private TextView temperature_tv;
    /**
     * 肉质口感
     */
    private TextView meat_quality_tv;
    /**
     * 颜色
     */
    private TextView color_tv;
    /**
     * 形状特征
     */
    private TextView feature_tv;

    /**
     * 实例化上下文对象
     **/
    public TerritoryMorePlaceSuccessView(Context context) {
        // This constructor is used when the view is created in code, and it inflates the same
        // layout and binds the same child views as the XML path.
        super(context);
        // The context must be stored before initView runs, because initView inflates the layout
        // through it.
        this.context = context;
        initView();
    }

    /**
     * 调用构造器
     **/
    public TerritoryMorePlaceSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // This path is the one used when the view is declared in XML.
        initView();
    }

    /**
     * 初始化view
     **/
    private void initView() {
        /** 初始化view **/
        view = LayoutInflater.from(context).inflate(R.layout.territory_success_more_place, null);
        /** 触发控件绑定的事件 **/
        getViewById();
        // The layout is inflated with a null parent, so its root's XML layout params are dropped;
        // these params give it full width and content height when it is added to this view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The inflated tree becomes this view's child, so the rows appear inside this
        // LinearLayout.
        addView(view, layoutParams);
    }

    /**
     * 控件绑定
     **/
    private void getViewById() {
        // The lookups search the inflated tree held in view, not this view, so they work before
        // addView attaches it. A field stays null if the layout has no view with that id.
        llCycle = view.findViewById(R.id.llCycle);
        llGrowCircle = view.findViewById(R.id.llGrowCircle);
        llTemperature = view.findViewById(R.id.llTemperature);
        llMeatQuality = view.findViewById(R.id.llMeatQuality);
        llColor = view.findViewById(R.id.llColor);
        llFeature = view.findViewById(R.id.llFeature);
        llPlaceGood = view.findViewById(R.id.llPlaceGood);
        llRadioArea = view.findViewById(R.id.llRadioArea);
        llCirculationArea = view.findViewById(R.id.llCirculationArea);

        // Each text view sits inside the row container of the same topic, and setRegionReqVOData
        // hides or shows that container.
        cycle_tv = view.findViewById(R.id.cycle_tv);
        place_good_tv = view.findViewById(R.id.place_good_tv);
        radio_area_tv = view.findViewById(R.id.radio_area_tv);
        circulation_area_tv = view.findViewById(R.id.circulation_area_tv);
        grow_circle_tv = view.findViewById(R.id.grow_circle_tv);
        temperature_tv = view.findViewById(R.id.temperature_tv);
        meat_quality_tv = view.findViewById(R.id.meat_quality_tv);
        color_tv = view.findViewById(R.id.color_tv);
        feature_tv = view.findViewById(R.id.feature_tv);
    }

    /**
     * 区域信息数据（多个区域信息）
     *
     * @param regionReqVO   区域信息数据
     * @param productRegion 产地区域
     */
    public void setRegionReqVOData(TerritoryAddRequest.PossessionProductRegionReqVO regionReqVO, int productRegion) {
        // A null record hides the whole view instead of leaving empty rows visible.
        if (regionReqVO != null) {
            // Only productRegion 1 fills the rows. For example, a value of 2 goes to the else
            // branch and hides everything.
            if (productRegion == 1) {
                // All nine field and row pairs follow one rule: a null or empty string hides the
                // row container, and any other value shows it with that text. For example, an
                // empty listCycle hides llCycle, while a non-empty one makes it visible with the
                // text.
                if (StringUtils.isNullOrEmpty(regionReqVO.listCycle)) {
                    llCycle.setVisibility(GONE);
                } else {
                    llCycle.setVisibility(VISIBLE);
                    cycle_tv.setText(regionReqVO.listCycle);
                }

                if (StringUtils.isNullOrEmpty(regionReqVO.originAdvantage)) {
                    llPlaceGood.setVisibility(GONE);
                } else {
                    llPlaceGood.setVisibility(VISIBLE);
                    place_good_tv.setText(regionReqVO.originAdvantage);
                }

                if (StringUtils.isNullOrEmpty(regionReqVO.radiationProvince)) {
                    llRadioArea.setVisibility(GONE);
                } else {
                    llRadioArea.setVisibility(VISIBLE);
                    radio_area_tv.setText(regionReqVO.radiationProvince);
                }

                if (StringUtils.isNullOrEmpty(regionReqVO.circulationMarket)) {
                    llCirculationArea.setVisibility(GONE);
                } else {
                    llCirculationArea.setVisibility(VISIBLE);
                    circulation_area_tv.setText(regionReqVO.circulationMarket);
                }

                if (StringUtils.isNullOrEmpty(regionReqVO.growCycle)) {
                    llGrowCircle.setVisibility(GONE);
                } else {
                    llGrowCircle.setVisibility(VISIBLE);
                    grow_circle_tv.setText(regionReqVO.growCycle);
                }

                if (StringUtils.isNullOrEmpty(regionReqVO.salinityTemperature)) {
                    llTemperature.setVisibility(GONE);
                } else {
                    llTemperature.setVisibility(VISIBLE);
                    temperature_tv.setText(regionReqVO.salinityTemperature);
                }

                if (StringUtils.isNullOrEmpty(regionReqVO.meatTaste)) {
                    llMeatQuality.setVisibility(GONE);
                } else {
                    llMeatQuality.setVisibility(VISIBLE);
                    meat_quality_tv.setText(regionReqVO.meatTaste);
                }

                if (StringUtils.isNullOrEmpty(regionReqVO.color)) {
                    llColor.setVisibility(GONE);
                } else {
                    llColor.setVisibility(VISIBLE);
                    color_tv.setText(regionReqVO.color);
                }

                if (StringUtils.isNullOrEmpty(regionReqVO.shapeFeatures)) {
                    llFeature.setVisibility(GONE);
                } else {
                    llFeature.setVisibility(VISIBLE);
                    feature_tv.setText(regionReqVO.shapeFeatures);
                }
            } else {
                // This branch and the null branch hide the view itself, and the productRegion 1
                // branch only touches rows. A view hidden here therefore stays hidden on later
                // calls with valid data.
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
