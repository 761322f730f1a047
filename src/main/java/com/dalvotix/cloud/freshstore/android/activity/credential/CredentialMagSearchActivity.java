/*
 * Drives a search screen with a tab row for three search types, a keyword box and one list that
 * shows either local search history or results. A search starts from the keyboard enter key or the
 * search button through getData. Product searches call searchGoods and fill the list. Tapping a
 * result or history row, or searching any other type, calls searchSupplier, which opens the
 * supplier picker or the list screen depending on how many suppliers come back. History is stored
 * as JSON per account and per search type under getSearchHistoryKey, so accountName and
 * mCurrentSearchType must be set before any history read or write.
 */
package com.dalvotix.cloud.freshstore.android.activity.credential;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.CommonRvAdapter;
import base.library.android.adapter.OnRvItemClickListener;
import base.library.bean.respond.RootRespond;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;
import base.library.xtablayout.XTabLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.credential.CredentialMagSearchRvAdapter;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagSearchParam;
import com.dalvotix.cloud.freshstore.bean.request.credential.CredentialMagSelectSupplierParam;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSearch;
import com.dalvotix.cloud.freshstore.bean.respond.credential.CredentialMagSelectSupplier;
import com.dalvotix.cloud.freshstore.data.api.CredentialApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.cloud.freshstore.util.EmptyUtils;
import com.dalvotix.cloud.freshstore.util.GsonUtil;
import com.dalvotix.cloud.freshstore.util.RvDividerUtils;
import com.dalvotix.cloud.freshstore.util.TextWatcherImpl;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.util.XTabLayoutManager;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 证照管理-搜索
 */
public class CredentialMagSearchActivity extends BaseAct {
    /**
     * These type values are sent as queryType in supplier searches and also pick the history key
     * through getHistoryType; the tab order does not follow them, see mTabSelectedListener.
     */
    private static final int SEARCH_TYPE_PRODUCT = 0;
    private static final int SEARCH_TYPE_TAXPAYER = 1;
    private static final int SEARCH_TYPE_SUPPLIER = 2;


    /**
     * 规则  Key Value 的前缀+userName +搜索类型
     */
    private final static String SearchHistoryKey = "searchHistoryKey";
    //商品：0  纳税人：1  供应商：2
    private int mCurrentSearchType = SEARCH_TYPE_PRODUCT;
    /**
     * Trimmed text of the search box, set by getData before either request reads it.
     */
    private String keyword;
    CredentialMagSearchRvAdapter mAdapter;
    /**
     * Key sent by searchSupplier and forwarded as ProductCodeKey; it holds a product code from a
     * tapped row, or the raw keyword when a non-product type is searched.
     */
    private String mProductCode;
    /**
     * Shop id sent with every request; read once in loadViewData.
     */
    private String storeId = "";
    /**
     * Part of every history key, so each account sees only its own history.
     */
    private String accountName;

    @BindView(R.id.tab_credential_search)
    XTabLayout tab_credential_search;

    @BindView(R.id.ll_search_history)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.tv_clear_history)
    TextView mTvClearHistory;
    @BindView(R.id.et_nav_search)
    EditTextWithDelete et_SearchView;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;


    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Store and account are read before initView because initView loads history, and
        // getSearchHistoryKey needs accountName.
        baseTopLayout.setVisibility(View.GONE);
        storeId = AppUtils.getCurrentStoreId(this);
        accountName = AndroidUtil.readString(this, "Username");
        initView(savedInstanceState);
        setListener();
    }


    @Override
    public int getResLayoutId() {
        return R.layout.activity_credential_mag_search;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    protected void initView(Bundle savedInstanceState) {
        // Tab selection changes mCurrentSearchType, the hint and the shown history through
        // mTabSelectedListener.
        new XTabLayoutManager(tab_credential_search, R.array.credentialSearchStrs).setOnTabSelectLinstener(mTabSelectedListener);
        et_SearchView.setHint("请输入商品编码或名称");
        mRv.addItemDecoration(RvDividerUtils.getVerticalBetweenDivider(mContext));
        // One adapter serves both history rows and product results, since both are
        // CredentialMagSearch items.
        mAdapter = new CredentialMagSearchRvAdapter(true, R.layout.item_search_product);
        mRv.setAdapter(mAdapter);
        getHistoryData();
    }

    /**
     * Shows the history block and rows for the current type, or hides the block and empties the
     * list when nothing is stored, in which case getAllSearchHistory returns null.
     */
    private void getHistoryData() {

        List<CredentialMagSearch> searchList = getAllSearchHistory();
        if (EmptyUtils.isNotEmpty(searchList)) {
            mLlSearchHistory.setVisibility(View.VISIBLE);
            mAdapter.replaceData(searchList);
        } else {
            mLlSearchHistory.setVisibility(View.GONE);
            mAdapter.clearData();
        }

    }


    protected void setListener() {
        /*搜索框键盘事件监听*/
        et_SearchView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only key-down events are handled, so one press does not search twice; enter or
                // key code 74 starts a search and consumes the event, and other keys fall through.
                if ((KeyEvent.KEYCODE_ENTER == keyCode) || (74 == keyCode)) {
                    getData();
                    return true;
                }
            }
            return false;
        });


        et_SearchView.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                /*输入框清空*/
                if (EmptyUtils.isEmpty(s) || s.length() <= 0) {
                    mAdapter.clearData();
                    getHistoryData();
                }
            }
        });


        // A tapped row, whether history or result, becomes the key of a supplier search.
        mRv.addOnItemTouchListener(new OnRvItemClickListener() {

            @Override
            public void onRvItemClick(CommonRvAdapter adapter, View view, int position) {
                CredentialMagSearch item = (CredentialMagSearch) adapter.getItem(position);
                if (EmptyUtils.isEmpty(item)) {
                    return;
                }

                //搜索历史记录
                if (mCurrentSearchType == SEARCH_TYPE_PRODUCT) {
                    saveHistoryData(item);
                }
                mProductCode = item.getExternalProductCode();
                searchSupplier();
            }
        });

        // Confirming removes only the stored history of the current type under the current
        // account; cancelling just closes the dialog.
        mTvClearHistory.setOnClickListener(v -> {
            //清空历史记录
            CommonAlertDialog dialog = new CommonAlertDialog(mContext);
            dialog.builder().setMsg("确定清空历史记录？")
                    .setNegativeButton("取消", view -> {
                        CrashTrail.getInstance().onClickEventEnter(view, CredentialMagSearchActivity.class);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    })
                    .setPositiveButton("确定", view -> {
                        CrashTrail.getInstance().onClickEventEnter(view, CredentialMagSearchActivity.class);
                        base.library.util.AndroidUtil.clearDataWithKey(this, getSearchHistoryKey());
                        mLlSearchHistory.setVisibility(View.GONE);
                        mAdapter.clearData();
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }


    @OnClick({R.id.iv_nav_back, R.id.txt_nav_search})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_nav_back) {
            onBackPressed();
        } else if (id == R.id.txt_nav_search) {
            getData();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Empty or whitespace-only input stops with a toast and sends nothing.
     */
    private void getData() {
        keyword = et_SearchView.getText().toString().trim();
        if (EmptyUtils.isEmpty(keyword)) {
            base.library.util.AndroidUtil.toastShow(this, "请输入搜索关键字");
            return;
        }

        // History is hidden while results or navigation follow.
        mLlSearchHistory.setVisibility(View.GONE);
        if (mCurrentSearchType == SEARCH_TYPE_PRODUCT) {
            searchGoods();
        } else {
            // For supplier and taxpayer searches the keyword itself is the key, so no result list
            // is shown, and the keyword is saved to history with an empty product name.
            mProductCode = keyword;
            searchSupplier();

            CredentialMagSearch item = new CredentialMagSearch();
            item.setExternalProductCode(keyword);
            item.setProductName("");
            saveHistoryData(item);
        }
    }

    /**
     * 搜索商品
     */
    private void searchGoods() {
        // onError refreshes the empty view and then defers to the base callback's handling.
        AppDataCallBack responseBack = new AppDataCallBack<RootRespond>() {
            @Override
            public boolean onError(int errorCode, String msg) {
                checkEmptyView();
                return super.onError(errorCode, msg);
            }

            @Override
            public void respondModel(RootRespond respond) {
                List<CredentialMagSearch> dataList;
                // Only code 0 replaces the list; any other code leaves the rows as they were but
                // still sets the empty view.
                if (respond.getCode() == 0) {
                    dataList = JSONArray.parseArray(JSON.toJSONString(respond.getResponse()), CredentialMagSearch.class);
                    mAdapter.replaceData(dataList);
                }
                checkEmptyView();
            }
        };
        AppUtils.hideKeyboard(mActivity);
        CredentialMagSearchParam param = new CredentialMagSearchParam();
        param.setKey(keyword);
        // Product searches always send query type 2 with the typed keyword, whatever
        // mCurrentSearchType holds.
        param.setQueryType(2);
        param.setShopId(storeId);

        String poststr = GsonUtil.generateJsonStr(param);
        // Shows a loading dialog and posts to the credential base URL instead of the default one.
        new OKHttpRetrofit.Builder().setContext(this).setIsShowDialog(true).setApiClass(CredentialApi.class)
                .setApiMethodName("getCredentialMagSearch")
                .setPostJson(poststr).setDataCallBack(responseBack)
                .isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getCredentialBaseUrl())
                .setSpecialMerchant(true)
                .setMerchantBackRoot(true)
                .create();

    }


    /**
     * 搜索供应商
     */
    private void searchSupplier() {
        AppDataCallBack responseBack = new AppDataCallBack<RootRespond>() {
            @Override
            public boolean onError(int errorCode, String msg) {
                // Only error code 1 is shown to the user as a toast; every error sets the empty
                // view and returns true.
                if (errorCode == 1) {
                    base.library.util.AndroidUtil.toastShow(CredentialMagSearchActivity.this, msg);
                }
                checkEmptyView();
                return true;
            }

            @Override
            public void respondModel(RootRespond respond) {
                List<CredentialMagSelectSupplier> dataList;
                if (respond.getCode() == 0) {
                    dataList = JSONArray.parseArray(JSON.toJSONString(respond.getResponse()), CredentialMagSelectSupplier.class);
                    // A null or empty list ends with a toast and returns before checkEmptyView.
                    if (dataList == null || dataList.size() == 0) {
                        base.library.util.AndroidUtil.toastShow(CredentialMagSearchActivity.this, "未查询到供应商信息");
                        return;
                    }

                    List<String> codeList = new ArrayList<>();
                    // Product searches branch on supplier count: exactly one opens the list screen
                    // directly with that supplier's code, while two or more open the supplier
                    // picker with the whole list.
                    if (mCurrentSearchType == SEARCH_TYPE_PRODUCT) {
                        if (1 == dataList.size()) {
                            CredentialMagSelectSupplier responseBean = dataList.get(0);
                            if (EmptyUtils.isEmpty(responseBean)) {
                                return;
                            }
                            codeList.add(responseBean.getExternalSupplierCode());
                            Bundle bundle = new Bundle();
                            bundle.putString("ProductCodeKey", mProductCode);
                            // The list screen always gets a list of codes under SupplierCodeKey,
                            // here a list of size one.
                            bundle.putSerializable("SupplierCodeKey", (java.io.Serializable) codeList);
                            Utils.goToAct(CredentialMagSearchActivity.this, CredentialMagListActivity.class, bundle);
                        } else {
                            /*供应商选择*/
                            Bundle bundle = new Bundle();
                            bundle.putString("ProductCodeKey", mProductCode);
                            // The list is copied into an ArrayList so it can go into the bundle as
                            // Serializable.
                            bundle.putSerializable("SupplierInfoKey", (java.io.Serializable) new ArrayList(dataList));
                            Utils.goToAct(CredentialMagSearchActivity.this, CredentialMagSelectSupplierActivity.class, bundle);
                        }
                    } else {
                        // Supplier and taxpayer searches pass every returned supplier code at
                        // once, with an empty product code; for example, three suppliers give a
                        // three-code list.
                        for (CredentialMagSelectSupplier responseBean : dataList) {
                            codeList.add(responseBean.getExternalSupplierCode());
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("ProductCodeKey", "");
                        bundle.putSerializable("SupplierCodeKey", (java.io.Serializable) codeList);
                        Utils.goToAct(CredentialMagSearchActivity.this, CredentialMagListActivity.class, bundle);
                    }
                }
                checkEmptyView();

            }
        };

        CredentialMagSelectSupplierParam param = new CredentialMagSelectSupplierParam();
        param.setKey(mProductCode);
        // Unlike searchGoods, the query type follows the selected type: 0, 1 or 2.
        param.setQueryType(mCurrentSearchType);
        param.setShopId(storeId);
        String poststr = GsonUtil.generateJsonStr(param);
        new OKHttpRetrofit.Builder().setContext(this).setApiClass(CredentialApi.class)
                .setApiMethodName("getCredentialMagSelectSupplier").setPostJson(poststr)
                .setDataCallBack(responseBack).isSpecialBaseUrl(true)
                .setSpecialBaseUrl(UrlManager.get(this).getCredentialBaseUrl())
                .setSpecialMerchant(true)
                .setMerchantBackRoot(true)
                .create();
    }

    /**
     * Attaches the empty view to the adapter when both exist; the adapter decides when to show it.
     */
    private void checkEmptyView() {
        if (EmptyUtils.isNotEmpty(mAdapter) && EmptyUtils.isNotEmpty(mEmptyView)) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * Keeps the current type's history newest first with at most five entries; with five stored
     * and a new code, the last entry is dropped and the new one goes to the front, leaving five.
     */
    private void saveHistoryData(CredentialMagSearch item) {
        //保存当前搜索的商品
        boolean exist = false;
        List<CredentialMagSearch> searchList = getAllSearchHistory();
        if (EmptyUtils.isNotEmpty(searchList)) {
            // The oldest entry is trimmed before the duplicate check; when the code already exists
            // nothing is written, so the trimmed list is discarded and the stored list stays
            // unchanged.
            if (searchList.size() >= 5) {
                /*删除一个放一个*/
                searchList.remove(searchList.size() - 1);
            }
            // Entries match by external product code only; names are not compared.
            for (CredentialMagSearch searchItem : searchList) {
                if (item.getExternalProductCode().equals(searchItem.getExternalProductCode())) {
                    /*搜索历史已经存在*/
                    exist = true;
                }
            }
        } else {
            searchList = new ArrayList<>();
        }
        if (!exist) {
            /*保存搜索结果*/
            searchList.add(0, item);
            AndroidUtil.writeString(this, getSearchHistoryKey(), GsonUtil.generateJsonStr(searchList));
        }
    }


    /**
     * Returns null, not an empty list, when nothing is stored under the key; history is parsed
     * with Gson while responses are parsed with fastjson.
     */
    private List<CredentialMagSearch> getAllSearchHistory() {
        String localDate = AndroidUtil.readString(this, getSearchHistoryKey());
        List<CredentialMagSearch> dataList = !TextUtils.isEmpty(localDate) ? new Gson().fromJson(localDate, new TypeToken<List<CredentialMagSearch>>() {}.getType()) : null;
        return dataList;
    }

    /**
     * 历史搜索缓存
     * 规则  Key Value 的前缀+userName +搜索类型
     *
     * @return key
     */
    final String getSearchHistoryKey() {
        //SearchHistoryKey + userName +搜索类型
        return SearchHistoryKey + accountName + getHistoryType(mCurrentSearchType);
    }


    /**
     * 通过type 返回对应的值
     *
     * @param type
     * @return 未知类型返回0
     */
    private int getHistoryType(int type) {
        // Maps the search type to the key suffix: product 32, taxpayer 31, supplier 30, anything
        // else 0; for example, account u1 on the product tab gives the key searchHistoryKeyu132.
        int value = 0;
        switch (type) {
            case 0:
                value = 32;
                break;
            case 1:
                value = 31;
                break;
            case 2:
                value = 30;
                break;
            default:
                break;
        }
        return value;
    }

    /**
     * Tab positions map to types in a different order: tab 1 selects the supplier type (2) and tab
     * 2 selects the taxpayer type (1).
     */
    private XTabLayoutManager.OnTabSelectLinstener mTabSelectedListener = new XTabLayoutManager.OnTabSelectLinstener() {
        @Override
        public void onTabSelect(XTabLayout.Tab tab) {

            // After the switch, history for the new type is loaded, replacing any rows shown.
            switch (tab.getPosition()) {
                case 0:
                    mCurrentSearchType = SEARCH_TYPE_PRODUCT;
                    et_SearchView.setHint("请输入商品编码或名称");
                    break;
                case 1:
                    mCurrentSearchType = SEARCH_TYPE_SUPPLIER;
                    et_SearchView.setHint("请输入供应商编号或名称");
                    break;
                case 2:
                    mCurrentSearchType = SEARCH_TYPE_TAXPAYER;
                    et_SearchView.setHint("请输入纳税人识别号");
                    break;
                default:
                    break;
            }

            //切换搜索方式
            getHistoryData();
        }
    };


}
