/*
 * Shows one allot order. The order arrives as a sticky EventBus object, is drawn, and on each
 * resume the header is reloaded from the server and drawn again from the answer. showdata() is the
 * one drawing routine: it picks which sections are visible from allotType and status, and for
 * status 13 it makes the outbound stock location editable. Editing runs getOutLocation(), which
 * fetches the locations and then calls selectDialog(); the chosen location updates mData and is
 * saved by changeOutStock(). mData is the state every handler reads, and each header reload
 * replaces it.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.ToastUtils;

import butterknife.BindView;

import com.bigkoo.pickerview2.OptionsPickerView;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.AllotOrderListResp;
import com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean.LocationBean;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @packageName：com.dalvotix.cloud.freshstore.android.activity.allot
 * @description： 调拨单详情
 */
public class AllotOrderDetailActivity extends BaseAct {
    @BindView(R.id.tv_record_num)
    TextView tvRecordNum;
    @BindView(R.id.tv_sq_qty_total)
    TextView tv_sq_qty_total;
    @BindView(R.id.tv_money_total)
    TextView tv_money_total;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_creater)
    TextView tvCreater;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.tv_in_shop)
    TextView tvInShop;
    @BindView(R.id.tv_in_channel)
    TextView tvInChannel;
    @BindView(R.id.tv_in_address)
    TextView tvInAddress;
    @BindView(R.id.tv_sq_qty)
    TextView tvSqQty;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sh_qty)
    TextView tvShQty;
    @BindView(R.id.tv_audit_money)
    TextView tvAuditMoney;
    @BindView(R.id.tv_out_shop)
    TextView tvOutShop;
    @BindView(R.id.tv_out_channel)
    TextView tvOutChannel;
    @BindView(R.id.tv_out_address)
    TextView tvOutAddress;
    @BindView(R.id.ll_detail_msg)
    LinearLayout ll_detail_msg;
    @BindView(R.id.ll_sh_msg)
    LinearLayout llShMsg;
    @BindView(R.id.ll_file)
    LinearLayout ll_file;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.tv_address_msg)
    TextView tvAddressMsg;
    @BindView(R.id.ll_out_channel)
    LinearLayout llOutChannel;

    /**
     * The current order. It stays null until the sticky event arrives, and each header response
     * replaces it as a whole object.
     */
    AllotOrderListResp.ResultDTO mData;
    /**
     * The last successfully fetched outbound locations. selectDialog indexes both this list and
     * its data argument by the same picked position, so the two must be the same list.
     */
    private List<LocationBean> mOutLocations = new ArrayList();
    /**
     * The preselected picker row. It starts at 0 and nothing here reassigns it, so the picker
     * opens on the first location.
     */
    private int mSelectOutLocation;

    /**
     * 获取eventbus 粘性消息中的调拨单数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventMsg(AllotOrderListResp.ResultDTO msg) {
        // Because the subscriber is sticky, EventBus also hands over the most recently posted
        // ResultDTO when the activity registers, not only orders posted later. MAIN mode delivers
        // it on the main thread.
        this.mData = msg;
    }

    @Override
    public int getResLayoutId() {
        try {
            // Registering inside the layout lookup lets the sticky order arrive before the views
            // are filled in, as long as the base activity asks for the layout first. The catch
            // absorbs the exception EventBus throws on a repeated registration.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_allot_order_detail;
    }

    @Override
    protected void onDestroy() {
        try {
            // Unregistering before super.onDestroy stops later events from reaching a destroyed
            // activity. The catch keeps teardown going if unregistering fails.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        // The trace calls bracket the resume work, including the start of the header request.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.allot.AllotOrderDetailActivity", "base.library.android.activity.BaseAct");
        super.onResume();
        try {
            // The header reloads on every resume, including on return from another screen, so the
            // view follows the server's state. With no order yet, mData.getApplyNo() throws, and
            // the catch leaves the screen as it was drawn.
            getHeaderInfo(mData.getApplyNo(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.allot.AllotOrderDetailActivity");
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        setTopTitle("调拨单详情");
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AllotOrderDetailActivity.class);
                if (mData != null) {
                    // The order is posted sticky before any check, so it is posted even on paths
                    // that open nothing.
                    EventBus.getDefault().postSticky(mData);
                    if (mData.getAttachmentUrls() != null && !mData.getAttachmentUrls().equals("")) {
                        // Example: "a.png,b.pdf" sets both flags, shows the partial-support toast
                        // and still opens the viewer. "b.pdf" alone shows the unsupported toast
                        // and returns. "a.jpg" opens the viewer without a toast. Extension
                        // matching is case-sensitive, so "a.PNG" counts as an other resource.
                        String[] split = mData.getAttachmentUrls().split(",");
                        boolean haveImage = false;
                        boolean haveOtherResource = false;
                        for (String s : split) {
                            if (s.endsWith(".png") || s.endsWith(".jpg") || s.endsWith(".jpeg")) {
                                haveImage = true;
                            } else {
                                haveOtherResource = true;
                            }
                        }
                        if (haveImage && haveOtherResource) {
                            ToastUtils.showShortToast("部分资源, App 端不支持查看");
                        }
                        if (!haveImage && haveOtherResource) {
                            ToastUtils.showShortToast("App 端不支持查看");
                            // Each early return tracks the click itself, because the tracking call
                            // at the end of the handler is skipped.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        Utils.goToAct(AllotOrderDetailActivity.this, ImageFileLookActivity.class);
                    } else {
                        ToastUtils.showShortToast("没有添加附件");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                } else {
                    ToastUtils.showShortToast("没有附件");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AllotOrderDetailActivity.class);
                // The detail button and the next button both open the same edit screen.
                Utils.goToAct(AllotOrderDetailActivity.this, AllotDetailEditActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, AllotOrderDetailActivity.class);
                Utils.goToAct(AllotOrderDetailActivity.this, AllotDetailEditActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        try {
            // showdata may run before mData is set, and its guard then returns early. The catch
            // stops an exception from a partly filled order from breaking screen setup.
            showdata();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: allotType 2 with status 13 hides llDetail, ll_detail_msg and llShMsg, shows tvNext
     * and makes the out location editable. Status 20 shows llDetail, shows ll_detail_msg and then
     * hides it again in the later status test, and shows llShMsg. allotType 1 hides tvNext and
     * leaves llDetail and ll_detail_msg as they were.
     */
    private void showdata() {
        if (mData == null){
            return;
        }
        // allotType 1 is tested first, so it takes precedence over status 13 and its location
        // never becomes editable.
        if (mData.getAllotType()==1){
            tvNext.setVisibility(View.GONE);
        }else if (mData.getStatus() == 13) {
            llDetail.setVisibility(View.GONE);
            ll_detail_msg.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("调出库存地点*");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
            // The span covers only the final character, the asterisk, and colours it red.
            // EXCLUSIVE_INCLUSIVE would stretch the span over any text appended at the end later.
            builder.setSpan(colorSpan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvAddressMsg.setText(builder);
            Drawable drawable = getResources().getDrawable(R.drawable.enter);
            // setCompoundDrawables draws nothing unless bounds are set, so the bounds come from
            // the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOutAddress.setCompoundDrawables(null, null, drawable, null);
            tvOutAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, AllotOrderDetailActivity.class);
                    getOutLocation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            llDetail.setVisibility(View.VISIBLE);
            ll_detail_msg.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
        }
        tvProduct.setText("调拨单号：" + mData.getApplyNo());
        tvStatus.setText(mData.getStatusName());
        tvCreater.setText(mData.getApplyNumber() + "    " + mData.getApplyName());
        tvCreateDate.setText(mData.getApplyTime());
        tvCategory.setText(mData.getRootCategoryName());
        // These sections are hidden when the value is null, empty or the literal text "null". The
        // text is set in every case, so a hidden view may still hold that value.
        if (mData.getApplyRemark() != null && !mData.getApplyRemark().equals("") && !mData.getApplyRemark().equals("null")) {
            ll_remark.setVisibility(View.VISIBLE);
        } else {
            ll_remark.setVisibility(View.GONE);
        }
        tvRemark.setText(mData.getApplyRemark());
        if (mData.getAttachmentNames() != null && !mData.getAttachmentNames().equals("") && !mData.getAttachmentNames().equals("null")) {
            ll_file.setVisibility(View.VISIBLE);
        } else {
            ll_file.setVisibility(View.GONE);
        }
        tvFile.setText(mData.getAttachmentNames());
        tvInShop.setText(mData.getInShopCode() + "  " + mData.getInShopName());
        tvInChannel.setText(mData.getChannelName());
        // TextUtils.isEmpty treats null and "" the same way, but unlike the checks above it does
        // not reject the text "null".
        if (!TextUtils.isEmpty(mData.getOutChannelName())) {
            llOutChannel.setVisibility(View.VISIBLE);
            tvOutChannel.setText(mData.getOutChannelName());
        } else {
            llOutChannel.setVisibility(View.GONE);
        }

        tvInAddress.setText(mData.getInStockCode() + "  " + mData.getInStockName());
        tvSqQty.setText(mData.getApplyQty());
        tvMoney.setText(mData.getApplyAmount());
        tvShQty.setText(mData.getAuditQty());
        tvAuditMoney.setText(mData.getAuditAmount());
        // This test runs after the branch above and overrides it: above 13, ll_detail_msg is
        // hidden even if the else branch just showed it, and the audit section appears.
        if (mData.getStatus() <= 13) {
            llShMsg.setVisibility(View.GONE);
        } else {
            ll_detail_msg.setVisibility(View.GONE);
            llShMsg.setVisibility(View.VISIBLE);
        }

        tvOutShop.setText(mData.getOutShopCode() + "  " + mData.getOutShopName());
        tvOutAddress.setText(mData.getOutStockCode() + "  " + mData.getOutStockName());
        tvRecordNum.setText("已  维  护：" + mData.getItemQty() + "条");
        tv_sq_qty_total.setText("申请数量：" + mData.getApplyQty());
        tv_money_total.setText("汇总金额：" + mData.getApplyAmount() + "元");
    }

    /**
     * Loads the stock locations for the outbound shop, then opens the picker. A null result keeps
     * the earlier list, so the picker may show stale or empty options. Nothing happens while the
     * order is missing (the header reload answered without one).
     */
    private void getOutLocation() {
        if (mData == null) {
            return;
        }
        String shopCode = mData.getOutShopCode();
        AppDataCallBack appDataCallBack = new AppDataCallBack<List<LocationBean>>() {
            @Override
            public void respondModel(List<LocationBean> o) {
                if (o != null) {
                    mOutLocations = o;
                }
                // On a null answer the dialog still opens, using the earlier list. onError only
                // defers to the base callback, so a failed fetch opens nothing.
                selectDialog("选择调出地点", mOutLocations, mSelectOutLocation, tvOutAddress);
            }

            @Override
            public boolean onError(int type, String errorMsg) {
                return super.onError(type, errorMsg);
            }
        };
        // The request names AllotApi's outLocation method on the allot list base URL, with the
        // shop code as its single argument. The result returns through the callback above.
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(new Object[]{shopCode})
                .setApiMethodName("outLocation")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    /**
     * data fills the picker and supplies the label text by row, while the codes come from
     * mOutLocations. getOutLocation passes mOutLocations as data, so index options1 points at the
     * same location in both.
     */
    private void selectDialog(String title, List data, int selectPosition, View v) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                tvOutAddress.setText(data.get(options1).toString());
                // mData and the label change before the server confirms. A failed save only shows
                // a toast, so they keep the new value until the next header reload.
                mData.setOutStockName(mOutLocations.get(options1).getStockLocationDesc());
                mData.setOutStockCode(mOutLocations.get(options1).getStockLocationCode());
                changeOutStock(mOutLocations.get(options1).getStockLocationCode(), mOutLocations.get(options1).getStockLocationDesc());
            }
        })
                .isDialog(false)
                .setOutSideCancelable(true)
                // 设置间隙横线的颜色
                .setDividerColor(0xffe6e6e6)
                // 设置标题的文字颜色
                .setTitleColor(0xff333333)
                // 设置标题
                .setTitleText(title)
                // 设置取消按钮的文字
                .setCancelText("取消")
                // 设置取消按钮的文字颜色
                .setCancelColor(0xfffd9153)
                // 设置确认按钮的文字
                .setSubmitText("确定")
                // 设置确认按钮的文字颜色
                .setSubmitColor(0xfffd9153)
                // 设置确认与取消按钮字体大小
                .setSubCalSize(15)
                // 设置选项内容字体大小
                .setContentTextSize(18)
                // 设置默认选中项
                .setSelectOptions(selectPosition)
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    private void changeOutStock(String locationCode, String locationDesc) {
        AppDataCallBack callBack = new AppDataCallBack<String>() {
            @Override
            public void respondModel(String o) {
                ToastUtils.showShortToast("修改成功");
            }

            @Override
            public boolean onError(int type, String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
                return super.onError(type, errorMsg);
            }
        };
        // A progress dialog shows while saving. The arguments are the order number, the new
        // location code and its description, in that order.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(true)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(new Object[]{mData.getApplyNo(), locationCode, locationDesc})
                .setApiMethodName("outChangeOutStock")
                .setDataCallBack(callBack)
                .create();
    }

    private void getHeaderInfo(String applyNo, String applyType) {
        // Without a number there is nothing to query, so the screen keeps its current content.
        if (applyNo == null) {
            return;
        }
        AppDataCallBack appDataCallBack = new AppDataCallBack<AllotOrderListResp.ResultDTO>() {
            @Override
            public void respondModel(AllotOrderListResp.ResultDTO response) {
                // The response replaces the whole order, including any location chosen locally,
                // and showdata redraws it. A null response makes showdata return without touching
                // the views.
                mData = response;
                showdata();
            }

            @Override
            public boolean onError(int type, String errorMsg) {
                return super.onError(type, errorMsg);
            }
        };
        // The reload runs without a progress dialog, unlike the save in changeOutStock, so each
        // resume refreshes quietly.
        new OKHttpRetrofit.Builder<>()
                .setContext(this)
                .isSpecialBaseUrl(true)
                .setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getAllotListUrl())
                .setApiClass(AllotApi.class)
                .setObjects(new Object[]{applyNo, applyType})
                .setApiMethodName("getHeaderByApplyNo")
                .setDataCallBack(appDataCallBack)
                .create();
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is supplied; the network calls in this activity go through OKHttpRetrofit
        // builders directly.
        return null;
    }

}
