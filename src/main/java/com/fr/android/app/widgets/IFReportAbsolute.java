package com.fr.android.app.widgets;

import android.content.Context;
import android.widget.AbsoluteLayout;

/**
 * Layout whose size can be fixed from outside through setDimension. Children may draw beyond its
 * bounds.
 */
public class IFReportAbsolute extends AbsoluteLayout {

	private int measureHeight;
	private int measureWith;

	public IFReportAbsolute(Context context) {
		super(context);
		this.setClipChildren(false);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is only forced when both values are non-zero. super.onMeasure runs first to
		// measure the children, so the forced size is the one that stays.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if(this.measureWith != 0 && this.measureHeight !=0){
			setMeasuredDimension(this.measureWith, this.measureHeight);
		}
	}

	public void setDimension(int measureWith, int measureHeight){
		this.measureHeight = measureHeight;
		this.measureWith = measureWith;
	}
}
