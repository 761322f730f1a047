/*
 * Shows a right-side panel where the user picks an area, then a province, then optionally a city,
 * for price management. Building the dialog inflates the layout, sizes the window, requests the
 * top-level areas and shows the dialog at once. Picking an area stores it in the
 * PriceAreaProvinceCity singleton, clears the lower levels and requests the next level, whose
 * nodes fill the province adapter. Province and city clicks update the same singleton. Every
 * selection change, and the confirm button, sends the same broadcast with no extras, so the
 * selection itself lives only in the singleton and in the label tags.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.net.http.OKHttpRetrofit;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.manage.ManageAreaAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.manage.ManageProvinceAdapter;
import com.dalvotix.cloud.freshstore.bean.model.ProvinceCityModel;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.data.api.CityApi;
import com.dalvotix.cloud.freshstore.manager.singleton.PriceAreaProvinceCity;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.data.session.Session;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Constructing this dialog also shows it. The context must be an Activity, because initView casts
 * it to one.
 */
public class AreaProvinceCityDialog extends Dialog {
    private Context mContext;
    private View rootView;
    LinearLayout confirmBtView;
    LinearLayout areaBtView;
    TextView areaNameView;
    TextView provinceNameView;
    TextView cityNameView;
    RecyclerView areaRecyclerView;
    RecyclerView provinceRecyclerView;
    private ManageProvinceAdapter manageProvinceAdapter;
    /**
     * Field initializers, including the listener and callback fields below, run after
     * super(context) and before this body, so they already exist when initView hands them out.
     */
    public AreaProvinceCityDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }
    /**
     * Moves the window by the given offsets, and -1 leaves that axis unchanged. With the LEFT|TOP
     * gravity set in initView, the values count from the left and top edges.
     */
    public void setPosition(int x,int y) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if(-1 != x) {
            lp.x = x;
        }
        if(-1 != y) {
            lp.y = y;
        }
        getWindow().setAttributes(lp);
    }

    /**
     * 加载视图
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dialog_area_province_city,null);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        ((Activity)mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.LEFT|Gravity.TOP;
        lp.dimAmount = 0.5f;
        lp.alpha = 1.0f;
        // Width is four fifths of the stored device width, and height is the full stored device
        // height. With DeviceWidth 1080, 1080/5 is 216, so the width is 4 * 216 = 864.
        lp.width = 4 * (Session.getSessionInt("DeviceWidth")/5);
        lp.height = Session.getSessionInt("DeviceHeight");
        this.getWindow().setAttributes(lp);
        confirmBtView = (LinearLayout) rootView.findViewById(R.id.confirmBtView);
        areaBtView = (LinearLayout) rootView.findViewById(R.id.areaBtView);
        areaNameView = (TextView) rootView.findViewById(R.id.areaNameView);
        provinceNameView = (TextView) rootView.findViewById(R.id.provinceNameView);
        cityNameView = (TextView) rootView.findViewById(R.id.cityNameView);
        areaRecyclerView = (RecyclerView) rootView.findViewById(R.id.areaRecyclerView);
        provinceRecyclerView = (RecyclerView) rootView.findViewById(R.id.provinceRecyclerView);
        loadViewContent();
        // Offsets the panel by one fifth of the width so it ends at the right edge: 216 + 864 =
        // 1080 on a 1080 px screen. Integer division can leave a gap: 1082 also gives 216 + 864 =
        // 1080.
        setPosition(Session.getSessionInt("DeviceWidth")/5,0);
        show();
    }
    private void loadViewContent(){
        confirmBtView.setOnClickListener(confirmBtOnClick);
        // Areas are laid out three per row. Provinces go in a vertical list that starts empty and
        // fills only after an area is picked.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
        areaRecyclerView.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        provinceRecyclerView.setLayoutManager(layoutManager1);
        List<ProvinceCityModel> provinceCityModelList = new ArrayList<>();
        manageProvinceAdapter = new ManageProvinceAdapter(mContext,provinceCityModelList, provinceOnClick, cityOnClick);
        provinceRecyclerView.setAdapter(manageProvinceAdapter);
        requestAreaList();
    }
    private void requestAreaList(){
        // Requests the top level with type 1 and an empty parent id. The result arrives in
        // getAreaListAppDataCallBack.
        new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(CityApi.class)
                .setApiMethodName("getAreaProvinceCityList")
                .setObjects(1,"")
                .setDataCallBack(getAreaListAppDataCallBack)
                .create();
    }

    /**
     *  获取权限范围
     */
    public static List<UserRespond.RegionPrivilegesBean> getUserRegionPrivileges(Context context) {
        UserRespond userRespond = JSON.parseObject(AndroidUtil.readString(context,"User"),UserRespond.class);
        return userRespond.getRegionPrivileges();
    }
    /**
     * Builds the area grid. The response is round-tripped through JSON into CityNodeRespond items.
     * If that list is empty, each region privilege of the stored user becomes a node: its data id
     * is the code, its description is the name, and its data type, parsed as an integer, is the
     * type. A null response leaves the grid untouched.
     */
    private AppDataCallBack getAreaListAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object response) {
            if(null != response) {
                List<CityNodeRespond> cityNodeRespondList = JSON.parseArray(JSON.toJSONString(response), CityNodeRespond.class);
                if(JavaUtil.isEmpty(cityNodeRespondList)){
                    cityNodeRespondList = new ArrayList<>();
                    List<UserRespond.RegionPrivilegesBean> regionPrivilegesBeanList = getUserRegionPrivileges(mContext);
                    if(!JavaUtil.isEmpty(regionPrivilegesBeanList)){
                        for(UserRespond.RegionPrivilegesBean regionPrivilegesBean : regionPrivilegesBeanList) {
                            CityNodeRespond cityNodeRespond = new CityNodeRespond();
                            cityNodeRespond.setCode(regionPrivilegesBean.getDataId());
                            cityNodeRespond.setName(regionPrivilegesBean.getDataDesc());
                            cityNodeRespond.setType(Integer.valueOf(regionPrivilegesBean.getDataType()));
                            cityNodeRespondList.add(cityNodeRespond);
                        }
                    }
                }
                // A new adapter replaces any previous one. It can hold zero items when both the
                // response and the privileges are empty.
                ManageAreaAdapter adapter = new ManageAreaAdapter(mContext,cityNodeRespondList, areaOnClick);
                areaRecyclerView.setAdapter(adapter);
            }
        }
    };

    /**
     * Uses the same endpoint as the area request, but passes the child level's type and the parent
     * node's code.
     */
    private void requestProvinceList(int type,String parentId){
        new OKHttpRetrofit.Builder<>().setContext(mContext).setApiClass(CityApi.class)
                .setApiMethodName("getAreaProvinceCityList")
                .setObjects(type,parentId)
                .setDataCallBack(getProvinceListAppDataCallBack)
                .create();
    }
    /**
     * Wraps each returned node as the province part of a ProvinceCityModel and replaces the
     * province list. A null or empty response leaves the previous area's provinces on screen.
     */
    private AppDataCallBack getProvinceListAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object response) {
            if(null != response) {
                List<CityNodeRespond> cityNodeRespondList = JSON.parseArray(JSON.toJSONString(response), CityNodeRespond.class);
                if(!JavaUtil.isEmpty(cityNodeRespondList)){
                    List<ProvinceCityModel> provinceCityModelList = new ArrayList<>();
                    for(CityNodeRespond cityNodeRespond : cityNodeRespondList){
                        ProvinceCityModel provinceCityModel = new ProvinceCityModel();
                        provinceCityModel.setProvinceModel(cityNodeRespond);
                        provinceCityModelList.add(provinceCityModel);
                    }
                    manageProvinceAdapter.setData(provinceCityModelList);
                }
            }
        }
    };
    /**
     * Area pick: shows the name and keeps the node as the label's tag. It clears the province and
     * city labels and the singleton's lower levels before broadcasting, so no province or city
     * from the old area survives.
     */
    private View.OnClickListener areaOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AreaProvinceCityDialog.class);
            CityNodeRespond cityNodeRespond = (CityNodeRespond) view.getTag();
            areaNameView.setText(cityNodeRespond.getName());
            areaNameView.setTag(cityNodeRespond);
            provinceNameView.setText("");
            provinceNameView.setTag("");
            cityNameView.setText("");
            cityNameView.setTag("");
            PriceAreaProvinceCity.getInstance().setAreaModel(cityNodeRespond);
            PriceAreaProvinceCity.getInstance().setProvinceModel(null);
            PriceAreaProvinceCity.getInstance().setCityModel(null);
            sendBroadcast();
            // Requests the next level down. For example, an area of type 1 asks for type 2 nodes
            // under its own code.
            requestProvinceList(cityNodeRespond.getType()+1,cityNodeRespond.getCode());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    /**
     * Province pick: stores the province node and clears the city, in both the labels and the
     * singleton, then broadcasts. This click sends no request.
     */
    private View.OnClickListener provinceOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AreaProvinceCityDialog.class);
            ProvinceCityModel provinceCityModel = (ProvinceCityModel) view.getTag();
            provinceNameView.setText(provinceCityModel.getProvinceModel().getName());
            provinceNameView.setTag(provinceCityModel.getProvinceModel());
            cityNameView.setText("");
            cityNameView.setTag("");
            PriceAreaProvinceCity.getInstance().setProvinceModel(provinceCityModel.getProvinceModel());
            PriceAreaProvinceCity.getInstance().setCityModel(null);
            sendBroadcast();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    /**
     * Follows the selected flag carried by the clicked city node. When the flag is set, that city
     * becomes the current one. When it is clear, the city label, its tag and the singleton's city
     * are all emptied. Either way a broadcast follows.
     */
    private View.OnClickListener cityOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AreaProvinceCityDialog.class);
            CityNodeRespond cityNodeRespond = (CityNodeRespond) view.getTag();
            if(cityNodeRespond.isSelected()) {
                cityNameView.setText(cityNodeRespond.getName());
                cityNameView.setTag(cityNodeRespond);
                PriceAreaProvinceCity.getInstance().setCityModel(cityNodeRespond);
            }else {
                cityNameView.setText("");
                cityNameView.setTag(null);
                PriceAreaProvinceCity.getInstance().setCityModel(null);
            }
            sendBroadcast();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    /**
     * Broadcasts the current selection once more, then cancels the dialog. This click stores
     * nothing itself.
     */
    private View.OnClickListener confirmBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AreaProvinceCityDialog.class);
            sendBroadcast();
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * 发送区域选择变更广播
     */
    private void sendBroadcast(){
        // Builds an implicit broadcast with only the action string and sends it through the
        // dialog's context.
        Intent intent = new Intent();
        intent.setAction("Broadcast_Manage_Price_Choose_Area_Action");
        mContext.sendBroadcast(intent);
    }
}
