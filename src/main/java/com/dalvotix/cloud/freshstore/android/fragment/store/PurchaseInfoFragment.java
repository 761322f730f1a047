/*
 * Purchase-information form with labels for the organisation, supplier, area, phone, farmer name
 * and ID, payment method and stock area, plus three edit fields that act as tap targets.
 * getResLayoutId supplies the layout, and the generated binding fills the @BindView fields and
 * wires the taps. initView then passes each label to AppUtils.initTvRedFocus. A tap on the
 * organisation field shows a wait dialog and requests PURCHASE_ORG entries from the purchase
 * service; the dialog is closed on success and on error. Taps on the supplier and area fields
 * reach etClickAction, but their branches do nothing.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.library.net.http.OKHttpRetrofit;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.fragment.BaseLazyFragment;
import com.dalvotix.cloud.freshstore.bean.respond.store.PurchaseOrgBean;
import com.dalvotix.cloud.freshstore.data.api.PurchaseApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.List;

public class PurchaseInfoFragment extends BaseLazyFragment{

    @BindView(R.id.purchase_orgnization)
    TextView purchase_orgnization;
    @BindView(R.id.et_purchase_orgnization)
    EditText et_purchase_orgnization;
    @BindView(R.id.supplier)
    TextView supplier;
    @BindView(R.id.et_supplier)
    EditText et_supplier;
    @BindView(R.id.require_area)
    TextView require_area;
    @BindView(R.id.et_require_area)
    EditText et_require_area;
    @BindView(R.id.phone_num)
    TextView phone_num;
    @BindView(R.id.farmer_name)
    TextView farmer_name;
    @BindView(R.id.farmer_id_no)
    TextView farmer_id_no;
    @BindView(R.id.pay_way)
    TextView pay_way;
    @BindView(R.id.stock_area)
    TextView stock_area;


    /**
     * Takes no arguments, so the fragment carries no Bundle state.
     */
    public static PurchaseInfoFragment newInstance() {
        return new PurchaseInfoFragment();
  }

  @Override
  public int getResLayoutId() {
    // Every @BindView and @OnClick id in this class must exist in this layout, or creating the
    // binding throws.
    return R.layout.fragment_purchase_info;
  }

  @Override
  public void initData(Bundle paramBundle) {
  }

  @Override
  public void initView(Bundle savedInstanceState) {
      // Dereferences the bound labels, so it depends on the view binding having already run.
      AppUtils.initTvRedFocus(purchase_orgnization);//购销主体tv变红
      AppUtils.initTvRedFocus(supplier);
      AppUtils.initTvRedFocus(require_area);
      AppUtils.initTvRedFocus(phone_num);
      AppUtils.initTvRedFocus(farmer_name);
      AppUtils.initTvRedFocus(farmer_id_no);
      AppUtils.initTvRedFocus(pay_way);
      AppUtils.initTvRedFocus(stock_area);
  }

  @Override
  public void onFragmentVisibleChange(boolean isVisible, boolean isInitView) {
  }
    /**
     * One handler serves all three edit fields. The switch picks the action from the tapped view's
     * id.
     */
    @OnClick({R.id.et_purchase_orgnization,R.id.et_supplier,R.id.et_require_area})
    public void etClickAction(View v) {
        switch (v.getId()) {
            case R.id.et_purchase_orgnization:
                getPurchaseOrg();
                break;
            case R.id.et_supplier:
                break;
            case R.id.et_require_area:
                break;
        }
    }
    /**
     * Sends the request to the purchase base URL from UrlManager instead of the default one. It
     * calls PurchaseApi's getPurchaseOrg with the single argument "PURCHASE_ORG".
     */
    private void getPurchaseOrg() {
        // Shown before the request starts, so that both callbacks below have a dialog to dismiss.
        showWaitDialog();
        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getPurchaseUrl())
                .setApiClass(PurchaseApi.class)
                .setApiMethodName("getPurchaseOrg")
                .setObjects(new Object[]{"PURCHASE_ORG"})
                .setDataCallBack(new AppDataCallBack<List<PurchaseOrgBean>>() {
                    @Override
                    public void respondModel(List<PurchaseOrgBean> data) {
                        dismissWaitDialog();
                    }

                    @Override
                    public boolean onError(int errno, String msg) {
                        dismissWaitDialog();
                        // Closes the dialog first, then delegates so the base callback's error
                        // handling and return value still apply.
                        return super.onError(errno, msg);
                    }
                })
                .create();
    }

}
