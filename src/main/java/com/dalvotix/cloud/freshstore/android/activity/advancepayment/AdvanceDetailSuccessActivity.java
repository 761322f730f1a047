/*
 * Shows one advance-payment request, fetched by its order number, and adapts the screen to the
 * request's status. loadViewData reads the number from the launching Intent and wires the goods
 * list and the pay-order list. It then fires two independent requests: getData loads the record
 * into adavanceAllBean and fills the views through setHeadData, while getQuota keeps the available
 * quota text that the pay dialog later receives. getStatusDesc both returns the status label and
 * shows or hides sections, sets margins and sets up the top-right void button for each status
 * code. Confirming a void calls cancelThisOrder, which reloads the record on success; paying, from
 * the bottom button or a pay-order row, opens PayDialog, which closes the activity when an item is
 * picked.
 */
package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.adapter.AdavanceGoodAdapter;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.api.AdavanceApi;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.bean.AdavanceAllBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;
import com.dalvotix.cloud.freshstore.android.adapter.store.ApplyPayMessageItemAdapter;
import com.dalvotix.cloud.freshstore.android.widget.ApplyDetailListLinearLayout;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseSendResult;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.PayDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：预付款申请详情
 */

public class AdvanceDetailSuccessActivity extends BaseAct implements ApplyDetailListLinearLayout.OnGetApplyPayOrderInfoListener {

    @BindView(R.id.can_user_tv)
    TextView canUserTv;
    @BindView(R.id.pay_status_iv)
    ImageView payStatusIv;
    @BindView(R.id.user_total_tv)
    TextView userTotalTv;
    @BindView(R.id.status_type_tv)
    TextView statusTypeTv;
    @BindView(R.id.apply_num_tv)
    TextView applyNumTv;
    /**
     * Null until the first getData response arrives; replaced on every reload, so setHeadData
     * always draws the latest record.
     */
    private AdavanceAllBean adavanceAllBean;
    /**
     * Taken from the Intent extra and used as the only request argument for loading, voiding and
     * paying this request.
     */
    private String prepaymentOrderNo;
    @BindView(R.id.apply_create_time_tv)
    TextView applyCreateTimeTv;
    @BindView(R.id.supplier_tv)
    TextView supplierTv;
    @BindView(R.id.org_tv)
    TextView orgTv;
    @BindView(R.id.need_show_iv)
    ImageView needShowIv;
    @BindView(R.id.demand_location_tv)
    TextView demandLocationTv;
    @BindView(R.id.look_remark_ll)
    LinearLayout lookRemarkLl;
    @BindView(R.id.farmer_name_tv)
    TextView farmerNameTv;
    @BindView(R.id.farmer_id_tv)
    TextView farmerIdTv;
    @BindView(R.id.farmer_card_tv)
    TextView farmerCardTv;
    @BindView(R.id.farmer_bank_tv)
    TextView farmerBankTv;
    @BindView(R.id.pay_mode_tv)
    TextView payModeTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.iamge_rv)
    GrideView iamgeRv;
    @BindView(R.id.good_num_tv)
    TextView goodNumTv;
    @BindView(R.id.goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.id.price_count_tv)
    TextView priceCountTv;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    private AdavanceGoodAdapter adavanceGoodAdapter;
    @BindView(R.id.pay_list_ll)
    ApplyDetailListLinearLayout payListLl;
    @BindView(R.id.refuse_tv)
    TextView refuseTv;

    @BindView(R.id.pay_detail_ll)
    LinearLayout payDetailLl;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * Set only when the quota response is non-empty; if that response has not arrived when the pay
     * dialog opens, the concatenation passes the text "null".
     */
    private String quota;
    @BindView(R.id.good_detail_ll)
    LinearLayout goodDetailLl;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.refuse_ll)
    LinearLayout refuseLl;


    /**
     * The extra key written here must match the key read in loadViewData.
     */
    public static void gotoAdvanceDetailSuccessActivity(Context context, String prepaymentOrderNo) {
        Intent intent = new Intent(context, AdvanceDetailSuccessActivity.class);
        intent.putExtra("prepaymentOrderNo", prepaymentOrderNo);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.advance_detail_success_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter; the activity issues its network calls directly.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**
         * 插桩代码，不可删除
         */
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);

        // Fills every @BindView field; all later view access depends on this binding.
        ButterKnife.bind(this);
        /**
         * 插桩代码，不可删除
         */
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Order matters: the adapter and list listener are created before getData, whose callback
        // uses them in setHeadData; the right-top area is emptied so the void button appears only
        // once the status is known.
        prepaymentOrderNo = getIntent().getStringExtra("prepaymentOrderNo");
        setTopTitle("预付款申请详情");
        baseTopRightBtLayout.removeAllViews();
        setGoodsRv();
        setPaylist();
        getData();
        getQuota();

    }

    /**
     * Sums prepaymentAmount into slot 0 and usedAmount into slot 1 over all detail lines; a null
     * list gives {0, 0}. Example: used amounts 30.5 and 20 give slot 1 = 50.5. Requires
     * adavanceAllBean to be loaded.
     */
    private double[] getAllPrice() {
        double[] a = new double[2];
        if (adavanceAllBean.detailInfoList != null) {
            for (AdavanceAllBean.DetailInfoListBean bean : adavanceAllBean.detailInfoList) {
                a[0] += bean.prepaymentAmount;
                a[1] += bean.usedAmount;
            }
        }
        return a;
    }


    /**
     * The activity registers itself, so tapping a pay-order row in this layout reaches
     * onGetApplyPayOrderInfo.
     */
    private void setPaylist() {
        payListLl.setTitle("支付信息");
        payListLl.setOnGetApplyPayOrderInfoListener(this);
        payListLl.setApplyPayMessageItemAdapter(new ApplyPayMessageItemAdapter(this));
    }


    /**
     * Request for paying the whole order: it carries only the order number, without any pay-order
     * entries.
     */
    private PurchaseSendResult createPurchaseSendResult() {
        PurchaseSendResult purchaseSendResult = new PurchaseSendResult();
        purchaseSendResult.setPrepaymentOrderNo(prepaymentOrderNo);
        return purchaseSendResult;
    }

    /**
     * Top-right label view, inflated once and reused across reloads.
     */
    private TextView inflate;

    /**
     * Rewires the bottom pay button to pay the full prepaymentAmount and attaches the void
     * confirmation to both the label and its container. Each status branch in getStatusDesc calls
     * this, so inflate is non-null afterwards. Because all views are removed first, repeated calls
     * after a reload never add the label twice.
     */
    private void setRightTitle(String payType) {
        baseTopRightBtLayout.removeAllViews();
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 代码插桩,点击事件,勿删
                 */
                CrashTrail.getInstance().onClickEventEnter(v, AdvanceDetailSuccessActivity.class);
                // Passes a null pay number and the order's total prepaymentAmount, since this
                // button pays the order as a whole rather than a single pay order.
                if (adavanceAllBean != null) {
                    showPayDialog(createPurchaseSendResult(), null, prepaymentOrderNo, adavanceAllBean.prepaymentAmount);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (inflate == null) {
            // Inflated without a parent and only on the first call; later calls only change its
            // text and listeners.
            inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        }
        inflate.setText(payType);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 代码插桩,点击事件,勿删
                 */
                CrashTrail.getInstance().onClickEventEnter(v, AdvanceDetailSuccessActivity.class);
                showCancelDiaglog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (inflate != null) {
            baseTopRightBtLayout.addView(inflate);
            baseTopRightBtLayout.setVisibility(View.VISIBLE);
            // The container gets the same handler, so taps around the label also open the void
            // confirmation.
            baseTopRightBtLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 代码插桩,点击事件,勿删
                     */
                    CrashTrail.getInstance().onClickEventEnter(v, AdvanceDetailSuccessActivity.class);
                    showCancelDiaglog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * Asks for confirmation before voiding; the listener compares the returned text with the
     * confirm label passed to getInstance, so the two strings must stay identical or voiding never
     * runs.
     */
    private void showCancelDiaglog() {
        TigsDialog instance = TigsDialog.getInstance("单据作废", "单据作废后，将无法恢复。确认是否要作废当前单据？", "确认作废", true);
        instance.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
            @Override
            public void onSureClick(String content) {
                if ("确认作废".equals(content)) {
                    cancelThisOrder();
                }
            }
        });
        instance.show(getSupportFragmentManager(), "tigsDialog");
    }


    /**
     * Runs after each getData response. getStatusDesc is called first because, besides returning
     * the label, it sets the visibility and margins of the status-dependent sections. The goods
     * count is the number of detail lines (0 when the list is null), and the used total comes from
     * slot 1 of getAllPrice.
     */
    private void setHeadData() {
        if (adavanceAllBean != null) {
            statusTypeTv.setText(getStatusDesc(adavanceAllBean.orderStatus));
            applyNumTv.setText("单据编号:" + adavanceAllBean.prepaymentOrderNo);
            applyCreateTimeTv.setText("制单时间:" + adavanceAllBean.prepaymetOrderTime);
            supplierTv.setText(adavanceAllBean.supplierName);
            orgTv.setText(adavanceAllBean.purchaseOrgName);
            demandLocationTv.setText(adavanceAllBean.locationName);
            farmerNameTv.setText(adavanceAllBean.farmerName);
            farmerIdTv.setText(adavanceAllBean.farmerId);
            farmerCardTv.setText(adavanceAllBean.farmerAccountBankId);
            farmerBankTv.setText(adavanceAllBean.farmerAccountBankName);
            phoneTv.setText(adavanceAllBean.farmerTel);
            refuseTv.setText(adavanceAllBean.auditNote);
            // Payment type 0 shows pay-now; any other value shows pay-later.
            if (adavanceAllBean.getPaymentType() == 0) {
                payModeTv.setText("现付");
            } else {
                payModeTv.setText("后付");
            }
            payTypeTv.setText(adavanceAllBean.getPaymentGenreDesc());
            if (!TextUtils.isEmpty(adavanceAllBean.remarks)) {
                remarkTv.setText(adavanceAllBean.remarks);
            } else {
                // With no remarks the arrow icon is hidden and the click handler below does
                // nothing.
                needShowIv.setVisibility(View.GONE);
            }
            lookRemarkLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 代码插桩,点击事件,勿删
                     */
                    CrashTrail.getInstance().onClickEventEnter(v, AdvanceDetailSuccessActivity.class);
                    // Re-checks remarks at click time so an empty remark never opens the dialog.
                    if (!TextUtils.isEmpty(adavanceAllBean.remarks)) {
                        TigsDialog instance = TigsDialog.getInstance("备注详情", adavanceAllBean.remarks, "确定", false);
                        instance.show(getSupportFragmentManager(), "tigsDialog");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            List<String> stringList = getImageStrs();
            // The image grid is made visible only when at least one attachment exists; otherwise
            // it keeps its layout default.
            if (stringList != null && stringList.size() > 0) {
                iamgeRv.setVisibility(View.VISIBLE);
                iamgeRv.setDatas(stringList);
            }
            double[] number = getAllPrice();
            goodNumTv.setText("¥" + adavanceAllBean.prepaymentAmount);
            goodsCountTv.setText((adavanceAllBean.detailInfoList != null ? adavanceAllBean.detailInfoList.size() : 0) + "");
            priceCountTv.setText("¥" + adavanceAllBean.prepaymentAmount);
            userTotalTv.setText("¥" + number[1]);

            // The adapter receives the order status along with the lines.
            adavanceGoodAdapter.setDatas(adavanceAllBean.detailInfoList,adavanceAllBean.orderStatus);
            payListLl.setPayOrderInfos(adavanceAllBean.payOrderInfoList);
        }
    }

    /**
     * Vertical list; must run before setHeadData, which fills this adapter.
     */
    private void setGoodsRv() {
        adavanceGoodAdapter = new AdavanceGoodAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        goodsRv.setLayoutManager(linearLayoutManager);
        goodsRv.setAdapter(adavanceGoodAdapter);
    }

    /**
     * 是否所有支付单的支付状态都为 2
     */
    private boolean needShowCancel(List<ApplyDetailResponse.PayOrderInfosBean> payOrderInfos) {
        // True only when the list is non-null and every entry has pay status 2; an empty list also
        // gives true (0 equals 0), a null list false. Example: statuses [2, 2] give true, [2, 1]
        // false.
        boolean isNeed = false;
        if (payOrderInfos != null) {
            int a = 0;
            for (ApplyDetailResponse.PayOrderInfosBean bean : payOrderInfos) {
                if (bean.getPayStatus() == 2) {
                    a++;
                }
            }
            if (a == payOrderInfos.size()) {
                isNeed = true;
            } else {
                isNeed = false;
            }
        }
        return isNeed;
    }

    /**
     * 是否需要显示支付列表
     */
    private boolean needShowPayList(List<ApplyDetailResponse.PayOrderInfosBean> payOrderInfos) {
        // True when at least one entry has pay status 2; null or empty lists give false. Example:
        // statuses [1, 2] give true.
        boolean isNeed = false;
        if (payOrderInfos != null) {
            int a = 0;
            for (ApplyDetailResponse.PayOrderInfosBean bean : payOrderInfos) {
                if (bean.getPayStatus() == 2) {
                    a++;
                }
            }
            if (a >= 1) {
                isNeed = true;
            } else {
                isNeed = false;
            }
        }
        return isNeed;
    }

    private void goodAndPriceMarginBottom(int dp) {
        // Converts dp to pixels and applies it as the bottom margin of the goods block; the cast
        // requires its parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodDetailLl.getLayoutParams();
        layoutParams.bottomMargin = DisplayUtils.dip2px(this, dp);
        goodDetailLl.setLayoutParams(layoutParams);
    }

    /**
     * 设置拒绝原因是否显示
     */
    private boolean setResfulVisible(String auditNote, int dp) {
        // A null or empty note hides the refusal block and returns false; otherwise it is shown
        // with the given bottom margin and true is returned. Callers use the result to put the
        // 55dp gap under whichever block ends up last.
        if (TextUtils.isEmpty(auditNote)) {
            refuseLl.setVisibility(View.GONE);
            return false;
        } else {
            refuseLl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refuseLl.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dip2px(this, dp);
            refuseLl.setLayoutParams(layoutParams);
            return true;
        }
    }


    private String getStatusDesc(int orderStatus) {
        String statusDesc;
        // Statuses 10 and 20 hide payment details, the pay list and the refusal block and offer
        // voiding; 30 shows the payment detail and bottom button; 40 to 80 show the pay list; 90
        // is voided; any other code yields an empty label.
        int imgId = R.mipmap.icon_img_time;
        if (orderStatus == 10) {
            statusDesc = "流程处理中";
            Glide.with(this).load(imgId).into(payStatusIv);
            userTotalTv.setVisibility(View.GONE);
            payDetailLl.setVisibility(View.GONE);
            payListLl.setVisibility(View.GONE);
            refuseLl.setVisibility(View.GONE);
            goodAndPriceMarginBottom(55);
            setRightTitle("作废");
        } else if (orderStatus == 20) {
            statusDesc = "待审核";
            Glide.with(this).load(imgId).into(payStatusIv);
            userTotalTv.setVisibility(View.GONE);
            payDetailLl.setVisibility(View.GONE);
            payListLl.setVisibility(View.GONE);
            refuseLl.setVisibility(View.GONE);
            goodAndPriceMarginBottom(55);
            setRightTitle("作废");
        } else if (orderStatus == 30) {
            statusDesc = "待付款";
            Glide.with(this).load(imgId).into(payStatusIv);
            // Status 30 keeps voiding available while payment is pending.
            setRightTitle("作废");
            payListLl.setVisibility(View.GONE);
            userTotalTv.setVisibility(View.GONE);
            // If a refusal note is shown it takes the 55dp gap, so the goods block gets 0;
            // otherwise the goods block takes it.
            if (setResfulVisible(adavanceAllBean != null ? adavanceAllBean.auditNote : null, 55)) {
                goodAndPriceMarginBottom(0);
            } else {
                goodAndPriceMarginBottom(55);
            }
            payDetailLl.setVisibility(View.VISIBLE);
        } else if (orderStatus == 40) {
            statusDesc = "受理中";
            Glide.with(this).load(imgId).into(payStatusIv);
            // An empty label is still added to the title bar, so it is hidden explicitly below;
            // this keeps the slot invisible while the bottom button listener is still rewired.
            setRightTitle("");
            if (inflate != null) {
                inflate.setVisibility(View.GONE);
            }
            payListLl.setVisibility(View.VISIBLE);
            userTotalTv.setVisibility(View.GONE);
            setResfulVisible(adavanceAllBean != null ? adavanceAllBean.auditNote : null, 0);
            goodAndPriceMarginBottom(0);
            payDetailLl.setVisibility(View.GONE);
        } else if (orderStatus == 50) {
            statusDesc = "支付失败";
            Glide.with(this).load(imgId).into(payStatusIv);
            setRightTitle("作废");
            // For failed payments voiding is offered only when all pay orders have status 2;
            // inflate is non-null here because setRightTitle has just run.
            if (needShowCancel(adavanceAllBean != null ? adavanceAllBean.payOrderInfoList : null)) {
                inflate.setVisibility(View.VISIBLE);
            } else {
                inflate.setVisibility(View.GONE);
            }
            payListLl.setVisibility(View.VISIBLE);
            setResfulVisible(adavanceAllBean != null ? adavanceAllBean.auditNote : null, 0);
            userTotalTv.setVisibility(View.GONE);
            goodAndPriceMarginBottom(0);
            payDetailLl.setVisibility(View.GONE);
        } else if (orderStatus == 60) {
            statusDesc = "待抵扣";
            Glide.with(this).load(R.mipmap.img_dikou).into(payStatusIv);
            setRightTitle("");
            if (inflate != null) {
                inflate.setVisibility(View.GONE);
            }
            payListLl.setVisibility(View.VISIBLE);
            setResfulVisible(adavanceAllBean != null ? adavanceAllBean.auditNote : null, 0);
            userTotalTv.setVisibility(View.GONE);
            goodAndPriceMarginBottom(0);
            payDetailLl.setVisibility(View.GONE);
        } else if (orderStatus == 70) {
            statusDesc = "部分抵扣";
            Glide.with(this).load(R.mipmap.img_dikou).into(payStatusIv);
            setRightTitle("");
            if (inflate != null) {
                inflate.setVisibility(View.GONE);
            }
            payListLl.setVisibility(View.VISIBLE);
            // Status 70 is the only one that shows the used total.
            userTotalTv.setVisibility(View.VISIBLE);
            setResfulVisible(adavanceAllBean != null ? adavanceAllBean.auditNote : null, 0);
            goodAndPriceMarginBottom(0);
            payDetailLl.setVisibility(View.GONE);
        } else if (orderStatus == 80) {
            statusDesc = "已抵扣";
            Glide.with(this).load(R.mipmap.img_yidikou).into(payStatusIv);
            setRightTitle("");
            if (inflate != null) {
                inflate.setVisibility(View.GONE);
            }
            payListLl.setVisibility(View.VISIBLE);
            setResfulVisible(adavanceAllBean != null ? adavanceAllBean.auditNote : null, 0);
            userTotalTv.setVisibility(View.GONE);
            payDetailLl.setVisibility(View.GONE);
        } else if (orderStatus == 90) {
            statusDesc = "已作废";
            Glide.with(this).load(R.mipmap.icon_yzf).into(payStatusIv);
            setRightTitle("");
            if (inflate != null) {
                inflate.setVisibility(View.GONE);
            }
            // A voided order still lists its pay orders when at least one has status 2; otherwise
            // the list is hidden and the gap goes to the refusal block or the goods block.
            if (needShowPayList(adavanceAllBean != null ? adavanceAllBean.payOrderInfoList : null)) {
                setResfulVisible(adavanceAllBean.auditNote, 0);
                payListLl.setVisibility(View.VISIBLE);
                goodAndPriceMarginBottom(0);
            } else {
                payListLl.setVisibility(View.GONE);
                if (setResfulVisible(adavanceAllBean != null ? adavanceAllBean.auditNote : null, 55)) {
                    goodAndPriceMarginBottom(0);
                } else {
                    goodAndPriceMarginBottom(55);
                }
            }

            userTotalTv.setVisibility(View.GONE);
            payDetailLl.setVisibility(View.GONE);
        } else {
            statusDesc = "";
            Glide.with(this).load(R.mipmap.icon_yzf).into(payStatusIv);
            userTotalTv.setVisibility(View.GONE);
            payListLl.setVisibility(View.GONE);
            // Unknown status codes show the refusal block whatever the note contains.
            refuseLl.setVisibility(View.VISIBLE);
            goodAndPriceMarginBottom(55);
            setRightTitle("");
            if (inflate != null) {
                inflate.setVisibility(View.GONE);
            }
        }
        return statusDesc;
    }

    private List<String> getImageStrs() {
        // Collects attachmentAddr for each attachment in order; never returns null, only an empty
        // list when there are none.
        List<String> stringList = new ArrayList<>();
        if (adavanceAllBean.attachmentInfoList != null && adavanceAllBean.attachmentInfoList.size() > 0) {
            for (AdavanceAllBean.AttachmentInfoListBean bean : adavanceAllBean.attachmentInfoList) {
                stringList.add(bean.attachmentAddr);
            }
        }
        return stringList;
    }


    /**
     * 获取额度信息
     */
    private void getQuota() {
        // The wait dialog is dismissed in both the success and the error callback, so it is closed
        // either way.
        showWaitDialog();

        AppDataCallBack appDataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String model) {
                dismissWaitDialog();
                // An empty response keeps the previous quota and text unchanged.
                if (!TextUtils.isEmpty(model)) {
                    quota = model;
                    canUserTv.setText("件（可用额度" + model + "）");
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                dismissWaitDialog();
                return super.onError(code, msg);
            }
        };
        // Reads the saved user JSON under the key "User"; if it is missing or has no passport
        // user, empty strings are sent as user number and name.
        String ca = AndroidUtil.readString(mContext, "User");
        UserRespond user = JSON.parseObject(ca, UserRespond.class);
        String userNo = "";
        String pinkong = "";
        if (user != null && user.getPassportUser() != null) {
            userNo = user.getPassportUser().getUserNo();
            pinkong = user.getPassportUser().getName();
        }


        // Sends the user number and name, in that order, to PurchaseApi's getQuota against the
        // purchase base URL.
        new OKHttpRetrofit.Builder().setContext(mContext).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getQuota")
                .setObjects(new Object[]{userNo, pinkong})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * On success a toast is shown and getData reloads the record, so setHeadData redraws the
     * screen for the order's new status; errors go to the base callback handling.
     */
    private void cancelThisOrder() {

        AppDataCallBack appDataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object bean) {
                ToastUtils.showShortToast("作废成功");
                getData();
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };


        new OKHttpRetrofit.Builder().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getPurchaseUrl())
                .setApiClass(AdavanceApi.class)
                .setApiMethodName("cancel")
                .setObjects(new Object[]{prepaymentOrderNo})
                .setDataCallBack(appDataCallBack)
                .create();
    }

    private void getData() {
        // Unlike getQuota, this request shows no wait dialog; each response replaces the stored
        // record before redrawing.
        AppDataCallBack appDataCallBack = new AppDataCallBack<AdavanceAllBean>() {
            @Override
            public void respondModel(AdavanceAllBean bean) {
                adavanceAllBean = bean;
                setHeadData();
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };


        new OKHttpRetrofit.Builder().setContext(this).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getPurchaseUrl())
                .setApiClass(AdavanceApi.class)
                .setApiMethodName("getAdavanceInfo")
                .setObjects(new Object[]{prepaymentOrderNo})
                .setDataCallBack(appDataCallBack)
                .create();
    }


    /**
     * The amount becomes text by concatenation, e.g. 1500.0 becomes "1500.0". The dialog is 305dp
     * wide, centered and cannot be dismissed by tapping outside; picking an item closes this
     * activity. payNo is null when the whole order is paid.
     */
    private void showPayDialog(PurchaseSendResult purchaseSendResult, String payNo, String applicationNo, double prepaymentAmount) {
        PayDialog payDialog = new PayDialog();
        payDialog.setPayNum(prepaymentAmount + "").setQuota(quota + "").setPayAdavance(true).setContext(this).setOnItemClickListener(new PayDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String payId) {
                finish();
            }
        }).setApplicationNo(applicationNo).setPayNo(payNo).setPurchaseSendResult(purchaseSendResult).setSize(DensityUtil.dp2px(this, 305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager()).setOutCancel(false);
    }


    @Override
    public void onGetApplyPayOrderInfo(ApplyDetailResponse.PayOrderInfosBean payOrderInfosBean) {
        // Builds a payment request for the single tapped pay order by copying its fields into a
        // new entry; the order-level purchase amount and the dialog amount keep the original
        // value, while the entry's amount is narrowed to int.
        PurchaseSendResult purchaseSendResult = new PurchaseSendResult();
        purchaseSendResult.setPrepaymentOrderNo(prepaymentOrderNo);
        List<PurchaseSendResult.PayOrderInfosBean> payOrderInfos = new ArrayList<>();
        if (payOrderInfosBean != null) {
            purchaseSendResult.setPurchaseAmount(payOrderInfosBean.getAmount());
            PurchaseSendResult.PayOrderInfosBean payOrderInfosBean1 = new PurchaseSendResult.PayOrderInfosBean();
            payOrderInfosBean1.setAmount((int) payOrderInfosBean.getAmount());
            payOrderInfosBean1.setApplyOrderNo(payOrderInfosBean.getApplyOrderNo());
            payOrderInfosBean1.setMerchantSeq(payOrderInfosBean.getMerchantSeq());
            payOrderInfosBean1.setPayNo(payOrderInfosBean.getPayNo());
            payOrderInfosBean1.setPlatSeq(payOrderInfosBean.getPlatSeq());
            payOrderInfosBean1.setRemarks(payOrderInfosBean.getRemarks());
            payOrderInfosBean1.setPayStatus(payOrderInfosBean.getPayStatus());
            payOrderInfos.add(payOrderInfosBean1);
        }
        purchaseSendResult.setPayOrderInfos(payOrderInfos);
        showPayDialog(purchaseSendResult, payOrderInfosBean.getPayNo(), prepaymentOrderNo, payOrderInfosBean.getAmount());
    }
}
