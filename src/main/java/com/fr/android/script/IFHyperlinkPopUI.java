/*
 * Dispatches a group of hyperlinks fired together. In offline mode or on a temporary page, none of
 * them runs and a red top message appears instead. Chart-related and device-module links run at
 * once, and every other link is collected in a static list. A single collected link runs directly,
 * while two or more are offered in a dialog list labelled by each link's "name" option, where a
 * tap runs the chosen link. The list is cleared at the start of each call, so an open dialog's
 * click handler indexes whatever the latest call left there.
 */
package com.fr.android.script;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class IFHyperlinkPopUI {

	/**
	 * Lists with this many entries or more get a fixed height of half the screen instead of
	 * wrapping their content.
	 */
	private final static int MAX_HINKS_PERPAGE = 6;
	/**
	 * Shared by all calls. Dialog positions map one-to-one onto its entries, in insertion order.
	 */
	private static ArrayList<IFHyperlink> externalHyperlinks = new ArrayList<IFHyperlink>();

	public static void popHyperlink(final Context context, IFHyperlink[] hyperlinks) {
		// The message is looked up before the empty check, so the resource lookup runs even when
		// there is nothing to dispatch.
		String alertMessage = context.getString(
				IFResourceUtil.getStringId(context, "fr_not_available_offline_state"));
		if (hyperlinks == null || hyperlinks.length == 0) {
			return;
		}
		if(IFAppConfig.isOffLine || IFContextManager.isFromTempPage()){
			IFUITopMessager.topInfo(context, alertMessage, IFUIConstants.TEXT_COLOR_RED);
			return;
		}
		externalHyperlinks.clear();
		for (int i = 0; i < hyperlinks.length; i++) {
			if(IFHyperlinkFactory.isChartRelated(hyperlinks[i].getType())
					) {
				hyperlinks[i].doHyperlink();
			} else if(IFHyperlinkFactory.isRelatedModule(hyperlinks[i].getType())) { // 如果超链是设备端相关页面，则直接执行超链操作
				hyperlinks[i].doHyperlink();
			} else {
				externalHyperlinks.add(hyperlinks[i]);
			}
		}
		
		int size =  externalHyperlinks.size();
		// When every link was chart or module related, the size is 0 and nothing more happens.
		if(size == 1) {
			externalHyperlinks.get(0).doHyperlink();
		} else if(size > 1) {
			String[] selectValues = new String[size];
			
			for (int i = 0; i < size; i++) {
				JSONObject obj = externalHyperlinks.get(i).getOptions();
				selectValues[i] = obj.optString("name");
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			LinearLayout container = new LinearLayout(context);
			LayoutParams layoutParams;
			// Example: 5 links wrap their content, while 6 links on a 1920-pixel-tall display get
			// a height of 1920 >> 1 = 960 pixels.
			if(size < MAX_HINKS_PERPAGE) {
				layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			} else {
				int height = context.getResources().getDisplayMetrics().heightPixels>>1;
				layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
			}
			ListView listView = new ListView(context);
			listView.setAdapter(new ArrayAdapter<String>(context,android.R.layout.simple_list_item_1,selectValues));
			container.addView(listView, layoutParams);
			builder.setView(container);
			final AlertDialog dialog = builder.create();
			dialog.show();
			listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The crash-trail and analytics calls bracket the real work of running the
					// tapped link and closing the dialog.
					CrashTrail.getInstance().onItemClickEnter(view, position, IFHyperlinkPopUI.class);
					externalHyperlinks.get(position).doHyperlink();
					dialog.dismiss();
					SensorsDataAutoTrackHelper.trackListView(parent, view, position);
				}
			});
		}
	}
}
