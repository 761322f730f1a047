/*
 * Lets the user pick a store, asks the presenter to log into it, and then either opens the home
 * screen or broadcasts a login action and returns to the caller. The saved role type decides the
 * mode. Type 1 shows a flat RecyclerView of stores from presenter.requestStoreList, headed by
 * recently chosen stores. Types 2 and 3 fetch the stores for the user's region privileges through
 * CityApi "getshop" and group them by region code into an ExpandableListView, with a recent-stores
 * group at the top. The search box filters whichever mode is active, and recent choices are kept
 * per user id in SpUtils as JSON, matched against the stores currently available before they are
 * shown.
 */
package com.dalvotix.cloud.freshstore.android.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.activity.BaseAct;
import base.library.android.widget.draw.RecyclerDividerLine;
import base.library.data.thread.ContextHandler;
import base.library.net.http.OKHttpRetrofit;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.HomeAct;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.activity.stock.StockApi;
import com.dalvotix.cloud.freshstore.android.activity.stock.bean.AuthBean;
import com.dalvotix.cloud.freshstore.android.adapter.ChooseStoreExpandableAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.ChooseStoreAdapter;
import com.dalvotix.cloud.freshstore.android.app.FreshStoreApp;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.cloud.freshstore.bean.model.FirmChooseStore;
import com.dalvotix.cloud.freshstore.bean.model.store.TradeStoreModel;
import com.dalvotix.cloud.freshstore.bean.respond.trade.TradeStoreRespond;
import com.dalvotix.cloud.freshstore.data.api.CityApi;
import com.dalvotix.cloud.freshstore.data.calllback.OnRecyclerViewItemClickListener;
import com.dalvotix.cloud.freshstore.presenter.store.ChooseStorePresenter;
import com.dalvotix.cloud.freshstore.presenter.store.IChooseStorePresenter;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.SpUtils;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.store.IChooseStoreView;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.utils.LogUtil;
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseStoreAct extends BaseAct<IChooseStoreView, IChooseStorePresenter> implements IChooseStoreView {

    /**
     * SpUtils key for the selection history of role types 2 and 3, used by saveFirmSearchHistory,
     * getAllFirmSearchHistory and showfirmHistory.
     */
    public static String firmtype = "firmChooseStoreAct";
    @BindView(R.id.empty_hint)
    TextView emptyHintTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.product_search_et)
    EditTextWithDelete storeKeyView;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    @BindView(R.id.elv)
    ExpandableListView elv;

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Full store list from the last loadStoreList call; searchStoreKeyDeal filters from it and
     * reloads it when the key is cleared, and while it is null a search asks the presenter to
     * fetch the list again.
     */
    List<StoreRespond> storeList;

    /**
     * SpUtils key for the role type 1 selection history.
     */
    private String type = "PriceChooseStoreAct";
    private ChooseStoreExpandableAdapter expandableadapter;
    private ContextHandler mHandler;
    /**
     * Sends the login request first, then records the store in history and stores it as JSON under
     * "store"; the login result arrives later in respondLoginStore.
     */
    private OnRecyclerViewItemClickListener<StoreRespond> onItemClick = new OnRecyclerViewItemClickListener<StoreRespond>() {
        @Override
        public void onItemClick(View itemView, StoreRespond store) {
            presenter.requestLoginStore(store.getDataId());
            saveSearchHistory(type, store);
            AndroidUtil.writeString(mContext, "store", new Gson().toJson(store));

            UserInfoUtils.refreshStoreRes(mContext);
        }
    };
    ChooseStoreAdapter adapter;
    /**
     * Stays -1 unless onCreate reads "From_Act_Code" for role types 2 and 3; respondLoginStore
     * treats -1 as "go to the home screen" and any other value as "broadcast and finish".
     */
    private int fromActCode = -1;
    /**
     * Read from "User_Role_Type" in loadViewData; 1 selects the flat list, 2 or 3 the grouped
     * list, and any other value sets up neither.
     */
    private int userType;
    private UserRespond userRespond;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String key = storeKeyView.getText().toString();
            if (userType == 1) {
                searchStoreKeyDeal(key);
            } else {
                searchfirmStore(key);
            }
        }
    };
    /**
     * Data type of the first shop privilege, reused when a search finds no list loaded yet.
     */
    private String dataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        String json = AndroidUtil.readString(mContext, "User");
        // The stored user JSON is parsed here, and both branches below call getters on the result.
        userRespond = JSON.parseObject(json, UserRespond.class);
        // userType is assigned only in loadViewData, so this branch works only if loadViewData has
        // already run by this point.
        if (userType == 1) {
            List<UserRespond.ShopPrivilegesBean> list = userRespond.getShopPrivileges();
            if (!JavaUtil.isEmpty(list)) {
                // Only the first shop privilege's data type is used for the request.
                dataType = list.get(0).getDataType();
                presenter.requestStoreList(dataType);
            }
        } else if (userType == 2 || userType == 3) {
            fromActCode = getIntent().getIntExtra("From_Act_Code", -1);
            List<UserRespond.RegionPrivilegesBean> regionPrivileges = userRespond.getRegionPrivileges();

            // With no region privileges, the grouped area is hidden and the empty hint is shown;
            // no request is made and no adapter is created.
            if (regionPrivileges == null || regionPrivileges.size() == 0) {
                rl_root.setVisibility(View.GONE);
                emptyHintTv.setVisibility(View.VISIBLE);
            } else {
                rl_root.setVisibility(View.VISIBLE);
                emptyHintTv.setVisibility(View.GONE);
                expandableadapter = new ChooseStoreExpandableAdapter();
                // The adapter starts on the empty firmChooseStores list, which getStore's callback
                // fills in place.
                expandableadapter.setList(firmChooseStores);
                elv.setAdapter(expandableadapter);

                if (regionPrivileges != null && regionPrivileges.size() > 0) {
                    // Joins the region ids with commas and no trailing separator; for example, ids
                    // 11, 12 and 13 give "11,12,13".
                    String codes = "";
                    for (int i = 0; i < regionPrivileges.size(); i++) {
                        if (i != regionPrivileges.size() - 1) {
                            codes = codes + regionPrivileges.get(i).getDataId() + ",";
                        } else {
                            codes = codes + regionPrivileges.get(i).getDataId();
                        }
                    }
                    getStore(codes);
                }

                elv.setDividerHeight(0);
                // 添加二级标签监听，按钮的点击事件
                expandableadapter.setOnChildClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CrashTrail.getInstance().onClickEventEnter(view, ChooseStoreAct.class);

                        // Group and child positions come from the view's tags, so the adapter must
                        // have stored Integer values under both ids or these casts fail.
                        int groupPosition = (int) view.getTag(R.id.tag_first);
                        int childPosition = (int) view.getTag(R.id.tag_second);

                        FirmChooseStore regionStore = expandableadapter.getList().get(groupPosition);
                        TradeStoreRespond storeRespond = regionStore.shopPrivilegesBeanList.get(childPosition);

                        // The chosen store is saved under "TradeStoreRespond" before login, and
                        // respondLoginStore reads this key back when returning to a caller.
                        AndroidUtil.writeString(mContext, "TradeStoreRespond", new Gson().toJson(storeRespond));
                        saveFirmSearchHistory(firmtype, storeRespond);
                        // The history is updated on every click, but login is requested only when
                        // the store has a non-empty location code.
                        if (storeRespond != null && !TextUtils.isEmpty(storeRespond.getLocationCode())) {
                            presenter.requestLoginStore(storeRespond.getLocationCode());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View groupView,
                                                int groupPosition, long id) {

                        // Group 0 is the recent-stores group only when history exists; returning
                        // true consumes the click so that group stays expanded, while other groups
                        // return false and toggle normally.
                        List<TradeStoreRespond> list = getAllFirmSearchHistory(firmtype);
                        if (list != null && list.size() > 0 && groupPosition == 0) {
                            elv.expandGroup(0);
                            SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, groupView, groupPosition);
                            return true;
                        }
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, groupView, groupPosition);
                        return false;
                    }
                });
            }
        }


        ActivityInfo.endTraceActivity(this.getClass().getName());
    }


    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());

    }

    @Override
    public int getResLayoutId() {
        return R.layout.act_choose_store;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Intent codes 3333, 4444 and 2222 hide the back button; any other value, including the
        // default -1, shows it and finishes the activity on tap.
        int formcode = getIntent().getIntExtra("From_Act_Code", -1);
        if (formcode == 3333 ||
                formcode == 4444
                || formcode == 2222) {
            baseTopLeftBtLayout.setVisibility(View.INVISIBLE);
        } else {
            baseTopLeftBtLayout.setVisibility(View.VISIBLE);
            baseTopLeftBtLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CrashTrail.getInstance().onClickEventEnter(view, ChooseStoreAct.class);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        setTopTitle("选择门店");
        // Tapping the search bar swaps it for the edit box and focuses it; the text watcher does
        // the filtering.
        search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, ChooseStoreAct.class);
                search_layout.setVisibility(View.GONE);
                storeKeyView.setVisibility(View.VISIBLE);
                storeKeyView.requestFocus();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        emptyHintTv.setText("没有可选择的门店");

        // The role type is read here, and both onCreate and the text watcher branch on it.
        userType = AndroidUtil.readInt(mContext, "User_Role_Type");
        if (userType == 1) {
            rl_root.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            initEventListen();
            mHandler = new ContextHandler(mContext, null);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            //绑定数据
            adapter = new ChooseStoreAdapter(mContext, list);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(onItemClick);
            recyclerView.addItemDecoration(new RecyclerDividerLine(mContext, 1));
            //设置动画
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setHasFixedSize(true);

        } else if (userType == 2 || userType == 3) {
            rl_root.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // In the grouped mode only the search listener is attached here; the expandable
            // adapter is built in onCreate.
            initEventListen();
        }


    }

    @Override
    public IChooseStorePresenter initPresenter() {
        return new ChooseStorePresenter();
    }

    /**
     * Unfiltered region groups filled by getStore; searchfirmStore shows them again when the key
     * is empty.
     */
    private List<FirmChooseStore> firmChooseStores = new ArrayList<>();

    /**
     * Rebuilds temp from firmChooseStores, keeping in each region only the stores whose "code
     * name" text contains the key. Regions without matches are dropped, and every remaining group
     * is expanded. For example, key "12" matches a store with code "0123" because "0123 Name"
     * contains "12".
     */
    private void searchfirmStore(String key) {

        // The adapter is pointed at the emptied temp first, so old filtered rows vanish before the
        // rebuild.
        temp.clear();
        expandableadapter.setList(temp);

        // An empty key restores the full groups and re-expands the recent group when history
        // exists.
        if (TextUtils.isEmpty(key)) {
            expandableadapter.setList(firmChooseStores);
            List<TradeStoreRespond> list = getAllFirmSearchHistory(firmtype);
            if (list != null && list.size() > 0) {
                elv.expandGroup(0);
            }
            return;
        }
        if (firmChooseStores == null || firmChooseStores.size() == 0) {
            return;
        }
        for (int i = 0; i < firmChooseStores.size(); i++) {

            FirmChooseStore firmChooseStore = new FirmChooseStore();
            FirmChooseStore regionStore = firmChooseStores.get(i);
            List<TradeStoreRespond> storeList = regionStore.shopPrivilegesBeanList;
            List<TradeStoreRespond> list = new ArrayList<>();
            if (storeList != null && storeList.size() > 0) {
                // Stores in a region whose data id is empty never match.
                if (!TextUtils.isEmpty(regionStore.regionPrivilegesBean.getDataId())) {
                    for (int j = 0; j < storeList.size(); j++) {
                        TradeStoreRespond storeRespond = storeList.get(j);
                        // Matching uses String.contains on the code, a space and the name, so it
                        // is case-sensitive and a key may span both parts.
                        String name = storeRespond.getLocationCode() + " " + storeRespond.getLocationName();
                        if (name.contains(key)) {
                            list.add(storeRespond);
                        }
                    }
                }

            }
            // New group objects are built so that filtering leaves the source groups' store lists
            // unchanged.
            if (list.size() > 0) {
                firmChooseStore.regionPrivilegesBean = regionStore.regionPrivilegesBean;
                firmChooseStore.shopPrivilegesBeanList = list;
                temp.add(firmChooseStore);
            }
        }
        expandableadapter.setList(temp);

        for (int i = 0; i < temp.size(); i++) {
            elv.expandGroup(i);
        }

    }

    /**
     * Filtered groups reused by every search; cleared at the start of each call.
     */
    private List<FirmChooseStore> temp = new ArrayList<>();

    /**
     * Requests the stores for a comma-separated code list with arguments "1" and code, showing a
     * loading dialog. The callback groups the stores by region code in first-seen order, wraps
     * each group in a FirmChooseStore with a region bean built from the response, appends the
     * groups to firmChooseStores and then adds the history group.
     */
    public void getStore(String code) {

        AppDataCallBack appDataCallBack = new AppDataCallBack() {
            @Override
            public void respondModel(Object modelData) {
                if (modelData != null) {
                    // The response is serialized and parsed again to get a typed list whatever
                    // modelData's runtime type is.
                    List<TradeStoreRespond> list = JSON.parseArray(JSON.toJSONString(modelData), TradeStoreRespond.class);
                    // An empty result returns early, leaving the adapter and views as they were.
                    if (JavaUtil.isEmpty(list)) {
                        return;
                    }
                    List<TradeStoreModel> resultList = new ArrayList<>();
                    for (TradeStoreRespond tradeStoreRespond : list) {
                        String regionCode = tradeStoreRespond.getRegionCode();
                        // For example, stores from regions A, B, A produce two groups: A with the
                        // first and third store, and B with the second.
                        if (isExistList(regionCode, resultList)) {
                            List<TradeStoreRespond> tempList = getRegionCodeTradeStoreModel(regionCode, resultList).getList();
                            tempList.add(tradeStoreRespond);
                        } else {
                            TradeStoreModel tradeStoreModel = new TradeStoreModel();
                            tradeStoreModel.setRegionCode(regionCode);
                            tradeStoreModel.setRegionName(tradeStoreRespond.getRegionName());
                            tradeStoreModel.setList(new ArrayList<>());
                            tradeStoreModel.getList().add(tradeStoreRespond);

                            resultList.add(tradeStoreModel);
                        }

                    }
                    for (TradeStoreModel tradeStoreModel : resultList) {
                        FirmChooseStore firmChooseStore = new FirmChooseStore();
                        // The group header takes its code and name from the response, not from the
                        // user's stored privileges.
                        UserRespond.RegionPrivilegesBean regionPrivilegesBean = new UserRespond.RegionPrivilegesBean();
                        regionPrivilegesBean.setDataId(tradeStoreModel.getRegionCode());
                        regionPrivilegesBean.setDataDesc(tradeStoreModel.getRegionName());
                        firmChooseStore.regionPrivilegesBean = regionPrivilegesBean;
                        firmChooseStore.shopPrivilegesBeanList = tradeStoreModel.getList();

                        // Groups are appended to any already in firmChooseStores rather than
                        // replacing them.
                        firmChooseStores.add(firmChooseStore);
                    }

                    expandableadapter.setList(firmChooseStores);
                    expandableadapter.notifyDataSetChanged();
                    // History is shown only after the adapter holds the full groups, because
                    // getAllFirmSearchHistory matches the stored history against the adapter's
                    // list.
                    showfirmHistory();

                }
            }


            @Override
            public void onError() {
                super.onError();
                // On failure the grouped area is hidden and the empty hint is shown.
                emptyHintTv.setVisibility(View.VISIBLE);
                rl_root.setVisibility(View.GONE);
            }
        };
        LogUtil.e(Tag, "code:" + code);
        new OKHttpRetrofit.Builder<>().setContext(mContext)
                .setApiClass(CityApi.class)
                .setApiMethodName("getshop")
                .setObjects(new Object[]{"1", code})
                .setDataCallBack(appDataCallBack)
                .setIsShowDialog(true)
                .create();
    }

    @Override
    public void loadStoreList(List<StoreRespond> data) {
        // Visibility follows the raw data. For non-empty data, showHistory may first reset list to
        // headers plus recent stores, and then all stores are appended. With two recent stores,
        // the rows are: header, recent 1, recent 2, all-stores header, then every store.
        checkList(data);
        if (!JavaUtil.isEmpty(data)) {
            showHistory(data);
            list.addAll(data);
            // Keeps the unfiltered data so that clearing a search can rebuild the rows.
            storeList = data;
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void respondLoginStore(boolean result) {
        // Only a successful login acts; GoodsListAct.checkStore runs before any navigation.
        if (result) {
            GoodsListAct.checkStore(mContext, userType);
            if (fromActCode == -1) {
                if (userType == 1) {
                    // Both flags are cleared first, so an empty or failed auth response leaves
                    // them off; each is set again only when its field equals 1.
                    AndroidUtil.writeBoolean(mContext, "FLAG_STOCK_SHOW", false);
                    AndroidUtil.writeBoolean(mContext, "FLAG_FEED_SHOW", false);
                    AppDataCallBack appDataCallBack = new AppDataCallBack<AuthBean>() {
                        @Override
                        public void respondModel(AuthBean model) {
                            if (model != null) {
                                if (model.getDisplayProductStockLabel() == 1) {
                                    AndroidUtil.writeBoolean(mContext, "FLAG_STOCK_SHOW", true);
                                }
                                if (model.getDisplayFeedback() == 1) {
                                    AndroidUtil.writeBoolean(mContext, "FLAG_FEED_SHOW", true);
                                }
                            }
                            Utils.goToAct(ChooseStoreAct.this, HomeAct.class, null, true);
                        }

                        @Override
                        public boolean onError(int code, String msg) {


                            // Navigation to the home screen also happens on error, so a failed
                            // auth request does not leave the user on this screen.
                            try {
                                Utils.goToAct(ChooseStoreAct.this, HomeAct.class, null, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return super.onError(code, msg);
                        }
                    };

                    new OKHttpRetrofit.Builder<>().setContext(this)
                            .isSpecialBaseUrl(true)
                            .setSpecialBaseUrl(UrlManager.get(this).getFeedbackUrl())
                            .setApiClass(StockApi.class)
                            .setApiMethodName("getAuth")
                            .setDataCallBack(appDataCallBack)
                            .create();
                } else {
                    Utils.goToAct(ChooseStoreAct.this, HomeAct.class, null, true);
                }

            } else {
                // The saved store JSON is read only for logging; the caller gets the broadcast and
                // result code 202.
                String json = AndroidUtil.readString(mContext, "TradeStoreRespond");
                LogUtil.e(Tag, "json:" + json);
                Intent intent = new Intent();
                intent.setAction("Broadcast_Login_Store_Action");
                mContext.sendBroadcast(intent);
                setResult(202);
                finish();
            }
        }


    }

    /**
     * Shows the list when it has items; otherwise it shows the empty hint.
     */
    private void checkList(List list) {
        if (list != null && list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyHintTv.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyHintTv.setVisibility(View.VISIBLE);
        }
    }

    private void initEventListen() {
        storeKeyView.addTextChangedListener(textWatcher);
    }


    /**
     * 单词搜索处理
     *
     * @param charSequence
     */
    private void searchStoreKeyDeal(String charSequence) {
        // An empty key clears the rows and replays loadStoreList, bringing back the history
        // headers. Any other key keeps stores whose data id or description contains it, and the
        // filtered rows carry no headers. When no list has loaded yet, the presenter is asked
        // again.
        String key = charSequence;
        if (TextUtils.isEmpty(key)) {
            if (storeList != null) {
                list.clear();
                loadStoreList(storeList);
            }
            return;
        }
        if (storeList != null) {
            List<StoreRespond> resultList = new ArrayList<>();
            for (int i = 0; i < storeList.size(); i++) {
                StoreRespond store = storeList.get(i);
                if (store.getDataId().contains(key) || store.getDataDesc().contains(key)) {
                    resultList.add(store);
                }
            }
            list.clear();
            list.addAll(resultList);
            adapter.setData(list);
            checkList(list);

        } else {
            presenter.requestStoreList(dataType);
        }
    }

    /**
     * Reads this user's history for the key, drops entries with the same id as obj, keeps the last
     * five when more than five remain, puts obj first and writes the result back. For example,
     * seven stored entries with no match become the last five plus obj, so six are saved.
     */
    private void saveSearchHistory(String SP_SEARCH_HISTORY_KEY, StoreRespond obj) {

        String json = SpUtils.getString(this, FreshStoreApp.userid, SP_SEARCH_HISTORY_KEY, "");

        List<StoreRespond> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            //Gson 方式
            list = new Gson().fromJson(json, new TypeToken<List<StoreRespond>>() {
            }.getType());

            if (!JavaUtil.isEmpty(list)) {
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getId() == obj.getId()) {
                        list.remove(j);
                    }
                }
                if (list.size() > 5) {
                    list = list.subList(list.size() - 5, list.size());
                }
            }

        }
        list.add(0, obj);
        SpUtils.setString(this, FreshStoreApp.userid, SP_SEARCH_HISTORY_KEY, new Gson().toJson(list));
    }

    /**
     * Returns the stored history entries whose data id appears in hs, in history order; an entry
     * matching several items in hs is added once per match. An empty or null hs returns an empty
     * list.
     */
    private List<StoreRespond> getAllSearchHistory(String SP_SEARCH_HISTORY_KEY, List<StoreRespond> hs) {
        String json = SpUtils.getString(this, FreshStoreApp.userid, SP_SEARCH_HISTORY_KEY, "");
        List<StoreRespond> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<StoreRespond>>() {
            }.getType());
        }
        if (hs != null && hs.size() > 0) {
            List<StoreRespond> clist = new ArrayList<>();
            //求两个集合的交集
            for (StoreRespond store1 : list) {
                for (StoreRespond store2 : hs) {
                    if (store2.getDataId().equals(store1.getDataId())) {
                        clist.add(store1);
                    }
                }
            }

            list.clear();
            list.addAll(clist);
        } else {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Writes an empty string, which the read methods treat as having no history.
     */
    private void clearSearchHistory(String SP_SEARCH_HISTORY_KEY) {
        SpUtils.setString(this, FreshStoreApp.userid, SP_SEARCH_HISTORY_KEY, "");
    }

    /**
     * Rows for ChooseStoreAdapter: String entries are section headers and StoreRespond entries are
     * stores.
     */
    private List<Object> list = new ArrayList<>();

    /**
     * Only non-empty history replaces the rows with a header, the recent stores and an all-stores
     * header; otherwise the rows stay untouched.
     */
    private void showHistory(List<StoreRespond> data) {
        List<StoreRespond> historyList = getAllSearchHistory(type, data);
        if (historyList != null && historyList.size() > 0) {
            list.clear();
            list.add("最近选择的门店");
            for (StoreRespond respond : historyList) {
                list.add(respond);
            }
            list.add("全部门店");
        }
    }

    /**
     * Same storage scheme as saveSearchHistory, but duplicates are found by location code,
     * collected first and then removed together.
     */
    private void saveFirmSearchHistory(String type, TradeStoreRespond obj) {
        String json = SpUtils.getString(this, FreshStoreApp.userid, type, "");

        List<TradeStoreRespond> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            //Gson 方式
            list = new Gson().fromJson(json, new TypeToken<List<TradeStoreRespond>>() {
            }.getType());

            if (!JavaUtil.isEmpty(list)) {
                List<TradeStoreRespond> tempList = new ArrayList<>();
                //删除重复项
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getLocationCode().equals(obj.getLocationCode())) {
                        tempList.add(list.get(j));
                    }
                }

                list.removeAll(tempList);

                if (list.size() > 5) {
                    list = list.subList(list.size() - 5, list.size());
                }
            }
        }
        list.add(0, obj);
        SpUtils.setString(this, FreshStoreApp.userid, type, new Gson().toJson(list));
    }

    /**
     * Gathers the stores from every adapter group except the recent-stores group, so history never
     * matches its own entries. It then keeps the history entries whose location code appears among
     * them, and returns an empty list when no history is stored.
     */
    private List<TradeStoreRespond> getAllFirmSearchHistory(String SP_SEARCH_HISTORY_KEY) {
        String json = SpUtils.getString(this, FreshStoreApp.userid, SP_SEARCH_HISTORY_KEY, "");
        List<TradeStoreRespond> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<TradeStoreRespond>>() {
            }.getType());
        }

        List<FirmChooseStore> hs = expandableadapter.getList();
        List<TradeStoreRespond> storeList = new ArrayList<>();

        if (hs != null && hs.size() > 0) {
            for (FirmChooseStore firmChooseStore : hs) {
                if (!"最近选择的门店".equals(firmChooseStore.regionPrivilegesBean.getDataDesc())) {
                    storeList.addAll(firmChooseStore.shopPrivilegesBeanList);
                }
            }
        }
        if (list != null && list.size() > 0) {
            List<TradeStoreRespond> clist = new ArrayList<>();
            //求两个集合的交集
            for (TradeStoreRespond store1 : list) {
                for (TradeStoreRespond store2 : storeList) {
                    if (store1.getLocationCode().equals(store2.getLocationCode())) {
                        clist.add(store1);
                    }
                }
            }

            list.clear();
            list.addAll(clist);
        } else {
            return new ArrayList<>();
        }
        return list;
    }

    private void cleafirmSearchHistory(String SP_SEARCH_HISTORY_KEY) {
        SpUtils.setString(this, FreshStoreApp.userid, SP_SEARCH_HISTORY_KEY, "");
    }

    /**
     * Returns 1 after inserting a recent-stores group and 0 when there is no history. Any recent
     * group already at index 0 is removed first, so repeated calls leave only one.
     */
    private int showfirmHistory() {
        List<TradeStoreRespond> firmhistoryList = getAllFirmSearchHistory(firmtype);
        if (firmhistoryList != null && firmhistoryList.size() > 0) {
            List<FirmChooseStore> hs = expandableadapter.getList();
            if (hs != null && hs.size() > 0) {
                FirmChooseStore firmChooseStore = hs.get(0);
                if ("最近选择的门店".equals(firmChooseStore.regionPrivilegesBean.getDataDesc())) {
                    hs.remove(0);
                }
            }
            FirmChooseStore firmChooseStore = new FirmChooseStore();
            firmChooseStore.regionPrivilegesBean = new UserRespond.RegionPrivilegesBean();
            firmChooseStore.regionPrivilegesBean.setDataDesc("最近选择的门店");
            firmChooseStore.shopPrivilegesBeanList = firmhistoryList;
            hs.add(0, firmChooseStore);
            expandableadapter.setList(hs);
            elv.expandGroup(0);
            return 1;
        }
        return 0;
    }


    /**
     * Returns true when any model in the list has the given region code, and false for an empty or
     * null list.
     */
    private boolean isExistList(String regionCode, List<TradeStoreModel> list) {
        boolean result = false;
        if (!JavaUtil.isEmpty(list)) {
            for (TradeStoreModel tradeStoreModel : list) {
                if (regionCode.equals(tradeStoreModel.getRegionCode())) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Returns the first model with the region code, or null when none has it; getStore calls this
     * only after isExistList returned true.
     */
    private TradeStoreModel getRegionCodeTradeStoreModel(String regionCode, List<TradeStoreModel> list) {
        for (TradeStoreModel tradeStoreModel : list) {
            if (regionCode.equals(tradeStoreModel.getRegionCode())) {
                return tradeStoreModel;
            }
        }
        return null;
    }
}
