/*
 * Builds a line chart view of sales history with four series: sales amount, sales quantity, gross
 * profit rate and stock. Each record gets one x position, and four toggle labels hide or show each
 * series. init inflates the layout and then runs a fixed sequence. initView binds the chart and
 * colours, and initData turns the records into entries, axis bounds and day labels. The later
 * steps build the data sets, axes, label formatters and tap marker from that shared state. Records
 * are plotted from the last list element to the first, with the last at x = 1.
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
import com.github.mikephil.chart_3_0_1v.components.Legend;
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
import com.dalvotix.cloud.freshstore.bean.respond.HisSales;
import com.dalvotix.cloud.freshstore.util.chart.NewMarkerView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SellLineChartUtils {

	private LineChart chart;
	private Context mContext;
	private List<HisSales> hisSales;
	/**
	 * Four entry lists in a fixed order: sales amount, sales quantity, profit rate, stock. setData
	 * and update index them by this order, which matches the toggle labels rb1 to rb4 and their
	 * colours.
	 */
	private ArrayList<ArrayList<Entry>> yEntrys;
	private int Red;
	private int orange;
	private int grey;
	private int purple;
	/**
	 * Entries are placed one unit apart, so this must stay 1 for the label positions built in
	 * customAttribute to coincide with the points.
	 */
	float xDelta = 1;
	/**
	 * Axis bounds filled by initData and read by initXY. Left bounds are in chart units and right
	 * bounds in percent.
	 */
	float  yLeftMax = 0;
	float  yLeftMin = 0;
	float  yRightMax = 0;
	float  yRightMin = 0;
	/**
	 * Day labels in plotting order, and in xDeltas the x position of each label. Both are only
	 * appended to, so calling init again on the same instance adds a second set.
	 */
	private ArrayList<String> xLabel = new ArrayList<>();
	private List<Float> xDeltas = new ArrayList<>();
	private View.OnClickListener onClickListener;
	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	/**
	 * Shared toggle handler for the four series labels. The view tag holds the visibility to apply
	 * next and is read as false when unset. So the first click hides the series, each later click
	 * flips it, and the text colour switches with it.
	 */
	private View.OnClickListener checkedChangeListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			CrashTrail.getInstance().onClickEventEnter(view, SellLineChartUtils.class);
			Boolean tag = (Boolean) view.getTag();
            if (tag == null) {
                tag = false;
            }
			switch (view.getId()) {
				case R.id.rb1:
					update(0, tag);
					break;
				case R.id.rb2:
					update(1, tag);
					break;
				case R.id.rb3:
					update(2, tag);
					break;
				case R.id.rb4:
					update(3, tag);
					break;
			}
			if (tag){
                ((TextView)view).setTextColor(ContextCompat.getColor(mContext, R.color.color5));
            }else{
                ((TextView)view).setTextColor(ContextCompat.getColor(mContext, R.color.color9));
            }
            view.setTag(!tag);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	};
	/**
	 * Offset added to every x position so the first point sits at 1 rather than on the axis
	 * minimum of 0. Entries, label positions and the marker lookup all use this same value.
	 */
	private float step = 1;

	/**
	 * Returns the inflated chart layout with unit captions for both axes shown and the product row
	 * hidden. A ParseException from a sale date is only printed, and the later steps still run on
	 * whatever initData filled in before it failed, so the profit rate series stays empty. A
	 * non-numeric field throws NumberFormatException, which is not caught here.
	 */
	public View init(Context context, List<HisSales> hisSales){
		mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.chart_view,null);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		view.findViewById(R.id.rl_product).setVisibility(View.GONE);
		view.findViewById(R.id.rl_unit).setVisibility(View.VISIBLE);
		TextView yLeftUnit = view.findViewById(R.id.y_left_unit);
		TextView yRightUnit = view.findViewById(R.id.y_right_unit);
		yLeftUnit.setText("金额/元");
		yRightUnit.setText("毛利率");
		// initView must run first because it assigns chart and the colours that setData uses.
		initView(view);
		try {
			initData(hisSales);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The order matters: setData reads yEntrys and the colours, initXY reads the bounds and
		// xLabel, and customAttribute reads xLabel, all of which initData fills.
		initChart();
		setData();
		initXY();
		customAttribute();
		setMarkerView();
		chart.animateX(1000);
		return view;
	}

	/**
	 * number is a data set index in yEntrys order. Nothing happens before data has been set.
	 */
	private void update(int number, boolean checked) {
		if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
            if(checked){
                ((LineDataSet)dataSets.get(number)).setVisible(true);
            }else{
                ((LineDataSet)dataSets.get(number)).setVisible(false);
            }
			chart.invalidate();
		}
	}

	private void initView(View view) {
		chart = view.findViewById(R.id.new_lineChart);

        TextView rb1 =  view.findViewById(R.id.rb1);
        TextView rb2 =  view.findViewById(R.id.rb2);
        TextView rb3 =  view.findViewById(R.id.rb3);
        TextView rb4 =  view.findViewById(R.id.rb4);
        rb1.setOnClickListener(checkedChangeListener);
        rb2.setOnClickListener(checkedChangeListener);
        rb3.setOnClickListener(checkedChangeListener);
        rb4.setOnClickListener(checkedChangeListener);
        rb1.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.getContext(), R.drawable.chart_line_red), null, null, null);
        rb2.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.getContext(), R.drawable.chart_line_orange), null, null, null);
        rb3.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.getContext(), R.drawable.chart_line_grey), null, null, null);
        rb4.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(view.getContext(), R.drawable.chart_line_purple), null, null, null);
        rb1.setCompoundDrawablePadding(10);
        rb2.setCompoundDrawablePadding(10);
        rb3.setCompoundDrawablePadding(10);
        rb4.setCompoundDrawablePadding(10);
        rb1.setText("销售额");
        rb2.setText("销量");
        rb3.setText("毛利率");
        rb4.setText("库存");

        Red = ContextCompat.getColor(mContext, R.color.rect_line_circle_red);
        orange = ContextCompat.getColor(mContext, R.color.rect_line_circle_orange);
        grey = ContextCompat.getColor(mContext, R.color.rect_line_circle_grey);
        purple = ContextCompat.getColor(mContext, R.color.rect_line_circle_purple);
	}

	private void setMarkerView() {
		final NewMarkerView mv = new NewMarkerView(mContext, R.layout.custom_marker_view_layout);
		mv.setCallBack(new NewMarkerView.CallBack() {
			@Override
			public void onCallBack(float xValue, String value) {
				// Entries use whole-number x values, so truncating the tapped value gives the
				// plotted position.
				int index = (int) xValue;
				if (index >= 0 && index <= xLabel.size() && hisSales!= null && (hisSales.size()!=0)) {
					StringBuilder builder = new StringBuilder();
					// Record i is plotted at x = (size - 1 - i) + step, so this inverts it. For
					// example, with 5 records a tap at x = 3 gives 5 - 3 - 1 + 1 = 2.
					HisSales item = hisSales.get((int) (hisSales.size() - index -1 + step));
					builder.append("日期："+ item.getSaledate()).append("\n");
					builder.append("销售额:");
					// Blank fields show "-", the profit rate is multiplied by 100 and shown as a
					// percentage, and numbers keep at most two decimals.
					if (TextUtils.isEmpty(item.getSumTaxSalevalue())){
						builder.append("-");
					}else{
						builder.append(new DecimalFormat("##.##").format(Float.valueOf(item.getSumTaxSalevalue())));
					}
					builder.append("\n");
					builder.append("毛利率:");
					if (TextUtils.isEmpty(item.getRateProfit())){
						builder.append("-");
					}else{
						builder.append(new DecimalFormat("##.##").format(Float.valueOf(item.getRateProfit())*100f) + "%");
					}
					builder.append("\n");
					builder.append("库存:");
					if (TextUtils.isEmpty(item.getSumStockQty())){
						builder.append("-");
					}else{
						builder.append(new DecimalFormat("##.##").format(Float.valueOf(item.getSumStockQty())));
					}
					builder.append("\n");
					builder.append("销量：");
					if (TextUtils.isEmpty(item.getSumQty())){
						builder.append("-");
					}else{
						builder.append(new DecimalFormat("##.##").format(Float.valueOf(item.getSumQty())));
					}

					mv.getTvContent().setText(builder.toString());
					
				}
			}
		});
		mv.setChartView(chart);
		chart.setMarker(mv);
	}

    /**
     * Stops the chart drawing markers. Nothing in this class turns them back on.
     */
    public void clearMarker() {
		if (chart != null){
			chart.setDrawMarkers(false);
		}
    }

	private void customAttribute() {
		int size = xLabel.size();
		// Label positions use the same formula as the entry x values, so label 0 sits at x = 1.
		for (int i = 0; i < size; i++) {
			float x = i * xDelta + step;
			xDeltas.add(x);
		}
		chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				int size = xDeltas.size();
				for (int i = 0; i < size; i++) {
					// Only an exact match gets a label. Any other tick, such as 0 or a fractional
					// value after zooming, shows an empty string.
					if (value == xDeltas.get(i)){
						return xLabel.get(i);
					}
				}
				return "";
			}
		});
		chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				return new DecimalFormat("##.##").format(value);
			}
		});
		chart.getAxisRight().setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
				// Right axis values are already in percent, so only the percent sign is appended.
				return new DecimalFormat("##.##").format(value) + "%";
			}
		});
	}


	/**
	 * Parses a year-month-day string and returns its day of month as two digits, so a day of 7
	 * becomes "07". A string not in that form throws ParseException to the caller.
	 */
	private String formatDate(String dateStr) throws ParseException {
		SimpleDateFormat sdf=new SimpleDateFormat("yyy-MM-dd");
		Date d = sdf.parse(dateStr);
		sdf=new SimpleDateFormat("dd");
		return sdf.format(d);
	}

	private void initXY() {
		XAxis xAxis = chart.getXAxis();

		xAxis.enableGridDashedLine(10f, 10f, 0f);
		// Points occupy x = 1 to n, so a maximum of n + 1 leaves one unit of margin on the right.
		// With fewer than 3 labels the maximum is n + 5; for example, 2 labels give 7, so a couple
		// of points do not stretch across the full width.
		if (xLabel!= null) {
			if (xLabel.size() < 3){
				xAxis.setAxisMaximum(Float.valueOf(xLabel.size()) + 5);
			}else{
				xAxis.setAxisMaximum(Float.valueOf(xLabel.size()) + 1);
			}
		}
		xAxis.setAxisMinimum(0);
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawAxisLine(false);
		xAxis.setDrawGridLines(false);
		xAxis.setDrawLabels(true);

		YAxis leftAxis = chart.getAxisLeft();
		leftAxis.removeAllLimitLines();
		if (Float.isNaN(yLeftMax)){
			yLeftMax = 400;
		}
		// Adds 10% headroom above the largest value. initData scales the profit rate against this
		// same 1.1 × yLeftMax, so its top lines up with the right axis maximum.
		leftAxis.setAxisMaximum(yLeftMax * 1.1f);
		if (Float.isNaN(yRightMin)){
			yRightMin = 0;
		}
		leftAxis.setAxisMinimum(yLeftMin);
		leftAxis.enableGridDashedLine(10f, 10f, 0f);
		leftAxis.setDrawZeroLine(true);
		leftAxis.setDrawAxisLine(true);
		leftAxis.setDrawGridLines(false);

		YAxis rightAxis = chart.getAxisRight();
		rightAxis.removeAllLimitLines();
		if (Float.isNaN(yRightMax)){
			yRightMax = 100;
		}
		// The profit line is drawn against the left axis, so this axis only supplies the matching
		// percent labels.
		rightAxis.setAxisMaximum(yRightMax);
		rightAxis.setAxisMinimum(yRightMin);
		rightAxis.enableGridDashedLine(10f, 10f, 0f);
		rightAxis.setDrawZeroLine(false);
		rightAxis.setDrawAxisLine(true);
		rightAxis.setDrawGridLines(false);

		Legend legend = chart.getLegend();
		legend.setEnabled(false);

		chart.setLogEnabled(true);
	}


	

	private void setData() {
		// When data already exists, the new values are swapped into the existing sets by index.
		// Otherwise four sets are created in yEntrys order, all on the left axis, with colours
		// matching the label drawables.
		if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
			for (int i = 0; i < chart.getData().getDataSetCount(); i++) {
				LineDataSet dataSet = (LineDataSet) chart.getData().getDataSetByIndex(i);
				dataSet.setValues(yEntrys.get(i));
			}
			chart.zoom(1, 1, 0, 0);
			chart.getData().notifyDataChanged();
			chart.notifyDataSetChanged();
		}else{
			LineDataSet xSaleAmountLineData = initLineDataSet(yEntrys.get(0), YAxis.AxisDependency.LEFT, Red);
			LineDataSet xSaleCountLineData = initLineDataSet(yEntrys.get(1), YAxis.AxisDependency.LEFT, orange);
			LineDataSet xRateProfitLineData = initLineDataSet(yEntrys.get(2), YAxis.AxisDependency.LEFT, grey);
			LineDataSet xSalestockQtyLineData = initLineDataSet(yEntrys.get(3), YAxis.AxisDependency.LEFT, purple);
			ArrayList<ILineDataSet> dataSets = new ArrayList<>();
			dataSets.add(xSaleAmountLineData);
			dataSets.add(xSaleCountLineData);
			dataSets.add(xRateProfitLineData);
			dataSets.add(xSalestockQtyLineData);
			LineData data = new LineData(dataSets);
			chart.setData(data);
		}
	}

    private LineDataSet initLineDataSet(ArrayList<Entry> leftYEntrys, YAxis.AxisDependency right, int color) {
		LineDataSet set = new LineDataSet(leftYEntrys, "");
		set.setAxisDependency(right);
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
		// Value labels are off, so the formatter below takes effect only if drawing values is
		// turned back on.
		set.setDrawValues(false);
		set.setValueFormatter(new IValueFormatter() {
			@Override
			public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
				return new DecimalFormat("##.##").format(value);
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

		chart.getDescription().setEnabled(false);

		chart.setTouchEnabled(true);
		chart.setDragEnabled(true);
		chart.setScaleEnabled(true);
		chart.setPinchZoom(true);
		// Only horizontal scaling is allowed; vertical zoom stays off.
		chart.setScaleYEnabled(false);
		chart.setNoDataText("没有数据");

		chart.setTouchEnabled(true);
		chart.setDragEnabled(true);
		
		// Taps on the chart go to the listener given to setOnClickListener, if one was set.
		chart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, SellLineChartUtils.class);
				if (onClickListener != null) {
					onClickListener.onClick(v);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

	}

	private void initData(List<HisSales> saleCountList) throws ParseException {
		// A null list is replaced by an empty one, so later code never checks for null.
		if ( saleCountList == null ){
			hisSales = new ArrayList<HisSales>();
		}else{
			hisSales = saleCountList;
		}
		yEntrys = new ArrayList<>();
		ArrayList<Entry> xSaleAmount = new ArrayList<>();
		ArrayList<Entry> xRateProfit = new ArrayList<>();
		ArrayList<Entry> xSaleCount = new ArrayList<>();
		ArrayList<Entry> xSalestockQty = new ArrayList<>();
		yEntrys.add(xSaleAmount);
		yEntrys.add(xSaleCount);
		yEntrys.add(xRateProfit);
		yEntrys.add(xSalestockQty);
		int saleCountSize = hisSales.size();
		// With no records, ten placeholder labels "0" to "9" are added with no entries, and fixed
		// bounds are used.
		if (saleCountSize == 0){
			yLeftMax = 400;
			yRightMax = 100;
			yRightMin = 0;
			for (int i = 0; i < 10; i++) {
				xLabel.add(""+ i);
			}
		}else{
			int size = saleCountSize - 1;
			Float value;
			// Walks from the last record to the first, so the last record gets x = step and the
			// first gets x = size + step. Blank fields become NaN entries.
			for (int i = size; i >= 0; i--) {
				if (TextUtils.isEmpty(saleCountList.get(i).getSumTaxSalevalue())){
					value = Float.NaN;
				}else{
					value = (float) Float.valueOf(saleCountList.get(i).getSumTaxSalevalue());
				}
				// NaN from an empty field is skipped, since Math.max returns NaN for any NaN
				// argument and one blank value would make yLeftMax NaN.
				if (!Float.isNaN(value)) {
					yLeftMax = Math.max(value, yLeftMax);
				}
				Entry entry = new Entry((size - i) + step, value);
				xSaleAmount.add(entry);
			}
			for (int i = size; i >= 0; i--) {
				if (TextUtils.isEmpty(saleCountList.get(i).getSumStockQty())){
					value = Float.NaN;
				}else{
					value = (float) Float.valueOf(saleCountList.get(i).getSumStockQty());
				}
				if (!Float.isNaN(value)) {
					// Amount, stock and quantity all raise one yLeftMax because they share the
					// left axis. Since it starts at 0, negative values never lower it.
					yLeftMax = Math.max(value, yLeftMax);
				}
				Entry entry = new Entry((size - i) + step, value);
				xSalestockQty.add(entry);
			}
			for (int i = size; i >= 0; i--) {
				if (TextUtils.isEmpty(saleCountList.get(i).getSumQty())){
					value = Float.NaN;
				}else{
					value = (float) Float.valueOf(saleCountList.get(i).getSumQty());
				}
				if (!Float.isNaN(value)) {
					yLeftMax = Math.max(value, yLeftMax);
				}
				Entry entry = new Entry((size - i) + step, value);
				xSaleCount.add(entry);
			}
			for (int i = size; i >= 0; i--) {
				xLabel.add(formatDate(saleCountList.get(i).getSaledate()));
			}
			// This first pass over the profit rate, in percent, only finds the right axis range.
			// yRightMin starts at 0, so it is never positive.
			for (int i = size; i >= 0; i--) {
				if (TextUtils.isEmpty(saleCountList.get(i).getRateProfit())){
					value = Float.NaN;
				}else{
					value = Float.valueOf(saleCountList.get(i).getRateProfit()) * 100;
				}
				if (!Float.isNaN(value)) {
					yRightMax = Math.max(value, yRightMax);
					yRightMin = Math.min(value, yRightMin);
				}
			}
			// Adds 10 percentage points of headroom, capped at 100. A top rate of 0.35 gives 35
			// and then 45, while 0.95 gives 100.
			yRightMax = yRightMax + 10 > 100 ? 100 : (yRightMax + 10);
			// the profit rate is drawn against the left axis, so scale it to that axis' range
			float v1 = yLeftMax * 1.1f / (yRightMax / 100f);
			// For example, yLeftMax 1000 and yRightMax 45 give v1 = 1100 / 0.45 ≈ 2444.4, so a
			// rate of 0.45 plots at 1100, the top of the left axis. Negative rates lower yLeftMin,
			// which becomes the left axis minimum.
			for (int i = size; i >= 0; i--) {
				if (TextUtils.isEmpty(saleCountList.get(i).getRateProfit())){
					value = Float.NaN;
				}else{
					value = Float.valueOf(saleCountList.get(i).getRateProfit()) * v1;
				}
				if (!Float.isNaN(value)) {
					yLeftMin = Math.min(value, yLeftMin);
				}
				Entry entry = new Entry((size - i) + step, value);
				xRateProfit.add(entry);
			}
		}
	}

	/**
	 * Redraws the chart once init has run. Before that chart is null and nothing happens.
	 */
	public void invalidate() {
		if (chart != null) {
			chart.invalidate();
		}
	}



	private float computeYLeftMax(float yLeftMax) {
		Boolean k = true;
		int i = 10;
		while(k){
			if ((yLeftMax/i) < i){
				k = false;
				yLeftMax = (yLeftMax/i + 1) * i;
			}
			i *= 10;
		}
		return yLeftMax;
	}
}
