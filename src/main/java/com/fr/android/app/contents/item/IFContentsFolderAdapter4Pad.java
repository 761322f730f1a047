/*
 * Tablet variant of the folder list: binds each node to an IFContentsPadItem with plain text, the
 * offline-only refresh hint, the update mark and the cover, without search highlighting or a
 * divider.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.push.IFPushHelper;
import com.fr.android.base.IFEntryNode;

import java.util.List;
import java.util.Map;

public class IFContentsFolderAdapter4Pad extends IFContentsFolderAdapter {

	public IFContentsFolderAdapter4Pad(Context context, List<IFEntryNode> nodeList, List<Map<String, Object>> cacheDataList) {
		super(context, nodeList, cacheDataList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (convertView == null) {
			view = new IFContentsPadItem(context);
		} else {
			view = convertView;
		}

		IFContentsPadItem item = (IFContentsPadItem) view;

		IFEntryNode node = nodeList.get(position);
		if (node != null) {
			item.setText(node.getText());
			item.setTimeHint(IFAppConfig.isOffLine ? refreshHint : "");
			// On a pad item, this shows or clears the mark in the check box slot.
			item.setUpdated(IFPushHelper.needRedDot(node));
			getIcon(position, node, item);
		}

		return view;
	}

}
