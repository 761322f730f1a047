/*
 * Turns a hyperlink's JSON options into a launch of the in-app report or form viewer. The
 * constructor copies the "reportlet", "name" and "parameters" options into fields. doHyperlink
 * reads those fields to pick the target activity, packs them with the server base URL into an
 * Intent, and starts it. When the link asks to replace the current view, the calling context is
 * finished after the launch, so it must then be an Activity.
 */
package com.fr.android.script;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Browser;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.form.IFFormActivity;
import com.fr.android.form.IFFormActivityWithPath;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.report.IFReportActivityWithPath;
import com.fr.android.stable.IFWebHelper;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFHyperlink4Reportlet extends IFHyperlink{

	private String reportlet;
	private String title;
	private String parameters;
	
	public IFHyperlink4Reportlet(Context context, org.mozilla.javascript.Context cx,Scriptable scope, String name, JSONObject obj,IFHyperLinkDynamicHandler dynamicHandler) {
		super(context,cx,scope,name, obj);
		// With null options, all three fields stay null and doHyperlink has no target to open.
		if(obj == null) {
			return;
		}
		this.reportlet = obj.optString("reportlet");
		this.title = obj.optString("name");
		// The parameters string is stored after the special-symbol replacement. That same string
		// goes into the Intent and is parsed for the replace-view flag.
		this.parameters =  IFNetworkHelper.replaceBackSpecialSymbol(obj.optString("parameters"));
		
	}

	@Override
	public void doHyperlink() {
		// An empty target only shows a localized toast for one second and launches nothing.
		if(IFStringUtils.isEmpty(this.reportlet)){
			String message = IFInternationalUtil.getString("fr_url_empty");
			IFUIMessager.toast( IFContextManager.getDeviceContext(), message, 1000);
			return;
		}
		// Only paths containing ".cpt" or ".frm" launch anything; any other path returns silently.
		// ".cpt" is tested first, so "a.cpt?x=b.frm" opens the report viewer.
		if(this.reportlet.contains(".cpt") || this.reportlet.contains(".frm")){
			Intent reportIntent = new Intent();
			if(this.reportlet.contains(".cpt")) {
				reportIntent.setClass(context,IFReportActivityWithPath.class);
				reportIntent.putExtra("reportlet", this.reportlet);
			} else {
				reportIntent.setClass(context,IFFormActivityWithPath.class);
				reportIntent.putExtra("formlet", this.reportlet);
				// When the link is followed from inside a form activity, the form index is reset
				// to -1 before the new form starts.
				if(this.context instanceof IFFormActivity) {
					IFFormActivity.setIndex(-1);
				}
			} 
			reportIntent.putExtra("title", this.title);
			reportIntent.putExtra("parameters", this.parameters);
			reportIntent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
			reportIntent.putExtra("url", IFBaseFSConfig.getBaseServerURL());
			Map<String, String> paramsMap = new HashMap<String, String>();
			boolean replaceView = false;
			IFWebHelper.putParaStringIntMaps(this.parameters, paramsMap);
			// Replace-view is on if the raw path contains "__replaceview__=true", or if the parsed
			// parameters hold a "__replaceview__" value that Boolean.parseBoolean accepts. That
			// check ignores case, so "TRUE" counts.
			if(this.reportlet.indexOf("__replaceview__=true") != -1 || (IFStringUtils.isNotEmpty(paramsMap.get("__replaceview__")) && Boolean.parseBoolean(paramsMap.get("__replaceview__")))) {
				replaceView = true;
			}
			reportIntent.putExtra("replaceview", replaceView);
			this.context.startActivity(reportIntent);
			// Finishing after startActivity lets the new viewer take the current screen's place.
			// The cast throws if the context is not an Activity.
			if( replaceView ) {
				((Activity) context).finish();
			}
		}
	}
}
