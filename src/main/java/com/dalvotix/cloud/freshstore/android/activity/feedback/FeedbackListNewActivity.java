/*
 * Hosts four feedback list pages in a tabbed pager, each a FeedbackListFragment for status 3, 4, 5
 * or 6, and shows badge counts for the first three. loadViewData registers for events, builds the
 * pages and tabs, then requests the counts. Each count returns through its own callback, which
 * updates one badge. A "refreshNum" event posted elsewhere re-requests the counts, and onDestroy
 * unregisters from the event bus.
 */
package com.dalvotix.cloud.freshstore.android.activity.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.feedback.adapter.TabFragmentAdapter;
import com.dalvotix.cloud.freshstore.android.activity.feedback.fragment.FeedbackListFragment;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.freshstore.baseui.UrlManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class FeedbackListNewActivity extends BaseAct {
    public static void gotoFeedBackAct(Context context) {
        context.startActivity(new Intent(context, FeedbackListNewActivity.class));
    }

    private TabFragmentAdapter mPagerAdapter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_num_wait)
    TextView tvNumWait;
    @BindView(R.id.tv_num_apply)
    TextView tvNumApply;
    @BindView(R.id.tv_num_check)
    TextView tvNumCheck;
    /**
     * Index-aligned with titles: the fragment at position i is labelled titles.get(i).
     */
    List<Fragment> fragments;
    private List<String> titles = new ArrayList<>();

    @Override
    public int getResLayoutId() {
        return R.layout.activity_feed_back_list_new;
    }

    @Override
    public void loadViewData(Bundle bundle) {
        // Paired with the unregister in onDestroy; without it the bus would keep delivering to,
        // and referencing, a destroyed activity.
        EventBus.getDefault().register(this);
        initTopView();
        initViewPager();
        initTabLayout();
        refreshListNum();
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; getListNum calls the network directly.
        return null;
    }


    private void initTopView() {
        setTopTitle("生鲜反馈列表");
    }

    private void initTabLayout() {
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so it runs after
        // initViewPager has set that adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void refreshListNum(){
        // Status 6 gets no badge request; the respondModel switch handles only 3, 4 and 5.
        getListNum(3);
        getListNum(4);
        getListNum(5);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(FeedbackListFragment.newInstance(3));
        fragments.add(FeedbackListFragment.newInstance(4));
        fragments.add(FeedbackListFragment.newInstance(5));
        fragments.add(FeedbackListFragment.newInstance(6));

        titles.add("待提交");
        titles.add("我申请的");
        titles.add("待我审的");
        titles.add("我已审的");

        for (int i = 0; i < fragments.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(titles.get(i));
        }
        // A limit of 4 with 4 pages keeps every page alive, so switching tabs does not rebuild any
        // list.
        viewPager.setOffscreenPageLimit(titles.size());
        mPagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getListNum(int status) {
        // status is captured by the callback to choose which badge the returned count updates.
        AppDataCallBack callBack = new AppDataCallBack<Integer>() {
            @Override
            public void respondModel(Integer integer) {
                switch (status) {
                    case 3:
                        // A count of 7 shows the badge with the text "7"; 0 or a negative count
                        // hides it.
                        if (integer > 0) {
                            tvNumWait.setVisibility(View.VISIBLE);
                            tvNumWait.setText("" + integer);
                        } else {
                            tvNumWait.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        if (integer > 0) {
                            tvNumApply.setVisibility(View.VISIBLE);
                            tvNumApply.setText("" + integer);
                        } else {
                            tvNumApply.setVisibility(View.GONE);
                        }
                        break;
                    case 5:
                        if (integer > 0) {
                            tvNumCheck.setVisibility(View.VISIBLE);
                            tvNumCheck.setText("" + integer);
                        } else {
                            tvNumCheck.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                return super.onError(code, msg);
            }
        };
        // Calls getTabCount on FeedbackApi with status as its only argument, against the feedback
        // base URL instead of the default, and without a loading dialog.
        new OKHttpRetrofit.Builder().setContext(mContext).isSpecialBaseUrl(true).
                setIsShowDialog(false).setSpecialBaseUrl(UrlManager.get(mContext).getFeedbackUrl()).
                setApiClass(FeedbackApi.class).setApiMethodName("getTabCount")
                .setObjects(new Object[]{status})
                .setDataCallBack(callBack)
                .create();
    }

    /**
     * Runs on the main thread. The message text is ignored, and all three counts are fetched
     * again.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "refreshNum")
    public void refreshNum(String message) {
        refreshListNum();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
