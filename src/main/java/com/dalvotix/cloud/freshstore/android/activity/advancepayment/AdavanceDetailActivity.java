package com.dalvotix.cloud.freshstore.android.activity.advancepayment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.approach.view.GrideView;

/**
 * Detail screen for one advance-payment order; it binds its views but fills none of them, and no
 * presenter is created.
 */
public class AdavanceDetailActivity extends BaseAct {

    @BindView(R.ViewIds.tv_state)
    TextView tvState;
    @BindView(R.ViewIds.tv_apply_no)
    TextView tvApplyNo;
    @BindView(R.ViewIds.tv_date)
    TextView tvDate;
    @BindView(R.ViewIds.img_apply_time)
    ImageView imgApplyTime;
    @BindView(R.ViewIds.supplier_tv)
    TextView supplierTv;
    @BindView(R.ViewIds.org_tv)
    TextView orgTv;
    @BindView(R.ViewIds.demand_location_tv)
    TextView demandLocationTv;
    @BindView(R.ViewIds.farmer_name_tv)
    TextView farmerNameTv;
    @BindView(R.ViewIds.farmer_id_tv)
    TextView farmerIdTv;
    @BindView(R.ViewIds.farmer_card_tv)
    TextView farmerCardTv;
    @BindView(R.ViewIds.farmer_bank_tv)
    TextView farmerBankTv;
    @BindView(R.ViewIds.phone_tv)
    TextView phoneTv;
    @BindView(R.ViewIds.pay_mode_tv)
    TextView payModeTv;
    @BindView(R.ViewIds.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.ViewIds.remark_tv)
    TextView remarkTv;
    @BindView(R.ViewIds.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.ViewIds.good_num_tv)
    TextView goodNumTv;
    @BindView(R.ViewIds.good_price_tv)
    TextView goodPriceTv;
    @BindView(R.ViewIds.tv_advance_payment)
    TextView tvAdvancePayment;
    @BindView(R.ViewIds.goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.ViewIds.can_user_tv)
    TextView canUserTv;
    @BindView(R.ViewIds.price_count_tv)
    TextView priceCountTv;
    @BindView(R.ViewIds.sure_tv)
    TextView sureTv;
    @BindView(R.ViewIds.grid_photos)
    GrideView gridPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_adavance_detail;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
