/*
 * Shows one device application order in two parts and lets the applicant withdraw it while it is
 * still at audit status 1. The order number and width come in through the intent, and the current
 * user's name comes from the stored "User" JSON. Two requests, getApplyOrder and getApplyDetail,
 * each render their own part of the screen. The withdraw path runs in a fixed order: a title-bar
 * tap, an applicant check, a fresh getApplyOrder, a confirm dialog, handlerAbandon, then EventBus
 * broadcasts and finish. deviceApplyOrderBean is the shared state: it is written when the order
 * renders and read by the equipment lists and the withdraw steps.
 */
package com.dalvotix.cloud.freshstore.android.activity.shelf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.shelf.adapter.ApplyRecordAdapter;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.AbandonRequest;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceApplyDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.DeviceApplyOrderBean;
import com.dalvotix.cloud.freshstore.android.activity.shelf.bean.StatusUtils;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * @Description 设备申请记录详情
 */

public class DeviceApplyDetailActivity extends BaseAct {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reject_reason)
    TextView tvRejectReason;
    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_no)
    TextView tvApplyNo;
    @BindView(R.id.rv_change_after)
    RecyclerView rvChangeAfter;
    @BindView(R.id.rv_change_before)
    RecyclerView rvChangeBefore;
    @BindView(R.id.constraint_approval)
    ConstraintLayout constraintApproval;
    @BindView(R.id.tv_approval_person)
    TextView tvApprovalPerson;
    @BindView(R.id.tv_approval_role)
    TextView tvApprovalRole;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_change_before)
    TextView tvChangeBefore;
    @BindView(R.id.tv_change_after)
    TextView tvChangeAfater;
    @BindView(R.id.tv_change_reason)
    TextView tvChangeReason;
    @BindView(R.id.tv_node_num_before)
    TextView tvNodeNumBefore;
    @BindView(R.id.tv_node_num_after)
    TextView tvNodeNumAfter;
    @BindView(R.id.tv_device_type_before)
    TextView tvDeviceTypeBefore;
    @BindView(R.id.tv_device_type_after)
    TextView tvDeviceTypeAfter;
    @BindView(R.id.tv_total_before)
    TextView tvTotalBefore;
    @BindView(R.id.tv_total_after)
    TextView tvTotalAfter;
    @BindView(R.id.h_line_before)
    View lineBefore;
    @BindView(R.id.h_line_after)
    View lineAfter;

    /**
     * Order number sent as the only argument of getApplyOrder and getApplyDetail, and not re-read
     * later, so it must be set before any load starts.
     */
    String applyOrderNo;
    /**
     * Latest order from getApplyOrder, null until the first response renders; the withdraw steps
     * and the equipment-list visibility rules both read it.
     */
    private DeviceApplyOrderBean deviceApplyOrderBean;
    private DeviceApplyDetailBean deviceApplyDetailBean;
    /**
     * Created in initTopView and shown at the right of the title bar; its text is "撤回" only while
     * the loaded order has audit status 1, otherwise it is an empty, still clickable view.
     */
    TextView tvTitleRight;
    ApplyRecordAdapter applyAfterAdapter;
    ApplyRecordAdapter applyBeforeAdapter;
    /**
     * Width handed to both list adapters; it is 0 when the launching intent did not carry it.
     */
    int standardWidth;
    /**
     * Stays null when no stored user or passport user exists; compared against the applicant name
     * before a withdraw.
     */
    String userName;

    /**
     * Extra keys here must match the ones getData reads; the int is stored as an int extra, so
     * callers pass the width itself, not a resource id.
     */
    public static void gotoDeviceApplyDetailAct(Context context, String applyOrderNo, int standardWidth) {
        Intent intent = new Intent(context, DeviceApplyDetailActivity.class);
        intent.putExtra("applyOrderNo", applyOrderNo);
        intent.putExtra("standardWidth", standardWidth);
        context.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Order matters: the title view must exist before any order renders, because
        // refreshDetailView writes tvTitleRight; getData must run before initReyclerView, which
        // passes standardWidth to the adapters, and before the loads, which send applyOrderNo.
        initTopView();
        getData();
        initReyclerView();
        getCurrentUser();
        loadApplyDetailData();
        loadEquipmentData();
    }

    private void getCurrentUser() {
        // The null checks below leave userName unset when the stored JSON gives no user or no
        // passport user.
        String userStr = AndroidUtil.readString(mContext, "User");
        UserRespond userRespond = JSON.parseObject(userStr, UserRespond.class);
        if (userRespond != null && userRespond.getPassportUser() != null) {
            userName = userRespond.getPassportUser().getName();
        }
    }

    private void getData() {
        applyOrderNo = getIntent().getStringExtra("applyOrderNo");
        standardWidth = getIntent().getIntExtra("standardWidth", 0);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_device_apply_detail;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter; every request is built directly in this activity.
        return null;
    }

    /**
     * 获取数据
     */
    private void loadApplyDetailData() {
        // A null model is ignored, so the screen keeps its layout defaults; errors go to the base
        // callback's handling unchanged.
        AppDataCallBack dataCallBack = new AppDataCallBack<DeviceApplyOrderBean>() {
            @Override
            public void respondModel(DeviceApplyOrderBean model) {
                if (model != null) {
                    refreshDetailView(model);
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        // Calls ShelfApi.getApplyOrder against the modular base URL with the order number as its
        // single argument.
        new OKHttpRetrofit.Builder<DeviceApplyOrderBean>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("getApplyOrder")
                .setObjects(new Object[]{applyOrderNo})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 重新获取申请单状态，确认后撤回
     */
    private void loadApplyDetail() {
        // Re-fetches the order instead of trusting the shown copy, so a withdraw is offered only
        // if the server still reports status 1; for any other status it shows a toast and
        // re-renders, which also clears the title text.
        AppDataCallBack dataCallBack = new AppDataCallBack<DeviceApplyOrderBean>() {
            @Override
            public void respondModel(DeviceApplyOrderBean model) {
                if (model != null) {
                    if (model.getAuditStatus() != 1) {
                        //提示取消操作
                        ToastUtils.showShortToast("当前状态已变更，无法撤回！");
                        refreshDetailView(model);
                    } else {
                        CommonFirmDialog confirmDialg = new CommonFirmDialog();
                        // The listener ignores the result string it receives and always calls
                        // drafterReturn.
                        confirmDialg.setShowContent("确认撤销？", "", "撤回", "取消").setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String result) {
                                drafterReturn();
                            }
                        }).setSize(DensityUtil.dp2px(DeviceApplyDetailActivity.this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER)
                                .show(getSupportFragmentManager());
                    }
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        new OKHttpRetrofit.Builder<DeviceApplyOrderBean>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("getApplyOrder")
                .setObjects(new Object[]{applyOrderNo})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * Stores the model as the shared order, then sets visibility by equipment type: code "02"
     * (bulk cabinet) hides the after list and its line, "01" (shelf) shows them, and an empty new
     * type hides them. A null old type leaves the before list as it was. Any other non-empty code
     * leaves either list unchanged.
     */
    private void refreshDetailView(DeviceApplyOrderBean orderModel) {
        deviceApplyOrderBean = orderModel;
        if (deviceApplyOrderBean != null) {
            if (!TextUtils.isEmpty(deviceApplyOrderBean.getShopEquipmentType())) {
                //如果是散装柜 隐藏 两个recyclerView
                if (deviceApplyOrderBean.getShopEquipmentType().equals("02")) {
                    rvChangeAfter.setVisibility(View.GONE);
                    lineAfter.setVisibility(View.GONE);
                } else if (deviceApplyOrderBean.getShopEquipmentType().equals("01")) {
                    rvChangeAfter.setVisibility(View.VISIBLE);
                    lineAfter.setVisibility(View.VISIBLE);
                }
            } else {
                rvChangeAfter.setVisibility(View.GONE);
                lineAfter.setVisibility(View.GONE);
            }
        }

        if (deviceApplyOrderBean != null && deviceApplyOrderBean.getOldShopEquipmentType() != null) {
            //如果是散装柜 隐藏 两个recyclerView
            if (deviceApplyOrderBean.getOldShopEquipmentType().equals("02")) {
                rvChangeBefore.setVisibility(View.GONE);
                lineBefore.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(deviceApplyOrderBean.getOldShopEquipmentType()) && deviceApplyOrderBean.getOldShopEquipmentType().equals("01")) {
                rvChangeBefore.setVisibility(View.VISIBLE);
                lineBefore.setVisibility(View.VISIBLE);
            }
        }

        // Dereferenced without the null guard used above; the only callers pass a non-null model.
        if (deviceApplyOrderBean.getAuditStatus() == 1) {
            tvTitleRight.setText("撤回");
        } else {
            tvTitleRight.setText("");
        }
        tvApplyNo.setText("申请单号：" + orderModel.getApplyOrderNo());
        tvStatus.setText(StatusUtils.getApplyStatusStr(orderModel.getAuditStatus()));
        // Only status 6 shows the reject reason; every other status hides it again, so
        // re-rendering after a status change also clears it.
        if (orderModel.getAuditStatus() == 6) {
            tvRejectReason.setVisibility(View.VISIBLE);
            tvRejectReason.setText("驳回原因：" + AppUtils.setApplyText(orderModel.getRejectReason()));
        } else {
            tvRejectReason.setVisibility(View.GONE);
        }

        // Statuses 2, 4 and 7 hide the approval block; every other status shows the pending
        // approver name and audit node.
        if (orderModel.getAuditStatus() == 2 || orderModel.getAuditStatus() == 4 || orderModel.getAuditStatus() == 7) {
            constraintApproval.setVisibility(View.GONE);
        } else {
            tvApprovalPerson.setText(AppUtils.setApplyText(orderModel.getAwaitAuditByName()));
            tvApprovalRole.setText(AppUtils.setApplyText(orderModel.getAuditNode()));
            constraintApproval.setVisibility(View.VISIBLE);
        }

        tvApplyPerson.setText(AppUtils.setText(orderModel.getApplyByName()));
        tvApplyTime.setText(AppUtils.setText(orderModel.getApplyTime()));
        // Shop code and shop name are joined with no separator before formatting, e.g. code "S01"
        // and name "East" render as "S01East".
        tvStore.setText(AppUtils.setText((orderModel.getShopCode() + orderModel.getShopName())));
        // Joined with one space and not passed through AppUtils, so a missing code or name appears
        // as its string form.
        tvCategory.setText(orderModel.getCategoryCode() + " " + orderModel.getCategoryName());
        tvChangeReason.setText(AppUtils.setApplyText(orderModel.getModifyReason()));

        //申请变化前几节
        if (orderModel.getOldTotalSectionNum() == 0) {
            tvNodeNumBefore.setText("--");
        } else {
            tvNodeNumBefore.setText(orderModel.getOldTotalSectionNum() + "");
        }
        //设备类型
        if(!TextUtils.isEmpty(orderModel.getOldShopEquipmentType())){
            if (orderModel.getOldShopEquipmentType().equals("01")) {
                tvDeviceTypeBefore.setText("货架");
                tvTotalBefore.setText("总 节 数 ：");
            } else if (orderModel.getOldShopEquipmentType().equals("02")) {
                tvDeviceTypeBefore.setText("散装柜");
                tvTotalBefore.setText("散装柜格数：");
            }
        }else{
            tvDeviceTypeBefore.setText("--");
            tvNodeNumBefore.setText("--");
        }

        //申请变化后几节
        if (orderModel.getTotalSectionNum() == 0) {
            tvNodeNumAfter.setText("--");
        } else {
            tvNodeNumAfter.setText(orderModel.getTotalSectionNum() + "");
        }
        //设备类型
        if(!TextUtils.isEmpty(orderModel.getShopEquipmentType())){
            if (orderModel.getShopEquipmentType().equals("01")) {
                tvDeviceTypeAfter.setText("货架");
                tvTotalAfter.setText("总 节 数 ：");
            } else if (orderModel.getShopEquipmentType().equals("02")) {
                tvDeviceTypeAfter.setText("散装柜");
                tvTotalAfter.setText("散装柜格数：");
            }
        }else{
            tvDeviceTypeAfter.setText("--");
            tvNodeNumAfter.setText("--");
        }
    }

    /**
     * Fills each list when its data is non-empty and hides the matching placeholder text; an empty
     * or null list hides the RecyclerView and shows the placeholder instead. If the order already
     * rendered, the type rule runs again here, so a bulk cabinet hides a filled list. If the order
     * arrives later, refreshDetailView applies that rule itself.
     */
    private void refreshEquipmentView(DeviceApplyDetailBean deviceApplyDetailBean) {
        if (deviceApplyDetailBean.getCurrentDetailVOS() != null && deviceApplyDetailBean.getCurrentDetailVOS().size() > 0) {
            rvChangeAfter.setVisibility(View.VISIBLE);
            lineAfter.setVisibility(View.VISIBLE);
            applyAfterAdapter.setmLists(deviceApplyDetailBean.getCurrentDetailVOS());
            tvChangeAfater.setVisibility(View.GONE);

            //如果是散装柜 隐藏 两个recyclerView
            if (deviceApplyOrderBean != null && deviceApplyOrderBean.getShopEquipmentType() != null) {
                if (deviceApplyOrderBean.getShopEquipmentType().equals("02")) {
                    rvChangeAfter.setVisibility(View.GONE);
                    lineAfter.setVisibility(View.GONE);
                } else if (deviceApplyOrderBean.getShopEquipmentType().equals("01")) {
                    rvChangeAfter.setVisibility(View.VISIBLE);
                    lineAfter.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // With no items, the divider stays visible above the placeholder text, unlike the
            // bulk-cabinet case, which hides both.
            rvChangeAfter.setVisibility(View.GONE);
            lineAfter.setVisibility(View.VISIBLE);
            tvChangeAfater.setVisibility(View.VISIBLE);
        }

        // Same handling for the before-change items, keyed on the old equipment type.
        if (deviceApplyDetailBean.getOldDetailVOS() != null && deviceApplyDetailBean.getOldDetailVOS().size() > 0) {
            rvChangeBefore.setVisibility(View.VISIBLE);
            lineBefore.setVisibility(View.VISIBLE);
            tvChangeBefore.setVisibility(View.GONE);
            applyBeforeAdapter.setmLists(deviceApplyDetailBean.getOldDetailVOS());

            //如果是散装柜 隐藏 两个recyclerView
            if (deviceApplyOrderBean != null && deviceApplyOrderBean.getOldShopEquipmentType() != null) {
                if (deviceApplyOrderBean.getOldShopEquipmentType().equals("02")) {
                    rvChangeBefore.setVisibility(View.GONE);
                    lineBefore.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(deviceApplyOrderBean.getOldShopEquipmentType()) && deviceApplyOrderBean.getOldShopEquipmentType().equals("01")) {
                    rvChangeBefore.setVisibility(View.VISIBLE);
                    lineBefore.setVisibility(View.VISIBLE);
                }
            }

        } else {
            rvChangeBefore.setVisibility(View.GONE);
            lineBefore.setVisibility(View.VISIBLE);
            tvChangeBefore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取申请设备数据
     */
    private void loadEquipmentData() {
        // A null model is ignored, so both lists stay empty and the placeholder texts keep their
        // layout visibility.
        AppDataCallBack dataCallBack = new AppDataCallBack<DeviceApplyDetailBean>() {
            @Override
            public void respondModel(DeviceApplyDetailBean model) {
                if (model != null) {
                    refreshEquipmentView(model);
                }
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return super.onError(errorCode, msg);
            }
        };
        // Calls ShelfApi.getApplyDetail with the order number; the response carries both the
        // current and the old item lists.
        new OKHttpRetrofit.Builder<DeviceApplyDetailBean>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(ShelfApi.class)
                .setApiMethodName("getApplyDetail")
                .setObjects(new Object[]{applyOrderNo})
                .setDataCallBack(dataCallBack)
                .create();

    }

    private void initTopView() {
        setTopTitle("申请记录详情");
        baseTopRightBtLayout.removeAllViews();
        // Inflated with no parent and then added to the title layout, which is emptied first so
        // only this view sits there.
        tvTitleRight = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        tvTitleRight.setText("");
        tvTitleRight.setOnClickListener(v -> {
            // Before the first getApplyOrder response arrives, deviceApplyOrderBean is still null,
            // so a tap here does nothing. If the applicant name is empty, any user gets through
            // to the status re-check.
            if (deviceApplyOrderBean == null) {
                return;
            }
            // When userName is null and the applicant name is set, equals returns false, so the
            // tap is refused with a toast.
            if (!TextUtils.isEmpty(deviceApplyOrderBean.getApplyByName()) && !deviceApplyOrderBean.getApplyByName().equals(userName)) {
                ToastUtils.showShortToast("您不是申请人，无法撤回");
                return;
            }
            loadApplyDetail();
        });
        baseTopRightBtLayout.addView(tvTitleRight);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 申请撤回
     */
    private void drafterReturn() {
        // The response string is not read; success shows a toast, then posts three EventBus
        // events. "applyStatusChange" carries an empty string, "refreshDevice" carries the
        // category code, and "refreshApplyStatus" carries "已撤销". The screen then closes.
        AppDataCallBack dataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                ToastUtils.showShortToast("申请撤回成功！");
                EventBus.getDefault().post("", "applyStatusChange");
                if (deviceApplyOrderBean != null) {
                    EventBus.getDefault().post(deviceApplyOrderBean.getCategoryCode(), "refreshDevice");
                }
                EventBus.getDefault().post("已撤销", "refreshApplyStatus");
                finish();
            }

            @Override
            public boolean onError(int errorCode, String msg) {

                return super.onError(errorCode, msg);
            }
        };
        // Reached only through the tap handler's null guard and the status re-check, so
        // deviceApplyOrderBean is set when the request fields are read here.
        AbandonRequest abandonRequest = new AbandonRequest();
        abandonRequest.setApplyOrderNo(deviceApplyOrderBean.getApplyOrderNo());
        abandonRequest.setProcessId(deviceApplyOrderBean.getProcessId());
        // Fixed template id sent with every abandon request from this screen.
        abandonRequest.setTemplateId("shopEquipmentApplyOrder");
        String saveJson = JSON.toJSONString(abandonRequest);
        if (deviceApplyOrderBean != null) {
            // Sends the serialized request as the POST body to ShelfApi.handlerAbandon on the
            // modular base URL.
            new OKHttpRetrofit.Builder<String>()
                    .setContext(this)
                    .isSpecialBaseUrl(true)
                    .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                    .setApiClass(ShelfApi.class)
                    .setApiMethodName("handlerAbandon")
                    .setPostJson(saveJson)
                    .setDataCallBack(dataCallBack)
                    .create();
        }
    }

    /**
     * 初始化列表
     */
    private void initReyclerView() {
        // Both adapters start with empty lists and get their data only through setmLists in
        // refreshEquipmentView; each takes the same width from the intent.
        applyAfterAdapter = new ApplyRecordAdapter(this, new ArrayList<>());
        applyAfterAdapter.setStandardWidth(standardWidth);
        rvChangeAfter.setLayoutManager(new LinearLayoutManager(this));
        rvChangeAfter.setAdapter(applyAfterAdapter);
        applyBeforeAdapter = new ApplyRecordAdapter(this, new ArrayList<>());
        applyBeforeAdapter.setStandardWidth(standardWidth);
        rvChangeBefore.setLayoutManager(new LinearLayoutManager(this));
        rvChangeBefore.setAdapter(applyBeforeAdapter);
    }
}
