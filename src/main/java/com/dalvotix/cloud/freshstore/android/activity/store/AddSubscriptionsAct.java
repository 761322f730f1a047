/*
 * Lets the user search products by keyword and subscribe to them, with one screen that switches
 * between a local search history and paged search results. A search starts when cancleTxt or a
 * history row is tapped. serachProduct then posts the keyword, page and user flags to ProductApi,
 * and its callback appends each page to goodslist, which the results adapter shows. A non-null
 * response also stores the keyword in an '@'-separated preference string, which readSearchRecord
 * turns back into a newest-first list. Tapping a result asks the presenter to subscribe, and
 * addSubscriptionResult marks that row; isSearch picks which panel is visible and is reset to
 * history on every resume.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.WidgetUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.SearchRecordAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.SearchProductRecyclerViewAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.android.widget.text.YHNumberTextKeyListener;
import com.dalvotix.cloud.freshstore.bean.model.ProductSearchDto;
import com.dalvotix.cloud.freshstore.bean.request.AddSubscriptionParams;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.ProductApi;
import com.dalvotix.cloud.freshstore.presenter.store.AddSubscriptionPresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IAddSubscriptionPresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.view.store.IAddSubscriptionsView;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;

import java.util.ArrayList;
import java.util.List;

public class AddSubscriptionsAct extends BaseAct<IAddSubscriptionsView, IAddSubscriptionPresenter> implements IAddSubscriptionsView {

    @BindView(R.id.recordLayout)
    LinearLayout recordLayout;
    @BindView(R.id.clear_history_txt)
    View clearRecordBtView;
    @BindView(R.id.recordRecyclerView)
    RecyclerView recordRecyclerView;
    /**
     * Adapter for the history list, built in loadViewData from readSearchRecord and refilled by
     * loadRecord; its rows call recordOnItemClick.
     */
    SearchRecordAdapter recordAdapter;

    @BindView(R.id.xRecyclerView)
    RecyclerView recyclerViewTestRv;
    @BindView(R.id.empty_hint_tv)
    TextView empty_hint_tv; //提示空数据隐藏
    @BindView(R.id.product_back_iv)
    ImageView productBackIv;
    @BindView(R.id.product_search_et)
    EditTextWithDelete productSearchEt;
    @BindView(R.id.cancle_txt)
    TextView cancleTxt;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;


    /**
     * Results gathered across pages; the results adapter is built on this list and handed it again
     * after each page, and it is emptied only by a response that arrives while isRefresh is set.
     */
    private List<GoodsRespond> goodslist = new ArrayList<>();
    private SearchProductRecyclerViewAdapter searchProductRecyclerViewAdapter;


    /**
     * Current search term, kept in step with the field by the text watcher and overwritten by
     * cancel or history clicks; serachProduct sends it and saves it to history after a non-null
     * response.
     */
    private String keyword = "";
    /**
     * Sent with each search: 1 when the stored User_Role_Type is 1, otherwise 2.
     */
    private int pageType;

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);

        initView();

        pageType = AndroidUtil.readInt(mContext, "User_Role_Type") == 1 ? 1 : 2;
        setListener();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordRecyclerView.setLayoutManager(layoutManager);
        // Makes sure SearchRecordAdapter gets a non-null list.
        List<String> list = readSearchRecord();
        if (list == null) {
            list = new ArrayList<>();
        }
        recordAdapter = new SearchRecordAdapter(mContext, list, recordOnItemClick);
        recordRecyclerView.setAdapter(recordAdapter);
    }
    private void setListener() {
        // Pull-down restarts at page 1 with isRefresh set, so the next response replaces goodslist
        // instead of appending to it.
        xrefreshview.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                serachProduct();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // Loads another page only when the shown count is a whole multiple of pageSize: 40
                // rows at 20 per page means the last page was full, while 37 rows ends loading
                // with no request. Returning true keeps the loading-more indicator up until
                // checklist ends it.
                if (searchProductRecyclerViewAdapter.getAdapterItemCount() %
                        pageSize == 0) {
                    isRefresh = false;
                    serachProduct();
                    return true;
                } else {
                    xrefreshview.endLoadingMore();
                }
                return false;
            }
        });

    }


    /**
     * Sends one search for keyword at the current pageIndex; the callback uses isRefresh, which
     * callers set beforehand, to decide whether the response replaces goodslist or extends it.
     */
    private void serachProduct() {
        AppDataCallBack callBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object respond) {
                if (respond != null) {
                    // History is written only after a non-null response, so a search that fails is
                    // not recorded.
                    if (!JavaUtil.isEmpty(keyword)) {
                        saveSearchRecord(mContext, keyword);
                    }
                    if (isRefresh) {
                        goodslist.clear();
                        searchProductRecyclerViewAdapter.clear();
                    }


                    // Turns the untyped response into GoodsRespond objects by writing it to JSON
                    // text and parsing that text back.
                    List<GoodsRespond> list = JSONArray.parseArray(JSON.toJSONString(respond), GoodsRespond.class);

                    // pageIndex advances only when the page has rows, so after an empty page the
                    // next load-more asks for the same page index again.
                    if (list != null && list.size() > 0) {
                        pageIndex++;
                        goodslist.addAll(list);
                        searchProductRecyclerViewAdapter.setData(goodslist);
                        searchProductRecyclerViewAdapter.notifyDataSetChanged();

                        xrefreshview.endLoadingMore(list, pageSize, searchProductRecyclerViewAdapter.getItemCount());

                    }
                }
                // Runs after every response, null or not, to choose between results and the empty
                // hint and to stop both spinners.
                checklist();

            }

            @Override
            public void onError() {
                super.onError();
                checklist();
            }
        };
        String userString = AndroidUtil.readString(mContext, "User");
        // Stays false unless a stored user exists whose passport user flag parses to 1.
        boolean isCaiShiXian = false;
        if (!JavaUtil.isEmpty(userString)) {
            UserRespond user = JSON.parseObject(userString, UserRespond.class);
            int isCsx = Integer.valueOf(user.getPassportUser().getIsCaiShiXian());
            if (isCsx == 1) {
                isCaiShiXian = true;
            } else {
                isCaiShiXian = false;
            }
        }

        // Arguments are positional for searchProductByKeywords: the flag, a fixed "true", keyword,
        // pageType, pageIndex and pageSize, all as strings.
        new OKHttpRetrofit.Builder<>()
                .setContext(mContext)
                .setApiClass(ProductApi.class)
                .setApiMethodName("searchProductByKeywords")
                .setObjects(new Object[]{isCaiShiXian + "", "true", keyword, pageType + "", pageIndex + "",
                        pageSize + ""})
                .setDataCallBack(callBack)
                .create();
    }


    /**
     * Shows the results panel when the adapter has rows, otherwise the empty hint, and always ends
     * load-more and refresh so no indicator is left spinning after a response or an error.
     */
    private void checklist() {
        if (searchProductRecyclerViewAdapter != null && searchProductRecyclerViewAdapter.getAdapterItemCount() > 0) {
            xrefreshview.setVisibility(View.VISIBLE);
            empty_hint_tv.setVisibility(View.GONE);
        } else {
            xrefreshview.setVisibility(View.GONE);
            empty_hint_tv.setVisibility(View.VISIBLE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    private void initView() {
        //显示刷新view
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        // The adapter starts on the same goodslist that the search callback fills.
        searchProductRecyclerViewAdapter = new SearchProductRecyclerViewAdapter(goodslist);
        recyclerViewTestRv.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewTestRv.setAdapter(searchProductRecyclerViewAdapter);
        WidgetUtil.initRecyclerView(mContext, recyclerViewTestRv);
        // The click position is used to read the product and, passed through the presenter, to
        // find the same row again in addSubscriptionResult.
        searchProductRecyclerViewAdapter.setClickRecylerListener(new OnItemClickListener() {
            @Override
            public void setOnClickListener(View view, int id) {
                GoodsRespond model = searchProductRecyclerViewAdapter.getList().get(id);
                AddSubscriptionParams addSubscriptionParams = new AddSubscriptionParams();
                addSubscriptionParams.setProductCode(model.getProductCode());
                presenter.addSubscription(addSubscriptionParams, id);
            }
        });

        productSearchEt.setKeyListener(new YHNumberTextKeyListener());
        productSearchEt.addTextChangedListener(textWatcher);
    }

    @Override
    public IAddSubscriptionPresenter initPresenter() {
        return new AddSubscriptionPresenter();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_add_subscriptions;
    }

    @Override
    public void addSubscriptionResult(boolean success, int id) {
        base.library.util.AndroidUtil.toastShow(this, "订阅成功");
        GoodsRespond model = searchProductRecyclerViewAdapter.getList().get(id);
        model.setSubscribe(true);
        searchProductRecyclerViewAdapter.notifyDataSetChanged();

    }

    @Override
    public void serachResult(List<ProductSearchDto> list) {

    }


    /**
     * Returns the screen to the history panel and reloads history whenever the field becomes
     * empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (TextUtils.isEmpty(s)) {
                isSearch(false);
                loadRecord();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // keyword follows every edit, so a later refresh or load-more searches whatever the
            // field holds now.
            String keyWord = s.toString();
            keyword = keyWord;
            if (keyWord.length() == 0) {
                isSearch(false);
                recordLayout.setVisibility(View.VISIBLE);
                loadRecord();
            }
        }
    };


    @OnClick({R.id.cancle_txt, R.id.product_back_iv, R.id.product_search_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_txt:
                // The cancel text works as the search trigger: it reads the field and starts a
                // fresh page-1 search only when the text is not empty.
                keyword = productSearchEt.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    pageIndex = 1;
                    isRefresh = true;
                    isSearch(true);
                    serachProduct();
                }

                break;
            case R.id.product_back_iv://返回
                finish();
                break;
        }
    }


    /** 查询历史 */

    public List<String> readSearchRecord() {
        // Entries are stored oldest first, each ending in '@', so reading the split array
        // backwards gives newest first: "apple@pear@" splits to [apple, pear] (the trailing empty
        // piece is dropped) and returns [pear, apple].
        List<String> list = new ArrayList<>();
        String record = AndroidUtil.readString(mContext, "Subscribe_SearchRecord");
        if (!JavaUtil.isEmpty(record)) {
            String[] tempStrings = record.split("@");
            int length = tempStrings.length - 1;
            while (length >= 0) {
                list.add(tempStrings[length]);
                length--;
            }
        }
        return list;
    }


    /**
     * 保存本地搜索记录
     *
     * @param context 上下文
     * @param keyword 搜索词
     */
    private void saveSearchRecord(Context context, String keyword) {
        String record = AndroidUtil.readString(context, "Subscribe_SearchRecord"); //读取已保存的搜索记录
        // Removes an earlier copy of keyword so it is stored once, at the end: with "apple@pear@"
        // and keyword apple, the string becomes "@apple@pear@", then "@pear@", then "pear@", and
        // after the append "pear@apple@". The leading '@' makes the first entry match only as a
        // whole word.
        if (JavaUtil.isEmpty(record)) {
            record = new String();
        } else {
            // 只移除完整匹配的旧记录
            record = ("@" + record).replace("@" + keyword + "@", "@").substring(1);
        }
        record += keyword + "@"; //追加搜索词
        AndroidUtil.writeString(context, "Subscribe_SearchRecord", record); //保存最新的搜索记录
    }


    /**
     * 清空查询历史
     *
     * @param views
     */

    @OnClick(R.id.clear_history_txt)
    public void clearRecordBtAction(View views) {

        // The stored string is cleared only on confirm; the negative button just dismisses the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("您确定清空历史记录吗？")
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    clearRecordList();
                    AndroidUtil.writeString(this.mContext, "Subscribe_SearchRecord", "");
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                })
                .setNegativeButton("取消", (dialogInterface, which) -> {
                    dialogInterface.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
                }).create();
        dialog.show();
    }

    /**
     * 清空搜索历史
     */
    private void clearRecordList() {
        // Leaves the history panel showing with an empty list and hides the results.
        recordLayout.setVisibility(View.VISIBLE);
        xrefreshview.setVisibility(View.GONE);
        recordAdapter.clear();
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * A history row carries its keyword as its view tag; tapping it searches that keyword from
     * page 1.
     */
    private View.OnClickListener recordOnItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, AddSubscriptionsAct.class);
            String searchWord = (String) v.getTag();
            pageIndex = 1;
            keyword = searchWord;
            isSearch(true);
            serachProduct();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Rebuilds the history rows from storage, inserting each at the end to keep readSearchRecord's
     * newest-first order.
     */
    private void loadRecord() {
        recordAdapter.clear();
        List<String> lis = readSearchRecord();
        if (!JavaUtil.isEmpty(lis)) {
            for (String record : lis) {
                recordAdapter.insert(record, recordAdapter.getAdapterItemCount());
            }
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        // Every resume goes back to the history panel and reloads history, so keywords saved by
        // earlier searches show up.
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.store.AddSubscriptionsAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        isSearch(false);
        loadRecord();
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.store.AddSubscriptionsAct");
    }


    /**
     * true shows the results panel and empties its adapter so old rows disappear before the new
     * response arrives; false hides the results and the empty hint and shows history. goodslist
     * itself is not cleared here.
     */
    private void isSearch(boolean isSearch) {
        if (isSearch) {
            recordLayout.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
            recyclerViewTestRv.setVisibility(View.VISIBLE);
            searchProductRecyclerViewAdapter.clear();
        } else {
            xrefreshview.setVisibility(View.GONE);
            empty_hint_tv.setVisibility(View.GONE);
            recyclerViewTestRv.setVisibility(View.GONE);
            recordLayout.setVisibility(View.VISIBLE);

        }
    }
}
