/*
 * Declares the screen for one advance-payment record. It supplies the activity_adavance_detail
 * layout to BaseAct and lists the views that AdavanceDetailActivity_ViewBinding finds by id and
 * writes into the package-visible fields. The fields hold nothing until that binding is
 * constructed for this activity, and its unbind sets every one back to null.
 */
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

public class AdavanceDetailActivity extends BaseAct {

    /**
     * Each id below must exist in activity_adavance_detail with the declared view type, because
     * the binding class looks up every one as required and fails on any mismatch.
     */
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_apply_no)
    TextView tvApplyNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.img_apply_time)
    ImageView imgApplyTime;
    @BindView(R.id.supplier_tv)
    TextView supplierTv;
    @BindView(R.id.org_tv)
    TextView orgTv;
    @BindView(R.id.demand_location_tv)
    TextView demandLocationTv;
    @BindView(R.id.farmer_name_tv)
    TextView farmerNameTv;
    @BindView(R.id.farmer_id_tv)
    TextView farmerIdTv;
    @BindView(R.id.farmer_card_tv)
    TextView farmerCardTv;
    @BindView(R.id.farmer_bank_tv)
    TextView farmerBankTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.pay_mode_tv)
    TextView payModeTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.good_num_tv)
    TextView goodNumTv;
    @BindView(R.id.good_price_tv)
    TextView goodPriceTv;
    @BindView(R.id.tv_advance_payment)
    TextView tvAdvancePayment;
    @BindView(R.id.goods_count_tv)
    TextView goodsCountTv;
    @BindView(R.id.can_user_tv)
    TextView canUserTv;
    @BindView(R.id.price_count_tv)
    TextView priceCountTv;
    @BindView(R.id.sure_tv)
    TextView sureTv;
    /**
     * GrideView comes from the approach package, and the binding checks grid_photos against that
     * exact class.
     */
    @BindView(R.id.grid_photos)
    GrideView gridPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The layout returned here must contain every id bound above; a missing one makes the binding
     * throw when it is constructed.
     */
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
