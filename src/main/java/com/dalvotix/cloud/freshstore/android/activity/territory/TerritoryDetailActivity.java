/*
 * Drives a two-step form for publishing or editing an item, with two page fragments in a
 * ViewPager2 that changes page only through the bottom button, and only after page 1 passes its
 * check. An optional TerritoryBean from the launch intent is passed to both fragments and supplies
 * the order number for deletion and the fallback rating. Saving and publishing both build one
 * TerritoryAddRequest, filled first by page 1 and then by page 2. They differ only in status and
 * in a confirmation dialog for publishing. The type field is written by addOrder and read later by
 * the save observer, which uses it to choose between opening the success or failure screen and
 * simply showing a toast and closing.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import base.library.util.ToastUtils;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yh.base.bean.Error;
import com.yh.base.lib.utils.Util;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.territory.adapter.TerritoryDetailFragmentStateAdapter;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.TerritoryDetailPage1Fragment;
import com.dalvotix.cloud.freshstore.android.activity.territory.fragment.TerritoryDetailPage2Fragment;
import com.dalvotix.cloud.freshstore.android.widget.dialog.TigsDialog;
import com.dalvotix.cloud.freshstore.widget.dialog.CommonFirmDialog;
import com.dalvotix.freshstore.baseui.activity.BaseUIActivity;
import com.dalvotix.freshstore.baseui.bean.Rsp;
import com.dalvotix.freshstore.infotool.databinding.TerritoryDetailActivityBinding;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryBean;
import com.dalvotix.freshstore.infotool.territory.bean.TerritorySuccessBean;
import com.dalvotix.freshstore.infotool.territory.viewModel.TerritoryDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;

/**
 * 发布商品详情页
 */
public class TerritoryDetailActivity extends BaseUIActivity<TerritoryDetailViewModel, TerritoryDetailActivityBinding> implements View.OnClickListener {
    private TerritoryDetailFragmentStateAdapter mAdapter;
    /**
     * Both page references are set in initView and stay null before it; most callers check null
     * and isAdded before using them.
     */
    private TerritoryDetailPage1Fragment territoryDetailPage1Fragment;
    private TerritoryDetailPage2Fragment territoryDetailPage2Fragment;

    /**
     * Null when the screen opens without an item; then delete sends nothing and getLevelSell falls
     * back to 0.
     */
    private TerritoryBean territoryBean;
    /**
     * Set by addOrder before the request is sent and read when the save response arrives, so it
     * decides how that response is handled.
     */
    private int type=1;//点击的查询还是保存按钮 1：查询，2：保存

    /**
     * Opens the form empty, so initParams leaves territoryBean null.
     */
    public static void gotoTerritoryDetailActivity(Context context) {
        context.startActivity(new Intent(context, TerritoryDetailActivity.class));
    }

    /**
     * Opens the form for an existing item; the extra key must match the one initParams reads.
     */
    public static void gotoTerritoryDetailActivity(Context context, TerritoryBean item) {
        Intent intent = new Intent(context, TerritoryDetailActivity.class);
        intent.putExtra("TerritoryBean", item);
        context.startActivity(intent);
    }

    @Override
    public void initParams() {
        super.initParams();
        // initView hands this bean to both fragments, so it has to be set before initView runs; a
        // missing extra leaves the field null.
        if (getIntent() == null) return;
        if (getIntent().getSerializableExtra("TerritoryBean") != null) {
            territoryBean = (TerritoryBean) getIntent().getSerializableExtra("TerritoryBean");
        }
    }

    @Override
    public void initListener() {
        // The right action-bar text acts as the Save button and reaches onClick under the
        // actionbar_right_tv id.
        mViewBinding.actionbarLayout.getRightTv().setOnClickListener(this);
        mViewBinding.checkPriceTv.setOnClickListener(this);
        mViewBinding.deletePriceTv.setOnClickListener(this);
        mViewBinding.tvPageNext.setOnClickListener(this);
    }

    @Override
    public void observer(boolean add) {
        super.observer(add);
        // Registration and removal are paired through the add flag, so the same callback instance
        // is detached later.
        if (add) {
            mViewBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback);
        } else {
            mViewBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback);
        }
    }

    /**
     * 监听vp对应的滑动
     */
    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            // Adds nothing beyond the default, so page changes do no work here; button state is
            // updated from onClick instead.
            super.onPageSelected(position);
        }
    };

    @Override
    public void lifecycleObserver() {
        // With type 1, a null result stops here. A successful check opens the success screen and
        // closes this one, and a failed check opens the failure screen while this form stays open.
        mViewModel.getSaveOrUpdateLiveData().observe(this, new Function1<Rsp<TerritorySuccessBean>, Unit>() {

            @Override
            public Unit invoke(Rsp<TerritorySuccessBean> data) {
                if (type==1){//查询
                    TerritorySuccessBean successBean = data.getResult();
                    if (successBean==null)return null;

                    if (successBean.success){
                       //商品审核么有问题
                        SuccessActivity.gotoSuccessActivity(TerritoryDetailActivity.this,successBean);
                        finish();
                    }else {
                        //商品审核有问题
                        FailedActivity.gotoFailedActivity(TerritoryDetailActivity.this,successBean);
                    }


                }else {//保存

                    // For type 2 the draft save shows a toast and posts an EventBus event tagged
                    // savaSuccess before finishing; subscribers must use that exact tag.
                    ToastUtils.showLongToast("保存成功");
                    EventBus.getDefault().post("保存成功", "savaSuccess");
                    finish();
                }
                return null;
            }
        }, new Function1<Error, Unit>() {
            @Override
            public Unit invoke(Error e) {
                // Save failures get no handling in this callback.
                return null;
            }
        });

        mViewModel.getDeleteLiveData().observe(this, new Function1<Rsp<String>, Unit>() {

            @Override
            public Unit invoke(Rsp<String> data) {
                // A successful delete shows a toast and leaves through onBackPressed.
                ToastUtils.showLongToast("删除成功");
                onBackPressed();
                return null;
            }
        }, new Function1<Error, Unit>() {
            @Override
            public Unit invoke(Error e) {
                return null;
            }
        });

    }


    @Override
    public void initImmersionBar() {
        // Makes the status bar transparent and pads the action-bar background as the title bar,
        // with light status-bar text.
        ImmersionBar.with(this)
                .titleBar(mViewBinding.actionbarLayout.getBackgroundView())
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .autoDarkModeEnable(false)
                .statusBarDarkFont(false)
                .keyboardEnable(true, 2)
                .init();

    }

    @Override
    public void initView() {
        super.initView();
        // Title and progress start at step 1 of 2; initBottomButton updates them on each page
        // change.
        mViewBinding.actionbarLayout.setActionBarBackAndTitle("发布商品(1/2)", R.drawable.nav_back, null);
        mViewBinding.actionbarLayout.getRightTv().setText("保存");

        mViewBinding.actionbarLayout.getTitle().setTextColor(ContextCompat.getColor(this, R.color.textColor_white));
        mViewBinding.actionbarLayout.getRightTv().setTextColor(ContextCompat.getColor(this, R.color.textColor_white));

        List fragmentList = new ArrayList<>();

        // Both fragments get the same territoryBean, which is null for a new item.
        fragmentList.add(territoryDetailPage1Fragment = TerritoryDetailPage1Fragment.Companion.newInstance(territoryBean));
        fragmentList.add(territoryDetailPage2Fragment = TerritoryDetailPage2Fragment.Companion.newInstance(territoryBean));

        mAdapter = new TerritoryDetailFragmentStateAdapter(this, fragmentList);

        // With two pages, a limit of 2 keeps both fragments created, so page 2 can be checked
        // while page 1 is shown.
        mViewBinding.viewPager.setOffscreenPageLimit(2);
        // Swiping is off, so pages change only through tvPageNext, and only after page 1 passes
        // its check.
        mViewBinding.viewPager.setUserInputEnabled(false);
        mViewBinding.viewPager.setAdapter(mAdapter);
        // Starts on page 1 without animation.
        mViewBinding.viewPager.setCurrentItem(0, false);
    }

    public void initBottomButton(int position, boolean isNextOk, boolean isCheckOk) {
        // Calls for a page that is not the current one return here, so a report about a hidden
        // page changes nothing on screen.
        if (position != mViewBinding.viewPager.getCurrentItem()) {
            return;
        }

        int btnNextBjColor = R.color.color_d3d3d3;
        int btnResetBjColor = R.color.color_5b5856;

        // Starts from the caller's value and is recomputed below only on page 0 when isNextOk is
        // true.
        boolean isCheckBtnOk = isCheckOk;

        if (position == 0) {
            mViewBinding.actionbarLayout.getTitle().setText("发布商品(1/2)");
            mViewBinding.progressBar.setProgress(50);
            mViewBinding.tvPageNext.setText("填写下一页");
            mViewBinding.tvPageNext.setBackgroundResource(isNextOk?btnResetBjColor:btnNextBjColor);
            // On page 0 with valid input, the finish button lights only if page 2 is missing, not
            // yet added, or passes its own check.
            if (isNextOk){
                //如果下一页填写的信息没问题，并且未完成信息填写也没问题，则提交按钮为亮色
                isCheckBtnOk = territoryDetailPage2Fragment==null || !territoryDetailPage2Fragment.isAdded() || territoryDetailPage2Fragment.checkInputInfo(true);
            }

        } else {
            mViewBinding.actionbarLayout.getTitle().setText("发布商品(2/2)");
            mViewBinding.progressBar.setProgress(100);
            mViewBinding.tvPageNext.setText("上一页");
            // On page 2 the button goes back a page, so this branch uses the dark background
            // whatever the flags are.
            mViewBinding.tvPageNext.setBackgroundResource(R.color.color_5b5856);
        }

        //完成按钮
        mViewBinding.checkPriceTv.setBackgroundResource( isCheckBtnOk? R.drawable.bg_shape_f77b2:R.drawable.bg_shape_bfbfbf);
    }

    /**
     * 判断有没有选择商品
     */
    private boolean hasGoodBean(){
        // Returns true when page 1 is missing or reports no selected item; callers go on only when
        // it returns false.
        return territoryDetailPage1Fragment==null || !territoryDetailPage1Fragment.hasGoodBean();
    }

    @Override
    public void onClick(final View view) {
        // Click tracking runs here on entry and again at the end, after every branch.
        CrashTrail.getInstance().onClickEventEnter(view, this);
        // Publishing (addOrder 1) and saving (addOrder 2) share one precondition: page 1 must
        // report a selected item.
        if (view.getId() == R.id.check_price_tv) {
            /**完成按钮*/
            if (!hasGoodBean()){
                addOrder(1);//确认并保存
            }else {
                ToastUtils.showLongToast("请先选择商品");
            }

        } else if (view.getId() == R.id.actionbar_right_tv) {
            /**保存按钮*/
            if (!hasGoodBean()){
                addOrder(2);//保存
            }else {
                ToastUtils.showLongToast("请先选择商品");
            }

        } else if (view.getId() == R.id.delete_price_tv) {

            // Deletion waits for confirmation; the listener acts only when the returned label
            // equals the confirm label passed to getInstance.
            TigsDialog tigsDialog = TigsDialog.getInstance("删除商品", "", "删除");
            tigsDialog.setOnSureClickListener(new TigsDialog.OnSureClickListener() {
                @Override
                public void onSureClick(String name) {
                    if (name.equals("删除")) {
                        delete();
                    }
                }
            });
            tigsDialog.show(getSupportFragmentManager(), "tigsDialog");

        } else if (view.getId() == R.id.tv_pageNext) {
            /**下一页*/

            //第一页信息填写正确
            boolean isNextOk = territoryDetailPage1Fragment!=null&& territoryDetailPage1Fragment.isAdded()&& territoryDetailPage1Fragment.checkInputInfo(true);
            //第一页信息填写正确,并且第二页的错误提示符也不显示
            boolean isCheckOk = isNextOk;
            // Page 2 counts as valid when it is missing or not yet added, so in that case only
            // page 1 decides.
            if (isNextOk)isCheckOk = territoryDetailPage2Fragment==null|| !territoryDetailPage2Fragment.isAdded() || territoryDetailPage2Fragment.checkInputInfo(true);

            if (isNextOk) {
                // Page 1 must pass before moving in either direction, even when going back from
                // page 2. The index toggles, 0 to 1 or 1 to 0, and initBottomButton gets that new
                // index with isNextOk true.
                int currItem = mViewBinding.viewPager.getCurrentItem() == 0 ? 1 : 0;
                mViewBinding.viewPager.setCurrentItem(currItem);
                /**设置底部按钮显示状态*/
                initBottomButton(currItem, true, isCheckOk);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /*点选评级结果*/
    public void changeLevelSell(int levelSell) {
        // The rating is passed on only once page 2 is attached; otherwise it is dropped.
        if (territoryDetailPage2Fragment!=null&&territoryDetailPage2Fragment.isAdded())
            territoryDetailPage2Fragment.changeLevelSell(levelSell);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }


    /**
     * 获取商品的评级结果
     *
     */
    public int getLevelSell(){
        /*为-1时沿用之前的评级结果，默认为0；否则更新本地的评级结果*/
        int levelSell=territoryDetailPage1Fragment.getLevelSell();
        // Page 1 returns -1 to keep the earlier rating. For example, an existing bean with
        // levelSell 3 and a -1 result gives 3, and a new item gives 0. Any other value, say 2, is
        // written into territoryBean and returned.
        if (levelSell==-1){
            //拿之前的评级结果
            levelSell=territoryBean==null?0:territoryBean.levelSell;
        }else {
            //更新评级结果
            if (territoryBean!=null){
              territoryBean.setLevelSell(levelSell);//更新对应的评级结果
            }
        }

        return levelSell;
    }

    /**
     * 删除
     */
    private void delete() {
        // Only an existing item has an order number to delete; for a new item nothing is sent and
        // the delete observer never fires.
        if (territoryBean != null) {
            mViewModel.delete(territoryBean.possessionOrderNo);
        }
    }

    /**
     * 发布商品
     */
    private void addOrder(int type) {
        // Stored before any request is sent so the save observer can branch on it when the
        // response arrives.
        this.type = type;
        //检查输入信息是否有效
        TerritoryAddRequest territoryAddRequest = territoryDetailPage1Fragment!=null&&territoryDetailPage1Fragment.isAdded()?territoryDetailPage1Fragment.createTerritoryAddRequest():null;
        // Page 1 builds the request and returns null when its input is invalid. Page 2 then adds
        // its fields to the same object and reports success, or is skipped if it is not added.
        boolean isOk = territoryAddRequest != null;
        if (isOk){
            isOk = territoryDetailPage2Fragment==null||!territoryDetailPage2Fragment.isAdded() || territoryDetailPage2Fragment.createTerritoryAddRequest(territoryAddRequest);
        }


        if (territoryAddRequest != null && isOk) {

            // Status 20 marks publishing and 10 marks a draft save; onClick only ever passes 1 or
            // 2 here.
            if (type == 1) {
                territoryAddRequest.status = 20;
            } else if (type == 2) {
                territoryAddRequest.status = 10;//保存
            }

            if (type == 1) {
                // Publishing sends the request from the dialog's item-click listener, which does
                // not check the label it receives.
                CommonFirmDialog mCommonFirmDialog = new CommonFirmDialog();
                mCommonFirmDialog.setShowContent("确认发布商品", "", "确认", "取消").setOnItemClickListener(new CommonFirmDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String type) {
                        mViewModel.saveOrUpdate(territoryAddRequest);
                    }
                }).setSize(Util.dp2px(305), ViewGroup.LayoutParams.WRAP_CONTENT).setShowGravity(Gravity.CENTER).show(getSupportFragmentManager());


            } else {
                // A draft save is sent at once, without confirmation.
                mViewModel.saveOrUpdate(territoryAddRequest);
            }

        }

    }


}
