/*
 * Screen for looking up orders by a numeric keyword, switching between a history panel of past
 * keywords and a paged result list. Typing shows the history while the box is empty and hides both
 * panels otherwise. The search button, a history chip or a pull gesture clears mList, sets
 * pageIndex and calls requestOrderList, whose callback appends rows, records the keyword when rows
 * came back and toggles the empty hint. History lives in one stored string under
 * Order_SearchRecord, with each keyword followed by @ and the newest first.
 */
package com.dalvotix.cloud.freshstore.android.activity.order;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonAdapter;
import base.library.android.dialog.CustomDialog;
import base.library.android.widget.callback.IViewHolderConvert;
import base.library.bean.model.CustomDialogModel;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;
import base.library.util.WidgetUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.android.material.internal.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.OrderDetailsAct;
import com.dalvotix.cloud.freshstore.android.widget.GotoActUtils;
import com.dalvotix.cloud.freshstore.android.widget.text.YHNumberTextKeyListener;
import com.dalvotix.cloud.freshstore.bean.model.OrderDto;
import com.dalvotix.cloud.freshstore.bean.respond.order.OrderRespond;
import com.dalvotix.cloud.freshstore.data.api.OrderApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DateUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchAct extends BaseAct {

    @BindView(R.id.inputInfoView)
    EditText inputInfoView;

    @BindView(R.id.recordLayout)
    LinearLayout recordLayout;

    @BindView(R.id.clear_history_txt)
    View clearRecordBtView;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    @BindView(R.id.listLayout)
    FrameLayout listLayout;

    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;

    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;

    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv;

    /**
     * Kept in a field so that the dialog's own confirm listener can cancel it.
     */
    private Dialog deleteDialog;
    private List<OrderRespond> mList = new ArrayList<>();
    private CommonAdapter mAdapter;

    private String keyWord = "";
    private boolean isDetail = true;
    private String isFresh;
    int pageType;
    /**
     * Row tap: rebuilds the tapped OrderRespond into an OrderDto and opens OrderDetailsAct with it
     * under the key order. The binder stores the OrderRespond as the tag of the row root's first
     * child. Optional strings are copied only when non-empty, and item_first or track_last stays a
     * blank bean when the response lacks it.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, OrderSearchAct.class);
            ViewGroup rootLayout = (ViewGroup) v;
            View viewGroup = rootLayout.getChildAt(0);
            OrderRespond orderRespond = (OrderRespond) viewGroup.getTag();
            OrderDto orderData = new OrderDto();
            orderData.setCode(orderRespond.getCode());
            orderData.setName(orderRespond.getName());
            OrderDto.ItemFirstBean item_first = new OrderDto.ItemFirstBean();
            OrderRespond.ItemFirstBean item_first1 = orderRespond.getItem_first();
            if (orderRespond.getItem_first() != null) {
                if (!JavaUtil.isEmpty(item_first1.getProductCode())) {
                    item_first.setProductCode(item_first1.getProductCode());
                }
                if (!JavaUtil.isEmpty(item_first1.getProductName())) {
                    item_first.setProductName(item_first1.getProductName());
                }
                if (!JavaUtil.isEmpty(item_first1.getDelivery())) {
                    item_first.setDelivery(item_first1.getDelivery());
                }
                item_first.setItemTotal(item_first1.getItemTotal() + "");
            }
            orderData.setItem_first(item_first);
            OrderRespond.TrackLastBean track_last = orderRespond.getTrack_last();
            OrderDto.TrackLastBean track_last1 = new OrderDto.TrackLastBean();
            if (orderRespond.getTrack_last() != null) {
                track_last1.setStatus(track_last.getStatus());
                track_last1.setOperateTime(track_last.getOperateTime());
                if (!JavaUtil.isEmpty(track_last.getOperator())) {
                    track_last1.setOperator(track_last.getOperator());
                }
                if (!JavaUtil.isEmpty(track_last.getStatusName())) {
                    track_last1.setStatusName(track_last.getStatusName());
                }
            }
            orderData.setTrack_last(track_last1);
            Bundle bundle = new Bundle();
            // A missing track_last counts as status 0. Status maps to the type extra as 2 to 222,
            // 3 to 111, 4 to 333 and 5 to 444, so status 5 puts type 444. Any other status is
            // logged and no type is put.
            int orderStatus = orderRespond.getTrack_last() != null ? Integer.valueOf(orderRespond.getTrack_last().getStatus()) : 0;
            switch (orderStatus) {
                case 2:
                    bundle.putInt("type", 222);
                    break;
                case 5:
                    bundle.putInt("type", 444);
                    break;
                case 3:
                    bundle.putInt("type", 111);
                    break;
                case 4:
                    bundle.putInt("type", 333);
                    break;
                default:
                    LogUtil.e(Tag, "orderStatus:" + orderStatus);
                    break;
            }
            bundle.putParcelable("order", orderData);
            Utils.goToAct(mContext, OrderDetailsAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * The copy button sits two levels below the row root, so two getParent calls reach the root
     * whose first child carries the OrderRespond tag. Changing that nesting in
     * adapter_order_search breaks this chain of casts.
     */
    private View.OnClickListener copyOrderOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, OrderSearchAct.class);
            ViewGroup rootLayout = (ViewGroup) ((ViewGroup) v.getParent()).getParent();
            View viewGroup = rootLayout.getChildAt(0);
            OrderRespond orderRespond = (OrderRespond) viewGroup.getTag();
            // Above API 11 the content clipboard is used with a labelled plain-text clip; older
            // levels use the legacy text clipboard, which only takes a string.
            if (Build.VERSION.SDK_INT > 11) {
                ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("order_id", orderRespond.getCode()));
            } else {
                android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(orderRespond.getCode());
            }
            AndroidUtil.toastShow(mContext, "复制成功");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    //viewHolder接口回调
    private IViewHolderConvert<OrderRespond> mViewHolderConvert = new IViewHolderConvert<OrderRespond>() {
        @Override
        public void convert(ViewHolder viewHolder, OrderRespond respond, int position) {
            // Stores the response as the tag of the root's first child, where itemOnClick and
            // copyOrderOnClick read it back, and attaches the shared listeners each time a holder
            // is bound.
            ViewGroup rootLayout = viewHolder.getView(R.id.rootLayout);
            View viewGroup = rootLayout.getChildAt(0);
            viewGroup.setTag(respond);
            rootLayout.setOnClickListener(itemOnClick);
            viewHolder.getView(R.id.item_copy_txt).setOnClickListener(copyOrderOnClick);
            viewHolder.setText(R.id.item_request_code_txt, respond.getName());
            // Rows are recycled, so these three texts are blanked first; otherwise a row without
            // item_first or track_last would keep the previous order's values.
            viewHolder.setText(R.id.product_name, "");
            viewHolder.setText(R.id.product_nums, "");
            viewHolder.setText(R.id.item_reason_txt, "");
            if (respond.getItem_first() != null) {
                if (!JavaUtil.isEmpty(respond.getItem_first().getProductCode()) && !JavaUtil.isEmpty(respond.getItem_first().getProductName())) {
                    viewHolder.setText(R.id.product_name, respond.getItem_first().getProductCode() + " " + respond.getItem_first().getProductName());
                }
            }
            if (respond.getItem_first() != null) {
                // The item total is converted to double and truncated to int, so a total of 3.5
                // shows as 3.
                viewHolder.setText(R.id.product_nums,
                        "共" + ((int) Double.valueOf(respond.getItem_first().getItemTotal()).doubleValue()) + "种商品");
            }
            OrderRespond.TrackLastBean track_last = respond.getTrack_last();
            StringBuilder builder = new StringBuilder();
            if (track_last != null) {
                String operator = track_last.getOperator();
                //操作时间转成指定格式
                String timeString = DateUtils.getTimeString(track_last.getOperateTime(), "yyyy-MM-dd HH:mm");
                LogUtil.e("times", timeString);
                // apply_time gets the formatted time, then the operator, then the status name,
                // with no separator between them.
                builder.append(timeString).append(operator);
            }
            if (track_last != null) {
                viewHolder.setText(R.id.item_reason_txt, track_last.getStatusName());
                builder.append(track_last.getStatusName());
            }
            viewHolder.setText(R.id.apply_time, builder.toString());
            // When pageType is 3 the order-id row is always shown; for other page types it is
            // shown only for a non-empty code.
            if (pageType == 3) {
                viewHolder.setVisible(R.id.ll_order_id, true);
                viewHolder.setText(R.id.item_orderid_txt, "订单编号：" + respond.getCode());
            } else {
                if (!TextUtils.isEmpty(respond.getCode())){
                    viewHolder.setVisible(R.id.ll_order_id, true);
                    viewHolder.setText(R.id.item_orderid_txt, "订单编号：" + respond.getCode());
                }else {
                    viewHolder.setVisible(R.id.ll_order_id, false);
                }
            }
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.act_order_search;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);
        // Reads the stored user JSON. When it is present, isCaiShiXian 0 sets isFresh to false, 1
        // sets it to true and any other number sets it to an empty string. With no stored user,
        // isFresh stays null.
        String userJsonStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, "User");
        if (!JavaUtil.isEmpty(userJsonStr)) {
            UserRespond userRespond = JSON.parseObject(userJsonStr, UserRespond.class);
            String isCaiShiXian = userRespond.getPassportUser().getIsCaiShiXian();
            switch (Integer.valueOf(isCaiShiXian)) {
                case 0: //不是采实现
                    isFresh = "false";
                    break;
                case 1: //是采实现
                    isFresh = "true";
                    break;
                default:
                    isFresh = "";
                    break;
            }
        }

        // A stored role type of 1 gives pageType 1; any other value gives 2.
        if (com.dalvotix.freshstore.baseui.utils.AndroidUtil.readInt(mContext, "User_Role_Type") == 1){
            pageType = 1;
        }else {
            pageType = 2;
        }

        inputInfoView.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputInfoView.setKeyListener(new YHNumberTextKeyListener());
        inputInfoView.addTextChangedListener(textWatcher);
        loadRecordToView();

        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        xrefreshview.setDelegate(onLoadListener);

        // The adapter is built over mList itself, so the list renders whatever is cleared from or
        // appended to mList once it is notified.
        mAdapter = new CommonAdapter<>(mContext, R.layout.adapter_order_search, mList, mViewHolderConvert);
        xRecyclerView.setAdapter(mAdapter);
        WidgetUtil.initRecyclerView(mContext, xRecyclerView);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @OnClick(R.id.qrcodeBtView)
    public void qrcodeBtAction(View view) {
        GotoActUtils.gotoScanCaptureAct(mActivity, null);//一维码扫码返回的结果
    }

    @OnClick(R.id.searchBtView)
    public void searchBtAction(View view) {
        // Starts a fresh search from page 1 with the box text. The list is cleared and notified
        // first, so stale rows vanish before the response arrives.
        keyWord = inputInfoView.getText().toString();
        mList.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        requestOrderList();
    }

    /**
     * Builds a confirm dialog whose first button cancels the dialog and clears the stored history.
     */
    @OnClick(R.id.clearRecordBtView)
    public void clearRecordBtAction(View view) {
        View.OnClickListener okOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, OrderSearchAct.class);
                deleteDialog.cancel();
                clearRecordList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setInfo("您确定清空历史记录吗？");
        customDialogModel.setButton0Name("确定");
        customDialogModel.setButton1Name("取消");
        customDialogModel.setButton0OnClick(okOnClick);
        deleteDialog = new CustomDialog(mContext, customDialogModel);
    }

    /**
     * Removes the history chips and writes an empty string under Order_SearchRecord, which
     * readSearchRecord treats as no history.
     */
    private void clearRecordList() {
        recordLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.VISIBLE);
        flowLayout.removeAllViews();
        String keyStr = "Order_SearchRecord";
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mContext, keyStr, "");
    }

    /**
     * Shows the history panel with the results hidden and rebuilds the chips from storage,
     * skipping empty entries. Calling removeAllViews first keeps repeated calls from duplicating
     * chips.
     */
    private void loadRecordToView() {
        listLayout.setVisibility(View.GONE);
        recordLayout.setVisibility(View.VISIBLE);
        flowLayout.removeAllViews();
        List<String> recordList = readSearchRecord();
        if (!JavaUtil.isEmpty(recordList)) {
            for (String key : recordList) {
                if (!JavaUtil.isEmpty(key)) {
                    SearchRecordViewHolder recordViewHolder = createItem(key, recordOnClick);
                    flowLayout.addView(recordViewHolder.mView);
                }
            }
        }
    }

    /**
     * History chip tap: the keyword comes from the tag of the chip's first child, set by
     * SearchRecordViewHolder. setText fires textWatcher, which hides the result list, so it must
     * run before requestOrderList makes the list visible again.
     */
    private View.OnClickListener recordOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, OrderSearchAct.class);
            ViewGroup viewGroup = (ViewGroup) v;
            keyWord = viewGroup.getChildAt(0).getTag().toString();
            inputInfoView.setText(keyWord);

            isRefresh = true;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            pageIndex = 1;
            requestOrderList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            keyWord = str;
            listLayout.setVisibility(View.GONE);
            if (str.length() == 0) {
                recordLayout.setVisibility(View.VISIBLE);
                loadRecordToView();
            } else {
                recordLayout.setVisibility(View.GONE);
            }
        }
    };

    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // Loads the next page only when the adapter count is a whole multiple of pageSize,
            // meaning the last page came back full. With pageSize 20 and 40 rows, pageIndex
            // becomes 40/20+1 = 3. With 45 rows, loading stops and false is returned. An empty
            // list also passes and requests page 1.
            if (mAdapter.getItemCount() % pageSize == 0) {
                pageIndex = mList.size() / pageSize + 1;
                LogUtil.e(Tag, "pageIndex:" + pageIndex);
                requestOrderList();
                return true;
            }
            xrefreshview.endLoadingMore();
            return false;
        }

        // Pull-to-refresh reruns the current keyWord from page 1 after clearing the rows.
        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            isRefresh = true;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            pageIndex = 1;
            requestOrderList();
        }
    };

    /**
     * Shows the result panel and calls OrderApi's searchOrderList, named by string, with keyWord,
     * pageIndex and pageSize in that argument order and with a loading dialog.
     */
    private void requestOrderList() {
        listLayout.setVisibility(View.VISIBLE);
        recordLayout.setVisibility(View.GONE);
        AppDataCallBack<List<OrderRespond>> appDataCallBack = new AppDataCallBack<List<OrderRespond>>() {
            @Override
            public void respondModel(List<OrderRespond> datas) {


                LogUtil.e(Tag, JSON.toJSONString(datas));
                WidgetUtil.notifyXRecyclerView(OrderSearchAct.this, datas, mAdapter, xRecyclerView);
                // Only a non-empty page is appended and saves the keyword, so a search with no
                // results never enters the history.
                if (!JavaUtil.isEmpty(datas)) {
                    for (OrderRespond regionRespond : datas) {
                        mList.add(regionRespond);
                    }
                    saveSearchRecord(keyWord);
                }
                xrefreshview.endLoadingMore(datas, pageSize, mAdapter.getItemCount());

                mAdapter.notifyDataSetChanged();
                checkList();
            }


            @Override
            public boolean onError(int code, String msg) {
                // On failure the current rows are kept, and checkList runs so the indicators stop
                // and the empty hint matches what is shown.
                super.onError(code, msg);
                checkList();
                return false;
            }
        };
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext).setApiClass(OrderApi.class).setApiMethodName("searchOrderList")
                .setObjects(new Object[]{keyWord, pageIndex, pageSize}).setDataCallBack(appDataCallBack).setIsShowDialog(true).create();
    }

    /**
     * Shows the list when the adapter has rows and the empty hint otherwise, then ends both
     * loading and refreshing so neither indicator stays on.
     */
    private void checkList() {
        if (mAdapter.getItemCount() > 0) {
            empty_hint_tv.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            xrefreshview.setVisibility(View.GONE);
            empty_hint_tv.setVisibility(View.VISIBLE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    /**
     * Moves key to the front of the stored history by removing any existing key@ and prepending
     * key@. Stored 123@456@ with key 456 becomes 456@123@; with nothing stored it becomes 456@. An
     * empty key is ignored.
     */
    public void saveSearchRecord(String key) {
        if (JavaUtil.isEmpty(key)) {
            return;
        }
        String keyStr = "Order_SearchRecord";
        String searchRecordStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, keyStr);
        searchRecordStr = key + "@" + (JavaUtil.isEmpty(searchRecordStr) ? new String() : searchRecordStr.replaceAll(key + "@", ""));
        LogUtil.e(Tag, "searchRecordStr:" + searchRecordStr);
        com.dalvotix.freshstore.baseui.utils.AndroidUtil.writeString(mContext, keyStr, searchRecordStr);
    }

    /**
     * Splits the stored string on @. String.split drops trailing empty strings, so 456@123@ gives
     * [456, 123], and nothing stored gives an empty list.
     */
    public List<String> readSearchRecord() {
        List<String> recordList = new ArrayList<>();
        String keyStr = "Order_SearchRecord";
        String searchRecordStr = com.dalvotix.freshstore.baseui.utils.AndroidUtil.readString(mContext, keyStr);
        if (!JavaUtil.isEmpty(searchRecordStr)) {
            String[] recordArray = searchRecordStr.split("@");
            for (String info : recordArray) {
                LogUtil.e(Tag, "info:" + info);
                recordList.add(info);
            }
        }
        return recordList;
    }

    /**
     * Inflates one history chip without a parent; the caller adds its root view to flowLayout.
     */
    private SearchRecordViewHolder createItem(String title, View.OnClickListener onClick) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.view_item_search_record, null);
        SearchRecordViewHolder recordViewHolder = new SearchRecordViewHolder(view, title, onClick);
        return recordViewHolder;
    }

    /**
     * Holds one history chip. It binds titleView, shows the keyword, stores the keyword as
     * titleView's tag and puts the click listener on the chip root. recordOnClick expects that
     * root to have titleView as its first child.
     */
    public static class SearchRecordViewHolder {
        public View mView;

        @BindView(R.id.titleView)
        TextView titleView;

        public SearchRecordViewHolder(View view, String title, View.OnClickListener onClick) {
            ButterKnife.bind(this, view);
            mView = view;
            titleView.setTag(title);
            titleView.setText(title);
            view.setOnClickListener(onClick);
        }

    }
}
