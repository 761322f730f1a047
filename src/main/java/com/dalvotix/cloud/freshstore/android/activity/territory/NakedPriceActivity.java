/*
 * Lets the user edit a list of bare-price rows and hands the list back to the caller over
 * EventBus. The type extra picks the mode: in type 1 a row pairs a price with a product chosen in
 * GoodsSearchActivity, and in type 2 a row pairs a price with a typed spec. loadViewData reads the
 * intent before building the adapters, so unitStr and type are set when they are used. After each
 * edit or product pick, allEdit decides whether the add button is enabled. The confirm button
 * posts the rows under the caller's eventBusStr tag.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.NakedPriceAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.NakedPriceTypeAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class NakedPriceActivity extends BaseAct implements NakedPriceTypeAdapter.OnItemClickListener, View.OnClickListener, NakedPriceAdapter.OnItemEditListener {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.price_rv)
    RecyclerView priceRv;
    @BindView(R.id.add_tv)
    TextView addTv;

    /**
     * 1 or 2 selects the mode; any other value attaches no adapter to the list.
     */
    private int type;
    /**
     * Rows shared by both adapters, the duplicate checks and the posted result; once
     * setDefaultData has run it is non-null and holds at least one row.
     */
    private ArrayList<TerritoryBean.SpecResVOListBean> priceBeans;

    private NakedPriceTypeAdapter nakedPriceTypeAdapter;
    private NakedPriceAdapter nakedPriceAdapter;
    private TextView textView;

    /**
     * Index of the row waiting for a product pick; onItemClick sets it before opening the search,
     * and setPriceBeansData reads it when the GoodBean arrives.
     */
    private int position;
    private String unitStr, eventBusStr;

    /**
     * The caller gets the edited rows only by subscribing to eventBusStr, not as an activity
     * result.
     */
    public static void gotoNakedPriceActivity(Context mContext, int type, ArrayList<TerritoryBean.SpecResVOListBean> priceBeans, String unitStr, String eventBusStr) {
        Intent i = new Intent(mContext, NakedPriceActivity.class);
        i.putExtra("type", type);
        i.putExtra("priceBeans", priceBeans);
        i.putExtra("unitStr", unitStr);
        i.putExtra("eventBusStr", eventBusStr);
        mContext.startActivity(i);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registering here lets getGoodBean receive products picked in GoodsSearchActivity;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        initTitle();
        getIntentData();
        initPriceRv();
    }

    private void getIntentData() {
        type = getIntent().getIntExtra("type", 1);
        priceBeans = (ArrayList<TerritoryBean.SpecResVOListBean>) getIntent().getSerializableExtra("priceBeans");
        unitStr = getIntent().getStringExtra("unitStr");
        eventBusStr = getIntent().getStringExtra("eventBusStr");
    }

    private void setDefaultData() {
        // A null or empty list becomes one blank row with add disabled, so there is always a row
        // to fill; a non-empty list enables add as given.
        if (priceBeans == null || priceBeans.size() == 0) {
            setAddNotEnable();
            priceBeans = new ArrayList<>();
            TerritoryBean.SpecResVOListBean spec = new TerritoryBean.SpecResVOListBean();
            priceBeans.add(spec);
        } else {
            setAddEnable();
        }

        if (type == 1) {
            nakedPriceTypeAdapter.setDatas(priceBeans);
        } else if (type == 2) {
            nakedPriceAdapter.setDatas(priceBeans);
        }
    }

    private void initPriceRv() {
        priceRv.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built whatever the type, but only the one matching type is attached
        // below.
        nakedPriceAdapter = new NakedPriceAdapter(this, unitStr);
        nakedPriceTypeAdapter = new NakedPriceTypeAdapter(this, unitStr);
        nakedPriceTypeAdapter.setOnItemClickListener(this);
        nakedPriceAdapter.setOnItemEditListener(this);
        addTv.setOnClickListener(this);

        if (type == 1) {
            priceRv.setAdapter(nakedPriceTypeAdapter);
            titleTv.setText("规格商品及规格");
        } else if (type == 2) {
            priceRv.setAdapter(nakedPriceAdapter);
            titleTv.setText("规格");
        }

        setDefaultData();
    }

    private void initTitle() {
        setTopTitle("裸价");
        baseTopRightBtLayout.removeAllViews();
        textView = new TextView(this);
        textView.setText("确认");
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NakedPriceActivity.class);
                // If any row is incomplete, the tap does nothing and the screen stays open.
                if (allEdit()) {
                    EventBus.getDefault().post(priceBeans, eventBusStr);
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        baseTopRightBtLayout.addView(textView);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.naked_price_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(int position, int isEdit) {
        // isEdit 1 asks for a product for this row: the index is stored, and the search screen
        // posts its choice back under tag NakedPriceActivityGetGood. Any other value only
        // re-checks completeness.
        if (isEdit == 1) {
            this.position = position;
            GoodsSearchActivity.gotoGoodsSearchActivity(this, "NakedPriceActivityGetGood");
        } else {
            if (allEdit()) {
                setAddEnable();
            } else {
                setAddNotEnable();
            }
        }
    }

    private boolean allEdit() {
        // Returns true only if every row has a price plus a productName (type 1) or a spec (type
        // 2); an empty list or any other type yields true. Example: type 1 rows {price "5", name
        // "Apple"} and {price "", name "Pear"} return false at the second row.
        boolean flag = false;

        for (int i = 0; i < priceBeans.size(); i++) {
            TerritoryBean.SpecResVOListBean bean = priceBeans.get(i);
            if (type == 1){
                if (TextUtils.isEmpty(bean.price) || TextUtils.isEmpty(bean.productName)){
                    return flag;
                }
            }else if (type == 2){
                if (TextUtils.isEmpty(bean.price) || TextUtils.isEmpty(bean.spec)){
                    return flag;
                }
            }
        }

        flag = true;
        return flag;
    }

    private void setAddEnable() {
        addTv.setEnabled(true);
        addTv.setBackgroundColor(Color.parseColor("#F77B22"));
    }

    private void setAddNotEnable() {
        addTv.setEnabled(false);
        addTv.setBackgroundColor(Color.parseColor("#bfbfbf"));
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "NakedPriceActivityGetGood")
    public void getGoodBean(GoodBean bean) {
        // Every row is compared, including the one being filled, so picking the product that row
        // already holds is also refused with the toast.
        if (!havaDefaultGood(bean)) {
            setPriceBeansData(bean);

            if (allEdit()) {
                setAddEnable();
            } else {
                setAddNotEnable();
            }
        } else {
            ToastUtils.showShortToast("包含了相同商品，请重新选择");
        }
    }

    private void setPriceBeansData(GoodBean bean) {
        // An index past the end is ignored; otherwise the row keeps its price and takes the
        // product's code, name, spec and unit.
        if (position > priceBeans.size() - 1) {
            return;
        }

        TerritoryBean.SpecResVOListBean priceBean = priceBeans.get(position);
        priceBean.productCode = bean.getProductCode();
        priceBean.productName = bean.productName;
        priceBean.spec = bean.spec;
        priceBean.productUnit = bean.unitName;

        // Only the type-1 adapter is refreshed, because product picks start from its click
        // listener.
        nakedPriceTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 是否有相同的商品
     */
    private boolean havaDefaultGood(GoodBean goodBean) {
        boolean flag = false;
        // A null good or a null productCode never counts as a duplicate; otherwise the first row
        // with an equal productCode returns true.
        if (goodBean == null) return flag;
        for (int i = 0; i < priceBeans.size(); i++) {
            if (goodBean.productCode != null) {
                if (goodBean.productCode.equals(priceBeans.get(i).productCode)) {
                    return true;
                }
            }
        }
        return flag;
    }

    /**
     * 是否有相同的规格
     */
    private boolean havaDefaultSpec(String spec, int position) {
        // Compares spec with every row except position, so a row may keep its own spec; a null
        // spec never matches.
        boolean flag = false;

        if (spec == null) {
            return flag;
        }

        for (int i = 0; i < priceBeans.size(); i++) {
            if (i != position) {
                if (spec.equals(priceBeans.get(i).spec)) {
                    return true;
                }
            }
        }

        return flag;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        // Appends a blank row and disables add until that row is filled; any type other than 1
        // refreshes the spec adapter.
        if (view.getId() == R.id.add_tv) {
            TerritoryBean.SpecResVOListBean spec = new TerritoryBean.SpecResVOListBean();
            priceBeans.add(spec);

            if (type == 1) {
                nakedPriceTypeAdapter.notifyDataSetChanged();
            } else {
                nakedPriceAdapter.notifyDataSetChanged();
            }
            setAddNotEnable();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onItemEdit(int position, String spec, boolean isEdit) {
        if (isEdit){
            //输入的是规格
            if (havaDefaultSpec(spec,position)){
                ToastUtils.showShortToast("包含相同规格，请重新输入");
                // Clearing the spec makes the row incomplete for allEdit; the return skips the
                // add-button update below.
                priceBeans.get(position).spec = null;
                nakedPriceAdapter.notifyDataSetChanged();
                return;
            }
        }

        if (allEdit()) {
            setAddEnable();
        } else {
            setAddNotEnable();
        }
    }
}
