/*
 * Tablet variant of the selectable list: binds each node to an IFContentsPadItem with its parent's
 * edit and selection logic, but always shows the refresh hint and sets no divider.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.base.IFEntryNode;

import java.util.List;
import java.util.Map;

public class IFCollectionAdapter4Pad extends IFCollectionAdapter {

	public IFCollectionAdapter4Pad(Context context, List<IFEntryNode> nodeList, List<Map<String, Object>> cacheDataList) {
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

		item.setInEdit(isInEdit);
		item.setText(node == null ? "" : node.getText());
		item.setTimeHint(refreshHint);
		getIcon(position, node, item);

		// As in the parent, setSelected follows setInEdit so the checked image is not reset.
		if (contains(node == null ? "-1" : node.getId())) {
			item.setSelected(true);
		} else {
			item.setSelected(false);
		}

		return view;
	}
}
