/*
 * Lays out a frozen-pane table in two rows: a head row with a fixed corner next to a horizontally
 * scrolling header, and a body row with a vertically scrolling left column next to a content area.
 * The content scrolls both ways through a vertical scroll view nested in a horizontal one. Each
 * scroll view forwards its movement to its partner through notifySync, pairing the header with the
 * content horizontally and the left column with the content vertically. initLayout builds the
 * containers once, addViews fills them and attaches both rows, and removeViews must run before
 * addViews is called again.
 */
package com.fr.android.bi.widget.table.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.fr.android.ui.synchroscrollview.IFSyncHorizontalScrollview;
import com.fr.android.ui.synchroscrollview.IFSyncVerticalScrollview;

/**
 * 冻结格
 *
 */
public class IFBIFrozenGrid extends LinearLayout {

	/**
	 * Protected so subclasses can reach the head row, the corner container and the horizontal
	 * scroll views.
	 */
	protected LinearLayout headLayout;
	protected LinearLayout cornerContainer;
	protected IFSyncHorizontalScrollview topScrollview;
	
	protected LinearLayout bodyLayout;
	private IFSyncVerticalScrollview verticalScrollview;
	protected IFSyncHorizontalScrollview contentHScrollview;
	private IFSyncVerticalScrollview contentVScrollview;


	public IFBIFrozenGrid(Context context) {
		super(context);
		initLayout();
	}

	protected void initLayout(){
		//整体布局
		this.setOrientation(VERTICAL);

		//第一行, 可左右拉
		headLayout = new LinearLayout(getContext());
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		headLayout.setLayoutParams(param);

		//图表左上角的格子
		cornerContainer = new LinearLayout(getContext());
		cornerContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		headLayout.addView(cornerContainer);
		
		// The override reads contentHScrollview when a scroll is reported, not when the view is
		// created, so it can refer to a field assigned further down; this relies on no scroll
		// being reported before initLayout finishes.
		topScrollview = new IFSyncHorizontalScrollview(getContext()){
			@Override
			public void notifySync(int ty, int newX, int oldX, int oldY) {
				contentHScrollview.notifyScroll(ty,  newX);
			}
		};
		topScrollview.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		//不要左右滚动的条哟
		topScrollview.setHorizontalScrollBarEnabled(false);
		topScrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		
		headLayout.addView(topScrollview);
		
		bodyLayout = new LinearLayout(getContext());
		LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		bodyLayout.setLayoutParams(param2);

		// Left column scrolling is forwarded to the content's vertical scroll view, and the
		// content's vertical scrolling comes back here through the override below.
		verticalScrollview = new IFSyncVerticalScrollview(getContext()){
			@Override
			public void notifySync(int ty, int newX, int oldX, int oldY) {
				contentVScrollview.notifyScroll(ty,  newX);
			}
		};
		verticalScrollview.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		verticalScrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		verticalScrollview.setVerticalScrollBarEnabled(false);
		bodyLayout.addView(verticalScrollview);
		
		contentHScrollview = new IFSyncHorizontalScrollview(getContext()){
			@Override
			public void notifySync(int ty, int newX, int oldX, int oldY) {
				topScrollview.notifyScroll(ty,  newX);
			}
		};
		contentHScrollview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		contentHScrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		bodyLayout.addView(contentHScrollview);

		contentVScrollview = new IFSyncVerticalScrollview(getContext()){
			@Override
			public void notifySync(int ty, int newX, int oldX, int oldY) {
				verticalScrollview.notifyScroll(ty,  newX);
			}
		};
		contentVScrollview.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		contentVScrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// Nesting the vertical scroll view inside the horizontal one lets the content move on both
		// axes.
		contentHScrollview.addView(contentVScrollview);

	}

	public void addViews(View leftTopView, View dimensionView, View friendView, View contentView){

		// Each container is expected to be empty, and none of the given views may already have a
		// parent.
		cornerContainer.addView(leftTopView);		
		topScrollview.addView(dimensionView);
		verticalScrollview.addView(friendView);
		contentVScrollview.addView(contentView);
		
		// The two rows are attached here rather than in initLayout, which is why removeViews also
		// detaches them.
		this.addView(headLayout);
		this.addView(bodyLayout);
	}

	public void removeViews(){
		
		// Clears each container and then detaches the rows, so the next addViews starts from empty
		// containers.
		cornerContainer.removeAllViews();
		topScrollview.removeAllViews();
		verticalScrollview.removeAllViews();
		contentVScrollview.removeAllViews();
		this.removeAllViews();
	}
}
