/*
 * Warranty detail panel with a short-term section showing one price line and a long-term section
 * listing places. setAllExtDetail stores the AllExtBean, sets section visibility and labels, and
 * fills two RecyclerView adapters. Clicking the place counter flips showMorePlaceData, which
 * getPlaceBeans reads to return either the first place or all of them. The click handler swaps the
 * arrow icon and label, then pushes the new list to the place adapter.
 */
package com.dalvotix.freshstore.infotool.territory.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.utils.Util;
import com.dalvotix.freshstore.infotool.R;
import com.dalvotix.freshstore.infotool.territory.adapter.ExtDetailOrtherExtAdapter;
import com.dalvotix.freshstore.infotool.territory.adapter.ExtDetailPlaceAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.AllExtBean;
import com.dalvotix.freshstore.infotool.territory.bean.PlaceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 延保详情页面
 */
public class ExtDetailView extends LinearLayout {
    private Context context;
    private View view;

    private LinearLayout short_ext_ll;
    private LinearLayout long_ext_ll;
    private TextView price_unit_tv;
    private TextView place_number_tv;
    private RecyclerView place_ext_rv;
    private RecyclerView orther_ext_rv;
    private ExtDetailOrtherExtAdapter extDetailOrtherExtAdapter;
    private ExtDetailPlaceAdapter extDetailPlaceAdapter;

    /**
     * Starts false, so the place list first shows only its first entry until the counter is
     * clicked.
     */
    private boolean showMorePlaceData;
    private AllExtBean allExtBean;
    private List<PlaceBean> placeBeans;

    /**
     * No inflation happens here, so every view and adapter field stays null. Only the AttributeSet
     * constructor yields a usable panel.
     */
    public ExtDetailView(Context context) {
        super(context);
        this.context = context;
    }

    public ExtDetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.ext_detail_view, null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        findView();
    }

    private void findView() {
        short_ext_ll = view.findViewById(R.id.short_ext_ll);
        long_ext_ll = view.findViewById(R.id.long_ext_ll);
        price_unit_tv = view.findViewById(R.id.price_unit_tv);
        place_number_tv = view.findViewById(R.id.place_number_tv);
        place_ext_rv = view.findViewById(R.id.place_ext_rv);
        orther_ext_rv = view.findViewById(R.id.orther_ext_rv);

        initOrtherExtRv();
        initPlaceRv();

        // Only attaches the click listener; nothing is shown until setAllExtDetail supplies data.
        showMorePlaceData();
    }

    private void showMorePlaceData() {
        place_number_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ExtDetailView.class);
                // Toggles the expand state. When it becomes true the list is expanded, and the
                // label switches to 收起 with the place count.
                showMorePlaceData = !showMorePlaceData;
                if(showMorePlaceData){
                    // setCompoundDrawables uses the drawable's bounds as given, so the icon is
                    // sized to 12dp square first or it would not appear at a usable size.
                    Drawable drawableRight = ContextCompat.getDrawable(context, R.mipmap.icon_down_f77b22);
                    drawableRight.setBounds(0, 0, Util.dp2px(12), Util.dp2px(12));
                    place_number_tv.setCompoundDrawables(null, null, drawableRight, null);
                    // The label is only rewritten when places exist. With no data, the icon still
                    // flips but the text keeps its earlier value.
                    if(allExtBean != null && allExtBean.placeBeans != null && allExtBean.placeBeans.size() > 0){
                        place_number_tv.setText("收起("+allExtBean.placeBeans.size()+")");
                    }
                }else{
                    Drawable drawableRight = ContextCompat.getDrawable(context, R.mipmap.icon_up_f77b22);
                    drawableRight.setBounds(0, 0, Util.dp2px(12), Util.dp2px(12));
                    place_number_tv.setCompoundDrawables(null, null, drawableRight, null);
                    if(allExtBean != null && allExtBean.placeBeans != null && allExtBean.placeBeans.size() > 0){
                        place_number_tv.setText("展开("+allExtBean.placeBeans.size()+")");
                    }
                }
                // Rebuilds the visible list from the new flag. For example, with 4 places,
                // expanding passes all 4 and collapsing passes only the first.
                extDetailPlaceAdapter.setDatas(getPlaceBeans());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initPlaceRv() {
        extDetailPlaceAdapter = new ExtDetailPlaceAdapter(context);
        place_ext_rv.setLayoutManager(new LinearLayoutManager(context));
        place_ext_rv.setAdapter(extDetailPlaceAdapter);
    }

    private void initOrtherExtRv() {
        extDetailOrtherExtAdapter = new ExtDetailOrtherExtAdapter(context);
        orther_ext_rv.setLayoutManager(new LinearLayoutManager(context));
        orther_ext_rv.setAdapter(extDetailOrtherExtAdapter);
    }

    /**
     * allExtBean must be non-null, because placeBeans is read from it directly after it is stored.
     * The current expand flag is kept, not reset, so a panel left expanded shows the full new
     * list.
     */
    public void setAllExtDetail(AllExtBean allExtBean) {
        this.allExtBean = allExtBean;
        this.placeBeans = allExtBean.placeBeans;
        showShortLL();
        extDetailPlaceAdapter.setDatas(getPlaceBeans());
        extDetailOrtherExtAdapter.setDatas(allExtBean.extBeans);
    }

    /**
     * Returns a new empty list when there are no places. When expanded it returns the stored
     * placeBeans list itself. Otherwise it returns a fresh one-element list holding only index 0.
     */
    private List<PlaceBean> getPlaceBeans() {
        List<PlaceBean> ps = new ArrayList<>();
        if (placeBeans == null || placeBeans.size() < 1) {

        } else {
            if (showMorePlaceData) {
                ps = placeBeans;
            } else {
                ps.clear();
                ps.add(placeBeans.get(0));
            }
        }
        return ps;
    }

    /**
     * The short section shows "¥ " + price + "/" + unit; for example, price 99 and unit 年 give "¥
     * 99/年". The long section is hidden when there are no places, and otherwise its counter starts
     * as 展开(n), for example 展开(3).
     */
    private void showShortLL() {
        if (allExtBean == null || allExtBean.shortExtBean == null) {
            short_ext_ll.setVisibility(View.GONE);
        } else {
            price_unit_tv.setText("¥ "+allExtBean.shortExtBean.price + "/" + allExtBean.shortExtBean.unit);
            short_ext_ll.setVisibility(View.VISIBLE);
        }
        if (allExtBean == null || allExtBean.placeBeans == null || allExtBean.placeBeans.size() <= 0) {
            long_ext_ll.setVisibility(View.GONE);
        } else {
            place_number_tv.setText("展开"+"("+allExtBean.placeBeans.size()+")");
            long_ext_ll.setVisibility(View.VISIBLE);
        }
    }
}
