/*
 * Shows a title and a result text supplied by the caller. open() puts both into the intent under
 * the keys "title" and "result", and loadViewData reads them back under the same keys, so the two
 * methods must keep those keys matched.
 */
package com.dalvotix.cloud.freshstore.android.activity.spaceDisplay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;

/**
 * @description: 显示传入的标题和结果文本
 */
public class SpaceResultActivity extends BaseAct {


    @BindView(R.id.tv_result)
    TextView tv_result;

    public static void open(Context context, String title,String result) {
        Intent intent = new Intent(context, SpaceResultActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("result",result);
        context.startActivity(intent);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_space_result;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // An absent extra reads as null.
        String title=getIntent().getStringExtra("title");
        String result =getIntent().getStringExtra("result");
        setTopTitle(title);
        tv_result.setText(result);
    }

}
