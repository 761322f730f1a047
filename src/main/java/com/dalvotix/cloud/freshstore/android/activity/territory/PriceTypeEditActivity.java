/*
 * Builds or changes one spec-and-price entry: the user picks a product on the search screen and
 * types a price, and the entry is appended to the list from the caller and posted back under tag
 * "getThreePriceBeans". A product arrives through getGoodBean under the tag handed to
 * GoodsSearchActivity, or loadViewData rebuilds goodBean from an entry passed in for editing.
 * goodBean and the price text together decide whether the add-another button is enabled, and
 * isDefault blocks a product code already present in threeListBeans. Release posts and closes;
 * add-another posts, clears the form and stays open.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl;
import com.dalvotix.freshstore.infotool.territory.bean.GoodBean;
import com.dalvotix.freshstore.infotool.territory.bean.ThreeListBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PriceTypeEditActivity extends BaseAct implements View.OnClickListener {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;

    @BindView(R.id.type_desc_tv)
    TextView typeDescTv;
    @BindView(R.id.type_ll)
    LinearLayout typeLl;

    @BindView(R.id.price_edit)
    EditText priceEdit;
    @BindView(R.id.check_price_tv)
    TextView checkPriceTv;
    @BindView(R.id.good_check_ll)
    LinearLayout goodCheckLl;
    @BindView(R.id.title_name)
    TextView titleName;//商品名称
    @BindView(R.id.must_edit_sign_tv)
    TextView mustEditSignTv;//必填标识
    @BindView(R.id.edit_type_view)
    TextView editTypeView;//搜索商品输入的内容
    @BindView(R.id.right_text_tv)
    TextView rightTextTv;
    @BindView(R.id.unitstr_tv)
    TextView unitstrTv;
    private String unitStr;//单位
    /**
     * The entries other than the one being built; isDefault compares against them and both buttons
     * append to them.
     */
    private ArrayList<ThreeListBean> threeListBeans;//规格和价格
    private ThreeListBean threeListBean;
    /**
     * The product currently chosen; null until one is picked or an entry is loaded, and reset to
     * null after add-another.
     */
    private GoodBean goodBean;

    public static void gotoPriceTypeEditActivity(Context context, String unitStr,ArrayList<ThreeListBean> threeListBeans) {
        Intent intent = new Intent(context, PriceTypeEditActivity.class);
        intent.putExtra("unitStr", unitStr);
        intent.putExtra("arrayList", threeListBeans);
        context.startActivity(intent);
    }

    /**
     * Used for editing: the passed entry fills the form, and the list should leave it out so its
     * own code does not count as a duplicate.
     */
    public static void gotoPriceTypeEditActivity(Context context, String unitStr,ArrayList<ThreeListBean> threeListBeans, ThreeListBean threeListBean) {
        Intent intent = new Intent(context, PriceTypeEditActivity.class);
        intent.putExtra("unitStr", unitStr);
        intent.putExtra("arrayList", threeListBeans);
        intent.putExtra("threeListBean", threeListBean);
        context.startActivity(intent);
    }

    /**
     * The empty list keeps appends working when the caller sends nothing under "arrayList".
     */
    public PriceTypeEditActivity() {
        threeListBeans=new ArrayList<>();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.price_type_edit_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; the search screen's result reaches getGoodBean
        // only while registered.
        EventBus.getDefault().register(this);
        unitStr = getIntent().getStringExtra("unitStr");//单位
        if(getIntent().getSerializableExtra("arrayList")!=null){
            threeListBeans = (ArrayList<ThreeListBean>) getIntent().getSerializableExtra("arrayList");
        }
        threeListBean = (ThreeListBean) getIntent().getSerializableExtra("threeListBean");
        // When editing, a GoodBean is rebuilt from the entry's code, spec and title, so the
        // buttons and the duplicate check treat it like a freshly picked product; add-another is
        // enabled at once.
        if (threeListBean != null) {
            editTypeView.setText(threeListBean.getTitle());//商品名称
            typeDescTv.setText("规格：" + threeListBean.type);//规格型号
            typeLl.setVisibility(View.VISIBLE);
            priceEdit.setText(threeListBean.desc);
            checkPriceTv.setEnabled(true);
            titleTv.setText("修改商品价格");
            goodBean = new GoodBean();
            goodBean.productCode = threeListBean.code;
            goodBean.spec = threeListBean.type;
            goodBean.productName = threeListBean.title;
        }
        baseTopLayout.setVisibility(View.GONE);
        // The unit follows a slash beside the price, e.g. unit "kg" shows "/kg".
        unitstrTv.setText("/" + unitStr);
        priceEdit.addTextChangedListener(new TextChangeImpl());
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        backIv.setOnClickListener(this);
        releaseTv.setOnClickListener(this);
        goodCheckLl.setOnClickListener(this);
        checkPriceTv.setOnClickListener(this);
        // Toggles add-another only when its state must change: enabled once a product and a
        // non-empty price both exist, disabled as soon as either is missing. For example, clearing
        // the price of a loaded entry disables it.
        priceEdit.addTextChangedListener(new TextChangeImpl() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (goodBean != null && !TextUtils.isEmpty(priceEdit.getText().toString()) && !checkPriceTv.isEnabled()) {
                    checkPriceTv.setEnabled(true);
                } else if ((goodBean == null || TextUtils.isEmpty(priceEdit.getText().toString())) && checkPriceTv.isEnabled()) {
                    checkPriceTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.release_tv) {
            // When no product is chosen no new entry is added and the list is posted as it is.
            ThreeListBean threeListBean1 = new ThreeListBean();
            if (goodBean != null) {
                threeListBean1.type = goodBean.getSpec();
                threeListBean1.desc = priceEdit.getText().toString();
                threeListBean1.code = goodBean.getProductCode();
                threeListBean1.title = goodBean.getProductName();
            }
            // With a product chosen and a duplicate code, isDefault shows a toast and returns
            // false, so nothing is posted and the screen stays open for another choice.
            if(goodBean == null || isDefault()){
                if (goodBean != null) {
                    threeListBeans.add(threeListBean1);
                }
                EventBus.getDefault().post(threeListBeans, "getThreePriceBeans");
                finish();
            }

        } else if (view.getId() == R.id.good_check_ll) {
            GoodsSearchActivity.gotoGoodsSearchActivity(PriceTypeEditActivity.this, "PriceTypeEditActivitygetGoodBean");
        } else if (view.getId() == R.id.check_price_tv) {
            ThreeListBean threeListBean1 = new ThreeListBean();
            if (goodBean != null) {
                threeListBean1.type = goodBean.getSpec();
                threeListBean1.desc = priceEdit.getText().toString();
                threeListBean1.code = goodBean.getProductCode();
                threeListBean1.title = goodBean.getProductName();
            }

            // The entry is added only when its code is new; the form and goodBean are then cleared
            // for the next product, and the whole list is posted each time so the list screen
            // shows every entry added so far.
            if(isDefault()){
                threeListBeans.add(threeListBean1);
                priceEdit.setText(null);
                editTypeView.setText(null);
                typeLl.setVisibility(View.GONE);
                goodBean=null;
                EventBus.getDefault().post(threeListBeans, "getThreePriceBeans");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 是否与已加入的价格有相同编码，若相同，则提示
     */
    private boolean isDefault(){
        if(threeListBeans!=null){
            // Returns false at the first entry whose code equals the product's code, e.g. codes
            // [A, B] with product B gives false; an empty list gives true. goodBean has to be
            // non-null whenever the list has entries.
            for (int i=0;i<threeListBeans.size();i++){
                if(threeListBeans.get(i).code.equals(goodBean.getProductCode())){
                    ToastUtils.showLongToast("有相同的商品，请重新选择");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 接收商品返回的数据
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "PriceTypeEditActivitygetGoodBean")
    public void getGoodBean(GoodBean goodBean) {
        // A product from the search screen replaces any earlier choice; this spec line appends the
        // unit name, unlike the prefill in loadViewData.
        this.goodBean = goodBean;
        editTypeView.setText(goodBean.getProductName());//商品名称
        typeLl.setVisibility(View.VISIBLE);
        typeDescTv.setText("规格：" + goodBean.getSpec() + goodBean.unitName);//规格型号
        // Same enable rule as the price watcher, applied here because picking a product does not
        // change the price text.
        if (goodBean != null && !TextUtils.isEmpty(priceEdit.getText().toString()) && !checkPriceTv.isEnabled()) {
            checkPriceTv.setEnabled(true);
        } else if ((goodBean == null || TextUtils.isEmpty(priceEdit.getText().toString())) && checkPriceTv.isEnabled()) {
            checkPriceTv.setEnabled(false);
        }
    }


}
