/*
 * Shows the display equipment recorded for one shelf category of the current store, and lets a
 * user holding the SPACE_MANAGE_SHOP role open the editor for it. The starting ShelfListItem
 * arrives as JSON in the intent. handleIntent and each refreshStatus response put it into
 * shelfListItem, refreshBottom labels the header from it, and getShelfEdit loads equipment rows
 * into shelfEditList for DeviceInfoAdapter. Status updates come from the list request on every
 * resume and from a main-thread event bus tag. Leaving returns result 10001 with the row count.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.modular.view.TigDialog;
import com.dalvotix.cloud.freshstore.android.activity.shelf.adapter.DeviceInfoAdapter;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.GetShelfInfoRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.GetShelfListRequestBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfEditBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfInfoBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.ShelfListItem;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.StatusUtils;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class DeviceInfoActivity extends BaseAct {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DeviceInfoAdapter deviceInfoAdapter;

    @BindView(R.id.tv_group)
    TextView tv_group;

    @BindView(R.id.tv_large)
    TextView tv_large;

    @BindView(R.id.tv_middle)
    TextView tv_middle;

    @BindView(R.id.tv_shop)
    TextView tv_shop;

    /**
     * Current category row. It is first read from the intent, then replaced by the first result of
     * each refreshStatus response, and the edit and apply record clicks read it.
     */
    ShelfListItem shelfListItem;

    String shopCode, userName, userNo;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    List<ShelfListItem> shelfListList;

    /**
     * Rows shown by the adapter. getShelfEdit clears and refills this same list and then notifies
     * the adapter, rather than creating a new list.
     */
    List<ShelfEditBean> shelfEditList;

    /**
     * Right-hand title button created in initTopView. Its text switches between the add and modify
     * labels depending on the equipment count and the loaded rows.
     */
    TextView tvTitleRight;
    @BindView(R.id.nav_back_iv)
    ImageView mNavBackIv;

    boolean isShelfEdit = false; //是否有调整陈列的权限

    int clickPosition = 0;  //当前点击的item

    String shopEqipmentType; //规划类型

    double shelvesEffectiveTotal; //货架长度
    @BindView(R.id.constraint_apply_record)
    ConstraintLayout constraintApplyRecord; //申请记录
    @BindView(R.id.tv_apply_status)
    TextView tvApplyStatus; //申请状态

    /**
     * Apply status passed by the caller. It is -1 when the intent has no applyStatus extra, and it
     * is forwarded unchanged to the edit screen.
     */
    int applyStatus = 0;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        Intent intent=getIntent();
        clickPosition = intent.getIntExtra("position",0);
        applyStatus = getIntent().getIntExtra("applyStatus",-1);

        // Must run before handleIntent, which writes tvTitleRight's text.
        initTopView();
        //获取是否有调整陈列权限
        String userRespond = AndroidUtil.readString(this, "User");
        // Edit permission is granted when any stored role is named SPACE_MANAGE_SHOP. With no
        // stored user it stays false, and later matches change nothing, so the loop needs no
        // break.
        if (!JavaUtil.isEmpty(userRespond)) {
            UserRespond respond= JSON.parseObject(userRespond,UserRespond.class);
            List<UserRespond.RolesBean> rolesBeanList = respond.getRoles();
            for (int i = 0; i < rolesBeanList.size(); i++) {
                String name = rolesBeanList.get(i).getName();
                if (name.equals("SPACE_MANAGE_SHOP")) {
                    isShelfEdit = true;
                }
            }
        }

        // Order matters here. shopCode must be set before any request, and the adapter and list
        // must exist before handleIntent calls refreshBottom. handleIntent must also set
        // shelfListItem before the refreshStatus call below reads its category code.
        getStoreCode();
        getCurrentUser();
        initRecyclerView();
        handleIntent();
        showApplyRecord();


        // Requests fresh list data for this category right after the intent data is shown. The
        // response replaces shelfListItem and reloads the equipment rows.
        refreshStatus(shelfListItem.getMidCategoryCode());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.shelf.DeviceInfoActivity", "base.library.android.activity.BaseAct");
        super.onResume();
        // The null check skips the refresh while no item has been read. Otherwise each return to
        // this screen, for example from the editor, re-reads the category's status and rows.
        if (shelfListItem!=null){
            //刷新状态
            refreshStatus(shelfListItem.getMidCategoryCode());
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.shelf.DeviceInfoActivity");
    }

    /**
     * Picks the add label when the item's equipment count is 0 and the modify label otherwise. It
     * then shows the settings area and redraws the adapter with the given flag; the only call in
     * this class passes false.
     */
    private void setIsEditMode(boolean isEditMode) {
        if (shelfListItem!=null){
            if (shelfListItem.getEquipmentCount()==0){
                tvTitleRight.setText("新增");
            }else{
                tvTitleRight.setText("修改");
            }
        }
        setTopTitle("陈列设备信息");
        llSetting.setVisibility(View.VISIBLE);
        deviceInfoAdapter.setIsEditMode(isEditMode);
        deviceInfoAdapter.notifyDataSetChanged();
    }

    private void showApplyRecord(){
        // Statuses 0 to 4, 6 and 7 show the record row with the text from StatusUtils. 99 shows
        // the row without setting text. Any other value, including the default -1 and 5, leaves
        // the row as it is.
        if (applyStatus == 0){
            constraintApplyRecord.setVisibility(View.VISIBLE);
            tvApplyStatus.setText(StatusUtils.getApplyStatusStr(0));
        }else if (applyStatus == 1){
            constraintApplyRecord.setVisibility(View.VISIBLE);
            tvApplyStatus.setText(StatusUtils.getApplyStatusStr(1));
        }else if (applyStatus == 2){
            constraintApplyRecord.setVisibility(View.VISIBLE);
            tvApplyStatus.setText(StatusUtils.getApplyStatusStr(2));
        } else if (applyStatus == 3) {
            constraintApplyRecord.setVisibility(View.VISIBLE);
            tvApplyStatus.setText(StatusUtils.getApplyStatusStr(3));
        } else if (applyStatus == 4) {
            constraintApplyRecord.setVisibility(View.VISIBLE);
            tvApplyStatus.setText(StatusUtils.getApplyStatusStr(4));
        } else if (applyStatus == 6) {
            constraintApplyRecord.setVisibility(View.VISIBLE);
            tvApplyStatus.setText(StatusUtils.getApplyStatusStr(6));
        } else if (applyStatus == 7) {
            constraintApplyRecord.setVisibility(View.VISIBLE);
            tvApplyStatus.setText(StatusUtils.getApplyStatusStr(7));
        } else if (applyStatus == 99) {
            constraintApplyRecord.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.constraint_apply_record)
    public void applyRecordClick(View v){
        // Opens the apply record list for the current category and standard width, so
        // shelfListItem must already be set.
        DeviceApplyActivity.gotoDeviceApplyActivity(this, shelfListItem.getMidCategoryCode(), shelfListItem.getStandardWidth());
    }

    private void initTopView() {
        setTopTitle("陈列设备信息");

        // Clears any earlier right-hand views before adding the inflated button, so only one
        // button is shown.
        baseTopRightBtLayout.removeAllViews();
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvTitleRight.setOnClickListener(view -> {
            //根据员工角色判断是否有调整陈列的权限
            if (!isShelfEdit) {
                // Without permission, only an information dialog appears. Its confirm listener is
                // empty, so confirming triggers no further action.
                TigDialog tigDialog = TigDialog.getInstance("很抱歉，您尚无货架信息维护权限", "", "知道了", false);
                tigDialog.show(getSupportFragmentManager(), "tigDialog");
                tigDialog.setOnSureClickListener(new TigDialog.OnSureClickListener() {
                    @Override
                    public void onSureClick(String text) {

                    }
                });
                // The click is reported to the tracking helper before each return, so every branch
                // of this handler is counted.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Editing is blocked while any application for this category awaits audit. For
            // example, a wait count of 1 shows the toast and stops here.
            if(shelfListItem.getWaitAuditCount()>0){
                //当前存在待审核的配置，不能新增/修改
                ToastUtils.showShortToast("当前存在待审核的申请，无法新增/修改！");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Copies the equipment type and effective total from the last getShelfEdit response
            // into the item for the editor. Before any rows load, these are null and 0.
            shelfListItem.setShopEqipmentType(shopEqipmentType);
            shelfListItem.setShelvesEffectiveTotal(shelvesEffectiveTotal);
            ShelfDeviceEditActivity.gotoShelfDeviceEditActivity(this, shelfListItem,clickPosition,applyStatus);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);

        mNavBackIv.setOnClickListener(view -> {
            Intent intent=new Intent();
            // The reported count is the number of displayed rows, which includes the summary row.
            // Three entries of a type other than 02 give 4, type 02 gives 1, and no entries give
            // 0.
            intent.putExtra("equipmentCount",shelfEditList.size());
            // Result code 10001 matches the request code used by gotoDeviceInfoActivity.
            setResult(10001,intent);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initRecyclerView() {
        shelfEditList = new ArrayList<>();
        deviceInfoAdapter = new DeviceInfoAdapter(this, shelfEditList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(deviceInfoAdapter);
    }

    private void refreshStatus(String goodClass){
        AppDataCallBack<ShelfInfoBean> shelfInfoCallBack =new AppDataCallBack<ShelfInfoBean>(){
            @Override
            public void respondModel(ShelfInfoBean model) {
                // Only the first result is used. A null or empty result leaves shelfListItem and
                // the screen unchanged.
                if (model != null && model.getResult() != null && !model.getResult().isEmpty()) {
                    shelfListItem = model.getResult().get(0);

                    if(shelfListItem!=null){
                        // The record row is shown for any status the server returns, unlike
                        // showApplyRecord, which shows it only for listed codes.
                        constraintApplyRecord.setVisibility(View.VISIBLE);

                        tvApplyStatus.setText(StatusUtils.getApplyStatusStr(shelfListItem.getAuditStatus()));

                        // Relabels the header from the new item and reloads the equipment rows for
                        // it.
                        refreshBottom();
                    }
                }
            }

            @Override
            public boolean onError(int httpCode, String errorMsg) {
                return super.onError(httpCode, errorMsg);
            }
        };

        String url = UrlManager.get(this).getModularUrl();
        GetShelfListRequestBean getShelfListRequestBean= new GetShelfListRequestBean();
        // pageIndex and pageSize come from the base class. The category filter is sent only when
        // goodClass is not empty; an empty code requests the store's unfiltered list.
        getShelfListRequestBean.setPage(pageIndex);
        getShelfListRequestBean.setShopCode(shopCode);
        getShelfListRequestBean.setSize(pageSize);
        if (!TextUtils.isEmpty(goodClass)){
            getShelfListRequestBean.setMidCategoryCode(goodClass);
        }
        String postJson = JSON.toJSONString(getShelfListRequestBean);
        // Sends the request to the modular base URL through ShelfApi's getShelfList method, and
        // the callback above receives the result.
        new OKHttpRetrofit.Builder<ShelfInfoBean>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(url)
                .setApiClass(ShelfApi.class)
                .setApiMethodName("getShelfList")
                .setPostJson(postJson)
                .setDataCallBack(shelfInfoCallBack).create();
    }



    //监听手机返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the navigation icon's click so the same result and
        // row count are returned. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mNavBackIv.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
}

    private void getStoreCode(){
        // Labels all four header fields with the store code and description until refreshBottom
        // replaces them with the category's codes and names. shopCode set here is used by both
        // requests.
        String store = AndroidUtil.readString(mContext, "store");
        Gson gson = new Gson();
        StoreRespond storeRespond = gson.fromJson(store, StoreRespond.class);
        shopCode =storeRespond.getDataId();
        String descr = storeRespond.getDataDesc();
        tv_large.setText(shopCode+" "+ descr );
        tv_middle.setText(shopCode+" "+ descr );
        tv_group.setText(shopCode+" "+ descr );
        tv_shop.setText(shopCode+" "+ descr );
    }

    private void getCurrentUser(){
        String userRespond = AndroidUtil.readString(mContext, "User");
        UserRespond respond= JSON.parseObject(userRespond,UserRespond.class);
        // userNo and userName stay null when there is no stored user or passport user.
        if (respond != null && respond.getPassportUser()!=null){
            userNo = respond.getPassportUser().getUserNo();
            userName = respond.getPassportUser().getName();
        }
    }


    private void handleIntent(){
        Intent intent = getIntent();
        // The item was written with fastjson in gotoDeviceInfoActivity and is read back here with
        // Gson.
        String params = intent.getStringExtra("item");
        Gson gson = new Gson();
        shelfListItem = gson.fromJson(params, ShelfListItem.class);
        // An equipment count of 0 labels the button for adding; any other count labels it for
        // modifying.
        if(shelfListItem.getEquipmentCount()==0){
            tvTitleRight.setText("新增");
        }else{
            tvTitleRight.setText("修改");
        }
        refreshBottom();

    }

    private void refreshBottom(){
        // Passes the width limits to the adapter, shows group, large and middle category and firm
        // codes with their names, then starts the row request. It runs after the intent read and
        // after every refreshStatus response.
        deviceInfoAdapter.setStandardWidth(shelfListItem.getStandardWidth());
        deviceInfoAdapter.setMaxLinearMeter(shelfListItem.getMaxLinearMeter());
        tv_group.setText(shelfListItem.getPurchaseGroupCode() + " " + shelfListItem.getPurchaseGroupName());
        tv_large.setText(shelfListItem.getBigCategoryCode() + " " + shelfListItem.getBigCategoryName());
        tv_middle.setText(shelfListItem.getMidCategoryCode() + " " + shelfListItem.getMidCategoryName());
        tv_shop.setText(shelfListItem.getFirmCode() + " " + shelfListItem.getFirmName());
        getShelfEdit();
    }

    private void getShelfEdit(){
        AppDataCallBack<List<ShelfEditBean>> callBack = new AppDataCallBack<List<ShelfEditBean>>() {
            @Override
            public void respondModel(List<ShelfEditBean> model) {
                // The list is cleared first, so an empty reply leaves no old rows; rows are
                // rebuilt on every response.
                shelfEditList.clear();
                if (model !=null && !model.isEmpty()){
                    //判断是否存在修改设备信息

                    if (tvTitleRight!=null){
                        tvTitleRight.setText("修改");
                    }

                    // A summary row built from the first entry's effective total and equipment
                    // type goes first, and both values are kept for the edit click. Type 02 shows
                    // only this row; any other type appends all entries, so three entries give
                    // four rows.
                    ShelfEditBean shelfEditBean  = new ShelfEditBean();
                    shelfEditBean.setShelvesEffectiveTotal(model.get(0).getShelvesEffectiveTotal());
                    shelfEditBean.setShopEquipmentType(model.get(0).getShopEquipmentType());
                    shopEqipmentType = model.get(0).getShopEquipmentType();
                    shelvesEffectiveTotal = model.get(0).getShelvesEffectiveTotal();
                    shelfEditList.add(shelfEditBean);
                    if (!shopEqipmentType.equals("02")){
                        shelfEditList.addAll(model);
                    }

                    //刷新设备列表信息
                    setIsEditMode(false);
                }else{
                    //直接新增设备信息
                    if (tvTitleRight!=null){
                        tvTitleRight.setText("新增");
                    }
                    // With no rows, only the cleared list is redrawn. setIsEditMode is not called,
                    // so the settings area keeps its current visibility.
                    deviceInfoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onError(int httpCode, String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
                // Any load failure closes the screen with RESULT_CANCELED instead of showing a
                // stale list.
                setResult(RESULT_CANCELED);
                finish();
                // The base callback's handling still runs after finish, and its return value is
                // passed back.
                return super.onError(httpCode, errorMsg);
            }

        };
        GetShelfInfoRequestBean shelfInfoRequestBean = new GetShelfInfoRequestBean();
        // Filters by the item's firm, purchase group and middle category and by the current store.
        // The category and store are each sent as a one-element list, with status 1.
        shelfInfoRequestBean.setBusinessCode(shelfListItem.getFirmCode());
        shelfInfoRequestBean.setPurchaseGroupCode(shelfListItem.getPurchaseGroupCode());
        List<String> categoryCodeList = new ArrayList<>();
        categoryCodeList.add(shelfListItem.getMidCategoryCode());
        shelfInfoRequestBean.setCategoryCodes(categoryCodeList);
        List<String> shopCodeList = new ArrayList<>();
        shopCodeList.add(shopCode);
        shelfInfoRequestBean.setShopCodes(shopCodeList);
        shelfInfoRequestBean.setStatus(1);

        String url = UrlManager.get(this).getModularUrl();
        String postJson = JSON.toJSONString(shelfInfoRequestBean);
        new OKHttpRetrofit.Builder<List<ShelfEditBean>>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(url)
                .setApiClass(ShelfApi.class)
                .setApiMethodName("getShelfInfo")
                .setPostJson(postJson)
                .setDataCallBack(callBack).create();
    }



    /**
     * Starts the screen for a result with request code 10001. The item travels as JSON text, and
     * position and applyStatus pass through to the editor.
     */
    public static void gotoDeviceInfoActivity(Activity activity, ShelfListItem item, int position, int applyStatus) {
        Intent gotoDeviceInfoActivity = new Intent(activity, DeviceInfoActivity.class);
        gotoDeviceInfoActivity.putExtra("item", JSON.toJSONString(item));
        gotoDeviceInfoActivity.putExtra("position", position);
        gotoDeviceInfoActivity.putExtra("applyStatus", applyStatus);
        activity.startActivityForResult(gotoDeviceInfoActivity,10001);
    }

    /**
     * 刷新申请状态
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refreshApplyStatus")
    public void refreshApplyStatus(String status) {
        // An empty status is ignored. Otherwise the event's text is shown as it is and the rows
        // are reloaded.
        if (!TextUtils.isEmpty(status)){
            tvApplyStatus.setText(status);
            getShelfEdit();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register in loadViewData, so the bus stops delivering refreshApplyStatus
        // events to this finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
