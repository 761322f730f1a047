/*
 * Shows a pop-up list of group privileges that the user can tick, and reports the ticked subset to
 * a single OnCheckGroupListener. The list stored by setDatas is shared with CarPopuAdapter, and
 * each bean carries an isCheck flag. Every report is rebuilt from those flags by getCheckDatas. A
 * report is sent on each adapter check callback and on dismiss, and an empty list is sent on
 * clear. setOnCheckGroupListener must be called before the user can tick a group or close the
 * popup, because the adapter callback and dismiss both call the listener directly.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.freshstore.baseui.bean.UserRespond;

import java.util.ArrayList;
import java.util.List;

public class CarPopuWindow extends PopupWindow implements View.OnClickListener {

    private View view;
    private RecyclerView rv;
    private Context context;
    private TextView clear_tv, sure_tv;
    private CarPopuAdapter carPopuAdapter;
    /**
     * This is the same list instance that was passed to setDatas; clearData and getCheckDatas read
     * and change its isCheck flags in place.
     */
    private List<UserRespond.GroupPrivilegesBean> datas;


    public interface OnCheckGroupListener{
        void onCheckGroup(List<UserRespond.GroupPrivilegesBean> groupsBeans);
    }

    private OnCheckGroupListener onCheckGroupListener;

    public void setOnCheckGroupListener(OnCheckGroupListener onCheckGroupListener) {
        this.onCheckGroupListener = onCheckGroupListener;
    }

    public CarPopuWindow(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.car_popwindow, null);
        rv = view.findViewById(R.id.rv);
        clear_tv = view.findViewById(R.id.clear_tv);
        sure_tv = view.findViewById(R.id.sure_tv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        carPopuAdapter = new CarPopuAdapter(context);
        carPopuAdapter.setOnGroupCheckListener(()->{
            onCheckGroupListener.onCheckGroup(getCheckDatas());
        });
        rv.setAdapter(carPopuAdapter);
        setContentView(view);
        clear_tv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);
    }

    @Override
    public void showAsDropDown(View anchor) {
        setWidth(DensityUtil.getScreenWidth(context));
        // The height is the screen height minus the pixel value that DensityUtil gives for 160dp,
        // leaving that strip of the screen uncovered.
        setHeight(DensityUtil.getScreenHeight(context)-DensityUtil.dp2px(context,160));
        setBackgroundDrawable(null);
        super.showAsDropDown(anchor);
    }

    public void setDatas(List<UserRespond.GroupPrivilegesBean> datas){
        this.datas = datas;
        carPopuAdapter.setData(datas);
    }

    //清空选择
    private void clearData(){
        if (datas!=null){
            for (UserRespond.GroupPrivilegesBean groupsBean : datas) {
                // The flags are reset on the shared beans themselves, and then the adapter is
                // handed the same list so it redraws without ticks.
                groupsBean.isCheck=false;
            }
            carPopuAdapter.setData(datas);
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss, including the one triggered by sure_tv, reports the groups that are
        // currently ticked before the window closes.
        onCheckGroupListener.onCheckGroup(getCheckDatas());
        super.dismiss();
    }

    //获取选择的小组数据
    private List<UserRespond.GroupPrivilegesBean> getCheckDatas() {
        // A new list is returned even when datas is null, so callers receive an empty list rather
        // than null.
        List<UserRespond.GroupPrivilegesBean> checkDatas = new ArrayList<>();
        if (datas != null) {
            for (UserRespond.GroupPrivilegesBean groupsBean : datas) {
                if (groupsBean.isCheck) {
                    checkDatas.add(groupsBean);
                }
            }
            return checkDatas;
        } else {
            return checkDatas;
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, CarPopuWindow.class);
        if (v.getId() == R.id.clear_tv) {
            clearData();
            if (onCheckGroupListener!=null){
                // An empty list is reported directly; after clearData, getCheckDatas would also
                // produce an empty list.
                onCheckGroupListener.onCheckGroup(new ArrayList<>());
            }

        } else if (v.getId() == R.id.sure_tv) {
            // Confirming only closes the popup; the selection is reported inside the overridden
            // dismiss.
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
