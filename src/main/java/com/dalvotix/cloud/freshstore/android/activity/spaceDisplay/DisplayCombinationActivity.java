/*
 * Runs the display-combination screen: two tab pages in a ViewPager, a MagicIndicator tab strip
 * bound to that pager, and a drop-down list for choosing a purchase group. loadViewData builds the
 * pages before the tab strip, because the strip's adapter reads mPageTitleList. It then fills the
 * store label and requests the group list in the background; the response fills chooseListGroup
 * with an all-groups entry at position 0 followed by the group names. The chosen position,
 * chooseIndex, is shared state: getPurchaseGroupCode maps it to a group code, and updateTabTitle
 * puts a count on the second tab.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.adapter.TabViewPagerAdapterWithStr;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.adapter.ChoseStringAdapter;
import com.dalvotix.cloud.freshstore.android.activity.spaceDisplay.bean.SpaceGroupInfoBean;
import com.dalvotix.cloud.freshstore.android.widget.CommonAlertDialog;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.DialogUtil;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.utils.CollectionUtils;
import com.dalvotix.freshstore.baseui.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * 空间陈列组合
 */
public class DisplayCombinationActivity extends BaseAct {


    @BindView(R.id.recyclerViewTip)
    RecyclerView recyclerViewTip;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_all_group)
    TextView tv_all_group;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.check_info_view)
    View mCheckInfoDesc;


    /**
     * Backs the drop-down and is handed to chooseListAdapter. Entries are added in place and then
     * announced with notifyDataSetChanged; position 0 is always the all-groups label once a
     * response or error has arrived.
     */
    private List<String> chooseListGroup = new ArrayList<>();

    /**
     * True while the drop-down is open; toggled by the label and arrow clicks and cleared by item
     * clicks and finger-up.
     */
    private boolean chooseState = false;
    /**
     * Selected drop-down position, where 0 means all groups; it drives the label text, the label
     * colour and getPurchaseGroupCode.
     */
    private int chooseIndex = 0;
    /**
     * Set while the list is being dragged, so the finger-up that ends a scroll does not close the
     * list.
     */
    private boolean isScrolled = false;

    // 课组选择列表
    private ChoseStringAdapter chooseListAdapter;
    /**
     * Kept so updateTabTitle can ask the navigator to rebuild its title views after a label
     * changes.
     */
    private CommonNavigatorAdapter mCommonNavigatorAdapter;

    //头标题
    private List<String> mPageTitleList;

    //viewpager的适配器
    private TabViewPagerAdapterWithStr mPagerAdapter;

    //内容区域
    private List<Fragment> mFragmentList;

    // 头部导航角标
    private TextView mBadgeTextView;
    /**
     * These m-prefixed references are taken only when the tab at index 0 is built.
     */
    private SimplePagerTitleView mSimplePagerTitleView;
    private BadgePagerTitleView mBadgePagerTitleView;

    // 创建主体指针引用
    private BadgePagerTitleView badgePagerTitleView;
    /**
     * Scratch references that are overwritten on every getTitleView call, so they end up holding
     * the views of the last tab built.
     */
    private TextView badgeTextView;
    private SimplePagerTitleView simplePagerTitleView;
    /**
     * Stays null until a non-empty group response arrives; entry i here matches drop-down position
     * i+1.
     */
    private List<SpaceGroupInfoBean> spaceGroupInfoBeanList;

    /**
     * Base tab labels. updateTabTitle builds the second label from titles[1] each time, so a count
     * suffix never stacks.
     */
    private String[] titles = new String[]{
            "全部陈列组合",
            "待执行"
    };

    @Override
    public int getResLayoutId() {
        return R.layout.display_combination_list;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter; the only network request is made directly in getGroupInfoList.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

        //初始化顶部导航栏
        initTopView();

        //初始化ViewPager
        initTabFragment();

        //初始化顶部标签指示器
        initTabIndicator();


        // Must run before getGroupInfoList, because that request's callbacks call
        // notifyDataSetChanged on chooseListAdapter.
        initTipsRecyclerView();
        tv_store.setText(UserInfoUtils.getStoreId(this) + " " + UserInfoUtils.getStoreName(this));
        //查询组信息
        getGroupInfoList();

    }

    private void initTopView() {
        setTopTitle("空间陈列组合");
        // Clears and hides the base layout's right-hand top-bar area.
        baseTopRightBtLayout.removeAllViews();
        baseTopRightBtLayout.setVisibility(View.GONE);

    }


    /**
     * Brings the drop-down and the group label in line with chooseState and chooseIndex.
     */
    void refreshChooseState() {
        if (chooseState) {
            recyclerViewTip.setVisibility(View.VISIBLE);
            chooseListAdapter.setmLists(chooseListGroup, chooseIndex);
        } else {
            recyclerViewTip.setVisibility(View.INVISIBLE);
        }
        // Before the group response arrives the list is empty, so this guard stops get(0) from
        // throwing and leaves the label unchanged.
        if (CollectionUtils.isIndexInsideOfBounds(chooseListGroup, chooseIndex)) {
            tv_all_group.setText(chooseListGroup.get(chooseIndex));
        }
        // Black for all groups (index 0), orange for any specific group.
        tv_all_group.setTextColor(chooseIndex == 0 ? 0xFF000000 : 0xFFF89147);
    }


    @OnClick({R.id.tv_all_group, R.id.tv_arrow_group})
    public void onClickGroup(View view) {
        // Each click flips the drop-down; both the label and the arrow are routed here by the
        // binding.
        chooseState = !chooseState;
        refreshChooseState();
    }

    @OnClick(R.id.check_info_view)
    public void onClickCheckInfo(View view) {
        View dialogLayout = LayoutInflater.from(DisplayCombinationActivity.this)
                .inflate(R.layout.display_combination_info_dialog, null);
        final CommonAlertDialog dialog = DialogUtil.showAlertDialogCustomView(DisplayCombinationActivity.this,
                dialogLayout);
        dialog.showDialog();
        // The close button is wired after the dialog is shown; the click body sits between the
        // crash-trail and analytics tracking calls.
        dialogLayout.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, DisplayCombinationActivity.class);
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancle();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initTabFragment() {
        mFragmentList = new ArrayList<>();
        mPageTitleList = new ArrayList<>();
        // Builds one page per title. Each fragment gets its tab index, so index 1 is the pending
        // tab.
        for (int i = 0; i < titles.length; i++) {
            mFragmentList.add(i, DisplayCombinationListFragment.newInstance(i));
            mPageTitleList.add(i, titles[i]);
        }

        mPagerAdapter = new TabViewPagerAdapterWithStr(getSupportFragmentManager(), mPageTitleList, mFragmentList);
        viewpager.setAdapter(mPagerAdapter);
        // The screen opens on the second tab, the pending one, rather than on the first.
        viewpager.setCurrentItem(1);
    }

    private void initTabIndicator() {
        //tab初始化
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode stretches the titles to share the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);

        mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mPageTitleList == null ? 0 : mPageTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Every call inflates a fresh badge view, which starts INVISIBLE.
                badgeTextView = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.edible_research_indcaitor_red_dot_badge_layout, null);

                badgeTextView.setVisibility(View.INVISIBLE);

                // 角标样式
                badgePagerTitleView = new BadgePagerTitleView(context);
                // 头部文字样式
                simplePagerTitleView = new ColorTransitionPagerTitleView(context);

                // Only the first tab's views are kept in the m-prefixed fields for later use.
                if (index == 0) {
                    mBadgePagerTitleView = badgePagerTitleView;
                    mSimplePagerTitleView = simplePagerTitleView;
                    mBadgeTextView = badgeTextView;
                }
                //角标中间的文字部分（名字，颜色等）
                simplePagerTitleView.setText(mPageTitleList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color58));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color1A1A1A));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CrashTrail.getInstance().onClickEventEnter(v, DisplayCombinationActivity.class);
                        // Tapping a title moves the pager; ViewPagerHelper then keeps the
                        // indicator in step.
                        viewpager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                //角标设置文字
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                //角标
                if (index == 0){
                    // Only tab 0 gets a badge view. Its x offset is minus dip2px(-2), which nets
                    // roughly 2dp right of the content's right edge; the y offset is minus 4dp
                    // from the content top.
                    badgePagerTitleView.setBadgeView(badgeTextView);
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT,-UIUtil.dip2px(context,-2)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context,4)));
                }
                // don't cancel badge when tab selected
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {


                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(DisplayUtils.dip2px(context, 50));
                indicator.setRoundRadius(DisplayUtils.dip2px(context, 5));
                indicator.setColors(getResources().getColor(R.color.color96));

                return indicator;
            }

        };

        commonNavigator.setAdapter(mCommonNavigatorAdapter);

        magicIndicator.setNavigator(commonNavigator);

        // A limit equal to the tab count keeps both fragments alive instead of destroying the one
        // swiped away.
        viewpager.setOffscreenPageLimit(titles.length);

        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    private void initTipsRecyclerView() {
        chooseListAdapter = new ChoseStringAdapter(this, chooseListGroup);

        recyclerViewTip.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewTip.setAdapter(chooseListAdapter);

        // On finger-up the list closes unless the gesture was a drag. For example, a drag sets
        // isScrolled through SCROLL_STATE_DRAGGING, so that ACTION_UP leaves the list open.
        // Returning false lets the RecyclerView still handle the touch.
        recyclerViewTip.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // 手指抬起且未滑动时收起列表
                if (!isScrolled) {
                    chooseState = false;
                    recyclerViewTip.setVisibility(View.INVISIBLE);
                }
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            }

            return false;
        });
        recyclerViewTip.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    isScrolled = false;
                }

                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolled = true;
                }
            }
        });

        // The position is recorded only while the list is open; the list then closes and the label
        // refreshes.
        chooseListAdapter.setItemClickListener((view1, position) -> {
            if (chooseState) {
                chooseIndex = position;
            }
            chooseState = false;
            refreshChooseState();
            // The cast holds because initTabFragment fills every page with a
            // DisplayCombinationListFragment; only the visible page is asked to reload.
            DisplayCombinationListFragment fragment = (DisplayCombinationListFragment) mPagerAdapter.getItem(viewpager.getCurrentItem());
            if (fragment != null) {
                fragment.updateCombinationList();
            }

        });
    }

    /**
     * Position 0 (all groups) gives index -1, which is out of bounds, so it returns "". Position 2
     * returns spaceGroupInfoBeanList.get(1)'s code.
     */
    public String getPurchaseGroupCode() {
        // 下标0为“全部课组”，其余对应spaceGroupInfoBeanList
        if (CollectionUtils.isIndexInsideOfBounds(spaceGroupInfoBeanList,  (chooseIndex-1))) {
            return spaceGroupInfoBeanList.get(chooseIndex-1).getPurchaseGroupCode();
        }
        return "";
    }

    /**
     * For example, a count of 3 gives "待执行(3)", while 0 or a negative count restores the plain
     * label. Nothing changes if a second title does not exist.
     */
    public void updateTabTitle(int count) {
        if (CollectionUtils.isIndexInsideOfBounds(mPageTitleList, 1)) {
            if (count > 0) {
                mPageTitleList.set(1, titles[1] + "(" + count + ")");
            } else {
                mPageTitleList.set(1, titles[1]);
            }
            if (mCommonNavigatorAdapter != null) {
                mCommonNavigatorAdapter.notifyDataSetChanged();
            }
            if (magicIndicator != null) {
                // After the rebuild, the indicator is told that page 1 is selected.
                magicIndicator.onPageSelected(1);
            }
        }
    }

    /**
     * Calls SpaceApi's getGroupInfo method against the modular base URL, with no loading dialog,
     * and handles the result in the callback above.
     */
    void getGroupInfoList() {
        AppDataCallBack<List<SpaceGroupInfoBean>> callBack = new AppDataCallBack<List<SpaceGroupInfoBean>>() {
            @Override
            public void respondModel(List<SpaceGroupInfoBean> respond) {
                if (!CollectionUtils.isEmpty(respond)) {
                    spaceGroupInfoBeanList = respond;
                    // The all-groups label goes first so drop-down positions line up with the i-1
                    // mapping in getPurchaseGroupCode.
                    chooseListGroup.add("全部课组");
                    for (SpaceGroupInfoBean group : respond) {
                        chooseListGroup.add(group.getPurchaseGroupName());
                    }
                    chooseListAdapter.notifyDataSetChanged();
                } else {
                    // An empty response still yields the single all-groups entry and leaves
                    // spaceGroupInfoBeanList as it was.
                    chooseListGroup.add("全部课组");
                    chooseListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onError(int code, String error) {
                // On error the drop-down still gets its all-groups entry; the base class's error
                // handling then decides the return value.
                chooseListGroup.add("全部课组");
                chooseListAdapter.notifyDataSetChanged();
                return super.onError(code, error);
            }

        };

        new OKHttpRetrofit.Builder<>().setContext(this)
                .isSpecialBaseUrl(true).setIsShowDialog(false)
                .setSpecialBaseUrl(UrlManager.get(this).getModularUrl())
                .setApiClass(SpaceApi.class).setApiMethodName("getGroupInfo")
                .setDataCallBack(callBack).create();
    }

}
