/*
 * Shows the list of spec-and-price entries for a product and lets the user add, edit and finally
 * publish them. Entries arrive as a serializable list in the launching intent, are kept in
 * priceBeans and are rendered through PriceAddListAdapter together with the unit label. Adding or
 * tapping an entry opens PriceEditActivity, which posts the updated list back on the EventBus tag
 * "getPricelist", where getPriceList receives it on the main thread. Publishing posts the list
 * under "getPriceListBean" and closes the screen. EventBus registration happens in loadViewData
 * and is undone in onDestroy, so lists are received only while the screen exists.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.PriceAddListAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.PriceBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @Description: 规格&价格
 */
public class PriceAddActivity extends BaseAct implements View.OnClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.price_rv)
    RecyclerView priceRv;
    @BindView(R.id.check_price_tv)
    TextView checkPriceTv;
    @BindView(R.id.err_ll)
    LinearLayout errLl;

    /**
     * Created once in initRv and refilled whenever the editor sends a new list.
     */
    private PriceAddListAdapter priceAddListAdapter;
    /**
     * Current entries: null when the launcher passed none, replaced wholesale by each list the
     * editor posts, and the list sent on publish.
     */
    private ArrayList<PriceBean> priceBeans;
    /**
     * Unit label passed unchanged to the adapter and to the editor.
     */
    private String unitStr;

    /**
     * The extra keys must match the ones read in loadViewData. The list goes in as a Serializable,
     * so its PriceBean elements have to be serializable too.
     */
    public static void gotoPriceAddActivity(Context context, ArrayList<PriceBean> priceBeans, String unitStr) {
        Intent intent = new Intent(context, PriceAddActivity.class);
        intent.putExtra("priceBeans", priceBeans);
        intent.putExtra("unitStr", unitStr);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Bound fields stay null until this runs. The lookup searches the window's decor view and
        // throws for any missing id.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int getResLayoutId() {
        return R.layout.price_add_activity;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registered before the list is read so that lists posted by PriceEditActivity reach
        // getPriceList.
        EventBus.getDefault().register(this);
        // May be null if the launcher sent no list; initRv and the click handlers check for that.
        priceBeans = (ArrayList<PriceBean>) getIntent().getSerializableExtra("priceBeans");
        unitStr = getIntent().getStringExtra("unitStr");
        baseTopLayout.setVisibility(View.GONE);
        initRv();
        initListener();
    }

    private void initRv() {
        priceAddListAdapter = new PriceAddListAdapter(this);
        // Tapping a row opens the editor prefilled with that entry.
        priceAddListAdapter.setOnCheckItemListener(new PriceAddListAdapter.OnCheckItemListener() {
            @Override
            public void onCheckItem(PriceBean priceBean) {
                ArrayList<PriceBean> editBeans = priceBeans;
                if (priceBeans != null) {
                    // The tapped entry is removed from a copy passed to the editor, so the editor's
                    // duplicate check does not reject the entry's own spec. If the editor is left
                    // with back, this list keeps the entry.
                    editBeans = new ArrayList<>(priceBeans);
                    editBeans.remove(priceBean);
                }
                PriceEditActivity.gotoPriceEditActivity(PriceAddActivity.this, editBeans, unitStr, priceBean);
            }
        });
        priceRv.setLayoutManager(new LinearLayoutManager(this));
        priceRv.setAdapter(priceAddListAdapter);
        // A missing or empty list shows the err_ll placeholder instead of the list.
        if (priceBeans != null && priceBeans.size() > 0) {
            errLl.setVisibility(View.GONE);
            priceRv.setVisibility(View.VISIBLE);
            priceAddListAdapter.setDatas(priceBeans, unitStr);
        } else {
            errLl.setVisibility(View.VISIBLE);
            priceRv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the full list the editor posts after each saved entry. Example: with [A, B],
     * editing A to A2 sends the editor [B], which posts [B, A2]. That list replaces this one, so
     * the edited entry moves to the end.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "getPricelist")
    public void getPriceList(ArrayList<PriceBean> priceBeans) {
        this.priceBeans = priceBeans;
        // Only the non-empty case switches the views; an empty list leaves them as they are.
        if (priceBeans.size() > 0) {
            priceRv.setVisibility(View.VISIBLE);
            errLl.setVisibility(View.GONE);
        }
        priceAddListAdapter.setDatas(priceBeans, unitStr);
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
        checkPriceTv.setOnClickListener(this);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The crash-trail entry here and the analytics call at the end run for every click id.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        } else if (v.getId() == R.id.release_tv) {
            //发布按钮
            if (priceBeans == null || priceBeans.size() == 0) {
                ToastUtils.showLongToast("您还没有编写规格和价格");
            } else {
                // Hands the list to whichever subscriber listens on "getPriceListBean", then
                // closes.
                EventBus.getDefault().post(priceBeans, "getPriceListBean");
                finish();
            }
        } else if (v.getId() == R.id.check_price_tv) {
            // Gives the editor a non-null list to check duplicates against and to append to.
            if (priceBeans == null){
                priceBeans = new ArrayList<>();
            }
            PriceEditActivity.gotoPriceEditActivity(this, priceBeans, unitStr);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
