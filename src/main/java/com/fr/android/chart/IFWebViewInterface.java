/*
 * Declares two methods for implementers: loadBack, which takes a string, and release.
 */
package com.fr.android.chart;

public interface IFWebViewInterface {
	
	public void loadBack(String s);
	public void release();
	
}
