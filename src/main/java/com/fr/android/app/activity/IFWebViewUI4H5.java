/*
 * Same title-and-web-view layout, but the web view is an IFWebViewHtml5 built from the url given
 * to the constructor.
 */
package com.fr.android.app.activity;

import android.content.Context;

import com.fr.android.report.IFWebViewHtml5;

public class IFWebViewUI4H5 extends IFWebViewUI {

	public IFWebViewUI4H5(Context context, String title, String url) {
		super(context, title, url);
	}

	@Override
	public void createWebView(Context context, String url) {
		webView = new IFWebViewHtml5(context, null, url, null, true);
	}

}
