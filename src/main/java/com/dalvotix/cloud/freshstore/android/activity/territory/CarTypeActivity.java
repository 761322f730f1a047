/*
 * Shows a checklist of car types taken from the children of longExtBean. Children whose names
 * appear among choosenExtBean's children start out checked. When the user taps release, the
 * checked ones are posted back through EventBus. Callers start it through gotoCarTypeActivity,
 * which packs a tag and both beans into the Intent. loadViewData reads them, merges the earlier
 * selection, fills the adapter and wires the clicks. The child ExtBean objects are shared by the
 * list, the adapter and the select-all box: toggling an item calls onCheckItem to resync the box,
 * and toggling the box rewrites every item's isCheck. Going back posts nothing; only release sends
 * a result.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.CarTypeAdapter;
import com.dalvotix.freshstore.infotool.territory.bean.ExtBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class CarTypeActivity extends BaseAct implements View.OnClickListener, CarTypeAdapter.OnCheckItemListener {

    /**
     * These five views are filled by CarTypeActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are cleared again by its unbind.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.check_apply_ctv)
    CheckedTextView checkApplyCtv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @Override
    public int getResLayoutId() {
        return R.layout.place_activity;
    }
    /**
     * Created in initView with this activity as its item-check listener, and handed
     * longExtBean.childNode by setDatas.
     */
    CarTypeAdapter carTypeAdapter;

    /**
     * Tag under which the result is posted, so only subscribers registered for the same tag
     * receive it.
     */
    private String type;
    /**
     * Its childNode list is the full set of car types, and the isCheck flags on those children
     * define the current selection.
     */
    private ExtBean longExtBean;
    /**
     * The earlier selection. Only its children's names are used for matching, and each matching
     * child's fields are copied onto the child of the same name in longExtBean.
     */
    private ExtBean choosenExtBean;

    /**
     * @param choosenExtBean 默认选择的
     */
    public static void gotoCarTypeActivity(Context context, String type , ExtBean longExtBean, ExtBean choosenExtBean) {
        // The caller gets no return value from this screen; the result comes back only as the
        // EventBus post in onClick.
        Intent intent = new Intent(context, CarTypeActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("longExtBean", longExtBean);
        intent.putExtra("choosenExtBean", choosenExtBean);
        context.startActivity(intent);
    }

    /**
     * Registers with EventBus first. initView must run before refreshVehicleList, because it reads
     * the extras and creates the adapter that refreshVehicleList fills.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initView();
        refreshVehicleList();
        initListener();
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        checkApplyCtv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
    }

    private void initView() {
        // Either bean may be absent from the Intent and so null, and every later method checks for
        // that before using it.
        type = getIntent().getStringExtra("type");
        longExtBean = (ExtBean) getIntent().getSerializableExtra("longExtBean");
        choosenExtBean = (ExtBean) getIntent().getSerializableExtra("choosenExtBean");
        titleTv.setText("车型选择");
        // Hides the base activity's top bar, since this layout has its own back button and title.
        baseTopLayout.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(this));
        carTypeAdapter = new CarTypeAdapter(this);
        carTypeAdapter.setOnCheckItemListener(this);
        rv.setAdapter(carTypeAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBasePresenter initPresenter() {
        // There is no presenter; all work for this screen happens in the activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket super.onCreate and the view binding, so both fall inside the
        // traced start-up.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CarTypeActivity_ViewBinding, which searches the
        // window's decor view.
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }



    @Override
    public void onClick(View view) {
        // Every click, including ones with ids not handled below, is reported to the crash trail
        // before handling and to the analytics helper after it.
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.check_apply_ctv) {
            // CheckedTextView does not toggle itself on click, so its state is flipped by hand
            // before being pushed to every item.
            checkApplyCtv.setChecked(!checkApplyCtv.isChecked());
            setCheckVehicleAll();
        }else if (view.getId() == R.id.release_tv) {
            // Posts a freshly built bean holding only the checked children, under the tag type. If
            // nothing is checked or longExtBean is null, the posted bean has an empty list.
            EventBus.getDefault().post(getCheckVehicle(), type);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Wraps the checked children of longExtBean in a new ExtBean through its childNode. For
     * example, children A (checked), B and C (checked) give childNode [A, C], holding the same
     * objects.
     */
    private ExtBean getCheckVehicle() {
        List<ExtBean> datas = new ArrayList<>();
        if(longExtBean!=null){
            if(longExtBean.childNode!=null){
                for(ExtBean oneChooseExtBean: longExtBean.childNode){
                    if(oneChooseExtBean.isCheck){
                        datas.add(oneChooseExtBean);
                    }
                }
            }
        }
        ExtBean topCheckEstBean = new ExtBean();
        topCheckEstBean.childNode = datas;
        return topCheckEstBean;
    }

    /**
     * 车型全选
     */
    private void setCheckVehicleAll() {
        // Copies the select-all box's current state onto every child and refreshes the list. If
        // longExtBean or its childNode is null, it does nothing and the adapter is not notified.
        if(longExtBean!=null){
            if(longExtBean.childNode!=null){
                for(ExtBean extBean: longExtBean.childNode){
                    extBean.isCheck = checkApplyCtv.isChecked();
                }
                carTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Merges the earlier selection into the full list by name. For each child of longExtBean, the
     * first chosen child with an equal name copies over its code, price, children, edit flags,
     * unit and id, and marks it checked. For example, full list [Small, Large] and chosen [Large
     * with price 5] leave Small untouched and Large checked with price 5.
     */
    private void getCheckList() {
        if(longExtBean!=null){
            if(longExtBean.childNode!=null){
                if(choosenExtBean!=null){
                    if(choosenExtBean.childNode!=null){
                        for(ExtBean longExtBeanOne: longExtBean.childNode){

                            for(ExtBean choosenExtBeanOne: choosenExtBean.childNode){
                                if(longExtBeanOne.name.equals(choosenExtBeanOne.name)){
                                    longExtBeanOne.code = choosenExtBeanOne.code;
                                    longExtBeanOne.price = choosenExtBeanOne.price;
                                    longExtBeanOne.childNode = choosenExtBeanOne.childNode;
                                    longExtBeanOne.isCheck = true;
                                    longExtBeanOne.isNeedEdit = choosenExtBeanOne.isNeedEdit;
                                    longExtBeanOne.isOpen = choosenExtBeanOne.isOpen;
                                    longExtBeanOne.needEditNode = choosenExtBeanOne.needEditNode;
                                    longExtBeanOne.unit = choosenExtBeanOne.unit;
                                    longExtBeanOne.id = choosenExtBeanOne.id;
                                    // Stops at the first name match, so any later chosen child
                                    // with the same name is ignored.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    private void refreshVehicleList() {
        // The merge must come before setDatas, so the list first appears with the earlier choices
        // already checked.
        getCheckList();
        if (longExtBean != null) {
            carTypeAdapter.setDatas(longExtBean.childNode);
        }
    }

    /**
     * Called by the adapter after an item is toggled, to resync the select-all box.
     */
    @Override
    public void onCheckItem() {
        checkApplyCtv.setChecked(isCheckExtAll());
    }
    /**
     * Returns false at the first unchecked child. A null bean, a null childNode or an empty list
     * all return true.
     */
    private boolean isCheckExtAll() {
        if(longExtBean!=null){
            if(longExtBean.childNode!=null){
                for(ExtBean extBean: longExtBean.childNode){
                    if(!extBean.isCheck){
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
