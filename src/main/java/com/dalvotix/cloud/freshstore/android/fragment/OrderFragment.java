/*
 * Hosts the order centre screen. loadViewData pads the root below the status bar, and initView
 * fills the title bar, puts the order list fragment into the content frame and wires the radio
 * group. Each radio choice hides the current child fragment and shows another, creating it on
 * first use. The child on screen is tracked in lastFragment, which both the tab switches and
 * setUserVisibleHint rely on. A filter panel is driven by FilterOrderManager, whose callbacks hide
 * the panel and store the chosen filter values in four string fields. The search button opens
 * OrderSearchAct.
 */
package com.dalvotix.cloud.freshstore.android.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import base.library.android.fragment.BaseFragment;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.order.OrderSearchAct;
import com.dalvotix.cloud.freshstore.android.fragment.store.CancelFragment;
import com.dalvotix.cloud.freshstore.android.fragment.store.CompletedFragment;
import com.dalvotix.cloud.freshstore.android.fragment.store.FilterOrderManager;
import com.dalvotix.cloud.freshstore.android.fragment.store.OrderListFragment;
import com.dalvotix.cloud.freshstore.android.fragment.store.ReceivingGoodFragment;
import com.dalvotix.cloud.freshstore.android.fragment.store.WaitDeliveryFragment;
import com.dalvotix.cloud.freshstore.bean.model.ApplyOrderDto;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.cloud.freshstore.view.IOrderView;

import java.util.List;

/**
 * 订单
 */
public class OrderFragment extends BaseFragment implements IOrderView {
    /**
     * Tab selector; its checked id decides which child fragment is shown in the content frame.
     */
    @BindView(R.id.main_radio)
    RadioGroup mainRadio;
    @BindView(R.id.order_content_fragment)
    FrameLayout contentFragment;
    @BindView(R.id.nav_back_iv)
    ImageView navBackIv;
    @BindView(R.id.nav_title_txt)
    TextView navTitleTxt;
    @BindView(R.id.nav_right_iv)
    ImageView navRightIv;
    @BindView(R.id.title_view)
    RelativeLayout titleView;
    @BindView(R.id.filter_view)
    LinearLayout mFilterLayoutView;


    /**
     * Created in initView with the filter panel view and the listener that records the user's
     * choices.
     */
    private FilterOrderManager mFilterOrderManager;

    /**
     * Each tab fragment stays null until its tab is first chosen. After that it is reused through
     * hide and show rather than being created again.
     */
    private OrderListFragment orderApplyFragment;
    private WaitDeliveryFragment waitDeliveryFragment;
    private ReceivingGoodFragment receivingGoodFragment;
    private CompletedFragment completedFragment;
    private CancelFragment cancelFragment;

    private boolean isFilterViewVisiable;
    private ListView lv_group;
    private PopupWindow popupWindow;

    /**
     * Filter selections start as "0", "", "" and "2". They are changed only by the
     * FilterOrderManager callbacks in initView.
     */
    private String mOrderEnableStat = "0";
    private String mSupplyType = "";
    private String mLogisticsMode = "";
    private String mOrderCreateTimeStat = "2";

    /**
     * 当前的fragment
     */
    Fragment lastFragment = null;

    /**
     * This fragment supplies no presenter.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Below API 21 all root padding is cleared. From API 21 on, the top padding becomes the
        // status bar height so content starts below it, and the other three sides keep their
        // values.
        if (Build.VERSION.SDK_INT < 21) {
            mRootView.setPadding(0, 0, 0, 0);
        } else {
            // Returning here also skips initView, so with no root view the title bar, tabs and
            // filter panel are never set up.
            if (mRootView == null) return;
            mRootView.setPadding(mRootView.getPaddingLeft(),
                    AndroidUtil.getStatusBarHeight(mActivity),
                    mRootView.getPaddingRight(), mRootView.getPaddingBottom());
        }
        initView();
    }

    @Override
    public int getResLayoutId() {
        return R.layout.fragment_store_order;
    }

    @Override
    public void ApplyOrderResult(List<ApplyOrderDto> dto, String errMsg) {

    }

    /**
     * Opens the order search screen; the view binding attaches this to the searchBtView click.
     */
    @OnClick(R.id.searchBtView)
    public void searchBtAction(View v) {
        Utils.goToAct(mActivity, OrderSearchAct.class);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes the parent's visibility on to the tab now on screen, so that child learns when
        // the whole order screen is shown or hidden. Hidden tabs are not told.
        if (lastFragment != null) {
            lastFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * 初始化视图组件等相关内容
     */
    private void initView() {
        // The search icon is loaded but kept hidden, as is the back arrow; search starts from the
        // separate searchBtView instead.
        navTitleTxt.setText("订单中心");
        navRightIv.setImageResource(R.drawable.icon_search);
        navRightIv.setVisibility(View.GONE);
        navBackIv.setVisibility(View.GONE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        orderApplyFragment = new OrderListFragment();
        // lastFragment is set first so the first tab switch hides this fragment. A failed commit
        // is only printed, and setup carries on.
        try {
            lastFragment = orderApplyFragment;
            transaction.add(R.id.order_content_fragment, orderApplyFragment).addToBackStack(null).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The apply tab is checked before the listener is attached, so this first check does not
        // run it; the list fragment is already in place from the transaction above.
        mainRadio.check(R.id.radio_apply);
        mainRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each switch uses a fresh transaction that hides the previous tab and then adds
                // or shows the chosen one in a single commit. For example, the first choice of
                // wait delivery hides the order list and adds a new WaitDeliveryFragment. Choosing
                // apply again hides that fragment and shows the existing OrderListFragment.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                if (lastFragment != null) {
                    transaction.hide(lastFragment);
                }
                // An id that matches no case leaves this transaction uncommitted, so the previous
                // tab stays visible and lastFragment is unchanged.
                switch (checkedId) {
                    case R.id.radio_apply:
                        if (orderApplyFragment == null) {
                            orderApplyFragment = new OrderListFragment();
                            transaction.add(R.id.order_content_fragment, orderApplyFragment).addToBackStack(null).commit();
                        } else {
                            transaction.show(orderApplyFragment).addToBackStack(null).commit();
                        }
                        // Recorded after the commit so that the next switch hides this tab and
                        // setUserVisibleHint forwards to it.
                        lastFragment = orderApplyFragment;
                        break;
                    case R.id.radio_wait_delivery:
                        if (waitDeliveryFragment == null) {
                            waitDeliveryFragment = new WaitDeliveryFragment();
                            transaction.add(R.id.order_content_fragment, waitDeliveryFragment).addToBackStack(null).commit();
                        } else {
                            transaction.show(waitDeliveryFragment).addToBackStack(null).commit();
                        }
                        lastFragment = waitDeliveryFragment;
                        break;
                    case R.id.radio_receiving_good:
                        if (receivingGoodFragment == null) {
                            receivingGoodFragment = new ReceivingGoodFragment();
                            transaction.add(R.id.order_content_fragment, receivingGoodFragment).addToBackStack(null).commit();
                        } else {
                            transaction.show(receivingGoodFragment).addToBackStack(null).commit();
                        }
                        lastFragment = receivingGoodFragment;
                        break;
                    case R.id.radio_completed:
                        if (completedFragment == null) {
                            completedFragment = new CompletedFragment();
                            transaction.add(R.id.order_content_fragment, completedFragment).addToBackStack(null).commit();
                        } else {
                            transaction.show(completedFragment).addToBackStack(null).commit();
                        }
                        lastFragment = completedFragment;
                        break;
                    case R.id.radio_cancel:
                        if (cancelFragment == null) {
                            cancelFragment = new CancelFragment();
                            transaction.add(R.id.order_content_fragment, cancelFragment).addToBackStack(null).commit();
                        } else {
                            transaction.show(cancelFragment).addToBackStack(null).commit();
                        }
                        lastFragment = cancelFragment;
                        break;
                }
                // Reports the selected radio id to Sensors Data analytics after the switch.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });


        // The manager gets the panel view itself. The callbacks below only hide the panel and
        // record what was picked.
        mFilterOrderManager  = new FilterOrderManager(getActivity(),mFilterLayoutView, new FilterOrderManager.OnFilterOrderClickListener() {
            @Override
            public void onClickFilterFinish() {
                // Finish and cancel hide the panel the same way, with a slide-out animation.
                // Neither one resets the stored filter values.
                mFilterLayoutView.setVisibility(View.GONE);
                mFilterLayoutView.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_alpha));
            }

            @Override
            public void onClickFilterCancle() {
                mFilterLayoutView.setVisibility(View.GONE);
                mFilterLayoutView.setAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_alpha));
            }

            @Override
            public void onCheckOrderEnableStatus(String orderEnableStat) {
                // Each check callback overwrites one stored filter value with the string the
                // manager reports.
                mOrderEnableStat = orderEnableStat;
            }

            @Override
            public void onCheckSupplyType(String supplyType) {
                mSupplyType = supplyType;
            }

            @Override
            public void onCheckLogisticsMode(String logisticsMode) {
                mLogisticsMode = logisticsMode;
            }

            @Override
            public void onCheckOrderCreateTime(String createTime) {
                mOrderCreateTimeStat = createTime;
            }
        });
    }

    @Override
    public void onError() {

    }
}
