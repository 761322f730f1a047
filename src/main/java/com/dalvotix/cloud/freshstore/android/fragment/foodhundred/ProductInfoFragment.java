/*
 * Shows one product's details from a ProductDetailsResponseModel passed in through the fragment
 * arguments. newInstance stores the model, initView sets the layout and reads the model back, and
 * initData writes its name, status, prices, promotions, stock, sales, order figures and stack
 * codes into the bound views. Where data is missing, initData shows "--" or hides the section.
 * setListener opens a dialog with a promotion's start and end dates when its row is tapped, and
 * each stack-code row opens a web page for that code. No network request is made, so the model in
 * the arguments is the only data source.
 */
package com.dalvotix.cloud.freshstore.android.fragment.foodhundred;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.DialogUtils;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseFragment;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.android.adapter.foodhundred.ProductPromotionAdapter;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductDetailsResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductStatusEnmu;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductValidTagEnum;
import com.dalvotix.cloud.freshstore.android.widget.foodhundred.AutoHeightListView;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;
import com.dalvotix.cloud.freshstore.util.foodhundred.SpannUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.ViewUtil;

import java.math.BigDecimal;
import java.util.List;

public class ProductInfoFragment extends BaseFragment {
    /**
     * The matching _ViewBinding class fills each view field from the inflated layout and sets it
     * back to null on unbind, so the fields can be used only between those two points.
     */
    @BindView(R.id.product_name_txt)
    TextView mProductNameTxt;
    @BindView(R.id.product_state_txt)
    TextView mProductStateTxt;
    @BindView(R.id.product_marker_txt)
    TextView mProductMarkerTxt;
    @BindView(R.id.tv_latest_purchase_price)
    TextView mTvLatestPurchasePrice;
    @BindView(R.id.tv_promotion_purchase_price)
    TextView mTvPromotionPurchasePrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_promotion_price)
    TextView mTvPromotionPrice;
    /**
     * setSalesPromotionData sets this list's adapter, and setListener handles its item clicks by
     * reading each row back as a PromotionInfoBean.
     */
    @BindView(R.id.lv_parent_sale_promotion)
    AutoHeightListView mLvParentSalePromotion;
    @BindView(R.id.sales_promotion_ll)
    LinearLayout mSalesPromotionLl;
    @BindView(R.id.repertory_ll)
    LinearLayout repertory_ll;
    @BindView(R.id.on_passage_txt)
    TextView mOnPassageTxt;
    @BindView(R.id.expecte_days_txt)
    TextView mExpecteDaysTxt;
    @BindView(R.id.real_time_txt)
    TextView mRealTimeTxt;
    @BindView(R.id.last_time_date)
    TextView last_time_date;
    @BindView(R.id.last_time_num)
    TextView last_time_num;
    @BindView(R.id.last_order_num)
    TextView last_order_num;
    @BindView(R.id.last_order_date)
    TextView last_order_date;
    @BindView(R.id.tv_actual_sale)
    TextView tvActualSale;
    @BindView(R.id.sales_volume_ll)
    LinearLayout sales_volume_ll;
    @BindView(R.id.yesterday_count_txt)
    TextView mYesterdayCountTxt;
    @BindView(R.id.last_week_count_txt)
    TextView mLastWeekCountTxt;
    @BindView(R.id.first_two_weeks_count_txt)
    TextView mFirstTwoWeeksCountTxt;
    @BindView(R.id.first_four_weeks_count_txt)
    TextView mFirstFourWeeksCountTxt;
    @BindView(R.id.dms_count_txt)
    TextView mDmsCountTxt;
    @BindView(R.id.yesterday_booked_txt)
    TextView mYesterdayBookedTxt;
    @BindView(R.id.available_today_txt)
    TextView mAvailableTodayTxt;
    /**
     * initData hides this container first, then appends one inflated row per stack code.
     */
    @BindView(R.id.ll_stack_list)
    LinearLayout mStackList;


    /**
     * The model goes into the arguments as a Serializable under "productDetail", the same key
     * initView reads. With any other key initView gets null and initData returns early.
     */
    public static ProductInfoFragment newInstance(ProductDetailsResponseModel responseModel) {
        ProductInfoFragment productInfoFragment = new ProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("productDetail", responseModel);
        productInfoFragment.setArguments(bundle);
        return productInfoFragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout is set before initData runs because initData writes straight into the bound
        // views.
        setContentView(R.layout.fragment_product_info_layout);
        Bundle arguments = getArguments();
        if (EmptyUtils.isNotEmpty(arguments)) {
            // This cast relies on newInstance having stored a ProductDetailsResponseModel under
            // this key.
            ProductDetailsResponseModel responseModel = (ProductDetailsResponseModel) arguments.getSerializable("productDetail");
            initData(responseModel);
        }
    }


    private void initData(ProductDetailsResponseModel responseModel) {
        // If there is no model, every view keeps the text its layout defines.
        if (EmptyUtils.isEmpty(responseModel)) {
            return;
        }
        ShowDataUtils.setTxtData(responseModel.getProductName(), mProductNameTxt);
        ShowDataUtils.setTxtData(ProductStatusEnmu.getValueByKey(responseModel.getStatus()), mProductStateTxt);
        ShowDataUtils.setTxtData(ProductValidTagEnum.getValueByKey(responseModel.getValidTag()), mProductMarkerTxt);


        // All four prices follow one rule. A present BigDecimal is turned into a double, formatted
        // with price_str_hundred and then restyled by handPriceTag, while null shows "--". For
        // example, 12.50 prints as "12.5" and 3 prints as "3.0", because String.valueOf of a
        // double drops trailing zeros but keeps one decimal.
        BigDecimal promoPurchasePriceBigDecimal = responseModel.getPromoPurchasePrice();
        BigDecimal promoSalePriceBigDecimal = responseModel.getPromoSalePrice();
        if (promoPurchasePriceBigDecimal != null) {
            ShowDataUtils.setTxtDataWithFormat(R.string.price_str_hundred, mTvPromotionPurchasePrice, String.valueOf(promoPurchasePriceBigDecimal.doubleValue()));
            // handPriceTag restyles whatever text the view holds at that moment, so it must run
            // after the formatted price has been set.
            handPriceTag(mTvPromotionPurchasePrice);
        } else {
            ShowDataUtils.setTxtData("--", mTvPromotionPurchasePrice);
        }

        if (promoSalePriceBigDecimal != null) {
            ShowDataUtils.setTxtDataWithFormat(R.string.price_str_hundred, mTvPromotionPrice, String.valueOf(promoSalePriceBigDecimal.doubleValue()));
            handPriceTag(mTvPromotionPrice);

        } else {
            ShowDataUtils.setTxtData("--", mTvPromotionPrice);
        }

        BigDecimal purchasePriceBigDecimal = responseModel.getPurchasePrice();
        BigDecimal salePriceBigDecimal = responseModel.getSalePrice();
        if (purchasePriceBigDecimal != null) {
            ShowDataUtils.setTxtDataWithFormat(R.string.price_str_hundred, mTvLatestPurchasePrice, String.valueOf(purchasePriceBigDecimal.doubleValue()));
            handPriceTag(mTvLatestPurchasePrice);
        } else {
            ShowDataUtils.setTxtData("--", mTvLatestPurchasePrice);
        }
        if (salePriceBigDecimal != null) {
            ShowDataUtils.setTxtDataWithFormat(R.string.price_str_hundred, mTvOriginalPrice, String.valueOf(salePriceBigDecimal.doubleValue()));
            handPriceTag(mTvOriginalPrice);

        } else {
            ShowDataUtils.setTxtData("--", mTvOriginalPrice);
        }
        List<ProductDetailsResponseModel.PromotionInfoBean> promotionInfos = responseModel.getPromotionInfos();
        // With no promotions, the whole promotion section is hidden rather than shown empty.
        if (EmptyUtils.isNotEmpty(promotionInfos)) {
            setSalesPromotionData(promotionInfos);
        } else {
            mSalesPromotionLl.setVisibility(View.GONE);
        }


        ProductDetailsResponseModel.ProductStockInfoBean productStockInfoBean = responseModel.getProductStockInfo();
        // If stock info is absent, the in-transit, estimate and real-time views keep their layout
        // text.
        if (EmptyUtils.isNotEmpty(productStockInfoBean)) {

            ShowDataUtils.setTxtDataWithObject1(productStockInfoBean.getOnwayStockCount(), mOnPassageTxt);

            String estimatedSale = productStockInfoBean.getEstimatedSale();


            // The estimate normally arrives numeric and is reformatted by AppUtils.showNum. Any
            // other text, for example a word, is shown as it came, and a null value as "--".
            try {
                // A numeric string such as "12" is parsed to 12.0 and handed to AppUtils.showNum
                // before formatting.
                double i = Double.parseDouble(estimatedSale);
                ShowDataUtils.setTxtDataWithFormat(R.string.expecte_days_txt_str_hundred, mExpecteDaysTxt, AppUtils.showNum(i));
            } catch (NumberFormatException | NullPointerException e) {
                ShowDataUtils.setTxtDataWithFormat(R.string.expecte_days_txt_str_hundred, mExpecteDaysTxt, productStockInfoBean.getEstimatedSale());

                e.printStackTrace();
            }

            ShowDataUtils.setTxtDataWithObject1(productStockInfoBean.getRepertory(), mRealTimeTxt);

        }


        ProductDetailsResponseModel.ProductSalesInfoBean productSalesInfoBean = responseModel.getProductSalesInfo();
        if (EmptyUtils.isNotEmpty(productSalesInfoBean)) {
            // The sales figures use the three-argument setTxtData1 with "0", while the receiving
            // and order values below use the two-argument form.
            ShowDataUtils.setTxtData1(productSalesInfoBean.getYesterdaySale(), mYesterdayCountTxt, "0");
            ShowDataUtils.setTxtData1(productSalesInfoBean.getOneWeekSale(), mLastWeekCountTxt, "0");
            ShowDataUtils.setTxtData1(productSalesInfoBean.getTwoWeekSale(), mFirstTwoWeeksCountTxt, "0");
            ShowDataUtils.setTxtData1(productSalesInfoBean.getFourWeekSale(), mFirstFourWeeksCountTxt, "0");
            ShowDataUtils.setTxtData1(productSalesInfoBean.getDmsSale(), mDmsCountTxt, "0");
            ShowDataUtils.setTxtData1(productSalesInfoBean.getSalesVolume(), tvActualSale, "0");
        }

        // These four values sit directly on the model, so they are written even when the nested
        // info objects are missing.
        ShowDataUtils.setTxtData1(responseModel.getLastReceivingTime(), last_time_date);
        ShowDataUtils.setTxtData1(responseModel.getLastReceivingQty(), last_time_num);
        ShowDataUtils.setTxtData1(responseModel.getLatestOrderDate(), last_order_date);
        ShowDataUtils.setTxtData1(responseModel.getLatestOrderQty(), last_order_num);

        ProductDetailsResponseModel.ProductOrderInfoBean productOrderInfoBean = responseModel.getProductOrderInfo();
        if (EmptyUtils.isNotEmpty(productOrderInfoBean)) {

            // The text "date  订货量：volume" is built only when both the supply date and the volume
            // are present. If either is missing, the view shows " 0", including its leading space.
            ShowDataUtils.setTxtData(TextUtils.isEmpty(productOrderInfoBean.getSupplyLastDate()) || productOrderInfoBean.getSupplyLastVolume() == null ? " 0" :
                    productOrderInfoBean.getSupplyLastDate() + "  订货量：" + productOrderInfoBean.getSupplyLastVolume(), mYesterdayBookedTxt);

            // The flag chooses both the label and its colour: color11 goes with the
            // orderable-today text and color13 with the not-orderable text.
            if (productOrderInfoBean.getOrderAvailableTodayFlag()) {
                mAvailableTodayTxt.setText("今日可订货");
                mAvailableTodayTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color11));
            } else {
                mAvailableTodayTxt.setText("今日不可订货");
                mAvailableTodayTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color13));
            }
        }


        // The list is hidden first so it stays gone when there are no codes, and it is shown only
        // once at least one code exists.
        ViewUtil.setVisibility(mStackList, View.GONE);

        List<String> dtCodes = responseModel.getDtCodes();
        if (!CollectionUtils.isEmpty(dtCodes)) {
            ViewUtil.setVisibility(mStackList, View.VISIBLE);
            for (final String s :
                    dtCodes) {
                // The row is inflated with a null parent, so its layout params come from addView
                // below rather than from the row's XML root.
                final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.stack_item_layout, null);
                if (inflate != null) {
                    final TextView tv_stack_code = (TextView) inflate.findViewById(R.id.tv_stack_code);
                    if (tv_stack_code != null) {
                        tv_stack_code.setText(s);
                        tv_stack_code.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click reads the code back from the row's text and appends it
                                // to UrlManager's stack web base. For example, code "A01" gives
                                // base + "standDetail?dtCode=A01&isNative=1", and the modular URL
                                // is passed as the second argument.
                                CommonWebActivity.gotoCommonWebActivity(mActivity, UrlManager.get(mActivity).getStackWebUrl() + "standDetail?dtCode=" + tv_stack_code.getText() + "&isNative=1", UrlManager.get(mActivity).getModularUrl()
                                );
                            }
                        });
                        // A row is added only when both the inflate and its code view succeed, and
                        // rows are appended in the order of dtCodes.
                        mStackList.addView(inflate);
                    }
                }

            }
        }


    }


    /**
     * Applies SpannUtils.setSpanWithIncludeSizeAll with size 12 to the first character (range 0 to
     * 1) of the view's current text and leaves the rest of the price unchanged.
     */
    private void handPriceTag(TextView textView) {

        textView.setText(SpannUtils.setSpanWithIncludeSizeAll(textView.getText(), 0, 1, 12));
    }

    private void setSalesPromotionData(List<ProductDetailsResponseModel.PromotionInfoBean> promotionInfos) {
        // The whole promotion list goes to a new ProductPromotionAdapter that builds each row from
        // item_sales_promotion_layout.
        ProductPromotionAdapter productPromotionAdapter = new ProductPromotionAdapter(mContext, promotionInfos, R.layout.item_sales_promotion_layout);
        mLvParentSalePromotion.setAdapter(productPromotionAdapter);
    }


    @Override
    protected void setListener() {


        mLvParentSalePromotion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped item comes from the adapter at that position, so it is one of the
                // PromotionInfoBean entries given to setSalesPromotionData.
                ProductDetailsResponseModel.PromotionInfoBean promotionInfo = (ProductDetailsResponseModel.PromotionInfoBean) parent.getItemAtPosition(position);
                // The dialog opens only when both dates are non-empty, and otherwise the tap does
                // nothing. The start and end lines are formatted from their own string resources
                // and joined with a newline into one message.
                if (!TextUtils.isEmpty(promotionInfo.getStartDate()) && !TextUtils.isEmpty(promotionInfo.getEndDate())) {
                    String title = getString(R.string.txt_promotion_time_str);
                    String confirmText = getString(R.string.txt_promotion_ok_str);
                    String startTime = String.format(getString(R.string.txt_promotion_start_time_str), promotionInfo.getStartDate());
                    String endTime = String.format(getString(R.string.txt_promotion_end_time_str), promotionInfo.getEndDate());
                    DialogUtils.setSalePromotionialog(getActivity().getSupportFragmentManager(), title, startTime + "\n" + endTime, confirmText);
                }

            }
        });

    }

    /**
     * Left empty because this fragment shows only what it received in its arguments.
     */
    @Override
    public void doRequest(String url, int filter) {

    }


}
