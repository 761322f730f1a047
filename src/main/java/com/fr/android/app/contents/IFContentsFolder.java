/*
 * Builds a vertical block with an optional title and a clickable list of entry nodes. The
 * constructor runs initBaseLayout, initViewContent, initViewLayout and initData in that order, and
 * subclasses swap in other views by overriding these steps. initData turns each node into a map of
 * name, image, id and update flag in cacheDataList and gives that list to the adapter. refresh
 * rebuilds the list from nodeList and notifies the adapter. Tapping a row opens the node's page
 * through IFUIHelper.
 */
package com.fr.android.app.contents;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.contents.item.IFContentsFolderAdapter;
import com.fr.android.app.push.IFPushHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.RefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IFContentsFolder extends LinearLayout {
	private ListView itemsList;
	protected IFContentsFolderAdapter contentsFolderAdapter;
	protected TextView folderText;
	protected List<IFEntryNode> nodeList;
	/**
	 * Holds one map per node, in the same order as nodeList. refresh clears and refills it in
	 * place rather than replacing it.
	 */
	protected List<Map<String, Object>> cacheDataList;
	
	public IFContentsFolder(Context context, List<IFEntryNode> nodeList) {
		super(context);
		this.nodeList = nodeList;
		// Must exist before initData runs below. The init steps are called from this constructor,
		// so a subclass override runs before that subclass's own constructor body and field
		// initializers.
		cacheDataList = new ArrayList<Map<String, Object>>();
		initBaseLayout();
		initViewContent();
		initViewLayout();
		initData(nodeList);
	}
	
	protected void initBaseLayout() {
		this.setOrientation(LinearLayout.VERTICAL);
		AbsListView.LayoutParams baseParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(baseParams);
	}
	
	protected void initViewContent(){
		/*标题*/
		folderText = new TextView(this.getContext());
		folderText.setGravity(Gravity.CENTER_VERTICAL);
		folderText.setPadding(IFHelper.dip2px(this.getContext(), 15), 0, 0, 0);
		//增加TextView的内边距
		folderText.setTextSize(17);
		folderText.setSingleLine();
		folderText.setEllipsize(TextUtils.TruncateAt.END);
		folderText.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
		LinearLayout.LayoutParams textParas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this.getContext(), 30));
		folderText.setLayoutParams(textParas);
		folderText.setVisibility(View.GONE);
		/*元素列表*/
		itemsList = new RefreshListView(this.getContext()){
			
		};
		// The row position indexes the adapter, whose item is cast to IFEntryNode and opened. The
		// analytics call comes after the page is started.
		itemsList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CrashTrail.getInstance().onItemClickEnter(view, position, IFContentsFolder.class);
				IFEntryNode node = (IFEntryNode) contentsFolderAdapter.getItem(position);
				IFUIHelper.startPageActivity(getContext(), node);
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}
	
	protected void initViewLayout() {
		this.addView(folderText);
		this.addView(itemsList);
	}
	
	protected void initData(List<IFEntryNode> nodeList){
		// With no nodes, no adapter is created and contentsFolderAdapter stays null, which refresh
		// checks for.
		if (nodeList == null || nodeList.isEmpty()) {
			return;
		}
		for (int i = 0; i < nodeList.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			String serverUrl = nodeList.get(i).getId();
			map.put("name", nodeList.get(i).getText());
			map.put("image", nodeList.get(i).getMobileCoverId());
			map.put("id", serverUrl);
			// update is 1 when the push helper wants a red dot on the node, otherwise 0.
			map.put("update", IFPushHelper.needRedDot(nodeList.get(i))?1:0);
			cacheDataList.add(map);
		}
		contentsFolderAdapter = new IFContentsFolderAdapter(this.getContext(),
				nodeList,
				cacheDataList
				);
		itemsList.setAdapter(contentsFolderAdapter);
	}
	
	public void setTitle(String text){
		if (folderText == null) {
			return;
		}
		// An empty title hides the text view instead of showing a blank 30dp row.
		if (IFStringUtils.isEmpty(text)) {
			folderText.setVisibility(View.GONE);
		}else {
			folderText.setVisibility(View.VISIBLE);
			folderText.setText(text);
		}
	}
	
	public void refresh(){
		// This rebuilds cacheDataList from nodeList. It throws if nodeList was null.
		cacheDataList.clear();
		for (int i = 0; i < nodeList.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			String serverUrl = nodeList.get(i).getId();
			map.put("name", nodeList.get(i).getText());
			map.put("image", nodeList.get(i).getMobileCoverId());
			map.put("id", serverUrl);
			map.put("update", IFPushHelper.needRedDot(nodeList.get(i)) ? 1 : 0);
			cacheDataList.add(map);
		}
		if(contentsFolderAdapter !=null){
			contentsFolderAdapter.notifyDataSetChanged();
		}
	}
}
