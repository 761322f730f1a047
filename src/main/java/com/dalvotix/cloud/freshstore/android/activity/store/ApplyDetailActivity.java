/*
 * Shows one application order, picked by the order number passed in the intent, and lets the user
 * void it, pay it in full or one pay order at a time, or submit loading fees. On load the activity
 * asks the presenter for the quota and for the order detail. The results come back through
 * getQuotaResult and getApplyDetailResult, which fill the header, goods, fee and payment blocks.
 * They also choose which bottom-bar controls show, based on the order, remedy and pay statuses.
 * Confirmation dialogs report back through onSureClick, keyed by the button label, and fees
 * entered in ApplyExtailDialogFragment return through onGetPriceList to be sent as a vehicle
 * payment. The loaded response and the quota sit in fields that the display and action methods
 * share, so most actions assume the detail has already arrived.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.library.android.activity.BaseAct;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.welcome.ApplyExtailRequest;
import com.dalvotix.cloud.freshstore.android.adapter.ApplyExtraPriceAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyGoodsItemAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyPayMessageItemAdapter;
import com.dalvotix.cloud.freshstore.android.fragment.store.ApplyExtailDialogFragment;
import com.dalvotix.cloud.freshstore.android.fragment.store.ExtralModel;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailLinearLayout;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailListLinearLayout;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.presenter.store.ApplyPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IApplyPresenter;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.view.store.IApplyView;
import com.dalvotix.cloud.freshstore.widget.dialog.PayDialog;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 申请详情界面
 */
public class ApplyDetailActivity extends BaseAct<IApplyView, IApplyPresenter<IApplyView>>
        implements IApplyView, View.OnClickListener, ApplyExtailDialogFragment.OnGetPriceListener, ApplyDetailListLinearLayout.OnGetApplyPayOrderInfoListener,
        TigsDialog.OnSureClickListener, ApplyDetailLinearLayout.OnRemarksDetailListener {

    @BindView(R.id.order_head_ll)
    ApplyDetailLinearLayout orderHeadLl;
    @BindView(R.id.goods_list_ll)
    ApplyDetailListLinearLayout goodsListLl;
    @BindView(R.id.extra_price_ll)
    ApplyDetailListLinearLayout extraPriceLl;
    @BindView(R.id.pay_list_ll)
    ApplyDetailListLinearLayout payListLl;
    @BindView(R.id.can_user_money_tv)
    TextView canUserMoneyTv;
    @BindView(R.id.cancel_order_tv)
    TextView cancelOrderTv;
    @BindView(R.id.sure_pay_order_tv)
    TextView surePayOrderTv;
    @BindView(R.id.order_pay_total_tv)
    TextView orderPayTotalTv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.pay_price_ll)
    LinearLayout payPriceLl;
    @BindView(R.id.much_num_tv)
    TextView muchNumTv;
    @BindView(R.id.pay_desc_tv)
    TextView payDescTv;
    @BindView(R.id.much_desc_ll)
    LinearLayout muchDescLl;
    @BindView(R.id.line_v)
    View lineV;
    @BindView(R.id.sure_loding_tv)
    TextView sureLodingTv;
    @BindView(R.id.pay_click_ll)
    LinearLayout payClickLl;
    @BindView(R.id.refuse_ll)
    LinearLayout refuseLl;
    @BindView(R.id.refuse_tv)
    TextView refuseTv;
    @BindView(R.id.cl_remedy)
    ConstraintLayout clRemedy;
    @BindView(R.id.img_remedy_status)
    ImageView imgRemedyStatus;
    @BindView(R.id.tv_remedy_status)
    TextView tvRemedyStatus;
    @BindView(R.id.tv_remedy_reason)
    TextView tvRemedyReason;
    @BindView(R.id.btn_remedy_submit)
    TextView btnRemedySubmit;

    /**
     * Order number read from the "applyOrderNo" intent extra; it is used to query the detail and
     * is copied into every payment request.
     */
    private String applyOrderNo;

    /**
     * Null until getApplyDetailResult runs; the display helpers and click handlers read it
     * directly.
     */
    private ApplyDetailResponse applyDetailResponse;

    /**
     * Quota text from getQuotaResult; it stays null until that callback arrives, so labels built
     * earlier show it as "null".
     */
    private String canUserMoney;

    /**
     * The extra key must match the one read in getFormIntentData, or applyOrderNo arrives as null.
     */
    public static void gotoApplyDetailActivity(Context mContext, String applyOrderNo) {
        Intent intent = new Intent(mContext, ApplyDetailActivity.class);
        intent.putExtra("applyOrderNo", applyOrderNo);
        mContext.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initEventClick();
        getFormIntentData();
        queryData();
        setListLLTitleAndAdapter();
    }

    private void getFormIntentData() {
        applyOrderNo = getIntent().getStringExtra("applyOrderNo");
    }

    private void queryData() {
        // The logged-in user is stored as JSON under "User"; if it is missing or has no passport
        // user, both quota arguments stay null and the request is still sent.
        UserRespond userInfo = JSON.parseObject(AndroidUtil.readString(mContext, "User"), UserRespond.class);
        String companyId = null;
        String yhyMdm = null;
        if (userInfo != null && userInfo.getPassportUser() != null) {
            companyId = userInfo.getPassportUser().getUserNo();
            yhyMdm = userInfo.getPassportUser().getUsername();
        }
        //查询额度
        presenter.getQuota(companyId, yhyMdm);
        // The two requests are issued back to back with no ordering between their callbacks, so
        // the detail can be drawn before canUserMoney is known.
        presenter.getApplyDetail(applyOrderNo);
    }

    /**
     * Only titles, adapters and the pay-row listener are set here; the rows themselves arrive
     * later through setGoodsList, setPayOrderInfos and setExtraPriceInfos in getApplyDetailResult.
     */
    private void setListLLTitleAndAdapter() {
        setTopTitle("申请详情");
        goodsListLl.setTitle("商品信息");
        goodsListLl.setApplyGoodsItemAdapter(new ApplyGoodsItemAdapter(this));
        extraPriceLl.setTitle("运杂费");
        extraPriceLl.setApplyExtraPriceAdapter(new ApplyExtraPriceAdapter(this));
        payListLl.setTitle("支付信息");
        payListLl.setOnGetApplyPayOrderInfoListener(this);
        payListLl.setApplyPayMessageItemAdapter(new ApplyPayMessageItemAdapter(this));
    }

    @Override
    public int getResLayoutId() {
        return R.layout.apply_detail_activity;
    }

    @Override
    public IApplyPresenter initPresenter() {
        return new ApplyPresenter();
    }

    @Override
    public void getApplyDetailResult(ApplyDetailResponse applyDetailResponse) {
        this.applyDetailResponse = applyDetailResponse;
        // The header receives the response before the null check, so it is handed null as well
        // when nothing was returned.
        orderHeadLl.setData(applyDetailResponse);
        if (this.applyDetailResponse != null) {

            goodsListLl.setGoodsList(applyDetailResponse.getDetails());
            //判断状态是已提交则没有支付信息
            if (applyDetailResponse.getOrderStatus() == 0) {
                payListLl.setVisibility(View.GONE);
            }
            // A remedy status of 0 hides the remedy card; 1 and 2 only change its icon and texts.
            // Any other value shows the card with whatever the layout holds.
            if (applyDetailResponse.getRemedyStatus() == 0) {
                clRemedy.setVisibility(View.GONE);
            } else {
                clRemedy.setVisibility(View.VISIBLE);
                if (applyDetailResponse.getRemedyStatus() == 1) {
                    imgRemedyStatus.setImageResource(R.mipmap.icon_remedy_status_ing);
                    tvRemedyStatus.setText("补救中");
                    tvRemedyReason.setText("补救原因：" + applyDetailResponse.getRemedyReasonName());
                } else if (applyDetailResponse.getRemedyStatus() == 2) {
                    imgRemedyStatus.setImageResource(R.mipmap.icon_remedy_status_true);
                    tvRemedyStatus.setText("已补救");
                    tvRemedyReason.setText("补救原因：" + applyDetailResponse.getRemedyReasonName());
                }
                // The submit button is changed only while the remedy is in progress: button value
                // 0 hides it and 5 shows it. Other values, and remedy status 2, leave the layout's
                // own visibility.
                if (applyDetailResponse.getRemedyStatus() == 1) {
                    if (applyDetailResponse.getButton() == 0) {
                        btnRemedySubmit.setVisibility(View.GONE);
                    } else if (applyDetailResponse.getButton() == 5) {
                        btnRemedySubmit.setVisibility(View.VISIBLE);
                    }
                }
            }
            refuseTv.setText(applyDetailResponse.auditNote);
            payListLl.setPayOrderInfos(applyDetailResponse.getPayOrderInfos());
            //设置运杂费
            extraPriceLl.setExtraPriceInfos(applyDetailResponse.getIncidentalsInfos());

            // setBottomLLVAndGone makes refuseLl visible for most statuses, so the
            // empty-audit-note check has to run after it for the block to stay hidden when there
            // is no note.
            setBottomLLVAndGone(applyDetailResponse.getOrderStatus());
            if (TextUtils.isEmpty(applyDetailResponse.auditNote)) {
                refuseLl.setVisibility(View.GONE);
            }
            // getBottomLL reads the final visibility of the fee, pay and refusal blocks, so it
            // must run after all of the toggles above.
            getBottomLL();
            setPricetText();
        }
    }

    @OnClick(R.id.btn_remedy_submit)
    public void submitClick(View v) {
        MakeListActivity.gotoMakeListActivity(this, applyDetailResponse,1);
        finish();
    }

    /**
     * 待装车状态
     */
    private void entrucking() {
        lineV.setVisibility(View.VISIBLE);
        bottomLl.setVisibility(View.VISIBLE);
        payPriceLl.setVisibility(View.GONE);//支付金额
        payClickLl.setVisibility(View.VISIBLE);
        sureLodingTv.setVisibility(View.VISIBLE);
        cancelOrderTv.setVisibility(View.GONE);
        surePayOrderTv.setVisibility(View.GONE);
    }

    /**
     * Reads applyDetailResponse in case 2, so it may only be called after that field is set.
     * Statuses 3 to 7 and 10 hide the whole bottom bar. Statuses 0 and 1 show the pay bar, and 1
     * then refines it by pay-order results. Status 2 offers loading only when there is no remedy.
     * Status 8 hides everything, and 9 leaves only cancel and hides the pay list. Any other value
     * changes nothing.
     */
    private void setBottomLLVAndGone(int status) {

        Log.d("tag",status + "status---");
        switch (status) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 3:
            case 10:
                refuseLl.setVisibility(View.VISIBLE);
                lineV.setVisibility(View.GONE);
                bottomLl.setVisibility(View.GONE);
                break;
            case 0:
                refuseLl.setVisibility(View.VISIBLE);
                showNeedPay();
                break;
            case 1:
                refuseLl.setVisibility(View.VISIBLE);
                showNeedPay();
                getPayOrtherSuccess();
                break;
            case 2:
                refuseLl.setVisibility(View.VISIBLE);
                if (applyDetailResponse.getRemedyStatus() == 0) {

                    entrucking();
                }
                break;
            case 8:
                refuseLl.setVisibility(View.VISIBLE);
                defaultCan();
                break;
            case 9:
                refuseLl.setVisibility(View.GONE);
                setNeedShow();
                break;

        }
    }

    /**
     * 总价文本
     */
    private void setPricetText() {
        // getDetails() must be non-null here, because its size is taken without a check; the count
        // fills the "N 个商品" label next to the quota.
        muchNumTv.setText("" + applyDetailResponse.getDetails().size());
        canUserMoneyTv.setText("个商品(可用额度" + canUserMoney + ")");
        orderPayTotalTv.setText("¥ " + applyDetailResponse.actualPaymentAmount);
    }

    /**
     * 不能显示的
     */
    private void defaultCan() {
        // Hides every bottom-bar view, including the divider line, so nothing is left to click.
        lineV.setVisibility(View.GONE);
        bottomLl.setVisibility(View.GONE);
        payPriceLl.setVisibility(View.GONE);//支付金额
        payClickLl.setVisibility(View.GONE);//取消确定
        sureLodingTv.setVisibility(View.GONE);
        cancelOrderTv.setVisibility(View.GONE);
        surePayOrderTv.setVisibility(View.GONE);
    }

    /**
     * 待支付
     */
    private void showNeedPay() {
        // Shows the amount row with both cancel and pay buttons, and fills the item count, quota
        // and amount the same way setPricetText does.
        lineV.setVisibility(View.VISIBLE);
        bottomLl.setVisibility(View.VISIBLE);
        payPriceLl.setVisibility(View.VISIBLE);//支付金额
        payClickLl.setVisibility(View.VISIBLE);//取消确定
        sureLodingTv.setVisibility(View.GONE);
        surePayOrderTv.setVisibility(View.VISIBLE);
        cancelOrderTv.setVisibility(View.VISIBLE);
        muchNumTv.setText("" + applyDetailResponse.getDetails().size());
        canUserMoneyTv.setText("个商品(可用额度" + canUserMoney + ")");
        orderPayTotalTv.setText("¥ " + applyDetailResponse.actualPaymentAmount);
    }

    /**
     * 进行中
     */
    private void setNeedShow() {
        lineV.setVisibility(View.VISIBLE);
        bottomLl.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the amount row's space in the bar while hiding its
        // content.
        payPriceLl.setVisibility(View.INVISIBLE);//支付金额
        payClickLl.setVisibility(View.VISIBLE);
        sureLodingTv.setVisibility(View.GONE);
        cancelOrderTv.setVisibility(View.VISIBLE);
        // The payment list block is also hidden here, which getBottomLL then sees when it picks
        // the block that gets the bottom margin.
        payListLl.setVisibility(View.GONE);
        surePayOrderTv.setVisibility(View.GONE);
        muchNumTv.setText("" + applyDetailResponse.getDetails().size());
        canUserMoneyTv.setText("个商品(可用额度" + canUserMoney + ")");
        orderPayTotalTv.setText("¥ " + applyDetailResponse.actualPaymentAmount);
    }

    /**
     * 待支付成功，有了成功状态
     */
    private void getPayOrtherSuccess() {
        // Pay orders are counted by status: 1 counts as unpaid, 2 as paid, and 3, 4 and 5 as
        // failed or cancelled. Any other status is counted nowhere.
        int payStatusSuccessNum = 0;
        int payStatusDefuleNum = 0;
        int payStatusFinishNum = 0;
        //设置总价
        setPricetText();
        if (applyDetailResponse != null && applyDetailResponse.getPayOrderInfos() != null) {
            for (ApplyDetailResponse.PayOrderInfosBean payOrderInfosBean : applyDetailResponse.getPayOrderInfos()) {
                //未支付状态
                if (payOrderInfosBean.getPayStatus() == 1) {
                    payStatusDefuleNum++;
                } else if (payOrderInfosBean.getPayStatus() == 2) {//已支付成功状态
                    payStatusSuccessNum++;
                    //已支付失败状态
                } else if (payOrderInfosBean.getPayStatus() == 3
                        //已取消失败状态
                        || payOrderInfosBean.getPayStatus() == 4
                        //已取消失败订单已创建状态
                        || payOrderInfosBean.getPayStatus() == 5
                ) {

                    payStatusFinishNum++;
                }
            }

            lineV.setVisibility(View.VISIBLE);
            //待支付
            if (payStatusDefuleNum >= 1 && payStatusDefuleNum < applyDetailResponse.getPayOrderInfos().size()) {
                lineV.setVisibility(View.VISIBLE);
                bottomLl.setVisibility(View.VISIBLE);
                payPriceLl.setVisibility(View.VISIBLE);//支付金额
                payClickLl.setVisibility(View.GONE);
                cancelOrderTv.setVisibility(View.GONE);
                sureLodingTv.setVisibility(View.GONE);
                muchNumTv.setText("" + applyDetailResponse.getDetails().size());
                canUserMoneyTv.setText("个商品(可用额度" + canUserMoney + ")");
                orderPayTotalTv.setText("¥ " + applyDetailResponse.actualPaymentAmount);
            }
            //全部支付成功
            if (payStatusSuccessNum == applyDetailResponse.getPayOrderInfos().size()) {
                lineV.setVisibility(View.VISIBLE);
                bottomLl.setVisibility(View.VISIBLE);
                payPriceLl.setVisibility(View.VISIBLE);//支付金额
                payClickLl.setVisibility(View.VISIBLE);
                cancelOrderTv.setVisibility(View.VISIBLE);
                sureLodingTv.setVisibility(View.GONE);
                surePayOrderTv.setVisibility(View.GONE);
                muchNumTv.setText("" + applyDetailResponse.getDetails().size());
                canUserMoneyTv.setText("个商品(可用额度" + canUserMoney + ")");
            }
            //支付失败
            if (payStatusFinishNum >= 1) {
                payClickLl.setVisibility(View.GONE);
                cancelOrderTv.setVisibility(View.GONE);
            }
            orderPayTotalTv.setText("¥ " + applyDetailResponse.actualPaymentAmount);

        }
    }

    /**
     * Cancel, pay and loading clicks all go to onClick; remark taps from the header go to
     * onRemarkDetail and onFialSuccess.
     */
    private void initEventClick() {
        cancelOrderTv.setOnClickListener(this);
        surePayOrderTv.setOnClickListener(this);
        sureLodingTv.setOnClickListener(this);
        orderHeadLl.setOnRemarksDetailListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start and end surround super.onCreate and the view binding, so the measured
        // span covers layout setup.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View v) {
        // The crash trail is recorded before the dispatch, and the click tracking after it, for
        // each of the three buttons.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.cancel_order_tv) {
            showFailDialog("单据作废", "单据作废后，将无法恢复。确认是否要作废当前单据？", "确认作废", true);
        } else if (v.getId() == R.id.sure_pay_order_tv) {
            // Pays the whole order: no pay number is passed and the amount is the order's actual
            // payment amount. This relies on applyDetailResponse having been loaded.
            showPayDialog(createPurchaseSendResult(), null, applyOrderNo, Double.valueOf(applyDetailResponse.actualPaymentAmount));
        } else if (v.getId() == R.id.sure_loding_tv) {
            showDialog(applyOrderNo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The fragment is given this activity as its price listener, so the fees entered there come
     * back through onGetPriceList.
     */
    private void showDialog(String applyOrderNo) {
        ApplyExtailDialogFragment applyExtailDialogFragment = ApplyExtailDialogFragment.getInstance(applyOrderNo);
        applyExtailDialogFragment.setOnGetPriceListener(this);
        applyExtailDialogFragment.show(getSupportFragmentManager(), "applyExtailDialogFragment");
    }

    /**
     * Every dialog opened here reports to onSureClick, which acts only on the labels "确认作废" and
     * "再来一单"; any other label, such as "确认", does nothing when confirmed.
     */
    private void showFailDialog(String title, String content, String sureStr, boolean showCancel) {
        TigsDialog tigsDialog = TigsDialog.getInstance(title, content, sureStr, showCancel);
        tigsDialog.setOnSureClickListener(this);
        tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
    }


    /**
     * payNo is null for a whole-order payment and set when paying a single pay order. An item
     * click in the dialog closes this activity, and the dialog cannot be dismissed by tapping
     * outside it.
     */
    private void showPayDialog(PurchaseSendResult purchaseSendResult, String payNo, String applicationNo, double payNum) {
        new PayDialog()
                .setPayNum(payNum + "")
                .setQuota(canUserMoney + "")
                .setContext(this)
                .setOnItemClickListener(new PayDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String command) {
                        finish();

                    }
                })
                .setApplicationNo(applicationNo)
                .setPayNo(payNo)
                .setPurchaseSendResult(purchaseSendResult)
                .setSize(DensityUtil.dp2px(this, 305), WindowManager.LayoutParams.WRAP_CONTENT)
                .setShowGravity(Gravity.CENTER)
                .show(getSupportFragmentManager())
                .setOutCancel(false);
    }

    /**
     * Copies every pay order of the loaded response into the request. The amount is cast to int,
     * so a value of 12.75 is sent as 12; a null pay-order list gives an empty list, not null.
     */
    private PurchaseSendResult createPurchaseSendResult() {
        PurchaseSendResult reponseModel = new PurchaseSendResult();
        reponseModel.setApplyOrderNo(applyOrderNo);
        reponseModel.setPurchaseAmount(applyDetailResponse.actualPaymentAmount);

        List<PurchaseSendResult.PayOrderInfosBean> purchaseSendResultPayOrderInfos = new ArrayList<>();
        if (applyDetailResponse.getPayOrderInfos() != null) {
            for (ApplyDetailResponse.PayOrderInfosBean payOrderInfosBean : applyDetailResponse.getPayOrderInfos()) {

                PurchaseSendResult.PayOrderInfosBean responseModelPayOrderInfos = new PurchaseSendResult.PayOrderInfosBean();
                responseModelPayOrderInfos.setAmount((int) payOrderInfosBean.getAmount());
                responseModelPayOrderInfos.setApplyOrderNo(payOrderInfosBean.getApplyOrderNo());
                responseModelPayOrderInfos.setMerchantSeq(payOrderInfosBean.getMerchantSeq());
                responseModelPayOrderInfos.setPayNo(payOrderInfosBean.getPayNo());
                responseModelPayOrderInfos.setPlatSeq(payOrderInfosBean.getPlatSeq());
                responseModelPayOrderInfos.setRemarks(payOrderInfosBean.getRemarks());
                responseModelPayOrderInfos.setPayStatus(payOrderInfosBean.getPayStatus());
                purchaseSendResultPayOrderInfos.add(responseModelPayOrderInfos);
            }
        }
        reponseModel.setPayOrderInfos(purchaseSendResultPayOrderInfos);


        return reponseModel;
    }

    @Override
    public void getQuotaResult(String maxVal) {
        canUserMoney = maxVal;
        canUserMoneyTv.setText("个商品(可用额度 " + canUserMoney + ")");
    }

    @Override
    public void onGetPriceList(List<ExtralModel> pays) {
        ApplyExtailRequest applyExtailRequest = new ApplyExtailRequest();
        applyExtailRequest.pays = pays;
        presenter.vehiclePay(applyExtailRequest);
    }


    /**
     * 根据各区块的显隐，为最后一个可见区块留出底部边距
     */
    private void getBottomLL() {
        if (extraPriceLl.getVisibility() == View.GONE && payListLl.getVisibility() == View.GONE && refuseLl.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsListLl.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dip2px(this, 55);
            goodsListLl.setLayoutParams(layoutParams);
        }
        if (extraPriceLl.getVisibility() == View.GONE && payListLl.getVisibility() == View.GONE && refuseLl.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refuseLl.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dip2px(this, 55);
            refuseLl.setLayoutParams(layoutParams);
        }

        if (extraPriceLl.getVisibility() == View.VISIBLE && payListLl.getVisibility() == View.GONE && refuseLl.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) extraPriceLl.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dip2px(this, 55);
            extraPriceLl.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void cancelApplyOrderResult() {
        ToastUtils.showLongToast("作废成功");
        presenter.getApplyDetail(applyOrderNo);
        showFailDialog("单据作废成功", "", "再来一单", true);
    }

    @Override
    public void onGetApplyPayOrderInfo(ApplyDetailResponse.PayOrderInfosBean payOrderInfosBean) {
        PurchaseSendResult reponseModel = new PurchaseSendResult();
        reponseModel.setApplyOrderNo(applyOrderNo);
        List<PurchaseSendResult.PayOrderInfosBean> purchaseSendResultPayOrderInfos = new ArrayList<>();
        if (payOrderInfosBean != null) {
            reponseModel.setPurchaseAmount(payOrderInfosBean.getAmount());
            PurchaseSendResult.PayOrderInfosBean responseModelPayOrderInfos = new PurchaseSendResult.PayOrderInfosBean();
            responseModelPayOrderInfos.setAmount((int) payOrderInfosBean.getAmount());
            responseModelPayOrderInfos.setApplyOrderNo(payOrderInfosBean.getApplyOrderNo());
            responseModelPayOrderInfos.setMerchantSeq(payOrderInfosBean.getMerchantSeq());
            responseModelPayOrderInfos.setPayNo(payOrderInfosBean.getPayNo());
            responseModelPayOrderInfos.setPlatSeq(payOrderInfosBean.getPlatSeq());
            responseModelPayOrderInfos.setRemarks(payOrderInfosBean.getRemarks());
            responseModelPayOrderInfos.setPayStatus(payOrderInfosBean.getPayStatus());
            purchaseSendResultPayOrderInfos.add(responseModelPayOrderInfos);
        }
        reponseModel.setPayOrderInfos(purchaseSendResultPayOrderInfos);


        // payOrderInfosBean is dereferenced here without the null check used above, so this call
        // needs a non-null row.
        showPayDialog(reponseModel, payOrderInfosBean.getPayNo(), applyOrderNo, payOrderInfosBean.getAmount());

    }


    @Override
    public void onSureClick(String action) {
        if ("确认作废".equals(action)) {
            if (applyDetailResponse != null) {
                // Voids by the number carried in the response rather than applyOrderNo; the result
                // arrives in cancelApplyOrderResult.
                presenter.cancelApplyOrder(applyDetailResponse.getApplyOrderNo());
            }
        } else if ("再来一单".equals(action)) {
            MakeListActivity.gotoMakeListActivity(this, applyDetailResponse);
        }

    }

    @Override
    public void vehiclePayResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            ToastUtils.showLongToast("装车成功");
            EventBus.getDefault().post("装车成功", "onResumeData");
            ApplyDetailActivity.this.finish();
        } else {
            // The dialog has no cancel button and its own listener, so onSureClick of this
            // activity is not involved in this case.
            TigsDialog tigsDialog = TigsDialog.getInstance("装车信息", msg, "确定", false);
            tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String action) {
                    EventBus.getDefault().post("装车失败", "onResumeData");
                    ApplyDetailActivity.this.finish();
                }
            });
            tigsDialog.show(getSupportFragmentManager(), "tigsDialog");
        }
    }


    @Override
    public void onRemarkDetail(String remake) {
        showFailDialog("备注详情", remake, "确认", false);
    }

    @Override
    public void onFialSuccess(String remake) {
        showFailDialog("数据异常详情", remake, "确认", false);
    }
}
