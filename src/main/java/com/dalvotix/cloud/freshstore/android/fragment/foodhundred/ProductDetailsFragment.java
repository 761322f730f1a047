/*
 * Shows the detail fields of one product passed in through the fragment arguments. newInstance
 * stores the model as a Serializable under "productDetail", and initView reads it back under the
 * same key after setting the layout. initData then copies each field into its TextView through
 * ShowDataUtils. The fragment makes no requests of its own.
 */
package com.dalvotix.cloud.freshstore.android.fragment.foodhundred;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseFragment;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductDetailsResponseModel;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.cloud.freshstore.util.ShowDataUtils;

/**
 * 商品详情-详情
 */
public class ProductDetailsFragment extends BaseFragment {
    @BindView(R.id.supplier_name_txt)
    TextView mSupplierNameTxt;
    @BindView(R.id.brand_txt)
    TextView mBrandTxt;
    @BindView(R.id.ordering_cycle_txt)
    TextView mOrderingCycleTxt;
    @BindView(R.id.logistics_pattern_txt)
    TextView mLogisticsPatternTxt;
    @BindView(R.id.business_practice_txt)
    TextView mBusinessPracticeTxt;
    @BindView(R.id.mode_distribution_txt)
    TextView mModeDistributionTxt;
    @BindView(R.id.use_number_txt)
    TextView mUseNumberTxt;
    @BindView(R.id.minimum_quantitative_txt)
    TextView mMinimumQuantitativeTxt;
    @BindView(R.id.commodity_code_txt)
    TextView mCommodityCodeTxt;
    @BindView(R.id.belongs_category_txt)
    TextView mBelongsCategoryTxt;
    @BindView(R.id.gross_profit_rate_txt)
    TextView mGrossProfitRateTxt;

    /**
     * The key must match the one read in initView; a fragment built with the plain constructor has
     * no arguments and shows only the bare layout.
     */
    public static ProductDetailsFragment newInstance(ProductDetailsResponseModel data) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("productDetail", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.frament_product_details_layout);
        Bundle bundle = getArguments();
        if (EmptyUtils.isNotEmpty(bundle)) {
            ProductDetailsResponseModel data = (ProductDetailsResponseModel) bundle.getSerializable("productDetail");
            initData(data);
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * Nothing to fetch, since every field comes from the arguments.
     */
    @Override
    public void doRequest(String tag, int page) {

    }

    private void initData(ProductDetailsResponseModel data) {
        // A null or empty model leaves every field at the layout's defaults.
        if (EmptyUtils.isEmpty(data))
            return;
        ShowDataUtils.setTxtData(data.getSupplierName(), mSupplierNameTxt);//供应商
        ShowDataUtils.setTxtData(data.getBrand(), mBrandTxt);//品牌
        ShowDataUtils.setTxtData(data.getOrderPeriod(), mOrderingCycleTxt);//订货周期
        ShowDataUtils.setTxtData(data.getLogisticsMode(), mLogisticsPatternTxt);//物流模式
        ShowDataUtils.setTxtData(data.getBusinessType(), mBusinessPracticeTxt);//经营方式
        ShowDataUtils.setTxtData(data.getDistributionWay(), mModeDistributionTxt);//配送方式
        // Logs the delivery mode at error level each time the details are shown.
        LogUtils.e("===配送方式=" + data.getDistributionWay());

        ShowDataUtils.setTxtData(data.getCount(), mUseNumberTxt);//每单位

        ShowDataUtils.setTxtData(data.getMinCombo(), mMinimumQuantitativeTxt);//最低订货量

        // Product code and barcode are joined with " / ", so "A100" and "6901" give "A100 / 6901".
        // The string is built first but set only when both parts are non-empty; otherwise the view
        // keeps its layout text.
        String barCode = data.getProductCode() + " / " + data.getProductBarCode();
        if(!TextUtils.isEmpty(data.getProductBarCode()) && !TextUtils.isEmpty(data.getProductCode())) {
            ShowDataUtils.setTxtData(barCode, mCommodityCodeTxt);//商品编码
        }
        ShowDataUtils.setTxtData(data.getFullCategoryName(), mBelongsCategoryTxt);//所属分类全称
        ShowDataUtils.setTxtData(data.getProfitRate(), mGrossProfitRateTxt);//毛利率
    }


}
