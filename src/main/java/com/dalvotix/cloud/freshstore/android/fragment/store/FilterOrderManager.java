/*
 * Inflates an order filter panel into a given container and turns its taps and radio choices into
 * calls on OnFilterOrderClickListener. The constructor inflates the layout, adds it to parentView,
 * and only then wires the cancel and finish buttons and four radio groups to this object. Each
 * check change maps the chosen button to a code string for its group and reports it. Clicks and
 * check changes are also passed to tracking helpers.
 */
package com.dalvotix.cloud.freshstore.android.fragment.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dalvotix.cloud.freshstore.R;

public class FilterOrderManager implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private RadioGroup mRgpOrder;
	private RadioGroup mRgpSupplyType;
	private RadioGroup mRgpLogisticsMode;
	private RadioGroup mRgpDate;
	private OnFilterOrderClickListener mOrderFilterListener;

	public FilterOrderManager(Context context, LinearLayout parentView, OnFilterOrderClickListener orderFilterListrener) {
		this.mOrderFilterListener = orderFilterListrener;
		// Inflated with no root, so the panel is attached only by the addView call below.
		View parent = LayoutInflater.from(context).inflate(R.layout.order_filter_view, null);
		mRgpOrder = (RadioGroup) parent.findViewById(R.id.rgp_order);
		mRgpSupplyType = (RadioGroup) parent.findViewById(R.id.rgp_supply_type);
		mRgpLogisticsMode = (RadioGroup) parent.findViewById(R.id.rgp_logistics_mode);
		mRgpDate = (RadioGroup) parent.findViewById(R.id.rgp_date);
		parentView.addView(parent);

		// Runs after addView, so looking up through parentView also reaches the buttons of the
		// inflated panel.
		initView(parentView);
	}

	private void initView(View view) {
		view.findViewById(R.id.txt_cancle).setOnClickListener(this);
		view.findViewById(R.id.txt_finish).setOnClickListener(this);

		mRgpOrder.setOnCheckedChangeListener(this);
		mRgpSupplyType.setOnCheckedChangeListener(this);
		mRgpLogisticsMode.setOnCheckedChangeListener(this);
		mRgpDate.setOnCheckedChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		// Records the click before dispatching it, so it is noted even if the listener throws.
		CrashTrail.getInstance().onClickEventEnter(v, FilterOrderManager.class);

		switch (v.getId()) {
		case R.id.txt_cancle:
			mOrderFilterListener.onClickFilterCancle();
			break;
		case R.id.txt_finish:
			mOrderFilterListener.onClickFilterFinish();
			break;
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Stays empty when checkedId matches none of the group's listed buttons, for example the
		// -1 that clearCheck reports.
		String value = "";
		switch (group.getId()) {
		// Order status: all gives "0", cancelled gives "1".
		case R.id.rgp_order:
			switch (checkedId) {
			case R.id.rbtn_all_order:
				value = "0";
				break;
			case R.id.rbtn_cancle_order:
				value = "1";
				break;
			default:
				break;
			}
			// Called even when no button matched, so the listener must accept an empty code.
			mOrderFilterListener.onCheckOrderEnableStatus(value);
			break;
		case R.id.rgp_supply_type:
			switch (checkedId) {
			case R.id.rbtn_supply_type_add:
				value = "1";
				break;
			case R.id.rbtn_supply_type_replenish:
				value = "2";
				break;
			default:
				break;
			}
			mOrderFilterListener.onCheckSupplyType(value);
			break;
		// Logistics mode: direct send gives "1", direct connect "2", distribution "3".
		case R.id.rgp_logistics_mode:
			switch (checkedId) {
			case R.id.rbtn_direct_send:
				value = "1";
				break;
			case R.id.rbtn_direct_connect:
				value = "2";
				break;
			case R.id.rbtn_distribut:
				value = "3";
				break;
			default:
				break;
			}
			mOrderFilterListener.onCheckLogisticsMode(value);
			break;
		// Creation date: today gives "1", about a week "2", about a month "3".
		case R.id.rgp_date:
			switch (checkedId) {
			case R.id.rbtn_today:
				value = "1";
				break;
			case R.id.rbtn_nearly_aweek:
				value = "2";
				break;
			case R.id.rbtn_nearly_amonth:
				value = "3";
				break;
			default:
				break;
			}
			mOrderFilterListener.onCheckOrderCreateTime(value);
			break;
		}

		SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
	}

	/**
	 * Receives the panel's actions; the four check callbacks each get the code string chosen in
	 * onCheckedChanged.
	 */
	public interface OnFilterOrderClickListener {

		void onClickFilterFinish();

		void onClickFilterCancle();

		void onCheckOrderEnableStatus(String status);

		void onCheckSupplyType(String supplyType);

		void onCheckLogisticsMode(String status);

		void onCheckOrderCreateTime(String status);

	}

}
