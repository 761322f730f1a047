/*
 * Shows one product found by a scanned barcode and lets the user put it on the cart and change its
 * quantity. Requests are named by tag strings: doRequest turns each tag into a service call, and
 * onResponse and onErrorResponse branch on the same strings, so a tag must be spelled identically
 * in all three. Each resume sends the barcode lookup. A successful lookup stores responseBean,
 * builds the two tab pages, then asks whether the product is already in the cart and how many
 * items the cart holds. The quantity buttons and the input dialog set mUpdateCount and send an
 * update keyed by the cart line id.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.xtablayout.XTabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.DialogUtils;
import com.dalvotix.cloud.freshstore.android.activity.common.adapter.TabViewPagerAdapterWithStr;
import com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity;
import com.dalvotix.cloud.freshstore.android.fragment.foodhundred.ProductDetailsFragment;
import com.dalvotix.cloud.freshstore.android.fragment.foodhundred.ProductInfoFragment;
import com.dalvotix.cloud.freshstore.android.server.implementation.NewOrderCenterServiceManager;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.JoinOrders;
import com.dalvotix.cloud.freshstore.android.server.model.request.home.UpdateJoinOrders;
import com.dalvotix.cloud.freshstore.android.server.model.response.common.BaseResponse;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductDetailsResponseModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductExistModel;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductStatusEnmu;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.ProductValidTagEnum;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center.OrdersCount;
import com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center.UpdateOrderNum;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.LogUtils;
import com.dalvotix.freshstore.baseui.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsMainActivity extends BaseActivity {


    @BindView(R.id.product_back_iv)
    ImageView mProductBackIv;
    @BindView(R.id.track_logistics_txt)
    TextView mTrackLogisticsTxt;
    @BindView(R.id.tab_product_detail)
    XTabLayout mTabProductDetail;
    @BindView(R.id.product_main_vp)
    ViewPager product_main_vp;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.replenish_list_txt)
    TextView replenish_list_txt;
    @BindView(R.id.replenish_list_count_txt)
    TextView replenish_list_count_txt;
    @BindView(R.id.add_favorites_cbx)
    CheckBox add_favorites_cbx;
    @BindView(R.id.join_orders_btn)
    Button join_orders_btn;
    @BindView(R.id.add_product_ll)
    LinearLayout add_product_ll;
    @BindView(R.id.reduce_product_iv)
    ImageButton reduce_product_iv;
    @BindView(R.id.product_count_txt)
    TextView mProductCountTxt;
    @BindView(R.id.add_product_iv)
    ImageButton add_product_iv;
    @BindView(R.id.fl_product_not_exist)
    FrameLayout mFlProductNotExist;
    @BindView(R.id.txt_product_not_exis)
    TextView mTxtProductNotExist;

    @BindView(R.id.product_scanner_iv)
    ImageView mScanCode;

    /**
     * Barcode from the "result" extra, sent unchanged in the lookup; stays null when the intent
     * has no extras.
     */
    private String mResult;
    /**
     * Any non-empty value hides the logistics link; a missing extra leaves it null and the link
     * visible.
     */
    private String flag;

    /**
     * 商品详情bean
     */
    private ProductDetailsResponseModel responseBean;
    /**
     * Cart line id, set by the add-to-cart response or the exist check and sent as clickId in
     * every quantity update; it stays 0 until one of those sets it.
     */
    private long id;
    /**
     * Scratch copies of the shown count and the product's minCombo, refreshed on each plus or
     * minus click.
     */
    private String counStr;
    private String combo;
    /**
     * Target quantity for the next update request; it is an absolute amount, not a change, and
     * must be set before posting the update tag.
     */
    private int mUpdateCount;
    private long productIsFavoritedModelResponseId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        reduce_product_iv.setSelected(true);
        add_product_iv.setSelected(true);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // With no extras nothing is read, so the lookup is sent with a null barcode.
        Bundle data = getIntent().getExtras();
        if (EmptyUtils.isNotEmpty(data)) {
            mResult = data.getString("result");
            flag = data.getString("flag", null);
            if (EmptyUtils.isNotEmpty(flag)) {
                mTrackLogisticsTxt.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void onResume() {
        // The two trace calls bracket super.onResume and the lookup request, so the request is
        // issued inside the traced span.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.foodhundred.ProductDetailsMainActivity",
                "com.dalvotix.cloud.freshstore.android.activity.common.base.BaseActivity");
        super.onResume();
        // Runs on every resume, not only the first, so coming back to this screen reloads the
        // product and then the cart state.
        postRequest("_order_center_product_info__barcode");
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.foodhundred.ProductDetailsMainActivity");
    }

    @Override
    public void doRequest(String what, int type) {
        switch (what) {
            case "_order_center_product_info__barcode":
                // The dialog shown here is hidden in onResponse or onErrorResponse, whichever
                // receives this tag.
                showProgressDialog(true);
                LogUtils.e("===scanCode：" + mResult);
                NewOrderCenterServiceManager.getInstance().productInfoByBarCode(this, mResult);
                break;
            case "_order_center_exist_cart":
                // Reads the product code from responseBean, so this tag may only be posted after a
                // lookup has succeeded; no progress dialog is shown for it.
                NewOrderCenterServiceManager.getInstance().existCart(this, responseBean.getProductCode());
                break;
            case "_order_center_add_shopping_cart":
                showProgressDialog(true);
                JoinOrders joinOrders = new JoinOrders();
                String s = responseBean.getProductCode();
                String minCombo = responseBean.getMinCombo();
                joinOrders.setProductCode(s);
                // The first add uses minCombo as the quantity, so a product with minCombo "6"
                // enters the cart with 6 units.
                joinOrders.setPurchaseQty(minCombo);
                NewOrderCenterServiceManager.getInstance().addShoppingCart(this, joinOrders);
                break;
            case "_order_center_update_cart_counts":
                showProgressDialog(true);
                UpdateJoinOrders updateJoinOrders = new UpdateJoinOrders();
                // Updates send the whole new quantity for the cart line id, not a difference.
                updateJoinOrders.setClickId(id);
                updateJoinOrders.setPurchaseQty(mUpdateCount);
                NewOrderCenterServiceManager.getInstance().updateCartCounts(this, updateJoinOrders);
                break;
            case "_order_center_cart_counts":
                break;
            default:
                // Any tag not listed here only shows a short toast.
                ToastUtils.showShort("请求不存在！");
                break;
        }
    }

    @OnClick({R.id.product_back_iv, R.id.track_logistics_txt, R.id.replenish_list_txt, R.id.add_favorites_cbx,
            R.id.reduce_product_iv, R.id.join_orders_btn, R.id.product_count_txt, R.id.add_product_iv, R.id.product_scanner_iv})
    public void onClick(View v) {
        // Every case falls through to the analytics call after the switch, including ids that have
        // no case.
        switch (v.getId()) {
            case R.id.product_back_iv:
                finish();
                break;
            case R.id.track_logistics_txt:
                //跳转物流
                if (responseBean != null) {
                    Bundle bundleView = new Bundle();
                    bundleView.putInt("type", 1);
                    bundleView.putString("key", responseBean.getProductCode());
                    gotoActivity(OrderSearchListActivity.class, false, bundleView);
                }
                break;
            case R.id.add_favorites_cbx:
                //收藏
                add_favorites_cbx.isChecked();

                break;
            case R.id.reduce_product_iv:
                //数量减一
                try {
                    counStr = mProductCountTxt.getText().toString().trim();
                    combo = responseBean.getMinCombo();
                    int reduceCountInt = 0;
                    int reduceComboInt = 0;
                    // An empty count or combo counts as 0.
                    if (!TextUtils.isEmpty(counStr)) {
                        reduceCountInt = Integer.valueOf(counStr);
                    }
                    if (!TextUtils.isEmpty(combo)) {
                        reduceComboInt = Integer.valueOf(combo);
                    }
                    // Takes off one combo only while the count is above it, so this button never
                    // goes below minCombo: count 12 with combo 6 sends 6, while count 6 sends
                    // nothing.
                    if (reduceCountInt > reduceComboInt) {
                        mUpdateCount = reduceCountInt - reduceComboInt;
                        postRequest("_order_center_update_cart_counts");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.join_orders_btn:   //加入订单
                // Adding needs the looked-up product, since doRequest reads its code and minCombo.
                if (responseBean != null) {
                    postRequest("_order_center_add_shopping_cart");
                }
                break;
            case R.id.add_product_iv:
                //数量递增
                try {
                    counStr = mProductCountTxt.getText().toString().trim();
                    combo = responseBean.getMinCombo();

                    int counInt = 0;
                    int comboInt = 0;
                    if (!TextUtils.isEmpty(counStr)) {
                        counInt = Integer.valueOf(counStr);
                    }
                    if (!TextUtils.isEmpty(combo)) {
                        comboInt = Integer.valueOf(combo);
                    }
                    // Adds one combo with no upper limit, e.g. 6 + 6 sends 12; with an empty combo
                    // the same count is sent again.
                    mUpdateCount = counInt + comboInt;
                    postRequest("_order_center_update_cart_counts");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.product_count_txt: //商品输入弹框弹出
                inputCountToSupply();
                break;
            case R.id.product_scanner_iv:
                Intent intent = new Intent(this, ScannerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("scannerIndex", 10);
                intent.putExtras(bundle);
                startActivity(intent);
                // Closes this screen after starting the scanner with scannerIndex 10, so it is not
                // left underneath.
                finish();
                break;

        }
        // Reports every click to the analytics helper after the switch has handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets the quantity to exactly what was typed, without rounding to minCombo. Text that is not
     * a valid number ends in the catch block, so nothing is sent.
     */
    private void inputCountToSupply() {
        DialogUtils.setInputDialog(getSupportFragmentManager(), mContext, R.string.input_product_count_str, content -> {

            // An empty dialog input is dropped; 0 or negative numbers are not filtered here and
            // are sent as typed.
            if (!TextUtils.isEmpty(content)) {

                try {
                    mUpdateCount = Integer.valueOf(content);
                    postRequest("_order_center_update_cart_counts");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        });
    }


    @Override
    public void onResponse(Object response, String tag) {
        super.onResponse(response, tag);
        // Hides the progress dialog for every tag, including tags whose requests never showed it.
        hideProgressDialog();
        switch (tag) {
            case "_order_center_product_info__barcode":

                BaseResponse<ProductDetailsResponseModel> withDataAndMessage = (BaseResponse<ProductDetailsResponseModel>) response;
                ProductDetailsResponseModel responseModel = withDataAndMessage.getResponse();
                // An empty result shows the not-found overlay; the server message replaces the
                // layout's text only when it is non-empty.
                if (EmptyUtils.isEmpty(responseModel)) {
                    ViewUtil.setVisibility(mFlProductNotExist, View.VISIBLE);
                    if (mTxtProductNotExist != null && !TextUtils.isEmpty(withDataAndMessage.getMessage())) {
                        mTxtProductNotExist.setText(withDataAndMessage.getMessage());
                    }
                } else {
                    getProductDetailData(responseModel);
                }

                break;
            case "_order_center_update_cart_counts":
                BaseResponse<UpdateOrderNum> updateOrderNumBaseResponse = (BaseResponse<UpdateOrderNum>) response;
                UpdateOrderNum updateOrderNum = updateOrderNumBaseResponse.getResponse();
                // Shows the quantity returned by the server rather than mUpdateCount, so any
                // change the server makes to the request is what the user sees.
                mProductCountTxt.setText("" + updateOrderNum.getPurchaseQty());
                break;
            case "_order_center_add_shopping_cart":
                dealJoinOrderData((BaseResponse) response);
                break;
            case "_order_center_exist_cart":
                ProductExistModel productExist = ((BaseResponse<ProductExistModel>) response).getResponse();
                dealProductExistData(productExist);
                break;
            case "_order_center_cart_counts":
                BaseResponse<OrdersCount> ordersCountBaseResponse = (BaseResponse<OrdersCount>) response;
                OrdersCount ordersCount1 = ordersCountBaseResponse.getResponse();
                int total = ordersCount1.getTotal();
                // A total of 0 hides the badge instead of showing "0".
                if (total == 0) {
                    replenish_list_count_txt.setVisibility(View.GONE);
                } else {
                    replenish_list_count_txt.setVisibility(View.VISIBLE);
                    replenish_list_count_txt.setText(String.valueOf(total));
                }
                break;

        }
    }


    /**
     * 处理加入订单请求
     *
     * @param response
     */
    private void dealJoinOrderData(BaseResponse<Long> response) {
        // A null response puts the join button back and hides the quantity controls.
        if (response != null) {
            // Refreshes the cart badge as soon as the add is answered.
            postRequest("_order_center_cart_counts");

            join_orders_btn.setVisibility(View.GONE);
            add_product_ll.setVisibility(View.VISIBLE);

            // If the response carries no id, the previous id is kept.
            if (EmptyUtils.isNotEmpty(response.getResponse())) {
                id = response.getResponse();
            }

            // responseBean is non-null here because the add tag is only posted after a lookup; the
            // shown count starts at minCombo, matching the quantity the add sent.
            if (!TextUtils.isEmpty(responseBean.getMinCombo())) {
                mProductCountTxt.setText(responseBean.getMinCombo());
            }
            LogUtils.e("==id=" + id);
        } else {
            join_orders_btn.setVisibility(View.VISIBLE);
            add_product_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 处理商品是否存在数据
     *
     * @param model
     */
    private void dealProductExistData(ProductExistModel model) {
        // A null model leaves the join button and quantity controls as they were.
        if (model != null) {
            if (model.isExist()) {
                join_orders_btn.setVisibility(View.GONE);
                add_product_ll.setVisibility(View.VISIBLE);

                // The product is already in the cart, so updates use its existing line id and the
                // shown count starts from the server's amount.
                id = model.getId();
                mProductCountTxt.setText(String.valueOf(model.getExistNum()));
            } else {
                join_orders_btn.setVisibility(View.VISIBLE);
                add_product_ll.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 获取商品详细信息成功
     *
     * @param responseBeanProduct
     */
    private void getProductDetailData(ProductDetailsResponseModel responseBeanProduct) {
        //最新的responseBean
        responseBean = responseBeanProduct;
        String status = responseBean.getStatus();
        String validTag = responseBean.getValidTag(); //有效位有效性
        // Ordering is allowed only when all four checks pass: status is PRODUCT_STATUS_0 or
        // PRODUCT_STATUS_2, validTag is VALID_STATUS_1, allowEdit is not false, and minCombo is a
        // positive integer.
        boolean saleValid = ProductStatusEnmu.PRODUCT_STATUS_0.getStatusKey().equals(status)
                || (ProductStatusEnmu.PRODUCT_STATUS_2.getStatusKey().equals(status));
        boolean validTagValid = ProductValidTagEnum.VALID_STATUS_1.getKey().equals(validTag);
        Boolean allowOrdering = responseBean.getAllowEdit();
        boolean lackLimitValid = false;//判断最小起定量有效性
        // A missing allowEdit value counts as allowed.
        if (allowOrdering == null) {
            allowOrdering = true;
        }

        if (!TextUtils.isEmpty(responseBean.getMinCombo())) {

            try {
                // minCombo "0", a negative value or text that is not a number leaves
                // lackLimitValid false, which disables the join button.
                if (Integer.parseInt(responseBean.getMinCombo()) > 0) {
                    lackLimitValid = true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        if (saleValid && validTagValid && allowOrdering && lackLimitValid) {
            if (join_orders_btn != null) {
                join_orders_btn.setEnabled(true);
            }
        } else {
            if (join_orders_btn != null) {
                join_orders_btn.setEnabled(false);
            }
        }

        // Tab titles and fragments are paired by index, so both lists must keep the same order and
        // length.
        List<String> tabList = new ArrayList<>();
        tabList.add(getString(R.string.product_commodity_txt_str));
        tabList.add(getString(R.string.product_detail_txt_str));

        List<androidx.fragment.app.Fragment> mFragmentList = new ArrayList<>();

        ProductInfoFragment productInfoFragment = ProductInfoFragment.newInstance(responseBean);
        ProductDetailsFragment productDetailsFragment = ProductDetailsFragment.newInstance(responseBean);

        mFragmentList.add(productInfoFragment);
        mFragmentList.add(productDetailsFragment);
        if (product_main_vp != null) {
            // A new adapter is built on every successful lookup, so each resume rebuilds both
            // pages from the latest responseBean.
            product_main_vp.setAdapter(new TabViewPagerAdapterWithStr(getSupportFragmentManager(), tabList, mFragmentList));
        }
        if (mTabProductDetail != null) {
            mTabProductDetail.setupWithViewPager(product_main_vp);
        }
        if (product_main_vp != null) {
            // A limit of 2 keeps both pages alive when switching tabs.
            product_main_vp.setOffscreenPageLimit(2);
        }

        //判断商品是否存在补货清单
        postRequest("_order_center_exist_cart");
        postRequest("_order_center_cart_counts");


    }


    /**
     * 获取商品详细信息失败
     *
     * @param error 错误信息
     */
    @Override
    public void onErrorResponse(String error, String tag) {
        // Only a failed lookup changes the screen; for other tags the only effect is that the
        // progress dialog is hidden.
        super.onErrorResponse(error, tag);
        hideProgressDialog();
        switch (tag) {
            case "_order_center_product_info__barcode":
                if (mFlProductNotExist != null) {
                    mFlProductNotExist.setVisibility(View.VISIBLE);
                }
                if (mTxtProductNotExist != null) {
                    mTxtProductNotExist.setText(error);
                }
                if (mRlBottom != null) {
                    // Hides the bottom bar so the user cannot add a product that was not found.
                    mRlBottom.setVisibility(View.GONE);
                }
                if (mTrackLogisticsTxt != null) {
                    mTrackLogisticsTxt.setVisibility(View.GONE);
                }

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 200 with RESULT_OK reloads both the in-cart state and the cart
        // count.
        if (200 == requestCode && resultCode == Activity.RESULT_OK) {
            //刷新补货
            postRequest("_order_center_exist_cart");
            postRequest("_order_center_cart_counts");
        }
    }


}
