/*
 * Shows a list of maps as phone list rows, each an IFListItem4Phone 50dp tall whose two text views
 * get the map's "name" and "url". A click on a row passes its position to onClickView, which does
 * nothing here; subclasses can override it. isTouchEventForbidden is likewise a hook that returns
 * false here.
 */
package com.fr.android.app.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.activity.IFListItem4Phone;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Map;

public class IFSimpleEditAdapter extends BaseAdapter {
	protected List<Map<String, Object>> data;
	private TextView delete;
	private Context context;
	private Animation rotationAnimation;
	protected boolean isTouchEventForbidden(int position){
		return false;
	}
	public IFSimpleEditAdapter(Context context, List<Map<String, Object>> data) {
		this.context = context;
		// The list is held by reference, so deleteItem changes the caller's list.
		this.data = data;
		// init animation
		rotationAnimation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotationAnimation.setDuration(180);
		rotationAnimation.setFillAfter(false);
	}

	/**
	 * Ignores out-of-range positions and a null list. It does not notify the list view, so callers
	 * must call notifyDataSetChanged afterwards.
	 */
	public void deleteItem(int position) {
		int length = data == null ? 0 : data.size();
		if (position >= 0 && position < length) {
			data.remove(position);
		}
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int posistion) {
		return posistion;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final View view;
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			IFListItem4Phone cellbar = new IFListItem4Phone(context);
			cellbar.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 50)));
			cellbar.setBackgroundDrawable(IFResourceUtil.getDrawableById(context, "edit_text_background"));
			holder.textView = cellbar.getServerName();
			holder.url = cellbar.getUrl();
			view = cellbar;
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		holder.textView.setText((String) data.get(position).get("name"));
		holder.url.setText((String) data.get(position).get("url"));
		// A new listener is set on every bind, so a recycled row reports the position it now
		// shows.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, IFSimpleEditAdapter.class);
				onClickView(position);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		return view;
	}

	protected void onClickView(int position) {
	}

	/**
	 * Kept in the row's tag so the two text views are not looked up again.
	 */
	static class ViewHolder {
		TextView textView;
		TextView url;
	}

}
