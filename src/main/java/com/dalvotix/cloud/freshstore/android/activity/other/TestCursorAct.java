/*
 * Demo screen with two cursor views, each linked to its own pager of five colored pages. Both
 * loaders follow the same steps: build five titles, make one colored ImageView per title, and
 * configure a CursorView with a direction, a cell length, the titles and the pager. They then call
 * initView, add the view to its container layout, and give the pager an adapter over the page
 * views. The horizontal view divides the stored device width into equal cells; the vertical one
 * uses a fixed 50 dp cell.
 */
package com.dalvotix.cloud.freshstore.android.activity.other;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.library.android.activity.BaseAct;
import base.library.android.adapter.PageViewAdapter;
import base.library.android.widget.CursorView;
import base.library.android.widget.CursorViewPager;
import base.library.presenter.IBasePresenter;
import base.library.util.AndroidUtil;

import butterknife.BindView;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.freshstore.baseui.data.session.Session;

import java.util.ArrayList;
import java.util.List;

public class TestCursorAct extends BaseAct{

    @BindView(R.id.test3Layout)
    LinearLayout test3Layout;
    @BindView(R.id.cursor3ViewPager)
    CursorViewPager cursor3ViewPager;
    @BindView(R.id.test4Layout)
    LinearLayout test4Layout;
    @BindView(R.id.cursor4ViewPager)
    CursorViewPager cursor4ViewPager;

    @Override
    public int getResLayoutId() {
        return R.layout.act_test_cursor;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // Sets the title first, then builds the horizontal view before the vertical one.
        setTopTitle("游标使用例子");
        loadHorizontalCursorView();
        loadVerticalCursorView();
    }

    /**
     * 加载横向的游标
     */
    private void loadHorizontalCursorView(){
        List<String> titleList = new ArrayList<>();
        int titleCount = 5;
        // The titles are 标题0 to 标题4. titleCount sets both the number of cells and the number of
        // pages.
        for (int i = 0; i < titleCount; i++) {
            titleList.add("标题" + i);
        }
        //颜色
        int[] colorArr = {Color.BLACK, Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW
                , Color.BLACK, Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW};
        //游标的view
        List<View> cursorViewSuadList = new ArrayList<>();
        // One page is made per title. colorArr has ten entries, so a titleCount above ten would
        // index past its end.
        for (int i = 0; i < titleList.size(); i++) {
            View imageView = new ImageView(mContext);
            //设置颜色
            imageView.setBackgroundColor(colorArr[i]);
            cursorViewSuadList.add(imageView);
        }
        //计算每格宽度
        //游标长度，每个游标宽度
        int cursorWidth = Session.getSessionInt("DeviceWidth")/titleList.size();
        int cursorHeight = AndroidUtil.dip2px(mContext,100);
        CursorView cursos3View = new CursorView(mContext);
        //设置方向，游标横向或者竖向（0 横向）
        cursos3View.setDirection(0);
        //设置单元格长度
        cursos3View.setCellLength(cursorWidth);
        //设置标题list
        cursos3View.setTitleList(titleList);
        //设置页码view
        cursos3View.setViewPager(cursor3ViewPager);
        // Called only after the direction, cell length, titles and pager have all been set on the
        // view.
        cursos3View.initView();
        //添加进layout
        LinearLayout.LayoutParams cursor3ViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        test3Layout.addView(cursos3View,cursor3ViewParams);
        // The adapter gets the page list built from the same titles, so each title lines up with
        // one page by index.
        PageViewAdapter cursor3ViewPagerAdapter = new PageViewAdapter(cursorViewSuadList);
        cursor3ViewPager.setAdapter(cursor3ViewPagerAdapter);
    }

    /**
     * 加载竖向的游标
     */
    private void loadVerticalCursorView(){
        List<String> titleList = new ArrayList<>();
        int titleCount = 5;
        for (int i = 0; i < titleCount; i++) {
            titleList.add("标题" + i);
        }
        //颜色
        int[] colorArr = {Color.BLACK, Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW
                , Color.BLACK, Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW};
        //游标的view
        List<View> cursorViewSuadList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            View imageView = new ImageView(mContext);
            //设置颜色
            imageView.setBackgroundColor(colorArr[i]);
            cursorViewSuadList.add(imageView);
        }
        //设置每格宽度
        int cursorWidth = AndroidUtil.dip2px(mContext,50);
        //游标长度，每个游标宽度
        CursorView cursos4View = new CursorView(mContext);
        //设置方向，游标横向或者竖向（1 竖向）
        cursos4View.setDirection(1);
        //设置单元格长度
        cursos4View.setCellLength(cursorWidth);
        //设置标题list
        cursos4View.setTitleList(titleList);
        //设置页码view
        cursos4View.setViewPager(cursor4ViewPager);
        cursos4View.initView();
        //添加进layout
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        test4Layout.addView(cursos4View,params);
        PageViewAdapter cursor4ViewPagerAdapter = new PageViewAdapter(cursorViewSuadList);
        cursor4ViewPager.setAdapter(cursor4ViewPagerAdapter);

    }
}
