/*
 * Shows one product report record fetched by id and, when the record is waiting for confirmation,
 * lets the user choose confirm or not-confirm, edit a remark and submit. gotoApproachAddActivity
 * starts the screen with the id as an Intent extra. initTopView reads that id, requests the
 * details, adds a hidden submit button to the title bar and sets up the image list. The detail
 * callback fills the text fields through setDataText, hands the image URLs to ImageViewAdapter and
 * lets getStatus decide which sections are visible. Submitting sends the id, remark and choice,
 * and on success posts a refresh event and closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.approach.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.ApproachApi;
import com.dalvotix.cloud.freshstore.android.activity.approach.TextChangeUtils;
import com.dalvotix.cloud.freshstore.android.activity.approach.adapter.ImageViewAdapter;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.ApproachDetailBean;
import com.dalvotix.cloud.freshstore.android.activity.approach.bean.CommitDetailsRequest;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;

import java.math.BigDecimal;

import org.simple.eventbus.EventBus;

//临保详情
public class ApproachAddActivity extends BaseAct implements View.OnClickListener {
    /**
     * Record id read from the "id" Intent extra; 0 means the extra was missing, which initTopView
     * only reports with a toast.
     */
    private long id;
    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    //商品名
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    //商品编码
    @BindView(R.id.tv_product_code)
    TextView tvProductCode;
    //商品上报单位
    @BindView(R.id.tv_product_unit)
    TextView tvProductUnit;
    //采购组
    @BindView(R.id.tv_puchase_group)
    TextView tvPuchaseGroup;
    //在售促销
    @BindView(R.id.tv_for_sale)
    TextView tvForSale;
    //上报数量
    @BindView(R.id.tv_report_num)
    TextView tvReportNum;
    //建议售价
    @BindView(R.id.tv_suggest_sale)
    TextView tvSuggestSale;
    //建议清货量
    @BindView(R.id.tv_clear_num)
    TextView tvClearNum;
    //清仓价格
    @BindView(R.id.tv_clear_price)
    TextView tvClearPrice;
    //临保期
    @BindView(R.id.tv_outdate)
    TextView tvOutdate;
    //临保备注
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    //解决方案备注
    @BindView(R.id.tv_remark_deal)
    TextView tvRemarkDeal;
    //确认备注
    @BindView(R.id.sure_remarks_et)
    EditText sureRemarksEt;
    //图片RecyclerView
    @BindView(R.id.image_rv)
    RecyclerView imageRv;
    /**
     * Created in initTopView and filled with the image URL list from the detail response.
     */
    private ImageViewAdapter imageViewAdapter;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.tv_sure_remark)
    TextView tvSureRemark;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.bottom_remarks_ll)
    LinearLayout bottomRemarksLl;
    /**
     * sureCtv and notSureCtv form a two-way choice: onClick checks the tapped one and unchecks the
     * other, and getCheckType reads only sureCtv.
     */
    @BindView(R.id.sure_ctv)
    CheckedTextView sureCtv;
    @BindView(R.id.not_sure_ctv)
    CheckedTextView notSureCtv;

    @BindView(R.id.status_iv)
    ImageView statusIv;
    @BindView(R.id.begin_tv)
    TextView beginTv;
    @BindView(R.id.sale_tv)
    TextView saleTv;
    @BindView(R.id.tv_discount_sale)
    TextView tvDiscountSale;
    @BindView(R.id.sales_order_num_ll)
    LinearLayout salesOrderNumLL;
    @BindView(R.id.sales_order_num_tv)
    TextView sales_order_num_tv;

    @BindView(R.id.sales_begin_ll)
    LinearLayout sales_begin_ll;
    @BindView(R.id.sales_begin_tv)
    TextView sales_begin_tv;
    @BindView(R.id.sales_end_ll)
    LinearLayout sales_end_ll;
    @BindView(R.id.sales_end_tv)
    TextView sales_end_tv;
    @BindView(R.id.ll_remark_deal)
    LinearLayout ll_remark_deal;
    @BindView(R.id.buy_number_ll)
    LinearLayout buy_number_ll;
    @BindView(R.id.buy_price_ll)
    LinearLayout buy_price_ll;
    /**
     * Submit text button inflated into the title bar by initTopView; it stays hidden unless
     * getStatus sees status 2.
     */
    TextView inflate;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_approach_add;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initTopView();
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Passes the record id under the "id" key, which initTopView reads back with a default of 0.
     */
    public static void gotoApproachAddActivity(Context cxt, long id) {
        Intent intent = new Intent(cxt, ApproachAddActivity.class);
        intent.putExtra("id", id);
        cxt.startActivity(intent);
    }

    /**
     * Maps the record status to its label and also sets section visibility. Only status 2 shows
     * the submit button and the bottom choice bar. Status 3 also reveals the promotion order,
     * promotion dates, process remark and buy rows, and uses the finished icon. Any other value
     * hides the submit controls and leaves the status icon as it was. This method dereferences
     * inflate, so it relies on initTopView having created that button.
     */
    private String getStatus(int status) {
        String str = "";
        if (status == 1) {
            inflate.setVisibility(View.GONE);
            bottomLl.setVisibility(View.GONE);
            str = "待处理";
            statusIv.setImageResource(R.mipmap.icon_pending);
        } else if (status == 2) {
            inflate.setVisibility(View.VISIBLE);
            bottomLl.setVisibility(View.VISIBLE);
            str = "待确认";
            statusIv.setImageResource(R.mipmap.icon_pending);
        } else if (status == 3) {

            sales_end_ll.setVisibility(View.VISIBLE);
            sales_begin_ll.setVisibility(View.VISIBLE);
            salesOrderNumLL.setVisibility(View.VISIBLE);

            inflate.setVisibility(View.GONE);
            bottomLl.setVisibility(View.GONE);
            str = "已完成";

            ll_remark_deal.setVisibility(View.VISIBLE);
            buy_number_ll.setVisibility(View.VISIBLE);
            buy_price_ll.setVisibility(View.VISIBLE);

            statusIv.setImageResource(R.mipmap.icon_fininish);
        } else {
            inflate.setVisibility(View.GONE);
            bottomLl.setVisibility(View.GONE);
            str = "待提交";
        }
        return str;
    }

    private void initTopView() {
        setTopTitle("新增商品信息");
        this.id = getIntent().getLongExtra("id", 0);
        // A missing id is only flagged here; the detail request below still goes out with id 0.
        if (id == 0) {
            ToastUtils.showLong("您的单号出错");
        }
        // Clears any existing right-side title views so the submit button added below is the only
        // one there.
        baseTopRightBtLayout.removeAllViews();
        getDetails();
        inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
        // Starts hidden; getStatus makes it visible for status 2.
        inflate.setVisibility(View.GONE);
        inflate.setText("提交");
        sureCtv.setOnClickListener(this);
        notSureCtv.setOnClickListener(this);
        // The submit click is wrapped in the same crash-trail and analytics hooks that onClick
        // uses.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ApproachAddActivity.class);
                commitDetails();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseTopRightBtLayout.addView(inflate);
        baseTopRightBtLayout.setVisibility(View.VISIBLE);
        // Vertical list of the record's images.
        imageRv.setLayoutManager(new LinearLayoutManager(this));
        imageViewAdapter = new ImageViewAdapter(this);
        imageRv.setAdapter(imageViewAdapter);
    }

    //提交
    private void commitDetails() {
        // On success it shows a toast, posts event 2 under the "onResumeThisList" tag so
        // subscribers to that tag can refresh, and then finishes this screen. Errors go to
        // AppDataCallBack's default handling.
        AppDataCallBack dataCallBack = new AppDataCallBack<Object>() {
            @Override
            public void respondModel(Object bean) {
                try {
                    ToastUtils.showLong("提交成功");
                    EventBus.getDefault().post(2, "onResumeThisList");
                    finish();
                } catch (Exception ee) {

                }
            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        // processStatus is 1 for confirm and 0 otherwise, including when neither option has been
        // chosen.
        int type = getCheckType();
        CommitDetailsRequest commitDetailsRequest = new CommitDetailsRequest();
        commitDetailsRequest.confirmDesc = sureRemarksEt.getText().toString();
        commitDetailsRequest.id = id;
        commitDetailsRequest.processStatus = type;
        // Sends the request as a JSON body through the ApproachApi method named "commitDetails",
        // using the region/report base URL instead of the default one.
        new OKHttpRetrofit.Builder().setContext(this).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).setApiClass(ApproachApi.class).setApiMethodName("commitDetails").setPostJson(JsonUtil.toJSONString(commitDetailsRequest))
                .setDataCallBack(dataCallBack).create();

    }

    /**
     * Example: if sureCtv is checked the result is 1; if only notSureCtv is checked, or neither
     * is, the result is 0.
     */
    private int getCheckType() {
        int type = 0;//确认 0否
        if (sureCtv.isChecked()) {
            type = 1;
        }
        return type;
    }

    //详情
    private void getDetails() {
        // A null bean is ignored. Otherwise the text fields are filled first, then the images,
        // then getStatus sets the label and visibility. If any step throws, the remaining steps
        // are skipped with no further handling.
        AppDataCallBack dataCallBack = new AppDataCallBack<ApproachDetailBean>() {
            @Override
            public void respondModel(ApproachDetailBean bean) {
                if (bean != null) {
                    try {
                        setDataText(bean);
                        imageViewAdapter.setDatas(bean.imageUrl);
                        typeTv.setText(getStatus(bean.status));
                    } catch (Exception ee) {

                    }
                }

            }

            @Override
            public boolean onError(int errorCode, String errorMessage) {
                return super.onError(errorCode, errorMessage);
            }
        };
        // Fetches the record through ApproachApi "getDetails", passing the id as the only
        // argument.
        new OKHttpRetrofit.Builder().setContext(this).isSpecialBaseUrl(true).setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl()).setApiClass(ApproachApi.class).setApiMethodName("getDetails").setObjects(new Object[]{id})
                .setDataCallBack(dataCallBack).create();

    }

    private void setDataText(ApproachDetailBean bean) {
        if (bean != null) {
            tvBarCode.setText(bean.productBarcode);
            tvProductName.setText(bean.productName);
            tvProductCode.setText(bean.productCode);
            tvProductUnit.setText(bean.productUnit);
            tvPuchaseGroup.setText(bean.purchaseGroup);
            tvForSale.setText(bean.promotionLabel);
            tvReportNum.setText(TextChangeUtils.getPriceDesc(bean.processCount) + "");
            // Appends a "0" character to the string form of the price, formats it with
            // TextChangeUtils and prefixes the currency sign; the two lines below follow the same
            // pattern.
            tvSuggestSale.setText("¥" + TextChangeUtils.getPriceDescFirst(bean.suggestPrice + "0"));
            tvClearPrice.setText("¥" + TextChangeUtils.getPriceDescFirst(bean.clearPrice + "0"));
            tvClearNum.setText(TextChangeUtils.getPriceDesc(bean.clearCount) + "");
            tvOutdate.setText(bean.overdueDate);

            beginTv.setText(bean.startDate);
            saleTv.setText("¥" + TextChangeUtils.getPriceDescFirst(bean.salePrice + "0"));
            Log.d("str---------", (bean.suggestDiscount * 10f) + "" + "----" + ((bean.suggestDiscount * 10f) + "") + "-----" + bean.suggestDiscount);
            // The discount is scaled to tenths by getDiscountStr (for example 0.8 becomes "8.0"),
            // then formatted and given the discount suffix.
            tvDiscountSale.setText(TextChangeUtils.getPriceDescFirst(getDiscountStr(bean.suggestDiscount)) + "折");
            tvRemark.setText(bean.commitDesc);
            tvRemarkDeal.setText(bean.processDesc);
            // confirmDesc goes both into the editor and, further down, into the read-only label;
            // the status decides which of the two is visible.
            sureRemarksEt.setText(bean.confirmDesc);
            sales_order_num_tv.setText(bean.splitOrderNo);
            sales_begin_tv.setText(bean.promotionStartTime);
            sales_end_tv.setText(bean.promotionEndTime);

            // Only status 2 makes the confirmation remark editable; every other status shows it as
            // plain text.
            if (bean.status == 2) {
                tvSureRemark.setVisibility(View.GONE);
                sureRemarksEt.setText(bean.confirmDesc);
                sureRemarksEt.setVisibility(View.VISIBLE);
            } else {
                tvSureRemark.setVisibility(View.VISIBLE);
                tvSureRemark.setText(bean.confirmDesc);
                sureRemarksEt.setVisibility(View.GONE);
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Multiplies by 10 and rounds half-up to one decimal. Example: 0.756 becomes 7.56 and then
     * 7.6, returned as "7.6"; 0.8 returns "8.0". new BigDecimal(double) works from the exact
     * binary value of the product.
     */
    public String getDiscountStr(double number) {
        return String.valueOf(new BigDecimal(number * 10).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue());
    }


    /**
     * Clicks are wrapped by the crash-trail and analytics hooks before and after the selection
     * logic.
     */
    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.sure_ctv) {
            // Tapping an already checked option does nothing, so an option can't be unchecked by
            // tapping it again.
            if (!sureCtv.isChecked()) {
                sureCtv.setChecked(true);
                notSureCtv.setChecked(false);
            }
        } else if (v.getId() == R.id.not_sure_ctv) {
            if (!notSureCtv.isChecked()) {
                sureCtv.setChecked(false);
                notSureCtv.setChecked(true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
