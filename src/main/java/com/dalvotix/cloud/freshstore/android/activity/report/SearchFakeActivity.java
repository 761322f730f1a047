/*
 * A search entry screen that does no searching itself: it forwards taps to SearchCommonActivity
 * with a "type" extra telling that screen what to search. loadViewData looks up the four views by
 * hand and registers the activity as their shared click listener. onClick then routes by view id.
 * The organisation tab sends type 8, while the product tab and the search box both send type 6.
 * Cancel closes the screen.
 */
package com.dalvotix.cloud.freshstore.android.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.activity.store.SearchCommonActivity;
import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;

public class SearchFakeActivity extends BaseAct implements View.OnClickListener {

    TextView tv_org;
    TextView tv_product;
    TextView tv_cancel;
    EditTextWithDelete et_search;

    @Override
    public int getResLayoutId() {
        return R.layout.activity_search_fake;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The argument 3 is passed through unchanged to the base layout setup.
        initBaseLayoutStyle(3);
        tv_org = (TextView)findViewById(R.id.tv_org);
        tv_product = (TextView)findViewById(R.id.tv_product);
        tv_cancel = (TextView)findViewById(R.id.tv_cancel);
        et_search = (EditTextWithDelete)findViewById(R.id.et_search);
        tv_org.setOnClickListener(this);
        tv_product.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // A tap on the search box is handled by onClick like the product tab, so it opens the
        // product search screen instead of waiting for typing here.
        et_search.setOnClickListener(this);
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Click tracking runs before the navigation and the analytics call after it, so both fire
        // for every handled or unhandled id.
        CrashTrail.getInstance().onClickEventEnter(v, this);

        // Ids other than these four do nothing beyond the tracking calls.
        switch (v.getId()){
            case R.id.tv_org:
                gotoReportFPActivity();
                break;
            case R.id.tv_product:
            case R.id.et_search:
                gotoReportSearchActivity();
                break;
            case R.id.tv_cancel:
                this.finish();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * SearchCommonActivity reads the "type" extra; 6 is the value used for the product tab and the
     * search box.
     */
    private void gotoReportSearchActivity() {
        Intent mIntent = new Intent(SearchFakeActivity.this, SearchCommonActivity.class);
        mIntent.putExtra("type", 6);
        startActivity(mIntent);
    }

    /**
     * Same target screen as the product search, with type 8 for the organisation tab.
     */
    private void gotoReportFPActivity() {
        Intent mIntent = new Intent(SearchFakeActivity.this, SearchCommonActivity.class);
        mIntent.putExtra("type", 8);
        startActivity(mIntent);
    }
}
