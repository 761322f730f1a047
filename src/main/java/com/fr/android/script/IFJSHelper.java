/*
 * Shows a brief toast made of the given description followed by the localized notice that the
 * method is not supported on mobile.
 */
package com.fr.android.script;

import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.utils.IFContextManager;

public class IFJSHelper {
	public static void showNoSupportInfo(String desc) {
		String methodDesc = IFInternationalUtil.getString("fr_method_mobile_terminal_not_supported");
		desc = desc + methodDesc;
		IFUIMessager.toast( IFContextManager.getDeviceContext(), desc, 300);
	}
}
