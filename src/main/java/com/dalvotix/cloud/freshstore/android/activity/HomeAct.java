/*
 * Hosts the main screen: a pager of fragments driven by a row of bottom tabs, laid out by the role
 * number stored under "User_Role_Type". loadViewData tags and wires the tab views, picks four or
 * five fragments by role, installs the adapter and selects tab 0. After that, tab clicks, new
 * intents, every onResume and the back key feed optBottomBtViewsStateByIndex, which moves the
 * pager and recolours the tabs. That method also keeps the mapping from page index to tab child:
 * role 2 has no order page, so its page 3 is drawn on tab child 4. A per-role "first data" flag
 * hides the red dot on the data tab once that tab has been chosen.
 */
package com.dalvotix.cloud.freshstore.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.HomeViewPageFragmentAdapter;
import base.library.android.fragment.BaseFragment;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.goods.GoodsListAct;
import com.dalvotix.cloud.freshstore.android.fragment.MessageFragment;
import com.dalvotix.cloud.freshstore.android.fragment.MineFragment;
import com.dalvotix.cloud.freshstore.android.fragment.OrderFragment;
import com.dalvotix.cloud.freshstore.android.fragment.StoreHomeNewFragment;
import com.dalvotix.cloud.freshstore.android.fragment.TradeHomeFragment;
import com.dalvotix.cloud.freshstore.android.fragment.data.DataFragment;
import com.dalvotix.cloud.freshstore.android.widget.NoScrollViewPager;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;

/**
 * 描述:    首页的Act
 */
public class HomeAct extends BaseAct {


    /*数据引导标记*/
    public final static String StORE_FIRST_DATA_SETVER  ="STORE_FIRST_DATA_SETVER";///门店首次选择数据的标记

    /**
     * Preference keys, one per role, that are set true whenever the data tab is chosen and read in
     * optBottomBtViewsStateByIndex to decide whether the data tab's red dot shows.
     */
    public final static String TRADE_FIRST_DATA_SETVER ="TRADE_FIRST_DATA_SETVER";///行业首次选择数据的标记




    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * The tabs are bottomLayout's children 0 to 4: child 2 is a FrameLayout carrying a red-dot
     * view, and the others are LinearLayouts holding an icon and then a label.
     */
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Re-iconed and relabelled per role in loadViewData.
     */
    @BindView(R.id.bottom_iv_two)
    ImageView bottomIvTwo;
    @BindView(R.id.bottom_tv_two)
    TextView bottomTvTwo;



    /**
     * Holds the last From_Act_Code read by jump, or -1 when the extra is absent.
     */
    private int jumpType = -1;//界面跳转的类型
    /**
     * Last page accepted by onPageSelected; it decides which way page 1 is stepped over.
     */
    private int viewPagerIndex = -1;// 当前viewpager索引
    /**
     * Filled per role with the visible tab children; role 2 skips child 3.
     */
    private View[] botomViews;//底部的控件 ,


    /**
     * Pages in pager order; index 0 is always a home fragment, and its onRefreshData runs whenever
     * tab 0 is selected.
     */
    private BaseFragment[] baseFragments;

    @Override
    public int getResLayoutId() {
        return R.layout.act_home;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        base.library.util.AndroidUtil.initWindowStatusBarColor(this, 0);
        initBaseLayoutStyle(3);
        initBottomViewEvent();
        //非门店用户
        if(AndroidUtil.readInt(mContext,"User_Role_Type") == 2){
            bottomIvTwo.setImageResource(R.drawable.bt_home_class);
            bottomTvTwo.setText("分类");
            botomViews = new View[4];
            botomViews[0] = bottomLayout.getChildAt(0);
            botomViews[1] = bottomLayout.getChildAt(1);
            botomViews[2] = bottomLayout.getChildAt(3);
            botomViews[3] = bottomLayout.getChildAt(4);
            bottomLayout.getChildAt(2).setVisibility(View.VISIBLE);

            //行业用户
            baseFragments = new BaseFragment[]{new TradeHomeFragment(),new MessageFragment(),new DataFragment(),new MineFragment()};

        }else {
            bottomIvTwo.setImageResource(R.drawable.bt_home_message_sign);
            bottomTvTwo.setText("消息");
            baseFragments = new BaseFragment[]{new StoreHomeNewFragment(),new MessageFragment(),new DataFragment(),new OrderFragment(),new MineFragment()};
            botomViews = new View[5];
            for (int i = 0; i < bottomLayout.getChildCount(); i++) {
                botomViews[i] = bottomLayout.getChildAt(i);// 底部图标区域
            }
        }

        // A limit of 4 covers every neighbour of any page in either role's set, so the pager keeps
        // all pages instead of destroying distant ones.
        viewPager.setOffscreenPageLimit(4);
        HomeViewPageFragmentAdapter adapter = new HomeViewPageFragmentAdapter(getSupportFragmentManager(), baseFragments);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the pager has pages to move to; it also applies the tab colours
        // and refreshes the home page.
        optBottomBtViewsStateByIndex(0);// 手动选中第一项
        initFragment(0);

    }




    private void initFragment(int checkId) {
        getSupportFragmentManager().beginTransaction();
    }


    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.HomeAct",
                "base.library.android.activity.BaseAct");
        super.onResume();
        // The latest intent (onNewIntent keeps it) is read on every resume, so its From_Act_Code
        // tab is reselected each time the screen returns.
        jump(getIntent());
        ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.HomeAct");
    }

    /**
     * 跳转判断
     *
     * @param intent
     */
    private void jump(Intent intent) {
        // Codes other than the five listed, including the -1 default for a missing extra, leave
        // the current tab as it is. For example, 33333 selects page 3, which for role 2 is the
        // Mine page drawn on tab child 4.
        if (intent == null)
            return;
        jumpType = intent.getIntExtra("From_Act_Code", -1);
        switch (jumpType) {
            //首页
            case 0:
                optBottomBtViewsStateByIndex(0);
                break;
            // 消息
            case 11111:
                optBottomBtViewsStateByIndex(1);
                break;
            // 数据
            case 22222:
                optBottomBtViewsStateByIndex(2);
                break;
            // 订单
            case 33333:
                optBottomBtViewsStateByIndex(3);
                break;
            // 我的
            case 44444:
                optBottomBtViewsStateByIndex(4);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent stores the new intent, so the jump in the following onResume reads it instead
        // of the launch intent.
        setIntent(intent);
        jump(intent);
    }

    /**
     * 初始化viewpager滑动监听
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        // Page 1 is stepped over: from page 0 it moves on to page 2, and from any other page it
        // goes back to 0. That call returns without updating the tabs or viewPagerIndex; choosing
        // page 2 also marks the role's data flag.
        @Override
        public void onPageSelected(int position) {
            AndroidUtil.lastContext = null;
            if (position == 1) {
                //根据上一个索引跳过第1页
                if (viewPagerIndex == 0) {
                    viewPager.setCurrentItem(2);
                } else {
                    viewPager.setCurrentItem(0);
                }

                return;
            }else if(position == 2){     //如果是数据
                //如果是门店用户
                if(AndroidUtil.readInt(mContext,"User_Role_Type") == 1){
                    AndroidUtil.writeBoolean(mContext,StORE_FIRST_DATA_SETVER,true);  //修改为true
                }else {
                    AndroidUtil.writeBoolean(mContext,TRADE_FIRST_DATA_SETVER,true);  //修改为true
                }
            }

            optBottomBtViewsStateByIndex(position);
            viewPagerIndex = position;
        }
    };


    // 注册底部相关按钮事件
    private View.OnClickListener bottomBtOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, HomeAct.class);
            // The tag is the child index set in initBottomViewEvent, so id is the tab position 0
            // to 4.
            int id = Integer.valueOf(v.getTag().toString().trim());
            int roleType = AndroidUtil.readInt(mContext, "User_Role_Type");
            // Tab 1 never changes the page: role 1 gets a toast, and any other role opens
            // GoodsListAct with page type 2.
            if(id == 1){   ///选择的是分类或者建货
                if(roleType ==1){
                    base.library.util.AndroidUtil.toastShow(mContext,"即将上线");
                }else {
                    Bundle bundles = new Bundle();
                    bundles.putInt("GoodsList_pageType", 2);
                    Utils.goToAct(mActivity,GoodsListAct.class,bundles);
                };
            }else {

                // The flag is written before the redraw, so the red dot disappears on this same
                // selection.
                if(id == 2){   //选择的是数据
                    if(roleType == 1){
                        AndroidUtil.writeBoolean(mContext,StORE_FIRST_DATA_SETVER,true);
                    }else {
                        AndroidUtil.writeBoolean(mContext,TRADE_FIRST_DATA_SETVER,true);
                    }
                }

                // For role 2, tapping child 4 passes 4 to a four-page pager, which clamps to its
                // last page (Mine), while the highlight stays on child 4.
                optBottomBtViewsStateByIndex(id);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };


    /**
     * Tags each child with its position so the shared click listener can tell which tab fired,
     * then hides the order tab for role 2 and the message tab for role 1.
     */
    private void initBottomViewEvent() {
        for (int i = 0; i < bottomLayout.getChildCount(); i++) {
            bottomLayout.getChildAt(i).setTag(i);
            bottomLayout.getChildAt(i).setOnClickListener(bottomBtOnClick);
        }

        //获取角色
        int roleType = AndroidUtil.readInt(mContext, "User_Role_Type");
        //非门店
        if(roleType ==2){
            bottomLayout.getChildAt(3).setVisibility(View.GONE);  ///隐藏订单
        }
        ///门店用户
        if(roleType ==1){
            bottomLayout.getChildAt(1).setVisibility(View.GONE);  ///隐藏消息
        }


    }

    /**
     * 选中状态选项变化
     *
     * @param index
     */
    public void optBottomBtViewsStateByIndex(int index) {
        int roleType = AndroidUtil.readInt(mContext, "User_Role_Type");
        // The flag is read before any drawing; it controls the red dot on child 2 in the loop
        // below.
        boolean isFirstData;
        //门店用户
        if(roleType ==1){
            isFirstData = AndroidUtil.readBoolean(mContext,StORE_FIRST_DATA_SETVER);//获取是否第一次选择数据
        }else {
            isFirstData = AndroidUtil.readBoolean(mContext,TRADE_FIRST_DATA_SETVER);//获取是否第一次选择数据
        }





        viewPager.setCurrentItem(index);
        // The pager moves first, using the page index; only afterwards is the index shifted to a
        // tab child, because role 2's pages 0, 1, 2, 3 sit on children 0, 1, 2, 4.
        if(roleType ==2) {
            index  = index == 3 ? index + 1 : index;  // 非门店用户隐藏了订单，校正索引
        }


        for (int i = 0; i < bottomLayout.getChildCount(); i++) {
            ImageView bottomIv;
            TextView bottomTv;
            // Child 2 wraps its icon and label in an inner LinearLayout, with the red-dot view as
            // FrameLayout child 1; the dot shows until the role's flag is true.
            if (i == 2) {//数据
                FrameLayout frameLayout = (FrameLayout) bottomLayout.getChildAt(i);
                bottomIv = (ImageView) ((LinearLayout) frameLayout.getChildAt(0)).getChildAt(0);
                bottomTv = (TextView) ((LinearLayout) frameLayout.getChildAt(0)).getChildAt(1);
                View view = frameLayout.getChildAt(1);
                ////---------------如果已经选择过数据,隐藏红点
                if(isFirstData){
                    view.setVisibility(View.GONE);
                }else {
                    view.setVisibility(View.VISIBLE);
                }


            } else {
                LinearLayout linearLayout = (LinearLayout) bottomLayout.getChildAt(i);
                bottomIv = (ImageView) linearLayout.getChildAt(0);// 图标
                bottomTv = (TextView) linearLayout.getChildAt(1);// 标题

            }
            // Only the matching child gets the darker text and a selected icon, and all others
            // turn grey; an index with no matching child leaves every tab unselected.
            if (i != index) {
                bottomTv.setTextColor(0xff999999);
                bottomIv.setSelected(false);
            } else {
                bottomTv.setTextColor(0xff444456);
                bottomIv.setSelected(true);
            }
        }


        // Page 0 gets status bar colour 0 and a home refresh every time it is selected, including
        // the initial selection and each resume carrying code 0; other pages use color5.
        if (index == 0) {

            base.library.util.AndroidUtil.initWindowStatusBarColor(this, 0);
            baseFragments[0].onRefreshData();
        } else {
            base.library.util.AndroidUtil.initWindowStatusBarColor(this, R.color.color5);
        }

    }

    /**
     * count is 1 while a first back press is pending; the handler clears it 2000 ms later.
     */
    private int count = 0;
    private Handler handler = new Handler();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts (repeat count 0), so holding the key does not
        // exit. A second press within 2 s sends the task to the background without finishing the
        // activity, and other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (count == 1) {
                moveTaskToBack(true);
                return true;
            } else {
                count = 1;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        count = 0;
                    }
                }, 2000);
                base.library.util.AndroidUtil.toastShow(mContext, "再按一次退出应用");
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
