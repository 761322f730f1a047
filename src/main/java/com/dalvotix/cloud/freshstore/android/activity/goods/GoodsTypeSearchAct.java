/*
 * Runs a search screen for goods or suppliers with a numeric input box and three panels that take
 * turns on screen: saved history, live suggestions, and a paged result list with favorite toggles.
 * Typing goes through the text watcher, which shows history when the box is empty and requests
 * suggestions otherwise. Tapping a history row, a supplier suggestion or the search button,
 * pulling to refresh, loading more, or any resume after the first all end in requestGoodsList,
 * which picks its endpoint from searchType. The shared state is keyWord, searchType, pageIndex and
 * the three row lists, each given once to its adapter and then changed in place. A successful
 * search that returns rows saves its keyword to history under a key chosen by searchType.
 */
package com.dalvotix.cloud.freshstore.android.activity.goods;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonAdapter;
import base.library.android.dialog.CustomDialog;
import base.library.android.widget.callback.IViewHolderConvert;
import base.library.bean.model.CustomDialogModel;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.util.WidgetUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.GotoActUtils;
import com.dalvotix.cloud.freshstore.android.widget.dialog.SearchTypeDialog;
import com.dalvotix.cloud.freshstore.android.widget.text.YHNumberTextKeyListener;
import com.dalvotix.cloud.freshstore.bean.model.goods.RelateSearchModel;
import com.dalvotix.cloud.freshstore.bean.respond.SupplierRespond;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.CollectApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeSearchAct extends BaseAct {

    /**
     * The label's text is the mode switch: several methods compare it with the supplier label 供应商,
     * and any other text means goods mode.
     */
    @BindView(R.id.searchTypeNameView)
    TextView searchTypeNameView;

    @BindView(R.id.inputInfoView)
    EditText inputInfoView;

    @BindView(R.id.clear_history_txt)
    View clearRecordBtView;
    @BindView(R.id.recordLayout)
    LinearLayout recordLayout;
    @BindView(R.id.recordRecyclerView)
    RecyclerView recordRecyclerView;
    /**
     * History keywords shown by recordAdapter. The adapter keeps this instance, so loadRecord and
     * clearRecordList clear and refill it rather than assign a new list.
     */
    private List<String> recordList = new ArrayList<>();
    private CommonAdapter recordAdapter;

    @BindView(R.id.relateRecyclerView)
    RecyclerView relateRecyclerView;
    /**
     * Suggestion rows. Goods suggestions carry the product code as their id, while supplier
     * suggestions leave the id unset, and relateOnItemClick branches on that difference.
     */
    private List<RelateSearchModel> relateList = new ArrayList<RelateSearchModel>();
    private CommonAdapter relateAdapter;

    @BindView(R.id.listLayout)
    FrameLayout listLayout;
    @BindView(R.id.xrefreshview)
    BGARefreshLayout xrefreshview;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.empty_hint_tv)
    TextView emptyHint;

    private Dialog deleteDialog;

    /**
     * isFresh is the text form of the user's flag sent with every query. searchType is empty in
     * goods mode, "1" while supplier suggestions are wanted and "2" once a supplier code is the
     * keyword, and it picks the endpoint in both request methods.
     */
    private String isFresh, searchType;

    /**
     * Result rows; the load-more handler derives the next page number from its size.
     */
    private List<GoodsRespond> mList = new ArrayList<>();
    private CommonAdapter mAdapter;

    /**
     * Latest input or picked code. The suggestion callbacks compare their captured keyword with it
     * to drop late replies, and a search that returns rows stores it in history.
     */
    private String keyWord = "";
    /**
     * Nothing here changes it, so every result query sends the text "true".
     */
    private boolean isDetail = true;

    /**
     * Set to 1 when the stored role type is 1, otherwise 2, and sent with every query.
     */
    int pageType;
    /**
     * Comes from the launching intent. It stays empty without extras but becomes null when the
     * extras lack the key, because Bundle.getString returns null for a missing key. It is sent
     * with the goods search and both favorite calls.
     */
    private String collectTagId = "";

    /**
     * Counts onResume calls so that the first resume, which follows loadViewData, does not fetch
     * results.
     */
    private int accessNum = 0;

    @Override
    public IBasePresenter initPresenter() {
        // This screen calls its APIs directly through OKHttpRetrofit, so no presenter is supplied.
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.act_goods_type_search;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        initBaseLayoutStyle(3);

        // Maps the stored user's flag: 0 gives "false", 1 gives "true" and any other number gives
        // "". With no stored user isFresh stays null, and the isFresh + "" in each query then
        // sends "null".
        String userInfo = AndroidUtil.readString(mContext, "User");
        if (!JavaUtil.isEmpty(userInfo)) {
            UserRespond userRespond = JSON.parseObject(userInfo, UserRespond.class);
            int type = Integer.valueOf(userRespond.getPassportUser().getIsCaiShiXian());
            if (type == 0) {
                isFresh = "false";
            } else if (type == 1) {
                isFresh = "true";
            } else {
                isFresh = "";
            }
        }

        // Example: a stored role type of 1 gives pageType 1, and 0 or any other value gives 2.
        if (AndroidUtil.readInt(mContext, "User_Role_Type") == 1) {
            pageType = 1;
        } else {
            pageType = 2;
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            collectTagId = bundle.getString("CollectTagId");
        }

        // The numeric input type brings up a digit keyboard, and YHNumberTextKeyListener governs
        // which characters are accepted.
        inputInfoView.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputInfoView.setKeyListener(new YHNumberTextKeyListener());
        inputInfoView.addTextChangedListener(textWatcher); //输入监听

        // Reads the goods history key regardless of the mode label. A null result is replaced with
        // an empty list so the adapter is never built on null.
        recordList = base.library.util.AndroidUtil.readListString(mContext, "GoodsTypeSearch_GoodsList");
        if (recordList == null) {
            recordList = new ArrayList<String>();
        }
        recordAdapter = new CommonAdapter<String>(mContext, R.layout.adapter_goods_type_search_record, recordList, recordViewHolderConvert);
        recordAdapter.setOnItemClickListener(recordOnItemClick);
        recordRecyclerView.setAdapter(recordAdapter);
        WidgetUtil.initRecyclerView(mContext, recordRecyclerView);

        relateAdapter = new CommonAdapter<RelateSearchModel>(mContext, R.layout.adapter_goods_type_search_relate, relateList, relateViewHolderConvert);
        relateAdapter.setOnItemClickListener(relateOnItemClick);
        relateRecyclerView.setAdapter(relateAdapter);
        WidgetUtil.initRecyclerView(mContext, relateRecyclerView);

        // Pull-to-refresh and load-more on the result list both go through onLoadListener.
        xrefreshview.setRefreshViewHolder(new BGANormalRefreshViewHolder(mActivity, true));
        xrefreshview.setDelegate(onLoadListener);

        mAdapter = new CommonAdapter<>(mContext, R.layout.adapter_goods_type_search, mList, mViewHolderConvert);
        xRecyclerView.setAdapter(mAdapter);
        WidgetUtil.initRecyclerView(mContext, xRecyclerView);
    }

    /**
     * Opens the mode picker. The tapped option's text sets searchType and the label, and any
     * option other than 供应商 switches to goods mode.
     */
    @OnClick(R.id.searchTypeBtView)
    public void searchTypeBtAction(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsTypeSearchAct.class);
                String typeName = ((TextView) v).getText().toString();
                if (!JavaUtil.isEmpty(typeName)) {
                    if ("供应商".equals(typeName)) {
                        searchType = "1";
                        searchTypeNameView.setText("供应商");
                    } else {
                        searchType = "";
                        searchTypeNameView.setText("商品");
                    }
                }
                // Clearing the box fires textWatcher, which with empty text shows the history of
                // the mode just chosen.
                inputInfoView.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        new SearchTypeDialog(mContext, onClickListener);
    }

    @OnClick(R.id.qrcodeBtView)
    public void qrcodeBtAction(View view) {
        GotoActUtils.gotoScanCaptureAct(mActivity, null);
    }

    /**
     * In supplier mode the button does nothing, so supplier results are reached only by tapping a
     * suggestion or a history row. Otherwise it restarts the search from page 1 with the current
     * text.
     */
    @OnClick(R.id.searchBtView)
    public void searchBtAction(View view) {
        String typeName = searchTypeNameView.getText().toString();
        if ("供应商".equals(typeName)) {
            return;
        }
        keyWord = inputInfoView.getText().toString();

        mList.clear();
        mAdapter.notifyDataSetChanged();
        // Both pageIndex and the isRefresh flag set elsewhere are fields not declared in this
        // class; here only the page is reset.
        pageIndex = 1;
        requestGoodsList();
    }

    @OnClick(R.id.clear_history_txt)
    public void clearRecordBtAction(View view) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, GoodsTypeSearchAct.class);
                // deleteDialog is read at click time, after the assignment below has stored the
                // dialog that owns this button.
                deleteDialog.cancel();
                clearRecordList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setInfo("您确定清空历史记录吗？");
        customDialogModel.setButton0Name("确定");
        customDialogModel.setButton1Name("取消");
        customDialogModel.setButton0OnClick(onClickListener);
        deleteDialog = new CustomDialog(mContext, customDialogModel);
    }

    //清空记录列表
    private void clearRecordList() {
        // Empties the shown history, then overwrites the stored history of the current mode with
        // an empty string. The other mode's history is left as it is.
        recordLayout.setVisibility(View.VISIBLE);
        relateRecyclerView.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);

        recordList.clear();
        recordAdapter.notifyDataSetChanged();
        String typeName = searchTypeNameView.getText().toString();
        if ("供应商".equals(typeName)) {
            base.library.util.AndroidUtil.writeListString(mContext, "GoodsTypeSearch_GoodsSupplier", "");
        } else {
            base.library.util.AndroidUtil.writeListString(mContext, "GoodsTypeSearch_GoodsList", "");
        }
    }

    //输入框监听
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs before afterTextChanged for the same edit, so searchType already matches the
            // label when the suggestion request reads it. In supplier mode this also turns a "2"
            // left by an earlier pick back into "1".
            String typeName = searchTypeNameView.getText().toString();
            if ("供应商".equals(typeName)) {
                searchType = "1";
            } else {
                searchType = "";
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString();
            keyWord = input;

            // Any edit hides the result list. It comes back only through a search, a supplier pick
            // or a goods suggestion tap.
            listLayout.setVisibility(View.GONE);
            // An empty input shows history, and any other text starts a fuzzy query on each
            // keystroke. Only the response for the current keyword replaces relateList.
            if (input.length() == 0) {
                recordLayout.setVisibility(View.VISIBLE);
                relateRecyclerView.setVisibility(View.GONE);
                loadRecord();
            } else {
                recordLayout.setVisibility(View.GONE);
                relateRecyclerView.setVisibility(View.VISIBLE);
                //模糊查询 商品或供应商 列表
                requestVagueSearchGoodsList();
            }
        }
    };

    //模糊查询 商品或供应商 列表
    private void requestVagueSearchGoodsList() {
        listLayout.setVisibility(View.GONE);
        recordLayout.setVisibility(View.GONE);
        relateRecyclerView.setVisibility(View.VISIBLE);

        // The list is cleared before the request is sent, and a response replaces it only if
        // its keyword is still current.
        relateList.clear();
        relateAdapter.notifyDataSetChanged();
        // Example: a request sent for "12" captures "12". If the box reads "123" by the time its
        // reply arrives, keyWord no longer equals "12" and that reply is ignored.
        final String requestKeyWord = keyWord;
        AppDataCallBack callBack = new AppDataCallBack<List<GoodsRespond>>() {

            @Override
            public void respondModel(List<GoodsRespond> model) {
                if (!requestKeyWord.equals(keyWord)) {
                    return;
                }
                relateList.clear();
                if (!JavaUtil.isEmpty(model)) {
                    for (GoodsRespond respond : model) {
                        RelateSearchModel relateSearchModel = new RelateSearchModel();
                        // Goods matches set both id and code to the product code. The non-empty id
                        // is what marks them as goods in relateOnItemClick.
                        relateSearchModel.setId(respond.getProductCode());
                        relateSearchModel.setCode(respond.getProductCode());
                        relateSearchModel.setName(respond.getProductName());

                        relateList.add(relateSearchModel);
                    }
                }
                relateAdapter.notifyDataSetChanged();
            }
        };
        AppDataCallBack callBack_1 = new AppDataCallBack<List<SupplierRespond>>() {

            @Override
            public void respondModel(List<SupplierRespond> model) {
                if (!requestKeyWord.equals(keyWord)) {
                    return;
                }
                relateList.clear();
                if (!JavaUtil.isEmpty(model)) {
                    for (SupplierRespond respond : model) {
                        RelateSearchModel relateSearchModel = new RelateSearchModel();
                        // Supplier matches set only code and name. The empty id routes a tap on
                        // them to a supplier goods search.
                        relateSearchModel.setCode(respond.getSupplierCode());
                        relateSearchModel.setName(respond.getSupplierName());

                        relateList.add(relateSearchModel);
                    }
                }
                relateAdapter.notifyDataSetChanged();
            }
        };

        // Empty searchType asks the goods endpoint, and any other value asks the supplier endpoint
        // with searchType as its first argument. Neither request shows a loading dialog, even
        // though one is sent on each keystroke.
        if (JavaUtil.isEmpty(searchType)) {
            new OKHttpRetrofit.Builder().setContext(mContext)
                    .setApiClass(GoodsApi.class)
                    .setApiMethodName("vagueSearchGoodsList")
                    .setObjects(new Object[]{isFresh + "", keyWord, pageType})
                    .setDataCallBack(callBack)
                    .setIsShowDialog(false)
                    .create();
        } else {
            new OKHttpRetrofit.Builder().setContext(mContext)
                    .setApiClass(GoodsApi.class)
                    .setApiMethodName("vagueSearchSupplierList")
                    .setObjects(new Object[]{searchType, isFresh + "", keyWord, pageType})
                    .setDataCallBack(callBack_1)
                    .setIsShowDialog(false)
                    .create();
        }
    }

    //加载记录
    private void loadRecord() {
        // Refills recordList in place from the history key of the current mode. A null or empty
        // stored list leaves the panel empty.
        listLayout.setVisibility(View.GONE);
        recordLayout.setVisibility(View.VISIBLE);
        relateRecyclerView.setVisibility(View.GONE);

        recordList.clear();
        recordAdapter.notifyDataSetChanged();

        List<String> list;
        String typeName = searchTypeNameView.getText().toString();
        if ("供应商".equals(typeName)) {
            list = base.library.util.AndroidUtil.readListString(mContext, "GoodsTypeSearch_GoodsSupplier");
        } else {
            list = base.library.util.AndroidUtil.readListString(mContext, "GoodsTypeSearch_GoodsList");
        }
        if (!JavaUtil.isEmpty(list)) {
            for (String item : list) {
                recordList.add(item);
            }
            recordAdapter.notifyDataSetChanged();
        }
    }

    //记录 Item点击监听
    private MultiItemTypeAdapter.OnItemClickListener recordOnItemClick = new MultiItemTypeAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // Reads the keyword from the tag that recordViewHolderConvert put on nameView, so
            // nameView must be the row's first child.
            ViewGroup viewGroup = (ViewGroup) view;
            View childView = viewGroup.getChildAt(0);
            String record = childView.getTag().toString();
            keyWord = record;
            LogUtil.e(Tag, "keyWord:" + keyWord);

            String typeName = searchTypeNameView.getText().toString();
            // In supplier mode the stored keyword is searched as a supplier code with searchType
            // "2". In goods mode searchType keeps the value the watcher last set.
            if ("供应商".equals(typeName)) {
                searchType = "2";
            }

            isRefresh = true;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            pageIndex = 1;
            requestGoodsList();
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    };

    //关联搜索 Item点击监听
    private MultiItemTypeAdapter.OnItemClickListener relateOnItemClick = new MultiItemTypeAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            // The model comes from the tag that relateViewHolderConvert set on nameView, the row's
            // first child.
            ViewGroup viewGroup = (ViewGroup) view;
            View childView = viewGroup.getChildAt(0);
            RelateSearchModel model = (RelateSearchModel) childView.getTag();
            // A suggestion with no id is a supplier, and its code becomes the keyword of a
            // supplier goods search from page 1. A goods suggestion skips the network and shows a
            // single row built from its code and name. That row has no URL and no favorite flag,
            // so it shows the not-favorite icon.
            if (JavaUtil.isEmpty(model.getId())) {
                keyWord = model.getCode();
                searchType = "2";
                isRefresh = true;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                pageIndex = 1;
                requestGoodsList();
            } else {
                listLayout.setVisibility(View.VISIBLE);
                recordLayout.setVisibility(View.GONE);
                relateRecyclerView.setVisibility(View.GONE);

                mList.clear();
                mAdapter.notifyDataSetChanged();

                GoodsRespond respond = new GoodsRespond();
                respond.setProductCode(model.getCode());
                respond.setProductName(model.getName());
                mList.add(respond);
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
            return false;
        }
    };

    //记录适配器 转换
    private IViewHolderConvert recordViewHolderConvert = new IViewHolderConvert<String>() {

        @Override
        public void convert(ViewHolder viewHolder, String item, int position) {
            // The tag carries the keyword that recordOnItemClick reads back.
            viewHolder.setTag(R.id.nameView, item);
            viewHolder.setText(R.id.nameView, item);
        }
    };

    //关联适配器 转换
    private IViewHolderConvert relateViewHolderConvert = new IViewHolderConvert<RelateSearchModel>() {

        @Override
        public void convert(ViewHolder viewHolder, RelateSearchModel item, int position) {
            // The tag carries the whole model for relateOnItemClick. The row shows the code and
            // name separated by two spaces.
            viewHolder.setTag(R.id.nameView, item);
            viewHolder.setText(R.id.nameView, item.getCode() + "  " + item.getName());
        }
    };

    private BGARefreshLayout.BGARefreshLayoutDelegate onLoadListener = new BGARefreshLayout.BGARefreshLayoutDelegate() {

        @Override
        public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
            // Pull-to-refresh drops all rows and restarts at page 1.
            isRefresh = true;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            pageIndex = 1;
            requestGoodsList();
        }

        @Override
        public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
            // More is requested only when the row count is a non-zero multiple of pageSize,
            // meaning every page so far came back full. With a pageSize of 20, 40 rows give
            // pageIndex 3, while 35 rows mean the last page was short, so loading ends and false
            // is returned.
            if (mList.size() > 0) {
                if (mList.size() % pageSize == 0) {
                    pageIndex = (mList.size() / pageSize) + 1;
                    LogUtil.e(Tag, "pageIndex:" + pageIndex);
                    requestGoodsList();
                    return true;
                }
            }
            xrefreshview.endLoadingMore();
            return false;
        }
    };

    /**
     * Fetches one page for keyWord at pageIndex and appends it to mList. Most callers clear mList
     * and set pageIndex to 1 first, while load-more sets the next page instead. Success and error
     * both end in checkList, which settles the empty hint and stops both loading indicators.
     */
    private void requestGoodsList() {
        listLayout.setVisibility(View.VISIBLE);
        recordLayout.setVisibility(View.GONE);
        relateRecyclerView.setVisibility(View.GONE);

        AppDataCallBack callBack = new AppDataCallBack<List<GoodsRespond>>() {

            @Override
            public void respondModel(List<GoodsRespond> model) {
                LogUtil.e(Tag, JSON.toJSONString(model));
                WidgetUtil.notifyXRecyclerView(GoodsTypeSearchAct.this, model, mAdapter, xRecyclerView);
                if (!JavaUtil.isEmpty(model)) {
                    for (GoodsRespond item : model) {
                        mList.add(item);
                    }

                    // "2" saves the keyword under the supplier history key, and an empty
                    // searchType or "1" saves it under the goods key. A page with no rows saves
                    // nothing.
                    if (!JavaUtil.isEmpty(searchType) && Integer.valueOf(searchType) == 2) {
                        base.library.util.AndroidUtil.writeListString(mContext, "GoodsTypeSearch_GoodsSupplier", keyWord);
                    } else {
                        base.library.util.AndroidUtil.writeListString(mContext, "GoodsTypeSearch_GoodsList", keyWord);
                    }
                }
                mAdapter.notifyDataSetChanged();
                xrefreshview.endLoadingMore(model, pageSize, mAdapter.getItemCount());
                checkList();
            }

            @Override
            public boolean onError(int errorCode, String errorInfo) {
                super.onError(errorCode, errorInfo);
                checkList();
                return false;
            }
        };

        // Empty searchType sends collectTagId to the goods endpoint. Otherwise searchType takes
        // that first slot in the supplier endpoint, and the remaining arguments match.
        if (JavaUtil.isEmpty(searchType)) {
            new OKHttpRetrofit.Builder().setContext(mContext)
                    .setApiClass(GoodsApi.class)
                    .setApiMethodName("searchCollectGoodsList")
                    .setObjects(new Object[]{collectTagId, isFresh + "", isDetail + "", keyWord, pageType + "", pageIndex, pageSize})
                    .setDataCallBack(callBack)
                    .create();
        } else {
            int type = Integer.valueOf(searchType);
            // With searchType "1" the suggestion panel stays on screen instead of the result list
            // while the request runs.
            if (type == 1) {
                listLayout.setVisibility(View.GONE);
                recordLayout.setVisibility(View.GONE);
                relateRecyclerView.setVisibility(View.VISIBLE);
            }

            new OKHttpRetrofit.Builder().setContext(mContext)
                    .setApiClass(GoodsApi.class)
                    .setApiMethodName("searchSupplierGoodsList")
                    .setObjects(new Object[]{searchType, isFresh + "", isDetail + "", keyWord, pageType + "", pageIndex, pageSize})
                    .setDataCallBack(callBack)
                    .create();
        }
    }

    //切换放置列表
    private void checkList() {
        // Uses the adapter's item count rather than the reply, so a failed later page keeps the
        // rows already loaded visible.
        if (mAdapter.getItemCount() > 0) {
            emptyHint.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            emptyHint.setVisibility(View.VISIBLE);
            xrefreshview.setVisibility(View.GONE);
        }
        xrefreshview.endLoadingMore();
        xrefreshview.endRefreshing();
    }

    private View.OnClickListener itemBtClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, GoodsTypeSearchAct.class);
            ViewGroup viewGroup = (ViewGroup) view;
            // Expects the fourth child of the row root to carry the GoodsRespond tag, which
            // mViewHolderConvert sets on collectBtView. Its product code is passed to
            // GoodsInfoAct.
            View vi = viewGroup.getChildAt(3);
            String productCode = ((GoodsRespond) vi.getTag()).getProductCode();
            Bundle bundle = new Bundle();
            bundle.putString("ProductCode", productCode);
            Utils.goToAct(mContext, GoodsInfoAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    private View.OnClickListener collectBtClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, GoodsTypeSearchAct.class);
            GoodsRespond respond = (GoodsRespond) view.getTag();
            // Boolean.valueOf counts only "true", in any case, as true, and null or other text as
            // false. A favorite row asks for confirmation before the remove call, and any other
            // row is added at once.
            if (Boolean.valueOf(respond.getIsfavorite())) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, GoodsTypeSearchAct.class);
                        cancelCollectDialog.dismiss();
                        requestCancelCollectGoods(respond);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };

                CustomDialogModel customDialogModel = new CustomDialogModel();
                customDialogModel.setInfo("您确定要取消收藏么？");
                customDialogModel.setButton0Name("确定");
                customDialogModel.setButton1Name("取消");
                customDialogModel.setButton0OnClick(onClickListener);
                cancelCollectDialog = new CustomDialog(mContext, customDialogModel);
            } else {
                requestCollectGoods(respond);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Binds one result row. The same item is stored as the favorite button's tag, so both click
     * handlers reach it without a list lookup.
     */
    private IViewHolderConvert mViewHolderConvert = new IViewHolderConvert<GoodsRespond>() {
        @Override
        public void convert(ViewHolder viewHolder, GoodsRespond item, int position) {
            YHShapeableImageView imageView = viewHolder.getView(R.id.imageView);
            imageView.load(item.getUrl());

            viewHolder.setText(R.id.codeView, item.getProductCode());
            viewHolder.setText(R.id.nameView, item.getProductName());

            // The icon follows the item's text flag, which the favorite callbacks update in place
            // before redrawing.
            boolean isCollect = Boolean.valueOf(item.getIsfavorite());
            ImageView collectImageView = viewHolder.getView(R.id.collectImageView);
            if (isCollect) {
                collectImageView.setImageResource(R.drawable.icon_collect_sign_1);
            } else {
                collectImageView.setImageResource(R.drawable.icon_collect_sign_0);
            }

            viewHolder.setOnClickListener(R.id.rootView, itemBtClick);
            viewHolder.setTag(R.id.collectBtView, item);
            viewHolder.setOnClickListener(R.id.collectBtView, collectBtClick);
        }
    };

    private void requestCollectGoods(GoodsRespond respond) {
        AppDataCallBack callBack = new AppDataCallBack<RootRespond>() {

            @Override
            public void respondModel(RootRespond model) {
                // Only a response code of 200000 counts as success. Then the first row with the
                // same product code is marked favorite and the list is redrawn, so the icon
                // changes without reloading the page.
                if (model != null && model.getCode() == 200000) {
                    for (GoodsRespond item : mList) {
                        if (item.getProductCode().equals(respond.getProductCode())) {
                            item.setIsfavorite("" + true);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    base.library.util.AndroidUtil.toastShow(mContext, "收藏成功!");
                } else {
                    // This branch is also reached when model is null, and no message is passed
                    // then.
                    base.library.util.AndroidUtil.showNetErrorInfo(mContext, model != null ? model.getMessage() : null);
                }
            }
        };

        String productCode = respond.getProductCode();
        new OKHttpRetrofit.Builder().setContext(mContext)
                .setApiClass(CollectApi.class)
                .setApiMethodName("collectGoods")
                .setObjects(new Object[]{collectTagId, productCode})
                .setDataCallBack(callBack)
                .setIsBackRootModel(true)
                .create();

    }

    private void requestCancelCollectGoods(GoodsRespond respond) {
        AppDataCallBack callBack = new AppDataCallBack<RootRespond>() {

            @Override
            public void respondModel(RootRespond model) {
                // Matches requestCollectGoods. On a 200000 code the first matching row is marked
                // not favorite, and any other reply shows the server message, or none when the
                // reply is null.
                if (model != null && model.getCode() == 200000) {
                    for (GoodsRespond item : mList) {
                        if (item.getProductCode().equals(respond.getProductCode())) {
                            item.setIsfavorite("" + false);
                            break;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    base.library.util.AndroidUtil.toastShow(mContext, "取消收藏成功!");
                } else {
                    base.library.util.AndroidUtil.showNetErrorInfo(mContext, model != null ? model.getMessage() : null);
                }
            }
        };

        String productCode = respond.getProductCode();
        new OKHttpRetrofit.Builder().setContext(mContext)
                .setApiClass(CollectApi.class)
                .setApiMethodName("deleteCollectGoods")
                .setObjects(new Object[]{collectTagId, productCode})
                .setDataCallBack(callBack)
                .setIsBackRootModel(true)
                .create();

    }

    /**
     * Assigned each time the remove confirmation opens, and read by its confirm listener to close
     * it.
     */
    private CustomDialog cancelCollectDialog;

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.goods.GoodsTypeSearchAct", "base.library.android.activity.BaseAct");
        super.onResume();
        // Each resume after the first reruns the current search from page 1, for example on
        // returning from GoodsInfoAct. This happens even if nothing was searched yet, in which
        // case keyWord is still the empty string.
        if(++accessNum > 1){
            isRefresh = true;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            pageIndex = 1;
            requestGoodsList();
        }
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.goods.GoodsTypeSearchAct");
    }
}
