/*
 * Dialog fragment for entering a purchase quantity for one product spec. Callers configure it
 * through the chained setters before it is shown. convertView binds the views and prefills the
 * name and quantity. Tapping the product name opens a one-column picker; choosing an entry stores
 * specInfoBean and calls postLandPrice, which fills rv with landed prices under a header row.
 * Confirm checks the quantity against min and hands a SpecVOSBean plus the caller's position back
 * through OnItemClickListener.
 */
package com.dalvotix.cloud.freshstore.widget.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.bean.TextChangeImpl;
import com.dalvotix.cloud.freshstore.bean.request.store.LandPriceRequest;
import com.dalvotix.cloud.freshstore.bean.request.store.ReportCalculateRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.LandPriceBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportCalculateBean;
import com.dalvotix.cloud.freshstore.bean.respond.store.SpecInfoBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.widget.TwoRecycler.TwoRecyclerView;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

public class AddPurchaseDialog extends BaseDialogFragment implements View.OnClickListener {


    TextView tv_product_name;
    TextView tv_cancel;
    TextView tv_confirm;
    TextView tv_unit;
    TextView tv_spec_name;
    TextView tv_vehicle;
    TextView tv_size;
    EditText et_num;

    BaseAct mActivity;
    List<SpecInfoBean> specInfoBeanList;
    /**
     * Set only by a picker selection; on confirm it takes priority over bean.
     */
    SpecInfoBean specInfoBean;
    OptionsPickerView pvOptions;
    TwoRecyclerView rv;
    String locationCode;
    String possessionOrderNo;
    /**
     * 0 labels entries by spec, 1 by product name (graded goods); any other value leaves the label
     * unset and the picker list empty.
     */
    int level;
    OnItemClickListener onItemClickListener;
    int position;
    /**
     * Prefills et_num when above zero.
     */
    double qty;
    /**
     * Lower bound for the entered quantity; at the default 0, only negative input is rejected.
     */
    double min;
    /**
     * 1 means editing the existing line in bean. The picker is then disabled and that line's spec
     * and product code are returned.
     */
    int type;
    ReportCalculateBean.DetailsBean bean;

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, AddPurchaseDialog.class);
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Fires on every confirm tap, before the quantity is validated, so the listener
                // hears about rejected attempts too.
                onItemClickListener.onItemClick("confirm");
                if (!TextUtils.isEmpty(et_num.getText().toString())) {
                    // With min 5, entering "3" shows the toast and returns with the dialog still
                    // open; entering "6" goes on and returns 6.0.
                    if (Double.parseDouble(et_num.getText().toString()) < min) {
                        ToastUtils.showShort("采购量不得小于最低采购量 " + min);
                        // The early return skips the tracking call at the end of onClick, so it is
                        // made here as well.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // When no spec was picked and type is not 1, this bean is passed on with no
                    // fields set.
                    ReportCalculateRequest.SpecVOSBean specVOSBean = new ReportCalculateRequest.SpecVOSBean();
                    if (specInfoBean != null) {
                        specVOSBean.setSpec(specInfoBean.getSpec());
                        specVOSBean.setProductCode(specInfoBean.getProductCode());
                        specVOSBean.setPurchaseQty(Double.parseDouble(et_num.getText().toString()));
                    } else if (bean != null && type == 1) {
                        specVOSBean.setSpec(bean.getSpec());
                        specVOSBean.setProductCode(bean.getProductCode());
                        specVOSBean.setPurchaseQty(Double.parseDouble(et_num.getText().toString()));
                    }
                    onItemClickListener.onItemResult(specVOSBean, position);
                } else {
                    ToastUtils.showShort("请输入采购量");
                }
                // Runs on both branches, so empty input shows the prompt and still closes the
                // dialog.
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_product_name:
                // When editing an existing line (type 1), the product cannot be changed.
                if (type != 1) {
                    initSpecPicker();
                }

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        tv_product_name = holder.getView(R.id.tv_product_name);
        tv_size = holder.getView(R.id.tv_size);
        tv_cancel = holder.getView(R.id.tv_cancel);
        tv_confirm = holder.getView(R.id.tv_confirm);
        tv_spec_name = holder.getView(R.id.tv_spec_name);
        tv_unit = holder.getView(R.id.tv_unit);
        tv_vehicle = holder.getView(R.id.tv_vehicle);
        et_num = holder.getView(R.id.et_num);
        rv = holder.getView(R.id.rv);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_product_name.setOnClickListener(this);
        // The prefilled name follows level: the product name for graded goods, the spec otherwise.
        // It is only prefilled in edit mode with a non-empty list.
        if (level == 1) {
            tv_spec_name.setText("分级商品");
            if (type == 1 && specInfoBeanList != null && specInfoBeanList.size() > 0 && bean != null) {
                tv_product_name.setText(AppUtils.setText(bean.getProductName()));
            }
        } else if (level == 0) {
            tv_spec_name.setText("商品规格");
            if (type == 1 && specInfoBeanList != null && specInfoBeanList.size() > 0 && bean != null) {
                tv_product_name.setText(AppUtils.setText(bean.getSpec()));

            }
        }
        if (qty > 0) {
            // Double concatenation shows whole numbers with a decimal, e.g. 2 becomes "2.0".
            et_num.setText(qty + "");
        }
        et_num.addTextChangedListener(new TextChangeImpl());
        // Stays hidden until a spec is chosen in the picker.
        tv_vehicle.setVisibility(View.GONE);
    }

    public AddPurchaseDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public AddPurchaseDialog setContext(BaseAct activity) {
        this.mActivity = activity;
        return this;
    }

    public AddPurchaseDialog setList(List<SpecInfoBean> specInfoBeanList) {
        this.specInfoBeanList = specInfoBeanList;
        return this;
    }

    private void initSpecPicker() {
        // The picker is built once and cached, so level and the list at the first tap fix its
        // entries; later taps only show it again.
        if (pvOptions == null) {

            pvOptions = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes the same list that supplied the labels below, so positions
                    // line up.
                    specInfoBean = specInfoBeanList.get(options1);
                    tv_product_name.setTextColor(Color.parseColor("#1A1A1A"));
                    tv_unit.setText(specInfoBean.getProductUnit());
                    tv_vehicle.setVisibility(View.VISIBLE);
                    // For specs, only the spec name is shown; for graded goods, the unit and a
                    // "规格：" line are shown as well.
                    if (level == 0) {
                        tv_product_name.setText(AppUtils.setText(specInfoBean.getSpec()));
                        tv_unit.setVisibility(View.GONE);
                        tv_size.setVisibility(View.GONE);
                    } else {
                        tv_product_name.setText(AppUtils.setText(specInfoBean.getProductName()));
                        tv_unit.setVisibility(View.VISIBLE);
                        tv_size.setVisibility(View.VISIBLE);
                        tv_size.setText("规格：" + specInfoBean.getSpec());
                    }
                    postLandPrice(specInfoBean.getSpec(), specInfoBean.getProductCode());
                }
            }).isDialog(true)
                    .isCenterLabel(false)
                    .setBgColor(0xffffffff)
                    .setOutSideCancelable(false)
                    .setDividerColor(0xffe6e6e6)
                    .setLineSpacingMultiplier(2F)
                    .setTitleColor(0xff333333)
                    .setTitleSize(18)
                    .setTitleText(level == 0 ? "商品" : "规格")
                    .setTitleBgColor(0xfff1f1f1)
                    .setCancelText("取消")
                    .setCancelColor(0xfffd9153)
                    .setSubmitText("确定")
                    .setSubmitColor(0xfffd9153)
                    .setSubCalSize(15)
                    .setContentTextSize(18)
                    .setSelectOptions(0)
                    .setLabels("", "", "")
                    .setTextColorOut(0x99333333)
                    .setTextColorCenter(0xff333333).build();
            // The labels come from the same field the name view shows after selection, so the
            // picker and the view match.
            List<String> list = new ArrayList<>();
            if (level == 0) {
                for (int i = 0; i < specInfoBeanList.size(); i++) {
                    list.add(specInfoBeanList.get(i).getSpec());
                }
            } else if (level == 1) {
                for (int i = 0; i < specInfoBeanList.size(); i++) {
                    list.add(specInfoBeanList.get(i).getProductName());
                }
            }
            // With an empty list nothing is shown on the first tap. Because pvOptions is already
            // non-null, later taps go straight to show().
            if (specInfoBeanList != null && specInfoBeanList.size() > 0) {
                pvOptions.setPicker(list);
                pvOptions.show();
            }

        } else {
            pvOptions.show();
        }
    }

    public AddPurchaseDialog setLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * Mutates the given list by inserting a header entry at index 0, flagged with zero=1. It reads
     * specInfoBean's unit, so it relies on a spec having been picked first.
     */
    private void initRecyclerView(List<LandPriceBean.SpecVOSBean> minPriceBeans) {
        if (minPriceBeans != null && minPriceBeans.size() > 0) {
            // header row shown above the price rows
            LandPriceBean.SpecVOSBean bean = new LandPriceBean.SpecVOSBean();
            bean.setCarDesc("车型(m)");
            bean.setLandPrice("到岸价(元/" + specInfoBean.getProductUnit() + ")");
            bean.setZero(1);
            minPriceBeans.add(0, bean);
            rv.setDatas(minPriceBeans);
            rv.setVisibility(View.VISIBLE);
        } else {
            // Hides the table when the response has no price rows or a null list.
            rv.setVisibility(View.GONE);
        }

    }


    /**
     * Posts the location, possession order number and the chosen spec and product code as JSON to
     * ReportApi's postLandPrice, against the region/report base URL. A wait dialog is shown first
     * and is closed in respondModel.
     */
    private void postLandPrice(String spec, String productCode) {
        mActivity.showWaitDialog();
        AppDataCallBack dataCallBack = new AppDataCallBack<LandPriceBean>() {

            @Override
            public void respondModel(LandPriceBean bean) {
                mActivity.dismissWaitDialog();
                if (bean != null) {
                    // A null response body leaves rv in whatever state it was in before.
                    initRecyclerView(bean.getSpecVOS());
                }
            }

            @Override
            public boolean onError(int repCode, String msg) {
                // Only delegates to AppDataCallBack, so error handling is the base class's.
                return super.onError(repCode, msg);
            }
        };
        LandPriceRequest request = new LandPriceRequest();
        request.setLocationCode(locationCode);
        request.setPossessionOrderNo(possessionOrderNo);
        request.setProductCode(productCode);
        request.setSpec(spec);
        String json_param = JSON.toJSONString(request);
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("postLandPrice")
                .setPostJson(json_param)
                .setDataCallBack(dataCallBack)
                .create();
    }


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_add_purchase;
    }

    public AddPurchaseDialog setLocationCode(String locationCode) {
        this.locationCode = locationCode;
        return this;
    }

    public AddPurchaseDialog setPossessionOrderNo(String possessionOrderNo) {
        this.possessionOrderNo = possessionOrderNo;
        return this;
    }

    /**
     * Not used by the dialog itself; it is handed back unchanged in onItemResult so the caller can
     * find its row.
     */
    public AddPurchaseDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Results of the confirm button: onItemClick gets "confirm" on every tap, and onItemResult
     * gets the built spec when the quantity is non-empty and not below min.
     */
    public interface OnItemClickListener {
        void onItemResult(ReportCalculateRequest.SpecVOSBean specVOSBean, int position);

        void onItemClick(String msg);
    }

    public AddPurchaseDialog setQty(double qty) {
        this.qty = qty;
        return this;
    }

    /**
     * Compared against the parsed input with a strict less-than, so a quantity equal to min is
     * accepted.
     */
    public AddPurchaseDialog setMin(double min) {
        this.min = min;
        return this;
    }

    public AddPurchaseDialog setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Read in edit mode (type 1) both to prefill the name and to build the confirm result.
     */
    public AddPurchaseDialog setBean(ReportCalculateBean.DetailsBean bean) {
        this.bean = bean;
        return this;
    }


}
