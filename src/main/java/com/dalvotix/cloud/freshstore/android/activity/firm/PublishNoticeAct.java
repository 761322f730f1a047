/*
 * Lets the user enter a notice title and body, pick a region and post the notice. The region
 * choice comes back through a broadcast: areaBtAction clears the label and constructs
 * AreaProvinceCityDialog, and the receiver registered in loadViewData copies the selection from
 * the PriceAreaProvinceCity singleton into areaRespond, provinceRespond and cityRespond.
 * publishNoticeAction checks the inputs, posts them as JSON to NoticeApi's addTradeNotice, and the
 * callback closes the screen when the result code is 200000. The receiver is unregistered in
 * onDestroy.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.dialog.AreaProvinceCityDialog;
import com.dalvotix.cloud.freshstore.bean.request.NoticeRequest;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.data.api.NoticeApi;
import com.dalvotix.cloud.freshstore.manager.singleton.PriceAreaProvinceCity;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;

/**
 * 发布头条公告
 */
public class PublishNoticeAct extends BaseAct {
    @BindView(R.id.edit_title)
    EditText titleView;//edit_title 标题
    @BindView(R.id.edit_content)
    EditText contentView;//edit_content 内容

    @BindView(R.id.areaBtView)
    View areaBtView;
    @BindView(R.id.areaView)
    TextView areaView;

    /**
     * Only areaRespond is required. Province and city may stay null, and then they are sent as
     * empty strings.
     */
    private CityNodeRespond areaRespond;
    private CityNodeRespond provinceRespond;
    private CityNodeRespond cityRespond;

    private ManagePriceChooseAreaBroadcastReceiver receiver;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_publish_notice;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        setTopTitle("发布新消息");
        receiver = new ManagePriceChooseAreaBroadcastReceiver();
        // 按区域选择
        IntentFilter intentFilter = new IntentFilter();
        // The receiver reacts only to this action string, so the sender must use exactly the same
        // one.
        intentFilter.addAction("Broadcast_Manage_Price_Choose_Area_Action");
        registerReceiver(receiver, intentFilter);
    }

    public void publishNoticeAction() {
        // Checks run in the order title, content, area; the first failure shows a message and
        // nothing is sent.
        if (AndroidUtil.isEmpty(titleView)) {
            AndroidUtil.showErrorInfo(mContext, "请输入发布标题!");
            return;
        }
        if (AndroidUtil.isEmpty(contentView)) {
            AndroidUtil.showErrorInfo(mContext, "请输入发布内容!");
            return;
        }
        if (areaRespond == null) {
            AndroidUtil.showErrorInfo(mContext, "请选择区域");
            return;
        }
        String regionCode = "";
        String regionName = "";
        if (areaRespond != null) {
            regionCode = areaRespond.getCode();
            regionName = areaRespond.getName();
        }
        String provinceCode = "";
        String provinceName = "";
        if (provinceRespond != null) {
            provinceCode = provinceRespond.getCode();
            provinceName = provinceRespond.getName();
        }
        String cityCode = "";
        String cityName = "";
        if (cityRespond != null) {
            cityCode = cityRespond.getCode();
            cityName = cityRespond.getName();
        }

        String title = titleView.getText().toString();
        String content = contentView.getText().toString();

        NoticeRequest request = new NoticeRequest();
        // "0" is the same literal that the list screen passes as the first argument of
        // requestNoticeList.
        request.setType("0");
        request.setTitle(title);
        request.setContent(content);
        request.setRegionCode(regionCode);
        request.setRegionName(regionName);
        request.setProvinceCode(provinceCode);
        request.setProvinceName(provinceName);
        request.setCityCode(cityCode);
        request.setCityName(cityName);

        // The request is serialized with fastjson and posted as the body.
        String json = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .setApiClass(NoticeApi.class)
                .setApiMethodName("addTradeNotice")
                .setPostJson(json)
                .setIsBackRootModel(true)
                .setDataCallBack(AppDataCallBack).create();
    }

    /**
     * This field shares its name with the AppDataCallBack type; setDataCallBack(AppDataCallBack)
     * passes this field. It is raw, so the result is cast to RootRespond.
     */
    private AppDataCallBack AppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object result) {
            if (result != null) {
                RootRespond respond = (RootRespond) result;
                // Only code 200000 closes the screen. Other codes and a null result show a retry
                // toast and keep the input, so the user can submit again.
                if (respond.getCode() == 200000) {
                    AndroidUtil.toastShow(mContext, "发布成功!");
                    finish();
                } else {
                    AndroidUtil.toastShow(mContext, "发布失败,请重试!");
                }
            } else {
                AndroidUtil.toastShow(mContext, "发布失败,请重试!");
            }
        }
    };

    @OnClick(R.id.areaBtView)
    public void areaBtAction(View view) {
        // The label is cleared before the dialog opens, but the fields keep their old values until
        // a broadcast arrives.
        areaView.setText("");
        new AreaProvinceCityDialog(mContext);
    }

    @OnClick(R.id.commitBtView)
    public void commitBtAction(View view) {
        publishNoticeAction();
    }

    private class ManagePriceChooseAreaBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The selection is read from the singleton at the moment the broadcast is received.
            PriceAreaProvinceCity provinceCity = PriceAreaProvinceCity.getInstance();
            if (provinceCity.getAreaModel() != null) {
                // A new area clears province and city, so a deeper choice made earlier is not sent
                // with the new area.
                areaRespond = provinceCity.getAreaModel();
                provinceRespond = null;
                cityRespond = null;
                areaView.setText(areaRespond.getName());
            }

            if (provinceCity.getProvinceModel() != null) {
                provinceRespond = provinceCity.getProvinceModel();
                // The label grows with each level: area A, province B and city C give "A B C".
                areaView.setText(areaRespond.getName() + " " + provinceRespond.getName());
            }

            if (provinceCity.getCityModel() != null) {
                cityRespond = provinceCity.getCityModel();
                areaView.setText(areaRespond.getName() + " " + provinceRespond.getName() + " " + cityRespond.getName());
            }
        }
    }

    //用来解注册
    @Override
    protected void onDestroy() {
        // 当Activity销毁时，关闭接收器
        super.onDestroy();
        // The receiver is created in loadViewData; this null check covers destruction before that
        // has run.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
