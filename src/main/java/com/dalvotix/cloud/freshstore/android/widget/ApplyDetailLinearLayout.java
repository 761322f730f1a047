/*
 * Shows the header block of a purchase application. The view inflates a fixed layout into itself
 * and caches its child views once. setData then fills those views from an ApplyDetailResponse and
 * maps the numeric order status, receipt type and payment type codes to Chinese labels. The status
 * mapping also switches the status icon and can reveal the failure row. Taps on the remarks row
 * and the failure row are passed to an OnRemarksDetailListener and reported to the Sensors Data
 * click tracker.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.model.ApplyDetailResponse;

public class ApplyDetailLinearLayout extends LinearLayout {

    private TextView status_type_tv, apply_num_tv, apply_create_time_tv, supplier_name_tv;//供应商名称
    private TextView buy_org_tv, place_tv, farmer_name_tv, farmer_ID_card_tv, farmer_bank_card_tv, open_bank_tv, farmer_tel_tv, pay_type_tv;//进货方式:现付/后付
    private TextView remarks;
    private TextView stock_tv;
    private ImageView pay_status_iv, remarks_more_tv;
    /**
     * Default text that returnErrorData returns when the error reason is empty or null.
     */
    private String errText = "订单装车失败，系统将自动执行装车任务，请稍后查看";
    private LinearLayout fail_ll, remarks_ll;
    private TextView errorMsg_tv, pay_message_tv;

    /**
     * Optional. Each callback checks it for null and reads it at tap time, so it may be set before
     * or after setData.
     */
    private OnRemarksDetailListener onRemarksDetailListener;

    public void setOnRemarksDetailListener(OnRemarksDetailListener onRemarksDetailListener) {
        this.onRemarksDetailListener = onRemarksDetailListener;
    }

    public ApplyDetailLinearLayout(Context context) {
        super(context);
        initView(context);
    }

    public ApplyDetailLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent and then added with explicit params, because layout params
        // on the XML root are ignored when there is no parent.
        View view = LayoutInflater.from(context).inflate(R.layout.apply_head_message, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view, params);
        // Must run after addView, because findViewById searches this view's children and there are
        // none before that.
        findSetView();
    }

    private void findSetView() {
        status_type_tv = findViewById(R.id.status_type_tv);
        apply_num_tv = findViewById(R.id.apply_num_tv);
        apply_create_time_tv = findViewById(R.id.apply_create_time_tv);
        supplier_name_tv = findViewById(R.id.supplier_name_tv);
        buy_org_tv = findViewById(R.id.buy_org_tv);
        place_tv = findViewById(R.id.place_tv);
        farmer_name_tv = findViewById(R.id.farmer_name_tv);
        farmer_ID_card_tv = findViewById(R.id.farmer_ID_card_tv);
        farmer_bank_card_tv = findViewById(R.id.farmer_bank_card_tv);
        open_bank_tv = findViewById(R.id.open_bank_tv);
        farmer_tel_tv = findViewById(R.id.farmer_tel_tv);
        pay_type_tv = findViewById(R.id.pay_type_tv);
        remarks = findViewById(R.id.remarks);
        pay_status_iv = findViewById(R.id.pay_status_iv);
        fail_ll = findViewById(R.id.fail_ll);
        remarks_ll = findViewById(R.id.remarks_ll);
        errorMsg_tv = findViewById(R.id.errorMsg_tv);
        pay_message_tv = findViewById(R.id.pay_message_tv);
        remarks_more_tv = findViewById(R.id.remarks_more_tv);
        stock_tv = findViewById(R.id.stock_tv);
    }

    /**
     * A null response leaves every view unchanged and attaches no click listeners. On repeated
     * calls the texts and both listeners are replaced. Views this method hides or shows are never
     * switched back, so that state carries over from earlier calls.
     */
    public void setData(ApplyDetailResponse response) {
        if (response != null) {
            pay_message_tv.setText(response.paymentGenreDesc);
            // setOrderStatusText also sets the status icon and, for status 3, shows the failure
            // row. It is called for those side effects as well as for the label.
            status_type_tv.setText(setOrderStatusText(response.getOrderStatus()));
            apply_num_tv.setText("申请单号：" + response.getApplyOrderNo());
            apply_create_time_tv.setText("制单日期：" + response.getApplyOrderTime());
            supplier_name_tv.setText(response.getSupplierName());
            buy_org_tv.setText(response.getPurchaseOrgName());
            place_tv.setText(response.getLocationName());
            farmer_name_tv.setText(response.getFarmerName());
            farmer_ID_card_tv.setText(response.getFarmerId());
            // Builds the account number, two spaces, then the receipt label. For example, account
            // 123 with type 1 gives "123  存折". An unknown type leaves the two trailing spaces.
            farmer_bank_card_tv.setText(response.getFarmerAccount() + "  " + getFarmerReceiptTypeStr(response.getFarmerReceiptType()));
            open_bank_tv.setText(response.getFarmerAccountBankName());
            pay_type_tv.setText(getPayTypeStr(response.getPaymentType()));
            remarks.setText(response.getRemarks());
            // The more arrow is hidden when there are no remarks. The click handler below also
            // ignores taps in that case.
            if (TextUtils.isEmpty(response.getRemarks())) {
                remarks_more_tv.setVisibility(GONE);
            }
            farmer_tel_tv.setText(response.getFarmerTel());
            // The lambda captures this response object and reads getRemarks again when the row is
            // tapped.
            remarks_ll.setOnClickListener(v -> {
                if (onRemarksDetailListener != null) {
                    if (!TextUtils.isEmpty(response.getRemarks())) {
                        onRemarksDetailListener.onRemarkDetail(response.getRemarks());
                    }
                }
                // Each tap is tracked, whether or not a listener or remarks exist.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            fail_ll.setOnClickListener(v -> {
                if (onRemarksDetailListener != null) {
                    // Passes the raw error reason, which may be empty or null. No default text is
                    // applied here.
                    onRemarksDetailListener.onFialSuccess(response.getErrorReason());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    private String returnErrorData(String errorReason) {
        if (TextUtils.isEmpty(errorReason)) {
            return errText;
        }
        return errorReason;
    }

    /**
     * Returns the label for the status code and sets the icon as a side effect. Each branch tests
     * one exact value, so their order does not matter. Codes 5 and 7 share an icon, and so do 0,
     * 1, 8, 9 and 10. Any other code, such as 11 or -1, gets the fallback text and leaves the icon
     * and the failure row as they were.
     */
    private String setOrderStatusText(int orderStatus) {
        String orderStatusText = "";
        //0 - 待付款 1-支付失败 2-已支付待装车 3-装车失败 4-已装车5-已出单 6-已作废 7－已入库 8-受理中 9－待审核 10-进行中
        if (orderStatus == 0) {
            orderStatusText = "待付款";
            pay_status_iv.setImageResource(R.mipmap.icon_img_time);
        } else if (orderStatus == 1) {
            orderStatusText = "支付失败";
            pay_status_iv.setImageResource(R.mipmap.icon_img_time);
        } else if (orderStatus == 2) {
            pay_status_iv.setImageResource(R.mipmap.icon_img_yzc);
            orderStatusText = "待装车";
        } else if (orderStatus == 3) {
            fail_ll.setVisibility(VISIBLE);
            orderStatusText = "装车失败";
            pay_status_iv.setImageResource(R.mipmap.img_zcxb);
        } else if (orderStatus == 4) {
            pay_status_iv.setImageResource(R.mipmap.img_yzc);
            orderStatusText = "已装车";
        } else if (orderStatus == 6) {
            pay_status_iv.setImageResource(R.mipmap.icon_apply_cancel);
            orderStatusText = "已作废";
        } else if (orderStatus == 7) {
            pay_status_iv.setImageResource(R.mipmap.icon_apply_lib);
            orderStatusText = "已入库";
        } else if (orderStatus == 5) {
            pay_status_iv.setImageResource(R.mipmap.icon_apply_lib);
            orderStatusText = "已出单";
        } else if (orderStatus == 8) {
            pay_status_iv.setImageResource(R.mipmap.icon_img_time);
            orderStatusText = "受理中";
        } else if (orderStatus == 9) {
            pay_status_iv.setImageResource(R.mipmap.icon_img_time);
            orderStatusText = "待审核";
        } else if (orderStatus == 10) {
            pay_status_iv.setImageResource(R.mipmap.icon_img_time);
            orderStatusText = "进行中";
        } else {
            orderStatusText = "测试一下";
        }
        return orderStatusText;
    }

    /**
     * Any code other than 0 or 1 gives an empty label.
     */
    private String getFarmerReceiptTypeStr(int farmerReceiptType) {
        // 0-银行卡 1-存折
        if (farmerReceiptType == 0) {
            return "银行卡";
        } else if (farmerReceiptType == 1) {
            return "存折";
        }
        return "";
    }

    /**
     * Every value other than 0, unknown codes included, gets the 后付 label.
     */
    private String getPayTypeStr(int payType) {
        // 0-现付 1-后付
        if (payType == 0) {
            return "现付";
        }
        return "后付";
    }

    /**
     * Callbacks for the two tappable rows. onRemarkDetail receives non-empty remarks, and
     * onFialSuccess receives the failure row's error reason.
     */
    public interface OnRemarksDetailListener {
        void onRemarkDetail(String markesStr);

        void onFialSuccess(String error);
    }

}
