/*
 * Shows one research order as three tabbed pages of the same fragment class, indexed 0 to 2 for
 * all, undone and done products. The order number, audit status and process type come from the
 * intent extras in loadViewData. When the process type is "1", a submit button goes in the title
 * bar. It refuses to submit while the done count is zero; otherwise it opens a summary dialog
 * whose OK posts the order through the research API. The counts mAll, mUndo and mDone are written
 * only by setTitleNum, which also appends them to the tab titles; getPendingNum derives them from
 * a detail response. After a submission succeeds or fails, the result screen opens with the
 * outcome and this activity finishes.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.net.http.OKHttpRetrofit;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.album.util.DisplayUtils;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.common.adapter.TabViewPagerAdapterWithStr;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailReq;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.GetResearchDetailResp;
import com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean.SubmitResearchOrderReq;
import com.dalvotix.cloud.freshstore.util.AppDataCallBack;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;
import com.dalvotix.freshstore.baseui.bean.StoreRespond;
import com.dalvotix.freshstore.baseui.bean.UserRespond;
import com.dalvotix.freshstore.baseui.utils.AndroidUtil;
import com.dalvotix.freshstore.login.constant.LoginConstant;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.simple.eventbus.EventBus;

public class EdibleResearchDetailListActivity extends BaseAct {
	@BindView(R.id.magic_indicator)
	MagicIndicator magicIndicator;
	@BindView(R.id.viewpager)
	ViewPager viewpager;
	/**
	 * Submit button inflated in initTopView; showCommitBtn re-adds this same instance to the title
	 * bar.
	 */
	protected TextView inflate;

	private List<String> mPageTitleList;
	private List<Fragment> mFragmentList;

	private TabViewPagerAdapterWithStr mPagerAdapter;
	/**
	 * These default to empty strings but are overwritten whenever the intent has extras, and a
	 * missing key yields null from Bundle.getString.
	 */
	private String applyOrderNo = "";
	private String auditStatus = "";
	private String processType = "";

	@Override
	public int getResLayoutId() {
		return R.layout.activity_edible_research_detail_list;
	}


	@Override
	public IBasePresenter initPresenter() {
		return null;
	}

	/**
	 * Filled by getTitleView with the inner title view at each tab index, so setTitleNum can
	 * rewrite tab texts by position.
	 */
	private List<SimplePagerTitleView> mSimplePagerTitleViewList = new ArrayList<>();
	/**
	 * Latest counts from setTitleNum; mDone gates submission and all three are shown in the commit
	 * dialog.
	 */
	private int mAll = 0;
	private int mUndo = 0;
	private int mDone = 0;

	@Override
	public void loadViewData(Bundle savedInstanceState) {

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			applyOrderNo = bundle.getString("applyOrderNo");
			auditStatus = bundle.getString("auditStatus");
			processType = bundle.getString("ProcessType");
		}
		EventBus.getDefault().register(this);

		// Order matters: initTab creates the page titles and adapter that initTabIndicator reads
		// for its count and binds to, and both read processType set just above.
		initTopView();
		initTab();
		initTabIndicator();
	}

	@Override
	protected void onResume() {
		// The agent's resume trace brackets super.onResume so the base activity's resume work
		// falls inside it.
		ActivityInfo.resumeActivity("com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchDetailListActivity", "base.library.android.activity.BaseAct");
		super.onResume();
		ActivityInfo.endResumeTrace("com.dalvotix.cloud.freshstore.android.activity.marketresearch.EdibleResearchDetailListActivity");
	}

	private void initTopView() {
		//初始化顶部，设置标题，添加自定义的布局
		setTopTitle("商品市调");
		inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.title_right_tv, null);
		inflate.setText("提交");
		inflate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, EdibleResearchDetailListActivity.class);
				// Submission needs at least one done product; with mDone at 0, only a toast is
				// shown.
				if (mDone <= 0) {
					Toast.makeText(mContext, "还没有已完成的商品，无法提交！", Toast.LENGTH_SHORT).show();
				} else {
					showCommitDialog();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v); //插入tracer
			}
		});

		// Only process type "1" shows the submit button at start; any other type leaves the right
		// side of the title bar as it is unless showCommitBtn(true) is called later.
		if (processType.equals("1")) {
			baseTopRightBtLayout.removeAllViews();
			baseTopRightBtLayout.addView(inflate);
		}

	}

	/**
	 * Passing false does nothing, so this can add the button but never remove it.
	 */
	public void showCommitBtn(boolean isShow) {
		if (isShow) {
			baseTopRightBtLayout.removeAllViews();
			baseTopRightBtLayout.addView(inflate);
		}
	}

	private void initTab() {
		mFragmentList = new ArrayList<>();

		mPageTitleList = new ArrayList<>();
		mPageTitleList.add("全部");
		mPageTitleList.add("未完成");
		mPageTitleList.add("已完成");

		for (int i = 0; i < mPageTitleList.size(); i++) {
			// One fragment class serves all three tabs, told apart by the index, and each also
			// gets the process type and audit status.
			mFragmentList.add(i, EdibleResearchCategoryDetailListFragment.newInstance(i, processType, auditStatus));
		}

		mPagerAdapter = new TabViewPagerAdapterWithStr(getSupportFragmentManager(), mPageTitleList, mFragmentList);
		viewpager.setAdapter(mPagerAdapter);
	}

	private void initTabIndicator() {
		CommonNavigator mCommonNavigator = new CommonNavigator(this);
		// Adjust mode spreads the three titles evenly across the navigator's width.
		mCommonNavigator.setAdjustMode(true);
		mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
			@Override
			public int getCount() {
				return mPageTitleList == null ? 0 : mPageTitleList.size();
			}

			@Override
			public IPagerTitleView getTitleView(Context context, final int index) {
				BadgePagerTitleView mBadgePagerTitleView = new BadgePagerTitleView(context);
				SimplePagerTitleView mColorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
				mColorTransitionPagerTitleView.setText(mPageTitleList.get(index));
				mColorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color58));
				mColorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color1A1A1A));
				mColorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v, EdibleResearchDetailListActivity.class);
						viewpager.setCurrentItem(index);
						SensorsDataAutoTrackHelper.trackViewOnClick(v); //插入tracer
					}
				});
				// Keeps the inner title view so setTitleNum can later change its text.
				mSimplePagerTitleViewList.add(index, mColorTransitionPagerTitleView);
				mBadgePagerTitleView.setInnerPagerTitleView(mColorTransitionPagerTitleView);

				// Badges stay visible when their tab is selected.
				mBadgePagerTitleView.setAutoCancelBadge(false);
				return mBadgePagerTitleView;
			}

			@Override
			public IPagerIndicator getIndicator(Context context) {
				LinePagerIndicator indicator = new LinePagerIndicator(context);
				indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
				// Sizes are given in dp and converted to pixels for the screen density.
				indicator.setLineWidth(DisplayUtils.dip2px(context, 50));
				indicator.setRoundRadius(DisplayUtils.dip2px(context, 5));
				indicator.setColors(getResources().getColor(R.color.color96));
				return indicator;
			}
		});
		magicIndicator.setNavigator(mCommonNavigator);
		// An offscreen limit equal to the tab count (3) keeps every page and its fragment alive
		// once loaded.
		viewpager.setOffscreenPageLimit(mPageTitleList.size()); // 设置预加载
		ViewPagerHelper.bind(magicIndicator, viewpager);
	}

	private void showCommitDialog() {
		// The dialog gets the all, done and undone counts as num1, num2 and num3, using the field
		// values at the moment submit is tapped.
		EdibleResearchCommitDialog.newInstance().setTitle("确认提交？")
				.setOk("提交")
				.setCancle("关闭")
				.setNum1("" + mAll)
				.setNum2("" + mDone)
				.setNum3("" + mUndo)
				.setOkClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v, EdibleResearchDetailListActivity.class);
						submitResearchOrder();
						SensorsDataAutoTrackHelper.trackViewOnClick(v); //插入tracer
					}
				})
				.setMargin(50)
				.setOutCancel(false)
				.show(((AppCompatActivity) mContext).getSupportFragmentManager());
	}

	/**
	 * 提交市调单
	 */
	private void submitResearchOrder() {
		// These stay empty if reading the saved store or user data throws, and the request is
		// still sent with the empty values.
		String clerkNo = "";
		String storeCode = "";
		String storeName = "";
		try {
			// The store is saved as JSON under "store" and parsed with Gson, while the user under
			// "User" is parsed with fastjson.
			String getstore = AndroidUtil.readString(mContext, "store");
			StoreRespond sto = new Gson().fromJson(getstore, StoreRespond.class);
			storeCode = sto.getDataId();
			storeName = sto.getDataDesc();
			UserRespond userBean = JSON.parseObject(AndroidUtil.readString(this, "User"),
					UserRespond.class);
			if (userBean != null) {
				if (userBean.getPassportUser() != null) {
					userBean.getPassportUser().getName();
					clerkNo = userBean.getPassportUser().getUserNo();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		SubmitResearchOrderReq poseBean = new SubmitResearchOrderReq();
		poseBean.setApplyOrderNo(applyOrderNo);
		// Location code and name are sent only when the login store type is 1; otherwise the
		// request carries just the order number and user number.
		if (LoginConstant.Companion.getSTORE_TYPE() == 1) {
			poseBean.setLocationCode(storeCode);
			poseBean.setLocationName(storeName);
		}
		poseBean.setUserNo(clerkNo);
		String postJson = JSON.toJSONString(poseBean);
		AppDataCallBack<Boolean> callback = new AppDataCallBack<Boolean>() {
			@Override
			public void respondModel(Boolean respond) {
				boolean commitResult = false;
				String faliedReason = "";
				try {
					// Any successful response counts as committed, whatever Boolean it carries,
					// and the activity finishes even if opening the result screen throws.
					commitResult = true;
					Bundle bundle = new Bundle();
					bundle.putString("applyOrderNo", applyOrderNo);
					bundle.putBoolean("commitResult", commitResult);
					bundle.putString("faliedReason", faliedReason);
					Utils.goToAct(mActivity, EdibleResearchCommitActivity.class, bundle);
				} catch (Exception e) {
					e.printStackTrace();
				}
				finish();
			}

			@Override
			public boolean onError(int code, String msg) {
				// On error the result screen gets commitResult false and the server message as the
				// reason, this activity finishes, and the base error handling still runs.
				boolean commitResult = false;
				String faliedReason = "";
				faliedReason = msg;
				Bundle bundle = new Bundle();
				bundle.putString("applyOrderNo", applyOrderNo);
				bundle.putBoolean("commitResult", commitResult);
				bundle.putString("faliedReason", faliedReason);
				Utils.goToAct(mActivity, EdibleResearchCommitActivity.class, bundle);
				finish();
				return super.onError(code, msg);
			}
		};
		// The request goes to the research base URL and names the ResearchApi method by string;
		// the callback above receives the parsed result.
		new OKHttpRetrofit.Builder<Boolean>()
				.setContext(EdibleResearchDetailListActivity.this)
				.isSpecialBaseUrl(true)
				.setSpecialBaseUrl(UrlManager.get(EdibleResearchDetailListActivity.this).getResearchUrl())
				.setApiClass(ResearchApi.class)
				.setApiMethodName("submitResearchOrder")
				.setPostJson(postJson).setDataCallBack(callback)
				.create();
	}

	/**
	 * 全部、未完成、已完成的商品数量
	 */
	public void setTitleNum(int all, int undo, int done) {
		// Counts are stored before any view is touched, so the submit check and dialog use them
		// even if updating the titles fails.
		mAll = all;
		mUndo = undo;
		mDone = done;
		try {
			// For all = 12 the first tab reads its title followed by "(12)"; if the title views do
			// not exist yet, get throws and the exception is only printed.
			final SimplePagerTitleView itemPmu0 = mSimplePagerTitleViewList.get(0);
			if (itemPmu0 != null) {
				itemPmu0.setText(mPageTitleList.get(0) + "(" + all + ")");
			}

			final SimplePagerTitleView itemPmu1 = mSimplePagerTitleViewList.get(1);
			if (itemPmu1 != null) {
				itemPmu1.setText(mPageTitleList.get(1) + "(" + undo + ")");
			}

			final SimplePagerTitleView itemPmu2 = mSimplePagerTitleViewList.get(2);
			if (itemPmu2 != null) {
				itemPmu2.setText(mPageTitleList.get(2) + "(" + done + ")");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getPendingNum() {
		GetResearchDetailReq poseBean = new GetResearchDetailReq();
		poseBean.setApplyOrderNo(applyOrderNo);
		String postJson = JSON.toJSONString(poseBean);
		AppDataCallBack<GetResearchDetailResp> callback = new AppDataCallBack<GetResearchDetailResp>() {
			@Override
			public void respondModel(GetResearchDetailResp respModel) {
				try {
					if (respModel != null) {
						int done = 0; //已完成
						int undo = 0; //未完成
						for (GetResearchDetailResp.ProductInfoDTO productInfoDTO : respModel.getProductInfo()) {
							// Deal status 1 counts as undone and every other status as done;
							// statuses 1, 2, 1 give undo 2, done 1 and an all count of 3.
							if (productInfoDTO.getDealStatus() == 1) {
								undo += 1;
							} else {
								done += 1;
							}
						}

						// The all count is the list size, which always equals undo + done.
						if (respModel.getProductInfo() != null) {
							setTitleNum(respModel.getProductInfo().size(), undo, done);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public boolean onError(int code, String msg) {
				return super.onError(code, msg);
			}
		};
		new OKHttpRetrofit.Builder<GetResearchDetailResp>()
				.setContext(EdibleResearchDetailListActivity.this)
				.isSpecialBaseUrl(true)
				.setSpecialBaseUrl(UrlManager.get(EdibleResearchDetailListActivity.this).getResearchUrl())
				.setApiClass(ResearchApi.class)
				.setApiMethodName("getResearchDetail")
				.setPostJson(postJson).setDataCallBack(callback)
				.create();
	}
}
