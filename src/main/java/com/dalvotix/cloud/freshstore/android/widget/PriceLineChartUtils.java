/*
 * Builds a line chart view plotting three price series (maintained price, inbound price and area
 * price) from a list of Marker records. Tappable toggles hide or show each series, and a marker
 * popup lists all three prices for the tapped day. init drives a fixed order: initView binds the
 * chart and toggles and loads colours, initData turns the records into entries, day labels and a
 * running maximum, then initChart, setData, initXY, customAttribute and setMarkerView configure
 * the chart from that shared state. Records are plotted in reverse list order, and the step offset
 * links entry x positions, axis labels and the marker's lookup back into the list.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.github.mikephil.chart_3_0_1v.charts.LineChart;
import com.github.mikephil.chart_3_0_1v.components.AxisBase;
import com.github.mikephil.chart_3_0_1v.components.XAxis;
import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.data.LineData;
import com.github.mikephil.chart_3_0_1v.data.LineDataSet;
import com.github.mikephil.chart_3_0_1v.formatter.IAxisValueFormatter;
import com.github.mikephil.chart_3_0_1v.formatter.IValueFormatter;
import com.github.mikephil.chart_3_0_1v.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chart_3_0_1v.utils.ViewPortHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.bean.respond.Marker;
import com.dalvotix.cloud.freshstore.util.chart.NewMarkerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PriceLineChartUtils {
    /**
     * Spacing between x positions when customAttribute builds xDeltas; initData spaces entries by
     * a fixed 1, so labels line up with points only while this stays 1.
     */
    float xDelta = 1f;
    /**
     * Running maximum of every non-blank price, starting at 0 so it never goes negative; initXY
     * rounds it up through computeYLeftMax for the left axis top.
     */
    float yLeftMax = 0f;
    /**
     * Day labels in plotting order, one per record, or "0" to "9" for an empty list; label i
     * belongs to x position xDeltas[i].
     */
    private ArrayList<String> xLabel = new ArrayList<>();
    private List<Float> xDeltas = new ArrayList<>();
    /**
     * Three entry lists in dataset order priceWh, price, areaPrice, which matches toggles rb1 to
     * rb3 and the colours Red, orange and grey.
     */
    private ArrayList<ArrayList<Entry>> yEntrys;
    private LineChart chart;
    private int Red;
    private int orange;
    private int grey;
    private int purple;
    private Context mContext;
    /**
     * Kept so the marker callback can map a tapped x back to its record; initData makes it
     * non-null.
     */
    private List<Marker> hisSales;
    /**
     * Offset of the first x position. initData, customAttribute and the marker callback all apply
     * it, so changing it in only one of them would misalign labels and popup text.
     */
    private float step = 1f;
    private View.OnClickListener onClickListener;
    /**
     * Shared by rb1 to rb3. The tag holds whether the next click shows the series: a null tag
     * counts as false, so the first click hides a series (all start visible), sets color9 and
     * stores true; the next click shows it, sets color5 and stores false.
     */
    private View.OnClickListener checkedChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CrashTrail.getInstance().onClickEventEnter(v, PriceLineChartUtils.class);
            Boolean checked = (Boolean) v.getTag();
            if (checked == null) {
                checked = false;
            }
            switch (v.getId()) {
                case R.id.rb1:
                    update(0, checked);
                    break;
                case R.id.rb2:
                    update(1, checked);
                    break;
                case R.id.rb3:
                    update(2, checked);
                    break;
                case R.id.rb4:
                    update(3, checked);
                    break;
                default:
                    break;
            }
            if (checked) {
                ((TextView) v).setTextColor(ContextCompat.getColor(mContext, R.color.color5));
            } else {
                ((TextView) v).setTextColor(ContextCompat.getColor(mContext, R.color.color9));
            }
            // Flipped only after update and the colouring, which both use the value read before
            // this click.
            v.setTag(!checked);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    };


    public PriceLineChartUtils() {
    }

    /**
     * Receives clicks on the chart itself, forwarded by the listener built in initChart; may stay
     * null.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Does nothing until init has bound chart.
     */
    public void invalidate() {
        if (chart != null) {
            chart.invalidate();
        }
    }

    /**
     * 初始化
     */
    public View init(Context context, List<Marker> hisSales) {
        // Set first, because initView loads colours through mContext.
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.chart_view, null);
        // Inflated without a parent, so the root's own layout params are dropped and full-width,
        // wrap-height params are set here instead.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.rl_product).setVisibility(View.GONE);
        view.findViewById(R.id.rl_unit).setVisibility(View.VISIBLE);

        TextView yLeftUnit = view.findViewById(R.id.y_left_unit);
        TextView yRightUnit = view.findViewById(R.id.y_right_unit);
        yLeftUnit.setText("金额/元");
        // Order matters: initView binds chart and colours, initData fills yEntrys, xLabel and
        // yLeftMax, and setData, initXY and customAttribute read those results.
        initView(view);
        try {
            initData(hisSales);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        initChart();
        setData();
        initXY();
        customAttribute();
        setMarkerView();//显示markerView自定义内容
        chart.animateX(1000);
        return view;
    }

    /**
     * 清理markerview
     */
    public void clearMarker() {
        // Only turns marker drawing off; no method in this class turns it back on.
        if (chart != null) {
            chart.setDrawMarkers(false);
        }
    }

    /**
     * Shows or hides the dataset at index by its position in the data, the order setData added
     * them; does nothing while the chart has no data.
     */
    private void update(int index, boolean selected) {
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            List<ILineDataSet> iLineDataSet = chart.getLineData().getDataSets();
            if (selected) {
                iLineDataSet.get(index).setVisible(true);
            } else {
                iLineDataSet.get(index).setVisible(false);
            }
            chart.invalidate();
        }
    }

    /**
     * Binds chart and the toggles, gives each toggle an icon and label matching its dataset, and
     * loads the colours setData uses; rb4 is hidden and gets no listener.
     */
    private void initView(View view) {
        chart = (LineChart) view.findViewById(R.id.new_lineChart);
        TextView rb1 = (TextView) view.findViewById(R.id.rb1);
        TextView rb2 = (TextView) view.findViewById(R.id.rb2);
        TextView rb3 = (TextView) view.findViewById(R.id.rb3);
        TextView rb4 = (TextView) view.findViewById(R.id.rb4);
        rb4.setVisibility(View.GONE);
        rb1.setOnClickListener(checkedChangeListener);
        rb2.setOnClickListener(checkedChangeListener);
        rb3.setOnClickListener(checkedChangeListener);
        rb1.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.getContext(), R.drawable.chart_line_red), null, null, null);
        rb2.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.getContext(), R.drawable.chart_line_orange), null, null, null);
        rb3.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.getContext(), R.drawable.chart_line_grey), null, null, null);
        rb1.setCompoundDrawablePadding(10);
        rb2.setCompoundDrawablePadding(10);
        rb3.setCompoundDrawablePadding(10);
        rb1.setText("维护价格");
        rb2.setText("入库价格");
        rb3.setText("区域价格");
        Red = ContextCompat.getColor(mContext, R.color.rect_line_circle_red);
        orange = ContextCompat.getColor(mContext, R.color.rect_line_circle_orange);
        grey = ContextCompat.getColor(mContext, R.color.rect_line_circle_grey);
        purple = ContextCompat.getColor(mContext, R.color.rect_line_circle_purple);

    }


    private void setMarkerView() {
        NewMarkerView mv = new NewMarkerView(mContext, R.layout.custom_marker_view_layout);
        mv.setCallBack(new NewMarkerView.CallBack() {
            @Override
            public void onCallBack(float x, String label) {
                // Entries run from x = step to x = size + step in reverse list order, so the
                // record is list index size - x - 1 + step; with three records and step 1, x = 1
                // gives index 2 (the last record) and x = 3 gives index 0.
                int index = (int) x;
                // An empty list leaves the popup text unset.
                if (index >= 0 && index <= xLabel.size() && hisSales != null && hisSales.size() != 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    //获取点击的数据
                    Marker bean = hisSales.get((int) (hisSales.size() - index - 1 + step));
                    stringBuilder.append("日期：" + bean.getTmDocdate());

                    stringBuilder.append("\n");
                    if (TextUtils.isEmpty(bean.getAreaPrice())) {
                        stringBuilder.append("区域价格：-");
                    } else {
                        // Prices show at most two decimals, for example 1.239 as 1.24 and 12.0 as
                        // 12; a blank price shows as a dash.
                        stringBuilder.append("区域价格:" + new DecimalFormat("##.##").format(Float.valueOf(bean.getAreaPrice())));
                    }

                    stringBuilder.append("\n");
                    if (TextUtils.isEmpty(bean.getPrice())) {
                        stringBuilder.append("入库价格: -");
                    } else {
                        stringBuilder.append("入库价格:" + new DecimalFormat("##.##").format(Float.valueOf(bean.getPrice())));
                    }

                    stringBuilder.append("\n");
                    if (TextUtils.isEmpty(bean.getPriceWh())) {
                        stringBuilder.append("维护价格: -");
                    } else {
                        stringBuilder.append("维护价格:" + new DecimalFormat("##.##").format(Float.valueOf(bean.getPriceWh())));
                    }
                    mv.getTvContent().setText(stringBuilder.toString());
                }
            }
        });
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
    }

    private void customAttribute() {
        //设置x轴数据及显示样式
        int size = xLabel.size();
        for (int i = 0; i < size; i++) {
            // xDeltas[i] = i * xDelta + step, so with the defaults label i sits at x = i + 1, the
            // same x initData gave the record that produced label i.
            float value = i * xDelta + step;
            xDeltas.add(value);
        }
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Only an exact match gets a label; a fractional x the axis asks for, or one past
                // the last label, prints empty.
                int size = xDeltas.size();
                for (int i = 0; i < size; i++) {
                    if (value == xDeltas.get(i)) {
                        return xLabel.get(i);
                    }
                }
                return "";
            }
        });
        chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                DecimalFormat decimalFormat = new DecimalFormat("##.##");//格式化小数
                return decimalFormat.format(value);
            }
        });
        // The right axis is disabled in initXY, so this percent formatter shows nothing while it
        // stays off.
        chart.getAxisRight().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                DecimalFormat decimalFormat = new DecimalFormat("##.##");//格式化小数
                return decimalFormat.format(value) + "%";
            }
        });
    }

    /**
     * Parses a year-month-day string and returns only the two-digit day of month, which is all the
     * x axis shows; a string it cannot parse throws ParseException, which initData turns into an
     * empty label.
     */
    private String formatDate(String date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd");
        Date d = simpleDateFormat.parse(date);
        simpleDateFormat = new SimpleDateFormat("dd");
        return simpleDateFormat.format(d);
    }


    private void initXY() {
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Leaves five empty x units after the last label; the minimum of 0 leaves one before the
        // first point at x = step.
        xAxis.setAxisMaximum(Float.valueOf(xLabel.size()) + 5);
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        // A NaN maximum falls back to 400. initData also sets 400 when the list is empty.
        if (Float.isNaN(yLeftMax)) {
            yLeftMax = 400;
        }
        //Y坐标那几份 即 10的倍数*10+1
        leftAxis.setAxisMaximum(computeYLeftMax(yLeftMax));
        // With computeYLeftMax the scale runs from 0, so a top price of 400 gives a 0 to 500 axis.
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(20f, 20f, 0f);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);

        YAxis rightAxis = chart.getAxisRight();
        // Configured but disabled; every dataset depends on the left axis.
        rightAxis.setEnabled(false);
        rightAxis.removeAllLimitLines();
        rightAxis.setAxisMaximum(100);
        rightAxis.setAxisMinimum(0f);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setDrawZeroLine(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);

        // Legend is off; the toggles labelled in initView carry each series' name and colour.
        chart.getLegend().setEnabled(false);
    }

    /**
     * On a chart that already has data, replaces each dataset's values from yEntrys by index and
     * refreshes; otherwise builds three left-axis datasets in priceWh, price, areaPrice order, the
     * index order update and the toggles rely on. yEntrys must already hold three lists.
     */
    private void setData() {

        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
                LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(i);
                set.setValues(yEntrys.get(i));
            }
            chart.zoom(1f, 1f, 0, 0);
            // Both notifications are needed: the data recomputes its min and max, then the chart
            // recomputes its axes and redraw state.
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = initLineDataSet(yEntrys.get(0), YAxis.AxisDependency.LEFT, Red);
            LineDataSet set2 = initLineDataSet(yEntrys.get(1), YAxis.AxisDependency.LEFT, orange);
            LineDataSet set3 = initLineDataSet(yEntrys.get(2), YAxis.AxisDependency.LEFT, grey);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
    }

    /**
     * Styles one series: its colour for line and points, a 1-unit line, small solid dots, straight
     * segments and no value labels, so the value formatter only matters if values are drawn again.
     */
    private LineDataSet initLineDataSet(ArrayList<Entry> yValue, YAxis.AxisDependency axisDependency, int color) {
        LineDataSet set = new LineDataSet(yValue, "");

        set.setAxisDependency(axisDependency);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1f);
        set.setCircleRadius(2f);
        set.setDrawCircleHole(false);
        set.setValueTextSize(9f);
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        set.setMode(LineDataSet.Mode.LINEAR);
        set.setDrawValues(false);//不显示数据

        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat decimalFormat = new DecimalFormat("##.##");//格式化小数
                return decimalFormat.format(value);
            }
        });

        if (Build.VERSION.SDK_INT >= 18) {
            set.setFillColor(Color.WHITE);

        } else {
            set.setFillColor(Color.WHITE);
        }
        return set;
    }

    private void initChart() {
        // no description text
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        // enable scaling and dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(true);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);

        // Chart clicks go to the listener given to setOnClickListener when one is set.
        chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PriceLineChartUtils.class);
                if (null != onClickListener) onClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        chart.setLogEnabled(true);
    }


    private void initData(List<Marker> hisSales) throws ParseException {
        // A null list becomes an empty one, so the marker callback and size checks never see null.
        if (hisSales == null) {
            this.hisSales = new ArrayList<>();
        } else {
            this.hisSales = hisSales;
        }
        yEntrys = new ArrayList<>();

        ArrayList<Entry> yEntry1 = new ArrayList<>();
        ArrayList<Entry> yEntry2 = new ArrayList<>();
        ArrayList<Entry> yEntry3 = new ArrayList<>();


        int size = this.hisSales.size();

        int i;
        // An empty list plots no points but still gets ten placeholder labels and a 400 ceiling,
        // so the axes keep a shape.
        if (size == 0) {
            yLeftMax = 400;
            for (i = 0; i < 10; i++) {
                xLabel.add(i + "");
            }
        } else {
            size = size - 1;
            // Each loop walks the list from last to first, so item i lands at x = size - i + step;
            // with three records (size 2) and step 1, items 2, 1, 0 get x = 1, 2, 3.
            for (i = size; i >= 0; i--) {
                Float val1;
                // A blank price becomes Entry.NaN instead of zero, keeping its x slot so the three
                // series stay aligned by index.
                if (TextUtils.isEmpty(hisSales.get(i).getPriceWh())) {
                    val1 = Entry.NaN;
                } else {
                    // A non-numeric price makes Float.valueOf throw NumberFormatException, which
                    // leaves initData and init, since init catches only ParseException.
                    val1 = Float.valueOf(hisSales.get(i).getPriceWh());
                }
                // An empty price is skipped, since Math.max with NaN returns NaN and one blank
                // value would make yLeftMax NaN.
                if (!Float.isNaN(val1)) {
                    yLeftMax = Math.max(val1, yLeftMax);
                }
                yEntry1.add(new Entry(size - i + step, val1));
            }
            for (i = size; i >= 0; i--) {
                Float val2;
                if (TextUtils.isEmpty(hisSales.get(i).getPrice())) {
                    val2 = Entry.NaN;
                } else {
                    val2 = Float.valueOf(hisSales.get(i).getPrice());
                }
                if (!Float.isNaN(val2)) {
                    yLeftMax = Math.max(val2, yLeftMax);
                }
                yEntry2.add(new Entry(size - i + step, val2));
            }
            for (i = size; i >= 0; i--) {
                Float val3;
                if (TextUtils.isEmpty(hisSales.get(i).getAreaPrice())) {
                    val3 = Entry.NaN;
                } else {
                    val3 = Float.valueOf(hisSales.get(i).getAreaPrice());
                }
                if (!Float.isNaN(val3)) {
                    yLeftMax = Math.max(val3, yLeftMax);
                }
                yEntry3.add(new Entry(size - i + step, val3));
            }

            for (i = size; i >= 0; i--) {
                // A date that formatDate cannot parse gets an empty label, so xLabel stays as
                // long as the entries and yEntrys is still filled.
                try {
                    // Labels are added in the same last-to-first order as the entries, so
                    // xLabel[0] names the point at x = step.
                    xLabel.add(formatDate(hisSales.get(i).getTmDocdate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    xLabel.add("");
                }
            }

        }

        // All three lists are added even when empty, since setData reads indices 0 to 2.
        yEntrys.add(yEntry1);
        yEntrys.add(yEntry2);
        yEntrys.add(yEntry3);

    }


    /**
     * 保证y轴刻度均分 最高值所在刻度即为最大刻度  总刻度数
     * 为10的倍数*10+1；
     */
    private float computeYLeftMax(float yLeftMax) {
        // Finds the first power of ten i, from 10 up, with yLeftMax / i below i, that is yLeftMax
        // below i squared, and returns (yLeftMax / i + 1) * i, which in float arithmetic is
        // yLeftMax + i. Examples: 400 stops at i = 100 and gives 500; 35.5 stops at i = 10 and
        // gives 45.5; 0 gives 10.
        int i = 10;
        float yLeftMaxTemp = 0.0f;
        while (true) {
            if (yLeftMax / i < i) {
                yLeftMaxTemp = (yLeftMax / i + 1) * i;
                break;
            } else {
                i *= 10;
            }
        }
        return yLeftMaxTemp;
    }


}
