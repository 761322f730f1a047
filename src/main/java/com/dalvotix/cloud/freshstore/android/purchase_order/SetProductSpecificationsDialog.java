/*
 * Shows a bottom-sheet dialog where a product is reported or added to the purchase cart: it shows
 * the price range and stock, lets the user pick a distribution centre and a vehicle, and lists
 * per-spec quantity lines. The static show methods fill type, order number and cart bean through
 * chained private setters before the dialog is shown. convertView binds views, wires listeners,
 * then initReportList preselects the centre and vehicle from the bean's cart flags and builds the
 * vehicle tags, which refill the quantity adapter. The shared state is choosenPriceDC, then
 * priceDetailBean, then the adapter-reported total; the report and add-to-cart actions read all
 * three.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.net.http.OKHttpRetrofit;
import base.library.util.imageLoad.GlideLoad;
import base.library.util.imageLoad.ImageLoadProxy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bigkoo.pickerview2.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.report.ReportRecordActivity;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.AddCartRequest;
import com.dalvotix.cloud.freshstore.android.activity.report.bean.ReportCartBean;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.ICarTypeItem;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IDistributionLogisticsItem;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IProductSpecificationsItem;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.FlowLayout;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagAdapter;
import com.dalvotix.cloud.freshstore.android.widget.flowlayout.TagFlowLayout;
import com.dalvotix.cloud.freshstore.data.api.ReportApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.widget.CircleProgressBar;
import com.dalvotix.cloud.freshstore.widget.ItemComboBox;
import com.dalvotix.cloud.freshstore.widget.baseDialog.BaseDialogFragment;
import com.dalvotix.cloud.freshstore.widget.baseDialog.ViewHolder;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements ISetProductSpecifications by turning the bean's centre, vehicle and detail lists into
 * the interface-typed lists that the combo boxes, tags and adapter consume.
 */
public class SetProductSpecificationsDialog extends BaseDialogFragment implements ISetProductSpecifications {
    private LinearLayout llVehicle;
    private FrameLayout frameLayout;
    private LinearLayout linearLayout;
    private RecyclerView recyclerView;
    private ItemComboBox logisticsModel;
    private ItemComboBox motorcycleType;
    private Button btnToCart;
    private LinearLayout llToCart;
    private ConstraintLayout constraintLogistics;
    private ImageView productImage;
    private TextView productPrice;
    private TextView productUnit;
    private TextView orderType;
    private CircleProgressBar progress;
    private TextView progressText;
    private TextView tvTotalAmount;
    private SetProductSpecificationsAdapter adapter;
    private TagFlowLayout flowLayout;
    private TextView tvGotoCart;
    /**
     * Source data for the whole dialog; when it is null, initReportList draws nothing and the
     * report button only shows a toast.
     */
    private ReportCartBean reportCartBean;
    private String possessionOrderNo;
    /**
     * Currently selected distribution centre; it must be set before a vehicle can be chosen or any
     * request built.
     */
    private ReportCartBean.PriceDcVOListBean choosenPriceDC;
    /**
     * Currently selected vehicle entry of choosenPriceDC; its details list feeds both the adapter
     * rows and the cart request lines.
     */
    private ReportCartBean.PriceDcVOListBean.PriceVOListBean priceDetailBean;
    private TextView tvLogistics;
    private TextView tvToReport;
    private TextView tvAddReport;
    private TextView btnAddCart;
    private TagAdapter tagAdapter;
    /**
     * Last sum reported by the adapter's total listener; the report button only proceeds when it
     * is above 0, so it stays 0.0 until a quantity is entered.
     */
    private double total;
    /**
     * Index in the centre's vehicle list that initFlowLayout selects and loads: the flagged cart
     * vehicle, or 0 when none is flagged.
     */
    private int choosenTag;
    /**
     * True when the cart already holds a vehicle for this product; it locks the tag choice so the
     * user cannot switch vehicles.
     */
    private boolean choosenFlag;
    //type 为 0 或 2 时对应不同的按钮布局
    private int type;

    /**
     * Opens the dialog with no bean and type 0, so no product data is shown and both actions stop
     * at their null checks.
     */
    public static void showSetProductSpecificationsDialog(AppCompatActivity appCompatActivity) {
        SetProductSpecificationsDialog dialog = new SetProductSpecificationsDialog();
        dialog.setSize(-1, -1)
                .setShowBottom(true)
                .setAnimStyle(R.style.anim_bottom)
                .show(appCompatActivity.getSupportFragmentManager(), "SetProductSpecificationsDialog");
    }

    /**
     * Full entry point: type picks the button row, reportCartBean supplies product data, and
     * possessionOrderNo is copied into the report screen and cart request.
     */
    public static void showPurchaseDialog(AppCompatActivity appCompatActivity, int type, ReportCartBean reportCartBean,
                                          String possessionOrderNo) {
        SetProductSpecificationsDialog dialog = new SetProductSpecificationsDialog();
        dialog.setType(type)
                .setPossessionOrderNo(possessionOrderNo)
                .setReportCartBean(reportCartBean)
                .setSize(-1, -1)
                .setShowBottom(true)
                .setAnimStyle(R.style.anim_bottom)
                .show(appCompatActivity.getSupportFragmentManager(), "SetProductSpecificationsDialog");
    }

    /**
     * Like the first overload but with a chosen button layout; the bean stays null.
     */
    public static void showSetProductSpecificationsDialog(AppCompatActivity appCompatActivity, int type) {
        SetProductSpecificationsDialog dialog = new SetProductSpecificationsDialog();
        dialog.setType(type)
                .setSize(-1, -1)
                .setShowBottom(true)
                .setAnimStyle(R.style.anim_bottom)
                .show(appCompatActivity.getSupportFragmentManager(), "SetProductSpecificationsDialog");
    }

    /**
     * SOFT_INPUT_ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens
     * for a quantity field.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return dialog;
    }

    /**
     * Order matters here: initRecyclerView creates the adapter and dealBinding finds the views
     * before any listener uses them, and initReportList runs last so it can fill the already wired
     * adapter and tags.
     */
    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        initRecyclerView(holder);
        dealBinding(holder);
        dealcommonClick(holder);
        initLogisticsListener();
        initVehicleListener();
        // Leaves the dialog and opens the purchase order list screen.
        tvGotoCart.setOnClickListener(v -> {
            dismiss();
            MyPurchaseOrderAct.gotoMyPurchaseOrderAct(mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The listener only records the click, but attaching it makes the tag area clickable, so
        // taps there are handled by it instead of passing on to an enclosing view.
        flowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SetProductSpecificationsDialog.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Types 0 and 2 show the same rows and differ only in the buttons: type 0 keeps the single
        // add button, type 2 hides it and shows the report/add row instead. Any other value leaves
        // the layout's own visibilities unchanged.
        if (type == 0) {
            logisticsModel.setVisibility(View.GONE);
            motorcycleType.setVisibility(View.GONE);
            llToCart.setVisibility(View.GONE);
            constraintLogistics.setVisibility(View.VISIBLE);
            llVehicle.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            btnToCart.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            logisticsModel.setVisibility(View.GONE);
            motorcycleType.setVisibility(View.GONE);
            llToCart.setVisibility(View.GONE);
            constraintLogistics.setVisibility(View.VISIBLE);
            llVehicle.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            btnToCart.setVisibility(View.GONE);
            // For type 2 this reverses the GONE set a few lines earlier, so llToCart ends up
            // visible.
            llToCart.setVisibility(View.VISIBLE);
        }
        changeKeyboard();
        initAdapterListener();
        initReportList();
        // Shows the starting total, which is "0.0" because total is a double concatenated to a
        // string; Html.fromHtml applies any markup in the string resource.
        tvTotalAmount.setText(Html.fromHtml(getResources().getString(R.string.report_total, total + "")));

    }

    /**
     * Looks up every view once; the listener and init methods depend on these fields being
     * non-null, so this must run before them.
     */
    private void dealBinding(ViewHolder holder) {
        frameLayout = holder.getView(R.id.frameLayout);
        linearLayout = holder.getView(R.id.ll);
        logisticsModel = holder.getView(R.id.logistics_model);
        motorcycleType = holder.getView(R.id.motorcycle_type);
        btnToCart = holder.getView(R.id.btn_add_cart);
        llToCart = holder.getView(R.id.ll_add_cart);
        productImage = holder.getView(R.id.product_image);
        productPrice = holder.getView(R.id.product_unit_price);
        productUnit = holder.getView(R.id.unit);
        orderType = holder.getView(R.id.order_type);
        progress = holder.getView(R.id.progress);
        progressText = holder.getView(R.id.progress_text);
        tvTotalAmount = holder.getView(R.id.tv_total_amount);
        constraintLogistics = holder.getView(R.id.constraint_logistics);
        llVehicle = holder.getView(R.id.ll_vehicle);
        flowLayout = holder.getView(R.id.flowLayout);
        tvGotoCart = holder.getView(R.id.tv_goto_cart);
        tvLogistics = holder.getView(R.id.tv_logistics);
        tvToReport = holder.getView(R.id.tv_report);
        tvAddReport = holder.getView(R.id.tv_add);
    }

    private void dealcommonClick(ViewHolder holder) {
        // The close icon and the outer frame both dismiss, so tapping outside the content closes
        // the sheet.
        holder.getView(R.id.img_close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        frameLayout.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // As with the tag area, this listener only records the click, but it makes the content
        // clickable so taps inside it are handled here.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SetProductSpecificationsDialog.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Checks run in order, bean, centre, vehicle, then total, and only the first failure is
        // reported. For example, with a centre and vehicle chosen but every quantity at 0, total
        // stays 0 and the last toast is shown.
        tvToReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SetProductSpecificationsDialog.class);
                if (reportCartBean == null) {
                    ToastUtils.showShort("报单数据为空！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (choosenPriceDC == null) {
                    ToastUtils.showShort("请选择配送物流！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (priceDetailBean == null) {
                    ToastUtils.showShort("请选择车型！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (total > 0) {
                    // Passes the selected centre and vehicle objects, whose details hold the
                    // entered amounts, to the report screen, then closes the dialog.
                    ReportRecordActivity.gotoRecordReportActivity(mContext, choosenPriceDC, priceDetailBean, possessionOrderNo);
                    dismiss();
                } else {
                    ToastUtils.showShort("报单数量必须大于0！");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SetProductSpecificationsDialog.class);
                // The report-row add button and the single add button both run the same cart
                // action.
                addToCartAction();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnToCart.setOnClickListener(v -> {
            addToCartAction();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Like the report button, this shows a toast and stops if choosenPriceDC or priceDetailBean is
     * not set. Only lines with a quantity above 0 are sent; if none qualify, a toast is
     * shown and no request is made.
     */
    private void addToCartAction() {
        if (choosenPriceDC == null) {
            ToastUtils.showShort("请选择配送物流！");
            return;
        }
        if (priceDetailBean == null) {
            ToastUtils.showShort("请选择车型！");
            return;
        }
        // The header fields come from the chosen centre and vehicle; the line list is built from
        // the vehicle's details below.
        AddCartRequest addCartRequest = new AddCartRequest();
        addCartRequest.setPossessionOrderNo(possessionOrderNo);
        addCartRequest.setLocationName(choosenPriceDC.getLocationName());
        addCartRequest.setLocationCode(choosenPriceDC.getLocationCode());
        addCartRequest.setCarDesc(priceDetailBean.getCarDesc());
        addCartRequest.setCarCode(priceDetailBean.getCarCode());
        List<AddCartRequest.CartDetailVOSBean> list = new ArrayList<>();
        if (priceDetailBean.getDetails() != null) {
            for (int i = 0; i < priceDetailBean.getDetails().size(); i++) {
                ReportCartBean.PriceDcVOListBean.PriceVOListBean.DetailsBean detailsBean = priceDetailBean.getDetails().get(i);
                AddCartRequest.CartDetailVOSBean cartDetailVOSBean = new AddCartRequest.CartDetailVOSBean();
                cartDetailVOSBean.setFreightCost(detailsBean.getLongDistanceFreight());
                cartDetailVOSBean.setPrice(detailsBean.getPrice());
                cartDetailVOSBean.setProductCode(detailsBean.getProductCode());
                cartDetailVOSBean.setProductName(detailsBean.getProductName());
                cartDetailVOSBean.setProductUnit(detailsBean.getProductUnit());
                cartDetailVOSBean.setPurchaseQty(detailsBean.getProductAmount());
                cartDetailVOSBean.setLevelSell(detailsBean.getLevelSell());
                // Empty or null remarks are sent as "" rather than null.
                if (!TextUtils.isEmpty(detailsBean.getRemarks())) {
                    cartDetailVOSBean.setRemark(detailsBean.getRemarks());
                } else {
                    cartDetailVOSBean.setRemark("");
                }
                cartDetailVOSBean.setSpec(detailsBean.getSpec());
                // A request line is built for every detail but kept only if its amount is
                // positive. For example, amounts 0, 3, 0 yield a one-line request.
                if (detailsBean.getProductAmount() > 0) {
                    list.add(cartDetailVOSBean);
                }
            }
        }
        if (list.size() == 0) {
            ToastUtils.showShort("报单数量必须大于0！");
            return;
        }

        addCartRequest.setCartDetailVOS(list);
        addCartList(addCartRequest);
    }

    /**
     * The combo-box path sets the centre and refills the vehicle combo box, but only when a bean
     * exists. The cast requires the selected item to be a PriceDcVOListBean.
     */
    private void initLogisticsListener() {
        logisticsModel.setwActivity(getActivity());
        logisticsModel.addAll("选择配送物流", getDistributionLogistics());
        logisticsModel.setOnSelectItemListener(new ItemComboBox.OnSelectItemListener() {
            @Override
            public void onSelectItem(Object data) {
                if (reportCartBean != null) {
                    choosenPriceDC = (ReportCartBean.PriceDcVOListBean) data;
                    motorcycleType.addAll("选择车型", getICarTypeList());
                }
            }
        });
        // The centre text is made non-interactive here, while the listener below is still attached
        // to it.
        tvLogistics.setEnabled(false);
        tvLogistics.setClickable(false);
        tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SetProductSpecificationsDialog.class);
                List<ReportCartBean.PriceDcVOListBean> list = reportCartBean.getPriceDcVOList();
                OptionsPickerView pvLinkOptions = new OptionsPickerView.Builder(mContext,
                        new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes the same list that is given to setPicker, so
                                // the chosen position maps directly to a centre.
                                IDistributionLogisticsItem i = list.get(options1);
                                tvLogistics.setText(i.getPickerViewText());
                                choosenPriceDC = list.get(options1);
                                // Rebuilds the vehicle tags for the new centre; initFlowLayout
                                // then loads the details of the vehicle at choosenTag.
                                initFlowLayout(getICarTypeList());
                            }
                        })
                        .isDialog(true)
                        .setBgColor(0xFFFFFFFF)
                        .setOutSideCancelable(true)
                        .setDividerColor(0xFFE6E6E6)
                        .setLineSpacingMultiplier(2)
                        .setTitleColor(0xFF333333)
                        .setTitleSize(18)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .setCancelText("取消")
                        .setCancelColor(0xFFFD9153)
                        .setSubmitText("确定")
                        .setSubmitColor(0xFFFD9153)
                        .setSubCalSize(15)
                        .setContentTextSize(18)
                        .setSelectOptions(0)
                        .setLabels("", "", "")
                        .setTextColorOut(0x99333333)
                        .setTextColorCenter(0xFF333333)
                        .build();
                pvLinkOptions.setPicker(list);// 添加数据源
                pvLinkOptions.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A tap on the vehicle combo box only warns when no centre is chosen yet; a choice there
     * replaces priceDetailBean and reloads the spec rows.
     */
    private void initVehicleListener() {
        motorcycleType.setwActivity(getActivity());
        motorcycleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SetProductSpecificationsDialog.class);
                if (choosenPriceDC == null) {
                    ToastUtils.showShort("请先选择配送物流");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        motorcycleType.setOnSelectItemListener(new ItemComboBox.OnSelectItemListener() {
            @Override
            public void onSelectItem(Object data) {
                if (choosenPriceDC != null) {
                    priceDetailBean = (ReportCartBean.PriceDcVOListBean.PriceVOListBean) data;
                    // The adapter is cleared before the new vehicle's details are added, so rows
                    // from the old vehicle never mix with the new ones.
                    adapter.clear();
                    adapter.addAll(getProductSpecificationsItem());
                }
            }
        });
    }

    /**
     * Keeps total and its label in step with the adapter's running sum; the report button reads
     * this field.
     */
    private void initAdapterListener() {
        adapter.setOnProductTotalAmountListener(new SetProductSpecificationsAdapter.OnProductTotalAmountListener() {
            @Override
            public void onProductTotalAmountListener(double totalAmount) {
                total = totalAmount;
                tvTotalAmount.setText(Html.fromHtml(getResources().getString(R.string.report_total, total + "")));
            }
        });
    }

    /**
     * Preselection runs in two stages, centre then vehicle within that centre, and each stage
     * prefers the entry flagged as being in the cart.
     */
    private void initReportList() {
        if (reportCartBean != null) {
            // Uses default_big as both the placeholder and the error image.
            ImageLoadProxy.getInstance().loadImage(GlideLoad.getDefault(reportCartBean.getMainImageUrl(), productImage,
                    R.mipmap.default_big, R.mipmap.default_big));
            if (reportCartBean.getPriceDcVOList() != null && !reportCartBean.getPriceDcVOList().isEmpty()) {
                for (int i = 0; i < reportCartBean.getPriceDcVOList().size(); i++) {
                    // The last centre flagged as already in the cart wins. If none is flagged, the
                    // first one is used.
                    if (reportCartBean.getPriceDcVOList().get(i).isIsShoppingCartDc()) {
                        choosenPriceDC = reportCartBean.getPriceDcVOList().get(i);
                    }
                }
                if (choosenPriceDC == null) {
                    choosenPriceDC = reportCartBean.getPriceDcVOList().get(0);
                }

                // Shows the centre as its code and name joined by a space.
                tvLogistics.setText(choosenPriceDC.getLocationCode() + " " + choosenPriceDC.getLocationName());
                if (choosenPriceDC.getPriceVOList() != null) {
                    for (int i = 0; i < choosenPriceDC.getPriceVOList().size(); i++) {
                        // As with centres, the last flagged vehicle wins. Setting choosenFlag here
                        // later blocks tag clicks.
                        if (choosenPriceDC.getPriceVOList().get(i).isIsShoppingCartCarCode()) {
                            priceDetailBean = choosenPriceDC.getPriceVOList().get(i);
                            choosenFlag = true;
                            choosenTag = i;
                        }
                    }
                }
                if (priceDetailBean == null && choosenPriceDC.getPriceVOList() != null
                        && !choosenPriceDC.getPriceVOList().isEmpty()) {
                    // A centre with no vehicles leaves priceDetailBean null and builds no tags.
                    priceDetailBean = choosenPriceDC.getPriceVOList().get(0);
                    choosenFlag = false;
                    choosenTag = 0;
                }
                // Tags are built only when a vehicle was resolved, and initFlowLayout then loads
                // that vehicle's spec rows.
                if (priceDetailBean != null) {
                    initFlowLayout(getICarTypeList());
                }
            }
            // Displays the price range as two values, each rounded by AppUtils.decimalDouble2 and
            // formatted by AppUtil.decimalFormat2, joined with "~".
            productPrice.setText(AppUtil.decimalFormat2(AppUtils.decimalDouble2(reportCartBean.getMinPrice()), true) +
                    "~" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(reportCartBean.getMaxPrice()), true));
            productUnit.setText("/" + reportCartBean.getProductUnit());
            // A flag of 1 shows the order-type label and caps adapter quantities at the inventory
            // count, and 0 hides the label. Other values leave both untouched.
            if (reportCartBean.getIsLimitCount() == 1) {
                orderType.setVisibility(View.VISIBLE);
                adapter.setMax(reportCartBean.getInventoryCount());
            } else if (reportCartBean.getIsLimitCount() == 0) {
                orderType.setVisibility(View.GONE);
            }
            double num = reportCartBean.getYield();
            progress.setBgColor(Color.parseColor("#FAE9E6"));
            progress.setProgressColor(Color.parseColor("#FA2E03"));
            // Progress is inventory divided by yield, as a percentage truncated to int. For
            // example, inventory 30 and yield 120 give 25. If yield is 0, the double division
            // gives Infinity, or NaN when inventory is also 0, which the cast turns into
            // Integer.MAX_VALUE or 0.
            progress.setProgress((int) ((reportCartBean.getInventoryCount() / num) * 100));
            // Labels the bar with the remaining inventory count followed by the product unit.
            progressText.setText("剩余" + AppUtil.decimalFormat2(AppUtils.decimalDouble2(reportCartBean.getInventoryCount()), true) + reportCartBean.getProductUnit());
        }
    }

    /**
     * Creates the adapter that every later step fills, and registers checkMaxAmountFromCar as its
     * total listener.
     */
    private void initRecyclerView(ViewHolder holder) {
        recyclerView = holder.getView(R.id.rv_product_property);
        adapter = new SetProductSpecificationsAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnProductTotalAmountListener(this::checkMaxAmountFromCar);
    }

    /**
     * Builds one checkable tag per vehicle. A label containing "零担" is shown as exactly that word,
     * and any other label gets "kg" appended, so "5000" shows as "5000kg".
     */
    private void initFlowLayout(List<ICarTypeItem> mVals) {
        LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
        tagAdapter = new TagAdapter<ICarTypeItem>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, ICarTypeItem obj) {
                CheckedTextView tv = (CheckedTextView) mInflater.inflate(R.layout.tv_vehicle_rg, flowLayout, false);
                if (!TextUtils.isEmpty(obj.getPickerViewText()) && obj.getPickerViewText().contains("零担")) {
                    tv.setText("零担");
                } else {
                    tv.setText(obj.getPickerViewText() + "kg");
                }
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        // Returning false while choosenFlag is set rejects the tap, leaving the cart's vehicle
        // selected. Otherwise the tapped vehicle replaces priceDetailBean and its spec rows are
        // reloaded.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (choosenFlag) {
                    ToastUtils.showShort("禁止修改购物车车型");
                    return false;
                }
                if (choosenPriceDC != null) {
                    // The cast works because getICarTypeList fills mVals with the centre's
                    // PriceVOListBean entries.
                    priceDetailBean = (ReportCartBean.PriceDcVOListBean.PriceVOListBean) mVals.get(position);
                    adapter.clear();
                    adapter.addAll(getProductSpecificationsItem());
                }
                return true;
            }
        });
        // Only a vehicle already in the cart is marked as checked; otherwise no tag starts
        // highlighted, though index choosenTag is still loaded below.
        if (choosenFlag) {
            tagAdapter.setSelectedList(choosenTag);
        }
        if (choosenPriceDC != null) {
            // Loads the spec rows for the vehicle at choosenTag, which is the flagged cart vehicle
            // or 0, so rows are shown without any tap.
            priceDetailBean = (ReportCartBean.PriceDcVOListBean.PriceVOListBean) mVals.get(choosenTag);
            adapter.clear();
            adapter.addAll(getProductSpecificationsItem());
        }
    }


    /**
     * After the first layout pass (oldRight is still 0 then), every later layout change resets the
     * decor view to a fixed pixel height and requests a new layout.
     */
    private void changeKeyboard() {
        Window window = getDialog().getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (right > 0 && oldRight > 0) {
                    window.getDecorView().getLayoutParams().height = 1848;
                    window.getDecorView().requestLayout();
                }
            });
        }
    }

    /**
     * These private setters return this so the static show methods can chain them with the base
     * dialog's builder calls.
     */
    private SetProductSpecificationsDialog setType(int type) {
        this.type = type;
        return this;
    }

    private SetProductSpecificationsDialog setPossessionOrderNo(String possessionOrderNo) {
        this.possessionOrderNo = possessionOrderNo;
        return this;
    }

    private SetProductSpecificationsDialog setReportCartBean(ReportCartBean reportCartBean) {
        this.reportCartBean = reportCartBean;
        return this;
    }

    /**
     * Compares the capacity of the vehicle selected in the combo box with the given amount. If the
     * capacity is smaller, a red warning subtitle is shown, otherwise the subtitle is cleared and
     * the text turns dark. Nothing changes when no ICarTypeItem is selected.
     */
    private void checkMaxAmountFromCar(double maxAmount) {
        Object object = motorcycleType.getSelectData();
        if (object instanceof ICarTypeItem) {
            if (((ICarTypeItem) object).maxAmount() < maxAmount) {
                motorcycleType.setSubTitleString("空间不足，重新选择车型!");
                motorcycleType.setTextColor(Color.parseColor("#FA2E03"));
            } else {
                motorcycleType.setSubTitleString(null);
                motorcycleType.setTextColor(Color.parseColor("#1A1A1A"));
            }
        }
    }

    @Override
    public List<IDistributionLogisticsItem> getDistributionLogistics() {
        if (reportCartBean != null) {
            List<IDistributionLogisticsItem> list = new ArrayList();
            for (int i = 0; i < reportCartBean.getPriceDcVOList().size(); i++) {
                list.add(reportCartBean.getPriceDcVOList().get(i));
            }
            return list;
        }
        return null;
    }

    @Override
    public List<ICarTypeItem> getICarTypeList() {
        if (choosenPriceDC != null) {
            List<ICarTypeItem> list = new ArrayList();
            for (int i = 0; i < choosenPriceDC.getPriceVOList().size(); i++) {
                list.add(choosenPriceDC.getPriceVOList().get(i));
            }
            return list;
        }
        return null;
    }

    @Override
    public List<IProductSpecificationsItem> getProductSpecificationsItem() {
        if (priceDetailBean != null) {
            List<IProductSpecificationsItem> list = new ArrayList();
            // A null details list yields an empty list, as addToCartAction also allows for.
            if (priceDetailBean.getDetails() != null) {
                for (int i = 0; i < priceDetailBean.getDetails().size(); i++) {
                    list.add(priceDetailBean.getDetails().get(i));
                }
            }
            return list;
        }
        return null;
    }

    /**
     * On success this toasts, closes the dialog and posts two EventBus events: "fresh" under the
     * tag refreshProductList, and the response string under refreshCartNum. Errors go to the base
     * callback's handling.
     */
    private void addCartList(AddCartRequest addCartRequest) {
        AppDataCallBack<String> bannerCallBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String s) {
                ToastUtils.showShort("加入进货单成功！");
                dismiss();
                EventBus.getDefault().post("fresh", "refreshProductList");
                EventBus.getDefault().post(s, "refreshCartNum");
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        // WriteMapNullValue writes null fields as explicit null keys instead of leaving them out
        // of the JSON body.
        String json = JSON.toJSONString(addCartRequest, SerializerFeature.WriteMapNullValue);
        // Posts the JSON to ReportApi's addToCart method on the region-and-report base URL rather
        // than the default one.
        new OKHttpRetrofit.Builder()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(mContext).getRegionAndReportUrl())
                .setApiClass(ReportApi.class)
                .setApiMethodName("addToCart")
                .setPostJson(json)
                .setDataCallBack(bannerCallBack)
                .create();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_set_product_property2;
    }
}
