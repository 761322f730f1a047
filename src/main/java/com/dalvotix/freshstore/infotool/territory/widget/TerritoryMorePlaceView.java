/*
 * Shows a yes/no choice about multiple producing regions and, when yes is chosen, a block of nine
 * text fields describing the product's region. setRegionReqVOData fills the choice and the fields
 * from a request object. After the user edits them, getRegionReqVOData validates the text and
 * writes it back into that same object, or returns null. The two CheckedTextViews act as a radio
 * pair, and the selected one decides whether the field block is visible. A tap on the
 * circulation-area field goes to the OnCheckCityListener, and setPlaceData writes text back into
 * that field.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.toast.ToastUtil;
import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest;

public class TerritoryMorePlaceView extends LinearLayout {

    private View view;
    private Context context;
    private CheckedTextView more_check_ctv, not_more_check_ctv;
    private EditText cycle_et, place_good_et, radio_area_et, circulation_area_et, grow_circle_et,
            temperature_et, meat_quality_et, color_et, feature_et;

    private LinearLayout edit_more_ll;
    /**
     * Holds the object last given to setRegionReqVOData or built by getRegionReqVOData;
     * getRegionReqVOData writes the field text into it, or sets it to null when single-region is
     * selected.
     */
    private TerritoryAddRequest.PossessionProductRegionReqVO possessionProductRegionReqVO;
    /**
     * Stored by setRegionReqVOData but not read in this class; getIsMultiRegion works from the
     * checked state instead.
     */
    private int isMultiRegion;

    private OnCheckCityListener onCheckCityListener;

    public void setOnCheckCityListener(OnCheckCityListener onCheckCityListener) {
        this.onCheckCityListener = onCheckCityListener;
    }

    /**
     * Used when the view is created in code; it builds the same content as the XML constructor.
     */
    public TerritoryMorePlaceView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TerritoryMorePlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflating with a null root drops the layout's own root parameters, so the content is
        // added below with explicit match-parent width and wrap-content height.
        view = LayoutInflater.from(context).inflate(R.layout.territory_more_place, null);
        getViewById();
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }

    private void getViewById() {
        more_check_ctv = view.findViewById(R.id.more_check_ctv);
        not_more_check_ctv = view.findViewById(R.id.not_more_check_ctv);
        cycle_et = view.findViewById(R.id.cycle_et);
        place_good_et = view.findViewById(R.id.place_good_et);
        radio_area_et = view.findViewById(R.id.radio_area_et);
        circulation_area_et = view.findViewById(R.id.circulation_area_et);
        grow_circle_et = view.findViewById(R.id.grow_circle_et);
        temperature_et = view.findViewById(R.id.temperature_et);
        meat_quality_et = view.findViewById(R.id.meat_quality_et);
        color_et = view.findViewById(R.id.color_et);
        feature_et = view.findViewById(R.id.feature_et);
        edit_more_ll = view.findViewById(R.id.edit_more_ll);
        setOnClickListener();
    }

    private void setOnClickListener() {
        // A tap on an option that is already checked changes nothing, so a tap can never leave it
        // unchecked; a tap on the unchecked option checks it and sets the other to the opposite.
        more_check_ctv.setOnClickListener(v -> {
            if (!more_check_ctv.isChecked()) {
                more_check_ctv.setChecked(!more_check_ctv.isChecked());
                not_more_check_ctv.setChecked(!more_check_ctv.isChecked());
            }
            // Visibility follows the resulting state, so the field block shows whenever this
            // option ends up checked.
            if (more_check_ctv.isChecked()) {
                edit_more_ll.setVisibility(VISIBLE);
            } else {
                edit_more_ll.setVisibility(GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        not_more_check_ctv.setOnClickListener(v -> {
            if (!not_more_check_ctv.isChecked()) {
                not_more_check_ctv.setChecked(!not_more_check_ctv.isChecked());
                more_check_ctv.setChecked(!not_more_check_ctv.isChecked());
            }
            if (not_more_check_ctv.isChecked()) {
                edit_more_ll.setVisibility(GONE);
            } else {
                edit_more_ll.setVisibility(VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // This listener has no null check, so setOnCheckCityListener must be called before the
        // user can tap this field.
        circulation_area_et.setOnClickListener(view -> {
            onCheckCityListener.onCheckCity();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setRegionReqVOData(TerritoryAddRequest.PossessionProductRegionReqVO possessionProductRegionReqVO, int isMultiRegion) {
        this.possessionProductRegionReqVO = possessionProductRegionReqVO;
        this.isMultiRegion = isMultiRegion;
        // Only the value 1 selects the multi-region option; 0 or any other value selects
        // single-region and hides the fields.
        if (isMultiRegion == 1) {
            edit_more_ll.setVisibility(VISIBLE);
            not_more_check_ctv.setChecked(false);
            more_check_ctv.setChecked(true);
        } else {
            edit_more_ll.setVisibility(GONE);
            not_more_check_ctv.setChecked(true);
            more_check_ctv.setChecked(false);
        }
        // With a null object the fields keep the text they already had; if text watchers were
        // added first, each setText here fires them.
        if (this.possessionProductRegionReqVO != null) {
            cycle_et.setText(this.possessionProductRegionReqVO.listCycle);
            place_good_et.setText(this.possessionProductRegionReqVO.originAdvantage);
            radio_area_et.setText(this.possessionProductRegionReqVO.radiationProvince);
            circulation_area_et.setText(this.possessionProductRegionReqVO.circulationMarket);
            grow_circle_et.setText(this.possessionProductRegionReqVO.growCycle);
            temperature_et.setText(this.possessionProductRegionReqVO.salinityTemperature);
            meat_quality_et.setText(this.possessionProductRegionReqVO.meatTaste);
            color_et.setText(this.possessionProductRegionReqVO.color);
            feature_et.setText(this.possessionProductRegionReqVO.shapeFeatures);
        }
    }

    /**
     * Reads the live checked state, so it reflects the user's latest tap rather than the value
     * passed to setRegionReqVOData.
     */
    public int getIsMultiRegion() {
        int multiRegion;
        if (more_check_ctv.isChecked()) {
            multiRegion = 1;
        } else {
            multiRegion = 0;
        }
        return multiRegion;
    }

    /**
     * Passes whenever single-region is selected; in multi-region mode it fails only if all nine
     * fields are empty, so one filled field is enough. isShow decides whether a failure also shows
     * a short toast.
     */
    public boolean checkInputInfo(boolean isShow) {
        if (getIsMultiRegion() == 1) {
            if (TextUtils.isEmpty(cycle_et.getText().toString())
                    && TextUtils.isEmpty(place_good_et.getText().toString())
                    && TextUtils.isEmpty(radio_area_et.getText().toString())
                    && TextUtils.isEmpty(circulation_area_et.getText().toString())
                    && TextUtils.isEmpty(grow_circle_et.getText().toString())
                    && TextUtils.isEmpty(temperature_et.getText().toString())
                    && TextUtils.isEmpty(meat_quality_et.getText().toString())
                    && TextUtils.isEmpty(color_et.getText().toString())
                    && TextUtils.isEmpty(feature_et.getText().toString())) {
                if (isShow) {
                    ToastUtil.showShortMsg("一品多产区至少填写一项");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null in two cases that the caller can tell apart only through getIsMultiRegion:
     * validation failed, with the toast always shown, or single-region is selected.
     */
    public TerritoryAddRequest.PossessionProductRegionReqVO getRegionReqVOData() {
        if (getIsMultiRegion() == 1) {
            boolean isCheck = checkInputInfo(true);
            if (!isCheck) {
                return null;
            }
            // Reuses the object from setRegionReqVOData when there is one, so the caller's object
            // is updated in place; a new one is created only when none was supplied.
            if (possessionProductRegionReqVO == null) {
                possessionProductRegionReqVO = new TerritoryAddRequest.PossessionProductRegionReqVO();
            }
            possessionProductRegionReqVO.listCycle = cycle_et.getText().toString();
            possessionProductRegionReqVO.originAdvantage = place_good_et.getText().toString();
            possessionProductRegionReqVO.radiationProvince = radio_area_et.getText().toString();
            possessionProductRegionReqVO.circulationMarket = circulation_area_et.getText().toString();
            possessionProductRegionReqVO.growCycle = grow_circle_et.getText().toString();
            possessionProductRegionReqVO.salinityTemperature = temperature_et.getText().toString();
            possessionProductRegionReqVO.meatTaste = meat_quality_et.getText().toString();
            possessionProductRegionReqVO.color = color_et.getText().toString();
            possessionProductRegionReqVO.shapeFeatures = feature_et.getText().toString();
        } else {
            // Because the field is cleared, a later switch back to multi-region builds a fresh
            // object instead of reusing the supplied one.
            possessionProductRegionReqVO = null;
        }
        return possessionProductRegionReqVO;
    }

    /**
     * Replaces the circulation-area text, the same field whose tap calls onCheckCity.
     */
    public void setPlaceData(String place) {
        circulation_area_et.setText(place);
    }

    public interface OnCheckCityListener {
        void onCheckCity();
    }

    /**
     * The same watcher is attached to all nine fields, so its callbacks don't say which field
     * changed; a null watcher is ignored.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        if (textWatcher == null) {
            return;
        }
        cycle_et.addTextChangedListener(textWatcher);
        place_good_et.addTextChangedListener(textWatcher);
        radio_area_et.addTextChangedListener(textWatcher);
        circulation_area_et.addTextChangedListener(textWatcher);
        grow_circle_et.addTextChangedListener(textWatcher);
        temperature_et.addTextChangedListener(textWatcher);
        meat_quality_et.addTextChangedListener(textWatcher);
        color_et.addTextChangedListener(textWatcher);
        feature_et.addTextChangedListener(textWatcher);
    }
}
