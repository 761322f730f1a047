/*
 * Lists entry nodes as checkable rows for a selection mode, reusing the folder adapter's count,
 * item and icon logic. selectedList holds the ids of checked nodes, and callers change it through
 * add, remove, clear and indexOf. Callers switch modes with setInEdit and then need the list view
 * to redraw, because getView reads both the mode and the selection each time it binds a row.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.base.IFEntryNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IFCollectionAdapter extends IFContentsFolderAdapter {

	/**
	 * Ids of the checked nodes; a row whose node is null is looked up as "-1".
	 */
	protected List<String> selectedList = new ArrayList<String>();

	protected boolean isInEdit = false;

	public IFCollectionAdapter(Context context, List<IFEntryNode> nodeList, List<Map<String, Object>> cacheDataList) {
		super(context, nodeList, cacheDataList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (convertView == null) {
			view = new IFContentsCollectionItem(context);
		} else {
			view = convertView;
		}

		IFContentsCollectionItem item = (IFContentsCollectionItem) view;

		IFEntryNode node = nodeList.get(position);

		// Edit mode only toggles the check box; text, divider and icon are refreshed in either mode,
		// so a recycled row never keeps another item's.
		item.setInEdit(isInEdit);
		item.setNoLine(position == 0);
		item.setText(node == null ? "" : node.getText());
		getIcon(position, node, item);

		// setSelected must come after setInEdit, because entering edit mode resets the check box
		// to the unselected image.
		if (contains(node == null ? "-1" : node.getId())) {
			item.setSelected(true);
		} else {
			item.setSelected(false);
		}
		return view;
	}

	public void setInEdit(boolean isInEdit) {
		this.isInEdit = isInEdit;
	}

	/**
	 * Removes by position, not by value; pass indexOf(id) to drop a given id.
	 */
	public void remove(int index) {
		if (selectedList != null) {
			selectedList.remove(index);
		}
	}

	public void clear() {
		if (selectedList != null) {
			selectedList.clear();
		}
	}

	public int size() {
		return selectedList == null ? 0 : selectedList.size();
	}

	public void add(String id) {
		if (selectedList != null) {
			selectedList.add(id);
		}
	}

	public boolean contains(String id) {
		return selectedList == null ? false : selectedList.contains(id);
	}

	public int indexOf(String id) {
		return selectedList.indexOf(id);
	}

	/**
	 * Overrides the adapter's isEmpty, so it reports whether the selection is empty rather than
	 * whether there are rows.
	 */
	@Override
	public boolean isEmpty() {
		return selectedList == null ? true : selectedList.isEmpty();
	}

}
