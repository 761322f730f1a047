/*
 * Shows the basic information of one goods item as a stack of label/value rows inside a vertical
 * LinearLayout, filled from the GoodsBaseInfoRespond handed to respondGoodsBaseInfo. That callback
 * stores the response and posts a Runnable to contextHandler. The Runnable clears rootView,
 * rebuilds every row through createView, writes the price and subscribe icon into views owned by
 * the hosting GoodsInfoAct, and reports the measured content height back to that activity. Static
 * helpers turn coded status, validity, logistics, business-type and weekly order strings into
 * display text. Two rows open a shared explanation dialog, and updateSpaceNumber posts a
 * shelf-quantity change to GoodsApi.
 */
package com.dalvotix.cloud.freshstore.android.fragment.goods.info;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import base.library.android.fragment.BaseFragment;
import base.library.net.http.OKHttpRetrofit;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsInfoAct;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsBaseInfoRespond;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.presenter.goods.info.GoodsInfoHomePresenter;
import com.dalvotix.cloud.freshstore.presenter.goods.info.IGoodsInfoHomePresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.goods.info.IGoodsInfoHomeView;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.JsonUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Must be hosted by GoodsInfoAct: the response handler casts mActivity to it to reach priceView,
 * subscribeBtView and resetCursorViewPager, so any other host throws ClassCastException.
 */
public class GoodsInfoHomeFragment extends BaseFragment<IGoodsInfoHomeView, IGoodsInfoHomePresenter> implements IGoodsInfoHomeView {

    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Read once in loadViewData; the value 2 switches the price display to a min-max range.
     */
    private int userRoleType;
    /**
     * Latest response, assigned before the rebuild is posted; the posted Runnable reads the
     * multi-supplier fields from it.
     */
    public GoodsBaseInfoRespond mRespond;
    /**
     * The dialog and its content view are built on the first showInfoDialog call and reused
     * afterwards.
     */
    private AlertDialog dialog = null;
    private View dialogView = null;

    /**
     * Maps a numeric status code to display text; codes other than 0, 2, 3, 6, 7 and 9, and empty
     * input, give an empty string. A non-numeric string makes Integer.valueOf throw
     * NumberFormatException, and the other mappers below parse the same way.
     */
    public static String getStatusToInfo(String status) {
        if (!JavaUtil.isEmpty(status)) {
            int i = Integer.valueOf(status);
            if (i == 0) {
                return "B 正常商品";
            } else if (i == 9) {
                return "E 暂时停购";
            } else if (i == 2) {
                return "A 新品";
            } else if (i == 3) {
                return "H 停售";
            } else if (i == 6) {
                return "L 退场";
            } else if (i == 7) {
                return "K 永久停购";
            }
        }
        return "";
    }

    /**
     * Only 0, 1 and 2 have labels; anything else, or empty input, returns an empty string.
     */
    public static String getValidTagToInfo(String validTag) {
        if (!JavaUtil.isEmpty(validTag)) {
            int i = Integer.valueOf(validTag);
            if (i == 0) {
                return "无效";
            } else if (i == 1) {
                return "有效";
            }else if (i == 2) {
                return "有效不可订";
            }
        }
        return "";
    }

    /**
     * Only codes 1 to 3 have labels; other codes, or empty input, give an empty string.
     */
    public static String getLogisticsModeToInfo(String logisticsMode) {
        if (!JavaUtil.isEmpty(logisticsMode)) {
            int i = Integer.valueOf(logisticsMode);
            if (i == 1) {
                return "直送";
            } else if (i == 2) {
                return "直通";
            } else if (i == 3) {
                return "配送";
            }
        }
        return "";
    }

    /**
     * Unlike the other mappers, every numeric value except 1 falls into the second label; only
     * empty input gives an empty string.
     */
    public static String getBusinessTypeToInfo(String businessType) {
        if (!JavaUtil.isEmpty(businessType)) {
            int i = Integer.valueOf(businessType);
            if (i == 1) {
                return "联营";
            } else {
                return "自营";
            }
        }
        return "";
    }

    /**
     * Expects seven flag characters, Monday first, where each '1' adds that weekday; for example
     * "1010000" gives 周一 and 周三, returned as "周一,周三". Input that is empty or not exactly seven
     * characters long returns all seven days separated by commas. A seven-character string with no
     * '1' returns the initial unseparated string. Digits other than 0 and 1 are skipped, and a
     * non-digit throws NumberFormatException.
     */
    public static String getDateOfOrder(String orderTime) {
        String createTime = "周一周二周三周四周五周六周日";
        if (JavaUtil.isEmpty(orderTime) || orderTime.length() != 7) {
            createTime = "周一,周二,周三,周四,周五,周六,周日";
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < orderTime.length(); i++) {
                int days = Integer.valueOf(orderTime.substring(i, i + 1));
                if (days == 1) {
                    switch (i) {
                        case 0:
                            stringBuffer.append("周一");
                            stringBuffer.append(",");
                            break;
                        case 1:
                            stringBuffer.append("周二");
                            stringBuffer.append(",");
                            break;
                        case 2:
                            stringBuffer.append("周三");
                            stringBuffer.append(",");
                            break;
                        case 3:
                            stringBuffer.append("周四");
                            stringBuffer.append(",");
                            break;
                        case 4:
                            stringBuffer.append("周五");
                            stringBuffer.append(",");
                            break;
                        case 5:
                            stringBuffer.append("周六");
                            stringBuffer.append(",");
                            break;
                        case 6:
                            stringBuffer.append("周日");
                            stringBuffer.append(",");
                            break;
                    }
                    // The result is recomputed after every matching day with the trailing comma
                    // dropped, so the value left after the last match is the one returned.
                    String string = stringBuffer.toString();
                    createTime = string.substring(0, string.length() - 1);
                }
            }
        }
        return createTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the fragment as visible to the user as soon as it is created.
        setUserVisibleHint(true);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Cached role flag, consulted when the price is rendered in respondGoodsBaseInfo.
        userRoleType = AndroidUtil.readInt(getActivity(), "User_Role_Type");
    }

    /**
     * Calls the presenter's onStart again; a call made while presenter is still null is ignored.
     */
    public void reloadDataToView() {
        if (null != presenter)
            presenter.onStart();
    }

    @Override
    public IGoodsInfoHomePresenter initPresenter() {
        return new GoodsInfoHomePresenter();
    }

    /**
     * Implements the IGoodsInfoHomeView callback. All view work is posted to contextHandler, so it
     * runs on that handler's thread whatever thread the caller is on.
     */
    @Override
    public void respondGoodsBaseInfo(final GoodsBaseInfoRespond respond) {
        this.mRespond = respond;
        LogUtil.e(Tag, "--respondGoodsBaseInfo--" + JsonUtil.getGson().toJson(respond));
        contextHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing first keeps a repeated response from stacking duplicate rows;
                // backgrounds alternate between white and color8 to stripe the rows.
                rootView.removeAllViews();
                rootView.addView(createView(R.color.white, "供应商", respond.getSupplierCode() + "  " + respond.getSupplierName()));
                rootView.addView(createView(R.color.color8, "单位", respond.getUnit()));
                rootView.addView(createView(R.color.white, "商品状态", getStatusToInfo(respond.getStatus())));
                rootView.addView(createView(R.color.color8, "有效标识", getValidTagToInfo(respond.getValidTag())));
                rootView.addView(createView(R.color.white, "物流模式", getLogisticsModeToInfo(respond.getLogisticsMode())));
                rootView.addView(createView(R.color.color8, "件装数", respond.getPieceNumber()));
                //多供应商处理
                if (1 == mRespond.getMultipleSupplier() && mRespond.getMultipleSupplierList() != null && mRespond.getMultipleSupplierList().size() > 0) {
                    // Scans for the entry whose supplier code equals the main supplier code; i
                    // stops at the match, or at the list size when nothing matches.
                    int i = 0;
                    for (i = 0; i < respond.getMultipleSupplierList().size(); i++) {
                        if (respond.getSupplierCode().equals(respond.getMultipleSupplierList().get(i).getSupplierCode())) {
                            break;
                        }
                    }
                    // no matching supplier: fall back to the first entry
                    if (i >= respond.getMultipleSupplierList().size()) {
                        i = 0;
                    }
                    // Each value is read from the chosen entry i, with an empty string when the
                    // first entry's value is null; an empty value hides the value view in
                    // createView.
                    rootView.addView(createView(R.color.white, "规格",
                            respond.getMultipleSupplierList().get(0).getSizeValue() != null ? respond.getMultipleSupplierList().get(i).getSizeValue() : ""));
                    rootView.addView(createView(R.color.color8, "产地",
                            respond.getMultipleSupplierList().get(0).getOriginPlaceName() != null ? respond.getMultipleSupplierList().get(i).getOriginPlaceName() : ""));

                    rootView.addView(createView(R.color.white, "履约方式", respond.getMultipleSupplierList().get(0).getPerformanceTypeName() != null ? respond.getMultipleSupplierList().get(i).getPerformanceTypeName() : ""));
                    rootView.addView(createView(R.color.color8, "商品品质描述", respond.getMultipleSupplierList().get(0).getProductDescription() != null ? respond.getMultipleSupplierList().get(i).getProductDescription() : ""));

                } else {
                    // Without multiple suppliers only the spec has a value; the other three rows
                    // show just their labels because createView hides empty values.
                    rootView.addView(createView(R.color.white, "规格", respond.getSpec()));
                    rootView.addView(createView(R.color.color8, "产地", ""));

                    rootView.addView(createView(R.color.white, "履约方式", ""));
                    rootView.addView(createView(R.color.color8, "商品品质描述", ""));

                }
                rootView.addView(createView(R.color.white, "订货周期", getDateOfOrder(respond.getOrderDate())));
                rootView.addView(createView(R.color.color8, "是否自动补货", respond.getAutoReplenish()));
                // The two safety rows get an info icon whose click opens the shared dialog with an
                // HTML explanation; isAddSpec stays false, so their values keep the plain style.
                rootView.addView(createView(R.color.white, "安全排面量",
                        base.library.util.AndroidUtil.formatNum(respond.getSpaceNumber())
                        , true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoHomeFragment.class);
                                showInfoDialog("<b>安全排面量：</b>是指一个商品在这组货架或堆头的摆放的数量。畅销的商品一般的排面都比较多的");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, false, null));
                rootView.addView(createView(R.color.color8, "安全库存天数",
                        respond.getSafeStockDay()
                        , true, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoHomeFragment.class);
                                showInfoDialog("<b>安全库存天数：</b>是指为了防止不确定性因素（如大量突发性订货、交货期忽然延期、临时用量增加、交货误期等原因）而预计的保险储备量（缓冲库存）可销售的天数，由交易员维护");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, false, null));
                // Role 2 sees the min/max price range, with empty price strings counted as 0.
                // Equal bounds collapse to one price: min and max both 5 give a single ¥ amount,
                // while 5 and 8 give "¥min-¥max". All other roles see the purchase price.
                if (userRoleType == 2) {
                    double minPrice = TextUtils.isEmpty(respond.getMinPrice()) ? 0 : Double.valueOf(respond.getMinPrice());
                    double maxPrice = TextUtils.isEmpty(respond.getMaxPrice()) ? 0 : Double.valueOf(respond.getMaxPrice());
                    String minPriceView = base.library.util.AndroidUtil.formatMoney(minPrice);
                    String maxPriceView = base.library.util.AndroidUtil.formatMoney(maxPrice);
                    StringBuilder sb = new StringBuilder();
                    if (minPrice == maxPrice)
                        base.library.util.AndroidUtil.loadTextViewData(((GoodsInfoAct) (mActivity)).priceView, sb.append("¥").append(minPriceView).toString());
                    else
                        base.library.util.AndroidUtil.loadTextViewData(((GoodsInfoAct) (mActivity)).priceView, sb.append("¥").append(minPriceView).append("-").append("¥").append(maxPriceView).toString());
                } else
                    base.library.util.AndroidUtil.loadTextViewData(((GoodsInfoAct) (mActivity)).priceView, "¥" + base.library.util.AndroidUtil.formatMoney(respond.getPurchasePrice()));
                // The cast requires the first child of the activity's subscribe button to be an
                // ImageView. Boolean.valueOf is true only for "true" in any letter case, so null
                // or any other text shows the unsubscribed icon.
                ImageView subscribeImageView = (ImageView) ((GoodsInfoAct) (mActivity)).subscribeBtView.getChildAt(0);
                boolean isSubscribe = Boolean.valueOf(respond.getIsSubscribe());

                if (isSubscribe) {
                    subscribeImageView.setImageResource(R.mipmap.tab_sub1);
                } else {
                    subscribeImageView.setImageResource(R.mipmap.tab_sub2);
                }
                // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the full
                // content height of the rebuilt rows, which is then handed to
                // resetCursorViewPager.
                mRootView.measure(0, 0);
                ((GoodsInfoAct) mActivity).resetCursorViewPager(mRootView.getMeasuredHeight());
            }
        });
    }

    /**
     * The dialog cannot be cancelled by the back key or an outside touch, so the left button is
     * the only way to close it, and its listener is set again on every call. The text is parsed as
     * HTML, so the <b> prefix renders bold, and LinkMovementMethod makes any links in it
     * clickable.
     */
    private void showInfoDialog(String info) {
        if (null == dialog || null == dialogView) {
            dialogView = LayoutInflater.from(mActivity).inflate(R.layout.public_dialog_layout, null);
            dialog = new AlertDialog.Builder(mActivity).setView(dialogView).setCancelable(false).create();
        }
        TextView textView = (TextView) dialogView.findViewById(R.id.msg_content);
        Button cancel = (Button) dialogView.findViewById(R.id.left_btn);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoHomeFragment.class);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        textView.setText(Html.fromHtml(info));
        textView.setClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(Tag, "---onResume---");
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_goods_info_home;
    }

    /**
     * Plain row: no info icon, and the value is not clickable.
     */
    private View createView(int bgId, String label, String spec) {
        return createView(bgId, label, spec, false, null, false, null);
    }

    /**
     * Inflates one row without a parent and binds it through a fresh ViewHolder; a null or empty
     * value hides the value view. Each passed listener is wrapped so the CrashTrail and
     * SensorsData tracking calls run around it, and a null listener leaves only the tracking.
     */
    private View createView(int bgId, String label, String spec, boolean isAddInfo, View.OnClickListener infoClickListener, boolean isAddSpec, View.OnClickListener specClickListener) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_fragment_goods_info_home, null);
        view.setBackgroundResource(bgId);
        ViewHolder holder = new ViewHolder(view);
        base.library.util.AndroidUtil.loadTextViewData(holder.tvLable, label);
        if (TextUtils.isEmpty(spec)) {
            holder.specView.setVisibility(View.GONE);
        } else {
            holder.specView.setVisibility(View.VISIBLE);
            base.library.util.AndroidUtil.loadTextViewData(holder.specView, spec);
        }
        if (isAddInfo) {
            holder.ivInfo.setVisibility(View.VISIBLE);
            holder.ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoHomeFragment.class);
                    if (null != infoClickListener)
                        infoClickListener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else
            holder.ivInfo.setVisibility(View.GONE);

        // isAddSpec restyles the value as a tappable badge; when it is false the value keeps the
        // layout's default look and gets no listener.
        if (isAddSpec) {
            holder.specView.setBackgroundResource(R.drawable.bg_text_car_count);
            holder.specView.setTextColor(ContextCompat.getColor(mActivity, R.color.color1));
            holder.specView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, GoodsInfoHomeFragment.class);
                    if (null != specClickListener)
                        specClickListener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return view;
    }

    /**
     * One holder per inflated row, filled by ButterKnife through its generated binding. It is not
     * stored anywhere, so it lives only while createView fills the row.
     */
    class ViewHolder {
        @BindView(R.id.tv_lable)
        TextView tvLable;
        @BindView(R.id.iv_info)
        ImageView ivInfo;
        @BindView(R.id.specView)
        TextView specView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Posts productCode and spaceNumber as a JSON object to the GoodsApi method named
     * updateSpacenumber through OKHttpRetrofit, with mActivity as the context and appDataCallBack
     * as the data callback. Gson leaves null map values out of the JSON by default.
     */
    public void updateSpaceNumber(String productCode, String spaceNumber, AppDataCallBack appDataCallBack) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("productCode", productCode);
        parameters.put("spaceNumber", spaceNumber);
        new OKHttpRetrofit.Builder()
                .setContext(mActivity)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("updateSpacenumber")
                .setPostJson(new Gson().toJson(parameters))
                .setDataCallBack(appDataCallBack)
                .create();
    }
}
