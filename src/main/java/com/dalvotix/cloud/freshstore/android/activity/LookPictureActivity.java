/*
 * Shows a full-screen image preview. gotoLookPictureActivity packs a list of image strings and a
 * 1-based start position into the intent, and loadViewData reads them back and hands the list to a
 * pager adapter. A "预览(current/total)" title is kept in step with the selected page. The base top
 * bar is hidden, and the screen's own back icon finishes the activity.
 */
package com.dalvotix.cloud.freshstore.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.adapter.LookPictcureAdapter;

import java.util.ArrayList;

public class LookPictureActivity extends BaseAct implements View.OnClickListener {
    ImageView backIv;
    TextView titleTv;
    ViewPager vp;

    private LookPictcureAdapter lookPictcureAdapter;
    private ArrayList<String> images;

    private int checkPosition;

    public static void gotoLookPictureActivity(Context ctx, ArrayList<String> lists, int checkPosition) {
        Intent intent = new Intent(ctx, LookPictureActivity.class);
        intent.putExtra("images", lists);
        intent.putExtra("checkPosition", checkPosition);
        ctx.startActivity(intent);
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {


        backIv = (ImageView) findViewById(R.id.back_iv);
        titleTv = (TextView) findViewById(R.id.title_tv);
        vp = (ViewPager) findViewById(R.id.vp);

        images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        // When the extra is absent, the default is the field's initial value of 0.
        checkPosition = getIntent().getIntExtra("checkPosition", checkPosition);

        baseTopLayout.setVisibility(View.GONE);


        lookPictcureAdapter = new LookPictcureAdapter(this);
        vp.setAdapter(lookPictcureAdapter);


        backIv.setOnClickListener(this);

        lookPictcureAdapter.setImages(images);

        // checkPosition is 1-based: with 3 and five images, the pager opens on page 2 and the
        // title reads 预览(3/5). A value of 0 or less stays on the first page and builds the title
        // from the current item.
        if(checkPosition  >=1){
            vp.setCurrentItem(checkPosition-1);
            titleTv.setText("预览(" + checkPosition+"/" + images.size()+")");
        }else {
            setTitleTv();
        }


        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTitleTv();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTitleTv() {
        // Skips the update when the list is null; the number shown is the 0-based current item
        // plus one.
        if (images != null) {
            titleTv.setText("预览(" + (vp.getCurrentItem() + 1) + "/" + images.size() + ")");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket super.onCreate, so that call falls inside the traced span.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (v.getId() == R.id.back_iv) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public int getResLayoutId() {
        return R.layout.look_picture_activity;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

}
