/*
 * Lists WharfListBean entries fetched from OrderCreateApi.getWharfList, followed by a local entry
 * "不做关联" with id 0. Tapping an entry opens OrderCreateActivity with that entry's id and name. An
 * explanation dialog opens from the title's right button, and also on entry while the "wharfFlag"
 * preference reads false; dismissing the dialog writes true to that preference. dataList is shared
 * by the activity and its adapter: the success callback replaces its contents, and the error
 * callback fills it only on the first load. initData must run before addListener, because
 * addListener sets the click handler on the adapter and starts the request.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.RelevancePurchaseAdapter;
import com.dalvotix.cloud.freshstore.android.widget.dialog.BaseDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.IViewConvertListener;
import com.dalvotix.cloud.freshstore.android.widget.dialog.IViewHolder;
import com.dalvotix.cloud.freshstore.android.widget.dialog.NormalDialog;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.WharfListBean;
import com.dalvotix.cloud.freshstore.data.api.OrderCreateApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:关联采购点
 */
public class RelevancePurchaseActivity extends BaseAct {

    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerView;
    List<WharfListBean> dataList = new ArrayList<>();
    RelevancePurchaseAdapter adapter;
    private boolean hasMore;//是否还有更多
    /**
     * True until the first response, success or error, has been handled.
     */
    private boolean isFirstLoad = true;
    /**
     * Set true before the request and read only in onError.
     */
    private boolean isDownPullRefresh = true;
    @Override
    public int getResLayoutId() {
        return R.layout.activity_relevance_purchase;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTitle();
        initData();
        addListener();
    }

    private void initTitle() {
        setTopTitle("选择订单关联采购点");
        // Casts the first child of the inherited right-button layout, which must be a TextView.
        TextView rightButton = (TextView) baseTopRightBtLayout.getChildAt(0);
        rightButton.setTextColor(Color.parseColor("#ffffff"));
        rightButton.setText("查看说明");
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
        baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, RelevancePurchaseActivity.class);
                showExplainDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initData() {
        adapter = new RelevancePurchaseAdapter(this,dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        // While the flag reads false the dialog opens on entry; it becomes true only when a dialog
        // is dismissed.
        boolean isFirst = AndroidUtil.readBoolean(this, "wharfFlag");
        if(!isFirst){
            showExplainDialog();
        }
    }

    private void addListener() {
        adapter.setOnItemClickListener(new RelevancePurchaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // A row with no tag sends an empty bundle, so OrderCreateActivity receives no
                // WharfId; the local end entry sends WharfId 0.
                WharfListBean bean = (WharfListBean) view.getTag();
                Bundle bundle = new Bundle();
                if(bean!=null){
                    bundle.putInt("WharfId",bean.getId());
                    bundle.putString("WharfName",bean.getQuayName());
                }
                Utils.goToAct(RelevancePurchaseActivity.this, OrderCreateActivity.class,bundle);
            }
        });
        // Marks this as the initial load, which onError uses to decide whether to show the end
        // entry.
        isDownPullRefresh = true;
        getWharfList();
    }

    /**
     * 查看说明弹框
     */
    private void showExplainDialog() {
        NormalDialog.getInstance()
                .setContentLayoutResId(R.layout.dialog_normal_wharf_explain)
                .setOnlyButton(true)
                .hideTitle(true)
                .setIDismissListener(new BaseDialog.IDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        AndroidUtil.writeBoolean(RelevancePurchaseActivity.this,"wharfFlag",true);
                    }
                })
                .setConvertListener(new IViewConvertListener() {
                    @Override
                    public void convertView(IViewHolder holder, BaseDialog dialog) {
                        holder.setText(R.id.btn_only_one, "我知道了");
                        holder.setTextColor(R.id.btn_only_one, Color.parseColor("#FD9153"));
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 关联采购点列表
     */
    private void getWharfList() {
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<WharfListBean>>() {

            @Override
            public void respondModel(List<WharfListBean> respond) {
                // Clearing first keeps repeated responses from duplicating rows; adding the end
                // entry afterwards keeps it last, so 3 fetched entries produce 4 rows with "不做关联"
                // at index 3.
                dataList.clear();
                dataList.addAll(respond);
                addEndItemView();
                adapter.updateData(dataList);
                isFirstLoad = false;
            }

            @Override
            public boolean onError(int errCode, String errMsg) {
                // Only a failure on the first load adds the end entry, so the user can still go on
                // without a link; later failures leave the list as it was.
                if (isDownPullRefresh && isFirstLoad ) {
                    addEndItemView();
                    adapter.updateData(dataList);
                }
                isFirstLoad = false;
                return false;
            }
        };
        // Calls getWharfList with no arguments and sets the show-dialog flag.
        new OKHttpRetrofit.Builder<OrderCreateApi>()
                .setContext(mContext)
                .setApiClass(OrderCreateApi.class)
                .setApiMethodName("getWharfList")
                .setObjects(new Object[0])
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(true)
                .create();
    }

    /**
     * Builds the local end entry whose id 0 and name are passed on as WharfId and WharfName when
     * it is tapped.
     */
    private void addEndItemView() {
        WharfListBean wharfInfoBean = new WharfListBean();
        wharfInfoBean.setId(0);
        wharfInfoBean.setQuayName("不做关联");
        dataList.add(wharfInfoBean);
    }
}
