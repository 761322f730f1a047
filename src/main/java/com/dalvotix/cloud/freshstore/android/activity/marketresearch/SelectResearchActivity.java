/*
 * Shows two research entry points and a back control. During layout setup it reads two access
 * flags from the launch extras. Tapping the fresh entry opens a web page only when either flag is
 * 1, and otherwise shows a centered toast. The edible entry always opens the edible research list.
 * The click handlers use fields filled by the matching view binding class, so binding must happen
 * before initViewEnvent runs.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.web.CommonWebActivity;
import com.dalvotix.cloud.freshstore.util.Utils;
import com.dalvotix.freshstore.baseui.UrlManager;

public class SelectResearchActivity extends BaseAct {


    @BindView(R.id.ll_fresh)
    LinearLayout llFresh;
    @BindView(R.id.ll_edible)
    LinearLayout llEdible;
    @BindView(R.id.iv_back)
    TextView ivBack;
    /**
     * A flag stays 0 when its extra is missing, and 0 denies access to the fresh entry.
     */
    private int mflagTerritory = 0;//0关闭1开放
    private int mflagProvince = 0;//0关闭1开放

    @Override
    public int getResLayoutId() {

        // getExtras() returns null when the activity was started without extras; the catch then
        // leaves both flags at their default of 0.
        try {
            mflagTerritory = getIntent().getExtras().getInt("flagTerritory");//0关闭1开放
            mflagProvince = getIntent().getExtras().getInt("flagProvince");//0关闭1开放
        }catch (Exception e){
            e.printStackTrace();
        }
        // Gives the status bar and the base top bar the research background colour, then hides
        // that bar, so the layout's own back control is the only way back.
        AndroidUtil.initWindowStatusBarColor(this, getResources().getColor(R.color.reseach_bg));
        baseTopLayout.setBackgroundColor(getResources().getColor(R.color.reseach_bg));
        baseTopLayout.setVisibility(View.GONE);
        return R.layout.activity_select_research;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is used; loadViewData is empty and this screen loads no data.
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViewEnvent() {
        super.initViewEnvent();
        llFresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler records the click with CrashTrail first and reports it to the
                // analytics helper last, after the navigation or toast.
                CrashTrail.getInstance().onClickEventEnter(view, SelectResearchActivity.class);
                // One open flag is enough: territory 0 with province 1 still opens the purchase
                // page, and only 0 and 0 shows the toast.
                if (mflagTerritory == 1 ||  mflagProvince == 1) {
                    CommonWebActivity.gotoCommonWebActivity(mActivity, UrlManager.get(mActivity).getStrategyPurchaseH5());
                }else {
                    ToastUtils.make().setGravity(Gravity.CENTER,0,0).show("用户无权限，请联系区域管理员");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        llEdible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, SelectResearchActivity.class);
                // This entry has no permission check.
                Utils.goToAct(mActivity, EdibleResearchListActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, SelectResearchActivity.class);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
