/*
 * Lets the user choose prepaid goods to settle and returns the fetched records to the caller
 * through EventBus. The caller passes its current product records and purchase info. getData sends
 * their product codes, with the purchase's farmer supplier and org codes, to
 * AdavanceApi.getUsefulPrepaymentDetails. The response becomes havaProductRecords, takes the
 * caller's counts and prices on matching codes, and fills the adapter. Each item click recomputes
 * the total and enables the confirm button only when every record has both thisGoodHavaCheck and
 * smellGoodsProce set. Confirming posts havaProductRecords under "getHavaProductRecords".
 */
package com.dalvotix.cloud.freshstore.android.activity.advance_charge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.adapter.LoadSettlementGoodsAdapter;
import com.dalvotix.cloud.freshstore.android.activity.advance_charge.bean.ProductDataRequest;
import com.dalvotix.cloud.freshstore.android.activity.advancepayment.api.AdavanceApi;
import com.dalvotix.cloud.freshstore.bean.request.store.ProductRecord;
import com.dalvotix.cloud.freshstore.bean.request.store.PurchaseInfo;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 货款结算 选择货款
 */
public class LoanSettlementGoodsActivity extends BaseAct {
  @BindView(R.id.goods_rv)
  RecyclerView goodsRv;
  @BindView(R.id.price_total_tv)
  TextView priceTotalTv;
  @BindView(R.id.sure_tv)
  TextView sureTv;
  private LoadSettlementGoodsAdapter loadSettlementGoodsAdapter;
  /**
   * Records passed in by the caller; they supply the request's product codes and the counts and
   * prices echoed back onto the fetched records.
   */
  private ArrayList<ProductRecord> productRecords;
  /**
   * Records returned by the server; the adapter is given this same list, and it is what the
   * confirm button posts.
   */
  private ArrayList<ProductRecord> havaProductRecords;
  private PurchaseInfo purchaseInfo;

  /**
   * purchaseInfo is required, because getData reads its supplier and org codes without a null
   * check.
   */
  public static void gotoLoanSettlementGoodsActivity(Context context, ArrayList<ProductRecord> productRecords, PurchaseInfo purchaseInfo) {
    Intent intent = new Intent(context, LoanSettlementGoodsActivity.class);
    intent.putExtra("productRecords", productRecords);
    intent.putExtra("purchaseInfo", purchaseInfo);
    context.startActivity(intent);
  }

  @Override
  public int getResLayoutId() {
    return R.layout.loan_settlement_goods_activity;
  }

  @Override
  public IBasePresenter initPresenter() {
    return null;
  }

  @Override
  public void loadViewData(Bundle savedInstanceState) {
    setTopTitle("货款结算");
    productRecords = (ArrayList<ProductRecord>) getIntent().getSerializableExtra("productRecords");
    // purchaseInfo is read back as a Parcelable, while productRecords comes back through
    // getSerializableExtra.
    purchaseInfo = getIntent().getParcelableExtra("purchaseInfo");
    sureTv.setOnClickListener(v -> {
      CrashTrail.getInstance().onClickEventEnter(v, LoanSettlementGoodsActivity.class);
      // Posts the server-returned list, the same objects the adapter was given, to subscribers of
      // the tag getHavaProductRecords.
      EventBus.getDefault().post(havaProductRecords,"getHavaProductRecords");
      finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    setGoodsRv();
    getData();
  }

  /**
   * A null input gives an empty list, so the request then carries no product codes.
   */
  private List<String> getProductCodes() {
    List<String> productCodes = new ArrayList<>();
    if (productRecords != null) {
      for (ProductRecord productRecord : productRecords) {
        productCodes.add(productRecord.getProductCode());
      }
    }
    return productCodes;
  }

  /**
   * True only when every fetched record has both flags set: 3 records with 2 flagged gives false,
   * an empty list gives true (0 == 0), and a null list gives false.
   */
  private boolean canCheckAll() {
    boolean canCheck = false;
    int index = 0;
    if (havaProductRecords != null) {
      for (int i = 0; i < havaProductRecords.size(); i++) {
        ProductRecord productRecord = havaProductRecords.get(i);
        if (productRecord.thisGoodHavaCheck && productRecord.smellGoodsProce) {
          index++;
        }
      }
      if (havaProductRecords != null && index == havaProductRecords.size()) {
        canCheck = true;
      }
    }
    return canCheck;
  }

  /**
   * Plain double sum; the total shown is rounded to two decimals, so 0.1 + 0.2 shows as ¥0.3.
   */
  private double getAllPrice() {
    // Sums getAllPrepaymentAmount over every fetched record, flagged or not; a null or empty list
    // gives 0.
    double allPrice = 0;
    if (havaProductRecords != null && havaProductRecords.size() > 0) {
      for (int i = 0; i < havaProductRecords.size(); i++) {
        ProductRecord productRecord = havaProductRecords.get(i);
        allPrice += productRecord.getAllPrepaymentAmount();
      }
    }
    return allPrice;
  }

  /**
   * 货物列表
   */
  private void setGoodsRv() {
    loadSettlementGoodsAdapter = new LoadSettlementGoodsAdapter(this);
    List<String> strings = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      strings.add("");
    }
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    goodsRv.setLayoutManager(linearLayoutManager);
    goodsRv.setAdapter(loadSettlementGoodsAdapter);
    // Each click refreshes the total and the confirm button; until the first click, the button
    // keeps its state from the layout.
    loadSettlementGoodsAdapter.setOnItemClickListener(new LoadSettlementGoodsAdapter.OnItemClickListener() {
      @Override
      public void onItemClick() {
        // The total is rounded to two decimals, formatted by AppUtil.decimalFormat and prefixed
        // with ¥.
        priceTotalTv.setText("¥" + AppUtil.decimalFormat(AppUtils.decimalDouble2(getAllPrice())));
        // An orange, enabled button when every record qualifies, and a grey, disabled one
        // otherwise.
        if (canCheckAll()) {
          sureTv.setBackgroundColor(Color.parseColor("#F77B22"));
          sureTv.setEnabled(true);
        } else {
          sureTv.setBackgroundColor(Color.parseColor("#BFBFBF"));
          sureTv.setEnabled(false);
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

  /**
   * 设置回显
   */
  private void setProductGoodsPrice() {
    // For each fetched record, the first caller record with the same product code wins because of
    // the break; unmatched records keep the server's values. Example: the caller has A with count
    // 5 at 2.0 and the server returns A and B, so A becomes 5 at 2.0 and B is untouched.
    if (productRecords != null && havaProductRecords != null) {
      for (int i = 0; i < havaProductRecords.size(); i++) {
        for (int j = 0; j < productRecords.size(); j++) {
          ProductRecord hava = havaProductRecords.get(i);
          ProductRecord selected = productRecords.get(j);
          if (hava.getProductCode().equals(selected.getProductCode())) {
            hava.setPurchaseCount(selected.getPurchaseCount());
            hava.setPurchasePrice(selected.getPurchasePrice());
            break;
          }
        }
      }
    }
  }

  private void getData() {
    AppDataCallBack<ArrayList<ProductRecord>> productRecordAppDataCallBack = new AppDataCallBack<ArrayList<ProductRecord>>() {
      @Override
      public void respondModel(ArrayList<ProductRecord> productRecords) {
        // Stored before the echo step so setProductGoodsPrice works on the new list, and the
        // adapter then receives the already-updated records.
        havaProductRecords = productRecords;
        setProductGoodsPrice();
        loadSettlementGoodsAdapter.setList(productRecords);
      }

      @Override
      public boolean onError(int errorCode, String message) {
        return super.onError(errorCode, message);
      }
    };

    ProductDataRequest productDataRequest = new ProductDataRequest();
    // The request body holds the codes from the caller's records plus the purchase's farmer
    // supplier and org codes.
    productDataRequest.productCodes = getProductCodes();
    productDataRequest.farmerSupplierCode = purchaseInfo.getFarmerSupplierCode();
    productDataRequest.purchaseOrgCode = purchaseInfo.getPurchaseOrgCode();
    new OKHttpRetrofit.Builder<>()
            .setContext(this)
            .isSpecialBaseUrl(true)
            .setSpecialBaseUrl(UrlManager.get(this).getPurchaseUrl())
            .setApiClass(AdavanceApi.class)
            .setApiMethodName("getUsefulPrepaymentDetails")
            .setObjects(new Object[]{productDataRequest})
            .setDataCallBack(productRecordAppDataCallBack)
            .create();
  }
}
