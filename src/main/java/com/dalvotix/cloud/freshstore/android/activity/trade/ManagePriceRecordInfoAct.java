/*
 * Fills a read-only detail screen from a PriceRecordRespond passed as the "PriceRecordRespond"
 * parcelable extra. All text is set once in loadViewData; with no extras or no record, every view
 * keeps its layout default.
 */
package com.dalvotix.cloud.freshstore.android.activity.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.manage.PriceRecordRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

public class ManagePriceRecordInfoAct extends BaseAct {
    @BindView(R.id.iv_product_photo)
    ImageView imageView;
    @BindView(R.id.tv_product_title)
    TextView productTitleView;
    @BindView(R.id.tv_spec)
    TextView specView;
    @BindView(R.id.areaView)
    TextView areaView;

    @BindView(R.id.tv_supplier)
    TextView supplierView;
    @BindView(R.id.tv_price)
    TextView priceView;
    @BindView(R.id.tv_sum)
    TextView sumView;
    @BindView(R.id.tv_purchase_price)
    TextView purchasePriceView;
    @BindView(R.id.operaterView)
    TextView operaterView;
    @BindView(R.id.lable_area)
    TextView lableArea;

    @Override
    public void loadViewData(Bundle bundle) {
        setTopTitle("调价详情");
       Bundle bundleExtra = getIntent().getExtras();
        if (null != bundleExtra) {
            PriceRecordRespond priceRecordRespond = bundleExtra.getParcelable("PriceRecordRespond");
            if (priceRecordRespond != null) {
                AndroidUtil.loadTextViewData(productTitleView, priceRecordRespond.getProductName() + "");
                AndroidUtil.loadTextViewData(specView, priceRecordRespond.getSpec() + "");

                String area = "";
                // With no shop code the label is set to the area form and the text is built from
                // the region, province and city names, each followed by a space; otherwise the
                // label switches to the shop form and the text is shop code and name joined by a
                // hyphen, so code S01 and name Central give "S01-Central".
                if (TextUtils.isEmpty(priceRecordRespond.getShopCode())) {
                    lableArea.setText("区域:");
                    if (!JavaUtil.isEmpty(priceRecordRespond.getAreaName())) {
                        area += priceRecordRespond.getRegionName() + " ";
                    }

                    if (!JavaUtil.isEmpty(priceRecordRespond.getProvinceName())) {
                        area += priceRecordRespond.getProvinceName() + " ";
                    }
                    if (!JavaUtil.isEmpty(priceRecordRespond.getCityName())) {
                        area += priceRecordRespond.getCityName() + " ";
                    }

                } else {
                    lableArea.setText("门店:");
                    area = priceRecordRespond.getShopCode() + "-" + priceRecordRespond.getShopName();
                }
                AndroidUtil.loadTextViewData(areaView, area);
                AndroidUtil.loadTextViewData(supplierView, priceRecordRespond.getSupplierName() + "");
                // The old price is shown with a ¥ prefix only when present, and it must be numeric
                // text because Double.valueOf throws otherwise; an empty value leaves the view
                // untouched.
                if (!JavaUtil.isEmpty(priceRecordRespond.getOldPrice()))
                    AndroidUtil.loadTextViewData(priceView, "¥" + AndroidUtil.formatMoney(Double.valueOf(priceRecordRespond.getOldPrice())));
                AndroidUtil.loadTextViewData(sumView, priceRecordRespond.getPackCount() + "");
                // The purchase price is parsed and prefixed the same way, then "/" and the spec
                // are appended so it reads as the price per spec unit.
                if (!JavaUtil.isEmpty(priceRecordRespond.getPurchasePrice()))
                    AndroidUtil.loadTextViewData(purchasePriceView, "¥" + AndroidUtil.formatMoney(Double.valueOf(priceRecordRespond.getPurchasePrice())) + "/" + priceRecordRespond.getSpec());
                // The operator name is passed as is, without the string concatenation used for the
                // other fields.
                AndroidUtil.loadTextViewData(operaterView, priceRecordRespond.getCreatedByName());
            }
        }


    }


    @Override
    public int getResLayoutId() {
        return R.layout.act_manage_price_record_info;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }


}
