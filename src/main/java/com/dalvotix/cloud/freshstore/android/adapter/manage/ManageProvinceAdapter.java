/*
 * Shows provinces as rows, each with a three-column grid of its cities driven by a nested
 * ManageCityAdapter, and highlights the selected province. Tapping a province marks it selected,
 * passes the tap to the caller's province listener and, if the province has no cities yet,
 * requests the next level from the server. The reply lands in getCityListAppDataCallBack, which
 * attaches the cities to the province with the matching code and redraws. Tapping a city selects
 * its parent province by replaying a province tap, then passes the tap to the caller's city
 * listener.
 */
package com.dalvotix.cloud.freshstore.android.adapter.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.ProvinceCityModel;
import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import com.dalvotix.cloud.freshstore.data.api.CityApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.adapter.BaseRecyclerAdapter;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.List;

public class ManageProvinceAdapter extends BaseRecyclerAdapter<ManageProvinceAdapter.ViewHolder> {
    private String Tag = this.getClass().getName();
    private Context mContext;
    private List<ProvinceCityModel> mList;
    private View.OnClickListener mProvinceOnClick;
    private View.OnClickListener mCityOnClick;
    /**
     * Holds the province tapped last, set in itemOnClick just before its cities are requested.
     */
    ProvinceCityModel provinceCityModel;

    public ManageProvinceAdapter(Context mContext, List<ProvinceCityModel> mList, View.OnClickListener mProvinceOnClick, View.OnClickListener mCityOnClick) {
        this.mContext = mContext;
        this.mList = mList;
        this.mProvinceOnClick = mProvinceOnClick;
        this.mCityOnClick = mCityOnClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int pos, boolean isItem) {
        ProvinceCityModel item = mList.get(pos);
        AndroidUtil.loadTextViewData(vh.titleView, item.getProvinceModel().getName());
        // A new grid adapter is built on every bind; when there are no cities, the nested list is
        // left as it is.
        if (!JavaUtil.isEmpty(item.getCityList())) {
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);//3列
            vh.cityRecyclerView.setLayoutManager(manager);
            ManageCityAdapter cityAdapter = new ManageCityAdapter(mContext, item.getCityList(), cityOnClick);
            vh.cityRecyclerView.setAdapter(cityAdapter);
            cityAdapter.notifyDataSetChanged();
        }
        // The row model travels as itemBtView's tag so that the shared itemOnClick can tell which
        // province was tapped.
        vh.itemBtView.setTag(item);
        vh.itemBtView.setOnClickListener(itemOnClick);
        if (item.isSelected()) {
            vh.titleView.setTextColor(0xFFea5504);
        } else {
            vh.titleView.setTextColor(0xFFcccccc);
        }
    }

    @Override
    public int getAdapterItemCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getAdapterItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder getViewHolder(View view, int position) {
        return new ViewHolder(view, false);
    }


    public void setData(List<ProvinceCityModel> list) {
        // A null list is ignored and the current rows stay.
        if (list != null) {
            this.mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int pos, boolean isItem) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_manage_province, parent, false);
        ViewHolder vh = new ViewHolder(v, true);
        // Because holders are not recyclable, each row keeps its own nested grid and adapter
        // instead of being reused for another province.
        vh.setIsRecyclable(false);
        return vh;
    }

    /**
     * Unlike clear, insert and remove do not call notifyDataSetChanged, so the RecyclerView shows
     * the change only after some later notify.
     */
    public void insert(ProvinceCityModel item, int pos) {
        insert(mList, item, pos);
    }

    public void remove(int pos) {
        remove(mList, pos);
    }

    public ProvinceCityModel getItem(int pos) {
        if (pos < mList.size()) {
            return mList.get(pos);
        }
        return null;
    }

    public void clear() {
        clear(mList);
        notifyDataSetChanged();
    }


    /**
     * Handles both real taps on itemBtView and synthetic taps from cityOnClick. The view's tag
     * must be a ProvinceCityModel, and every province code must be non-null.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ManageProvinceAdapter.class);
            ProvinceCityModel item = (ProvinceCityModel) view.getTag();
            if (!JavaUtil.isEmpty(mList)) {
                for (ProvinceCityModel provinceCityModel : mList) {
                    String code = provinceCityModel.getProvinceModel().getCode();
                    String itemCode = item.getProvinceModel().getCode();
                    if (code.equals(itemCode)) {
                        provinceCityModel.setSelected(true);
                    } else {
                        provinceCityModel.setSelected(false);
                    }

                    if (!JavaUtil.isEmpty(provinceCityModel.getCityList())) {
                        // A real tap arrives on itemBtView, a LinearLayout, and clears every city
                        // selection. The plain View built in cityOnClick takes the other branch,
                        // which keeps the tapped province's city flags and clears those of all
                        // other provinces.
                        if (view instanceof LinearLayout) {
                            for (CityNodeRespond c : provinceCityModel.getCityList()) {
                                c.setSelected(false);
                            }
                        } else {
                            for (CityNodeRespond respond : provinceCityModel.getCityList()) {
                                if (code.equals(itemCode)) {
                                    if (respond.isSelected()) {
                                        respond.setSelected(true);
                                    } else {
                                        respond.setSelected(false);
                                    }
                                } else {
                                    respond.setSelected(false);
                                }

                            }
                        }

                    }
                }
                notifyDataSetChanged();
            }

            // The caller's province listener also runs for synthetic taps, so it fires when a city
            // is tapped too.
            if (mProvinceOnClick != null) {
                mProvinceOnClick.onClick(view);
            }
            provinceCityModel = (ProvinceCityModel) view.getTag();
            // Cities are requested only while the province has none. The level asked for is the
            // province's type plus one, so a type of 1 asks for type 2 children of that code.
            if (JavaUtil.isEmpty(item.getCityList())) {
                requestCityList(provinceCityModel.getProvinceModel().getType() + 1, provinceCityModel.getProvinceModel().getCode());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleView)
        public TextView titleView;
        @BindView(R.id.rootView)
        public View rootView;
        @BindView(R.id.itemBtView)
        public LinearLayout itemBtView;
        @BindView(R.id.cityRecyclerView)
        public RecyclerView cityRecyclerView;


        public ViewHolder(View itemView, boolean isBind) {
            super(itemView);
            if (isBind) {
                ButterKnife.bind(this, itemView);
            }

        }
    }

    /**
     * Receives the reply as an untyped object, round-trips it through fastjson into
     * CityNodeRespond entries, and hands the list to the province whose code equals the first
     * entry's parent code, taking that parent for all entries. A null or empty reply changes
     * nothing.
     */
    private AppDataCallBack getCityListAppDataCallBack = new AppDataCallBack() {
        @Override
        public void respondModel(Object object) {
            if (object != null) {
                String json = JSON.toJSONString(object);
                List<CityNodeRespond> list = JSON.parseArray(json, CityNodeRespond.class);
                if (!JavaUtil.isEmpty(list)) {
                    for (ProvinceCityModel provinceCityModel : mList) {
                        String code = provinceCityModel.getProvinceModel().getCode();
                        if (list.get(0).getParentCode().equals(code)) {
                            provinceCityModel.setCityList(list);
                            // setData redraws all rows so the new grid appears, and it runs once
                            // for each matching province.
                            setData(mList);
                        }
                    }
                }
            }
        }
    };
    /**
     * Passed to every nested ManageCityAdapter. The tapped view's tag must be a CityNodeRespond
     * whose parent code names a province in the list.
     */
    private View.OnClickListener cityOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, ManageProvinceAdapter.class);
            CityNodeRespond item = (CityNodeRespond) view.getTag();
            if (!JavaUtil.isEmpty(mList)) {
                for (ProvinceCityModel provinceCityModel : mList) {
                    String code = provinceCityModel.getProvinceModel().getCode();
                    String itemCode = item.getParentCode();
                    if (code.equals(itemCode)) {
                        provinceCityModel.setSelected(true);
                        // A bare View, not a LinearLayout, is used so that itemOnClick keeps this
                        // province's city selections instead of wiping them. The call also fires
                        // the province listener and, if needed, a city request.
                        View v = new View(mContext);
                        v.setTag(provinceCityModel);
                        itemOnClick.onClick(v);
                    } else {
                        provinceCityModel.setSelected(false);
                    }

                    if (!JavaUtil.isEmpty(provinceCityModel.getCityList())) {
                        for (CityNodeRespond respond : provinceCityModel.getCityList()) {
                            if (code.equals(itemCode)) {
                                if (respond.isSelected()) {
                                    respond.setSelected(true);
                                } else {
                                    respond.setSelected(false);
                                }
                            } else {
                                respond.setSelected(false);
                            }

                        }
                    }
                }
                notifyDataSetChanged();
            }

            // The caller's city listener runs last, after the province listener has already fired
            // inside itemOnClick.
            if (mCityOnClick != null) {
                mCityOnClick.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    //==================================================================================网络请求

    /**
     * 请求 城市或县的列表数据
     * 请求参数code当前层级code
     */

    private void requestCityList(int type, String code) {
        // Calls CityApi's getAreaProvinceCityList with (type, code) and delivers the result to
        // getCityListAppDataCallBack; nothing is returned here.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .setApiClass(CityApi.class)
                .setApiMethodName("getAreaProvinceCityList")
                .setObjects(type, code)
                .setDataCallBack(getCityListAppDataCallBack)
                .create();
    }
}
