/*
 * Shows the purchase cart for one wharf, lets the user select rows, delete or submit them, and
 * reports each outcome in a dialog. Each resume or pull-to-refresh resets the selection and
 * reloads the cart through getCartList, whose callback refills dataList (shared with the adapter)
 * and switches between the list and the empty view. Selection changes from the adapter or the
 * check-all icon flow into updateBottomBar, which keeps allCheckFlag and selectedOrderNum in step
 * with the screen. Delete and submit each open a confirmation dialog whose confirm button sends
 * the comma-joined ids of the selected rows, and flagRequesting keeps the two requests from
 * overlapping. A price error on submit opens a dialog whose submit button stays disabled through a
 * five-second countdown, then resubmits with isHighPrice set to true.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.store.OrderCreateAdapter;
import com.dalvotix.cloud.freshstore.android.widget.dialog.BaseDialog;
import com.dalvotix.cloud.freshstore.android.widget.dialog.IViewConvertListener;
import com.dalvotix.cloud.freshstore.android.widget.dialog.IViewHolder;
import com.dalvotix.cloud.freshstore.android.widget.dialog.NormalDialog;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.CommitExceptionBean;
import com.dalvotix.cloud.freshstore.bean.respond.ordercreate.ProductDetailVOSBean;
import com.dalvotix.cloud.freshstore.data.api.OrderCreateApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description      :  采购订单创建
 */
public class OrderCreateActivity extends BaseAct {
    private static final int DIALOG_TYPE_DELETE = 1;//删除类型
    private static final int DIALOG_TYPE_COMMIT = 2;//提交类型
    private static final int DIALOG_TYPE_COMMIT_SUCCESS = 3;//提交成功
    private static final int DIALOG_TYPE_DATA_EXCEPTION_PRICE = 4;//数据异常 -- 价格
    private static final int DIALOG_TYPE_DATA_EXCEPTION_NORMAL = 5;//数据异常
    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.btn_order_add)
    TextView btnOrderAdd;
    @BindView(R.id.btn_order_delete)
    TextView btnOrderDelete;
    @BindView(R.id.btn_order_commit)
    TextView btnOrderCommit;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    /**
     * True when every row is selected; flipped by the check-all icon and overwritten by each
     * adapter selection update.
     */
    private boolean allCheckFlag;
    private boolean hasMore;
    private OrderCreateAdapter mAdapter;

    /**
     * Number of selected rows, formatted into the dialog texts; reset to 0 on every reload.
     */
    private int selectedOrderNum;
    /**
     * setTotalOrderNum colours this text by position and relies on the text after the number being
     * exactly three characters long.
     */
    private String totalOrderHolderStr = "共%s条记录";
    private String commitHintStr = "共有%s条记录，是否确认提交？";//提交弹窗文本
    private String commitSuccessHintStr = "提交成功，共%s条记录";//提交成功弹窗文本
    private String deleteHintStr = "共有%s条记录，是否确认删除？";//删除弹窗文本
    private String priceExceptionHintStr = "与之前进价差异较大，请确认是否提交？";//价格异常弹窗文本

    /**
     * Seconds the price-exception dialog keeps its submit button disabled; timer is reset to this
     * value.
     */
    private static final int TIME_SECONDS_INIT = 5;//初始化倒计时时间

    /**
     * Backing list shared with the adapter: passed to it at construction and again after every
     * load, and scanned by getSelectedOrder to find selected rows.
     */
    List<ProductDetailVOSBean> dataList = new ArrayList<>();
    /**
     * Stays -1 when the intent has no extras, and is then sent as "-1"; if extras exist but lack
     * the key, getInt yields 0.
     */
    private int wharfId = -1;
    private String wharfName = "";

    public static final int REQUEST_ORDER_ADD = 100;
    public static final String EXTRA_KEY_WHARF_ID = "WharfId";
    public static final String EXTRA_KEY_WHARF_NAME = "WharfName";


    @Override
    public int getResLayoutId() {
        return R.layout.activity_order_create;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Extras are read before initData so the title can use the wharf name; views are configured,
     * then the adapter is attached, then listeners are set.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            wharfId = extras.getInt(EXTRA_KEY_WHARF_ID);
            wharfName = extras.getString(EXTRA_KEY_WHARF_NAME);
        }
        initView();
        initData();
        addListener();
    }

    private void initView() {
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Falls back to a fixed title when no wharf name was passed, and draws the count as 0 before
     * any data arrives.
     */
    private void initData() {
        if (!TextUtils.isEmpty(wharfName)) {
            setTopTitle(wharfName);
        } else {
            setTopTitle("采购订单创建");
        }
        tvEmpty.setText(EMPTY_HINT);
        setTotalOrderNum(selectedOrderNum);
        mAdapter = new OrderCreateAdapter(this, dataList);
        mAdapter.setCartListener(mCartListener);
        recyclerView.setAdapter(mAdapter);
    }

    private void addListener() {


        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {

            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                loadPullRefreshData();
            }

            // Loading more is ended at once and refused, so the list is one page filled only by
            // refresh.
            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                refreshLayout.endLoadingMore();
                return false;
            }
        });

        ivCheckAll.setOnClickListener(allCheckListener);
    }

    /**
     * Reloads the cart on every resume, including on return from the add screen, so rows added
     * there appear; the ActivityInfo calls bracket the super call for tracing.
     */
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.store.OrderCreateActivity",
                "base.library.android.activity.BaseAct");
        super.onResume();
        loadPullRefreshData();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.store.OrderCreateActivity");
    }

    /**
     * Clears the selection first because the reloaded rows replace the old ones; isDownPullRefresh
     * makes the response replace dataList rather than append to it.
     */
    private void loadPullRefreshData(){
        updateBottomBar(false, 0);
        isDownPullRefresh = true;
        pageIndex = 1;
        getCartList("" + wharfId);
    }

    /**
     * The add button passes the wharf id under the key quayId; delete and submit only open a
     * confirmation dialog showing the selected count, and the request starts from that dialog's
     * confirm button.
     */
    @OnClick({R.id.btn_order_add, R.id.btn_order_delete, R.id.btn_order_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_order_add:
                Bundle bundle = new Bundle();
                bundle.putString("quayId", "" + wharfId);
                Utils.goToAct(this, OrderAddActivity.class, bundle);
                break;
            case R.id.btn_order_delete:
                showSimpleDialog(String.format(deleteHintStr, selectedOrderNum), DIALOG_TYPE_DELETE);
                break;
            case R.id.btn_order_commit:
                showSimpleDialog(String.format(commitHintStr, selectedOrderNum), DIALOG_TYPE_COMMIT);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing on an empty list; otherwise selects or clears every row and sets the count to
     * the list size or 0, e.g. with 4 rows and none checked, one tap checks all and shows 4.
     */
    private View.OnClickListener allCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, OrderCreateActivity.class);
            if (dataList.size() > 0) {
                mAdapter.setAllCheck(!allCheckFlag);
                updateBottomBar(!allCheckFlag, !allCheckFlag ? dataList.size() : 0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * The adapter reports each selection change here, keeping the bottom bar in step with the row
     * checkboxes.
     */
    private OrderCreateAdapter.OnCartListener mCartListener = new OrderCreateAdapter.OnCartListener() {
        @Override
        public void onUpdate(boolean isSelectedAll, int selectedNum) {
            updateBottomBar(isSelectedAll, selectedNum);
        }
    };

    /**
     * Single place that syncs selection state with the screen: check-all icon, count text, and the
     * delete and submit buttons, which stay disabled while nothing is selected.
     */
    private void updateBottomBar(boolean isSelectedAll, int selectedNum) {
        allCheckFlag = isSelectedAll;
        selectedOrderNum = selectedNum;
        ivCheckAll.setBackgroundResource(allCheckFlag ? R.drawable.btn_radio1 : R.drawable.btn_radio2);
        setTotalOrderNum(selectedNum);
        btnOrderDelete.setEnabled(selectedNum > 0);
        btnOrderCommit.setEnabled(selectedNum > 0);
    }

    /**
     * For 12 the text has length 6, so index 0 is black, indices 1 and 2 (the digits) are orange,
     * and the last three characters are black; a suffix of a different length would shift these
     * ranges.
     */
    private void setTotalOrderNum(int num) {
        String orderNumStr = String.format(totalOrderHolderStr, num);
        SpannableStringBuilder builder = new SpannableStringBuilder(orderNumStr);
        ForegroundColorSpan blackSpan1 = new ForegroundColorSpan(0xFF000000);
        builder.setSpan(blackSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //订单数
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#FD9153"));
        builder.setSpan(orangeSpan, 1, builder.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan blackSpan2 = new ForegroundColorSpan(0xFF000000);
        builder.setSpan(blackSpan2, builder.length() - 3, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOrderNum.setText(builder);
    }

    /**
     * Each hint is followed by a newline and the whole text is painted grey; a null or empty list
     * yields empty text with no span, since setSpan is skipped at length 0.
     */
    private CharSequence createDataExceptionHintStr(List<String> errorList) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //添加异常信息数据
        if (errorList != null && errorList.size() > 0) {
            for (String hint : errorList) {
                builder.append(hint);
                builder.append("\n");
            }
        }
        if (builder.length() > 0) builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * With error text "abc", indices 0 to 2 are orange, a newline follows, and the fixed hint is
     * grey from index 4; with empty error text only the hint appears, grey from index 0.
     */
    private CharSequence createPriceExceptionHintStr(String errorStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int startIndex = 0;
        if (!TextUtils.isEmpty(errorStr)) {
            //添加异常信息数据
            int errorColor = Color.parseColor("#FD9153");
            builder.append(errorStr);
            builder.setSpan(new ForegroundColorSpan(errorColor), startIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            // Moves past the error text and its newline so the grey span starts at the hint.
            startIndex += errorStr.length() + 1;
        }
        //添加提示信息
        builder.append(priceExceptionHintStr);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), startIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Collects the ids of selected rows in list order, each followed by a comma, e.g. selected ids
     * 7 and 9 give "7,9,"; with no selection the result is an empty string.
     */
    private String getSelectedOrder() {
        StringBuilder idBuilder = new StringBuilder();
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                ProductDetailVOSBean productDetailVOSBean = dataList.get(i);
                if (productDetailVOSBean.isSelected()) {
                    idBuilder.append(productDetailVOSBean.getAuditOrderId());
                    idBuilder.append(",");
                }
            }
        }
        return idBuilder.toString();
    }

    /**
     * Set to true by every reload; while true, a response replaces dataList instead of appending
     * to it.
     */
    private boolean isDownPullRefresh = true;

    /**
     * Requests the cart for the given wharf id while a progress dialog is shown.
     */
    private void getCartList(String arriQuayId) {
        AppDataCallBack dataCallBack = new AppDataCallBack<List<ProductDetailVOSBean>>() {

            @Override
            public void respondModel(List<ProductDetailVOSBean> data) {
                if (isDownPullRefresh) {
                    dataList.clear();
                }

                dataList.addAll(data);
                mAdapter.updateData(dataList);
                // Runs on success and on error so the refresh animation always stops and the empty
                // view matches the adapter.
                checkList();
            }

            @Override
            public boolean onError(int from, String code) {
                checkList();
                return false;
            }
        };
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class)
                .setApiMethodName("getCartList")
                .setObjects(new Object[]{arriQuayId})
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(true)
                .create();
    }

    /**
     * Shows the empty hint instead of the list when the adapter has no rows, and ends both refresh
     * animations.
     */
    private void checkList() {
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            tvEmpty.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
        refreshLayout.endLoadingMore();
        refreshLayout.endRefreshing();
    }

    /**
     * Shared guard for deleteCart and commitCart: a call made while it is set is dropped, and
     * every callback clears it on success or error.
     */
    boolean flagRequesting = false;

    private void deleteCart(String ids) {
        if (flagRequesting) return;
        flagRequesting = true;
        AppDataCallBack dataCallBack = new AppDataCallBack<Object>() {

            @Override
            public void respondModel(Object response) {
                flagRequesting = false;
                // Reloads so the deleted rows disappear and the selection resets.
                loadPullRefreshData();
            }

            @Override
            public boolean onError(int from, String code) {
                flagRequesting = false;
                return false;
            }
        };
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class)
                .setApiMethodName("deleteCartList")
                .setObjects(new Object[]{ids})
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(true)
                .create();
    }

    /**
     * isHighPrice is false from the commit dialog and true from the price-exception dialog once
     * its countdown has run out.
     */
    private void commitCart(String ids, boolean isHighPrice) {
        if (flagRequesting) return;
        flagRequesting = true;
        AppDataCallBack dataCallBack = new AppDataCallBack<CommitExceptionBean>() {

            @Override
            public void respondModel(CommitExceptionBean errorData) {
                flagRequesting = false;
                // A non-null result with its error flag set shows its result data as hint lines in
                // a one-button dialog; any other reply, including none, counts as success and
                // reloads the cart.
                if (errorData != null) {
                    if (errorData.isHasError()) {
                        showSimpleDialog(createDataExceptionHintStr((List) errorData.getResultData()), DIALOG_TYPE_DATA_EXCEPTION_NORMAL);
                    } else {
                        showSimpleDialog(String.format(commitSuccessHintStr, selectedOrderNum), DIALOG_TYPE_COMMIT_SUCCESS);
                        loadPullRefreshData();
                    }
                } else {
                    loadPullRefreshData();
                    showSimpleDialog(String.format(commitSuccessHintStr, selectedOrderNum), DIALOG_TYPE_COMMIT_SUCCESS);
                }
            }

            @Override
            public boolean onError(int from, String code) {
                flagRequesting = false;
                // Only this error value opens the price dialog, with the code text as the orange
                // error line, and returns true; every other error returns false.
                if (from == 408005) {//价格异常
                    showSimpleDialog(createPriceExceptionHintStr(code), DIALOG_TYPE_DATA_EXCEPTION_PRICE);
                    return true;
                }
                return false;
            }
        };
        new OKHttpRetrofit.Builder().setContext(mContext).setApiClass(OrderCreateApi.class)
                .setApiMethodName("commitCartList")
                .setObjects(new Object[]{ids, isHighPrice})
                .setDataCallBack(dataCallBack)
                .setIsShowDialog(true)
                .create();
    }

    /**
     * Created together with the activity on the main thread, so the countdown posts run on the UI
     * thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Seconds left in the price-dialog countdown; shared by MyRunnable and reset when the
     * countdown ends or the dialog is cancelled.
     */
    int timer = TIME_SECONDS_INIT;

    /**
     * Titles appear only for the two exception types, and only the normal data exception uses a
     * single button; convertView styles the buttons per type, and the right button performs that
     * type's action before dismissing.
     */
    private void showSimpleDialog(final CharSequence content, final int type) {
        final boolean hideTitle = (type != DIALOG_TYPE_DATA_EXCEPTION_PRICE && type != DIALOG_TYPE_DATA_EXCEPTION_NORMAL);
        final boolean isOnlyBtn = (type == DIALOG_TYPE_DATA_EXCEPTION_NORMAL);
        NormalDialog.getInstance().hideTitle(hideTitle).setOnlyButton(isOnlyBtn).setWidthFactor(0.78f).setConvertListener(new IViewConvertListener() {
            @Override
            public void convertView(IViewHolder holder, final BaseDialog dialog) {
                TextView tvContent = (TextView) holder.getViewById(R.id.tv_content);
                TextView btnRight = (TextView) holder.getViewById(R.id.btn_right);
                TextView btnLeft = (TextView) holder.getViewById(R.id.btn_left);
                if (type == DIALOG_TYPE_COMMIT_SUCCESS) {
                    btnRight.setText("进入订单查询");
                    btnRight.setTextColor(Color.parseColor("#fd9153"));
                    btnLeft.setText("返回");
                } else if (type == DIALOG_TYPE_DATA_EXCEPTION_PRICE) {
                    holder.setText(R.id.tv_title, "价格异常");
                    holder.getViewById(R.id.line_right).setVisibility(View.GONE);
                    btnRight.setBackgroundResource(R.drawable.selector_dialog_normal_btn_gray_bg);
                    btnRight.setTextColor(Color.parseColor("#ffffff"));
                    // Starts the countdown at once; MyRunnable reposts itself every second until
                    // it enables the button.
                    mHandler.post(new MyRunnable(btnLeft, btnRight));
                } else if (type == DIALOG_TYPE_DATA_EXCEPTION_NORMAL) {
                    holder.setText(R.id.tv_title, "数据异常");
                    btnRight.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.getViewById(R.id.line_right).setVisibility(View.GONE);
                    btnRight.setBackgroundResource(R.drawable.selector_dialog_normal_btn_orange_bg);
                    btnRight.setTextColor(Color.parseColor("#ffffff"));
                }
                tvContent.setText(content);


                btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderCreateActivity.class);
                        // Delete and submit use the ids selected when the button is pressed; the
                        // success type opens order query; the data-exception type only dismisses.
                        if (type == DIALOG_TYPE_DELETE) {
                            deleteCart(getSelectedOrder());
                        } else if (type == DIALOG_TYPE_COMMIT) {
                            commitCart(getSelectedOrder(), false);
                        } else if (type == DIALOG_TYPE_COMMIT_SUCCESS) {
                            Utils.goToAct(OrderCreateActivity.this, OrderQueryActivity.class);
                        } else if (type == DIALOG_TYPE_DATA_EXCEPTION_PRICE) {
                            commitCart(getSelectedOrder(), true);
                        }
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                btnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, OrderCreateActivity.class);
                        // Cancelling the price dialog stops the countdown and resets timer, so the
                        // next price dialog starts again from five seconds.
                        if (type == DIALOG_TYPE_DATA_EXCEPTION_PRICE) {
                            mHandler.removeCallbacksAndMessages(null);
                            timer = TIME_SECONDS_INIT;
                        }
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Starting from timer 5, it shows 5, 4, 3, 2, 1 at one-second steps with the button disabled;
     * the run after showing 1 enables it, restores the plain label and resets timer.
     */
    class MyRunnable implements Runnable {

        TextView btnLeft, btnRight;
        private String commitBtnHint = "提交（%ds）";

        MyRunnable(TextView btnLeft, TextView btnRight) {
            this.btnLeft = btnLeft;
            this.btnRight = btnRight;
        }

        @Override
        public void run() {
            if (timer < 1) {
                btnRight.setEnabled(true);
                btnRight.setText("提交");
                btnRight.setBackgroundResource(R.drawable.selector_dialog_normal_btn_orange_bg);
                timer = TIME_SECONDS_INIT;
            } else {
                btnRight.setEnabled(false);
                btnRight.setText(String.format(commitBtnHint, timer));
                timer--;
                mHandler.postDelayed(this, 1000);
            }
        }
    }

    /**
     * Shown by tvEmpty whenever the adapter has no rows.
     */
    private static final String EMPTY_HINT = "未添加任何商品，请点击下方\"新增\"";
}
