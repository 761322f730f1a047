/*
 * A test screen built from the act_test layout, with a line chart, a radio group of two buttons,
 * two text labels and two arrow images, plus helpers that configure and fill that chart.
 * loadViewData only creates the number formatter. Chart setup comes from init, which fixes the
 * axis ranges and marks, and from setData, which uses getDataSet to build a styled series the
 * first time and later swaps the values of the existing first series. A radio-group listener
 * changes the fragment shown in chart_content, and a shared button listener recolors each radio
 * button by its checked state. Clicks and selections are also reported to the analytics and
 * crash-trail helpers.
 */
package com.dalvotix.cloud.freshstore.android.activity.other;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.library.android.activity.BaseAct;
import base.library.presenter.IBasePresenter;

import butterknife.BindView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.github.mikephil.chart_3_0_1v.charts.LineChart;
import com.github.mikephil.chart_3_0_1v.components.Legend;
import com.github.mikephil.chart_3_0_1v.components.LimitLine;
import com.github.mikephil.chart_3_0_1v.components.XAxis;
import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.data.LineData;
import com.github.mikephil.chart_3_0_1v.data.LineDataSet;
import com.github.mikephil.chart_3_0_1v.interfaces.datasets.ILineDataSet;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoNewSellFragment;
import com.dalvotix.cloud.freshstore.android.fragment.goods.info.GoodsInfoPriceNewFragment;
import com.dalvotix.cloud.freshstore.util.chart.LineChartEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TestAct extends BaseAct {

    @BindView(R.id.new_lineChart)
    LineChart newLineChart;
    @BindView(R.id.cursorRootLayout)
    LinearLayout cursorRootLayout;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    /**
     * Each list holds the points of one series in the Entry form that setData and getDataSet take.
     */
    private ArrayList<Entry> rates = new ArrayList<>();
    private ArrayList<Entry> sumqtys = new ArrayList<>();
    private ArrayList<Entry> sums = new ArrayList<>();
    private ArrayList<Entry> taxs = new ArrayList<>();
    /**
     * Shared by rb1 and rb2. A checked button gets color1 text and an unchecked one gets color9.
     * Because RadioGroup unchecks the previous button when another is chosen, one switch repaints
     * both buttons.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
            if (ischeck) {
                compoundButton.setTextColor(ContextCompat.getColor(TestAct.this, R.color.color1));
            } else {
                compoundButton.setTextColor(ContextCompat.getColor(TestAct.this, R.color.color9));
            }
            // Runs for both the newly checked and the newly unchecked button, so one switch
            // reports two events.
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        }
    };

    public void test() {

    }

    /**
     * Returns no presenter; nothing shown on this screen calls one.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.act_test;
    }

    private Fragment fragment;//记录当前选中的Fragment

    private DecimalFormat mFormat;//对数字的格式化

    /**
     * Only prepares the formatter; the chart and listeners are set up by the other helpers.
     */
    @Override
    public void loadViewData(Bundle savedInstanceState) {
        // The pattern groups thousands and keeps at most two decimals, dropping trailing zeros.
        // For example, 12345.6 becomes 12,345.6 and 1234.567 rounds to 1,234.57.
        mFormat = new DecimalFormat("#,###.##");
    }

    /**
     * Puts the sell fragment into chart_content, records it as the current one, and attaches the
     * radio-group, radio-button and arrow listeners.
     */
    private void initViewPage() {
        goodsInfoNewSellFragment = new GoodsInfoNewSellFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.chart_content, goodsInfoNewSellFragment).addToBackStack(null).commit();
        ft.hide(goodsInfoNewSellFragment);
        ft.show(goodsInfoNewSellFragment);
        fragment = goodsInfoNewSellFragment;
        // Each selection opens a new transaction that first hides the fragment recorded in the
        // fragment field, then puts the chosen button's fragment into chart_content and records it
        // for the next change.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override//监听radiogroup单选事件
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                if (fragment != null) {
                    ft.hide(fragment);
                }
                switch (checkedId) {
                    case R.id.rb1://显示交易记录
                        if (goodsInfoPriceNewFragment == null) {
                            goodsInfoNewSellFragment = new GoodsInfoNewSellFragment();
                        }
                        ft.add(R.id.chart_content, goodsInfoNewSellFragment).addToBackStack(null).commit();
                        ft.hide(goodsInfoNewSellFragment);
                        ft.show(goodsInfoNewSellFragment);
                        fragment = goodsInfoNewSellFragment;
                        break;
                    case R.id.rb2://显示交易价格
                        // The price fragment is created on the first rb2 selection and reused on
                        // later ones.
                        if (goodsInfoPriceNewFragment == null) {
                            goodsInfoPriceNewFragment = new GoodsInfoPriceNewFragment();
                        }
                        // replace removes the fragments already in chart_content before adding
                        // this one, and addToBackStack lets the back key undo the swap.
                        ft.replace(R.id.chart_content, goodsInfoPriceNewFragment).addToBackStack(null).commit();
                        ft.hide(goodsInfoPriceNewFragment);
                        ft.show(goodsInfoPriceNewFragment);
                        fragment = goodsInfoPriceNewFragment;
                        break;
                    default:
                        break;
                }
                // Reports the selection to the analytics SDK after the fragment change has been
                // queued.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        //监听单选按钮
        rb1.setOnCheckedChangeListener(onCheckedChangeListener);
        rb2.setOnCheckedChangeListener(onCheckedChangeListener);

        // A left-arrow click only logs the event to the crash-trail helper and the analytics SDK;
        // it has no other effect.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, TestAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, TestAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Series slots; setData keeps the series the chart currently shows in set1.
     */
    LineDataSet set1;
    LineDataSet set2;
    LineDataSet set3;
    LineDataSet set4;
    private GoodsInfoNewSellFragment goodsInfoNewSellFragment;
    private GoodsInfoPriceNewFragment goodsInfoPriceNewFragment;
    private ArrayList<List<Entry>> entrys = new ArrayList<>();

    /**
     * 切换类型
     */
    private void toggleFilled(LineChartEntity e, Drawable[] fillDrawable, int[] colors) {
        // On API 18 and above the fill comes from the drawables; older versions get the plain
        // colors instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            e.toggleFilled(fillDrawable, null, true);
        } else {
            e.toggleFilled(null, colors, true);
        }
    }

    /**
     * 设置新数据
     */
    private void setData(ArrayList<Entry> rates) {
        // Reuse path: if the chart already holds a series, the first one takes the new values and
        // keeps its styling. Both notify calls below are needed before the chart redraws.
        if (newLineChart.getData() != null && newLineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) (newLineChart.getData()).getDataSetByIndex(0);
            set1.setValues(rates);
            //需要调用以下两行代码，否则不会更新折线图数据
            newLineChart.getData().notifyDataChanged();
            newLineChart.notifyDataSetChanged();
        } else {
            // First call: getDataSet builds the styled series, and it becomes the only series in a
            // new LineData.
            set1 = getDataSet(rates);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData lineData = new LineData(dataSets);
            newLineChart.setData(lineData);
        }
    }

    /**
     * 配置图表
     */
    public void init() {
        // LineChart 框定区域设置方法
        // 管理X轴刻度线
        LimitLine upper_limitLine = new LimitLine(10f, "标记");
        upper_limitLine.setLineWidth(4f);
        upper_limitLine.enableDashedLine(10f, 10f, 0f);
        upper_limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        upper_limitLine.setTextSize(10f);

        //X轴
        XAxis xAxis = newLineChart.getXAxis();
        // The X axis is fixed to 0..100 with dashed grid lines (10 on, 10 off), so the visible
        // range does not follow the data.
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisMaximum(100);
        xAxis.setAxisMinimum(0f);

        // 管理Y轴刻度线
        LimitLine shangxian_limitLine = new LimitLine(150, "优秀");
        // Both Y marks are 4-wide dashed lines (10 on, 10 off). The mark at 150 places its label
        // above the line on the right, and the mark at 30 places its label below it.
        shangxian_limitLine.setLineWidth(4f);
        shangxian_limitLine.enableDashedLine(10f, 10f, 0f);
        shangxian_limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        shangxian_limitLine.setTextSize(10f);
        LimitLine xiaxian_limitLine = new LimitLine(30, "不及格");
        xiaxian_limitLine.setLineWidth(4f);
        xiaxian_limitLine.enableDashedLine(10f, 10f, 0f);
        xiaxian_limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        xiaxian_limitLine.setTextSize(10f);
        YAxis leftAxis = newLineChart.getAxisLeft();
        // Clearing the marks first means calling init again does not stack duplicate lines.
        leftAxis.removeAllLimitLines();  //清除所有限制线（用于两次设定刻度线时，防止重叠）
        leftAxis.addLimitLine(shangxian_limitLine);
        leftAxis.addLimitLine(xiaxian_limitLine);
        // The left axis is fixed to 0..200, which keeps both marks (30 and 150) in view whatever
        // the data.
        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // With the zero line off and the marks drawn behind the data, the series is drawn over the
        // marks.
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis is drawn; the right one is turned off.
        newLineChart.getAxisRight().setEnabled(false);
        //更改图例样式
        newLineChart.getLegend().setForm(Legend.LegendForm.LINE);

    }

    /**
     * Builds one series from values: a dashed black line (10 on, 5 off), black circles without
     * holes, a filled area under the line, and a dashed line symbol in the legend.
     */
    public LineDataSet getDataSet(ArrayList<Entry> values) {
        LineDataSet set1 = new LineDataSet(values, "年度总结报告");
        set1.enableDashedLine(10f, 5f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        // The fill color is yellow on API 18 and above and black on older versions, the same API
        // split as toggleFilled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            set1.setFillColor(Color.YELLOW);
        } else {
            set1.setFillColor(Color.BLACK);
        }
        return set1;
    }

}
