/*
 * Stores rectangles already drawn. Callers ask isInteract whether a new rectangle overlaps any
 * stored one (touching edges count) and, if not, store it with addBounds, as range-axis labels do;
 * clearBounds empties the store.
 */
package com.fr.android.chart.base;

import com.fr.android.chart.shape.IFChartRect;

import java.util.ArrayList;
import java.util.List;

/**
 * 碰撞检测管理器
 *
 */
public class IFBoundsManager {

	private List<IFChartRect> allBounds = new ArrayList<IFChartRect>();
	
	public IFBoundsManager(){
		allBounds.clear();
	}
	
	/**
	 * 添加区域
	 * */
	public void addBounds(IFChartRect rect){
		 allBounds.add(rect);
	}
	
	/**
	 * 是否存在碰撞
	 * */
	public boolean isInteract(IFChartRect rect){
		int rectLen = allBounds.size();
		for(int i = 0; i < rectLen; i++){
			if(IFBaseChartUtils.rectangleOverlapped(rect, allBounds.get(i))){
				return true;
			}
		}
		return false;
	}
	
	public boolean isEmpty(){
		return allBounds.isEmpty();
	}
	
	public void clearBounds(){
		allBounds.clear();
	}
}
