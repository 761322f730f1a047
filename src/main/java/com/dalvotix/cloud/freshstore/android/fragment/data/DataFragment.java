/*
 * Shows a two-column grid of data reports and sends each tap to the screen that presents it.
 * getDataReportList fills the grid from the server and then appends fixed local entries. The click
 * listener stores the tapped item and its parsed report in fields, then opens an activity, opens a
 * web page, or starts the report login. For the login, getDataReportFrUserInfo fetches
 * credentials, FRUtil.loginFR signs in with them, and loginToFr reads the stored item and report
 * to build an IFEntryNode and open it. isLoginFR and isRetriedFR carry the login outcome and the
 * one-retry limit between these asynchronous callbacks.
 */
package com.dalvotix.cloud.freshstore.android.fragment.data;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fr.android.activity.IFIntegrationUtils;
import com.fr.android.base.IFEntryNode;
import com.fr.android.stable.IFReportShowType;
import com.google.gson.Gson;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.widget.GridDivider;
import com.dalvotix.cloud.freshstore.bean.DataReportItemBean;
import com.dalvotix.cloud.freshstore.bean.FrUserInfo;
import com.dalvotix.cloud.freshstore.data.api.DataReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.FRUtil;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.SpUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据报表
 */
public class DataFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nav_back_iv)
    ImageView navBackIv;
    @BindView(R.id.nav_title_txt)
    TextView navTitleTxt;
    private DataReportCompanyAdapter adapter;
    private boolean isContainTab;
    List<DataReportItemBean> itemsBeans=new ArrayList<>();
    /**
     * Outcome read by loginToFr: true opens the report, false shows a toast and may retry. It is
     * written only in the credential and login callbacks.
     */
    private boolean isLoginFR;
    /**
     * Set once the credentials have been requested again after a failed login for the current tap.
     */
    private boolean isRetriedFR;
    /**
     * Tapped entry and its parsed report are kept in fields because loginToFr reads them later
     * from asynchronous callbacks, so a newer tap can replace them before an earlier login
     * answers.
     */
    DataReportItemBean item;
    DataReportItemBean.ReportBean report;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTitle();
        initData();
    }

    private void initData() {
        // Two tiles per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerview.addItemDecoration(new GridDivider(mActivity));
        recyclerview.setHasFixedSize(false);
        adapter = new DataReportCompanyAdapter(R.layout.item_data_report_rlv_layout, itemsBeans);
        // The adapter is bound before setEmptyView, because that overload inflates the layout id
        // against the bound RecyclerView.
        adapter.bindToRecyclerView(recyclerview);
        adapter.setEmptyView(R.layout.empty_list_view);
        adapter.openLoadAnimation();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                item = (DataReportItemBean) adapter.getData().get(position);
                report = item.stringToReportBean();
                int id = item.getId();
                // Ids 1, 273 and 274 are the local entries appended in getDataReportList; every
                // other id comes from the server and opens through the report login.
                switch (id) {
                    case 1:
                        Utils.goToAct(view.getContext(), EveryDayDataActivity.class);
                        break;
                    case 274:
                    case 273:
                       String url = "";
                        if (274 == id) {
                            url = UrlManager.get(mActivity).getPosDailyReport();
                        } else {
                            url = UrlManager.get(mActivity).getOutSale();
                        }
                        CommonWebActivity.gotoCommonWebActivity(mActivity, url);
                        break;
                    default:
                        // Reset on each tap so that loginToFr can request the credentials one more
                        // time if this login fails.
                        isRetriedFR = false;
                        getDataReportFrUserInfo(false);
                        break;
                }
            }
        });
        // The first load runs without a progress dialog.
        getDataReportList(false);
    }

    private void initTitle() {
        // Below API 21 no inset is added; from 21 the top padding becomes the status bar height so
        // the title starts below the status bar.
        if (Build.VERSION.SDK_INT < 21) {
            mRootView.setPadding(0, 0, 0, 0);
        } else {
            mRootView.setPadding(mRootView.getPaddingLeft(), AndroidUtil.getStatusBarHeight(mActivity),
                    mRootView.getPaddingRight(), mRootView.getPaddingBottom());
        }
        navBackIv.setVisibility(View.GONE);
        navTitleTxt.setText(R.string.title_data_server);
    }


    /**
     * Requests the report list, replaces the grid contents and always appends the local entries
     * after the server items. Example: two server items for a non-store user give five tiles
     * (server 1, server 2, id 1, id 273, id 274), while a store user gets three.
     */
    private void getDataReportList(boolean isShowDialog) {
        AppDataCallBack dataCallBack = new AppDataCallBack<List<DataReportItemBean>>() {
            @Override
            public void respondModel(List<DataReportItemBean> dataListBeans) {
                // Cleared first so that repeated loads do not stack duplicate tiles.
                adapter.getData().clear();
                if (dataListBeans != null && dataListBeans.size() > 0) {
                    isContainTab = true;
                    for (DataReportItemBean bean :
                            dataListBeans) {
                        adapter.addData(bean);
                    }
                }
                DataReportItemBean itemBean = new DataReportItemBean();
                itemBean.setName("每日下单商品");
                itemBean.setId(1);
                adapter.addData(itemBean);
                // The flag is read from the yhSP preferences and defaults to false, so a user with
                // no stored value also gets the two extra entries.
                boolean isStore = SpUtils.getBoolean(getActivity(), "yhSP", "isStore", false);
                if (!isStore){
                    DataReportItemBean itemBeanOut = new DataReportItemBean();
                    itemBeanOut.setName("富平外销单");
                    itemBeanOut.setId(273);
                    adapter.addData(itemBeanOut);
                    DataReportItemBean itemBeanPos = new DataReportItemBean();
                    itemBeanPos.setName("POS收银日报");
                    itemBeanPos.setId(274);
                    adapter.addData(itemBeanPos);
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                // On failure only a toast is shown; the grid keeps what it had, and on the first
                // load it stays empty without even the local entries.
                AndroidUtil.toastShow(mActivity, msg);
                return false;
            }
        };
        // Role parameter sent with the request: 1 by default, 2 when the stored User_Role_Type
        // equals 1.
        int isRoot = 1;
        if (com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(mActivity, "User_Role_Type") == 1)
            isRoot = 2;
        new OKHttpRetrofit.Builder()
                .setContext(mActivity)
                .setApiClass(DataReportApi.class)
                .setApiMethodName("getDataReportList")
                .setObjects(isRoot)
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(isShowDialog)
                .create();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_data_report_company;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Fetches report credentials and, when a body arrives, logs in through FRUtil; both login
     * outcomes continue into loginToFr. A null body or a failed request only clears isLoginFR,
     * with no toast and no retry.
     */
    private void getDataReportFrUserInfo(boolean isShowDialog) {
        AppDataCallBack dataCallBack = new AppDataCallBack<FrUserInfo>() {
            @Override
            public void respondModel(final FrUserInfo frUserInfo) {
                if (frUserInfo != null) {
                    FRUtil.getInstanst()
                            .loginFR(
                                    mActivity,
                                    frUserInfo.getUsername(),
                                    frUserInfo.getPassword(),
                                    new AppDataCallBack<Boolean>() {
                                        @Override
                                        public void respondModel(Boolean isSuc) {
                                            // loginToFr opens the report only when isLoginFR is
                                            // true, and this assignment makes it true when the
                                            // callback delivers false.
                                            isLoginFR = !isSuc;
                                            LogUtils.e(isSuc ? "登录失败" : "登录成功");
                                            loginToFr();
                                        }

                                        @Override
                                        public boolean onError(int code, String msg) {
                                            super.onError(code, msg);
                                            // A login error counts as a failed login, so loginToFr
                                            // shows the toast and may make its single retry.
                                            isLoginFR = false;
                                            loginToFr();
                                            return false;
                                        }
                                    });

                } else {
                    isLoginFR = false;
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                isLoginFR = false;
                return true;
            }
        };
        new OKHttpRetrofit.Builder()
                .setContext(mActivity)
                .setApiClass(DataReportApi.class)
                .setApiMethodName("getFrUserInfo")
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(isShowDialog)
                .create();
    }


    /**
     * If the flag is false, this shows a toast and requests the credentials again. That request
     * can end in a new login and another call here; only one such retry is made per tap.
     */
    private void loginToFr() {
        if (isLoginFR) {
//            获取登录报表的相关数据
            if (report == null) {
                AndroidUtil.toastShow(mActivity, "报表信息不存在");
                return;
            }
            IFEntryNode entryNode1 = new IFEntryNode();

            if (item == null) {
                return;
            }
            entryNode1.setText(item.getName());
            entryNode1.setFavoriteid(report.getFavoriteid());
            entryNode1.setId(report.getId());
            entryNode1.setMobileCoverId(report.getMobileCoverId());
            // The report's type is converted with Integer.valueOf before it goes on the node.
            entryNode1.setType(Integer.valueOf(report.getType()));
            entryNode1.setShowType(IFReportShowType.VIEW);
            entryNode1.setPositionType(0);
            // The whole report, serialized with Gson, travels with the node alongside the
            // individual fields set above.
            entryNode1.setNodeJSON(new Gson().toJson(report));
            LogUtils.e("=====entryNode==" + new Gson().toJson(entryNode1));
            IFIntegrationUtils.loadEntryView(mActivity, entryNode1);
        } else {
            AndroidUtil.toastShow(mActivity, getString(R.string.txt_fr_login_result));
            if (!isRetriedFR) {
                isRetriedFR = true;
                getDataReportFrUserInfo(false);
            }
        }
    }

}
