/*
 * Shows the user's purchase cart from the report service and lets them select rows, edit them
 * through the adapter, delete them, change the delivery location or submit the selection.
 * loadViewData registers for events, builds the title button and starts two async requests: the
 * logistics list and the cart. The cart response fills shoppingCartVOSBeans, whose isCheck flags
 * drive the totals, the delete ids and the update payload. Submitting first saves the checked
 * quantities and remarks through updateCart(false), and only on success calls postReportToCart to
 * open ReportRecordActivity. Successful changes post "refreshCartNum" or "refreshProductList"
 * events, and a "cartClean" event deletes the ids it carries without a toast.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportRecordActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.CartToRecordBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.DeleteCartRequest;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportShoppingCartBean;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.UpdateCartRequest;
import com.dalvotix.cloud.freshstore.bean.respond.store.ReportDcDropBean;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.DensityUtil;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的进货单
 */
public class MyPurchaseOrderAct extends BaseAct {

    /**
     * These views are injected through ButterKnife and are used from loadViewData onward, so
     * binding has to be complete before that method runs.
     */
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    @BindView(R.id.tv_vehicle)
    TextView tvVehicle;

    /**
     * Tapping this opens the delivery-location picker in showLogistics.
     */
    @BindView(R.id.edit_logistics)
    TextView editLogistics;

    /**
     * Toggling this checks or clears every row, and after each adapter edit it is reset to the
     * result of dataCheckAll.
     */
    @BindView(R.id.all_select)
    CheckedTextView allSelect;

    @BindView(R.id.all_select_title)
    TextView allSelectTitle;

    @BindView(R.id.product_amount_total)
    TextView productAmountTotal;

    @BindView(R.id.product_total)
    TextView productTotal;

    /**
     * The button text doubles as the mode flag: changeEditState writes "删除" or "立即报单", and the
     * click handler compares against "删除" to choose delete or submit.
     */
    @BindView(R.id.affirm)
    Button btnAffirm;

    /**
     * Inflated into the title bar in loadViewData, and changeEditState writes to it, so it must
     * exist before that call.
     */
    private TextView tvRight;
    private boolean isEdit = false;
    private MyPurchaseOrderAdapter adapter;
    /**
     * Holds the group list from the latest cart response. setCheckAll changes its flags, and the
     * totals and request builders read the isCheck flags from it.
     */
    private List<ReportShoppingCartBean.ShoppingCartVOSBean> shoppingCartVOSBeans;
    private ReportShoppingCartBean shoppingCartBean;
    private MyPurchaseOrderAdapterNew myPurchaseOrderAdapterNew;
    /**
     * Filled by getLogistics; while it is still null or empty, the picker is not shown.
     */
    private List<ReportDcDropBean> logisticList;
    /**
     * The currently chosen delivery location. It is seeded from the cart response in refreshView,
     * replaced when a picker choice is confirmed, and read by updateCart(true).
     */
    private ReportDcDropBean logisticBean;

    public static void gotoMyPurchaseOrderAct(Context context) {
        context.startActivity(new Intent(context, MyPurchaseOrderAct.class));
    }

    @Override
    public int getResLayoutId() {
        return R.layout.act_my_purchase_order;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Registration lets the cartClean subscriber receive events; onDestroy removes it.
        EventBus.getDefault().register(this);
        setTopTitle("我的进货单");

        // Replaces the title bar's right-side content with a single text button that toggles edit
        // mode.
        baseTopRightBtLayout.removeAllViews();
        tvRight = (TextView) LayoutInflater.from(this).inflate(R.layout.title_right_tv, null);
        baseTopRightBtLayout.addView(tvRight);

        // isEdit starts false, so the first call shows "编辑" and "立即报单".
        changeEditState();

        initRecyclerView();

        // The logistics and cart requests run independently and may return in either order; the
        // logistics list is only needed once the picker is opened.
        getLogistics();

        getShoppingCart();

        // Shows zero totals until the cart response arrives and setBottomLLData overwrites these
        // texts.
        changeTotal(0.0f, 0.0f);

        initListener();
    }

    private void initListener() {
        tvRight.setOnClickListener(v -> {
            isEdit = !isEdit;
            changeEditState();
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btnAffirm.setOnClickListener(v -> {
            // A rapid repeat tap is still tracked but does nothing else.
            if (AppUtil.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (btnAffirm.getText().equals("删除")) {
                // getCheckCartRequest never returns null, but its id list is empty when nothing is
                // checked, and that case shows the toast instead.
                DeleteCartRequest checkCartRequest = getCheckCartRequest();
                if (checkCartRequest != null && checkCartRequest.getIds().size() > 0) {
                    new CommonFirmDialog()
                            .setShowContent("确认删除？", "", "确认", "关闭")
                            .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(String tag) {
                                    // The dialog's tag is ignored; deletion runs with the success
                                    // toast enabled and then reloads the cart.
                                    deleteCart(checkCartRequest, false);
                                }
                            })
                            .setSize(DensityUtil.dp2px(MyPurchaseOrderAct.this, 305.0f), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setShowGravity(Gravity.CENTER)
                            .show(getSupportFragmentManager());
                } else
                    ToastUtils.showShort("请先选择进货单！");
            } else {
                // Submitting requires at least one checked row. updateCart(false) saves quantities
                // and remarks first, and its success callback continues to postReportToCart.
                DeleteCartRequest checkCartRequest = getCheckCartRequest();
                if (checkCartRequest != null && checkCartRequest.getIds().size() > 0) {
                    updateCart(false);
                } else
                    ToastUtils.showShort("请先选择进货单！");
            }
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        editLogistics.setOnClickListener(v -> {
            showLogistics();
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        allSelect.setOnClickListener(v -> {
            // The checked state is flipped here, then copied to every row.
            allSelect.setChecked(!allSelect.isChecked());

            setCheckAll(allSelect.isChecked());
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        allSelectTitle.setOnClickListener(v -> {
            // The title text behaves exactly like the check box.
            allSelect.setChecked(!allSelect.isChecked());

            setCheckAll(allSelect.isChecked());
         SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Sets isCheck on every non-null group that has a detail list, and on each of its non-null
     * details. A group with a null detail list keeps its old flag, so dataCheckAll can still
     * report false afterwards. The method then refreshes the adapter and the totals.
     */
    private void setCheckAll(boolean isCheck) {
        if (shoppingCartVOSBeans != null && shoppingCartVOSBeans.size() > 0) {
            for (ReportShoppingCartBean.ShoppingCartVOSBean shoppingCartVOSBean : shoppingCartVOSBeans) {
                if (shoppingCartVOSBean != null && shoppingCartVOSBean.getCartDetailVOS() != null) {
                    shoppingCartVOSBean.isCheck = isCheck;
                    for (ReportShoppingCartBean.ShoppingCartVOSBean.CartDetailVOSBean cartDetailVOSBean : shoppingCartVOSBean.getCartDetailVOS()) {
                        if (cartDetailVOSBean != null)
                            cartDetailVOSBean.isCheck = isCheck;
                    }
                }
            }
        }
        myPurchaseOrderAdapterNew.notifyDataSetChanged();
        setBottomLLData();
    }

    /**
     * 获取采购金额和数量
     */
    private double[] getAmountAndTotalPrice() {
        // Index 0 sums totalAmount and index 1 sums purchaseQty over checked details only. For
        // example, checked rows of (12.5, 5) and (7.5, 3) give {20.0, 8.0}; a null or empty list
        // gives {0, 0}.
        double[] result = new double[2];
        if (shoppingCartVOSBeans != null && shoppingCartVOSBeans.size() > 0) {
            for (ReportShoppingCartBean.ShoppingCartVOSBean shoppingCartVOSBean : shoppingCartVOSBeans) {
                if (shoppingCartVOSBean != null && shoppingCartVOSBean.getCartDetailVOS() != null) {
                    for (ReportShoppingCartBean.ShoppingCartVOSBean.CartDetailVOSBean cartDetailVOSBean : shoppingCartVOSBean.getCartDetailVOS()) {
                        if (cartDetailVOSBean != null && cartDetailVOSBean.isCheck) {
                            result[0] += cartDetailVOSBean.getTotalAmount();
                            result[1] += cartDetailVOSBean.getPurchaseQty();
                        }
                    }
                }
            }
        }
        return result;
    }

    private boolean dataCheckAll() {
        // Starts true, so a null or empty list counts as all selected. Only group flags are read,
        // and null groups are skipped.
        boolean isCheckAll = true;
        if (shoppingCartVOSBeans != null && shoppingCartVOSBeans.size() > 0) {
            for (ReportShoppingCartBean.ShoppingCartVOSBean shoppingCartVOSBean : shoppingCartVOSBeans) {
                if (shoppingCartVOSBean != null) {
                    if (!shoppingCartVOSBean.isCheck)
                        isCheckAll = false;
                }
            }
        }
        return isCheckAll;
    }

    private void setBottomLLData() {
        // Index 1 is shown as the quantity in KG and index 0 as the yuan amount, both in the same
        // highlight colour.
        double[] amountAndTotalPrice = getAmountAndTotalPrice();
        productAmountTotal.setText(Html.fromHtml("商品数量：<font color='#FA2E03'>" + AppUtil.decimalFormat2(amountAndTotalPrice[1], true) + "KG" + "</font>"));
        productTotal.setText(Html.fromHtml("采购金额：<font color='#FA2E03'>¥" + AppUtil.decimalFormat2(amountAndTotalPrice[0], true) + "</font>"));
    }

    private void initRecyclerView() {
        myPurchaseOrderAdapterNew = new MyPurchaseOrderAdapterNew(this);
        // Each adapter edit recomputes the totals and syncs the select-all box with the group
        // flags.
        myPurchaseOrderAdapterNew.setOnItemEditListener(new MyPurchaseOrderAdapterNew.OnItemEditListener() {
            @Override
            public void onItemEdit() {
                setBottomLLData();

                boolean isCheckAll = dataCheckAll();

                allSelect.setChecked(isCheckAll);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(myPurchaseOrderAdapterNew);
    }

    private void refreshView(ReportShoppingCartBean item) {
        // Rebuilt from the cart's own location, so a later location change starts from the
        // server's current value.
        logisticBean = new ReportDcDropBean();
        logisticBean.setDcCode(item.getLocationCode());
        logisticBean.setDcName(item.getLocationName());

        this.shoppingCartBean = item;
        tvLogistics.setText("配送至：" + AppUtils.setText(item.getLocationCode()) + " " + AppUtils.setText(item.getLocationName()));
        // A "零拼" description is shown alone; any other description has the weight and "kg"
        // appended to it.
        if (!TextUtils.isEmpty(item.getCarDesc()) && item.getCarDesc().equals("零拼"))
            tvVehicle.setText("车型：" + AppUtils.setText(item.getCarDesc()));
        else
            tvVehicle.setText("车型：" + AppUtils.setText(item.getCarDesc()) + item.getWeight() + "kg");
    }

    private void changeEditState() {
        // Edit mode hides both totals and turns the confirm button into delete; leaving edit mode
        // restores them.
        if (isEdit) {
            tvRight.setText("完成");
            productAmountTotal.setVisibility(View.INVISIBLE);
            productTotal.setVisibility(View.INVISIBLE);
            btnAffirm.setText("删除");
        } else {
            tvRight.setText("编辑");
            productAmountTotal.setVisibility(View.VISIBLE);
            productTotal.setVisibility(View.VISIBLE);
            btnAffirm.setText("立即报单");
        }
    }

    private void showLogistics() {
        // The picker has one level, so only options1 is used.
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                new CommonFirmDialog()
                        .setShowContent("确认修改物流地点？", "会导致购物车数据被清空", "确认", "关闭")
                        .setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(String tag) {
                                // options1 indexes logisticList directly, because getListStr
                                // builds the labels in the same order.
                                ReportDcDropBean logisticsItem = logisticList.get(options1);
                                logisticBean = logisticsItem;
                                tvLogistics.setText(logisticsItem.getDcCode() + " " + logisticsItem.getDcName());
                                tvLogistics.setTextColor(Color.parseColor("#1A1A1A"));

                                // Sends only the new location. On success the cart is reloaded,
                                // since the confirmation warns that the cart will be cleared.
                                updateCart(true);

                                // Posts the dialog's tag under "refreshCartNum" right away, before
                                // the update request finishes.
                                EventBus.getDefault().post(tag, "refreshCartNum");
                            }
                        })
                        .setSize(DensityUtil.dp2px(MyPurchaseOrderAct.this, 305.0f), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setShowGravity(Gravity.CENTER)
                        .show(getSupportFragmentManager());
            }
        }).isDialog(false)// 是否显示为对话框样式
                .setBgColor(0xffffffff)
                .setOutSideCancelable(true)
                .setDividerColor(0xffe6e6e6)//设置分割线的颜色
                .setLineSpacingMultiplier(2.0f)//设置间距
                .setTitleColor(0xff333333)
                .setTitleSize(18)
                .setTitleText("配送物流")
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
                .setTextColorCenter(0xff333333);
        OptionsPickerView pvOptions = builder.build();

        // When the logistics list has not loaded or is empty, tapping does nothing.
        if (logisticList != null && logisticList.size() > 0) {
            pvOptions.setPicker(getListStr(logisticList));//一级选择器
            pvOptions.show();
        }
    }

    private List<String> getListStr(List<ReportDcDropBean> logisticList) {
        List<String> listStr = new ArrayList<>();
        for (int i = 0; i < logisticList.size(); i++) {
            ReportDcDropBean logisticsItem = logisticList.get(i);
            // Labels use the "code name" format that tvLogistics shows after a selection.
            listStr.add(logisticsItem.getDcCode() + " " + logisticsItem.getDcName());
        }
        return listStr;
    }

    public void getLogistics() {
        AppDataCallBack<List<ReportDcDropBean>> dataCallBack = new AppDataCallBack<List<ReportDcDropBean>>() {
            @Override
            public void respondModel(List<ReportDcDropBean> respond) {
                // A null response keeps the previous list.
                if (respond != null)
                    logisticList = respond;
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        // Calls getReportDcDrop with one empty-string argument against the region/report base URL.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportDcDrop")
                .setObjects(new Object[]{""})
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 购物车列表
     */
    private void getShoppingCart() {
        AppDataCallBack<ReportShoppingCartBean> dataCallBack = new AppDataCallBack<ReportShoppingCartBean>() {
            @Override
            public void respondModel(ReportShoppingCartBean respond) {
                if (respond != null) {
                    // On a non-null response the list and adapter data are replaced, then the
                    // header, totals and cart-count listeners are updated. A null response changes
                    // nothing.
                    shoppingCartVOSBeans = respond.getShoppingCartVOS();
                    myPurchaseOrderAdapterNew.setDatas(shoppingCartVOSBeans);

                    refreshView(respond);

                    setBottomLLData();

                    EventBus.getDefault().post("", "refreshCartNum");
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getReportShoppingCart")
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 修改购物车
     */
    private void updateCart(boolean isChangeLocation) {
        AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String respond) {
                // A location change shows a toast and reloads the cart. Otherwise the flow chains
                // to postReportToCart, so the record is requested only after the server has
                // accepted the edited quantities.
                if (isChangeLocation) {
                    ToastUtils.showShort("修改成功");
                    getShoppingCart();
                } else {
                    postReportToCart();
                }

                // Both events are posted after every successful update, whichever path was taken.
                EventBus.getDefault().post("", "refreshCartNum");
                EventBus.getDefault().post("", "refreshProductList");
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        String postJson;

        UpdateCartRequest updateCartRequest = new UpdateCartRequest();
        // A location update carries no detail rows, and a submit update carries the checked rows.
        // When no rows are checked, the detail list is left unset.
        if (isChangeLocation) {
            updateCartRequest.setLocationCode(logisticBean.getDcCode());
            updateCartRequest.setLocationName(logisticBean.getDcName());
        } else {
            List<UpdateCartRequest.DetailVOSBean> upDataGoods = getUpDataGoods();
            // isChangeLocation is already false in this branch, so only the non-empty check
            // decides.
            if (!isChangeLocation & upDataGoods.size() > 0) {
                updateCartRequest.setDetailVOS(upDataGoods);
            }
        }

        postJson = JSON.toJSONString(updateCartRequest);

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("updateCart")
                .setPostJson(postJson)
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * 修改采购数量 备注等
     */
    private List<UpdateCartRequest.DetailVOSBean> getUpDataGoods() {
        List<UpdateCartRequest.DetailVOSBean> detailVOSBeans = new ArrayList<>();

        if (shoppingCartVOSBeans != null && shoppingCartVOSBeans.size() > 0) {
            for (ReportShoppingCartBean.ShoppingCartVOSBean shoppingCartVOSBean : shoppingCartVOSBeans) {
                if (shoppingCartVOSBean != null && shoppingCartVOSBean.getCartDetailVOS() != null) {
                    for (ReportShoppingCartBean.ShoppingCartVOSBean.CartDetailVOSBean cartDetailVOSBean : shoppingCartVOSBean.getCartDetailVOS()) {
                        if (cartDetailVOSBean != null && cartDetailVOSBean.isCheck) {
                            UpdateCartRequest.DetailVOSBean datasBean = new UpdateCartRequest.DetailVOSBean();
                            // Cart ids are strings, but the payload takes a Long, so each id is
                            // parsed with Long.valueOf, which throws NumberFormatException on a
                            // non-numeric id.
                            datasBean.setId(Long.valueOf(cartDetailVOSBean.getId()));
                            datasBean.setPurchaseQty(cartDetailVOSBean.getPurchaseQty());
                            datasBean.setRemark(cartDetailVOSBean.getRemark());
                            detailVOSBeans.add(datasBean);
                        }
                    }
                }
            }
        }
        return detailVOSBeans;
    }

    /**
     * isNotShowToast suppresses the success toast, as cartClean requires. Every successful delete
     * reloads the cart, which also refreshes the totals.
     */
    final void deleteCart(DeleteCartRequest deleteCartRequest, boolean isNotShowToast) {
        AppDataCallBack<String> dataCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String respond) {
                EventBus.getDefault().post("", "refreshCartNum");
                EventBus.getDefault().post("", "refreshProductList");
                if (!isNotShowToast)
                    ToastUtils.showShort("删除成功！");

                getShoppingCart();
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        String postJson = JSON.toJSONString(deleteCartRequest);

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("deleteShoppingCart")
                .setPostJson(postJson)
                .setDataCallBack(dataCallBack)
                .create();
    }

    /**
     * Collects the ids of every checked, non-null detail row. The same request type serves
     * deleteShoppingCart and getCartToRecord.
     */
    private DeleteCartRequest getCheckCartRequest() {
        DeleteCartRequest deleteCartRequest = new DeleteCartRequest();
        List<String> ids = new ArrayList<>();

        deleteCartRequest.setIds(ids);

        if (shoppingCartVOSBeans != null && shoppingCartVOSBeans.size() > 0) {
            for (ReportShoppingCartBean.ShoppingCartVOSBean shoppingCartVOSBean : shoppingCartVOSBeans) {
                if (shoppingCartVOSBean != null && shoppingCartVOSBean.getCartDetailVOS() != null) {
                    for (ReportShoppingCartBean.ShoppingCartVOSBean.CartDetailVOSBean cartDetailVOSBean : shoppingCartVOSBean.getCartDetailVOS()) {
                        if (cartDetailVOSBean != null && cartDetailVOSBean.isCheck) {
                            ids.add(cartDetailVOSBean.getId());
                        }
                    }
                }
            }
        }
        return deleteCartRequest;
    }

    private void postReportToCart() {
        AppDataCallBack<CartToRecordBean> dataCallBack = new AppDataCallBack<CartToRecordBean>() {
            @Override
            public void respondModel(CartToRecordBean respond) {
                if (respond != null) {
                    // Opens the record screen with the server's response; a null response leaves
                    // the user here.
                    ReportRecordActivity.gotoRecordReportActivity(MyPurchaseOrderAct.this, respond);
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };

        // Reads the selection at the moment the update succeeds, so changing checks during the
        // request changes what is submitted.
        DeleteCartRequest cartRequest = getCheckCartRequest();
        String postJson = JSON.toJSONString(cartRequest);

        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("getCartToRecord")
                .setPostJson(postJson)
                .setDataCallBack(dataCallBack)
                .create();
    }

    private void changeTotal(float amountTotal, float total) {
        // Formats float values through string resources; it is called only at start-up, with
        // zeros.
        productAmountTotal.setText(Html.fromHtml(getResources().getString(R.string.product_amount_total, amountTotal + "")));
        productTotal.setText(Html.fromHtml(getResources().getString(R.string.product_total, total + "")));
    }

    /**
     * Runs on the main thread when another component posts ids under "cartClean". It deletes them
     * without a toast and then reloads the cart.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "cartClean")
    public void cartClean(List<String> ids) {
        DeleteCartRequest deleteCartRequest = new DeleteCartRequest();
        deleteCartRequest.setIds(ids);
        deleteCart(deleteCartRequest, true);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
