/*
 * Checkable variant of the base row that puts a hidden check box at the far left. The adapter
 * calls setInEdit to show or hide it, then setSelected to choose the checked or unchecked image.
 * setOnCheckBoxClicked attaches a listener to the box's whole area.
 */
package com.fr.android.app.contents.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

public class IFContentsCollectionItem extends IFContentsBaseItem {
	private static final int COLLECTION_ITEM_HEIGHT = 50;

	protected LinearLayout checkBoxLayout;
	protected ImageView checkBox;

	public IFContentsCollectionItem(Context context) {
		super(context);
	}

	@Override
	protected void initBaseLayout() {
		super.initBaseLayout();
		setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,IFHelper.dip2px(getContext(), COLLECTION_ITEM_HEIGHT)));
	}

	@Override
	protected void initViewContent() {
		super.initViewContent();

		// 9 dp is both the right padding of the box area and half the box's side, so the box is 18
		// dp square.
		int padding = IFHelper.dip2px(getContext(), 9);
		checkBoxLayout = new LinearLayout(getContext());
		checkBoxLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.FILL_PARENT));
		checkBoxLayout.setGravity(Gravity.CENTER_VERTICAL);
		checkBoxLayout.setPadding(0, 0, padding, 0);
		// GONE until setInEdit(true), so outside edit mode the row gives it no width.
		checkBoxLayout.setVisibility(View.GONE);

		checkBox = new ImageView(getContext());
		checkBox.setLayoutParams(new LinearLayout.LayoutParams(padding * 2, padding * 2));
	}

	@Override
	protected void initViewLayout() {
		// Added before the parent's views, so the box is the leftmost child, ahead of the cover.
		checkBoxLayout.addView(checkBox);
		addView(checkBoxLayout);
		super.initViewLayout();
	}

	public void setInEdit(boolean isInEdit) {
		if (checkBoxLayout != null && checkBox != null) {
			if (isInEdit) {
				// Entering edit mode resets the image to unchecked, so setSelected has to be
				// called afterwards.
				checkBox.setImageResource(IFResourceUtil.getDrawableId(getContext(),"fr_unselected"));
				checkBoxLayout.setVisibility(View.VISIBLE);
			} else {
				checkBoxLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void setSelected(boolean isSelected) {
		if (checkBox != null) {
			if (isSelected) {
				checkBox.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_selected"));
			} else {
				checkBox.setImageResource(IFResourceUtil.getDrawableId(getContext(), "fr_unselected"));
			}
		}
	}

	/**
	 * The listener goes on the padded layout rather than the image, which gives a larger touch
	 * area.
	 */
	public void setOnCheckBoxClicked(View.OnClickListener listener) {
		if (checkBoxLayout != null) {
			checkBoxLayout.setOnClickListener(listener);
		}
	}

}
