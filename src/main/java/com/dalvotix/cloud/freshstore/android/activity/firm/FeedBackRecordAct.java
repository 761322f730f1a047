/*
 * Shows a paged list of exception feedback records in two tabs, unreplied and replied, which can
 * be narrowed by a product picked from a live keyword search and by a wharf group picked in a
 * right-side drawer. Every list fetch goes through getReplyList, which sends the tab type, the id
 * of the last loaded row as a cursor, the product code, the page size and the group id. A refresh
 * clears the cursor and replaces the rows, while load-more keeps both and appends. The shared
 * cursor lastReplyBeanId is reset by tab switches, product picks, drawer close and
 * pull-to-refresh, and is recomputed from the adapter after each response. Unreplied records are
 * opened for a result so that a handled record can be removed from the list locally.
 */
package com.dalvotix.cloud.freshstore.android.activity.firm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.library.android.widget.draw.RecyclerDividerLine;
import base.library.net.http.OKHttpRetrofit;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.yh.base.view.PopProgress;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.adapter.WharfRightDrawLayoutAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.goods.GoodsSearchWordAdapter;
import com.dalvotix.cloud.freshstore.android.adapter.store.FeedBackRecordAdapter;
import com.dalvotix.cloud.freshstore.android.listener.OnItemClickListener;
import com.dalvotix.cloud.freshstore.android.widget.text.YHNumberTextKeyListener;
import com.dalvotix.cloud.freshstore.bean.model.ExceptionFeedbackDto;
import com.dalvotix.cloud.freshstore.bean.respond.WharfGroupBean;
import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import com.dalvotix.cloud.freshstore.data.api.ExceptionFeedbackApi;
import com.dalvotix.cloud.freshstore.data.api.GoodsApi;
import com.dalvotix.cloud.freshstore.data.api.OtherApi;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.SoftKeyBoardListener;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.JavaUtil;
import com.dalvotix.freshstore.baseui.view.RecyclerView.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Describe: 异常反馈记录
 */
public class FeedBackRecordAct extends AppCompatActivity {
    /**
     * Extras key used in both directions: it carries the row index into the detail screen, and
     * onActivityResult reads it back to know which row to remove.
     */
    public static final String EXTRA_KEY_RECORD_POSITION = "recordPosition";

    @BindView(R.id.xrefreshview)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView goodRecyclerView;
    @BindView(R.id.inputInfoView)
    EditText etGoodInputView;
    @BindView(R.id.xRecyclerView)
    RecyclerView replyRecyclerView;

    @BindView(R.id.btn_noReply)
    RadioButton btnNoReply;
    @BindView(R.id.btn_replied)
    RadioButton btnReplied;
    @BindView(R.id.view_indicator_noReply)
    View viewIndicatorNoReply;
    @BindView(R.id.view_indicator_replied)
    View viewIndicatorReplied;
    @BindView(R.id.empty_hint_tv)
    TextView tvEmptyHint;

    Context mContext;

    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecycler;
    @BindView(R.id.right_side)
    LinearLayout rightSide;
    @BindView(R.id.btn_reset)
    TextView btnReset;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    private WharfRightDrawLayoutAdapter rightRecyclerAdapter;
    private GoodsSearchWordAdapter goodAdapter;
    private FeedBackRecordAdapter replyAdapter;

    /** 每页数量 */
    protected int pageIndex = 1, pageSize = 10;
    /** 是否是下拉刷新 */
    private boolean isRefresh = false;
    /** 异常反馈集合 */
    private List<ExceptionFeedbackDto> replayList = new ArrayList<>();
    /** 异常反馈数据类型，1、已回复 0：未回复 */
    private int replyType = 0;
    /** 单次加载更多最后一行的Id，用来标记下一页开始行在异常反馈单据列表的位置 */
    private String lastReplyBeanId = "";

    /**
     * An empty string means no product filter; it is sent as is by getReplyList and is only
     * changed by a tap on a search suggestion.
     */
    private String curProductCode = "";         //当前选择的商品

    private PopProgress mPopProgress;
    /**
     * Set from whether the last page came back full; the load-more delegate reads it to decide
     * whether to request another page.
     */
    private boolean hasDataMore;

    /**
     * Filter selection copied from the drawer adapter when the drawer closes; only its "group"
     * entry is read, and an empty map means no group filter.
     */
    private Map<String, String> groupMap = new HashMap<>();

    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Requesting a window feature has to happen before setContentView, because requesting it
        // after the content is set throws.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);          //去除ActionBar
        AndroidUtil.initWindowStatusBarColor(this, R.color.color5);
        setContentView(R.layout.activity_feed_back_record);
        // Binding has to precede loadViewData, since every init step touches the bound views.
        ButterKnife.bind(this);

        mContext = this;
        // One progress popup is shared by every request through showWaitDialog and
        // dismissWaitDialog, and it is released in onDestroy.
        mPopProgress = new PopProgress(this);
        mPopProgress.setBarColor(0xFFF77B22);
        mPopProgress.setFocusHide(true);
        loadViewData(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());

    }

    /**
     * Order matters: the adapters are created in the init steps before addListener and refreshData
     * run, because the callbacks of the first requests write into replyAdapter and
     * rightRecyclerAdapter.
     */
    public void loadViewData(Bundle savedInstanceState) {
        DisplayUtils.reMeasure(this);
        initTabView();
        initGoodView();
        initReplyView();
        initData();
        addListener();
        refreshData();
    }

    private void initTabView() {
        TextView titleTv = findViewById(R.id.tv_title);
        titleTv.setText("异常反馈纪录");

        // Starts on the unreplied tab to match replyType's initial value of 0.
        btnNoReply.setChecked(true);
        btnReplied.setChecked(false);
    }

    private void initGoodView() {
        etGoodInputView.setOnEditorActionListener(onEditorAction);
        etGoodInputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter runs on every insertion and rejects the whole insertion if it holds a
        // character outside the allowed set.
        etGoodInputView.setKeyListener(new YHNumberTextKeyListener());
        etGoodInputView.setFilters(new InputFilter[]{
                mInputFilter
        });

        etGoodInputView.addTextChangedListener(mTextWatcher);
        // While the keyboard is up, the suggestion list below the input is shown.
        SoftKeyBoardListener.setListener(FeedBackRecordAct.this, keyBoardChangeListener);

        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        goodRecyclerView.setLayoutManager(lm);
        // The suggestion list starts empty and is filled later by requestVagueQueryGoodsList.
        ArrayList<GoodsRespond> goodsRespondList = new ArrayList<>();
        goodAdapter = new GoodsSearchWordAdapter(mContext, goodsRespondList, 0);
        goodRecyclerView.setAdapter(goodAdapter);
        goodAdapter.setOnClickListener(goodItemClickListener);
        RecyclerDividerLine recyclerDividerLine = new RecyclerDividerLine(mContext, 1);
        goodRecyclerView.addItemDecoration(recyclerDividerLine);
    }

    private void initReplyView() {
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        refreshLayout.setBackgroundColor(Color.parseColor("#EFEFEF"));
        replyRecyclerView.setHasFixedSize(true);
        replyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets replayList itself, so getReplyList appends to the same list the adapter
        // shows and onActivityResult removes from it directly.
        replyAdapter = new FeedBackRecordAdapter(replayList);
        replyRecyclerView.setAdapter(replyAdapter);
        replyAdapter.OnClickRecylerListener(new OnItemClickListener() {
            @Override
            public void setOnClickListener(View v, int position) {
                // Reads from the adapter's own list, so the position maps to the row actually on
                // screen.
                ExceptionFeedbackDto bean = replyAdapter.getList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("exceptionId", "" + bean.getId());
                bundle.putInt("TypeFrom", 1004);
                bundle.putInt(EXTRA_KEY_RECORD_POSITION, position);

                // Only unreplied records are opened for a result under request code 101 so that a
                // handled record can be dropped on return; replied records open without a result.
                if (replyType == 0) {
                    Intent intent = new Intent(FeedBackRecordAct.this, ExceptionalFeedbackDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 101);
                } else if (replyType == 1) {
                    Utils.goToAct(mContext, ExceptionalFeedbackDetailActivity.class, bundle, false);
                }
            }
        });

    }

    private void initData() {
        initDrawLayout();
        initRightDrawLayout();
    }

    private void initDrawLayout() {
        drawerlayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // On close, whatever is selected in the drawer becomes the filter and the list
                // reloads from the first page, so both the commit button and a swipe close apply
                // the filter.
                groupMap = rightRecyclerAdapter.getSelect();
                //刷新页面
                isRefresh = true;
                lastReplyBeanId = "";
                getReplyList();
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }
        });
    }

    private void initRightDrawLayout() {
        rightRecycler.setLayoutManager(new LinearLayoutManager(this));
        rightRecycler.addItemDecoration(new RecyclerViewDivider(this, 1));
        rightRecyclerAdapter = new WharfRightDrawLayoutAdapter();
        rightRecyclerAdapter.setFromFreedBack(true);
        rightRecycler.setAdapter(rightRecyclerAdapter);
    }

    private void addListener() {
        refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
            @Override
            public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
                //下拉重新加载数据
                isRefresh = true;
                lastReplyBeanId = "";
                getReplyList();
            }

            @Override
            public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
                // If the last page was short, load-more is refused and the loading indicator is
                // stopped at once.
                if (hasDataMore) {
                    //上拉加载更多
                    isRefresh = false;
                    getReplyList();
                    return true;
                } else {
                    refreshLayout.endLoadingMore();
                    return false;
                }
            }
        });

        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, FeedBackRecordAct.class);
                FeedBackRecordAct.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 检查有没有符合条件的数据
     */
    private void checkList() {
        // Called after every success and every error of getReplyList: it swaps the empty hint and
        // the list, stops both refresh animations and recomputes the cursor.
        if (replyAdapter.getItemCount() > 0) {
            tvEmptyHint.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            tvEmptyHint.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }

        refreshLayout.endLoadingMore();
        refreshLayout.endRefreshing();

        // The cursor has to be recomputed after each load so that the next load-more starts after
        // the current last row.
        setLastReplyBeanId();
    }

    /**
     * The initial load fetches the wharf groups for the drawer and the first page of the unreplied
     * tab.
     */
    private void refreshData() {
        isRefresh = true;
        lastReplyBeanId = "";
        getQuayInfo();
        getReplyList();
    }

    /**
     * These stay at page 1 and size 10; nothing in this class changes them.
     */
    private int quayInfoPage = 1, size = 10;

    /*获取码头信息*/
    private void getQuayInfo() {
        showWaitDialog();
        AppDataCallBack<List<WharfGroupBean.ChildItem>> carListBack = new AppDataCallBack<List<WharfGroupBean.ChildItem>>() {
            @Override
            public void respondModel(List<WharfGroupBean.ChildItem> listResultBean) {
                dismissWaitDialog();
                // All returned items are wrapped in a single group with a fixed title, and setList
                // replaces the drawer's data.
                ArrayList<WharfGroupBean> wharfGroupBeans=new ArrayList<>();
                WharfGroupBean wharfGroupBean=new WharfGroupBean("码头",listResultBean);
                wharfGroupBeans.add(wharfGroupBean);
                rightRecyclerAdapter.setList(wharfGroupBeans);
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
            }
        };
        // The builder's own dialog is off because progress is shown through PopProgress; this
        // request and getReplyList each hide the same popup when their callback runs.
        new OKHttpRetrofit.Builder<List<WharfGroupBean.ChildItem>>()
                .setContext(mContext)
                .setApiClass(OtherApi.class)
                .setApiMethodName("getFeedBackQuay")
                .setObjects(new Object[]{quayInfoPage, size})
                .setDataCallBack(carListBack)
                .setIsShowDialog(false)
                .create();
    }


    /**
     * Holds the latest trimmed search text; it is also the request mark used to ignore stale
     * suggestion replies.
     */
    private String keyWord = "";
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming makes whitespace-only input count as empty, which clears the suggestions
            // instead of querying; every non-empty change sends a new request.
            String temp = s.toString().trim();
            keyWord = temp;
            if (keyWord.length() == 0) {
                goodAdapter.clear();
            } else {
                requestVagueQueryGoodsList();
            }
        }
    };

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener keyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            goodRecyclerView.setVisibility(View.VISIBLE);
        }

        @Override
        public void keyBoardHide(int height) {
            // Suggestions are hidden on keyboard hide only when there is no keyword, so results
            // for typed text stay visible.
            if (TextUtils.isEmpty(keyWord)) {
                goodRecyclerView.setVisibility(View.GONE);
            }
        }
    };

    InputFilter mInputFilter = new InputFilter() {
        // This is a negated character class, so a match means the source contains at least one
        // character outside the allowed set.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null keeps the insertion as typed, and returning "" drops the entire
            // inserted chunk, not just the bad characters; for example, pasting three letters plus
            // one disallowed character inserts nothing and shows the toast.
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            }
            Toast.makeText(FeedBackRecordAct.this, "非法字符！", Toast.LENGTH_SHORT).show();
            return "";
        }
    };

    private View.OnClickListener goodItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, FeedBackRecordAct.class);
            // Relies on the item view being a ViewGroup whose first child carries the GoodsRespond
            // as its tag.
            ViewGroup viewGroup = (ViewGroup) v;
            GoodsRespond goodsRespond = (GoodsRespond) viewGroup.getChildAt(0).getTag();
            curProductCode = goodsRespond.getProductCode();
            // A product pick starts from the first page, so the cursor and the rows are cleared
            // before the fetch and the suggestion list is hidden.
            lastReplyBeanId = "";
            goodRecyclerView.setVisibility(View.GONE);
            replyAdapter.clear();
            getReplyList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private TextView.OnEditorActionListener onEditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean result = false;
            // Only IME_ACTION_NEXT is handled; returning true consumes it, and any other action is
            // left to default handling.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                etGoodInputView.setInputType(InputType.TYPE_NULL);
                etGoodInputView.requestFocus();
                result = true;
            }
            return result;
        }
    };

    // 请求模糊查询商品数据
    private void requestVagueQueryGoodsList() {


        AppDataCallBack<List<GoodsRespond>> carListBack = new AppDataCallBack<List<GoodsRespond>>() {
            @Override
            public void respondModel(List<GoodsRespond> datas) {
                // The request mark is the keyword the request was sent with, so data is applied
                // only if it still equals the current keyWord. For example, if you type "12" and
                // then "123", and the reply for "12" arrives after the edit, it is ignored.
                if (getRequestMark().equals(keyWord)) {
                    if (!JavaUtil.isEmpty(datas)) {
                        goodAdapter.setData(datas);
                    } else {
                        AndroidUtil.toastShow(mContext, "无相关商品！");
                    }
                }
                // Visibility and the refresh below run for every reply, stale ones included.
                if (goodRecyclerView.getVisibility() == View.GONE) {
                    goodRecyclerView.setVisibility(View.VISIBLE);
                }
                goodAdapter.notifyDataSetChanged();

            }
        };
        new OKHttpRetrofit.Builder<List<GoodsRespond>>()
                .setContext(mContext)
                .setApiClass(GoodsApi.class)
                .setApiMethodName("vagueSearchGoodsListNew")
                .setObjects(new Object[]{keyWord, 2, "false"})
                .setRequestMark(keyWord)
                .setDataCallBack(carListBack)
                .setIsShowDialog(false)
                .create();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result from the unreplied detail screen, meaning request code 101
        // with data.
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && data != null) {
            int position = data.getIntExtra(EXTRA_KEY_RECORD_POSITION, -1);
            // The default of -1 covers a missing extra, and the size check skips an index that no
            // longer fits the list.
            if (position != -1 && position < replayList.size()) {
                replayList.remove(position);
                replyAdapter.notifyDataSetChanged();
                // Removing the last row changes the cursor, so it is recomputed.
                setLastReplyBeanId();
            }
        }
    }

    /**
     * The cursor is the id of the last row in the adapter's list, turned into a string; it is
     * empty when that list is null or empty, which makes the next request start from the top.
     */
    private void setLastReplyBeanId() {
        List<ExceptionFeedbackDto> replyBeans = replyAdapter.getList();
        if (replyBeans != null && replyBeans.size() > 0) {
            lastReplyBeanId = "" + replyBeans.get(replyBeans.size() - 1).getId();
        } else {
            lastReplyBeanId = "";
        }
    }

    /**
     * Toggles the right drawer; closing it triggers the reload through the drawer listener.
     */
    @OnClick(R.id.top_filter_tv)
    public void filters() {
        if (drawerlayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerlayout.closeDrawer(Gravity.RIGHT);
        } else {
            drawerlayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Clears only the drawer's selection; the filter takes effect when the drawer closes.
     */
    @OnClick(R.id.btn_reset)
    public void reset() {
        rightRecyclerAdapter.reset();
    }

    /**
     * Only closes the drawers; the reload itself happens in onDrawerClosed.
     */
    @OnClick(R.id.btn_commit)
    public void commits() {
        drawerlayout.closeDrawers();
    }

    @OnClick({R.id.btn_noReply, R.id.btn_replied})
    public void onViewClicked(View view) {
        switchTab(view.getId() == R.id.btn_noReply);
    }

    /**
     * Sets the tab type and indicators, clears the rows and the cursor, and fetches the first page
     * of the chosen tab.
     */
    private void switchTab(boolean isNoReply) {
        lastReplyBeanId = "";
        replyType = isNoReply ? 0 : 1;
        btnNoReply.setChecked(isNoReply);
        btnReplied.setChecked(!isNoReply);
        viewIndicatorNoReply.setVisibility(isNoReply ? View.VISIBLE : View.GONE);
        viewIndicatorReplied.setVisibility(isNoReply ? View.GONE : View.VISIBLE);
        replyAdapter.clear();
        getReplyList();
    }

    /**
     * 获取异常反馈纪录列表
     */
    public void getReplyList() {
        showWaitDialog();
        // Stays an empty string, meaning no group filter, until the drawer has produced a
        // selection.
        String groupId = "";
        if (!groupMap.isEmpty()) {
            groupId = groupMap.get("group");
        }
        AppDataCallBack<List<ExceptionFeedbackDto>> carListBack = new AppDataCallBack<List<ExceptionFeedbackDto>>() {
            @Override
            public void respondModel(List<ExceptionFeedbackDto> exceptionFeedBackBeanList) {
                dismissWaitDialog();
                if (exceptionFeedBackBeanList != null) {
                    // On refresh the old rows are cleared before appending; on load-more the new
                    // page goes after the existing rows.
                    if (isRefresh) replyAdapter.clear();

                    replayList.addAll(exceptionFeedBackBeanList);
                    replyAdapter.setList(replayList);

                    // A page shorter than pageSize means there is no more data. With a size of 10,
                    // a reply of 7 rows disables load-more, while a reply of exactly 10 leaves it
                    // on even if the next page turns out empty.
                    if (exceptionFeedBackBeanList.size() < pageSize) {
                        hasDataMore = false;
                    } else {
                        hasDataMore = true;
                    }
                    refreshLayout.setLoadMoreEnable(hasDataMore);
                } else {
                    // A null reply is treated as the end of the data, and the rows already shown
                    // are kept.
                    hasDataMore = false;
                }

                checkList();
            }

            @Override
            public void onError() {
                super.onError();
                dismissWaitDialog();
                // Errors still go through checkList so the spinners stop and the empty hint
                // matches the rows left.
                checkList();
            }
        };

        new OKHttpRetrofit.Builder<List<ExceptionFeedbackDto>>()
                .setContext(mContext)
                .setApiClass(ExceptionFeedbackApi.class)
                .setApiMethodName("getFeedbackListNew")
                .setObjects(new Object[]{replyType + "", lastReplyBeanId, curProductCode, pageSize + "", groupId})
                .setDataCallBack(carListBack)
                .setIsShowDialog(false)
                .create();
    }

    public void showWaitDialog() {
        mPopProgress.show();
    }

    public void dismissWaitDialog() {
        mPopProgress.hide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared progress popup when the activity is destroyed.
        mPopProgress.close();
    }
}
