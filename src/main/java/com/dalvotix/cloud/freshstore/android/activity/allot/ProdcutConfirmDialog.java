/*
 * Dialog fragment for reviewing one allot order product line and entering an audited quantity.
 * Callers create it with newInstance and chain setters that only store values. convertView then
 * reads those values to set visibility, labels, message and product fields, so setters must be
 * applied before the view is converted. The quantity EditText takes whole numbers only when
 * decimals are disabled; otherwise a TextWatcher trims it to three decimal places. The OK button
 * passes the entered text to OnItemClickListener.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import base.library.util.ToastUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderDetailListResp;
import com.dalvotix.cloud.freshstore.util.ResourcesUtils;
import com.dalvotix.cloud.freshstore.util.dialog.BaseFragDialog;
import com.dalvotix.cloud.freshstore.util.dialog.ViewHolder;

public class ProdcutConfirmDialog extends BaseFragDialog {
    /**
     * A null or empty title, ok or cancel string is replaced in convertView by a default string
     * resource.
     */
    private String msgStr, titleStr, okStr, cancleStr;//数据

    private View msgView;
    private boolean isHideCancle, isHideTitle, isHideBottomRoot;//是否隐藏
    private OnItemClickListener okClickListener;//确定按钮的点击事件
    private View.OnClickListener cancleClickListener;
    /**
     * Applied to tv_dialog_msg at the end of convertView; defaults to centered.
     */
    private int isMsgGravity = Gravity.CENTER;

    /**
     * Source of every product field; when null, the product views keep their layout text and no
     * quantity rule is installed.
     */
    private AllotOrderDetailListResp.ResultDTO productInfo;
    public static ProdcutConfirmDialog newInstance() {
        return new ProdcutConfirmDialog();
    }

    public ProdcutConfirmDialog setHideTitle(boolean isHide) {
        this.isHideTitle = isHide;
        return this;
    }

    public ProdcutConfirmDialog setHideBottomRoot(boolean isHide) {
        this.isHideBottomRoot = isHide;
        return this;
    }

    public ProdcutConfirmDialog setHideCancle(boolean isHide) {
        this.isHideCancle = isHide;
        return this;
    }

    public ProdcutConfirmDialog setMessageGravity(int gravity) {
        this.isMsgGravity = gravity;
        return this;
    }

    public ProdcutConfirmDialog setTitle(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public ProdcutConfirmDialog setTitle(@StringRes int resId) {
        // A resId of 0 maps to "", which convertView treats as unset and replaces with the default
        // title; setOk and setCancle follow the same rule.
        return setTitle(resId == 0 ? "" : ResourcesUtils.getStrByResId(resId));
    }

    public ProdcutConfirmDialog setMessage(String msgStr) {
        this.msgStr = msgStr;
        return this;
    }
    public ProdcutConfirmDialog setProductInfo(AllotOrderDetailListResp.ResultDTO productInfo) {
        this.productInfo = productInfo;
        return this;
    }
    public ProdcutConfirmDialog setOk(@StringRes int resId) {
        return setOk(resId == 0 ? "" : ResourcesUtils.getStrByResId(resId));
    }

    public ProdcutConfirmDialog setOk(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public ProdcutConfirmDialog setCancle(@StringRes int resId) {
        return setCancle(resId == 0 ? "" : ResourcesUtils.getStrByResId(resId));
    }

    public ProdcutConfirmDialog setCancle(String cancleStr) {
        this.cancleStr = cancleStr;
        return this;
    }

    public ProdcutConfirmDialog setCancleClickListener(View.OnClickListener cancleClickListener) {
        this.cancleClickListener = cancleClickListener;
        return this;
    }

    public ProdcutConfirmDialog setOkClickListener(OnItemClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    /**
     * 设置添加到消息区域的自定义View
     */
    public ProdcutConfirmDialog setMessageView(View msgView) {
        this.msgView = msgView;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_allot_product_confirm;
    }

    @Override
    public void convertView(ViewHolder holder, BaseFragDialog dialog) {
        holder.setHideView(R.id.tv_dialog_title, isHideTitle);//是否隐藏
        holder.setHideView(R.id.tv_dialog_cancle, isHideCancle);
        // The divider line and the button row are both controlled by isHideBottomRoot, so they
        // hide together.
        holder.setHideView(R.id.dialog_line, isHideBottomRoot);
        holder.setHideView(R.id.ll_dialog_broot, isHideBottomRoot);
        //正常数据
        holder.setText(R.id.tv_dialog_title, TextUtils.isEmpty(titleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_title) : titleStr);
        holder.setText(R.id.tv_dialog_cancle, TextUtils.isEmpty(cancleStr) ? ResourcesUtils.getStrByResId(R.string.dialog_cancle) : cancleStr);
        holder.setText(R.id.tv_dialog_ok, TextUtils.isEmpty(okStr) ? ResourcesUtils.getStrByResId(R.string.dialog_ok) : okStr);
        FrameLayout frameLayout = (FrameLayout) holder.getView(R.id.fl_dialog_msg);
        // msgView is added as a child on each conversion; Android rejects a child view that
        // already has a parent.
        if (msgView != null) {
            frameLayout.addView(msgView);
        }
        holder.setText(R.id.tv_dialog_msg, msgStr);
        try {
            // Only null hides the message; an empty string keeps tv_dialog_msg visible.
            if(msgStr==null) {

                ((TextView) holder.getView(R.id.tv_dialog_msg)).setVisibility(View.GONE);
            }else{
                ((TextView) holder.getView(R.id.tv_dialog_msg)).setVisibility(View.VISIBLE);
            }
            tv_product = (TextView) holder.getView(R.id.tv_product);
            tv_supplier = (TextView) holder.getView(R.id.tv_supplier);

            tv_sq_qty = (TextView) holder.getView(R.id.tv_sq_qty);

            tv_price = (TextView) holder.getView(R.id.tv_price);

            tv_qty = (EditText) holder.getView(R.id.tv_qty);
            tv_remark = (TextView) holder.getView(R.id.tv_remark);

            if (productInfo != null) {
                tv_product. setText(productInfo.getProductCode() + "  " + productInfo.getProductName());
                tv_supplier.setText(productInfo.getSupplierCode() + "  " + productInfo.getSupplierName());
                // String concatenation turns a null value into the text "null".
                tv_sq_qty.setText(productInfo.getApplyQty()+"");
                tv_price.setText(productInfo.getAuditAgreePrice() + "");
                tv_qty.setText(productInfo.getAuditQty() + "");
                tv_remark.setText(productInfo.getRemark() + "");
                // 0 marks whole-number quantities. Example: audit qty "12.75" parses to 12.75 and
                // is cast to 12, giving "12". A null quantity becomes "", whose parse throws and
                // is caught, so the field stays empty.
                if (productInfo.getEnableDecimalQty() == 0) {
                        String orderNum = productInfo.getAuditQty() == null ? "" : productInfo.getAuditQty();
                        try {
                            orderNum = "" + ((int) Double.parseDouble(orderNum));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tv_qty.setText(orderNum + "");
                        // A plain number input type offers no decimal point, which keeps later
                        // input whole.
                        tv_qty.setInputType(InputType.TYPE_CLASS_NUMBER);
                        tv_qty.setSelection(tv_qty.getText().length());
                } else {
                    // The watcher is installed for any value other than 0, but it trims only when
                    // the value is exactly 1.
                    tv_qty.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            String temp = s.toString();
                            //输入框的小数
                            if (productInfo.getEnableDecimalQty() == 1) {
                                if (temp.contains(".")) {
                                    // Example: "1.23456" has its point at index 1, so pot is 5;
                                    // since 5 < 7 the text becomes "1.234". The setText call fires
                                    // the watcher again, but then pot is not below the length and
                                    // the trimming stops.
                                    int pot = temp.indexOf(".") + 4;
                                    if (pot < temp.length()) {
                                        String tempNu = temp.substring(0, pot);
                                        tv_qty.setText(tempNu);
                                        tv_qty.setSelection(tempNu.length());
                                    }
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                }
            }
        } catch (Exception e) {
            // An exception here is only printed, and the remaining setup below still runs.
            e.printStackTrace();
        }
        ((TextView) holder.getView(R.id.tv_dialog_msg)).setGravity(isMsgGravity);
        // Cancel dismisses first, then calls the optional listener, then records the click for
        // analytics.
        holder.setOnClickListener(R.id.tv_dialog_cancle, view -> {
            dialog.dismiss();
            if (cancleClickListener != null) {
                cancleClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.setOnClickListener(R.id.tv_dialog_ok, view -> {
            // Dismissal comes before the empty check, so an empty quantity shows the toast and
            // skips the listener.
            dialog.dismiss();
            if (okClickListener != null) {
                // Only empty text is rejected; inputs such as "." or "0" reach the listener
                // unchanged.
                if(TextUtils.isEmpty(tv_qty.getText().toString())){
                    ToastUtils.showShortToast("审核数量不能为空");
                }else {
                    okClickListener.onItemOkClick(view, tv_qty.getText().toString());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }
    /**
     * These fields are assigned in convertView; the OK handler reads tv_qty and relies on that
     * assignment having happened.
     */
    TextView tv_product;
    TextView tv_supplier;

    TextView tv_sq_qty;

    TextView tv_price;

    EditText tv_qty;
    TextView tv_remark;
    /**
     * Receives the raw quantity text; parsing is left to the implementer.
     */
    public interface OnItemClickListener {
        void onItemOkClick(View view,String qty);
    }
}
