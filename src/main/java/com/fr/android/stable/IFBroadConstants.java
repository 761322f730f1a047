/*
 * String constants used as keys or action names elsewhere in the program; the class itself only
 * declares them and never reads them.
 */
package com.fr.android.stable;

public class IFBroadConstants {
	public static final String UPDATE = "update";
	public static final String OFFLINE_CHANGE = "off_line_change";
	public static final String COVER_CHANGE = "cover_change";
	public static final String FOLDER_CHANGE = "folder_change";
	public static final String FORM_GET_RESULT = "form_get_result";
	public static final String BACK_CLOSE_EDITOR = "back_close_editor";
	public static final String BACK_TEMPPAGE = "back_temp_page";
	public static final String BACK_TO_CONTENT_UI = "back_to_content_ui";

	/** 返回类型,是返回到preview还是write界面 */
	public static final String BACK_TYPE = "back_type";

	/** 点击跳回到包含此类型的界面 */
	public static final String PARA_CONTENT_TYPE = "back_to_para";
	/**
	 * Same family as PARA_CONTENT_TYPE. Each value names the screen that a "back" action should
	 * return to.
	 */
	public static final String MAIN_CONTENT_TYPE = "back_to_main";
	public static final String WRITE_CONTENT_TYPE = "back_to_write";
	public static final String UPDATE_INDICATOR_CHANGE = "update_indicator_change";
	public static final String REFRESH_VIEW = "refresh_view";

    public static final String LOGIN_FROM_VPN = "login_from_vpn";

	public static final String REFRESH_ROOT = "refresh_root";

    /**
     * Unlike the other values, this one is upper case and equals its own constant name, so any
     * receiver must match it exactly.
     */
    public static final String SCAN_TEXT = "SCAN_TEXT";

}
