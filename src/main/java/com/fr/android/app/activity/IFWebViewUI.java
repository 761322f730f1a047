/*
 * Builds a full-screen vertical layout with a title bar 50 dp high on top and a web view filling
 * the rest of the height. The web view comes from createWebView, which subclasses override to
 * supply their own WebView type.
 */
package com.fr.android.app.activity;

import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fr.android.report.IFTopActionViewBar;
import com.fr.android.stable.IFHelper;

public class IFWebViewUI extends LinearLayout {
	protected WebView webView;
	private IFTopActionViewBar homePageUITitle;

	public IFWebViewUI(Context context, String title, String url) {
		super(context);
		setOrientation(VERTICAL);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));

		homePageUITitle = new IFTopActionViewBar(context, title);

		// createWebView runs inside the constructor, so an override sees the subclass's own fields
		// still uninitialised and must assign webView before the layout params below use it.
		createWebView(context, url);

		LayoutParams title_lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				IFHelper.dip2px(context, 50));
		LayoutParams bottom_lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		homePageUITitle.setLayoutParams(title_lp);
		webView.setLayoutParams(bottom_lp);

		addView(homePageUITitle);
		addView(webView);

	}

	public void createWebView(Context context, String url) {
		webView = new WebView(context);
	}

	public WebView getWebView() {
		return webView;
	}

}
