/*
 * Tablet variant of the content folder that shows the same entry nodes as a three-column grid
 * instead of a list. It overrides the view-building, layout and data steps that the base
 * constructor calls. As a result, the base list view is never created and the grid, spaced with
 * SPACING, takes its place. Item maps are built the same way but given to the pad adapter, and
 * refresh is inherited unchanged.
 */
package com.fr.android.app.contents;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.contents.item.IFContentsFolderAdapter4Pad;
import com.fr.android.app.push.IFPushHelper;
import com.fr.android.base.IFEntryNode;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.RefreshGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IFContentsFolder4Pad extends IFContentsFolder {
	private GridView itemsGrid;
	/**
	 * Spacing in dp between grid cells, also used as the grid's margin on all four sides,
	 * converted to pixels through IFHelper.dip2px.
	 */
	public static final int SPACING = 5;
	public IFContentsFolder4Pad(Context context, List<IFEntryNode> nodeList) {
		super(context, nodeList);
	}
	
	@Override
    protected void initViewContent(){
		/*标题*/
		folderText = new TextView(this.getContext());
		// The title row is built the same way as in the base class, but the base version is not
		// called, so a change to the title must be made in both places.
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
		itemsGrid = new RefreshGridView(this.getContext());
		// Fixed at three columns whatever the screen width.
		itemsGrid.setNumColumns(3);
		itemsGrid.setHorizontalSpacing(IFHelper.dip2px(getContext(), SPACING));
		itemsGrid.setVerticalSpacing(IFHelper.dip2px(getContext(), SPACING));
		int spacing = IFHelper.dip2px(getContext(), SPACING);
		// Unlike the list in the base class, the grid fills the parent's height as well as its
		// width.
		LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		gridParams.setMargins(spacing, spacing, spacing, spacing);
        itemsGrid.setLayoutParams(gridParams);
		itemsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CrashTrail.getInstance().onItemClickEnter(view, position, IFContentsFolder4Pad.class);
				// contentsFolderAdapter is set later in initData, so the handler reads it only
				// when a cell is tapped.
				IFEntryNode node = (IFEntryNode) contentsFolderAdapter.getItem(position);
				IFUIHelper.startPageActivity(getContext(), node);
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}
	
	@Override
    protected void initViewLayout() {
		this.addView(folderText);
		this.addView(itemsGrid);
	}
	
	@Override
    protected void initData(List<IFEntryNode> nodeList){
		if (nodeList == null || nodeList.isEmpty()) {
			return;
		}
		for (int i = 0; i < nodeList.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			String serverUrl = nodeList.get(i).getId();
			map.put("name", nodeList.get(i).getText());
			map.put("image", nodeList.get(i).getMobileCoverId());
			map.put("id", serverUrl);
			map.put("update", IFPushHelper.needRedDot(nodeList.get(i))?1:0);
			cacheDataList.add(map);
		}
		contentsFolderAdapter = new IFContentsFolderAdapter4Pad(this.getContext(),
				nodeList,
				cacheDataList
				);
		itemsGrid.setAdapter(contentsFolderAdapter);
	}
}
